/*
 * Binds one entry of the item_ant_prop layout: an image and a price text inside a LinearLayout,
 * all three found by their binding tags. setPropsInfo registers the PropsInfoBean for change
 * notices, sets flag 0x1 and requests a rebind. Later notices from the bean set 0x1 for a full
 * change or 0x2 for the price alone, and invalidateAll sets 0x4. executeBindings then reads only
 * the bean properties those flags need. It reloads the image through ImageUtils, sets the price
 * text, and applies the number typeface only when 0x4 is set.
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
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemAntPropBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all three carry binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView propImage;
    @android.support.annotation.NonNull
    public final LinearLayout propLayout;
    @android.support.annotation.NonNull
    public final TextView propPrice;
    // variables
        @android.support.annotation.Nullable
    private PropsBean.PropsInfoBean mPropsInfo;

    public ItemAntPropBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, index 0, which setPropsInfo fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Three tagged views take indices 0 to 2; their tags are cleared below once they are
        // stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.propImage = (ImageView) bindings[1];
        this.propImage.setTag(null);
        this.propLayout = (LinearLayout) bindings[0];
        this.propLayout.setTag(null);
        this.propPrice = (TextView) bindings[2];
        this.propPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup flag. Because 0x4 also passes the 0x5 and 0x7 checks, a full
                // invalidation loads the image, sets the price and applies the typeface in one
                // pass.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id this class routes to setPropsInfo; other ids return false and store
        // nothing.
        if (53 == variableId) {
            setPropsInfo((PropsBean.PropsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropsInfo(@android.support.annotation.Nullable PropsBean.PropsInfoBean PropsInfo) {
        // Moves the change listener from any previous bean to this one, so notices from it arrive
        // at onFieldChange with local id 0; with null the old listener is only removed.
        updateRegistration(0, PropsInfo);
        this.mPropsInfo = PropsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 53 changed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public PropsBean.PropsInfoBean getPropsInfo() {
        return mPropsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePropsInfo((PropsBean.PropsInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropsInfo(PropsBean.PropsInfoBean PropsInfo, int fieldId) {
        // Field id 0 means every property may have changed, so it is treated like a new bean and
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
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
        java.lang.String propsInfoPropsPrice = null;
        com.zalterix.antique.model.PropsBean.PropsInfoBean propsInfo = mPropsInfo;
        java.lang.String propsInfoPropsImgUrl = null;

        // Any flag means the price may need setting; with a null bean both strings stay null and
        // are applied as such.
        if ((dirtyFlags & 0x7L) != 0) {
                if (propsInfo != null) {
                    // read propsInfo.propsPrice
                    propsInfoPropsPrice = propsInfo.getPropsPrice();
                    // The image url is read only for a new bean or a full invalidation. For dirty
                    // 0x2, 0x2 & 0x7 is nonzero, so the price is read, while 0x2 & 0x5 is 0, so
                    // the image is skipped.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read propsInfo.propsImgUrl
                        propsInfoPropsImgUrl = propsInfo.getPropsImgUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for 0x1 or 0x4; when the bean is null the url passed is null.
            ImageUtils.loadImage(this.propImage, propsInfoPropsImgUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on invalidateAll, since the typeface does not depend on the bean; its name
            // comes from the number_typeface string resource.
            this.propPrice.setTypeface(TypefaceUtils.getTypeface(this.propPrice.getResources().getString(R.string.number_typeface)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every flag, including a price-only change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.propPrice, propsInfoPropsPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): propsInfo
        flag 1 (0x2L): propsInfo.propsPrice
        flag 2 (0x4L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ItemAntPropBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntPropBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAntPropBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ant_prop, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntPropBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntPropBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is detached, then validates it through
        // bind.
        return bind(inflater.inflate(R.layout.item_ant_prop, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntPropBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntPropBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view from another layout or one this class has already bound, because the
        // constructor clears the tag.
        if (!"layout/item_ant_prop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntPropBinding(bindingComponent, view);
    }
}
