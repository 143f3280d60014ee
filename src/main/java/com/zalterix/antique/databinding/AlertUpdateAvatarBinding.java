/*
 * Holds typed references to the views of the alert_update_avatar layout: camera, album and cancel
 * image buttons, plus three Guideline views used to position them. A static table gives each view
 * id a slot. The constructor lets the data binding library fill those slots from the inflated tree
 * and casts them into final fields. The static inflate and bind methods are the only paths to an
 * instance, and bind checks the layout tag first. No variables are bound, so rebinding only sets
 * and clears a dirty flag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class AlertUpdateAvatarBinding extends ViewDataBinding {

    /**
     * No included layouts; only views listed in sViewsWithIds are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Guidelines are views too, so they get slots 1 to 3 like the buttons in 4 to 6; with the
        // root in slot 0 the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_top, 1);
        sViewsWithIds.put(R.id.vertical_line_left, 2);
        sViewsWithIds.put(R.id.vertical_line_right, 3);
        sViewsWithIds.put(R.id.antique_select_avatar_camera, 4);
        sViewsWithIds.put(R.id.antique_select_avatar_album, 5);
        sViewsWithIds.put(R.id.antique_select_avatar_cancel, 6);
    }

    @NonNull
    public final ImageView albumButton;
    @NonNull
    public final ImageView cameraButton;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final Guideline horizontalGuideTop;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Guideline verticalGuideLeft;
    @NonNull
    public final Guideline verticalGuideRight;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AlertUpdateAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // antique_select_avatar_cancel maps to slot 6, so bindings[6] is cast to ImageView for
        // cancelButton; a mismatched view type would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.albumButton = (ImageView) bindings[5];
        this.cameraButton = (ImageView) bindings[4];
        this.cancelButton = (ImageView) bindings[6];
        this.horizontalGuideTop = (Guideline) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout; its layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.verticalGuideLeft = (Guideline) bindings[2];
        this.verticalGuideRight = (Guideline) bindings[3];
        // Attaches this binding to the root view before scheduling the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit this binding uses under the lock shared with
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // The library schedules executeBindings; it is not run during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id, but keeps nothing.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock lets hasPendingBindings turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates alert_update_avatar, attaches it to root only when attachToRoot
        // is true, and returns this binding type.
        return (AlertUpdateAvatarBinding)DataBindingUtil.inflate(inflater, R.layout.alert_update_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind().
        return bind(inflater.inflate(R.layout.alert_update_avatar, null, false), bindingComponent);
    }
    @NonNull
    public static AlertUpdateAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertUpdateAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/alert_update_avatar_0 with a RuntimeException naming
        // the actual tag.
        if (!"layout/alert_update_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertUpdateAvatarBinding(bindingComponent, view);
    }
}
