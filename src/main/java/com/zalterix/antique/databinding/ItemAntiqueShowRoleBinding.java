/*
 * Gives typed access to the four images in the item_antique_show_role layout by having mapBindings
 * place each tagged child into a fixed slot, which the constructor then casts into a field.
 * Callers get an instance from inflate or bind, and bind only accepts a root carrying this
 * layout's tag. mDirtyFlags, guarded by the instance lock, records whether a binding pass is still
 * owed. A presenter can be attached through setVariable or setViewModel and read back with
 * getViewModel.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalterix.antique.R;

public class ItemAntiqueShowRoleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView roleImage;
    @NonNull
    public final ImageView roleBgImage;
    @NonNull
    public final ImageView roleStateImage;
    @NonNull
    public final ImageView roleTitleImage;
    /**
     * The -1L start value has every bit set, so pending work is reported from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.zalterix.antique.viewmodel.ShowRolePresenter mViewModel;

    static {
        sViewsWithIds.put(R.id.antique_show_role_title, 1);
        sViewsWithIds.put(R.id.antique_show_role_bg, 2);
        sViewsWithIds.put(R.id.antique_show_role, 3);
        sViewsWithIds.put(R.id.antique_show_role_state, 4);
    }

    @NonNull
    private final LinearLayout rootView;

    public ItemAntiqueShowRoleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 holds the root at slot 0 plus the four mapped ids at slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.roleImage = (ImageView) bindings[3];
        this.roleBgImage = (ImageView) bindings[2];
        this.roleStateImage = (ImageView) bindings[4];
        this.roleTitleImage = (ImageView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // With the tag cleared, a second bind on this root throws, because the tag no longer
        // matches.
        this.rootView.setTag(null);
        // Registers this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against executeBindings, which reads and zeroes the flags
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 66 is accepted and cast to the presenter type; any other id returns
        // false.
        if (66 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.ShowRolePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter only; the flags are not touched and no rebind is requested.
     */
    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.ShowRolePresenter ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.ShowRolePresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero observed fields were passed to the superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so this only clears the dirty flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAntiqueShowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueShowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which chooses the binding class from the layout id and can
        // attach the view to the given parent.
        return (ItemAntiqueShowRoleBinding)DataBindingUtil.inflate(inflater, R.layout.item_antique_show_role, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAntiqueShowRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueShowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not applied; the view is then checked
        // and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_antique_show_role, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAntiqueShowRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueShowRoleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout or for one that has already
        // been bound.
        if (!"layout/item_antique_show_role_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueShowRoleBinding(bindingComponent, view);
    }
}
