/*
 * Wraps an inflated pop_ant_vote_role view tree so callers can reach its views as fields. The bind
 * and inflate factories create or check the root view and then call the constructor, which pulls
 * thirteen views out of the tree and marks the binding dirty. mDirtyFlags is read and written
 * under the instance lock by invalidateAll, hasPendingBindings and executeBindings. invalidateAll
 * sets bit 1 and requests a rebind, and the next executeBindings consumes that bit and applies
 * typefaces to the seven role labels and the number label.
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
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class PopAntVoteRoleBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns, for views found by id rather
     * than by tag; slots 9 to 12 are filled this way.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @android.support.annotation.NonNull
    public final ImageView ivTitle;

    @android.support.annotation.NonNull
    public final LinearLayout llFindFz;

    @android.support.annotation.NonNull
    public final LinearLayout llFindXy;

    @android.support.annotation.NonNull
    public final TextView numberText;

    @android.support.annotation.NonNull
    public final RecyclerView recyVoteRole;

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final TextView roleText1;

    @android.support.annotation.NonNull
    private final TextView roleText2;

    @android.support.annotation.NonNull
    private final TextView roleText3;

    @android.support.annotation.NonNull
    private final TextView roleText4;

    @android.support.annotation.NonNull
    private final TextView roleText5;

    @android.support.annotation.NonNull
    private final TextView roleText6;

    @android.support.annotation.NonNull
    private final TextView roleText7;

    // Bit flags of bindings that still need to be executed
    private long mDirtyFlags = -1L;

    static {
        // Each slot number here must match the index the constructor reads: R.id.iv_title goes to
        // slot 9, which becomes ivTitle.
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.recy_vote_role, 10);
        sViewsWithIds.put(R.id.ll_find_xy, 11);
        sViewsWithIds.put(R.id.ll_find_fz, 12);
    }

    public PopAntVoteRoleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, view, 0);
        // The array holds 13 slots, 0 through 12, and the root view is always slot 0.
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.ivTitle = (ImageView) bindings[9];
        this.llFindFz = (LinearLayout) bindings[12];
        this.llFindXy = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view, from the root through the labels, has its tag cleared once it has been
        // found, so later lookups of the tree do not see stale binding tags.
        this.rootLayout.setTag(null);
        this.roleText1 = (TextView) bindings[2];
        this.roleText1.setTag(null);
        this.roleText2 = (TextView) bindings[3];
        this.roleText2.setTag(null);
        this.roleText3 = (TextView) bindings[4];
        this.roleText3.setTag(null);
        this.roleText4 = (TextView) bindings[5];
        this.roleText4.setTag(null);
        this.roleText5 = (TextView) bindings[6];
        this.roleText5.setTag(null);
        this.roleText6 = (TextView) bindings[7];
        this.roleText6.setTag(null);
        this.roleText7 = (TextView) bindings[8];
        this.roleText7.setTag(null);
        this.recyVoteRole = (RecyclerView) bindings[10];
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(view);
        // Called last, after every final field is assigned, because it requests a rebind that
        // reads the label fields.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other view, including one
        // with a null tag, reaches the exception below.
        if ("layout/pop_ant_vote_role_0".equals(view.getTag())) {
            return new PopAntVoteRoleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(layoutInflater.inflate(R.layout.pop_ant_vote_role, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntVoteRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for the layout, so the cast holds as long as
        // the layout maps to this class.
        return (PopAntVoteRoleBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.pop_ant_vote_role, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means an invalidateAll on another
        // thread either lands before the snapshot or sets fresh flags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 1, so this branch runs once; a second pass with flags
        // already 0 skips it.
        if ((dirtyFlags & 1) != 0) {
            // Each role label takes the typeface that TypefaceUtils returns for the string
            // resource R.string.typeface, which is read through that label's own resources.
            this.roleText1.setTypeface(TypefaceUtils.getTypeface(this.roleText1.getResources().getString(R.string.typeface)));
            this.roleText2.setTypeface(TypefaceUtils.getTypeface(this.roleText2.getResources().getString(R.string.typeface)));
            this.roleText3.setTypeface(TypefaceUtils.getTypeface(this.roleText3.getResources().getString(R.string.typeface)));
            this.roleText4.setTypeface(TypefaceUtils.getTypeface(this.roleText4.getResources().getString(R.string.typeface)));
            this.roleText5.setTypeface(TypefaceUtils.getTypeface(this.roleText5.getResources().getString(R.string.typeface)));
            this.roleText6.setTypeface(TypefaceUtils.getTypeface(this.roleText6.getResources().getString(R.string.typeface)));
            this.roleText7.setTypeface(TypefaceUtils.getTypeface(this.roleText7.getResources().getString(R.string.typeface)));
            // The number label uses a separate resource, R.string.number_typeface, instead of the
            // one shared by the role labels.
            this.numberText.setTypeface(TypefaceUtils.getTypeface(this.numberText.getResources().getString(R.string.number_typeface)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any later invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just bit 1, the only bit that executeBindings tests.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object obj) {
        // Returns true for every variable id and stores nothing, because the class declares no
        // variables.
        return true;
    }
}
