/*
 * Binds the activity_web layout to its RelativeLayout root, four LinearLayouts and two ImageViews,
 * and keeps a WebVM set through setVariable with id 71 or through setViewModel. The constructor
 * maps every view through the id table, registers the binding on the root and schedules a first
 * pass. executeBindings only clears the dirty flag, and setting the model marks nothing dirty, so
 * no view is written from here. The static inflate and bind overloads build instances and refuse
 * views not tagged as this layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.WebVM;

public class WebBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Six ids fill slots 1 to 6, with slot 0 being the root, so mapBindings is asked for 7 slots.
     * Adding a view means a new slot here, a larger size in the constructor and a matching cast.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.ll1_web, 1);
        viewIdToIndex.put(R.id.ll2_web, 2);
        viewIdToIndex.put(R.id.title_layout, 3);
        viewIdToIndex.put(R.id.title_web, 4);
        viewIdToIndex.put(R.id.button_close_web, 5);
        viewIdToIndex.put(R.id.agent_web_ouline, 6);
    }

    @android.support.annotation.NonNull
    public final RelativeLayout root;
    @android.support.annotation.NonNull
    public final LinearLayout agentWebOutline;
    @android.support.annotation.NonNull
    public final ImageView buttonCloseWeb;
    @android.support.annotation.NonNull
    public final LinearLayout ll1Web;
    @android.support.annotation.NonNull
    public final LinearLayout ll2Web;
    @android.support.annotation.NonNull
    public final LinearLayout titleLayout;
    @android.support.annotation.NonNull
    public final ImageView titleWeb;
    /**
     * Null until a model is set. It is only read back through getViewModel.
     */
    @android.support.annotation.Nullable
    private WebVM viewModel;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index below must agree with the table. For example, R.id.button_close_web is put at
        // 5 and bindings[5] becomes buttonCloseWeb.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdToIndex);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout marker means bind on this same view would now throw.
        this.root.setTag(null);
        this.agentWebOutline = (android.widget.LinearLayout) bindings[6];
        this.buttonCloseWeb = (android.widget.ImageView) bindings[5];
        this.ll1Web = (android.widget.LinearLayout) bindings[1];
        this.ll2Web = (android.widget.LinearLayout) bindings[2];
        this.titleLayout = (android.widget.LinearLayout) bindings[3];
        this.titleWeb = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. No code here tests it, since executeBindings clears all bits
                // unconditionally.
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
        // The id 71 casts its value to WebVM, so a wrong type throws ClassCastException and null
        // is stored as is. Any other id returns false.
        if (71 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.WebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a pass.
     */
    public void setViewModel(@android.support.annotation.Nullable WebVM ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public WebVM getViewModel() {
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
    public static WebBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WebBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WebBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WebBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent container, so no LayoutParams come from a container, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static WebBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static WebBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails this equals test and throws, naming the tag
        // found.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebBinding(bindingComponent, view);
    }
}
