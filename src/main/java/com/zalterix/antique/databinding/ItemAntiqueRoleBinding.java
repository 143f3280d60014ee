/*
 * Binds a role item whose label text tracks a CountLabelViewModel, unlike the other item bindings,
 * which only store their view model. setViewModel registers a listener on the model and sets a
 * dirty bit. Property changes reported by the model arrive through onFieldChange and
 * onChangeViewModel and set further bits. invalidateAll sets its own bit. Each path ends in a
 * scheduled executeBindings, which reads the label once and writes it into roleText. Instances are
 * created through inflate or bind, and bind checks the root tag first.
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
import com.zalterix.antique.viewmodel.CountLabelViewModel;

public class ItemAntiqueRoleBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 is roleText, which has no id
        // entry here. mapBindings finds that view through its binding tag instead, so the array
        // size passed in the constructor is 5.
        viewsWithIds.put(R.id.item_purchase_role_img, 2);
        viewsWithIds.put(R.id.item_purchase_role_state, 3);
        viewsWithIds.put(R.id.item_purchase_diamond_img, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final LinearLayout rootView;
    @android.support.annotation.NonNull
    public final ImageView diamondImg;
    @android.support.annotation.NonNull
    public final TextView roleText;
    @android.support.annotation.NonNull
    public final ImageView roleImg;
    @android.support.annotation.NonNull
    public final ImageView roleState;
    // variables
    @android.support.annotation.Nullable
    private CountLabelViewModel viewModel;
    // pending change bits
    private long mDirtyFlags = -1L;

    public ItemAntiqueRoleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument 1 reserves one observed-field slot, index 0, which setViewModel fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.diamondImg = (ImageView) bindings[4];
        this.roleText = (TextView) bindings[1];
        // roleText's binding tag is cleared once it has been resolved, just as the root's is.
        this.roleText.setTag(null);
        this.roleImg = (ImageView) bindings[2];
        this.roleState = (ImageView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is reserved for invalidateAll, separate from 0x1 (view model replaced or
                // changed as a whole) and 0x2 (a tracked property). executeBindings treats all
                // three alike.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
            case 36 :
                setViewModel((CountLabelViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@android.support.annotation.Nullable CountLabelViewModel ViewModel) {
        // Registers a listener on the new model in slot 0 and unregisters from the previous one;
        // passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; for example, after setViewModel(m), the flags are
            // 0x1, and 0x1 & 0x7 is nonzero, so the label is read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 36, the same id that setVariable accepts,
        // before scheduling executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public CountLabelViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source, so every change from the view model is
                // routed here; any other slot returns false.
                return onChangeViewModel((CountLabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CountLabelViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the view model, and returning true asks
            // the base class to rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 58 sets bit 0x2. Other field ids return false, so property changes the
            // binding does not track cause no rebind.
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String viewModelLabel = null;
        CountLabelViewModel viewModel = this.viewModel;


        // Mask 0x7 is 0x1 | 0x2 | 0x4, so any pending reason causes the label to be read. With a
        // null view model, viewModelLabel stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the label into roleText whenever any bit was set, including a null label
            // after setViewModel(null).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, viewModelLabel);
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.item_antique_role to this class.
        return (ItemAntiqueRoleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_antique_role, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_antique_role, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueRoleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, a null tag included, before the
        // constructor's casts run.
        if (!"layout/item_antique_role_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueRoleBinding(bindingComponent, view);
    }
}
