/*
 * Looks up the views of a play-order layout once and exposes them as public fields: a count-down
 * text, a number image, eight order images and five guidelines. A view model can be stored and
 * read. A whole-object change notification on observed slot 0 sets bit 0x1. executeBindings only
 * takes and clears the flags and writes to no view, so the images and the text are left for code
 * holding the fields. Instances are made through the static inflate and bind methods, and bind
 * checks the layout's root tag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.PlayOrderViewModel;

public class PlayOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All fifteen child views are found by id and placed at slots 1 to 15; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.horizontal_line_top, 1);
        sViewsWithIds.put(R.id.horizontal_line_bottom, 2);
        sViewsWithIds.put(R.id.vertical_line_left, 3);
        sViewsWithIds.put(R.id.vertical_line_right, 4);
        sViewsWithIds.put(R.id.vertical_line_center, 5);
        sViewsWithIds.put(R.id.play_order_num, 6);
        sViewsWithIds.put(R.id.play_order_one, 7);
        sViewsWithIds.put(R.id.play_order_two, 8);
        sViewsWithIds.put(R.id.play_order_three, 9);
        sViewsWithIds.put(R.id.play_order_four, 10);
        sViewsWithIds.put(R.id.play_order_five, 11);
        sViewsWithIds.put(R.id.play_order_six, 12);
        sViewsWithIds.put(R.id.play_order_seven, 13);
        sViewsWithIds.put(R.id.play_order_eight, 14);
        sViewsWithIds.put(R.id.antique_play_count_down, 15);
    }
    // views
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final Guideline guidelineHBottom;
    @NonNull
    public final Guideline guidelineHTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView orderEightImage;
    @NonNull
    public final ImageView orderFiveImage;
    @NonNull
    public final ImageView orderFourImage;
    @NonNull
    public final ImageView orderNumImage;
    @NonNull
    public final ImageView orderOneImage;
    @NonNull
    public final ImageView orderSevenImage;
    @NonNull
    public final ImageView orderSixImage;
    @NonNull
    public final ImageView orderThreeImage;
    @NonNull
    public final ImageView orderTwoImage;
    @NonNull
    public final Guideline guidelineVCenter;
    @NonNull
    public final Guideline guidelineVLeft;
    @NonNull
    public final Guideline guidelineVRight;
    // variables
    @Nullable
    private PlayOrderViewModel mViewModel;

    public PlayOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field, slot 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1);
        // Returns 16 slots; each cast below must match the layout's view type for that id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.countDownText = (TextView) bindings[15];
        this.guidelineHBottom = (Guideline) bindings[2];
        this.guidelineHTop = (Guideline) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared, since every other view was found by id.
        this.rootLayout.setTag(null);
        this.orderEightImage = (ImageView) bindings[14];
        this.orderFiveImage = (ImageView) bindings[11];
        this.orderFourImage = (ImageView) bindings[10];
        this.orderNumImage = (ImageView) bindings[6];
        this.orderOneImage = (ImageView) bindings[7];
        this.orderSevenImage = (ImageView) bindings[13];
        this.orderSixImage = (ImageView) bindings[12];
        this.orderThreeImage = (ImageView) bindings[9];
        this.orderTwoImage = (ImageView) bindings[8];
        this.guidelineVCenter = (Guideline) bindings[5];
        this.guidelineVLeft = (Guideline) bindings[3];
        this.guidelineVRight = (Guideline) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is the view-model bit set in
            // onChangeViewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((PlayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PlayOrderViewModel ViewModel) {
        // Stores the view model only: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public PlayOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed field reserved in the constructor.
                return onChangeViewModel((PlayOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlayOrderViewModel ViewModel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step; because no view is bound to data,
            // this is all that a rebind does here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Lets the binding library inflate the layout and build this binding, passing root and
        // attachToRoot through.
        return (PlayOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_play_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is not attached anywhere, and binds it directly.
        return bind(inflater.inflate(R.layout.item_play_order, null, false), bindingComponent);
    }

    @NonNull
    public static PlayOrderBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException carrying the actual tag when the view is not this layout's
        // root, so a wrong view never reaches the casts in the constructor.
        if (!"layout/item_play_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
