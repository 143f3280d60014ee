/*
 * Wraps the inflated game-record layout in typed view fields. Seventeen ids are registered
 * statically, and mapBindings drops each matching view into an 18-slot array with the root in slot
 * 0. The constructor then casts every slot once into a field. Every creation path ends in
 * DataBindingUtil.inflate or in bind, which first checks the root's layout tag. Pending work is
 * tracked in a synchronized 64-bit dirty mask, and the RecordViewModel is only stored for later
 * retrieval.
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
import com.zalterix.antique.viewmodel.RecordViewModel;

public class GameRecordBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 17 must match the casts in the constructor and fit within the 18 slots passed
     * to mapBindings; ids not listed here get no field.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.game_record_bg, 1);
        sViewsWithIds.put(R.id.game_record_title, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.total_rate, 4);
        sViewsWithIds.put(R.id.total_see_btn, 5);
        sViewsWithIds.put(R.id.success_icon, 6);
        sViewsWithIds.put(R.id.success_times, 7);
        sViewsWithIds.put(R.id.total_rate_tv, 8);
        sViewsWithIds.put(R.id.fail_times, 9);
        sViewsWithIds.put(R.id.fail_icon, 10);
        sViewsWithIds.put(R.id.recent_race, 11);
        sViewsWithIds.put(R.id.recent_50_race_hint, 12);
        sViewsWithIds.put(R.id.record_list_bg, 13);
        sViewsWithIds.put(R.id.have_data_layout, 14);
        sViewsWithIds.put(R.id.game_record_rv, 15);
        sViewsWithIds.put(R.id.see_more_record_hint, 16);
        sViewsWithIds.put(R.id.no_data_layout, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView closeBtn;
    @android.support.annotation.NonNull
    public final ImageView failIcon;
    @android.support.annotation.NonNull
    public final TextView failTimes;
    @android.support.annotation.NonNull
    public final ImageView gameRecordBg;
    @android.support.annotation.NonNull
    public final RecyclerView gameRecordRv;
    @android.support.annotation.NonNull
    public final ImageView gameRecordTitle;
    @android.support.annotation.NonNull
    public final LinearLayout haveDataLayout;
    @android.support.annotation.NonNull
    private final RelativeLayout rootView;
    /**
     * Although named as a layout, this slot is cast to ImageView, so the view behind that id must
     * be an ImageView or construction throws ClassCastException.
     */
    @android.support.annotation.NonNull
    public final ImageView noDataLayout;
    @android.support.annotation.NonNull
    public final ImageView recent50RaceHint;
    @android.support.annotation.NonNull
    public final ImageView recentRace;
    @android.support.annotation.NonNull
    public final ImageView recordListBg;
    @android.support.annotation.NonNull
    public final TextView seeMoreRecordHint;
    @android.support.annotation.NonNull
    public final ImageView successIcon;
    @android.support.annotation.NonNull
    public final TextView successTimes;
    @android.support.annotation.NonNull
    public final TextView totalRate;
    @android.support.annotation.NonNull
    public final TextView totalRateTv;
    @android.support.annotation.NonNull
    public final ImageView totalSeeBtn;
    // variables
    @android.support.annotation.Nullable
    private RecordViewModel mViewModel;
    /**
     * Snapshots and zeroes the dirty mask inside the lock; the snapshot is not applied to any view
     * here.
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
     * Hands the record layout id to DataBindingUtil and casts the result to this class.
     */
    @android.support.annotation.NonNull
    public static GameRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GameRecordBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_player_info_record, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GameRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GameRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the record layout detached from any parent and passes it to bind, so the tag check
     * applies on this path too.
     */
    @android.support.annotation.NonNull
    public static GameRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_antique_player_info_record, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GameRecordBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects the view unless its tag equals the record layout's tag string. For example, a view
     * tagged with the player-info tag fails equals, and the RuntimeException reports that tag.
     */
    @android.support.annotation.NonNull
    public static GameRecordBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_antique_player_info_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameRecordBinding(bindingComponent, view);
    }
    /**
     * Overwrites the mask with 0x2 regardless of earlier bits, then requests a rebind through the
     * base class.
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
     * Only id 18 is taken here, unlike 19 in the player-info binding. Any other id returns false,
     * and id 18 with a value that is not a RecordViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
            if (18 == variableId) {
                setViewModel((RecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@android.support.annotation.Nullable RecordViewModel ViewModel) {
        mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public RecordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Zero observed fields are passed to the base constructor, so this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Each field is assigned from its own slot, so the order of these assignments does not matter.
     * The root keeps slot 0, and its layout tag is cleared before setRootTag stores this binding.
     */
    public GameRecordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, game_record_rv maps to 15, so bindings[15] holds the RecyclerView read a
        // few lines below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.closeBtn = (ImageView) bindings[3];
        this.failIcon = (ImageView) bindings[10];
        this.failTimes = (TextView) bindings[9];
        this.gameRecordBg = (ImageView) bindings[1];
        this.gameRecordRv = (RecyclerView) bindings[15];
        this.gameRecordTitle = (ImageView) bindings[2];
        this.haveDataLayout = (LinearLayout) bindings[14];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.noDataLayout = (ImageView) bindings[17];
        this.recent50RaceHint = (ImageView) bindings[12];
        this.recentRace = (ImageView) bindings[11];
        this.recordListBg = (ImageView) bindings[13];
        this.seeMoreRecordHint = (TextView) bindings[16];
        this.successIcon = (ImageView) bindings[6];
        this.successTimes = (TextView) bindings[7];
        this.totalRate = (TextView) bindings[4];
        this.totalRateTv = (TextView) bindings[8];
        this.totalSeeBtn = (ImageView) bindings[5];
        setRootTag(root);
        // The mask, set to all ones by its initializer once the base constructor returns, becomes
        // 0x2 here, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
