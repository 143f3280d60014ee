/*
 * Wraps an inflated appraisal item layout, exposing its twelve id-bearing child views as typed
 * public fields and holding an optional AntiqueAppraisalPresenter. Callers get an instance through
 * inflate or bind. Inflate either goes through DataBindingUtil or inflates the layout itself and
 * then calls bind, which checks the root tag before constructing. The constructor resolves every
 * view once through mapBindings, then marks the binding dirty so a rebind is scheduled.
 * executeBindings reads no presenter values; it only clears the pending flags.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter;

public class ItemAntiqueAppraisalAntiqueBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each resource id maps to its slot in the array that mapBindings returns. Slot 0 is the
        // root, so these twelve ids fill slots 1 to 12, and the size 13 passed in the constructor
        // must stay one more than the highest slot. Adding a view means adding an id here, raising
        // that size and reading the new slot.
        viewsWithIds.put(R.id.antique_appraisal_antique_bg, 1);
        viewsWithIds.put(R.id.antique_appraisal_antique_title, 2);
        viewsWithIds.put(R.id.antique_appraisal_count_down, 3);
        viewsWithIds.put(R.id.antique_appraisal_1, 4);
        viewsWithIds.put(R.id.antique_appraisal_yc1, 5);
        viewsWithIds.put(R.id.antique_appraisal_2, 6);
        viewsWithIds.put(R.id.antique_appraisal_yc2, 7);
        viewsWithIds.put(R.id.antique_appraisal_3, 8);
        viewsWithIds.put(R.id.antique_appraisal_yc3, 9);
        viewsWithIds.put(R.id.antique_appraisal_4, 10);
        viewsWithIds.put(R.id.antique_appraisal_yc4, 11);
        viewsWithIds.put(R.id.antique_appraisal_antique_line, 12);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView ivAppraisal1;
    @android.support.annotation.NonNull
    public final ImageView ivAppraisal2;
    @android.support.annotation.NonNull
    public final ImageView ivAppraisal3;
    @android.support.annotation.NonNull
    public final ImageView ivAppraisal4;
    @android.support.annotation.NonNull
    public final LinearLayout antiqueBg;
    @android.support.annotation.NonNull
    public final ImageView antiqueLine;
    @android.support.annotation.NonNull
    public final ImageView antiqueTitle;
    @android.support.annotation.NonNull
    public final TextView countDown;
    @android.support.annotation.NonNull
    public final SimpleDraweeView ivYc1;
    @android.support.annotation.NonNull
    public final SimpleDraweeView ivYc2;
    @android.support.annotation.NonNull
    public final SimpleDraweeView ivYc3;
    @android.support.annotation.NonNull
    public final SimpleDraweeView ivYc4;
    @android.support.annotation.NonNull
    private final LinearLayout rootView;
    // variables
    @android.support.annotation.Nullable
    private AntiqueAppraisalPresenter viewModel;
    // pending change bits
    private long mDirtyFlags = -1L;

    public ItemAntiqueAppraisalAntiqueBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument 0 tells the base class that this binding observes no fields, so
        // onFieldChange never receives a registered source.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns views indexed by the slots above; the casts below
        // assume the layout's view types match, or a ClassCastException is thrown here at
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.ivAppraisal1 = (ImageView) bindings[4];
        this.ivAppraisal2 = (ImageView) bindings[6];
        this.ivAppraisal3 = (ImageView) bindings[8];
        this.ivAppraisal4 = (ImageView) bindings[10];
        this.antiqueBg = (LinearLayout) bindings[1];
        this.antiqueLine = (ImageView) bindings[12];
        this.antiqueTitle = (ImageView) bindings[2];
        this.countDown = (TextView) bindings[3];
        this.ivYc1 = (SimpleDraweeView) bindings[5];
        this.ivYc2 = (SimpleDraweeView) bindings[7];
        this.ivYc3 = (SimpleDraweeView) bindings[9];
        this.ivYc4 = (SimpleDraweeView) bindings[11];
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has used it. setRootTag then stores
        // this binding on the root view so DataBindingUtil can find it from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single bit 0x2. hasPendingBindings reports
                // true until executeBindings zeroes it, and requestRebind schedules that run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings, so the flag read is
            // consistent with their writes across threads.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
            // 25 is the only variable id accepted here. Passing another type under that id throws
            // ClassCastException, and any other id returns false so the caller knows this layout
            // has no such variable.
            case 25 :
                setViewModel((AntiqueAppraisalPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the reference, and null is accepted. It sets no dirty bit and schedules no
     * rebind, unlike setViewModel in ItemAntiqueRoleBinding.
     */
    public void setViewModel(@android.support.annotation.Nullable AntiqueAppraisalPresenter ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public AntiqueAppraisalPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every change report returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so an invalidateAll that arrives after this
        // point starts a new pending cycle. The copied value then drives no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_antique_appraisal_antique and returns the binding
        // it creates for that layout; the cast assumes that layout maps to this class.
        return (ItemAntiqueAppraisalAntiqueBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_antique_appraisal_antique, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent; bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_antique_appraisal_antique, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueAppraisalAntiqueBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, including a null tag, throws
        // here, and the message includes the actual tag.
        if (!"layout/item_antique_appraisal_antique_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueAppraisalAntiqueBinding(bindingComponent, view);
    }
}
