/*
 * Binds the pop_ant_role_vote_result layout to Java fields. The constructor has mapBindings fill a
 * 72-slot array and casts each slot into a field. Slots 4 to 71 are located through sViewsWithIds,
 * and slots 0 to 3 hold the root and three tagged TextViews. No variables or observed fields
 * exist, so the single dirty bit 0x1 is set only by invalidateAll. requestRebind leads to
 * executeBindings, which clears that bit under the lock and gives the three TextViews the typeface
 * named by the typeface string resource, while every static inflate and bind path ends in the
 * constructor after a root tag check.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

/**
 * Keeps final references to every view of the popup so callers can fill images and texts directly;
 * the class itself only sets fonts.
 */
public class PopAntRoleVoteResultBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 71 of the bindings array; each entry must agree with the index
     * and cast used in the constructor.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 are the four horizontal guidelines and slots 8 to 10 the three vertical
        // ones.
        sViewsWithIds.put(R.id.h_guide_line1, 4);
        sViewsWithIds.put(R.id.h_guide_line2, 5);
        sViewsWithIds.put(R.id.h_guide_line3, 6);
        sViewsWithIds.put(R.id.h_guide_line4, 7);
        sViewsWithIds.put(R.id.v_guide_line1, 8);
        sViewsWithIds.put(R.id.v_guide_line2, 9);
        sViewsWithIds.put(R.id.v_guide_line3, 10);
        // Slots 11 to 18 cover the background, the message LinearLayout, the two RelativeLayouts
        // and the four ImageViews of the own-vote area, in layout order.
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.ll_own_vote_msg, 12);
        sViewsWithIds.put(R.id.rl_goal, 13);
        sViewsWithIds.put(R.id.rl_your_goal, 14);
        sViewsWithIds.put(R.id.iv_your_vote, 15);
        sViewsWithIds.put(R.id.iv_your_vote_frame, 16);
        sViewsWithIds.put(R.id.iv_your_vote_role, 17);
        sViewsWithIds.put(R.id.iv_your_vote_role_index, 18);
        // Slot 19 is cons, and slots 20 to 24 hold the five guidelines whose ids start with
        // h_c_guide_line.
        sViewsWithIds.put(R.id.cons, 19);
        sViewsWithIds.put(R.id.h_c_guide_line1, 20);
        sViewsWithIds.put(R.id.h_c_guide_line2, 21);
        sViewsWithIds.put(R.id.h_c_guide_line3, 22);
        sViewsWithIds.put(R.id.h_c_guide_line4, 23);
        sViewsWithIds.put(R.id.h_c_guide_line5, 24);
        // Each player group takes consecutive slots: container, image, frame, then index image;
        // for example rl_justice_player_1 is slot 30, its image 31, frame 32 and index 33.
        sViewsWithIds.put(R.id.rl_head_lcf1, 25);
        sViewsWithIds.put(R.id.iv_head_lcf, 26);
        sViewsWithIds.put(R.id.iv_frame_lcf, 27);
        sViewsWithIds.put(R.id.iv_head_lcf_index, 28);
        // The id ant_magnifying_glass1 in slot 29 feeds the field antMagnifyingGlass, so the field
        // name drops the trailing 1.
        sViewsWithIds.put(R.id.ant_magnifying_glass1, 29);
        sViewsWithIds.put(R.id.rl_justice_player_1, 30);
        sViewsWithIds.put(R.id.iv_justice_player_1, 31);
        sViewsWithIds.put(R.id.iv_justice_player_frame_1, 32);
        sViewsWithIds.put(R.id.iv_justice_player_1_index, 33);
        // iv_justice_no_vote sits at slot 34, between the first and second player groups, which
        // shifts rl_justice_player_2 to slot 35.
        sViewsWithIds.put(R.id.iv_justice_no_vote, 34);
        sViewsWithIds.put(R.id.rl_justice_player_2, 35);
        sViewsWithIds.put(R.id.iv_justice_player_2, 36);
        sViewsWithIds.put(R.id.iv_justice_player_frame_2, 37);
        sViewsWithIds.put(R.id.iv_justice_player_2_index, 38);
        sViewsWithIds.put(R.id.rl_justice_player_3, 39);
        sViewsWithIds.put(R.id.iv_justice_player_3, 40);
        sViewsWithIds.put(R.id.iv_justice_player_frame_3, 41);
        sViewsWithIds.put(R.id.iv_justice_player_3_index, 42);
        // view1 and view2 take slots 43 and 44, so the fourth player group starts at 45 rather
        // than 43.
        sViewsWithIds.put(R.id.view1, 43);
        sViewsWithIds.put(R.id.view2, 44);
        sViewsWithIds.put(R.id.rl_justice_player_4, 45);
        sViewsWithIds.put(R.id.iv_justice_player_4, 46);
        sViewsWithIds.put(R.id.iv_justice_player_frame_4, 47);
        sViewsWithIds.put(R.id.iv_justice_player_4_index, 48);
        sViewsWithIds.put(R.id.rl_justice_player_5, 49);
        sViewsWithIds.put(R.id.iv_justice_player_5, 50);
        sViewsWithIds.put(R.id.iv_justice_player_frame_5, 51);
        sViewsWithIds.put(R.id.iv_justice_player_5_index, 52);
        // view3 at slot 53 follows the fifth player group (49 to 52) and precedes ll_xy at 54.
        sViewsWithIds.put(R.id.view3, 53);
        sViewsWithIds.put(R.id.ll_xy, 54);
        sViewsWithIds.put(R.id.iv_head_xy, 55);
        sViewsWithIds.put(R.id.iv_frame_xy, 56);
        sViewsWithIds.put(R.id.iv_head_xy_index, 57);
        sViewsWithIds.put(R.id.rl_lcf_vote, 58);
        sViewsWithIds.put(R.id.iv_player_lcf, 59);
        sViewsWithIds.put(R.id.iv_player_frame_lcf, 60);
        sViewsWithIds.put(R.id.iv_player_lcf_index, 61);
        sViewsWithIds.put(R.id.iv_xy_no_vote, 62);
        sViewsWithIds.put(R.id.ll_fz, 63);
        sViewsWithIds.put(R.id.iv_head_fz, 64);
        sViewsWithIds.put(R.id.iv_frame_fz, 65);
        sViewsWithIds.put(R.id.iv_head_fz_index, 66);
        sViewsWithIds.put(R.id.rl_ybr_vote, 67);
        sViewsWithIds.put(R.id.iv_player_ybr, 68);
        sViewsWithIds.put(R.id.iv_player_frame_ybr, 69);
        sViewsWithIds.put(R.id.iv_player_ybr_index, 70);
        // Slot 71 is the highest index, which sets the array size of 72 in the constructor.
        sViewsWithIds.put(R.id.iv_fz_no_vote, 71);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView antMagnifyingGlass;
    /**
     * Read from slot 19 of the bindings array.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout cons;
    /**
     * The five hCGuideLine fields come from slots 20 to 24 in order.
     */
    @android.support.annotation.NonNull
    public final Guideline hCGuideLine1;
    @android.support.annotation.NonNull
    public final Guideline hCGuideLine2;
    @android.support.annotation.NonNull
    public final Guideline hCGuideLine3;
    @android.support.annotation.NonNull
    public final Guideline hCGuideLine4;
    @android.support.annotation.NonNull
    public final Guideline hCGuideLine5;
    /**
     * The four hGuideLine fields come from slots 4 to 7 in order.
     */
    @android.support.annotation.NonNull
    public final Guideline hGuideLine1;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine2;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine3;
    @android.support.annotation.NonNull
    public final Guideline hGuideLine4;
    /**
     * Read from slot 11.
     */
    @android.support.annotation.NonNull
    public final ImageView ivBg;
    @android.support.annotation.NonNull
    public final ImageView ivFrameFz;
    @android.support.annotation.NonNull
    public final ImageView ivFrameLcf;
    @android.support.annotation.NonNull
    public final ImageView ivFrameXy;
    @android.support.annotation.NonNull
    public final ImageView ivFzNoVote;
    @android.support.annotation.NonNull
    public final ImageView ivHeadFz;
    @android.support.annotation.NonNull
    public final ImageView ivHeadFzIndex;
    @android.support.annotation.NonNull
    public final ImageView ivHeadLcf;
    @android.support.annotation.NonNull
    public final ImageView ivHeadLcfIndex;
    @android.support.annotation.NonNull
    public final ImageView ivHeadXy;
    @android.support.annotation.NonNull
    public final ImageView ivHeadXyIndex;
    /**
     * Read from slot 34, outside any player group.
     */
    @android.support.annotation.NonNull
    public final ImageView ivJusticeNoVote;
    /**
     * The five ivJusticePlayer images come from slots 31, 36, 40, 46 and 50; the gaps are uneven
     * because slot 34 and slots 43 and 44 fall between groups.
     */
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer1;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer1Index;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer2;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer2Index;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer3;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer3Index;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer4;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer4Index;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer5;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayer5Index;
    /**
     * The five frame images come from slots 32, 37, 41, 47 and 51, each one after its player
     * image.
     */
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayerFrame1;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayerFrame2;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayerFrame3;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayerFrame4;
    @android.support.annotation.NonNull
    public final ImageView ivJusticePlayerFrame5;
    /**
     * The frame, image and index views for lcf come from slots 60, 59 and 61, and those for ybr
     * from 69, 68 and 70.
     */
    @android.support.annotation.NonNull
    public final ImageView ivPlayerFrameLcf;
    @android.support.annotation.NonNull
    public final ImageView ivPlayerFrameYbr;
    @android.support.annotation.NonNull
    public final ImageView ivPlayerLcf;
    @android.support.annotation.NonNull
    public final ImageView ivPlayerLcfIndex;
    @android.support.annotation.NonNull
    public final ImageView ivPlayerYbr;
    @android.support.annotation.NonNull
    public final ImageView ivPlayerYbrIndex;
    @android.support.annotation.NonNull
    public final ImageView ivXyNoVote;
    /**
     * The four own-vote image fields come from slots 15 to 18 in their declared order.
     */
    @android.support.annotation.NonNull
    public final ImageView ivYourVote;
    @android.support.annotation.NonNull
    public final ImageView ivYourVoteFrame;
    @android.support.annotation.NonNull
    public final ImageView ivYourVoteRole;
    @android.support.annotation.NonNull
    public final ImageView ivYourVoteRoleIndex;
    /**
     * llFz, llOwnVoteMsg and llXy come from slots 63, 12 and 54.
     */
    @android.support.annotation.NonNull
    public final LinearLayout llFz;
    @android.support.annotation.NonNull
    public final LinearLayout llOwnVoteMsg;
    @android.support.annotation.NonNull
    public final LinearLayout llXy;
    /**
     * Private because it is used only to clear the root tag in the constructor.
     */
    @android.support.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout rlGoal;
    @android.support.annotation.NonNull
    public final RelativeLayout rlHeadLcf1;
    /**
     * The five player containers come from slots 30, 35, 39, 45 and 49.
     */
    @android.support.annotation.NonNull
    public final RelativeLayout rlJusticePlayer1;
    @android.support.annotation.NonNull
    public final RelativeLayout rlJusticePlayer2;
    @android.support.annotation.NonNull
    public final RelativeLayout rlJusticePlayer3;
    @android.support.annotation.NonNull
    public final RelativeLayout rlJusticePlayer4;
    @android.support.annotation.NonNull
    public final RelativeLayout rlJusticePlayer5;
    @android.support.annotation.NonNull
    public final RelativeLayout rlLcfVote;
    @android.support.annotation.NonNull
    public final RelativeLayout rlYbrVote;
    @android.support.annotation.NonNull
    public final RelativeLayout rlYourGoal;
    /**
     * Read from slot 2, one of the tagged slots whose tag the constructor clears.
     */
    @android.support.annotation.NonNull
    public final TextView firstText;
    /**
     * Read from slot 1, so the field names do not follow the slot order.
     */
    @android.support.annotation.NonNull
    public final TextView secondText;
    /**
     * Read from slot 3, the last of the tagged slots.
     */
    @android.support.annotation.NonNull
    public final TextView thirdText;
    /**
     * The three vGuideLine fields come from slots 8 to 10.
     */
    @android.support.annotation.NonNull
    public final Guideline vGuideLine1;
    @android.support.annotation.NonNull
    public final Guideline vGuideLine2;
    @android.support.annotation.NonNull
    public final Guideline vGuideLine3;
    /**
     * Typed as plain View; read from slot 43, the view with id view1.
     */
    @android.support.annotation.NonNull
    public final View firstDivider;
    /**
     * Read from slot 44, the view with id view2.
     */
    @android.support.annotation.NonNull
    public final View secondDivider;
    /**
     * Read from slot 53, the view with id view3.
     */
    @android.support.annotation.NonNull
    public final View thirdDivider;

    /**
     * Passes 0 observed fields to the superclass, matching onFieldChange always returning false.
     */
    public PopAntRoleVoteResultBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 72 covers slots 0 to 71; a smaller size would drop the last mapped views from
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        this.antMagnifyingGlass = (ImageView) bindings[29];
        this.cons = (ConstraintLayout) bindings[19];
        this.hCGuideLine1 = (Guideline) bindings[20];
        this.hCGuideLine2 = (Guideline) bindings[21];
        this.hCGuideLine3 = (Guideline) bindings[22];
        this.hCGuideLine4 = (Guideline) bindings[23];
        this.hCGuideLine5 = (Guideline) bindings[24];
        this.hGuideLine1 = (Guideline) bindings[4];
        this.hGuideLine2 = (Guideline) bindings[5];
        this.hGuideLine3 = (Guideline) bindings[6];
        this.hGuideLine4 = (Guideline) bindings[7];
        this.ivBg = (ImageView) bindings[11];
        this.ivFrameFz = (ImageView) bindings[65];
        this.ivFrameLcf = (ImageView) bindings[27];
        this.ivFrameXy = (ImageView) bindings[56];
        this.ivFzNoVote = (ImageView) bindings[71];
        this.ivHeadFz = (ImageView) bindings[64];
        this.ivHeadFzIndex = (ImageView) bindings[66];
        this.ivHeadLcf = (ImageView) bindings[26];
        this.ivHeadLcfIndex = (ImageView) bindings[28];
        this.ivHeadXy = (ImageView) bindings[55];
        this.ivHeadXyIndex = (ImageView) bindings[57];
        this.ivJusticeNoVote = (ImageView) bindings[34];
        this.ivJusticePlayer1 = (ImageView) bindings[31];
        this.ivJusticePlayer1Index = (ImageView) bindings[33];
        this.ivJusticePlayer2 = (ImageView) bindings[36];
        this.ivJusticePlayer2Index = (ImageView) bindings[38];
        this.ivJusticePlayer3 = (ImageView) bindings[40];
        this.ivJusticePlayer3Index = (ImageView) bindings[42];
        this.ivJusticePlayer4 = (ImageView) bindings[46];
        this.ivJusticePlayer4Index = (ImageView) bindings[48];
        this.ivJusticePlayer5 = (ImageView) bindings[50];
        this.ivJusticePlayer5Index = (ImageView) bindings[52];
        this.ivJusticePlayerFrame1 = (ImageView) bindings[32];
        this.ivJusticePlayerFrame2 = (ImageView) bindings[37];
        this.ivJusticePlayerFrame3 = (ImageView) bindings[41];
        this.ivJusticePlayerFrame4 = (ImageView) bindings[47];
        this.ivJusticePlayerFrame5 = (ImageView) bindings[51];
        this.ivPlayerFrameLcf = (ImageView) bindings[60];
        this.ivPlayerFrameYbr = (ImageView) bindings[69];
        this.ivPlayerLcf = (ImageView) bindings[59];
        this.ivPlayerLcfIndex = (ImageView) bindings[61];
        this.ivPlayerYbr = (ImageView) bindings[68];
        this.ivPlayerYbrIndex = (ImageView) bindings[70];
        this.ivXyNoVote = (ImageView) bindings[62];
        this.ivYourVote = (ImageView) bindings[15];
        this.ivYourVoteFrame = (ImageView) bindings[16];
        this.ivYourVoteRole = (ImageView) bindings[17];
        this.ivYourVoteRoleIndex = (ImageView) bindings[18];
        this.llFz = (LinearLayout) bindings[63];
        this.llOwnVoteMsg = (LinearLayout) bindings[12];
        this.llXy = (LinearLayout) bindings[54];
        // Slot 0 is the root; clearing its tag means a later bind on this same view fails the tag
        // check and throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlGoal = (RelativeLayout) bindings[13];
        this.rlHeadLcf1 = (RelativeLayout) bindings[25];
        this.rlJusticePlayer1 = (RelativeLayout) bindings[30];
        this.rlJusticePlayer2 = (RelativeLayout) bindings[35];
        this.rlJusticePlayer3 = (RelativeLayout) bindings[39];
        this.rlJusticePlayer4 = (RelativeLayout) bindings[45];
        this.rlJusticePlayer5 = (RelativeLayout) bindings[49];
        this.rlLcfVote = (RelativeLayout) bindings[58];
        this.rlYbrVote = (RelativeLayout) bindings[67];
        this.rlYourGoal = (RelativeLayout) bindings[14];
        // The three TextViews are found through binding tags, so each tag is cleared once the view
        // is captured.
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.vGuideLine1 = (Guideline) bindings[8];
        this.vGuideLine2 = (Guideline) bindings[9];
        this.vGuideLine3 = (Guideline) bindings[10];
        this.firstDivider = (View) bindings[43];
        this.secondDivider = (View) bindings[44];
        this.thirdDivider = (View) bindings[53];
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass that sets the
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class defines, so it marks everything for rebinding.
            this.dirtyFlags = 0x1L;
        }
        // Defers executeBindings so several invalidations in a row lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every id and ignores the value; no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so bits set by an invalidation during this
        // pass remain for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                // Each TextView reads the typeface string resource through its own Resources and
                // passes the name to TypefaceUtils; this block runs only when bit 0x1 was set.
                this.firstText.setTypeface(TypefaceUtils.getTypeface(this.firstText.getResources().getString(R.string.typeface)));
                this.secondText.setTypeface(TypefaceUtils.getTypeface(this.secondText.getResources().getString(R.string.typeface)));
                this.thirdText.setTypeface(TypefaceUtils.getTypeface(this.thirdText.getResources().getString(R.string.typeface)));
        }
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the popup and build the binding, optionally attaching it to
        // root.
        return (PopAntRoleVoteResultBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_ant_role_vote_result, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.pop_ant_role_vote_result, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding bind(@android.support.annotation.NonNull View view) {
        // Uses the default component and the same tag check.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntRoleVoteResultBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The popup's root must carry the tag "layout/pop_ant_role_vote_result_0"; any other view,
        // or a root whose tag a previous binding already cleared, throws RuntimeException.
        if (!"layout/pop_ant_role_vote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntRoleVoteResultBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
