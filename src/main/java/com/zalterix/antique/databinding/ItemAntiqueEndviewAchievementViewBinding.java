/*
 * Wraps an inflated achievement item whose only id-bearing child is an icon, and holds an optional
 * AchievementItemViewModel. The inflate overloads route either through DataBindingUtil or through
 * bind after a plain inflate. bind rejects views whose tag is not this layout's root tag, then
 * constructs. The constructor maps the two views, clears the root tag, attaches itself to the root
 * and schedules one rebind, which only resets the dirty flags.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AchievementItemViewModel;

public class ItemAntiqueEndviewAchievementViewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The icon takes slot 1 because slot 0 of the mapBindings array is always the root; the
        // size 2 in the constructor covers exactly these two slots.
        viewsWithIds.put(R.id.item_endview_achievement_icon, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView achievementIcon;
    @android.support.annotation.NonNull
    private final RelativeLayout rootView;
    // variables
    @android.support.annotation.Nullable
    private AchievementItemViewModel viewModel;
    // pending change bits
    private long mDirtyFlags = -1L;

    public ItemAntiqueEndviewAchievementViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Passing 0 observed fields means updateRegistration is never used here, and onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.achievementIcon = (ImageView) bindings[1];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, then setRootTag replaces it with a reference to
        // this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit 0x2 and asks the base class to schedule
                // executeBindings. Until that runs, hasPendingBindings returns true.
                mDirtyFlags = 0x2L;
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
            // Only variable id 2 is recognised; a value of another type under that id fails the
            // cast, and every other id returns false.
            case 2 :
                setViewModel((AchievementItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Plain assignment with no dirty bit and no rebind request, so views are not refreshed by this
     * call.
     */
    public void setViewModel(@android.support.annotation.Nullable AchievementItemViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public AchievementItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock so hasPendingBindings turns false; no view is
        // written from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.item_antique_endview_achievement_view.
        return (ItemAntiqueEndviewAchievementViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_antique_endview_achievement_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root's layout params are not resolved against
        // a container before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_antique_endview_achievement_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntiqueEndviewAchievementViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not carrying this layout's root tag, a null tag included.
        if (!"layout/item_antique_endview_achievement_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntiqueEndviewAchievementViewBinding(bindingComponent, view);
    }
}
