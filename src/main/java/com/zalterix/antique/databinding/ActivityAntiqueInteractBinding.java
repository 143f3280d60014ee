/*
 * Maps the interact screen's ten view slots, the root plus nine views found by id, into typed
 * fields and binds nothing to them. A static inflate or bind call checks the root's layout tag and
 * runs the constructor, which fills the fields from mapBindings and calls invalidateAll to set
 * dirty bit 0x2 and request a rebind. executeBindings only reads and clears the flags under the
 * instance lock, so each pass empties the pending state without touching a view. A
 * BackButtonViewModel can be stored and read back but feeds no view.
 */
package com.zalterix.antique.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.BackButtonViewModel;

public class ActivityAntiqueInteractBinding extends ViewDataBinding   {
  
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 of the constructor's array all come from this table and slot 0 is the root. No
     * view here is found through a binding tag, which is why only the root has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interact_bg, 1);
        sViewsWithIds.put(R.id.interact_title, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.interact_value, 4);
        sViewsWithIds.put(R.id.interact_value_tv, 5);
        sViewsWithIds.put(R.id.interact_record_hint, 6);
        sViewsWithIds.put(R.id.recent_record_hint, 7);
        sViewsWithIds.put(R.id.interact_rv_bg, 8);
        sViewsWithIds.put(R.id.interact_rv, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView closeBtn;
    @android.support.annotation.NonNull
    public final ImageView interactBg;
    @android.support.annotation.NonNull
    public final ImageView interactRecordHint;
    @android.support.annotation.NonNull
    public final RecyclerView interactRv;
    @android.support.annotation.NonNull
    public final ImageView interactRvBg;
    @android.support.annotation.NonNull
    public final ImageView interactTitle;
    @android.support.annotation.NonNull
    public final TextView interactValue;
    @android.support.annotation.NonNull
    public final TextView interactValueTv;
    @android.support.annotation.NonNull
    private final RelativeLayout root;
    @android.support.annotation.NonNull
    public final ImageView recentRecordHint;
    // variables
    @android.support.annotation.Nullable
    private BackButtonViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of the interact layout, which bind checks first. The last super argument,
     * 0, reserves no observable slots.
     */
    public ActivityAntiqueInteractBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns ten slots: index 0 is the root and 1 to 9 come from sViewsWithIds. For example,
        // R.id.interact_rv is put at 9, so bindings[9] becomes interactRv.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.closeBtn = (ImageView) bindings[3];
        this.interactBg = (ImageView) bindings[1];
        this.interactRecordHint = (ImageView) bindings[6];
        this.interactRv = (RecyclerView) bindings[9];
        this.interactRvBg = (ImageView) bindings[8];
        this.interactTitle = (ImageView) bindings[2];
        this.interactValue = (TextView) bindings[4];
        this.interactValueTv = (TextView) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind compares against, so
        // this view cannot pass bind again.
        this.root.setTag(null);
        this.recentRecordHint = (ImageView) bindings[7];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x2 under the instance lock, then asks the base class to schedule a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 13 is accepted; any other id returns false. A value with id 13 that is not a
     * BackButtonViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the variable id of the view model
            if (13 == variableId) {
                setViewModel((BackButtonViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference and accepts null. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable BackButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public BackButtonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable object is registered, so every change report is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags is the whole effect: no bit is tested and no view is written, which leaves
     * hasPendingBindings false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAntiqueInteractBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_interact, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the root's layout_ attributes are not applied. The
        // view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_antique_interact, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueInteractBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the marker tag of a freshly inflated interact root passes. Any other view, or one
        // already bound here, raises a RuntimeException that shows the tag it found.
        if (!"layout/activity_antique_interact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntiqueInteractBinding(bindingComponent, view);
    }
}
