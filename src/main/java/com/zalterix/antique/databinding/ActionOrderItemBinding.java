/*
 * Binds one action-order list row. It finds the row's eight views once and keeps them as fields:
 * the root layout, a title and a subtitle text view, and five images. On a full rebind it gives
 * both text views the typeface named by a string resource. Every inflate and bind factory ends in
 * the constructor, which maps the views and then calls invalidateAll so that executeBindings runs.
 * The class takes no variables and observes nothing, so within this class only invalidateAll marks
 * it dirty.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ActionOrderItemBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    @android.support.annotation.NonNull
    public final ImageView chipImage;
    @android.support.annotation.NonNull
    public final ImageView indexImage;
    @android.support.annotation.NonNull
    public final ImageView playFrameImage;
    @android.support.annotation.NonNull
    public final ImageView playHeadImage;
    @android.support.annotation.NonNull
    public final ImageView playNameImage;
    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final TextView subtitleText;
    /**
     * executeBindings tests only bit 0x1. The invalidateAll call at the end of the constructor
     * replaces this initial value.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // These five images have ids but no binding tag, so mapBindings places them by id in slots
        // 3 to 7. Slots 0 to 2 are filled from binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_play_head, 3);
        viewIdMap.put(R.id.iv_play_frame, 4);
        viewIdMap.put(R.id.iv_play_name, 5);
        viewIdMap.put(R.id.iv_chip, 6);
        viewIdMap.put(R.id.iv_index, 7);
    }

    public ActionOrderItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, one per view. Slot 0 is the root layout, slots 1 and 2 are the tagged text
        // views, and slots 3 to 7 are the id-mapped images.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.chipImage = (ImageView) bindings[6];
        this.indexImage = (ImageView) bindings[7];
        this.playFrameImage = (ImageView) bindings[4];
        this.playHeadImage = (ImageView) bindings[3];
        this.playNameImage = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // A tagged view has its tag cleared once it is found. Because the root is slot 0, this
        // also clears the layout tag that bind checks, so bind can't be called a second time on
        // the same view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, so the typefaces are applied on the first pass
        // without any caller action.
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
            // Any nonzero bit means a rebind is still outstanding. executeBindings zeroes the
            // field when it runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id is accepted and dropped. Nothing is stored or marked dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidateAll that lands while
            // the views are being updated then sets a fresh bit for another pass instead of being
            // wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                // Each text view reads the typeface name from its own resources. Both read the
                // same string resource, so the two views end up with the same font.
                this.titleText.setTypeface(TypefaceUtils.getTypeface(titleText.getResources().getString(R.string.typeface)));
                this.subtitleText.setTypeface(TypefaceUtils.getTypeface(subtitleText.getResources().getString(R.string.typeface)));
        }
    }

    @android.support.annotation.NonNull
    public static ActionOrderItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the library's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActionOrderItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActionOrderItemBinding>inflate(inflater, R.layout.item_ant_action_order, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActionOrderItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActionOrderItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a fresh view also passes the
        // layout-tag check.
        return bind(inflater.inflate(R.layout.item_ant_action_order, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActionOrderItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActionOrderItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The equals call is made on the literal, so a missing (null) tag fails and throws, as
        // does a view from any other layout.
        if (!"layout/item_ant_action_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionOrderItemBinding(bindingComponent, view);
    }
}
