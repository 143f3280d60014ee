/*
 * Holds direct references to every view of the item_ant_head_chip layout. These are the
 * guidelines, the background and title, three round images, four head slots each with a precious
 * image, four RecyclerViews and a close image. The static factories either inflate the layout or
 * take a root view, check its layout tag and run the constructor. The constructor maps the view
 * tree into an index array and copies each entry into a typed field. A presenter can be stored as
 * the view model, but no view reads it, so a rebind only clears the dirty flags.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter;

/**
 * The view fields are final and set once in the constructor; besides them the instance holds only
 * the presenter reference and the dirty flags.
 */
public class ItemAntHeadChipBinding extends android.databinding.ViewDataBinding {

    /**
     * No included-layout table is passed to mapBindings, so no nested layout gets a binding of its
     * own.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids start at 1, and the highest slot, 30, is why the constructor asks for 31 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_guide_line1, 1);
        sViewsWithIds.put(R.id.h_guide_line2, 2);
        sViewsWithIds.put(R.id.h_guide_line3, 3);
        sViewsWithIds.put(R.id.h_guide_line4, 4);
        // The fifth slot holds h_guide_line6; no guideline with a 5 in its id is listed, and the
        // field guideLine6 reads this slot.
        sViewsWithIds.put(R.id.h_guide_line6, 5);
        sViewsWithIds.put(R.id.v_guide_line1, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.title_image, 8);
        sViewsWithIds.put(R.id.title_name, 9);
        sViewsWithIds.put(R.id.ll_round, 10);
        sViewsWithIds.put(R.id.iv_round_one, 11);
        sViewsWithIds.put(R.id.iv_round_two, 12);
        sViewsWithIds.put(R.id.iv_round_three, 13);
        sViewsWithIds.put(R.id.rl_head_1, 14);
        sViewsWithIds.put(R.id.iv_head_1, 15);
        sViewsWithIds.put(R.id.iv_head1_precious, 16);
        sViewsWithIds.put(R.id.rl_head_2, 17);
        sViewsWithIds.put(R.id.iv_head_2, 18);
        sViewsWithIds.put(R.id.iv_head2_precious, 19);
        sViewsWithIds.put(R.id.rl_head_3, 20);
        sViewsWithIds.put(R.id.iv_head_3, 21);
        sViewsWithIds.put(R.id.iv_head3_precious, 22);
        sViewsWithIds.put(R.id.rl_head_4, 23);
        sViewsWithIds.put(R.id.iv_head_4, 24);
        sViewsWithIds.put(R.id.iv_head4_precious, 25);
        sViewsWithIds.put(R.id.recy_show_chip1, 26);
        sViewsWithIds.put(R.id.recy_show_chip2, 27);
        sViewsWithIds.put(R.id.recy_show_chip3, 28);
        sViewsWithIds.put(R.id.recy_show_chip4, 29);
        sViewsWithIds.put(R.id.iv_close, 30);
    }
    // views
    @android.support.annotation.NonNull
    public final Guideline guideLine1;
    @android.support.annotation.NonNull
    public final Guideline guideLine2;
    @android.support.annotation.NonNull
    public final Guideline guideLine3;
    @android.support.annotation.NonNull
    public final Guideline guideLine4;
    @android.support.annotation.NonNull
    public final Guideline guideLine6;
    @android.support.annotation.NonNull
    public final ImageView ivBg;
    @android.support.annotation.NonNull
    public final ImageView ivClose;
    @android.support.annotation.NonNull
    public final ImageView ivHead1;
    @android.support.annotation.NonNull
    public final ImageView ivHead1Precious;
    @android.support.annotation.NonNull
    public final ImageView ivHead2;
    @android.support.annotation.NonNull
    public final ImageView ivHead2Precious;
    @android.support.annotation.NonNull
    public final ImageView ivHead3;
    @android.support.annotation.NonNull
    public final ImageView ivHead3Precious;
    @android.support.annotation.NonNull
    public final ImageView ivHead4;
    @android.support.annotation.NonNull
    public final ImageView ivHead4Precious;
    @android.support.annotation.NonNull
    public final ImageView ivRoundOne;
    @android.support.annotation.NonNull
    public final ImageView ivRoundThree;
    @android.support.annotation.NonNull
    public final ImageView ivRoundTwo;
    @android.support.annotation.NonNull
    public final LinearLayout llRound;
    /**
     * The root ConstraintLayout stays private; outside code reaches it through getRoot from
     * ViewDataBinding.
     */
    @android.support.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final RecyclerView recyShowChip1;
    @android.support.annotation.NonNull
    public final RecyclerView recyShowChip2;
    @android.support.annotation.NonNull
    public final RecyclerView recyShowChip3;
    @android.support.annotation.NonNull
    public final RecyclerView recyShowChip4;
    @android.support.annotation.NonNull
    public final RelativeLayout rlHead1;
    @android.support.annotation.NonNull
    public final RelativeLayout rlHead2;
    @android.support.annotation.NonNull
    public final RelativeLayout rlHead3;
    @android.support.annotation.NonNull
    public final RelativeLayout rlHead4;
    @android.support.annotation.NonNull
    public final ImageView titleImage;
    @android.support.annotation.NonNull
    public final TextView titleName;
    @android.support.annotation.NonNull
    public final Guideline vGuideLine1;
    // variables
        @android.support.annotation.Nullable
    private AntiqueAppraisalPresenter mViewModel;

    /**
     * The 0 passed to super is the count of observable fields this binding registers, so no change
     * notices are ever routed to onFieldChange here.
     */
    public ItemAntHeadChipBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once, placing the tagged root at index 0 and each view listed
        // in sViewsWithIds at its mapped index; every index must stay below 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.guideLine1 = (Guideline) bindings[1];
        this.guideLine2 = (Guideline) bindings[2];
        this.guideLine3 = (Guideline) bindings[3];
        this.guideLine4 = (Guideline) bindings[4];
        this.guideLine6 = (Guideline) bindings[5];
        this.ivBg = (ImageView) bindings[7];
        this.ivClose = (ImageView) bindings[30];
        this.ivHead1 = (ImageView) bindings[15];
        this.ivHead1Precious = (ImageView) bindings[16];
        this.ivHead2 = (ImageView) bindings[18];
        this.ivHead2Precious = (ImageView) bindings[19];
        this.ivHead3 = (ImageView) bindings[21];
        this.ivHead3Precious = (ImageView) bindings[22];
        this.ivHead4 = (ImageView) bindings[24];
        this.ivHead4Precious = (ImageView) bindings[25];
        this.ivRoundOne = (ImageView) bindings[11];
        this.ivRoundThree = (ImageView) bindings[13];
        this.ivRoundTwo = (ImageView) bindings[12];
        this.llRound = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on the root, so a second bind on this same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.recyShowChip1 = (RecyclerView) bindings[26];
        this.recyShowChip2 = (RecyclerView) bindings[27];
        this.recyShowChip3 = (RecyclerView) bindings[28];
        this.recyShowChip4 = (RecyclerView) bindings[29];
        this.rlHead1 = (RelativeLayout) bindings[14];
        this.rlHead2 = (RelativeLayout) bindings[17];
        this.rlHead3 = (RelativeLayout) bindings[20];
        this.rlHead4 = (RelativeLayout) bindings[23];
        this.titleImage = (ImageView) bindings[8];
        this.titleName = (TextView) bindings[9];
        this.vGuideLine1 = (Guideline) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    /**
     * Starts with every bit set; the invalidateAll at the end of the constructor narrows it to
     * 0x2, the only flag this class uses.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds the instance lock. A flag set while executeBindings
        // runs is therefore either cleared by that pass or kept for the next one.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was not applied.
        if (25 == variableId) {
            setViewModel((AntiqueAppraisalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter without setting a flag or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@android.support.annotation.Nullable AntiqueAppraisalPresenter ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public AntiqueAppraisalPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            // Copying the flags and zeroing them under the lock is what turns hasPendingBindings
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding it builds for that layout; the cast holds because the
        // layout id is item_ant_head_chip.
        return (ItemAntHeadChipBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ant_head_chip, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, then passes it to bind, which
        // checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.item_ant_head_chip, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntHeadChipBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_ant_head_chip carries this tag. A view from any other layout fails
        // here, and so does a view whose tag a previous binding has already cleared.
        if (!"layout/item_ant_head_chip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntHeadChipBinding(bindingComponent, view);
    }
}
