/*
 * Looks up the notebook header's fourteen child views once and exposes them as public fields. They
 * are a head icon, a frame, an index, a sign and a role image, four animal icons each with a sign
 * image, and a role list. A view model can be stored and read, but no binding expression uses it
 * and executeBindings writes to no view, so the views are left for code holding the fields to
 * fill. The dirty-flag cycle still runs: the constructor invalidates, and executeBindings only
 * clears the bits.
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
import com.zalterix.antique.viewmodel.NotebookHeadViewModel;

public class NotebookHeadViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id rather than by a binding tag and lands at slots 1 to 14;
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_notebook_headicon, 1);
        sViewsWithIds.put(R.id.item_notebook_frame, 2);
        sViewsWithIds.put(R.id.item_notebook_index, 3);
        sViewsWithIds.put(R.id.item_notebook_sign, 4);
        sViewsWithIds.put(R.id.item_notebook_role, 5);
        sViewsWithIds.put(R.id.item_notebook_animal_1, 6);
        sViewsWithIds.put(R.id.item_notebook_animal_sign_1, 7);
        sViewsWithIds.put(R.id.item_notebook_animal_2, 8);
        sViewsWithIds.put(R.id.item_notebook_animal_sign_2, 9);
        sViewsWithIds.put(R.id.item_notebook_animal_3, 10);
        sViewsWithIds.put(R.id.item_notebook_animal_sign_3, 11);
        sViewsWithIds.put(R.id.item_notebook_animal_4, 12);
        sViewsWithIds.put(R.id.item_notebook_animal_sign_4, 13);
        sViewsWithIds.put(R.id.item_notebook_role_rv, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView animal1Icon;
    @NonNull
    public final ImageView animal2Icon;
    @NonNull
    public final ImageView animal3Icon;
    @NonNull
    public final ImageView animal4Icon;
    @NonNull
    public final ImageView animal1Sign;
    @NonNull
    public final ImageView animal2Sign;
    @NonNull
    public final ImageView animal3Sign;
    @NonNull
    public final ImageView animal4Sign;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView headIcon;
    @NonNull
    public final ImageView indexImage;
    @NonNull
    public final ImageView roleImage;
    @NonNull
    public final RecyclerView roleRecyclerView;
    @NonNull
    public final ImageView signImage;
    // variables
    @Nullable
    private NotebookHeadViewModel mViewModel;

    public NotebookHeadViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots in one pass over the tree; each cast below must match the view type
        // declared in the layout for that id, or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.animal1Icon = (ImageView) bindings[6];
        this.animal2Icon = (ImageView) bindings[8];
        this.animal3Icon = (ImageView) bindings[10];
        this.animal4Icon = (ImageView) bindings[12];
        this.animal1Sign = (ImageView) bindings[7];
        this.animal2Sign = (ImageView) bindings[9];
        this.animal3Sign = (ImageView) bindings[11];
        this.animal4Sign = (ImageView) bindings[13];
        this.frameImage = (ImageView) bindings[2];
        this.headIcon = (ImageView) bindings[1];
        this.indexImage = (ImageView) bindings[3];
        this.roleImage = (ImageView) bindings[5];
        this.roleRecyclerView = (RecyclerView) bindings[14];
        this.signImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the one view whose tag is cleared here, since the others were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag this class sets, and it marks the whole binding stale.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 38 and reports false for any other id.
        if (38 == variableId) {
            setViewModel((NotebookHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotebookHeadViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, and no view
        // depends on it.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public NotebookHeadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves 0 observed fields, so nothing is registered and there is never a
        // field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed, which makes hasPendingBindings return false again,
            // but no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotebookHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotebookHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the binding library, which honours root and attachToRoot.
        return (NotebookHeadViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_notebook_head_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotebookHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotebookHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the result directly.
        return bind(inflater.inflate(R.layout.item_notebook_head_view, null, false), bindingComponent);
    }

    @NonNull
    public static NotebookHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotebookHeadViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root tag is not this layout's marker, before any field cast is tried.
        if (!"layout/item_notebook_head_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotebookHeadViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
