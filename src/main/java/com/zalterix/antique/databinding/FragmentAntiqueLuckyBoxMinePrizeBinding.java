/*
 * Binds the mine-prize fragment layout, whose top view is itself a RecyclerView, to an object
 * exposing that list. mapBindings fills a 1-slot array; with sViewsWithIds null, the only slot is
 * the tagged root. Rebinds follow the dirty-flag sequence but write no view, and the static
 * inflate and bind methods all end in the constructor.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;

public class FragmentAntiqueLuckyBoxMinePrizeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the root is reached through its binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView prizeList;
    /**
     * 1 after invalidateAll, 0 after executeBindings; only hasPendingBindings reads it.
     */
    private long mDirtyFlags;

    /**
     * The root must be this layout's RecyclerView. It serves as both the binding root and the
     * exposed list, so its tag is cleared after mapBindings matches it.
     */
    public FragmentAntiqueLuckyBoxMinePrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // One slot, index 0, holding the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.prizeList = (RecyclerView) bindings[0];
        this.prizeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAntiqueLuckyBoxMinePrizeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_antique_lucky_box_mine_prize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_antique_lucky_box_mine_prize, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntiqueLuckyBoxMinePrizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_antique_lucky_box_mine_prize_0".equals(view.getTag())) {
            return new FragmentAntiqueLuckyBoxMinePrizeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
