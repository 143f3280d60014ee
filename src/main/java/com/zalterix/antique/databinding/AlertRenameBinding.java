/*
 * Holds typed references to the views of the alert_rename layout: background and avatar images,
 * cancel and confirm buttons, and an EditText for the new name. A static table gives each view id
 * a slot. The constructor lets the data binding library fill those slots from the inflated view
 * tree and casts them into final fields. Callers obtain an instance only through the static
 * inflate or bind methods, which check the layout tag before construction. No variables are bound,
 * so the rebind cycle only sets and clears a dirty flag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class AlertRenameBinding extends ViewDataBinding {

    /**
     * No included layouts, so views are found by id only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these five ids take slots 1 to 5 and the constructor asks for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rename_alert_bg, 1);
        sViewsWithIds.put(R.id.rename_alert_img, 2);
        sViewsWithIds.put(R.id.rename_alert_cancel, 3);
        sViewsWithIds.put(R.id.rename_alert_input, 4);
        sViewsWithIds.put(R.id.rename_alert_confirm, 5);
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a fresh binding reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AlertRenameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array from the tree; rename_alert_input maps to 4, so bindings[4]
        // becomes the EditText nameInput.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root RelativeLayout is slot 0; its layout tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        // Fields are assigned out of slot order; each cast must match the view type at that slot
        // or construction throws ClassCastException.
        this.cancelButton = (ImageView) bindings[3];
        this.confirmButton = (ImageView) bindings[5];
        this.avatarImage = (ImageView) bindings[2];
        this.nameInput = (EditText) bindings[4];
        // Registers the binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen in one locked step; nothing else is done with the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates alert_rename, optionally attaching it to root, and returns the
        // binding for it.
        return (AlertRenameBinding)DataBindingUtil.inflate(inflater, R.layout.alert_rename, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the view through bind().
        return bind(inflater.inflate(R.layout.alert_rename, null, false), bindingComponent);
    }
    @NonNull
    public static AlertRenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRenameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the tag layout/alert_rename_0 causes a RuntimeException naming the tag
        // found.
        if (!"layout/alert_rename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertRenameBinding(bindingComponent, view);
    }
}
