/*
 * Exposes the views of the box-opening screen as typed fields and does nothing else with them. The
 * constructor maps the inflated tree into a 17-slot array, keeps the root LinearLayout private and
 * publishes the sixteen id'd views, including the reward RecyclerView, for callers to fill in
 * code. No variables or observables are declared, so setVariable, onFieldChange and
 * executeBindings change no view. The dirty-flag bookkeeping only tracks whether a pass is
 * pending. The static inflate and bind overloads are the entry points, and all of them end in the
 * constructor.
 */
package com.zalterix.antique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;

public class AntiqueLuckyBoxOpenBoxBinding extends android.databinding.ViewDataBinding {
    
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root has an entry, numbered 1 to 16, so the mapped array holds
        // exactly one view per field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ant_lucky_box_hint1, 1);
        sViewsWithIds.put(R.id.ant_lucky_box_hint2, 2);
        sViewsWithIds.put(R.id.ant_lucky_box_hint3, 3);
        sViewsWithIds.put(R.id.lucky_box_box, 4);
        sViewsWithIds.put(R.id.ant_luck_box_open_box_diamond_layout, 5);
        sViewsWithIds.put(R.id.ant_lucky_box_diamond_amount, 6);
        sViewsWithIds.put(R.id.ant_lucky_ach1_hint_1, 7);
        sViewsWithIds.put(R.id.ant_lucky_ach1_hint_2, 8);
        sViewsWithIds.put(R.id.ant_lucky_ach1_ach, 9);
        sViewsWithIds.put(R.id.ant_lucky_ach2_hint_1, 10);
        sViewsWithIds.put(R.id.ant_lucky_ach2_hint_2, 11);
        sViewsWithIds.put(R.id.ant_lucky_ach2_ach, 12);
        sViewsWithIds.put(R.id.ant_lucky_ach3_hint_1, 13);
        sViewsWithIds.put(R.id.ant_lucky_ach3_hint_2, 14);
        sViewsWithIds.put(R.id.ant_lucky_ach3_ach, 15);
        sViewsWithIds.put(R.id.ant_lucky_box_reward_show_rv, 16);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout diamondLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach1Achievement;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach1HintOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach1HintTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach2Achievement;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach2HintOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach2HintTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach3Achievement;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach3HintOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView ach3HintTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView diamondAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView hintOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView hintTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView hintThree;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rewardRecyclerView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView luckyBoxImage;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public AntiqueLuckyBoxOpenBoxBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots are requested because this layout declares no observable variable.
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 16 come from sViewsWithIds; each cast below must match
        // the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.diamondLayout = (android.widget.RelativeLayout) bindings[5];
        this.ach1Achievement = (android.widget.TextView) bindings[9];
        this.ach1HintOne = (android.widget.TextView) bindings[7];
        this.ach1HintTwo = (android.widget.TextView) bindings[8];
        this.ach2Achievement = (android.widget.TextView) bindings[12];
        this.ach2HintOne = (android.widget.TextView) bindings[10];
        this.ach2HintTwo = (android.widget.TextView) bindings[11];
        this.ach3Achievement = (android.widget.TextView) bindings[15];
        this.ach3HintOne = (android.widget.TextView) bindings[13];
        this.ach3HintTwo = (android.widget.TextView) bindings[14];
        this.diamondAmount = (android.widget.TextView) bindings[6];
        this.hintOne = (android.widget.TextView) bindings[1];
        this.hintTwo = (android.widget.TextView) bindings[2];
        this.hintThree = (android.widget.TextView) bindings[3];
        this.rewardRecyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.luckyBoxImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found through its layout tag, so it is the only view whose tag
        // is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with no expressions to evaluate, that pass only clears the flag.
        invalidateAll();
    }
    /**
     * Bit 0x1 is the only bit used, and it means a full rebind is pending; the constructor
     * replaces the all-ones start value with it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every id and stores nothing, so any caller that sets a variable is told it
        // succeeded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change callback reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, which is what turns hasPendingBindings
        // false after a pass; no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AntiqueLuckyBoxOpenBoxBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_lucky_box_open_box, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_antique_lucky_box_open_box, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxOpenBoxBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's, including a null tag, with a
        // RuntimeException.
        if (!"layout/activity_antique_lucky_box_open_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueLuckyBoxOpenBoxBinding(bindingComponent, view);
    }
}
