/*
 * Maps the loading screen's icon, two guidelines, background image and count text into fields. A
 * SplashViewModel can be set through setVariable or setViewModel but is only stored, and a binding
 * pass only clears dirtyFlags. The static factories inflate the layout and reach the constructor
 * through bind, which checks the root view's tag first.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.SplashViewModel;

public class ActivityLoadingBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // View id to bindings slot, 1 to 5; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_megaicon, 1);
        sViewsWithIds.put(R.id.guide_line1, 2);
        sViewsWithIds.put(R.id.guide_line2, 3);
        sViewsWithIds.put(R.id.loading_advert_bg, 4);
        sViewsWithIds.put(R.id.loading_count_text, 5);
    }
    @android.support.annotation.NonNull
    public final Guideline guideline1;
    @android.support.annotation.NonNull
    public final Guideline guideline2;
    @android.support.annotation.NonNull
    public final ImageView advertBackgroundImage;
    @android.support.annotation.NonNull
    public final TextView countText;
    @android.support.annotation.NonNull
    public final ImageView megaIcon;
    /**
     * Private, unlike the other view fields; only its tag is touched, in the constructor.
     */
    @android.support.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Stored and returned only; no pass reads it.
     */
    @android.support.annotation.Nullable
    private SplashViewModel viewModel;
    /**
     * Only 0x2 is set, by invalidateAll; 0 means nothing is pending.
     */
    private long dirtyFlags;

    public ActivityLoadingBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // The -1 is replaced by 0x2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        // Six slots: the root plus the five ids above; each cast assumes that view type at that
        // id.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.guideline1 = (Guideline) bindings[2];
        this.guideline2 = (Guideline) bindings[3];
        this.advertBackgroundImage = (ImageView) bindings[4];
        this.countText = (TextView) bindings[5];
        this.megaIcon = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Id 42 takes the view model, and a wrong object type throws ClassCastException from the
        // cast; other ids return false and store nothing.
        if (42 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @android.support.annotation.Nullable
    public SplashViewModel getViewModel() {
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
            // Snapshot and clear under the lock; no view is updated afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; overloads without a component use its default
        // component.
        return (ActivityLoadingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_loading, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_loading, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoadingBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries activity_loading's tag.
        if (!"layout/activity_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadingBinding(bindingComponent, view);
    }
    
}
