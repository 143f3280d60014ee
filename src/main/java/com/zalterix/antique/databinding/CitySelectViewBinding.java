/*
 * Binds the city_select_view layout: the constructor maps ten slots from the inflated tree into
 * fields and keeps a nullable AddressViewModel. Four text views carry binding tags rather than ids
 * and take slots 1 to 4. Those four are the only views executeBindings writes to. invalidateAll
 * sets dirty bit 0x2 and schedules a rebind. executeBindings takes the flags under the instance
 * lock and, when that bit is set, gives each text view the typeface named by a string resource.
 * The static factories either inflate the layout or check the root's tag before constructing.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class CitySelectViewBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so no include table is passed.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 5 to 9. Slot 0 is the root, and slots 1 to 4 are the tagged
        // text views, which gives the array size of 10 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_select_close_btn, 5);
        sViewsWithIds.put(R.id.province_tag, 6);
        sViewsWithIds.put(R.id.city_tag, 7);
        sViewsWithIds.put(R.id.district_tag, 8);
        sViewsWithIds.put(R.id.city_select_rv, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final TextView cityText;
    @android.support.annotation.NonNull
    public final ImageView closeButton;
    @android.support.annotation.NonNull
    public final RecyclerView cityRecyclerView;
    @android.support.annotation.NonNull
    public final View cityTag;
    @android.support.annotation.NonNull
    public final TextView provinceText;
    @android.support.annotation.NonNull
    public final View districtTag;
    @android.support.annotation.NonNull
    public final TextView districtText;
    @android.support.annotation.NonNull
    public final View provinceTag;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView titleText;
    // variables
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.AddressViewModel mViewModel;
    // pending rebind flags; all set until the first invalidateAll
    private long mDirtyFlags = -1L;

    public CitySelectViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observable fields are tracked, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cityText = (TextView) bindings[3];
        // Clears the binding tag that mapBindings used to place this view, leaving the view's tag
        // free for other code; the same is done for each tagged text view and the root.
        this.cityText.setTag(null);
        this.closeButton = (ImageView) bindings[5];
        this.cityRecyclerView = (RecyclerView) bindings[9];
        this.cityTag = (View) bindings[7];
        this.provinceText = (TextView) bindings[4];
        this.provinceText.setTag(null);
        this.districtTag = (View) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.districtText = (TextView) bindings[2];
        this.districtText.setTag(null);
        this.provinceTag = (View) bindings[6];
        // Attaches this binding to the root after its layout marker was cleared above.
        setRootTag(root);
        // Queues the first pass that applies the typefaces.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: flags start at -1L, become 0x2 here, and executeBindings reads 0x2 &
                // 0x2 != 0, applies the typefaces and leaves flags at 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false. A value of another class throws
        // ClassCastException.
        if (27 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.AddressViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set, so the pending typeface pass is
        // unaffected.
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock so an invalidateAll made during this pass
        // triggers another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // apply the app typeface to the text views
        if ((dirtyFlags & 0x2L) != 0) {
            // The typeface name is read from each view's own Resources on every pass. All four
            // views receive the same name, and TypefaceUtils resolves it.
            this.cityText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.cityText.getResources().getString(R.string.typeface)));

            this.provinceText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.provinceText.getResources().getString(R.string.typeface)));

            this.titleText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.titleText.getResources().getString(R.string.typeface)));

            this.districtText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.districtText.getResources().getString(R.string.typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, adding to root only when
        // attachToRoot is true.
        return (CitySelectViewBinding)DataBindingUtil.inflate(inflater, R.layout.city_select_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.city_select_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CitySelectViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag isn't this layout's marker, so a view from another layout is
        // never mapped into these fields.
        if (!"layout/city_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CitySelectViewBinding(bindingComponent, view);
    }
}
