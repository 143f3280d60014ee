/*
 * Wraps the views of the alert_achieve layout: a root RelativeLayout, an icon image, a second
 * image and two text views. The only binding work is on the icon. After invalidateAll sets the
 * dirty bit, the next executeBindings pass loads a fixed image name into achieveIcon through
 * ImageUtils. No variables or observable fields exist, so nothing else triggers a rebind. The
 * static inflate and bind methods create instances; bind first checks that the root carries this
 * layout's tag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

public class AlertAchieveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView achieveIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView popAchIvImage;
    @NonNull
    public final TextView popAchMethod;
    @NonNull
    public final TextView popAchTvContent;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.popAch_ivImage, 2);
        sViewsWithIds.put(R.id.popAch_method, 3);
        sViewsWithIds.put(R.id.popAch_tvContent, 4);
    }

    public AlertAchieveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, achieveIcon, and the three id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.achieveIcon = (ImageView) bindings[1];
        // achieveIcon's binding tag was used for lookup by mapBindings and is cleared so the
        // view's tag is free afterwards.
        this.achieveIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popAchIvImage = (ImageView) bindings[2];
        this.popAchMethod = (TextView) bindings[3];
        this.popAchTvContent = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which is what causes the first icon load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local under the lock so the check below works on a stable
        // value while later invalidations go to the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, dirtyFlags 0x1 gives 0x1 & 0x1 = 1, so the load runs. After that pass the
        // flags are 0, and the load does not run again until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed resource-style name instead of a url; how that name is resolved is up
            // to ImageUtils.loadImage.
            ImageUtils.loadImage(this.achieveIcon, "ant_ach_ikonw");
        }
    }

    @NonNull
    public static AlertAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlertAchieveBinding) DataBindingUtil.inflate(inflater, R.layout.alert_achieve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then run through bind, so the tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.alert_achieve, null, false), bindingComponent);
    }

    @NonNull
    public static AlertAchieveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAchieveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view from another layout, whose slots would not match the
        // casts in the constructor.
        if (!"layout/alert_achieve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertAchieveBinding(bindingComponent, view);
    }
}
