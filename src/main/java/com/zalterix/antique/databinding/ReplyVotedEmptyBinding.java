/*
 * Binds the item_ant_reply_voted_empty layout, mapping its root RelativeLayout and the ImageView
 * with id iv_chk, exposed as ivChk. Callers reach the constructor through inflate, which ends in
 * DataBindingUtil or in bind(), and bind() accepts only a view carrying this layout's tag. No
 * variables, observers or view updates exist, so mDirtyFlags only records whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class ReplyVotedEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivChk;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ReplyVotedEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is ivChk, located by the id registered in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivChk = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind() cannot succeed twice on the same
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number here must match the index the constructor reads for ivChk.
        sViewsWithIds.put(R.id.iv_chk, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit and asks the base class to schedule executeBindings.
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
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReplyVotedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class for the layout and attaches the view to root only when
        // attachToRoot is true.
        return (ReplyVotedEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.item_ant_reply_voted_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReplyVotedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ant_reply_voted_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ReplyVotedEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is present only on a freshly inflated item_ant_reply_voted_empty root; anything
        // else throws with the tag it found.
        if ("layout/item_ant_reply_voted_empty_0".equals(view.getTag())) {
            return new ReplyVotedEmptyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
