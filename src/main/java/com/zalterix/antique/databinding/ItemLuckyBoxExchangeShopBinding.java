/*
 * Binds one exchange-shop item layout to an ExchangeShopBean and an AntiqueExchangeShopAdapter.
 * The two setters store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then fills the name, property, jade,
 * diamond and prize image views from the bean, and on the first pass loads fixed drawables,
 * typefaces and the three click listeners. Clicks on the jade text, the diamond text and the
 * give-friends button reach _internalCallbackOnClick, which hands the current bean to the adapter.
 * Instances come from the static inflate and bind methods, and bind requires the layout's root
 * tag.
 */
package com.zalterix.antique.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueExchangeShopAdapter;
import com.zalterix.antique.model.ExchangeShopBean;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemLuckyBoxExchangeShopBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
            private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. These
     * are slots 9 to 14, after the slots 0 to 8 the constructor uses for bound views, and
     * mapBindings uses this table to place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_v_1, 9);
        sViewsWithIds.put(R.id.gl_v_2, 10);
        sViewsWithIds.put(R.id.gl_v_3,11);
        sViewsWithIds.put(R.id.gl_v_4,12);
        sViewsWithIds.put(R.id.gl_h_1, 13);
        sViewsWithIds.put(R.id.exchange_shop_iv_diamond_pay, 14);
    }

    @NonNull
    public final ImageView coinIcon;
    /**
     * Located by id only; nothing in this binding sets its image or a listener on it.
     */
    @NonNull
    public final ImageView diamondPayIcon;
    @NonNull
    public final ImageView giveFriendsButton;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView jadeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView prizeImage;
    @NonNull
    public final TextView propertyText;
    @NonNull
    public final Guideline guidelineH1;
    @NonNull
    public final Guideline guidelineV1;;
    @NonNull
    public final Guideline guidelineV2;
    @NonNull
    public final Guideline guidelineV3;
    @NonNull
    public final Guideline guidelineV4;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backgroundImage;

    /**
     * Read only inside the click handlers, never in executeBindings, so replacing it changes where
     * clicks go without redrawing any view.
     */
    @Nullable
    private AntiqueExchangeShopAdapter adapter;

    /**
     * Created once in the constructor and attached to their views in the first executeBindings
     * pass. Each passes its own source id to _internalCallbackOnClick, which picks the case from
     * it.
     */
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private ExchangeShopBean shopBean;
    /**
     * Bit 0x1 marks the adapter changed, 0x2 the bean and 0x4 the one-time setup. The field starts
     * with all bits set, but the constructor's invalidateAll replaces that with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects the root inflated from item_lucky_box_exchange_shop. mapBindings walks it and
     * returns 15 views indexed by the slot numbers used below, so each cast must match the view
     * type the layout has at that slot.
     */
    public ItemLuckyBoxExchangeShopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.coinIcon = (ImageView) bindings[5];
        // Bound views get their layout tag cleared once they are located, while the views found
        // through sViewsWithIds keep theirs.
        this.coinIcon.setTag(null);
        this.diamondPayIcon=(ImageView)bindings[14];
        this.giveFriendsButton = (ImageView) bindings[8];
        this.giveFriendsButton.setTag(null);
        this.prizeImage = (ImageView) bindings[2];
        this.prizeImage.setTag(null);
        this.diamondText = (TextView) bindings[7];
        this.diamondText.setTag(null);
        this.jadeText = (TextView) bindings[6];
        this.jadeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.propertyText = (TextView) bindings[4];
        this.propertyText.setTag(null);

        this.guidelineH1 = (Guideline) bindings[13];
        this.guidelineV1 = (Guideline) bindings[9];
        this.guidelineV2 = (Guideline) bindings[10];
        this.guidelineV3=(Guideline)bindings[11];
        this.guidelineV4=(Guideline)bindings[12];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener3=new android.databinding.generated.callback.OnClickListener(this,3);
        // Schedules the first pass with only the setup bit set. Because the bean check masks 0x6,
        // that pass also writes the bean views, using empty values when no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the one-time static setup as dirty
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including an adapter-only 0x1, even though
        // executeBindings has no view work tied to that bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the adapter and 33 the bean, and a value of the wrong class makes the cast
        // throw ClassCastException. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (5 == variableId) {
            setAdapter((AntiqueExchangeShopAdapter) variable);
        } else if (33 == variableId) {
            setShopBean((ExchangeShopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Notifies observers of property 5 and requests a rebind. That rebind changes no views for bit
     * 0x1 alone, since the adapter is only read when a click arrives.
     */
    public void setAdapter(@Nullable AntiqueExchangeShopAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AntiqueExchangeShopAdapter getAdapter() {
        return adapter;
    }

    /**
     * Setting the bean, even to the same object again, sets 0x2 so the next pass rereads every
     * getter. Example: setAdapter then setShopBean leaves the flags at 0x3; 0x3 & 0x6 is 0x2, so
     * text and image update while the 0x4 setup block is skipped.
     */
    public void setShopBean(@Nullable ExchangeShopBean shopBean) {
        this.shopBean = shopBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public ExchangeShopBean getShopBean() {
        return shopBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A setter that runs during the pass sets its
        // bit again afterwards and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopBeanDiamondNumJava = null;
        java.lang.String shopBeanJadeNumJava = null;
        java.lang.String shopBeanPropertyNullJava = null;
        com.zalterix.antique.model.ExchangeShopBean shopBean = this.shopBean;
        java.lang.String shopBeanNameNullJava = null;
        java.lang.String shopBeanImgUrlNullJava = null;
        // The counts default to 0, so with a null bean both display as "0" while name, property
        // and image URL stay null.
        int shopBeanJadeNumJava1 = 0;
        int shopBeanDiamondNumJava1 = 0;

        // Bit 0x4 is part of the mask so that the first pass, where only setup is dirty, also
        // fills the bean views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (shopBean != null) {
                // read shopBean.property
                shopBeanPropertyNullJava = shopBean.getProperty();
                // read shopBean.name
                shopBeanNameNullJava = shopBean.getName();
                // read shopBean.imgUrl
                shopBeanImgUrlNullJava = shopBean.getImgUrl();
                // read shopBean.jadeNum
                shopBeanJadeNumJava1 = shopBean.getJadeNum();
                // read shopBean.diamondNum
                shopBeanDiamondNumJava1 = shopBean.getDiamondNum();
            }


            // read shopBean.jadeNum
            shopBeanJadeNumJava = java.lang.String.valueOf(shopBeanJadeNumJava1);

            // Both counts become text through String.valueOf; for example a diamond count of 120
            // is shown as "120".
            shopBeanDiamondNumJava = java.lang.String.valueOf(shopBeanDiamondNumJava1);

        }
        // Runs only after invalidateAll. It loads the fixed drawables, attaches the three click
        // listeners and sets typefaces named by string resources, none of which depend on the
        // bean.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageUtils.loadImage(this.coinIcon, R.drawable.antique_luckybox_coin_pay);
            this.giveFriendsButton.setOnClickListener(clickListener3);
            ImageUtils.loadImage(giveFriendsButton, R.drawable.antique_luckybox_give_friends_btn);
            this.diamondText.setOnClickListener(this.clickListener2);
            this.diamondText.setTypeface(TypefaceUtils.getTypeface(diamondText.getResources().getString(R.string.number_typeface)));
            this.jadeText.setOnClickListener(this.clickListener1);
            this.jadeText.setTypeface(TypefaceUtils.getTypeface(jadeText.getResources().getString(R.string.number_typeface)));
            this.nameText.setTypeface(TypefaceUtils.getTypeface(nameText.getResources().getString(R.string.typeface)));
            this.propertyText.setTypeface(TypefaceUtils.getTypeface(propertyText.getResources().getString(R.string.typeface)));
            ImageUtils.loadImage(this.backgroundImage, R.drawable.antique_luckybox_exchange_shop_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean, the prize image receives a null URL and the name and property
            // texts are set to null.
            ImageUtils.loadImage(this.prizeImage, shopBeanImgUrlNullJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.diamondText, shopBeanDiamondNumJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jadeText, shopBeanJadeNumJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopBeanNameNullJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.propertyText, shopBeanPropertyNullJava);
        }
    }
// Listener Stub Implementations
    // callback impls; sourceId 1 is the jade text, 2 the diamond text, 3 the give-friends button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no adapter set the click does nothing. The bean is passed on even when it is null,
        // so the adapter methods can receive null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.zalterix.antique.adapter.AntiqueExchangeShopAdapter adapter = this.adapter;
                // shopBean
                com.zalterix.antique.model.ExchangeShopBean shopBean = this.shopBean;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.payWithExchangeCoin(shopBean);
                }
                break;
            }
            // Same guard as case 1, but the bean goes to payWithDiamond.
            case 2: {
                // localize variables for thread safety
                // adapter
                com.zalterix.antique.adapter.AntiqueExchangeShopAdapter adapter = this.adapter;
                // shopBean
                com.zalterix.antique.model.ExchangeShopBean shopBean = this.shopBean;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapter.payWithDiamond(shopBean);
                }
                break;
            }

            // Same guard again, handing the bean to dispatchBeanSelected.
            case 3: {
                // localize variables for thread safety
                // adapter
                com.zalterix.antique.adapter.AntiqueExchangeShopAdapter adapter = this.adapter;
                // shopBean
                com.zalterix.antique.model.ExchangeShopBean shopBean = this.shopBean;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.dispatchBeanSelected(shopBean);
                }
                break;
            }
        }
    }
    /**
     * The default DataBindingComponent is taken from DataBindingUtil, and DataBindingUtil inflates
     * the layout into the given parent and binds it.
     */
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLuckyBoxExchangeShopBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.item_lucky_box_exchange_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no container layout params apply. It then goes through bind,
     * which checks the root tag.
     */
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalterix.antique.R.layout.item_lucky_box_exchange_shop, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, so a view from another layout
     * fails here rather than with a cast error inside the constructor.
     */
    @NonNull
    public static ItemLuckyBoxExchangeShopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_lucky_box_exchange_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckyBoxExchangeShopBinding(bindingComponent, view);
    }
}
