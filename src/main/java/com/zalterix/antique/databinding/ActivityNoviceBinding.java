/*
 * Maps the novice screen's root RelativeLayout, background image and a LinearLayout into fields. A
 * NoviceGuideViewModel can be set through setVariable or setViewModel but is only stored, and a
 * binding pass only clears dirtyFlags. The static factories inflate the activity_nocvice layout
 * and reach the constructor through bind, which checks the root view's tag first.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.NoviceGuideViewModel;

public class ActivityNoviceBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // View id to bindings slot, 1 and 2; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novice_bg_img, 1);
        sViewsWithIds.put(R.id.outline_novice_web, 2);
    }
    @android.support.annotation.NonNull
    public final ImageView backgroundImage;
    @android.support.annotation.NonNull
    public final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final LinearLayout webLayout;
    /**
     * Stored and returned only; no pass reads it.
     */
    @android.support.annotation.Nullable
    private NoviceGuideViewModel viewModel;
    /**
     * Only 0x2 is set, by invalidateAll; nonzero means a pass is pending.
     */
    private long dirtyFlags;

    public ActivityNoviceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // The -1 is replaced by 0x2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        // Three slots: root, background image and web layout; the casts assume those types at
        // those ids.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.backgroundImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after bind has checked it.
        this.rootLayout.setTag(null);
        this.webLayout = (LinearLayout) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 marks a pass pending even though the pass writes no view.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 takes the view model, and a wrong object type throws ClassCastException from the
        // cast; other ids return false.
        if (48 == variableId) {
            setViewModel((NoviceGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable NoviceGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @android.support.annotation.Nullable
    public NoviceGuideViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; nothing is bound afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_nocvice through DataBindingUtil; overloads without a component use its
        // default component.
        return (ActivityNoviceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_nocvice, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_nocvice, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoviceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries activity_nocvice's tag.
        if (!"layout/activity_nocvice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoviceBinding(bindingComponent, view);
    }
    
}
