/*
 * Ties the game hall layout's 45 view slots to typed fields and fills 20 of those views with fixed
 * drawables. A static inflate or bind call checks the root's layout tag and then runs the
 * constructor. The constructor maps the view tree into an index array, copies each slot to a
 * field, clears the lookup tags and calls invalidateAll. invalidateAll sets the single dirty bit
 * 0x2 and requests a rebind. executeBindings later reads and clears mDirtyFlags under the instance
 * lock and, when bit 0x2 was set, hands each button or icon and its drawable to
 * ImageUtils.loadImage. The view model can be stored and read back, but no binding uses it.
 */
package com.zalterix.antique.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AntiqueGameHallViewModel;

public class ActivityAntiqueGamehallBinding extends ViewDataBinding   {
  
    /**
     * No included layouts are mapped, so mapBindings gets null here and resolves views only by
     * their binding tags or by the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the constructor's bindings array. Slots 21 to 44 are filled
     * this way, while slots 0 to 20 are found through tags. For example, R.id.match_time is put at
     * 42, so bindings[42] becomes matchTime.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamehall_role, 21);
        sViewsWithIds.put(R.id.server_name, 22);
        sViewsWithIds.put(R.id.antique_coin_amount, 23);
        sViewsWithIds.put(R.id.diamond_amount, 24);
        sViewsWithIds.put(R.id.gamehall_player_headicon, 25);
        sViewsWithIds.put(R.id.player_nickname, 26);
        sViewsWithIds.put(R.id.player_level, 27);
        sViewsWithIds.put(R.id.player_ex_bg, 28);
        sViewsWithIds.put(R.id.player_ex, 29);
        sViewsWithIds.put(R.id.player_ex_tv, 30);
        sViewsWithIds.put(R.id.player_success_rate, 31);
        sViewsWithIds.put(R.id.room_number_et, 32);
        sViewsWithIds.put(R.id.game_hall_ad1, 33);
        sViewsWithIds.put(R.id.game_hall_ad2, 34);
        sViewsWithIds.put(R.id.game_hall_ad3, 35);
        sViewsWithIds.put(R.id.game_hall_ad4, 36);
        sViewsWithIds.put(R.id.antique_matching_layout, 37);
        sViewsWithIds.put(R.id.antique_matching_circle_out, 38);
        sViewsWithIds.put(R.id.antique_matching_circle_in, 39);
        sViewsWithIds.put(R.id.search_queue_waittime_text, 40);
        sViewsWithIds.put(R.id.search_queue_waittime_text2, 41);
        sViewsWithIds.put(R.id.match_time, 42);
        sViewsWithIds.put(R.id.search_queue_timer_text, 43);
        sViewsWithIds.put(R.id.antique_cancel_match_btn, 44);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView activityBtn;
    @android.support.annotation.NonNull
    public final ImageView antiqueCancelMatchBtn;
    @android.support.annotation.NonNull
    public final TextView antiqueCoinAmount;
    @android.support.annotation.NonNull
    public final ImageView newMsgImg;
    @android.support.annotation.NonNull
    public final ImageView antiqueMatchingCircleIn;
    @android.support.annotation.NonNull
    public final ImageView antiqueMatchingCircleOut;
    @android.support.annotation.NonNull
    public final LinearLayout antiqueMatchingLayout;
    @android.support.annotation.NonNull
    public final ImageView bagShopBtn;
    @android.support.annotation.NonNull
    public final ImageView createRoomBtn;
    @android.support.annotation.NonNull
    public final TextView diamondAmount;
    @android.support.annotation.NonNull
    public final ImageView diamondIcon;
    @android.support.annotation.NonNull
    public final ImageView friendsBtn;
    @android.support.annotation.NonNull
    public final ImageView gameHallAd1;
    @android.support.annotation.NonNull
    public final ImageView gameHallAd2;
    @android.support.annotation.NonNull
    public final ImageView gameHallAd3;
    @android.support.annotation.NonNull
    public final ImageView gameHallAd4;
    @android.support.annotation.NonNull
    public final ImageView gameHallBg;
    @android.support.annotation.NonNull
    public final ImageView panImg;
    @android.support.annotation.NonNull
    public final ImageView defaultFrame;
    @android.support.annotation.NonNull
    public final ImageView playerHeadIcon;
    @android.support.annotation.NonNull
    public final ImageView gamehallRole;
    @android.support.annotation.NonNull
    public final ImageView getMoreIcon1;
    @android.support.annotation.NonNull
    public final ImageView getMoreIcon2;
    @android.support.annotation.NonNull
    public final ImageView guideBtn;
    @android.support.annotation.NonNull
    public final ImageView jadeIcon;
    @android.support.annotation.NonNull
    public final ImageView luckyBoxBtn;
    @android.support.annotation.NonNull
    public final TextView matchTime;
    /**
     * Unlike the other views this field is private. It holds slot 0, the layout's top-level
     * RelativeLayout, and outside code reaches the same view through the base class's getRoot().
     */
    @android.support.annotation.NonNull
    private final RelativeLayout root;
    @android.support.annotation.NonNull
    public final ImageView noticeBtn;
    @android.support.annotation.NonNull
    public final ImageView playerEx;
    @android.support.annotation.NonNull
    public final ImageView playerExBg;
    @android.support.annotation.NonNull
    public final TextView playerExTv;
    @android.support.annotation.NonNull
    public final TextView playerLevel;
    @android.support.annotation.NonNull
    public final TextView playerNickname;
    @android.support.annotation.NonNull
    public final TextView playerSuccessRate;
    @android.support.annotation.NonNull
    public final ImageView quickStart;
    @android.support.annotation.NonNull
    public final ImageView rankBtn;
    @android.support.annotation.NonNull
    public final ImageView recordBtn;
    @android.support.annotation.NonNull
    public final EditText roomNumberEt;
    @android.support.annotation.NonNull
    public final TextView searchQueueTimerText;
    @android.support.annotation.NonNull
    public final TextView searchQueueWaitTimeText;
    @android.support.annotation.NonNull
    public final TextView searchQueueWaitTimeText2;
    @android.support.annotation.NonNull
    public final ImageView searchRoomBtn;
    @android.support.annotation.NonNull
    public final TextView serverName;
    @android.support.annotation.NonNull
    public final ImageView showVideo;
    // variables
    @android.support.annotation.Nullable
    private AntiqueGameHallViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The view must be the root of the game hall layout, which bind checks before calling this.
     * The last super argument, 0, reserves no observable slots, which matches onFieldChange always
     * returning false.
     */
    public ActivityAntiqueGamehallBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 45 slots: index 0 is the root, 1 to 20 are views
        // located by their binding tags, and 21 to 44 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.activityBtn = (ImageView) bindings[20];
        // Each view taken from a binding tag has that tag cleared right after lookup, so the tag
        // is free again. Views taken by id in slots 21 to 44 are left as they are.
        this.activityBtn.setTag(null);
        this.antiqueCancelMatchBtn = (ImageView) bindings[44];
        this.antiqueCoinAmount = (TextView) bindings[23];
        this.newMsgImg = (ImageView) bindings[17];
        this.newMsgImg.setTag(null);
        this.antiqueMatchingCircleIn = (ImageView) bindings[39];
        this.antiqueMatchingCircleOut = (ImageView) bindings[38];
        this.antiqueMatchingLayout = (LinearLayout) bindings[37];
        this.bagShopBtn = (ImageView) bindings[19];
        this.bagShopBtn.setTag(null);
        this.createRoomBtn = (ImageView) bindings[18];
        this.createRoomBtn.setTag(null);
        this.diamondAmount = (TextView) bindings[24];
        this.diamondIcon = (ImageView) bindings[5];
        this.diamondIcon.setTag(null);
        this.friendsBtn = (ImageView) bindings[16];
        this.friendsBtn.setTag(null);
        this.gameHallAd1 = (ImageView) bindings[33];
        this.gameHallAd2 = (ImageView) bindings[34];
        this.gameHallAd3 = (ImageView) bindings[35];
        this.gameHallAd4 = (ImageView) bindings[36];
        this.gameHallBg = (ImageView) bindings[1];
        this.gameHallBg.setTag(null);
        this.panImg = (ImageView) bindings[2];
        this.panImg.setTag(null);
        this.defaultFrame = (ImageView) bindings[7];
        this.defaultFrame.setTag(null);
        this.playerHeadIcon = (ImageView) bindings[25];
        this.gamehallRole = (ImageView) bindings[21];
        this.getMoreIcon1 = (ImageView) bindings[6];
        this.getMoreIcon1.setTag(null);
        this.getMoreIcon2 = (ImageView) bindings[4];
        this.getMoreIcon2.setTag(null);
        this.guideBtn = (ImageView) bindings[12];
        this.guideBtn.setTag(null);
        this.jadeIcon = (ImageView) bindings[3];
        this.jadeIcon.setTag(null);
        this.luckyBoxBtn = (ImageView) bindings[13];
        this.luckyBoxBtn.setTag(null);
        this.matchTime = (TextView) bindings[42];
        // Clearing the root's plain tag removes the layout marker that bind compares against, so
        // passing this same view to bind a second time fails that check.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.noticeBtn = (ImageView) bindings[9];
        this.noticeBtn.setTag(null);
        this.playerEx = (ImageView) bindings[29];
        this.playerExBg = (ImageView) bindings[28];
        this.playerExTv = (TextView) bindings[30];
        this.playerLevel = (TextView) bindings[27];
        this.playerNickname = (TextView) bindings[26];
        this.playerSuccessRate = (TextView) bindings[31];
        this.quickStart = (ImageView) bindings[15];
        this.quickStart.setTag(null);
        this.rankBtn = (ImageView) bindings[10];
        this.rankBtn.setTag(null);
        this.recordBtn = (ImageView) bindings[11];
        this.recordBtn.setTag(null);
        this.roomNumberEt = (EditText) bindings[32];
        this.searchQueueTimerText = (TextView) bindings[43];
        this.searchQueueWaitTimeText = (TextView) bindings[40];
        this.searchQueueWaitTimeText2 = (TextView) bindings[41];
        this.searchRoomBtn = (ImageView) bindings[8];
        this.searchRoomBtn.setTag(null);
        this.serverName = (TextView) bindings[22];
        this.showVideo = (ImageView) bindings[14];
        this.showVideo.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Without this first invalidation no drawable would ever load, because executeBindings
        // acts only on the dirty bit that invalidateAll sets.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with just 0x2, the one bit executeBindings tests. It does this
     * under the same lock that executeBindings uses to read and clear the flags, then asks the
     * base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. After executeBindings zeroes the flags it returns
     * false until invalidateAll runs again. The initial -1L would also count, but the constructor
     * replaces it with 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by id, and any other id returns false rather than
     * throwing. A value with id 12 that is not an AntiqueGameHallViewModel fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 12 is the variable id of the view model
            if (12 == variableId) {
                setViewModel((AntiqueGameHallViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference, and null is accepted. No dirty bit is set and no rebind is
     * requested, so no view changes as a result.
     */
    public void setViewModel(@android.support.annotation.Nullable AntiqueGameHallViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public AntiqueGameHallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable object is registered (0 slots were reserved in the constructor), so every
     * change report is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside one synchronized block. A concurrent invalidateAll
     * therefore either lands in this snapshot or leaves a new pending bit for the next pass; it is
     * never lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is the only bit this class uses. After the constructor's invalidateAll, the
        // first pass enters here and loads the image for each of the 20 tag-located views, slots 1
        // to 20.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.activityBtn, R.drawable.antique_gamehall_activity_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.newMsgImg, R.drawable.antique_new_msg_img);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.bagShopBtn, R.drawable.antique_gamehall_bagshop_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.createRoomBtn, R.drawable.antique_gamehall_createroom_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.diamondIcon, R.drawable.antique_diamond_icon);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.friendsBtn, R.drawable.antique_gamehall_friends_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.gameHallBg, R.drawable.antique_gamehall_bg);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.panImg, R.drawable.antique_gamehall_pan_img);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.defaultFrame, R.drawable.antique_default_frame);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.getMoreIcon1, R.drawable.antique_getmore_icon);
            // getMoreIcon1 and getMoreIcon2 are given the same drawable.
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.getMoreIcon2, R.drawable.antique_getmore_icon);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.guideBtn, R.drawable.antique_gamehall_guide_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.jadeIcon, R.drawable.antique_jade_icon);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.luckyBoxBtn, R.drawable.antique_gamehall_lucky_box_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.noticeBtn, R.drawable.antique_gamehall_notice_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.quickStart, R.drawable.antique_gamehall_quick_start);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.rankBtn, R.drawable.antique_gamehall_rank_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.recordBtn, R.drawable.antique_gamehall_record_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.searchRoomBtn, R.drawable.antique_gamehall_search_room_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.showVideo, R.drawable.show_video);
        }
    }
    /**
     * Uses whatever default DataBindingComponent is currently set and defers to the four-argument
     * overload.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaching it to root, and builds the
     * binding. The cast assumes the library's binding for this layout is this class.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAntiqueGamehallBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_gamehall, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against any parent. The detached view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_antique_gamehall, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Convenience form of bind that uses the current default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueGamehallBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the marker tag of a freshly inflated game hall root passes this check. A view from
        // another layout, or one whose tag was already cleared to null by an earlier constructor
        // run, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_antique_gamehall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntiqueGamehallBinding(bindingComponent, view);
    }
}
