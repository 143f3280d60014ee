/*
 * Binds the activity_antachievement layout to Java fields. The constructor has mapBindings fill a
 * 20-slot array and casts each slot into a public field. Slots 4 to 19 are found by view id
 * through sViewsWithIds, and slots 0 to 3 hold the root and three tagged ImageViews. invalidateAll
 * sets the single dirty bit 0x2 and calls requestRebind, and the later executeBindings clears the
 * bits under the lock and loads three images by name through ImageUtils. setVariable sends
 * variable id 4 to setViewModel, which only stores the model. Every static inflate and bind path
 * ends in the constructor, and bind first checks the root view's tag.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.viewmodel.AchievementViewModel;

/**
 * Holds direct references to the layout's views so callers skip findViewById, and keeps one
 * optional AchievementViewModel that no binding step reads.
 */
public class ActivityAntachievementBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings gets nothing to
     * descend into.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the slot of the bindings array that the constructor reads for that view;
     * each slot index must match the cast in the constructor.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.h_guide_line1, 4);
        sViewsWithIds.put(R.id.h_guide_line2, 5);
        sViewsWithIds.put(R.id.h_guide_line3, 6);
        sViewsWithIds.put(R.id.v_guide_line1, 7);
        sViewsWithIds.put(R.id.v_guide_line2, 8);
        // Example: the view with id antique_achievement_common lands in slot 9, and the
        // constructor casts bindings[9] to RelativeLayout for antiqueAchievementCommon; if the
        // layout's view had another type the cast would throw ClassCastException.
        sViewsWithIds.put(R.id.antique_achievement_common, 9);
        sViewsWithIds.put(R.id.dialog_achievement_btnAll, 10);
        sViewsWithIds.put(R.id.dialog_achievement_btnAllSel, 11);
        sViewsWithIds.put(R.id.antique_achievement_super, 12);
        sViewsWithIds.put(R.id.dialog_achievement_btnUndone, 13);
        sViewsWithIds.put(R.id.dialog_achievement_btnUndoneSel, 14);
        sViewsWithIds.put(R.id.progress_layout, 15);
        sViewsWithIds.put(R.id.tv_lock, 16);
        sViewsWithIds.put(R.id.dialog_achievement_tvProgress, 17);
        sViewsWithIds.put(R.id.dialog_achievement_recyclerView, 18);
        // Slot 19 is the highest index, which is why the constructor asks mapBindings for 20
        // slots.
        sViewsWithIds.put(R.id.maskBack, 19);
    }

    // views
    @android.support.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private AchievementViewModel viewModel;
    @android.support.annotation.NonNull
    public final RelativeLayout antiqueAchievementCommon;
    @android.support.annotation.NonNull
    public final RelativeLayout antiqueAchievementSuper;
    @android.support.annotation.NonNull
    public final ImageView closeButton;
    @android.support.annotation.NonNull
    public final ImageView dialogAchievementBtnAll;
    @android.support.annotation.NonNull
    public final ImageView dialogAchievementBtnAllSel;
    @android.support.annotation.NonNull
    public final ImageView dialogAchievementBtnUndone;
    @android.support.annotation.NonNull
    public final ImageView dialogAchievementBtnUndoneSel;
    @android.support.annotation.NonNull
    public final ImageView achievementTitle;
    @android.support.annotation.NonNull
    public final RecyclerView dialogAchievementRecyclerView;
    @android.support.annotation.NonNull
    public final TextView dialogAchievementTvProgress;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine1;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine2;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine3;
    @android.support.annotation.NonNull
    public final FrameLayout maskBack;
    @android.support.annotation.NonNull
    public final ImageView noAchievementImage;
    @android.support.annotation.NonNull
    public final RelativeLayout progressLayout;
    @android.support.annotation.NonNull
    public final TextView tvLock;
    @android.support.annotation.NonNull
    public final Guideline vGuideLine1;
    @android.support.annotation.NonNull
    public final Guideline vGuideLine2;

    /**
     * Passes 0 to the superclass because no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public ActivityAntachievementBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 20 covers slots 0 to 19; a smaller size would leave the highest mapped views
        // out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root sat in slot 0 because of its layout tag; clearing the tag means a later bind on
        // this same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.antiqueAchievementCommon = (RelativeLayout) bindings[9];
        this.antiqueAchievementSuper = (RelativeLayout) bindings[12];
        this.dialogAchievementBtnAll = (ImageView) bindings[10];
        this.dialogAchievementBtnAllSel = (ImageView) bindings[11];
        this.dialogAchievementBtnUndone = (ImageView) bindings[13];
        this.dialogAchievementBtnUndoneSel = (ImageView) bindings[14];
        // Slots 1 to 3 are filled from the views' binding tags rather than sViewsWithIds, so their
        // tags are cleared once the view is captured.
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.achievementTitle = (ImageView) bindings[1];
        this.achievementTitle.setTag(null);
        this.dialogAchievementRecyclerView = (RecyclerView) bindings[18];
        this.dialogAchievementTvProgress = (TextView) bindings[17];
        this.hGuideLine1 = (Guideline) bindings[4];
        this.hGuideLine2 = (Guideline) bindings[5];
        this.hGuideLine3 = (Guideline) bindings[6];
        this.maskBack = (FrameLayout) bindings[19];
        this.noAchievementImage = (ImageView) bindings[3];
        this.noAchievementImage.setTag(null);
        this.progressLayout = (RelativeLayout) bindings[15];
        this.tvLock = (TextView) bindings[16];
        this.vGuideLine1 = (Guideline) bindings[7];
        this.vGuideLine2 = (Guideline) bindings[8];
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the three
        // images are set once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags because rebinds may be requested from another thread while
        // executeBindings reads and clears the bits.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass rather than running it now, so several
        // invalidations merge into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch (variableId) {
            // Variable id 4 is the only one this binding accepts; the cast throws
            // ClassCastException for any non-null value that is not an AchievementViewModel.
            case 4: {
                setViewModel((AchievementViewModel) variable);
                return true;
            }
        }
        // Returning false tells the caller this binding has no variable with that id.
        return false;
    }

    public void setViewModel(@android.support.annotation.Nullable AchievementViewModel viewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @android.support.annotation.Nullable
    public AchievementViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so an invalidation arriving during
        // this pass sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, that is after invalidateAll; each image is looked up
            // by its resource name string.
            ImageUtils.setImageByName(this.closeButton, "antique_close_btn");
            ImageUtils.setImageByName(this.achievementTitle, "ant_ach_title");
            ImageUtils.setImageByName(this.noAchievementImage, "ant_no_ach");
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, optionally attaching the
        // views to root.
        return (ActivityAntachievementBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antachievement, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_antachievement, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityAntachievementBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_antachievement_0"; any other
        // view, or a root whose tag was already cleared by a previous binding, throws
        // RuntimeException here.
        if (!"layout/activity_antachievement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntachievementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
