/*
 * Binds the activity_ant_rank layout to typed view fields and holds a RankPresenter view model. A
 * static table maps 26 view ids to slots in a bindings array. The constructor has the base class
 * fill that array from the inflated tree, casts each slot into a public field, records the binding
 * on the root and calls invalidateAll. Every inflate and bind factory ends in the constructor, and
 * bind rejects a view whose tag is not this layout's tag. executeBindings only clears the dirty
 * flags, so no view is written from the view model.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.RankPresenter;

/**
 * Only the view model is settable from outside; the view fields are fixed when the constructor
 * runs and never reassigned.
 */
public class AntRankBinding extends android.databinding.ViewDataBinding {

    /**
     * With no included layouts, mapBindings has no nested layout to bind, so every view comes from
     * the root's own tree.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the array returned by mapBindings. Slot 0 is the root, so
        // indexes start at 1, and the highest, 26, is why the constructor asks for an array of 27.
        // Changing a value here needs the matching cast in the constructor changed too, or a view
        // lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_ability, 2);
        sViewsWithIds.put(R.id.iv_charm, 3);
        sViewsWithIds.put(R.id.iv_identity, 4);
        sViewsWithIds.put(R.id.iv_treasure, 5);
        sViewsWithIds.put(R.id.ll_role, 6);
        sViewsWithIds.put(R.id.recy_role, 7);
        sViewsWithIds.put(R.id.ll_rank_msg, 8);
        sViewsWithIds.put(R.id.rl_head2, 9);
        sViewsWithIds.put(R.id.iv_second_head, 10);
        sViewsWithIds.put(R.id.iv_second_frame, 11);
        sViewsWithIds.put(R.id.tv_second_name, 12);
        sViewsWithIds.put(R.id.tv_second_show, 13);
        sViewsWithIds.put(R.id.rl_head1, 14);
        sViewsWithIds.put(R.id.iv_first_head, 15);
        sViewsWithIds.put(R.id.iv_first_frame, 16);
        sViewsWithIds.put(R.id.tv_first_name, 17);
        sViewsWithIds.put(R.id.tv_first_show, 18);
        sViewsWithIds.put(R.id.rl_head3, 19);
        sViewsWithIds.put(R.id.iv_third_head, 20);
        sViewsWithIds.put(R.id.iv_third_frame, 21);
        sViewsWithIds.put(R.id.tv_third_name, 22);
        sViewsWithIds.put(R.id.tv_third_show, 23);
        sViewsWithIds.put(R.id.rl_rank, 24);
        sViewsWithIds.put(R.id.recy_rank, 25);
        sViewsWithIds.put(R.id.iv_no_rank, 26);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView abilityIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView charmIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView closeIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView firstFrame;
    @android.support.annotation.NonNull
    public final android.widget.ImageView firstHead;
    @android.support.annotation.NonNull
    public final android.widget.ImageView identityIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView noRankIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView secondFrame;
    @android.support.annotation.NonNull
    public final android.widget.ImageView secondHead;
    @android.support.annotation.NonNull
    public final android.widget.ImageView thirdFrame;
    @android.support.annotation.NonNull
    public final android.widget.ImageView thirdHead;
    @android.support.annotation.NonNull
    public final android.widget.ImageView treasureIcon;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rankMsgLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout roleLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rankRecycler;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView roleRecycler;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout firstLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout secondLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout thirdLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rankLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView firstName;
    @android.support.annotation.NonNull
    public final android.widget.TextView firstShow;
    @android.support.annotation.NonNull
    public final android.widget.TextView secondName;
    @android.support.annotation.NonNull
    public final android.widget.TextView secondShow;
    @android.support.annotation.NonNull
    public final android.widget.TextView thirdName;
    @android.support.annotation.NonNull
    public final android.widget.TextView thirdShow;
    // variables
    @android.support.annotation.Nullable
    private RankPresenter mViewModel;

    public AntRankBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is the number of observable fields the base class tracks for this
        // binding; it is 0, which matches onFieldChange handling nothing.
        super(bindingComponent, root, 0);
        // Walks the view tree once and puts each view whose id is in sViewsWithIds into its slot,
        // so the casts below read slots instead of calling findViewById per view.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.abilityIcon = (android.widget.ImageView) bindings[2];
        this.charmIcon = (android.widget.ImageView) bindings[3];
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.firstFrame = (android.widget.ImageView) bindings[16];
        this.firstHead = (android.widget.ImageView) bindings[15];
        this.identityIcon = (android.widget.ImageView) bindings[4];
        this.noRankIcon = (android.widget.ImageView) bindings[26];
        this.secondFrame = (android.widget.ImageView) bindings[11];
        this.secondHead = (android.widget.ImageView) bindings[10];
        this.thirdFrame = (android.widget.ImageView) bindings[21];
        this.thirdHead = (android.widget.ImageView) bindings[20];
        this.treasureIcon = (android.widget.ImageView) bindings[5];
        this.rankMsgLayout = (android.widget.LinearLayout) bindings[8];
        this.roleLayout = (android.widget.LinearLayout) bindings[6];
        this.rankRecycler = (android.support.v7.widget.RecyclerView) bindings[25];
        this.roleRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        // Slot 0 is the root view itself. Its plain tag holds the layout tag that bind checks, so
        // it is cleared before setRootTag records this binding on the root.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (android.widget.RelativeLayout) bindings[14];
        this.secondLayout = (android.widget.RelativeLayout) bindings[9];
        this.thirdLayout = (android.widget.RelativeLayout) bindings[19];
        this.rankLayout = (android.widget.RelativeLayout) bindings[24];
        this.firstName = (android.widget.TextView) bindings[17];
        this.firstShow = (android.widget.TextView) bindings[18];
        this.secondName = (android.widget.TextView) bindings[12];
        this.secondShow = (android.widget.TextView) bindings[13];
        this.thirdName = (android.widget.TextView) bindings[22];
        this.thirdShow = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first executeBindings, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; any non-zero value makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        // The base class runs executeBindings later rather than inside this call, so several
        // invalidations before the next pass lead to one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-finished update of the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this layout accepts. Any other id returns false so the
        // caller can tell the variable does not belong here. An object that is not a RankPresenter
        // passed with id 1 throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((RankPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable RankPresenter ViewModel) {
        // Stores the reference as given, null included; getViewModel returns the same reference.
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public RankPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made after the copy sets
        // fresh bits for a later pass instead of being lost. The copy is not used to update any
        // view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object obj, int androidDataBinderBaseLocalFieldId
    ) {
        // No observable field is registered, because the constructor passed 0, so every change
        // notice is reported as not handled.
        return false;
    }
    @android.support.annotation.NonNull
    public static AntRankBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntRankBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated tree to root only when attachToRoot is true, and
        // returns the binding built for that tree.
        return (AntRankBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ant_rank, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntRankBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntRankBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as a
        // view the caller inflated.
        return bind(inflater.inflate(R.layout.activity_ant_rank, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntRankBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntRankBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose plain tag is anything but this string, null included, throws a
        // RuntimeException that quotes the tag it found.
        if (!"layout/activity_ant_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntRankBinding(bindingComponent, view);
    }
}
