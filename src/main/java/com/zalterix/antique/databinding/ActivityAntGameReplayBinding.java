/*
 * Binds the activity_ant_game_replay layout to typed view fields and loads one background image
 * into three top image views. The constructor walks the view tree once through mapBindings into a
 * 71-slot array, casts each slot into a final field, and ends by requesting the first rebind.
 * Rebinding is driven by mDirtyFlags under this object's lock: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings takes and clears the flags, then loads the images only
 * when that bit was set. Every static inflate and bind overload ends in the constructor, and bind
 * first checks the root view's layout tag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

public class ActivityAntGameReplayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.h_guide_line1, 4);
        sViewsWithIds.put(R.id.h_guide_line2, 5);
        sViewsWithIds.put(R.id.h_guide_line3, 6);
        sViewsWithIds.put(R.id.h_guide_line4, 7);
        sViewsWithIds.put(R.id.h_guide_line6, 8);
        sViewsWithIds.put(R.id.h_guide_line7, 9);
        sViewsWithIds.put(R.id.v_guide_line1, 10);
        sViewsWithIds.put(R.id.v_guide_line2, 11);
        sViewsWithIds.put(R.id.v_guide_line3, 12);
        sViewsWithIds.put(R.id.v_guide_line4, 13);
        sViewsWithIds.put(R.id.v_guide_line5, 14);
        // v_guide_line9 takes slot 15, ahead of v_guide_line6 to 8, so slot order does not follow
        // the names; the constructor's casts rely on these exact numbers.
        sViewsWithIds.put(R.id.v_guide_line9, 15);
        sViewsWithIds.put(R.id.v_guide_line6, 16);
        sViewsWithIds.put(R.id.v_guide_line7, 17);
        sViewsWithIds.put(R.id.v_guide_line8, 18);
        sViewsWithIds.put(R.id.rank_title, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.ant_first_action, 21);
        sViewsWithIds.put(R.id.ant_second_action, 22);
        sViewsWithIds.put(R.id.ant_third_action, 23);
        sViewsWithIds.put(R.id.recy_action_order_one, 24);
        sViewsWithIds.put(R.id.recy_action_order_two, 25);
        sViewsWithIds.put(R.id.recy_action_order_three, 26);
        sViewsWithIds.put(R.id.rl_head_1, 27);
        sViewsWithIds.put(R.id.iv_head_1, 28);
        sViewsWithIds.put(R.id.iv_frame_1, 29);
        sViewsWithIds.put(R.id.iv_role_num_1, 30);
        sViewsWithIds.put(R.id.iv_role_1, 31);
        sViewsWithIds.put(R.id.rl_head_2, 32);
        sViewsWithIds.put(R.id.iv_head_2, 33);
        sViewsWithIds.put(R.id.iv_frame_2, 34);
        sViewsWithIds.put(R.id.iv_role_num_2, 35);
        sViewsWithIds.put(R.id.iv_role_2, 36);
        sViewsWithIds.put(R.id.rl_head_3, 37);
        sViewsWithIds.put(R.id.iv_head_3, 38);
        sViewsWithIds.put(R.id.iv_frame_3, 39);
        sViewsWithIds.put(R.id.iv_role_num_3, 40);
        sViewsWithIds.put(R.id.iv_role_3, 41);
        sViewsWithIds.put(R.id.rl4, 42);
        sViewsWithIds.put(R.id.iv_head_4, 43);
        sViewsWithIds.put(R.id.iv_frame_4, 44);
        sViewsWithIds.put(R.id.iv_role_num_4, 45);
        sViewsWithIds.put(R.id.iv_role_4, 46);
        sViewsWithIds.put(R.id.rl_head_5, 47);
        sViewsWithIds.put(R.id.iv_head_5, 48);
        sViewsWithIds.put(R.id.iv_frame_5, 49);
        sViewsWithIds.put(R.id.iv_role_num_5, 50);
        sViewsWithIds.put(R.id.iv_role_5, 51);
        sViewsWithIds.put(R.id.iv_chip_5, 52);
        sViewsWithIds.put(R.id.rl_head_6, 53);
        sViewsWithIds.put(R.id.iv_head_6, 54);
        sViewsWithIds.put(R.id.iv_frame_6, 55);
        sViewsWithIds.put(R.id.iv_role_num_6, 56);
        sViewsWithIds.put(R.id.iv_role_6, 57);
        sViewsWithIds.put(R.id.iv_chip_6, 58);
        sViewsWithIds.put(R.id.rl_head_7, 59);
        sViewsWithIds.put(R.id.iv_head_7, 60);
        sViewsWithIds.put(R.id.iv_frame_7, 61);
        sViewsWithIds.put(R.id.iv_role_num7, 62);
        sViewsWithIds.put(R.id.iv_role_7, 63);
        sViewsWithIds.put(R.id.iv_chip_7, 64);
        sViewsWithIds.put(R.id.rl8, 65);
        sViewsWithIds.put(R.id.iv_head_8, 66);
        sViewsWithIds.put(R.id.iv_frame_8, 67);
        sViewsWithIds.put(R.id.iv_role_num_8, 68);
        sViewsWithIds.put(R.id.iv_role_8, 69);
        sViewsWithIds.put(R.id.recy_action, 70);
    }
    // views
    @NonNull
    public final ImageView antFirstAction;
    @NonNull
    public final ImageView replayTopBg1;
    @NonNull
    public final ImageView replayTopBg2;
    @NonNull
    public final ImageView replayTopBg3;
    @NonNull
    public final ImageView antSecondAction;
    @NonNull
    public final ImageView antThirdAction;
    @NonNull
    public final Guideline hGuideLine1;
    @NonNull
    public final Guideline hGuideLine2;
    @NonNull
    public final Guideline hGuideLine3;
    @NonNull
    public final Guideline hGuideLine4;
    @NonNull
    public final Guideline hGuideLine6;
    @NonNull
    public final Guideline hGuideLine7;
    @NonNull
    public final ImageView chip5;
    @NonNull
    public final ImageView chip6;
    @NonNull
    public final ImageView chip7;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView frame1;
    @NonNull
    public final ImageView frame2;
    @NonNull
    public final ImageView frame3;
    @NonNull
    public final ImageView frame4;
    @NonNull
    public final ImageView frame5;
    @NonNull
    public final ImageView frame6;
    @NonNull
    public final ImageView frame7;
    @NonNull
    public final ImageView frame8;
    @NonNull
    public final ImageView head1;
    @NonNull
    public final ImageView head2;
    @NonNull
    public final ImageView head3;
    @NonNull
    public final ImageView head4;
    @NonNull
    public final ImageView head5;
    @NonNull
    public final ImageView head6;
    @NonNull
    public final ImageView head7;
    @NonNull
    public final ImageView head8;
    @NonNull
    public final ImageView role1;
    @NonNull
    public final ImageView role2;
    @NonNull
    public final ImageView role3;
    @NonNull
    public final ImageView role4;
    @NonNull
    public final ImageView role5;
    @NonNull
    public final ImageView role6;
    @NonNull
    public final ImageView role7;
    @NonNull
    public final ImageView role8;
    @NonNull
    public final ImageView roleNum1;
    @NonNull
    public final ImageView roleNum2;
    @NonNull
    public final ImageView roleNum3;
    @NonNull
    public final ImageView roleNum4;
    @NonNull
    public final ImageView roleNum5;
    @NonNull
    public final ImageView roleNum6;
    @NonNull
    public final ImageView roleNum7;
    @NonNull
    public final ImageView roleNum8;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView rankTitle;
    @NonNull
    public final RecyclerView recyAction;
    @NonNull
    public final RecyclerView recyActionOrderOne;
    @NonNull
    public final RecyclerView recyActionOrderThree;
    @NonNull
    public final RecyclerView recyActionOrderTwo;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final RelativeLayout headLayout1;
    @NonNull
    public final RelativeLayout headLayout2;
    @NonNull
    public final RelativeLayout headLayout3;
    @NonNull
    public final RelativeLayout headLayout5;
    @NonNull
    public final RelativeLayout headLayout6;
    @NonNull
    public final RelativeLayout headLayout7;
    @NonNull
    public final Guideline vGuideLine1;
    @NonNull
    public final Guideline vGuideLine2;
    @NonNull
    public final Guideline vGuideLine3;
    @NonNull
    public final Guideline vGuideLine4;
    @NonNull
    public final Guideline vGuideLine5;
    @NonNull
    public final Guideline vGuideLine6;
    @NonNull
    public final Guideline vGuideLine7;
    @NonNull
    public final Guideline vGuideLine8;
    @NonNull
    public final Guideline vGuideLine9;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAntGameReplayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 0 means no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Fills slot N with the view mapped to N in sViewsWithIds or tagged for N; 71 covers slots
        // 0 to 70.
        final Object[] bindings = mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds);
        this.antFirstAction = (ImageView) bindings[21];
        this.replayTopBg1 = (ImageView) bindings[1];
        // Slots 1 to 3 and the root were found by tag, so once the reference is held in a field
        // the tag is cleared.
        this.replayTopBg1.setTag(null);
        this.replayTopBg2 = (ImageView) bindings[2];
        this.replayTopBg2.setTag(null);
        this.replayTopBg3 = (ImageView) bindings[3];
        this.replayTopBg3.setTag(null);
        this.antSecondAction = (ImageView) bindings[22];
        this.antThirdAction = (ImageView) bindings[23];
        this.hGuideLine1 = (Guideline) bindings[4];
        this.hGuideLine2 = (Guideline) bindings[5];
        this.hGuideLine3 = (Guideline) bindings[6];
        this.hGuideLine4 = (Guideline) bindings[7];
        this.hGuideLine6 = (Guideline) bindings[8];
        this.hGuideLine7 = (Guideline) bindings[9];
        this.chip5 = (ImageView) bindings[52];
        this.chip6 = (ImageView) bindings[58];
        this.chip7 = (ImageView) bindings[64];
        this.close = (ImageView) bindings[20];
        this.frame1 = (ImageView) bindings[29];
        this.frame2 = (ImageView) bindings[34];
        this.frame3 = (ImageView) bindings[39];
        this.frame4 = (ImageView) bindings[44];
        this.frame5 = (ImageView) bindings[49];
        this.frame6 = (ImageView) bindings[55];
        this.frame7 = (ImageView) bindings[61];
        this.frame8 = (ImageView) bindings[67];
        this.head1 = (ImageView) bindings[28];
        this.head2 = (ImageView) bindings[33];
        this.head3 = (ImageView) bindings[38];
        this.head4 = (ImageView) bindings[43];
        this.head5 = (ImageView) bindings[48];
        this.head6 = (ImageView) bindings[54];
        this.head7 = (ImageView) bindings[60];
        this.head8 = (ImageView) bindings[66];
        this.role1 = (ImageView) bindings[31];
        this.role2 = (ImageView) bindings[36];
        this.role3 = (ImageView) bindings[41];
        this.role4 = (ImageView) bindings[46];
        this.role5 = (ImageView) bindings[51];
        this.role6 = (ImageView) bindings[57];
        this.role7 = (ImageView) bindings[63];
        this.role8 = (ImageView) bindings[69];
        this.roleNum1 = (ImageView) bindings[30];
        this.roleNum2 = (ImageView) bindings[35];
        this.roleNum3 = (ImageView) bindings[40];
        this.roleNum4 = (ImageView) bindings[45];
        this.roleNum5 = (ImageView) bindings[50];
        this.roleNum6 = (ImageView) bindings[56];
        this.roleNum7 = (ImageView) bindings[62];
        this.roleNum8 = (ImageView) bindings[68];
        // Slot 0 is the layout's root view, which is also the view passed in as root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankTitle = (ImageView) bindings[19];
        this.recyAction = (RecyclerView) bindings[70];
        this.recyActionOrderOne = (RecyclerView) bindings[24];
        this.recyActionOrderThree = (RecyclerView) bindings[26];
        this.recyActionOrderTwo = (RecyclerView) bindings[25];
        this.relativeLayout4 = (RelativeLayout) bindings[42];
        this.relativeLayout8 = (RelativeLayout) bindings[65];
        this.headLayout1 = (RelativeLayout) bindings[27];
        this.headLayout2 = (RelativeLayout) bindings[32];
        this.headLayout3 = (RelativeLayout) bindings[37];
        this.headLayout5 = (RelativeLayout) bindings[47];
        this.headLayout6 = (RelativeLayout) bindings[53];
        this.headLayout7 = (RelativeLayout) bindings[59];
        this.vGuideLine1 = (Guideline) bindings[10];
        this.vGuideLine2 = (Guideline) bindings[11];
        this.vGuideLine3 = (Guideline) bindings[12];
        this.vGuideLine4 = (Guideline) bindings[13];
        this.vGuideLine5 = (Guideline) bindings[14];
        this.vGuideLine6 = (Guideline) bindings[16];
        this.vGuideLine7 = (Guideline) bindings[17];
        this.vGuideLine8 = (Guideline) bindings[18];
        // Slot 15 belongs to vGuideLine9 because sViewsWithIds puts it there; a change to the id
        // map must be mirrored in these casts or the casts will pick the wrong view.
        this.vGuideLine9 = (Guideline) bindings[15];
        // Registers this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings loads the three backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit executeBindings tests; assigning it overwrites any other bits,
            // including the initial -1.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are read and cleared inside one synchronized block. An invalidateAll that runs
        // after the snapshot sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 1, and 1 & 0x1 is nonzero, so the
        // images load. A later pass with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same name string is passed for all three background views.
            ImageUtils.loadImage(this.replayTopBg1, "ant_game_replay_top_bg");
            ImageUtils.loadImage(this.replayTopBg2, "ant_game_replay_top_bg");
            ImageUtils.loadImage(this.replayTopBg3, "ant_game_replay_top_bg");
        }
    }

    @NonNull
    public static ActivityAntGameReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAntGameReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for this layout.
        return (ActivityAntGameReplayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ant_game_replay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAntGameReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAntGameReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_ant_game_replay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAntGameReplayBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAntGameReplayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_ant_game_replay_0". An untagged view or a
        // view from another layout throws here, and a null tag shows as "null" in the message.
        if (!"layout/activity_ant_game_replay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntGameReplayBinding(bindingComponent, view);
    }
}
