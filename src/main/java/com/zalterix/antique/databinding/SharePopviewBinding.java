/*
 * Ties the views of the share_popview layout to typed fields and holds an optional
 * ShareButtonsViewModel. The views are an advert image, a background, two share groups each with a
 * button and a label, and a cancel button. The factories inflate the layout or accept an inflated
 * root. bind checks its tag, and the constructor reads each view from the mapBindings slot array.
 * dirtyFlags, shared under the lock by invalidateAll, hasPendingBindings and executeBindings,
 * starts dirty, and the first pass only clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class SharePopviewBinding extends ViewDataBinding {

    /**
     * Null as the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 follow this table and slot 0 is the root. The constructor indexes fields by
        // these numbers, so the table and the constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_action_advert, 1);
        sViewsWithIds.put(R.id.share_view_bg, 2);
        sViewsWithIds.put(R.id.share_view_layout_wx, 3);
        sViewsWithIds.put(R.id.share_view_btn_wx, 4);
        sViewsWithIds.put(R.id.share_view_lab_wx, 5);
        sViewsWithIds.put(R.id.share_view_layout_circle, 6);
        sViewsWithIds.put(R.id.share_view_btn_circle, 7);
        sViewsWithIds.put(R.id.share_view_lab_circle, 8);
        sViewsWithIds.put(R.id.share_view_btn_cancle, 9);
    }

    @NonNull
    public final ImageView actionAdvert;
    @Nullable
    private com.zalterix.antique.viewmodel.ShareButtonsViewModel viewModel;
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final ImageView btnCircle;
    @NonNull
    public final ImageView btnWx;
    @NonNull
    public final TextView labCircle;
    @NonNull
    public final TextView labWx;
    @NonNull
    public final LinearLayout layoutCircle;
    @NonNull
    public final LinearLayout layoutWx;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at first. The constructor's invalidateAll leaves 0x2, and a pass sets it to
     * 0.
     */
    private long dirtyFlags = -1;
    public SharePopviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus 9 ids. A mismatch between a cast and the layout's view type
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionAdvert = (ImageView) bindings[1];
        this.viewBg = (ImageView) bindings[2];
        this.btnCancel = (ImageView) bindings[9];
        this.btnCircle = (ImageView) bindings[7];
        this.btnWx = (ImageView) bindings[4];
        this.labCircle = (TextView) bindings[8];
        this.labWx = (TextView) bindings[5];
        this.layoutCircle = (LinearLayout) bindings[6];
        this.layoutWx = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind checked.
        this.rootLayout.setTag(null);
        // Links this binding to the root via the base class before invalidateAll schedules a pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Updated under the same lock executeBindings takes, so the flag survives a concurrent
        // read-and-clear.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set. For example, 0x2 after construction gives true, and 0 after
        // a pass gives false.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 65 is taken, as a ShareButtonsViewModel or null, otherwise the cast throws.
        // Other ids return false.
        boolean variableSet = true;
        // binding variable id of the view model
        if (65 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.ShareButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.ShareButtonsViewModel ViewModel) {
        // Holds the reference only, with no flag set and no rebind requested.
        this.viewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.ShareButtonsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. No view is updated from them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static SharePopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SharePopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SharePopviewBinding)DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.share_popview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SharePopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SharePopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving layout_ parameters unapplied, then runs bind.
        return bind(inflater.inflate(com.zalterix.antique.R.layout.share_popview, null, false), bindingComponent);
    }
    @NonNull
    public static SharePopviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SharePopviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws. So does a root bound before, since its tag was cleared.
        if (!"layout/share_popview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SharePopviewBinding(bindingComponent, view);
    }

}
