/*
 * Binds the item_game_gift_type layout, a root holding one typeText label, and sets that label's
 * typeface. There is no data variable. The constructor maps the two views, records the binding on
 * the root and calls invalidateAll. The first executeBindings then applies the typeface named by
 * the typeface string resource.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemGameGiftTypeBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, both views come from mapBindings without an id lookup: slot 0 is the
        // root and slot 1 is typeText. That is why the array size is 2.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView typeText;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemGameGiftTypeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.typeText = (android.widget.TextView) bindings[1];
        // The plain tags of typeText and the root are cleared after mapping, so the root no longer
        // carries the layout tag that bind checks.
        this.typeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag here, and it is what executeBindings tests before applying
            // the typeface.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing, so whatever is passed has no effect on the
        // views.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a later invalidateAll sets the bit again for
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The resource string is looked up through the label's own Resources, and the Typeface
            // from TypefaceUtils is set on typeText. This happens on every pass that follows
            // invalidateAll.
            this.typeText.setTypeface(TypefaceUtils.getTypeface(this.typeText.getResources().getString(R.string.typeface)));
        }
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object obj, int androidDataBinderBaseLocalFieldId
    ) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated tree to root only when attachToRoot is true.
        return (ItemGameGiftTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_game_gift_type, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_game_gift_type, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGameGiftTypeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose plain tag is not this string, null included, throws a RuntimeException that
        // quotes the tag it found.
        if (!"layout/item_game_gift_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameGiftTypeBinding(bindingComponent, view);
    }
}
