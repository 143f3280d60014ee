/*
 * Binds a single clickable list item that hands taps to an adapter. The constructor maps three
 * views and creates one click listener. The binding pass loads a background drawable, sets a
 * typeface and attaches that listener to the root layout. The adapter variable is read only when a
 * click arrives. Setting it marks bit 0x1, which executeBindings never checks, so a new adapter
 * changes no view until the next tap. A tap made while no adapter is set does nothing.
 */
package com.zalterix.antique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter;

public class ItemLuckyBoxAddAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, every slot (0 to 2) is found by its binding tag.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new adapter and bit 0x2 marks a full rebind; only 0x2 drives any view.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backgroundImage;
    @android.support.annotation.NonNull
    private final android.widget.TextView addressText;
    // variables
    @android.support.annotation.Nullable
    private AntiqueLuckyBoxAddressAdapter adapter;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemLuckyBoxAddAddressBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 is the background image and 2 is the address text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting the full-rebind bit makes the next pass attach the listener and apply
                // the drawable and typeface again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5 is accepted, and it is cast to the adapter type; a value of another type throws
     * ClassCastException, while null is stored as is. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAdapter((AntiqueLuckyBoxAddressAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, notifies observers of this binding that property 5 changed, and
     * schedules a pass, which skips all view work unless bit 0x2 is also set.
     */
    public void setAdapter(@android.support.annotation.Nullable AntiqueLuckyBoxAddressAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public AntiqueLuckyBoxAddressAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during the pass schedule a
     * fresh one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AntiqueLuckyBoxAddressAdapter adapter = this.adapter;

        if ((dirtyFlags & 0x2L) != 0) {

                com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.backgroundImage, R.drawable.antique_luckybox_item_bg);
            // The listener is attached only on a full pass, and the same instance is used every
            // time.
            this.rootLayout.setOnClickListener(clickListener);
                this.addressText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(addressText.getResources().getString(R.string.typeface)));
        }
    }
    /**
     * The single listener is the only source, so sourceId is not examined. The adapter is read at
     * tap time, so the tap reaches whichever adapter is set when it happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
        boolean adapterNotNull = false;


        adapterNotNull = (adapter) != (null);
        if (adapterNotNull) {
            adapter.openAddAddress();
        }
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLuckyBoxAddAddressBinding>inflate(inflater, R.layout.item_lucky_box_add_address, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_lucky_box_add_address, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddAddressBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, or is null, throws instead of binding.
        if (!"layout/item_lucky_box_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckyBoxAddAddressBinding(bindingComponent, view);
    }
}
