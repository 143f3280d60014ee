/*
 * Binds the views of the antique_select_server_popview layout, including two RecyclerViews, to
 * typed fields. The constructor has mapBindings put the root in slot 0 and the seven id'd views in
 * slots 1 to 7, then casts each slot into its field. Instances come from the static inflate and
 * bind factories, and bind rejects views without this layout's tag. A lock-guarded dirty-flag word
 * records pending work, and a ClickSoundPresenter can be stored through setVariable or
 * setViewModel.
 */
package com.zalterix.antique.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalterix.antique.R;

public class AntiqueSelectServerPopviewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids, each mapped to its own slot from 1 to 7. Slot 0 is left for the root, which
        // gives the 8 slots the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_server_bg, 1);
        sViewsWithIds.put(R.id.select_server_title, 2);
        sViewsWithIds.put(R.id.select_server_title1, 3);
        sViewsWithIds.put(R.id.server_newer_rv, 4);
        sViewsWithIds.put(R.id.select_server_title2, 5);
        sViewsWithIds.put(R.id.server_advanced_rv, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
    }

    @android.support.annotation.NonNull
    public final ImageView closeBtn;
    /**
     * Slot 0, the root view. Unlike the other views it is private; outside code reaches the root
     * through ViewDataBinding's getRoot().
     */
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final ImageView selectServerBg;
    @android.support.annotation.NonNull
    public final ImageView selectServerTitle;
    @android.support.annotation.NonNull
    public final ImageView selectServerTitle1;
    @android.support.annotation.NonNull
    public final ImageView selectServerTitle2;
    @android.support.annotation.NonNull
    public final RecyclerView serverAdvancedRv;
    @android.support.annotation.NonNull
    public final RecyclerView serverNewerRv;
    private long dirtyFlags = -1;

    public AntiqueSelectServerPopviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                                             @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots don't follow field order: serverNewerRv is 4 and serverAdvancedRv is 6, as in
        // the table. Editing the table without the casts puts views in the wrong fields or throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeBtn = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a second bind() on this view fail its tag check.
        this.rootLayout.setTag(null);
        this.selectServerBg = (ImageView) bindings[1];
        this.selectServerTitle = (ImageView) bindings[2];
        this.selectServerTitle1 = (ImageView) bindings[3];
        this.selectServerTitle2 = (ImageView) bindings[5];
        this.serverAdvancedRv = (RecyclerView) bindings[6];
        this.serverNewerRv = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, then releases the lock before requestRebind
            // schedules executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction until executeBindings zeroes the word under this same lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the binding variable id of the view model
        if (23 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.ClickSoundPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; the flags are untouched and no rebind is requested.
     */
    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.ClickSoundPresenter ViewModel) {
        this.viewModel = ViewModel;
    }

    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.ClickSoundPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.ClickSoundPresenter viewModel;

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind, which throws
        // if the root lacks this layout's tag.
        return bind(inflater.inflate(R.layout.antique_select_server_popview, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AntiqueSelectServerPopviewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.antique_select_server_popview, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueSelectServerPopviewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/antique_select_server_popview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueSelectServerPopviewBinding(bindingComponent, view);
    }
}
