/*
 * Binds the item_game_report layout: a root holding a background image and a text view, both
 * exposed as fields for callers to fill. There is no data variable and no observable field. The
 * constructor maps the views, records the binding on the root and calls invalidateAll.
 * executeBindings then only clears the dirty flag, so this binding never writes a view.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;

public class ItemGameReportBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id. Their values 1 and 2 are slots after the root in slot
        // 0, giving the array size of 3 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_report_bg, 1);
        sViewsWithIds.put(R.id.game_report_content, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView reportBg;
    @android.support.annotation.NonNull
    public final android.widget.TextView reportContent;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemGameReportBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is cast to RelativeLayout and kept private; callers reach the children through
        // reportBg and reportContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.reportBg = (android.widget.ImageView) bindings[1];
        this.reportContent = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's plain tag is cleared, which removes the layout tag that bind checks.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a full refresh and keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts any id and ignores the value, so setVariable always reports success.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock is the whole pass; with no bindings to apply, it
            // only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object obj, int androidDataBinderBaseLocalFieldId
    ) {
        // No observable field is registered, because the constructor passed 0, so no change is
        // handled.
        return false;
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated tree to root only when attachToRoot is true.
        return (ItemGameReportBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_game_report, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_game_report, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameReportBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose plain tag is not this string, null included, throws a RuntimeException that
        // quotes the tag it found.
        if (!"layout/item_game_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameReportBinding(bindingComponent, view);
    }
}
