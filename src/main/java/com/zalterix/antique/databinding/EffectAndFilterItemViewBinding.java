/*
 * Binds the effect-and-filter item layout to an object exposing its icons, price views and loading
 * view, and sets one font on the price text on each rebind. The constructor fills a 7-slot array
 * via mapBindings and casts each slot to a field; every static inflate and bind path ends in that
 * constructor. mDirtyFlags, guarded by synchronized (this), holds the only state: invalidateAll
 * sets bit 1, executeBindings takes and clears it, and hasPendingBindings reports whether it is
 * still set.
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
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;
import com.garrevik.android.CircleLoadingView;

public class EffectAndFilterItemViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2–6 are found by view id. Slots 0 and 1 come from binding tags on the root and the
     * price text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleLoadingView circleLoadingView;
    @NonNull
    public final ImageView downIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView selectIcon;
    /**
     * Bit 1 set means the price font still needs setting; 0 means it has been applied.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_select_icon, 3);
        sViewsWithIds.put(R.id.item_circleLoadingView, 4);
        sViewsWithIds.put(R.id.item_down_icon, 5);
        sViewsWithIds.put(R.id.iv_price, 6);
    }

    /**
     * The root must be the item layout's top view. Only the price text and the root have their
     * tags cleared, because only those two were matched by tag. The closing invalidateAll queues
     * the first font pass.
     */
    public EffectAndFilterItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 slots, indexes 0 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleLoadingView = (CircleLoadingView) bindings[4];
        this.downIcon = (ImageView) bindings[5];
        this.icon = (ImageView) bindings[2];
        this.selectIcon = (ImageView) bindings[3];
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.priceIcon = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 before scheduling the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 1 under the lock, then asks the base class to schedule executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has run after the latest invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // The font name is read from a string resource on each pass and passed to
            // TypefaceUtils.
            this.priceText.setTypeface(TypefaceUtils.getTypeface(this.priceText.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static EffectAndFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectAndFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EffectAndFilterItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.effect_and_filter_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EffectAndFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectAndFilterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.effect_and_filter_item_view, null, false), bindingComponent);
    }

    @NonNull
    public static EffectAndFilterItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectAndFilterItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/effect_and_filter_item_view_0".equals(view.getTag())) {
            return new EffectAndFilterItemViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
