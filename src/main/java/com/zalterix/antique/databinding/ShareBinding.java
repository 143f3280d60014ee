/*
 * Binds the activity_share layout to its RelativeLayout root and one LinearLayout, and keeps a
 * ShareViewModel that callers set through setVariable or setViewModel. The constructor maps the
 * two views through the id table, registers the binding on the root and schedules a first pass.
 * executeBindings only clears the dirty flag, and storing the model marks nothing dirty, so the
 * model is never pushed into the views here. The static inflate and bind overloads build instances
 * and refuse any view not tagged as this layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.ShareViewModel;

public class ShareBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, so the single mapped id takes slot 1 and mapBindings is asked for 2
     * slots.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.share_webview_pop_outline, 1);
    }

    @android.support.annotation.NonNull
    public final RelativeLayout root;
    @android.support.annotation.NonNull
    public final LinearLayout shareWebviewPopOutline;
    /**
     * Null until a model is set and may be set back to null. It is read only through getViewModel.
     */
    @android.support.annotation.Nullable
    private ShareViewModel viewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShareBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once, putting the constructor's view in slot 0 and the
        // id-mapped LinearLayout in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdToIndex);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root loses its layout marker here, so a second bind call on this view throws.
        this.root.setTag(null);
        this.shareWebviewPopOutline = (android.widget.LinearLayout) bindings[1];
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the previous flags. executeBindings clears every
                // bit without testing any.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain assignment: it sets no dirty bit and requests no pass, so nothing in the views
     * changes.
     */
    public void setViewModel(@android.support.annotation.Nullable ShareViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public ShareViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                long dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0x0L;
        }
    }
    @android.support.annotation.NonNull
    public static ShareBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShareBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_share, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShareBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails this test and throws, naming the tag found.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareBinding(bindingComponent, view);
    }
}
