/*
 * Ties the views of the user_frame_select_popup_window layout to typed fields and holds an
 * optional HallButtonPresenter. The fields cover four dismiss areas, hint images and the album,
 * photo, frame and cancel buttons. Factories inflate the layout or take an inflated root, bind
 * checks the layout tag, and the constructor reads each view from the slot array built by
 * mapBindings. dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under
 * the lock. The first pass only clears it, so every view keeps its layout state until other code
 * changes it.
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

import com.zalterix.antique.R;

public class FrameSelectPopupBinding extends ViewDataBinding {

    /**
     * Null since the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id a slot from 1 to 10, with slot 0 the root. Slot numbers follow this table,
        // not the names, so dismissLayout_3 sits in slot 2 and dismissLayout_4 in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismissLayout_1, 1);
        sViewsWithIds.put(R.id.dismissLayout_3, 2);
        sViewsWithIds.put(R.id.select_headicon_hint, 3);
        sViewsWithIds.put(R.id.from_album_btn, 4);
        sViewsWithIds.put(R.id.from_take_photo_btn, 5);
        sViewsWithIds.put(R.id.select_frame_hint, 6);
        sViewsWithIds.put(R.id.select_frame_btn, 7);
        sViewsWithIds.put(R.id.cancel_btn, 8);
        sViewsWithIds.put(R.id.dismissLayout_4, 9);
        sViewsWithIds.put(R.id.dismissLayout_5, 10);
    }

    @Nullable
    private com.zalterix.antique.viewmodel.HallButtonPresenter viewModel;
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final LinearLayout dismissLayout1;
    @NonNull
    public final LinearLayout dismissLayout3;
    @NonNull
    public final LinearLayout dismissLayout4;
    @NonNull
    public final LinearLayout dismissLayout5;
    @NonNull
    public final ImageView fromAlbumBtn;
    @NonNull
    public final ImageView fromTakePhotoBtn;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView selectFrameBtn;
    @NonNull
    public final ImageView selectFrameHint;
    @NonNull
    public final ImageView selectHeadiconHint;
    /**
     * Starts with all bits set. invalidateAll in the constructor makes it 0x2, and executeBindings
     * later sets it to 0.
     */
    private long dirtyFlags = -1;
    public FrameSelectPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root plus 10 ids. A cast that does not match the layout's view type throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cancelBtn = (ImageView) bindings[8];
        this.dismissLayout1 = (LinearLayout) bindings[1];
        this.dismissLayout3 = (LinearLayout) bindings[2];
        this.dismissLayout4 = (LinearLayout) bindings[9];
        this.dismissLayout5 = (LinearLayout) bindings[10];
        this.fromAlbumBtn = (ImageView) bindings[4];
        this.fromTakePhotoBtn = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched against.
        this.rootLayout.setTag(null);
        this.selectFrameBtn = (ImageView) bindings[7];
        this.selectFrameHint = (ImageView) bindings[6];
        this.selectHeadiconHint = (ImageView) bindings[3];
        // Attaches this binding to the root through the base class. invalidateAll then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Writes the flag under the lock that executeBindings also takes, so the flag is not lost
        // between its read and its clear.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after construction 0x2 != 0 gives true, and after a pass 0 gives false.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 68 is taken, and its value must be a HallButtonPresenter or null, otherwise the
        // cast throws. Other ids return false.
        boolean variableSet = true;
        // binding variable id of the view model
        if (68 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.HallButtonPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.HallButtonPresenter ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.viewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.HallButtonPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags as one locked step. No view values follow from them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static FrameSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrameSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrameSelectPopupBinding)DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.user_frame_select_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrameSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ parameters stay unapplied. The view then
        // passes through bind.
        return bind(inflater.inflate(com.zalterix.antique.R.layout.user_frame_select_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static FrameSelectPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrameSelectPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws. A root already bound once has a null tag and is
        // rejected.
        if (!"layout/user_frame_select_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrameSelectPopupBinding(bindingComponent, view);
    }
}
