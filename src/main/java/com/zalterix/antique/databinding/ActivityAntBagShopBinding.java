/*
 * Holds direct references to the views of the activity_ant_bag_shop layout: a content frame, close
 * and button images, and eight guidelines. mapBindings finds these views once, in the constructor.
 * The layout declares no variables or expressions, so setVariable, onFieldChange and
 * executeBindings never touch a view. The dirty-flag cycle only matters for hasPendingBindings:
 * invalidateAll sets a bit and executeBindings clears it. Instances come from the static inflate
 * overloads or from bind, which rejects a root whose layout tag does not match.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalterix.antique.R;

public class ActivityAntBagShopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final Guideline hGuideLine1;
    @NonNull
    public final Guideline hGuideLine2;
    @NonNull
    public final Guideline hGuideLine3;
    @NonNull
    public final Guideline hGuideLine4;
    @NonNull
    public final ImageView ivBuyDia;
    @NonNull
    public final ImageView ivBuyProp;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMyBag;
    @NonNull
    public final ImageView rankTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline vGuideLine1;
    @NonNull
    public final Guideline vGuideLine2;
    @NonNull
    public final Guideline vGuideLine3;
    @NonNull
    public final Guideline vGuideLine4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
     * binding pass.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.h_guide_line1, 1);
        sViewsWithIds.put(R.id.h_guide_line2, 2);
        sViewsWithIds.put(R.id.h_guide_line3, 3);
        sViewsWithIds.put(R.id.h_guide_line4, 4);
        sViewsWithIds.put(R.id.v_guide_line1, 5);
        sViewsWithIds.put(R.id.v_guide_line2, 6);
        sViewsWithIds.put(R.id.v_guide_line3, 7);
        sViewsWithIds.put(R.id.v_guide_line4, 8);
        sViewsWithIds.put(R.id.rank_title, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_buy_dia, 11);
        sViewsWithIds.put(R.id.iv_buy_prop, 12);
        sViewsWithIds.put(R.id.iv_my_bag, 13);
        sViewsWithIds.put(R.id.fl_content, 14);
    }

    public ActivityAntBagShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots hold the root plus the 14 id entries. For example, R.id.fl_content maps to 14,
        // so bindings[14] becomes flContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[14];
        this.hGuideLine1 = (Guideline) bindings[1];
        this.hGuideLine2 = (Guideline) bindings[2];
        this.hGuideLine3 = (Guideline) bindings[3];
        this.hGuideLine4 = (Guideline) bindings[4];
        this.ivBuyDia = (ImageView) bindings[11];
        this.ivBuyProp = (ImageView) bindings[12];
        this.ivClose = (ImageView) bindings[10];
        this.ivMyBag = (ImageView) bindings[13];
        this.rankTitle = (ImageView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared; setRootTag
        // then links this binding to the root for DataBindingUtil lookups.
        this.rootLayout.setTag(null);
        this.vGuideLine1 = (Guideline) bindings[5];
        this.vGuideLine2 = (Guideline) bindings[6];
        this.vGuideLine3 = (Guideline) bindings[7];
        this.vGuideLine4 = (Guideline) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to track per variable; any non-zero value
            // counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Has no variables to match, so it ignores both arguments and reports success for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen now or left for the next pass. No view updates follow.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAntBagShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntBagShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAntBagShopBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ant_bag_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAntBagShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntBagShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflater is given no parent, so the root's layout_* attributes get no parent to
        // apply to; the view is then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_ant_bag_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAntBagShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntBagShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. A different or already-bound
        // root throws here instead of giving a binding with wrong views.
        if (!"layout/activity_ant_bag_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntBagShopBinding(bindingComponent, view);
    }
}
