/*
 * Binds the dialog_give_friend layout to its views and fills them from one ExchangeShopBean. The
 * constructor maps the inflated view tree into a fixed array and keeps typed references to the
 * views, and every static inflate and bind helper ends in that constructor after a root tag check.
 * State is a dirty bit mask guarded by the instance lock: invalidateAll sets bit 0x2 and
 * setExchangeShop sets bit 0x1, and each then requests a rebind. executeBindings later snapshots
 * and clears the mask. It applies fixed drawables and typefaces only for 0x2, and refreshes the
 * avatar, name and property views for either bit.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.model.ExchangeShopBean;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class DialogGiveFriendBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views found by id to their slot in the bindings array, slots 8 to 13 here;
     * slots 0 to 7 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final RecyclerView friendList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView propertyText;
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideHorizontal2;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView titleImage;
    /**
     * The bound item; null is allowed and leaves the name, property and image URL null in
     * executeBindings.
     */
    @Nullable
    private ExchangeShopBean exchangeShop;
    /**
     * Bit 0x1 means exchangeShop changed and bit 0x2 means full rebind. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces that with 0x2. It is read and written
     * only inside synchronized (this) blocks.
     */
    private long dirtyFlags = -1;

    static {
        // Slot numbers here must match the indexes the constructor reads and stay below the array
        // size of 14 passed to mapBindings.
        viewIdMap.put(R.id.gl_h_1, 8);
        viewIdMap.put(R.id.gl_h_2, 9);
        viewIdMap.put(R.id.gl_v_1, 10);
        viewIdMap.put(R.id.gl_v_2, 11);
        viewIdMap.put(R.id.give_friend_iv_select, 12);
        viewIdMap.put(R.id.give_friend_rv_friend, 13);
    }

    public DialogGiveFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 14 slots, with index 0 the root layout; each cast
        // below assumes the layout puts that view type in that slot, otherwise it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap);
        this.backgroundImage = (ImageView) bindings[3];
        // Clears the tag mapBindings used to locate this view; selectIcon, friendList and the
        // guidelines are found through viewIdMap, so their tags are left alone.
        this.backgroundImage.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.selectIcon = (ImageView) bindings[12];
        this.friendList = (RecyclerView) bindings[13];
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.avatarImage = (ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.propertyText = (TextView) bindings[6];
        this.propertyText.setTag(null);
        this.guideHorizontal1 = (Guideline) bindings[8];
        this.guideHorizontal2 = (Guideline) bindings[9];
        this.guideVertical1 = (Guideline) bindings[10];
        this.guideVertical2 = (Guideline) bindings[11];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleImage = (ImageView) bindings[1];
        this.titleImage.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings applies the fixed drawables and fonts
        // as well as the item fields.
        invalidateAll();
    }

    @NonNull
    public static DialogGiveFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGiveFriendBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_give_friend, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, for example a view inflated
        // from another layout, and throws RuntimeException showing the tag it found.
        if (!"layout/dialog_give_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGiveFriendBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of ORing into it; a pending 0x1 is still covered because
            // the item block in executeBindings tests mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // variable id of the exchange shop item
            case 33: {
                // A value that is not an ExchangeShopBean throws ClassCastException; any other id
                // returns false to report it was not handled.
                setExchangeShop((ExchangeShopBean) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the item first, then marks bit 0x1 under the lock, notifies observers of id 33 and
     * requests a rebind; for this bit only the avatar, name and property views are refreshed.
     */
    public void setExchangeShop(@Nullable ExchangeShopBean ExchangeShop) {
        this.exchangeShop = ExchangeShop;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public ExchangeShopBean getExchangeShop() {
        return this.exchangeShop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change made while the views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String exchangeShopProperty = null;
        String exchangeShopName = null;
        String exchangeShopImgUrl = null;
        com.zalterix.antique.model.ExchangeShopBean exchangeShopJavaObjectNullObjectNull = exchangeShop;


        // Example: after only setExchangeShop the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // item is read; after invalidateAll the mask is 0x2 and the item is read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three locals stay null and are still passed to the views
                // below.
                if (exchangeShopJavaObjectNullObjectNull != null) {
                    // read exchangeShop.property
                    exchangeShopProperty = exchangeShopJavaObjectNullObjectNull.getProperty();
                    // read exchangeShop.name
                    exchangeShopName = exchangeShopJavaObjectNullObjectNull.getName();
                    // read exchangeShop.imgUrl
                    exchangeShopImgUrl = exchangeShopJavaObjectNullObjectNull.getImgUrl();
                }


        }
        // Only a full invalidation gets here; for mask 0x1, 0x1 & 0x2 is 0, so the drawables and
        // fonts are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
                android.widget.ImageView BackgroundImageAndroidDrawableAntique_give_friend_bg = this.backgroundImage;
                ImageUtils.setImageResource(BackgroundImageAndroidDrawableAntique_give_friend_bg, R.drawable.antique_give_friend_bg);
                android.widget.ImageView closeButtonAndroidDrawableAntique_close_btn2 = this.closeButton;
                ImageUtils.setImageResource(closeButtonAndroidDrawableAntique_close_btn2, R.drawable.antique_close_btn);
                // Each text view reads the typeface name from the typeface string resource through
                // its own resources and gets the Typeface from TypefaceUtils.
                java.lang.String titleTextResourcesGetStringStringTypeface = this.titleText.getResources().getString(R.string.typeface);
                android.graphics.Typeface titleTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface = TypefaceUtils.getTypeface(titleTextResourcesGetStringStringTypeface);
                android.widget.TextView titleTextSetTypeface = this.titleText;
                titleTextSetTypeface.setTypeface(titleTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface);
                java.lang.String nameTextResourcesGetStringStringTypeface = this.nameText.getResources().getString(R.string.typeface);
                android.graphics.Typeface nameTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface = TypefaceUtils.getTypeface(nameTextResourcesGetStringStringTypeface);
                android.widget.TextView nameTextSetTypeface = this.nameText;
                nameTextSetTypeface.setTypeface(nameTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface);
                java.lang.String propertyTextResourcesGetStringStringTypeface = this.propertyText.getResources().getString(R.string.typeface);
                android.graphics.Typeface propertyTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface = TypefaceUtils.getTypeface(propertyTextResourcesGetStringStringTypeface);
                android.widget.TextView propertyTextSetTypeface = this.propertyText;
                propertyTextSetTypeface.setTypeface(propertyTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface);
                android.widget.ImageView TitleImageAndroidDrawableAntique_luckybox_give_friend_title = this.titleImage;
                ImageUtils.setImageResource(TitleImageAndroidDrawableAntique_luckybox_give_friend_title, R.drawable.antique_luckybox_give_friend_title);
        }
        // Runs in the same cases as the read block above, so the locals hold the item's values or
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                android.widget.ImageView AvatarImage = this.avatarImage;
                // ImageUtils loads the avatar from the item's URL string; null is passed through
                // when there is no item.
                ImageUtils.loadImage(AvatarImage, exchangeShopImgUrl);
                android.widget.TextView nameText = this.nameText;
                TextViewBindingAdapter.setText(nameText, exchangeShopName);
                android.widget.TextView propertyText = this.propertyText;
                TextViewBindingAdapter.setText(propertyText, exchangeShopProperty);
        }
    }
}
