/*
 * Wraps the views of the alert_ant_shop_pay layout: a title, close, negative and payment-option
 * images, and nine guidelines. The only dynamic work is a font on the title. When invalidateAll
 * has set the dirty bit, executeBindings reads the typeface name from the R.string.typeface
 * resource and applies the face that TypefaceUtils returns. There are no variables or observable
 * fields, so the font is set again only after another invalidateAll. Instances come from the
 * static inflate and bind methods; bind checks the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class AlertAntShopPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the 13 views without bindings at slots 2 to 14. titleText holds slot 1 through its
     * binding tag, and the root holds slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Guideline hGuideLine1;
    @NonNull
    public final Guideline hGuideLine2;
    @NonNull
    public final Guideline hGuideLine3;
    @NonNull
    public final Guideline hGuideLine4;
    @NonNull
    public final Guideline hGuideLine5;
    @NonNull
    public final Guideline hGuideLine6;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivNagtive;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline vGuideLine1;
    @NonNull
    public final Guideline vGuideLine2;
    @NonNull
    public final Guideline vGuideLine3;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.h_guide_line1, 2);
        sViewsWithIds.put(R.id.h_guide_line2, 3);
        sViewsWithIds.put(R.id.h_guide_line3, 4);
        sViewsWithIds.put(R.id.h_guide_line4, 5);
        sViewsWithIds.put(R.id.h_guide_line5, 6);
        sViewsWithIds.put(R.id.h_guide_line6, 7);
        sViewsWithIds.put(R.id.v_guide_line1, 8);
        sViewsWithIds.put(R.id.v_guide_line2, 9);
        sViewsWithIds.put(R.id.v_guide_line3, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.iv_wechat, 12);
        sViewsWithIds.put(R.id.iv_alipay, 13);
        sViewsWithIds.put(R.id.iv_nagtive, 14);
    }

    public AlertAntShopPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root, titleText, and 13 id entries. For example, R.id.iv_alipay maps to
        // 13, which becomes ivAlipay.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.hGuideLine1 = (Guideline) bindings[2];
        this.hGuideLine2 = (Guideline) bindings[3];
        this.hGuideLine3 = (Guideline) bindings[4];
        this.hGuideLine4 = (Guideline) bindings[5];
        this.hGuideLine5 = (Guideline) bindings[6];
        this.hGuideLine6 = (Guideline) bindings[7];
        this.ivAlipay = (ImageView) bindings[13];
        this.ivClose = (ImageView) bindings[11];
        this.ivNagtive = (ImageView) bindings[14];
        this.ivWechat = (ImageView) bindings[12];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Both tags were consumed by mapBindings and are cleared; the root is then linked to this
        // binding by setRootTag.
        this.titleText.setTag(null);
        this.vGuideLine1 = (Guideline) bindings[8];
        this.vGuideLine2 = (Guideline) bindings[9];
        this.vGuideLine3 = (Guideline) bindings[10];
        setRootTag(root);
        // Queues the first binding pass, which applies the title font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound, so field changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them under the lock. An invalidateAll arriving after this
            // point leaves the bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only flag in use. It is set by invalidateAll and cleared above, so the
        // font is applied once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The name comes from a string resource read through the title's own Resources each
            // pass. Which Typeface results, and whether it is cached, depends on
            // TypefaceUtils.getTypeface.
            this.titleText.setTypeface(TypefaceUtils.getTypeface(titleText.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static AlertAntShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAntShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so the root gets layout params from that
        // parent and is attached only when attachToRoot is true.
        return (AlertAntShopPayBinding) DataBindingUtil.inflate(inflater, R.layout.alert_ant_shop_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertAntShopPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAntShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind verify and wrap the result.
        return bind(inflater.inflate(R.layout.alert_ant_shop_pay, null, false), bindingComponent);
    }

    @NonNull
    public static AlertAntShopPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertAntShopPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this layout's marker, null included, throws with
        // the actual tag in the message.
        if (!"layout/alert_ant_shop_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertAntShopPayBinding(bindingComponent, view);
    }
}
