/*
 * Binds the item_ant_reply_action layout, a RelativeLayout root holding one label text. With no
 * variables, the only work is setting the label's font from the typeface string resource. That
 * happens in the pass after each invalidateAll, including the one the constructor starts.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemAntReplyActionBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView tvLabel;

    public ItemAntReplyActionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable fields are registered; onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the label at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        // The label's binding tag is cleared too, since it was only needed for mapBindings to find
        // it.
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 0x1 by the invalidateAll call that ends the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means the typeface must be applied again.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so other passes leave the typeface alone.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvLabel.setTypeface(TypefaceUtils.getTypeface(this.tvLabel.getResources().getString(R.string.typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this layout's binding.
        return (ItemAntReplyActionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ant_reply_action, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then checks it through bind.
        return bind(inflater.inflate(R.layout.item_ant_reply_action, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntReplyActionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag a previous binding cleared, is rejected
        // with a RuntimeException.
        if (!"layout/item_ant_reply_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntReplyActionBinding(bindingComponent, view);
    }
}
