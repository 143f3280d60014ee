/*
 * Wraps the inflated player-profile layout in typed view fields. The static id table tells
 * mapBindings which array slot each view lands in, and the constructor casts those slots once into
 * public final fields, so callers use the fields instead of view lookups. Every inflate overload
 * ends in DataBindingUtil.inflate or in bind, and bind rejects any root whose tag is not the
 * expected layout tag. Pending rebinds are tracked in a 64-bit dirty mask, guarded by
 * synchronizing on the instance. The view model is only stored, and setting it does not mark
 * anything dirty.
 */
package com.zalterix.antique.databinding;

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
import com.zalterix.antique.viewmodel.UserProfileViewModel;

public class AntiquePlayerInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here and maps only the
     * views registered below.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids take indices 1 to 33. Each index here must match the
     * cast at the same index in the constructor and stay below the 34 slots requested there.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.player_info_bg, 1);
        sViewsWithIds.put(R.id.player_info_jade_layout, 2);
        sViewsWithIds.put(R.id.player_info_jade, 3);
        sViewsWithIds.put(R.id.player_info_jade_amount, 4);
        sViewsWithIds.put(R.id.player_info_diamond_layout, 5);
        sViewsWithIds.put(R.id.player_info_diamond, 6);
        sViewsWithIds.put(R.id.player_info_diamond_amount, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.player_info_headicon, 9);
        sViewsWithIds.put(R.id.player_info_frame, 10);
        sViewsWithIds.put(R.id.player_info_nickname, 11);
        sViewsWithIds.put(R.id.player_info_id, 12);
        sViewsWithIds.put(R.id.player_info_server, 13);
        sViewsWithIds.put(R.id.player_info_level, 14);
        sViewsWithIds.put(R.id.player_info_ex_bg, 15);
        sViewsWithIds.put(R.id.player_info_ex, 16);
        sViewsWithIds.put(R.id.player_info_ex_tv, 17);
        sViewsWithIds.put(R.id.player_info_left_btn, 18);
        sViewsWithIds.put(R.id.player_info_right_btn, 19);
        sViewsWithIds.put(R.id.player_info_detail_info_bg, 20);
        sViewsWithIds.put(R.id.antique_player_info_achievement_layout, 21);
        sViewsWithIds.put(R.id.player_info_achievement, 22);
        sViewsWithIds.put(R.id.player_info_achievement_see_detail_btn, 23);
        sViewsWithIds.put(R.id.player_info_achievement_rv, 24);
        sViewsWithIds.put(R.id.player_info_record, 25);
        sViewsWithIds.put(R.id.player_info_record_tv, 26);
        sViewsWithIds.put(R.id.player_info_record_see_detail_btn, 27);
        sViewsWithIds.put(R.id.player_info_record_rv, 28);
        sViewsWithIds.put(R.id.antique_player_info_interact_layout, 29);
        sViewsWithIds.put(R.id.player_info_interact, 30);
        sViewsWithIds.put(R.id.player_info_interact_tv, 31);
        sViewsWithIds.put(R.id.player_info_interact_see_detail_btn, 32);
        sViewsWithIds.put(R.id.player_info_interact_rv, 33);
    }
    // views
    @android.support.annotation.NonNull
    public final LinearLayout achievementLayout;
    @android.support.annotation.NonNull
    public final LinearLayout interactLayout;
    @android.support.annotation.NonNull
    public final ImageView closeBtn;
    /**
     * The root layout sits in slot 0. Unlike the other views it is private, so callers reach it
     * through getRoot of the base class.
     */
    @android.support.annotation.NonNull
    private final RelativeLayout rootView;
    @android.support.annotation.NonNull
    public final ImageView achievement;
    @android.support.annotation.NonNull
    public final RecyclerView achievementRv;
    @android.support.annotation.NonNull
    public final ImageView achievementSeeDetailBtn;
    @android.support.annotation.NonNull
    public final ImageView playerInfoBg;
    @android.support.annotation.NonNull
    public final ImageView detailInfoBg;
    @android.support.annotation.NonNull
    public final ImageView diamond;
    @android.support.annotation.NonNull
    public final TextView diamondAmount;
    @android.support.annotation.NonNull
    public final LinearLayout diamondLayout;
    @android.support.annotation.NonNull
    public final ImageView ex;
    @android.support.annotation.NonNull
    public final ImageView exBg;
    @android.support.annotation.NonNull
    public final TextView exTv;
    @android.support.annotation.NonNull
    public final ImageView frame;
    @android.support.annotation.NonNull
    public final ImageView headIcon;
    @android.support.annotation.NonNull
    public final TextView playerId;
    @android.support.annotation.NonNull
    public final ImageView interact;
    @android.support.annotation.NonNull
    public final RecyclerView interactRv;
    @android.support.annotation.NonNull
    public final ImageView interactSeeDetailBtn;
    @android.support.annotation.NonNull
    public final TextView interactTv;
    @android.support.annotation.NonNull
    public final ImageView jade;
    @android.support.annotation.NonNull
    public final TextView jadeAmount;
    @android.support.annotation.NonNull
    public final LinearLayout jadeLayout;
    @android.support.annotation.NonNull
    public final ImageView leftBtn;
    @android.support.annotation.NonNull
    public final TextView level;
    @android.support.annotation.NonNull
    public final TextView nickname;
    @android.support.annotation.NonNull
    public final ImageView record;
    @android.support.annotation.NonNull
    public final RecyclerView recordRv;
    @android.support.annotation.NonNull
    public final ImageView recordSeeDetailBtn;
    @android.support.annotation.NonNull
    public final TextView recordTv;
    @android.support.annotation.NonNull
    public final ImageView rightBtn;
    @android.support.annotation.NonNull
    public final TextView server;
    // variables
    @android.support.annotation.Nullable
    private UserProfileViewModel mViewModel;
    /**
     * Captures and clears the dirty mask under the instance lock, so hasPendingBindings returns
     * false afterwards until invalidateAll sets a bit again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Delegates to DataBindingUtil with the player-info layout id. The cast assumes that layout
     * resolves to this binding class, and root and attachToRoot behave as they do in
     * LayoutInflater.
     */
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AntiquePlayerInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_player_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Chains to the two-argument overload with the default component; that overload inflates
     * detached and then goes through bind.
     */
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a container; bind then validates its tag.
     */
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_antique_player_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Compares the root view's tag with the expected layout tag. A null or different tag fails
     * equals and throws a RuntimeException naming the tag found, before any view mapping is tried.
     */
    @android.support.annotation.NonNull
    public static AntiquePlayerInfoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_antique_player_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiquePlayerInfoBinding(bindingComponent, view);
    }
    /**
     * Sets the mask to exactly bit 1 (0x2), replacing any other pending bits, then asks the base
     * class to schedule a rebind. hasPendingBindings therefore reports true until executeBindings
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts only variable id 19 and casts the value to UserProfileViewModel. For example, id 19
     * with a view model returns true, while any other id leaves state untouched and returns false.
     * With id 19, a value of another type throws ClassCastException, and null passes the cast and
     * clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
            if (19 == variableId) {
                setViewModel((UserProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@android.support.annotation.Nullable UserProfileViewModel ViewModel) {
        mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * No observable fields are registered (the base constructor is given 0), so no change
     * notification is handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Order matters here. mapBindings must run first so every final field can be assigned from its
     * slot, and the root's layout tag is cleared once it has been checked.
     */
    public AntiquePlayerInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 34 slots: index 0 gets the root, and indices 1 to 33
        // get the views whose ids appear in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.achievementLayout = (LinearLayout) bindings[21];
        this.interactLayout = (LinearLayout) bindings[29];
        this.closeBtn = (ImageView) bindings[8];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tag now that bind has checked it, leaving the tag free for setRootTag
        // below.
        this.rootView.setTag(null);
        this.achievement = (ImageView) bindings[22];
        this.achievementRv = (RecyclerView) bindings[24];
        this.achievementSeeDetailBtn = (ImageView) bindings[23];
        this.playerInfoBg = (ImageView) bindings[1];
        this.detailInfoBg = (ImageView) bindings[20];
        this.diamond = (ImageView) bindings[6];
        this.diamondAmount = (TextView) bindings[7];
        this.diamondLayout = (LinearLayout) bindings[5];
        this.ex = (ImageView) bindings[16];
        this.exBg = (ImageView) bindings[15];
        this.exTv = (TextView) bindings[17];
        this.frame = (ImageView) bindings[10];
        this.headIcon = (ImageView) bindings[9];
        this.playerId = (TextView) bindings[12];
        this.interact = (ImageView) bindings[30];
        this.interactRv = (RecyclerView) bindings[33];
        this.interactSeeDetailBtn = (ImageView) bindings[32];
        this.interactTv = (TextView) bindings[31];
        this.jade = (ImageView) bindings[3];
        this.jadeAmount = (TextView) bindings[4];
        this.jadeLayout = (LinearLayout) bindings[2];
        this.leftBtn = (ImageView) bindings[18];
        this.level = (TextView) bindings[14];
        this.nickname = (TextView) bindings[11];
        this.record = (ImageView) bindings[25];
        this.recordRv = (RecyclerView) bindings[28];
        this.recordSeeDetailBtn = (ImageView) bindings[27];
        this.recordTv = (TextView) bindings[26];
        this.rightBtn = (ImageView) bindings[19];
        this.server = (TextView) bindings[13];
        setRootTag(root);
        // Runs after the field initializer below, so the mask goes from all ones to 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }
    /**
     * Starts with every bit set. Java runs this initializer right after the base constructor
     * returns and before the rest of the constructor body, and invalidateAll then narrows the
     * mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
