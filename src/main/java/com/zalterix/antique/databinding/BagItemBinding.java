/*
 * Binds the item_ant_bag layout to a PropsBean.PropsInfoBean: the bean's image URL is loaded into
 * ivProps, and its user-own string is shown in tvUserOwn. setPropsInfo registers the bean as
 * observable slot 0, so the bean's change callbacks reach onChangePropsInfo through onFieldChange,
 * and that method sets bits in mDirtyFlags. executeBindings reads those bits and updates only the
 * views they affect. Bit 0x1 means the bean was replaced or changed as a whole, 0x2 means field 56
 * changed, and 0x4 means a full refresh.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.model.PropsBean;

public class BagItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is found by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivProps;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUserOwn;
    @android.support.annotation.Nullable
    private PropsBean.PropsInfoBean propsInfo;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BagItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, which holds the bean registered in setPropsInfo.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the image and 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivProps = (android.widget.ImageView) bindings[1];
        this.ivProps.setTag(null);
        this.tvUserOwn = (android.widget.TextView) bindings[2];
        this.tvUserOwn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone sets the typeface and, because it is inside the 0x5 and 0x7 masks, also
            // rereads both bean fields.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted; a value that is not a PropsInfoBean makes the cast throw
        // ClassCastException.
        if (53 == variableId) {
            setPropsInfo((com.zalterix.antique.model.PropsBean.PropsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPropsInfo(@android.support.annotation.Nullable com.zalterix.antique.model.PropsBean.PropsInfoBean propsInfo) {
        // Stops listening to any previous bean and listens to the new one in slot 0. A null bean
        // leaves the slot empty, and the pass then shows null values.
        updateRegistration(0, propsInfo);
        this.propsInfo = propsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First tells listeners on this binding that variable 53 changed, then schedules a pass to
        // apply bit 0x1.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public PropsBean.PropsInfoBean getPropsInfo() {
        return propsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable this class registers.
            case 0 :
                return onChangePropsInfo((PropsBean.PropsInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropsInfo(PropsBean.PropsInfoBean propsInfo, int fieldId) {
        // fieldId 0 sets the same bit as replacing the bean, so the image and the text are both
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one bean even if setPropsInfo runs
        // during it.
        com.zalterix.antique.model.PropsBean.PropsInfoBean propsInfo = this.propsInfo;
        java.lang.String propsInfoPropsImgUrl = null;
        java.lang.String propsInfoPropsUserOwn = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a field-56 change leaves the flags at 0x2. Since 0x2 & 0x5 is 0, the image
            // is not reloaded; since 0x2 & 0x7 is not 0, the text is reread and set.
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null bean both strings stay null, and loadImage and setText receive
                    // null.
                    if (propsInfo != null) {
                        // read propsInfo.propsImgUrl
                        propsInfoPropsImgUrl = propsInfo.getPropsImgUrl();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (propsInfo != null) {
                        // read propsInfo.propsUserOwn
                        propsInfoPropsUserOwn = propsInfo.getPropsUserOwn();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.ivProps, propsInfoPropsImgUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so a bean change does not repeat the typeface lookup.
            this.tvUserOwn.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvUserOwn.getResources().getString(R.string.number_typeface)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserOwn, propsInfoPropsUserOwn);
        }
    }
    @android.support.annotation.NonNull
    public static BagItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BagItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BagItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.item_ant_bag, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BagItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BagItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_ant_bag, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BagItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BagItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view from any other layout throws here, and the message includes its tag.
        if (!"layout/item_ant_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BagItemBinding(bindingComponent, view);
    }
}
