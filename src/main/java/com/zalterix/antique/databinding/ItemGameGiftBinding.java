/*
 * Binds the item_game_gift layout and shows one gift list item: its price or the count the user
 * owns. setItem stores the item, sets dirty bit 0x1, notifies property 54 and requests a rebind.
 * The next executeBindings reads propsPrice and propsUserOwn from that item. When propsUserOwn
 * equals "0", it shows coinIcon and priceText and hides ownedText; for any other value it does the
 * reverse. Guidelines and giftIcon are only mapped from the id table and never changed here.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.model.GiveItemInfoBean;

public class ItemGameGiftBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without data found by id are listed. Slots 1 to 3, which executeBindings
        // writes, are found by mapBindings without this table, and slot 0 is the root. The array
        // therefore needs 12 slots for indexes 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h_guide_line1, 4);
        sViewsWithIds.put(R.id.h_guide_line2, 5);
        sViewsWithIds.put(R.id.h_guide_line3, 6);
        sViewsWithIds.put(R.id.v_guide_line1, 7);
        sViewsWithIds.put(R.id.v_guide_line2, 8);
        sViewsWithIds.put(R.id.v_guide_line3, 9);
        sViewsWithIds.put(R.id.v_guide_line4, 10);
        sViewsWithIds.put(R.id.iv_gift, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView coinIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView ownedText;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine3;
    @android.support.annotation.NonNull
    public final android.widget.ImageView giftIcon;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine4;
    @android.support.annotation.Nullable
    private GiveItemInfoBean.PropsInfoBean.ListBean mItem;

    public ItemGameGiftBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.coinIcon = (android.widget.ImageView) bindings[1];
        // coinIcon, ownedText and priceText have their plain tags cleared once mapped, and so does
        // the root, leaving those tags free for other use.
        this.coinIcon.setTag(null);
        this.ownedText = (android.widget.TextView) bindings[2];
        this.ownedText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.hGuideLine1 = (android.support.constraint.Guideline) bindings[4];
        this.hGuideLine2 = (android.support.constraint.Guideline) bindings[5];
        this.hGuideLine3 = (android.support.constraint.Guideline) bindings[6];
        this.giftIcon = (android.widget.ImageView) bindings[11];
        this.vGuideLine1 = (android.support.constraint.Guideline) bindings[7];
        this.vGuideLine2 = (android.support.constraint.Guideline) bindings[8];
        this.vGuideLine3 = (android.support.constraint.Guideline) bindings[9];
        this.vGuideLine4 = (android.support.constraint.Guideline) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is set by setItem and bit 0x2 by invalidateAll; executeBindings tests both together
     * through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call lands here, so the first pass after construction runs with
            // 0x2 and writes the views even before any item is set.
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
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 is the item variable; any other id returns false. A value of another type passed
        // with id 54 throws ClassCastException.
        if (54 == variableId) {
            setItem((GiveItemInfoBean.PropsInfoBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable GiveItemInfoBean.PropsInfoBean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock so that a pass already copying the flags either sees this bit or
            // leaves it for the following pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 54, the item, changed.
        notifyPropertyChanged(54);
        // Schedules executeBindings rather than writing the views at once.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public GiveItemInfoBean.PropsInfoBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propsPriceItemPropsPrice = null;
        java.lang.String propsUserOwnPropsInfoBeanListBeanItemPropsUserOwn = null;
        int viewVisibility = 0;
        int viewVisibility1 = 0;
        boolean propsPriceEquals0 = false;
        int propsPriceViewVisibilityViewGONE = 0;
        // mItem is read once, so every view in this pass reflects the same item even if setItem
        // runs meanwhile.
        com.zalterix.antique.model.GiveItemInfoBean.PropsInfoBean.ListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null. The visibility rule then takes the not-"0"
                // path: ownedText is shown with null text, and the price and coin are hidden.
                if (item != null) {
                    // read item.propsPrice
                    propsPriceItemPropsPrice = item.getPropsPrice();
                    // read item.propsUserOwn
                    propsUserOwnPropsInfoBeanListBeanItemPropsUserOwn = item.getPropsUserOwn();
                }


                // An exact string match, so "00" or " 0" count as owned, and a null propsUserOwn
                // is treated as not "0".
                if (propsUserOwnPropsInfoBeanListBeanItemPropsUserOwn != null) {
                    // read ("0").equals(item.propsUserOwn)
                    propsPriceEquals0 = propsUserOwnPropsInfoBeanListBeanItemPropsUserOwn.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(propsPriceEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("0").equals(item.propsUserOwn) ? View.VISIBLE : View.GONE
                viewVisibility = propsPriceEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ("0").equals(item.propsUserOwn) ? View.GONE : View.VISIBLE
                viewVisibility1 = propsPriceEquals0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ("0").equals(item.propsUserOwn) ? View.VISIBLE : View.GONE
                propsPriceViewVisibilityViewGONE = propsPriceEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The views are written only when the item changed or a full refresh was asked for. The
        // text is set even on a view about to be hidden, so it is already correct when that view
        // is shown later.
        if ((dirtyFlags & 0x3L) != 0) {

            this.coinIcon.setVisibility(viewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownedText, propsUserOwnPropsInfoBeanListBeanItemPropsUserOwn);
            this.ownedText.setVisibility(viewVisibility1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, propsPriceItemPropsPrice);
            this.priceText.setVisibility(propsPriceViewVisibilityViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object obj, int androidDataBinderBaseLocalFieldId
    ) {
        // No observable field is registered, because the constructor passed 0, so a change inside
        // the item is picked up only by calling setItem again.
        return false;
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated tree to root only when attachToRoot is true.
        return (ItemGameGiftBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_game_gift, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_game_gift, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose plain tag is not this string, null included, throws a RuntimeException that
        // quotes the tag it found.
        if (!"layout/item_game_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameGiftBinding(bindingComponent, view);
    }
}
