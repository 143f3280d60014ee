/*
 * Wraps an inflated end-view player row, exposing seven id-bearing children as public fields and
 * holding an optional EndviewItemViewModel. Instances come from the inflate overloads, which use
 * DataBindingUtil or a plain inflate followed by bind. bind accepts only a view tagged as this
 * layout's root. The constructor resolves the views through mapBindings, replaces the root tag
 * with this binding and marks one pending bit. executeBindings only clears that bit and reads
 * nothing from the view model.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.EndviewItemViewModel;

public class ItemAntiqueEndviewViewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 7 of the mapBindings array; slot 0 is the root, which is why the
        // constructor asks for 8 entries. The field order below differs from slot order, so each
        // cast must be matched by slot, not by position.
        viewsWithIds.put(R.id.item_endview_headicon, 1);
        viewsWithIds.put(R.id.item_endview_frame, 2);
        viewsWithIds.put(R.id.item_endview_role, 3);
        viewsWithIds.put(R.id.item_endview_sign, 4);
        viewsWithIds.put(R.id.item_endview_report, 5);
        viewsWithIds.put(R.id.item_endview_mvp, 6);
        viewsWithIds.put(R.id.item_endview_nickname, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView frame;
    @android.support.annotation.NonNull
    public final ImageView headIcon;
    @android.support.annotation.NonNull
    public final ImageView mvp;
    @android.support.annotation.NonNull
    public final TextView nickname;
    @android.support.annotation.NonNull
    public final ImageView report;
    @android.support.annotation.NonNull
    public final ImageView role;
    @android.support.annotation.NonNull
    public final ImageView sign;
    @android.support.annotation.NonNull
    private final LinearLayout rootView;
    // variables
    @android.support.annotation.Nullable
    private EndviewItemViewModel viewModel;
    // pending change bits
    private long mDirtyFlags = -1L;

    public ItemAntiqueEndviewViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the views indexed by slot; a view whose actual type differs from the cast below
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.frame = (ImageView) bindings[2];
        this.headIcon = (ImageView) bindings[1];
        this.mvp = (ImageView) bindings[6];
        this.nickname = (TextView) bindings[7];
        this.report = (ImageView) bindings[5];
        this.role = (ImageView) bindings[3];
        this.sign = (ImageView) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the root
        // instead.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets any earlier flag value to the single bit 0x2, then requests a rebind.
                // hasPendingBindings stays true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
            // 37 is the only accepted variable id; any other returns false, and a non-matching
            // type under 37 fails the cast.
            case 37 :
                setViewModel((EndviewItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference only, so a new view model triggers no rebind and no notification; null
     * is allowed.
     */
    public void setViewModel(@android.support.annotation.Nullable EndviewItemViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public EndviewItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed because the base class was given 0, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock shared with invalidateAll and hasPendingBindings; the
        // copied value is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_antique_endview_view into root when attachToRoot
        // is true, and the cast assumes it returns this binding type.
        return (ItemAntiqueEndviewViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_antique_endview_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the inflater directly with no parent, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_antique_endview_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag; a null tag also throws, and the
        // message shows the actual tag.
        if (!"layout/item_antique_endview_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueEndviewViewBinding(bindingComponent, view);
    }
}
