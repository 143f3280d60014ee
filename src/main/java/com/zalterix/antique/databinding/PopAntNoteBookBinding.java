/*
 * Holds direct references to the views of the pop_ant_note_book layout: a background, a close
 * button, a hint text, three round icons each paired with a selected variant, and three
 * RecyclerViews. The layout has no binding variables or expressions, so executeBindings only
 * clears the dirty flags and never touches a view. The static inflate and bind methods create
 * instances, and the constructor fills the fields from the slot array returned by mapBindings.
 */
package com.zalterix.antique.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class PopAntNoteBookBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is used. The constructor's invalidateAll replaces the initial -1 with it.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView antiqueNotebookHint;
    @android.support.annotation.NonNull
    public final ImageView itemNotebookClose;
    @android.support.annotation.NonNull
    public final ImageView ivBg;
    @android.support.annotation.NonNull
    public final ImageView ivRoundOne;
    @android.support.annotation.NonNull
    public final ImageView ivRoundOneSel;
    @android.support.annotation.NonNull
    public final ImageView ivRoundThree;
    @android.support.annotation.NonNull
    public final ImageView ivRoundThreeSel;
    @android.support.annotation.NonNull
    public final ImageView ivRoundTwo;
    @android.support.annotation.NonNull
    public final ImageView ivRoundTwoSel;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RecyclerView noteBookRv1;
    @android.support.annotation.NonNull
    public final RecyclerView noteBookRv2;
    @android.support.annotation.NonNull
    public final RecyclerView noteBookRv3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.item_notebook_close, 2);
        sViewsWithIds.put(R.id.antique_notebook_hint, 3);
        sViewsWithIds.put(R.id.iv_round_one, 4);
        sViewsWithIds.put(R.id.iv_round_one_sel, 5);
        sViewsWithIds.put(R.id.iv_round_two, 6);
        sViewsWithIds.put(R.id.iv_round_two_sel, 7);
        sViewsWithIds.put(R.id.iv_round_three, 8);
        sViewsWithIds.put(R.id.iv_round_three_sel, 9);
        sViewsWithIds.put(R.id.note_book_rv1, 10);
        sViewsWithIds.put(R.id.note_book_rv2, 11);
        sViewsWithIds.put(R.id.note_book_rv3, 12);
    }

    public PopAntNoteBookBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // 13 slots: the root at 0 plus 12 id-mapped views at 1 to 12.
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.antiqueNotebookHint = (TextView) bindings[3];
        this.itemNotebookClose = (ImageView) bindings[2];
        this.ivBg = (ImageView) bindings[1];
        this.ivRoundOne = (ImageView) bindings[4];
        this.ivRoundOneSel = (ImageView) bindings[5];
        this.ivRoundThree = (ImageView) bindings[8];
        this.ivRoundThreeSel = (ImageView) bindings[9];
        this.ivRoundTwo = (ImageView) bindings[6];
        this.ivRoundTwoSel = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.noteBookRv1 = (RecyclerView) bindings[10];
        this.noteBookRv2 = (RecyclerView) bindings[11];
        this.noteBookRv3 = (RecyclerView) bindings[12];
        // Associates this binding with the root so DataBindingUtil can return it for that view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings applies nothing, setting this flag only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0 to super), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only consumes the flags under the lock. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding instance for it.
        return (PopAntNoteBookBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_ant_note_book, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent or layout params, then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.pop_ant_note_book, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntNoteBookBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A view tagged layout/pop_ant_game_tools_0 or
        // left untagged throws.
        if (!"layout/pop_ant_note_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntNoteBookBinding(bindingComponent, view);
    }
}
