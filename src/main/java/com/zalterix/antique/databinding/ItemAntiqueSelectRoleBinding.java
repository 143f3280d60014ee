/*
 * Binds the item_antique_select_role layout by pulling its title image, countdown text and
 * RecyclerView into public fields in a single mapBindings pass. Views come through inflate or
 * through bind, which rejects any root whose tag is not this layout's. The dirty flags under the
 * instance lock track whether a binding pass is pending. The presenter passed to setVariable or
 * setViewModel is only held for getViewModel.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class ItemAntiqueSelectRoleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView countDown;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView titleImage;
    /**
     * Starts at -1L with every bit set, so bindings count as pending until the first
     * executeBindings call clears them.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.zalterix.antique.viewmodel.SelectRolePresenter mViewModel;

    static {
        sViewsWithIds.put(R.id.antique_select_role_title, 1);
        sViewsWithIds.put(R.id.antique_select_role_count_down, 2);
        sViewsWithIds.put(R.id.antique_select_role_recyclerview, 3);
    }

    @NonNull
    private final LinearLayout rootView;

    public ItemAntiqueSelectRoleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers root slot 0 plus the three mapped ids at slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.countDown = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleImage = (ImageView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the tag makes a later bind on this root fail the tag check rather than wrap the
        // same views twice.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flags against a concurrent executeBindings, which swaps them to zero under
        // the same lock.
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
        // Only variable id 62 is stored; any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.SelectRolePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the presenter only for getViewModel; no rebind is requested.
     */
    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.SelectRolePresenter ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.SelectRolePresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered in the constructor, so there is never a change to
        // react to.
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
    public static ItemAntiqueSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAntiqueSelectRoleBinding)DataBindingUtil.inflate(inflater, R.layout.item_antique_select_role, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAntiqueSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_antique_select_role, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAntiqueSelectRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueSelectRoleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound, whose tag was cleared to null, throws
        // a RuntimeException here.
        if (!"layout/item_antique_select_role_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueSelectRoleBinding(bindingComponent, view);
    }
}
