/*
 * Binds the dialog_give_friend_success layout, which has no variables; its only work is to put a
 * fixed drawable on the success image. The constructor maps the view tree into a 5-slot array, and
 * every inflate and bind helper reaches it after a root tag check. A single dirty bit, 0x1,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings. The image
 * is therefore set on the first pass and after each later invalidateAll.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

public class DialogGiveFriendSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the three guideline ids to slots 2 to 4; slots 0 and 1 are the root and the success
     * image, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView successImage;
    /**
     * Only bit 0x1 is used. It starts at -1, but the constructor's invalidateAll sets it to 0x1,
     * and it is accessed only inside synchronized (this) blocks.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.gl_h_1, 2);
        viewIdMap.put(R.id.gl_v_1, 3);
        viewIdMap.put(R.id.gl_v_2, 4);
    }

    public DialogGiveFriendSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 5 slots with the root layout at index 0; each cast expects that view type in
        // that slot, otherwise it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.guideHorizontal1 = (Guideline) bindings[2];
        this.guideVertical1 = (Guideline) bindings[3];
        this.guideVertical2 = (Guideline) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successImage = (ImageView) bindings[1];
        // Clears the tag mapBindings used to find the image; the guidelines come through viewIdMap
        // and keep their tags.
        this.successImage.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 so the first executeBindings sets the success drawable.
        invalidateAll();
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGiveFriendSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_give_friend_success, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker makes bind throw RuntimeException
        // showing the tag it found.
        if (!"layout/dialog_give_friend_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGiveFriendSuccessBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit covers the one view this class updates.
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
        // Returns true for any id and any value; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so an invalidateAll that arrives during the
            // update sets the bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // With mask 0x1 the drawable is set through ImageUtils; with the mask at 0 the image is
        // left as it is.
        if ((dirtyFlags & 0x1L) != 0) {
                android.widget.ImageView SuccessImageAndroidDrawableAntique_give_friend_success = this.successImage;
                ImageUtils.setImageResource(SuccessImageAndroidDrawableAntique_give_friend_success, R.drawable.antique_give_friend_success);
        }
    }
}
