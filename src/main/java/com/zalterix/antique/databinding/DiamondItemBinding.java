/*
 * Binds the item_ant_diamond layout to a DiamondBean.DiamondInfoBean. The bean's image URL goes to
 * ivDiamond through ImageUtils.loadImage, and its num and price strings go to tvNum and tvPrice.
 * setDiamondInfo registers the bean in observable slot 0, so the bean's callbacks reach
 * onChangeDiamondInfo. mDirtyFlags uses four bits: 0x1 for a replaced bean or fieldId 0, 0x2 for
 * field 31, 0x4 for field 32 and 0x8 for a full refresh. executeBindings checks each view against
 * a mask of only the bits that can affect that view.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.model.DiamondBean;

public class DiamondItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views are found by binding tags, so no id map is built.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDiamond;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llDiamond;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @android.support.annotation.Nullable
    private DiamondBean.DiamondInfoBean diamondInfo;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DiamondItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, which holds the bean registered in setDiamondInfo.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the image, 2 the num text and 3 the price text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDiamond = (android.widget.ImageView) bindings[1];
        this.ivDiamond.setTag(null);
        this.llDiamond = (android.widget.LinearLayout) bindings[0];
        this.llDiamond.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[2];
        this.tvNum.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask, so a full refresh rereads all three fields and reapplies both
            // typefaces.
            mDirtyFlags = 0x8L;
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
        // Only id 30 is accepted; a value of the wrong type makes the cast throw, and any other id
        // returns false.
        if (30 == variableId) {
            setDiamondInfo((com.zalterix.antique.model.DiamondBean.DiamondInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiamondInfo(@android.support.annotation.Nullable com.zalterix.antique.model.DiamondBean.DiamondInfoBean diamondInfo) {
        // Stops listening to the previous bean and listens to the new one in slot 0. A null bean
        // clears all three views to null on the next pass.
        updateRegistration(0, diamondInfo);
        this.diamondInfo = diamondInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 30 changed before the pass is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public DiamondBean.DiamondInfoBean getDiamondInfo() {
        return diamondInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondInfo((DiamondBean.DiamondInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiamondInfo(DiamondBean.DiamondInfoBean diamondInfo, int fieldId) {
        // fieldId 0 sets the same bit as replacing the bean, so image, num and price are all
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String diamondInfoDiamondPrice = null;
        java.lang.String diamondInfoDiamondImgUrl = null;
        // Read once into a local so the whole pass uses one bean even if setDiamondInfo runs
        // during it.
        com.zalterix.antique.model.DiamondBean.DiamondInfoBean diamondInfo = this.diamondInfo;
        java.lang.String diamondInfoDiamondNum = null;

        // 0xf is all four bits together, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1 combined. Example: flags of 0x4 give 0x4 & 0xd = 4, so only
            // the price is reread, because 0x4 & 0xb and 0x4 & 0x9 are both 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null bean the string stays null and is passed on as null, and the
                    // same holds for the other two reads.
                    if (diamondInfo != null) {
                        // read diamondInfo.diamondPrice
                        diamondInfoDiamondPrice = diamondInfo.getDiamondPrice();
                    }
            }
            // 0x9 means only a new bean or a full refresh reloads the image; a change to field 31
            // or 32 never does.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (diamondInfo != null) {
                        // read diamondInfo.diamondImgUrl
                        diamondInfoDiamondImgUrl = diamondInfo.getDiamondImgUrl();
                    }
            }
            // 0xb is 0x8, 0x2 and 0x1 combined, so a field-31 change (0x2) rereads the num and
            // nothing else.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (diamondInfo != null) {
                        // read diamondInfo.diamondNum
                        diamondInfoDiamondNum = diamondInfo.getDiamondNum();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.ivDiamond, diamondInfoDiamondImgUrl);
        }
        // Typefaces are set only on a full refresh, not on bean or field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvNum.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvNum.getResources().getString(R.string.number_typeface)));
            this.tvPrice.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvPrice.getResources().getString(R.string.number_typeface)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, diamondInfoDiamondNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, diamondInfoDiamondPrice);
        }
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DiamondItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.item_ant_diamond, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_ant_diamond, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DiamondItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view from any other layout, or one with a null tag, throws here with its tag in
        // the message.
        if (!"layout/item_ant_diamond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiamondItemBinding(bindingComponent, view);
    }
}
