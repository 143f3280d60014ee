/*
 * Holds typed references to the views of the alert_pay_selector layout: a background image, a
 * title text, a close icon and two payment icons. The static id table assigns each view a slot.
 * The constructor lets the data binding library fill those slots from the inflated tree and copies
 * them into final fields. The static inflate and bind factories are the only ways to get an
 * instance. The binding keeps no variables, so its rebind cycle only sets and clears a dirty flag.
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

public class AlertPaySelectorBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings resolves views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 5 and the array size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_selector_bg, 1);
        sViewsWithIds.put(R.id.antique_select_headicon_title, 2);
        sViewsWithIds.put(R.id.pay_selector_close, 3);
        sViewsWithIds.put(R.id.pay_selector_ali, 4);
        sViewsWithIds.put(R.id.pay_selector_wechat, 5);
    }

    @NonNull
    public final ImageView aliIcon;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts as -1 (all bits set), so a new binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    public AlertPaySelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its slot; pay_selector_close maps to 3, so bindings[3] becomes closeIcon below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root view sits in slot 0; the layout tag that bind() checked is cleared once the
        // views have been mapped.
        this.rootLayout.setTag(null);
        this.aliIcon = (ImageView) bindings[4];
        this.bgImage = (ImageView) bindings[1];
        this.closeIcon = (ImageView) bindings[3];
        this.wechatIcon = (ImageView) bindings[5];
        // Links this binding to the root view after all fields are set, and before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to read and clear the flags, so
        // neither can lose the other's update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, then false until invalidateAll
            // marks the binding again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports success without storing anything.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step is what turns hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set on DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // builds this binding; root may be null.
        return (AlertPaySelectorBinding)DataBindingUtil.inflate(inflater, R.layout.alert_pay_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertPaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind() so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.alert_pay_selector, null, false), bindingComponent);
    }
    @NonNull
    public static AlertPaySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPaySelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/alert_pay_selector_0; any other view, including one
        // with a null tag, throws, and the message shows the tag that was found.
        if (!"layout/alert_pay_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertPaySelectorBinding(bindingComponent, view);
    }
}
