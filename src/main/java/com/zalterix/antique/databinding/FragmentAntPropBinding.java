/*
 * Binds the prop fragment layout to an object exposing its RecyclerView and an ImageView, with no
 * values applied on rebind. mapBindings fills a 3-slot array: the root comes from its binding tag
 * at slot 0, and the list and image come by view id at slots 1 and 2. The dirty-flag sequence runs
 * as in the base class, but executeBindings only resets the flags. The static inflate and bind
 * methods all end in the constructor.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class FragmentAntPropBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the list id to slot 1 and the image id to slot 2, filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView noPropImage;
    @NonNull
    public final RecyclerView propList;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; only hasPendingBindings reads
     * it.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recy_prop, 1);
        sViewsWithIds.put(R.id.iv_no_prop, 2);
    }

    /**
     * The root must be this layout's top view. Only the root came from a tag, so only its tag is
     * cleared.
     */
    public FragmentAntPropBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 3 slots, indexes 0 to 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.noPropImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.propList = (RecyclerView) bindings[1];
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
    public static FragmentAntPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAntPropBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ant_prop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAntPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ant_prop, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAntPropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntPropBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_ant_prop_0".equals(view.getTag())) {
            return new FragmentAntPropBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
