/*
 * Wraps the views of the alert_my_bag layout: a background image, a message text, three
 * LinearLayout groups with their action images, and a cancel button. All of it is view lookup. The
 * layout declares no variables or expressions, so executeBindings only clears the dirty flag and
 * never changes a view. Showing or hiding the groups is left to the code that holds the binding.
 * Instances come from the static inflate and bind methods; bind first checks the root's layout
 * tag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class AlertMyBagBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the nine id-looked-up views to slots 1 to 9; slot 0 is the root, which is the only
     * view found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView antiqueShopAlertCancelBtn;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView shopAlertBg;
    @NonNull
    public final TextView shopAlertMsg;
    @NonNull
    public final LinearLayout shopAlertTypeOne;
    @NonNull
    public final ImageView shopAlertTypeOneConfirm;
    @NonNull
    public final LinearLayout shopAlertTypeThree;
    @NonNull
    public final ImageView shopAlertTypeThreeToShop;
    @NonNull
    public final LinearLayout shopAlertTypeTwo;
    @NonNull
    public final ImageView shopAlertTypeTwoConfirm;
    /**
     * Every bit is set at first, and invalidateAll in the constructor lowers this to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shop_alert_bg, 1);
        sViewsWithIds.put(R.id.shop_alert_msg, 2);
        sViewsWithIds.put(R.id.shop_alert_type_one, 3);
        sViewsWithIds.put(R.id.shop_alert_type_one_confirm, 4);
        sViewsWithIds.put(R.id.shop_alert_type_two, 5);
        sViewsWithIds.put(R.id.shop_alert_type_two_confirm, 6);
        sViewsWithIds.put(R.id.shop_alert_type_three, 7);
        sViewsWithIds.put(R.id.shop_alert_type_three_to_shop, 8);
        sViewsWithIds.put(R.id.antique_shop_alert_cancel_btn, 9);
    }

    public AlertMyBagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus nine ids. For example, antique_shop_alert_cancel_btn maps to 9,
        // which becomes antiqueShopAlertCancelBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.antiqueShopAlertCancelBtn = (ImageView) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopAlertBg = (ImageView) bindings[1];
        this.shopAlertMsg = (TextView) bindings[2];
        this.shopAlertTypeOne = (LinearLayout) bindings[3];
        this.shopAlertTypeOneConfirm = (ImageView) bindings[4];
        // The groups' slots follow layout id order (type one 3, type two 5, type three 7), not the
        // field order used here.
        this.shopAlertTypeThree = (LinearLayout) bindings[7];
        this.shopAlertTypeThreeToShop = (ImageView) bindings[8];
        this.shopAlertTypeTwo = (LinearLayout) bindings[5];
        this.shopAlertTypeTwoConfirm = (ImageView) bindings[6];
        setRootTag(root);
        // Requests a rebind so the flag cycle starts; the pass that follows changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty. hasPendingBindings reports any non-zero
            // value as pending work.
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
        // With no variables declared, every id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag under the lock, which is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AlertMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which resolves layout params
        // against root and attaches only when attachToRoot is true.
        return (AlertMyBagBinding) DataBindingUtil.inflate(inflater, R.layout.alert_my_bag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertMyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with null as parent, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.alert_my_bag, null, false), bindingComponent);
    }

    @NonNull
    public static AlertMyBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertMyBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not inflated from alert_my_bag, since its slots would not match the
        // casts in the constructor.
        if (!"layout/alert_my_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertMyBagBinding(bindingComponent, view);
    }
}
