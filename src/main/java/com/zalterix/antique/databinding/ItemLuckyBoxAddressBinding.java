/*
 * Binds one address row in a selectable list. Four variables feed the row's views: a shared
 * selected index, the adapter, the row's position and the address. Together they set the name,
 * phone, formatted address, a default-address label and a selected or plain background. Each
 * setter and each observed change sets a bit in mDirtyFlags, and executeBindings recomputes only
 * the views whose bits are set. Click listeners on the root and on three text views route back
 * through _internalCallbackOnClick, which passes the current address to the adapter.
 */
package com.zalterix.antique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean;

public class ItemLuckyBoxAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Only the five guidelines are found by id, in slots 8 to 12; slots 0 to 7 are found by
        // their binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.gl_v_1, 8);
        viewsWithIds.put(R.id.gl_v_2, 9);
        viewsWithIds.put(R.id.gl_v_3, 10);
        viewsWithIds.put(R.id.gl_h_1, 11);
        viewsWithIds.put(R.id.gl_h_2, 12);
    }
    /**
     * Bits: 0x1 for selectedIndex, 0x2 for address, 0x4 for adapter, 0x8 for position, 0x10 for
     * the address's defaultX property and 0x20 for a full rebind. Bits 0x40 to 0x200 exist only in
     * the local copy made during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backgroundImage;
    @android.support.annotation.NonNull
    private final android.widget.TextView addressText;
    @android.support.annotation.NonNull
    private final android.widget.TextView defaultText;
    @android.support.annotation.NonNull
    private final android.widget.TextView deleteText;
    @android.support.annotation.NonNull
    private final android.widget.TextView editText;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineH1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineH2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV3;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView phoneText;
    // variables
    @android.support.annotation.Nullable
    private android.databinding.ObservableInt selectedIndex;
    @android.support.annotation.Nullable
    private com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter;
    /**
     * A primitive that reads 0 until setPosition runs.
     */
    @android.support.annotation.Nullable
    private int position;
    @android.support.annotation.Nullable
    private com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener editListener;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener deleteListener;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener setDefaultListener;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener selectListener;

    public ItemLuckyBoxAddressBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots are reserved: slot 0 for selectedIndex and slot 1 for address.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.defaultText = (android.widget.TextView) bindings[5];
        this.defaultText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[7];
        this.deleteText.setTag(null);
        this.editText = (android.widget.TextView) bindings[6];
        this.editText.setTag(null);
        this.guidelineH1 = (android.support.constraint.Guideline) bindings[11];
        this.guidelineH2 = (android.support.constraint.Guideline) bindings[12];
        this.guidelineV1 = (android.support.constraint.Guideline) bindings[8];
        this.guidelineV2 = (android.support.constraint.Guideline) bindings[9];
        this.guidelineV3 = (android.support.constraint.Guideline) bindings[10];
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        this.editListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.deleteListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.setDefaultListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.selectListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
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
     * Each accepted id is cast to its setter's type. For id 51, casting to int unboxes the value,
     * so null throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setSelectedIndex((android.databinding.ObservableInt) variable);
        }
        else if (5 == variableId) {
            setAdapter((AntiqueLuckyBoxAddressAdapter) variable);
        }
        else if (51 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setAddress((LuckyBoxAddressWrapBean.AddressArrayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIndex(@android.support.annotation.Nullable android.databinding.ObservableInt SelectedIndex) {
        // Moves the observer from the previous ObservableInt to this one, so changes to the index
        // reach onFieldChange as slot 0. Passing null only drops the old registration.
        updateRegistration(0, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.databinding.ObservableInt getSelectedIndex() {
        return selectedIndex;
    }

    public void setAdapter(@android.support.annotation.Nullable AntiqueLuckyBoxAddressAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public AntiqueLuckyBoxAddressAdapter getAdapter() {
        return adapter;
    }

    /**
     * Position is not observable, so a recycled row must have this called again to update its
     * selected state.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public int getPosition() {
        return position;
    }

    public void setAddress(@android.support.annotation.Nullable LuckyBoxAddressWrapBean.AddressArrayBean Address) {
        // Registers the address in slot 1, so its property changes arrive through onChangeAddress.
        updateRegistration(1, Address);
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public LuckyBoxAddressWrapBean.AddressArrayBean getAddress() {
        return address;
    }

    /**
     * A true return asks the framework to schedule a binding pass; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAddress((LuckyBoxAddressWrapBean.AddressArrayBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(android.databinding.ObservableInt SelectedIndex, int fieldId) {
        // 0 reports a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to properties other than all (0) and defaultX (29) return false, so the views keep
     * their values until the address is set again or a full rebind runs.
     */
    private boolean onChangeAddress(LuckyBoxAddressWrapBean.AddressArrayBean Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 29 is the defaultX property
        else if (fieldId == 29) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any value is read, so a change made
     * during the pass sets fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressPhone = null;
        android.databinding.ObservableInt selectedIndex = this.selectedIndex;
        java.lang.String addressUsername = null;
        com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
        int position = this.position;
        int backgroundResource = 0;
        com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address = this.address;
        java.lang.String defaultLabel;
        java.lang.String formattedAddress;

        // 0x29 covers selectedIndex, position and a full rebind. For example, with selectedIndex
        // holding 2 and position 2, selected is true and the selected background is chosen. With
        // position 3, the plain background is chosen.
        if ((dirtyFlags & 0x29L) != 0) {

                    // read selectedIndex.get() == position
                    boolean selected = (selectedIndex != null ? selectedIndex.get() : 0) == position;
                if((dirtyFlags & 0x29L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                backgroundResource = ((selected) ? R.drawable.antique_luckybox_item_selected_bg : R.drawable.antique_luckybox_item_bg);
        }
        // 0x36 covers address, defaultX, adapter and a full rebind. When none of those is set, all
        // four text values stay null, but each text is applied only under its own mask, so none is
        // written.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {

                        // With a null address, name and phone stay null, and setText below then
                        // clears both views.
                        if (address != null) {
                            // read address.username
                            addressUsername = address.getUsername();
                            // read address.phone
                            addressPhone = address.getPhone();
                        }
            }
            // 0x32 covers address, defaultX and a full rebind. For example, defaultX "1" gives the
            // first label; "0", null, or a null address gives the second.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read "1".equals(address.defaultX)
                        boolean isDefault = "1".equals(address != null ? address.getDefaultX() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(isDefault) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    defaultLabel = ((isDefault) ? "默认地址" : "设为默认地址");
            }
            else {
                    defaultLabel = null;
            }
            // formatAddress receives the address even when it is null. A null adapter leaves the
            // formatted text null, which clears the view.
            if ((dirtyFlags & 0x26L) != 0 && adapter != null) {
                        // read adapter.formatAddress(address)
                        formattedAddress = adapter.formatAddress(address);
            }
            else {
                        formattedAddress = null;
            }
        }
        else {
            formattedAddress = null;
            addressPhone = null;
            defaultLabel = null;
            addressUsername = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.backgroundImage, backgroundResource);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
        }
        // Only a full rebind applies typefaces and attaches the four listeners; each listener
        // instance is created once in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nameText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(nameText.getResources().getString(R.string.typeface)));
            this.rootLayout.setOnClickListener(selectListener);
            this.addressText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(addressText.getResources().getString(R.string.typeface)));
            this.phoneText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(phoneText.getResources().getString(R.string.typeface)));
            this.defaultText.setOnClickListener(setDefaultListener);
            this.defaultText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(defaultText.getResources().getString(R.string.typeface)));
            this.deleteText.setOnClickListener(deleteListener);
            this.editText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(editText.getResources().getString(R.string.typeface)));
            this.editText.setOnClickListener(editListener);
            this.deleteText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(deleteText.getResources().getString(R.string.typeface)));
        }
        // The formatted address is rewritten when the address or the adapter changes.
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, formattedAddress);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defaultText, defaultLabel);
        }
    }
    /**
     * Each case reads adapter, address and position when the tap happens, not as they were at the
     * last pass. With no adapter set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                int position = this.position;
                com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
                com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address = this.address;
                if (adapter != null) {
                    adapter.selectPosition(address, position);
                }
                break;
            }
            case 2: {
                com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
                com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address = this.address;
                if (adapter != null) {
                    adapter.notifySetDefault(address);
                }
                break;
            }
            case 3: {
                com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
                com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address = this.address;
                if (adapter != null) {
                    adapter.notifyDelete(address);
                }
                break;
            }
            case 4: {
                com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter adapter = this.adapter;
                com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean address = this.address;
                if (adapter != null) {
                    adapter.openEditor(address);
                }
                break;
            }
            default:
                break;
        }
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLuckyBoxAddressBinding>inflate(inflater, R.layout.item_lucky_box_address, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_lucky_box_address, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemLuckyBoxAddressBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other tag, or null, throws instead of
        // binding.
        if (!"layout/item_lucky_box_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckyBoxAddressBinding(bindingComponent, view);
    }
}
