/*
 * Wraps one inflated item_antique_role_skill view tree and exposes its 29 id-bearing child views
 * as public final fields, so callers reach them without calling findViewById. A view reaches the
 * constructor either through the static inflate overloads or through bind, which first checks the
 * root's layout tag. The constructor has mapBindings fill an index array driven by sViewsWithIds
 * and copies each slot into its field. Pending-work state lives in mDirtyFlags under the instance
 * lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The view model is only held so getViewModel can return it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalterix.antique.R;

public class ItemAntiqueRoleSkillBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns; the static
     * block fills it once for all instances.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView appraisalAntique1;
    @NonNull
    public final ImageView appraisalAntique2;
    @NonNull
    public final SimpleDraweeView appraisalResult1;
    @NonNull
    public final SimpleDraweeView appraisalResult2;
    @NonNull
    public final RelativeLayout appraisalResult2Layout;
    @NonNull
    public final ImageView appraisalResultTitle;
    @NonNull
    public final ImageView roleBg;
    @NonNull
    public final ImageView roleConfirmBtn;
    @NonNull
    public final ImageView roleOrder1;
    @NonNull
    public final ImageView roleOrder2;
    @NonNull
    public final ImageView roleOrder3;
    @NonNull
    public final ImageView roleOrder4;
    @NonNull
    public final ImageView roleOrder5;
    @NonNull
    public final ImageView roleOrder6;
    @NonNull
    public final ImageView roleOrder7;
    @NonNull
    public final ImageView roleOrder8;
    @NonNull
    public final LinearLayout roleOrderLayout;
    @NonNull
    public final TextView roleTxInfo;
    @NonNull
    public final LinearLayout roleZgqLayout;
    @NonNull
    public final SimpleDraweeView waitAnim;
    @NonNull
    public final ImageView waitImg;
    @NonNull
    public final TextView waitInfo;
    @NonNull
    public final LinearLayout waitLayout;
    @NonNull
    public final ImageView waitPlayerFrame;
    @NonNull
    public final ImageView waitPlayerHead;
    @NonNull
    public final ImageView ycAntique1;
    @NonNull
    public final ImageView ycAntique2;
    @NonNull
    public final ImageView ycAntique3;
    @NonNull
    public final ImageView ycAntique4;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is already true before the
     * constructor reaches invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.zalterix.antique.viewmodel.SkillPanelViewModel mViewModel;

    static {
        // Each slot number below is the index the constructor reads back, so for example
        // antique_skill_role_bg lands in bindings[1] and becomes roleBg; changing a number here
        // without changing the matching cast breaks the cast or binds the wrong view.
        sViewsWithIds.put(R.id.antique_skill_role_bg, 1);
        sViewsWithIds.put(R.id.antique_skill_appraisal_resulf_title, 2);
        sViewsWithIds.put(R.id.antique_skill_appraisal_antique_1, 3);
        sViewsWithIds.put(R.id.antique_skill_appraisal_resulf_1, 4);
        sViewsWithIds.put(R.id.antique_skill_appraisal_resulf_2_layout, 5);
        sViewsWithIds.put(R.id.antique_skill_appraisal_antique_2, 6);
        sViewsWithIds.put(R.id.antique_skill_appraisal_resulf_2, 7);
        sViewsWithIds.put(R.id.antique_skill_wait_layout, 8);
        sViewsWithIds.put(R.id.antique_skill_wait_player_head, 9);
        sViewsWithIds.put(R.id.antique_skill_wait_player_frame, 10);
        sViewsWithIds.put(R.id.antique_skill_wait_info, 11);
        sViewsWithIds.put(R.id.antique_skill_wait_anim, 12);
        sViewsWithIds.put(R.id.antique_skill_wait_img, 13);
        sViewsWithIds.put(R.id.antique_skill_role_confirm_btn, 14);
        sViewsWithIds.put(R.id.antique_skill_role_order_layout, 15);
        sViewsWithIds.put(R.id.antique_skill_role_order_1, 16);
        sViewsWithIds.put(R.id.antique_skill_role_order_2, 17);
        sViewsWithIds.put(R.id.antique_skill_role_order_3, 18);
        sViewsWithIds.put(R.id.antique_skill_role_order_4, 19);
        sViewsWithIds.put(R.id.antique_skill_role_order_5, 20);
        sViewsWithIds.put(R.id.antique_skill_role_order_6, 21);
        sViewsWithIds.put(R.id.antique_skill_role_order_7, 22);
        sViewsWithIds.put(R.id.antique_skill_role_order_8, 23);
        sViewsWithIds.put(R.id.antique_skill_role_zgq_layout, 24);
        sViewsWithIds.put(R.id.antique_skill_yc_antique_1, 25);
        sViewsWithIds.put(R.id.antique_skill_yc_antique_2, 26);
        sViewsWithIds.put(R.id.antique_skill_yc_antique_3, 27);
        sViewsWithIds.put(R.id.antique_skill_yc_antique_4, 28);
        sViewsWithIds.put(R.id.antique_skill_role_tx_info, 29);
    }

    /**
     * Slot 0 of the bindings array, which mapBindings reserves for the root of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    public ItemAntiqueRoleSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 30 is the root at slot 0 plus the 29 ids mapped in the static block; it must be
        // larger than the highest slot used (29), or the read of bindings[29] goes out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.appraisalAntique1 = (ImageView) bindings[3];
        this.appraisalAntique2 = (ImageView) bindings[6];
        this.appraisalResult1 = (SimpleDraweeView) bindings[4];
        this.appraisalResult2 = (SimpleDraweeView) bindings[7];
        this.appraisalResult2Layout = (RelativeLayout) bindings[5];
        this.appraisalResultTitle = (ImageView) bindings[2];
        this.roleBg = (ImageView) bindings[1];
        this.roleConfirmBtn = (ImageView) bindings[14];
        this.roleOrder1 = (ImageView) bindings[16];
        this.roleOrder2 = (ImageView) bindings[17];
        this.roleOrder3 = (ImageView) bindings[18];
        this.roleOrder4 = (ImageView) bindings[19];
        this.roleOrder5 = (ImageView) bindings[20];
        this.roleOrder6 = (ImageView) bindings[21];
        this.roleOrder7 = (ImageView) bindings[22];
        this.roleOrder8 = (ImageView) bindings[23];
        this.roleOrderLayout = (LinearLayout) bindings[15];
        this.roleTxInfo = (TextView) bindings[29];
        this.roleZgqLayout = (LinearLayout) bindings[24];
        this.waitAnim = (SimpleDraweeView) bindings[12];
        this.waitImg = (ImageView) bindings[13];
        this.waitInfo = (TextView) bindings[11];
        this.waitLayout = (LinearLayout) bindings[8];
        this.waitPlayerFrame = (ImageView) bindings[10];
        this.waitPlayerHead = (ImageView) bindings[9];
        this.ycAntique1 = (ImageView) bindings[25];
        this.ycAntique2 = (ImageView) bindings[26];
        this.ycAntique3 = (ImageView) bindings[27];
        this.ycAntique4 = (ImageView) bindings[28];
        this.rootView = (RelativeLayout) bindings[0];
        // Clearing the layout tag means that a later bind call on the same view fails the tag
        // check and throws, instead of creating a second binding.
        this.rootView.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first binding pass so that the initial dirty state is consumed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which reads and clears the
        // flags on the binding thread.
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
        // Only variable id 22 is accepted and cast to the view model type; any other id leaves
        // state unchanged and returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (22 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.SkillPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getViewModel; it neither changes mDirtyFlags nor requests a
     * rebind.
     */
    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.SkillPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.SkillPanelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns false because the constructor registered zero observed fields, so no field change
     * can lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so this only clears the dirty flags.
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock hands each batch of dirty bits to exactly
        // one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAntiqueRoleSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the four-argument overload lets
        // DataBindingUtil pick this class from the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueRoleSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAntiqueRoleSkillBinding)DataBindingUtil.inflate(inflater, R.layout.item_antique_role_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAntiqueRoleSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueRoleSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the root's layout parameters from the
        // XML are not applied; the result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_antique_role_skill, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAntiqueRoleSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAntiqueRoleSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the one the library puts on this layout's root, so a view from
        // another layout, or one that has already been bound (its tag cleared to null), throws a
        // RuntimeException.
        if (!"layout/item_antique_role_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueRoleSkillBinding(bindingComponent, view);
    }
}
