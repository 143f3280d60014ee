/*
 * Binds the dialog_exchange_rule layout: the constructor maps five guidelines by id into fields.
 * It maps two image views and two text views by binding tag. Those four tagged views are the ones
 * executeBindings writes to. invalidateAll sets bit 0x1 and schedules a rebind. When
 * executeBindings finds that bit, it sets two drawables through ImageUtils and gives both text
 * views the typeface named by a string resource. The static factories either inflate the layout or
 * check the root's tag before constructing.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;

public class DialogExchangeRuleBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Guidelines use slots 5 to 9. Slot 0 is the root, and slots 1 to 4 hold the two images and
     * two text views reached through binding tags, so the array size is 10.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_1, 5);
        sViewsWithIds.put(R.id.gl_h_2, 6);
        sViewsWithIds.put(R.id.gl_v_1, 7);
        sViewsWithIds.put(R.id.gl_v_2, 8);
        sViewsWithIds.put(R.id.gl_v_3, 9);
    }
    // pending rebind flags; all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final ImageView background;
    @android.support.annotation.NonNull
    public final ImageView closeButton;
    @android.support.annotation.NonNull
    public final Guideline horizontalGuideline1;
    @android.support.annotation.NonNull
    public final Guideline horizontalGuideline2;
    @android.support.annotation.NonNull
    public final Guideline verticalGuideline1;
    @android.support.annotation.NonNull
    public final Guideline verticalGuideline2;
    @android.support.annotation.NonNull
    public final Guideline verticalGuideline3;
    @android.support.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView titleText;
    @android.support.annotation.NonNull
    private final TextView contentText;

    public DialogExchangeRuleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.background = (ImageView) bindings[1];
        // Clears the binding tag mapBindings used to place this view; the close button, both text
        // views and the root get the same treatment.
        this.background.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.horizontalGuideline1 = (Guideline) bindings[5];
        this.horizontalGuideline2 = (Guideline) bindings[6];
        this.verticalGuideline1 = (Guideline) bindings[7];
        this.verticalGuideline2 = (Guideline) bindings[8];
        this.verticalGuideline3 = (Guideline) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        // Attaches this binding to the root after its layout marker was cleared.
        setRootTag(root);
        // Queues the first pass that sets the images and typefaces.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags go from -1L to 0x1 here; executeBindings then finds 0x1 & 0x1 !=
                // 0, applies everything and leaves flags at 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every id, though this class has no variable field and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so an invalidateAll arriving mid-pass queues
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // set the dialog images and the app typeface
        if ((dirtyFlags & 0x1L) != 0) {
            // Both drawables go through ImageUtils.setImageResource, and both are set again on
            // every pass where bit 0x1 is set.
            com.zalterix.antique.utils.ui.ImageUtils.setImageResource(this.background, R.drawable.antique_exchange_rule_dialog_bg);

            com.zalterix.antique.utils.ui.ImageUtils.setImageResource(this.closeButton, R.drawable.antique_close_btn);

            // The typeface name is looked up from each view's own Resources and resolved by
            // TypefaceUtils on every such pass.
            this.titleText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.titleText.getResources().getString(R.string.typeface)));

            this.contentText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.contentText.getResources().getString(R.string.typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return (DialogExchangeRuleBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_rule, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.dialog_exchange_rule, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogExchangeRuleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view, including one with a null tag, that lacks this layout's marker,
        // before the constructor casts its children.
        if (!"layout/dialog_exchange_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExchangeRuleBinding(bindingComponent, view);
    }
}
