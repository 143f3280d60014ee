/*
 * Binds a message row in which two text views show a view model's message text and time text. The
 * view model is observed in slot 0, so setViewModel sets bit 0x1. A change notification with field
 * id 0 also sets bit 0x1 and, because its handler returns true, leads to a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under a lock and, when either bit is
 * set, copies both strings into the views.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.PlayMessageViewModel;

public class PlayMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the three views are reached through binding tags at slots 0 to
     * 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;
    // variables
    @Nullable
    private PlayMessageViewModel mViewModel;

    public PlayMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed field, the one used by updateRegistration(0,
        // ...) in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh, which executeBindings treats the same way as a
            // view-model change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((PlayMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PlayMessageViewModel ViewModel) {
        // Moves the observer from the old view model to the new one before storing it, so
        // notifications from a replaced model no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable dispatches on.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public PlayMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel.
                return onChangeViewModel((PlayMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlayMessageViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; any other field id
        // returns false and schedules nothing.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Take and zero the flags under the lock, so a change arriving during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelTimeText = null;
        com.zalterix.antique.viewmodel.PlayMessageViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit, so with only 0x2 from the constructor the strings are still
        // read; a null view model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label view receives the time text and the message view receives the message
            // text; both are null when there is no view model.
            TextViewBindingAdapter.setText(this.labelText, viewModelTimeText);
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageText);
        }
    }

    @NonNull
    public static PlayMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PlayMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_play_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.item_play_message, null, false), bindingComponent);
    }

    @NonNull
    public static PlayMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view that lacks this layout's root tag, before the constructor casts its
        // slots.
        if (!"layout/item_play_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayMessageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
