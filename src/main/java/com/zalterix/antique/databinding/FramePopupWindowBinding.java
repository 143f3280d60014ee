/*
 * Binds the frame_popup_window layout to typed fields for four dismiss areas, a title hint, a
 * recycler view and a confirm button, and holds an optional AvatarFrameViewModel. The constructor
 * maps 8 slots, clears the root's tag, registers the binding on the root and requests a first
 * rebind. setVariable sends variable id 34 to setViewModel. invalidateAll sets bit 0x2, but
 * executeBindings only clears the flags and touches no view, so a stored view model never reaches
 * the views through this class.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AvatarFrameViewModel;

public class FramePopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dismissLayout_1, 1);
        sViewsWithIds.put(R.id.dismissLayout_2, 2);
        sViewsWithIds.put(R.id.frame_pop_title_hint, 3);
        sViewsWithIds.put(R.id.frame_pop_recycler_view, 4);
        sViewsWithIds.put(R.id.frame_pop_confirm_btn, 5);
        sViewsWithIds.put(R.id.dismissLayout_3, 6);
        sViewsWithIds.put(R.id.dismissLayout_4, 7);
    }
    // views
    @NonNull
    public final LinearLayout dismissLayout1;
    @NonNull
    public final LinearLayout dismissLayout2;
    @NonNull
    public final LinearLayout dismissLayout3;
    @NonNull
    public final LinearLayout dismissLayout4;
    @NonNull
    public final ImageView framePopConfirmBtn;
    @NonNull
    public final RecyclerView framePopRecyclerView;
    @NonNull
    public final ImageView framePopTitleHint;
    /**
     * Kept private; the constructor uses it only to clear the root's tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private AvatarFrameViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public FramePopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots cover 0 to 7, the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dismissLayout1 = (LinearLayout) bindings[1];
        this.dismissLayout2 = (LinearLayout) bindings[2];
        this.dismissLayout3 = (LinearLayout) bindings[6];
        this.dismissLayout4 = (LinearLayout) bindings[7];
        this.framePopConfirmBtn = (ImageView) bindings[5];
        this.framePopRecyclerView = (RecyclerView) bindings[4];
        this.framePopTitleHint = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bit is tested in executeBindings, so this only marks the binding as pending until
            // the next pass.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted. Any other object passed with that id fails the cast with a
        // ClassCastException, and every other id returns false so the caller can tell the variable
        // was not taken.
        if (34 == variableId) {
            setViewModel((AvatarFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AvatarFrameViewModel ViewModel) {
        // Stores the reference only; the views are not updated here.
        this.viewModel = ViewModel;
    }
    @Nullable
    public AvatarFrameViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock so hasPendingBindings reports false afterwards;
        // no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FramePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FramePopupWindowBinding)DataBindingUtil.inflate(inflater, R.layout.frame_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FramePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.frame_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static FramePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view without the "layout/frame_popup_window_0" tag, including a view
        // with a null tag.
        if (!"layout/frame_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FramePopupWindowBinding(bindingComponent, view);
    }
}
