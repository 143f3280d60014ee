/*
 * Binds the antique_watch_play layout to a typed holder. The constructor walks the inflated tree
 * once and stores seventeen child views plus the root in public final fields. It also keeps a
 * nullable SpectatorPopup view model. Callers reach it through the static inflate and bind
 * factories, which either inflate the layout or check the tag on an existing root before
 * constructing. A dirty-flag long, guarded by the instance lock, records pending rebinds:
 * invalidateAll sets it and schedules a rebind, and executeBindings takes and clears it without
 * writing to any view.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class AntiqueWatchPlayBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids use slots 1 to 17, and the array size passed in the constructor is 18.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_line_bottom, 1);
        sViewsWithIds.put(R.id.border_left, 2);
        sViewsWithIds.put(R.id.border_right, 3);
        sViewsWithIds.put(R.id.vertical_line_left, 4);
        sViewsWithIds.put(R.id.vertical_line_right, 5);
        sViewsWithIds.put(R.id.antique_ob_bg, 6);
        sViewsWithIds.put(R.id.antique_ob_title, 7);
        sViewsWithIds.put(R.id.antique_ob_return, 8);
        sViewsWithIds.put(R.id.antique_ob_num, 9);
        sViewsWithIds.put(R.id.antique_ob_use_gife, 10);
        sViewsWithIds.put(R.id.antique_ob_danmu_type, 11);
        sViewsWithIds.put(R.id.antique_ob_danmu_switch, 12);
        sViewsWithIds.put(R.id.barrage_view, 13);
        sViewsWithIds.put(R.id.antique_ob_tools_btn, 14);
        sViewsWithIds.put(R.id.horizontal_line_end_btn, 15);
        sViewsWithIds.put(R.id.horizontal_line_log, 16);
        sViewsWithIds.put(R.id.antique_ob_use_gife_btn, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView antiqueObBg;
    @android.support.annotation.NonNull
    public final ImageView danmuSwitch;
    @android.support.annotation.NonNull
    public final ImageView danmuType;
    @android.support.annotation.NonNull
    public final TextView num;
    @android.support.annotation.NonNull
    public final ImageView returnButton;
    @android.support.annotation.NonNull
    public final ImageView title;
    @android.support.annotation.NonNull
    public final ImageView toolsButton;
    @android.support.annotation.NonNull
    public final ImageView useGife;
    @android.support.annotation.NonNull
    public final ImageView useGifeButton;
    @android.support.annotation.NonNull
    public final DanmakuView barrageView;
    @android.support.annotation.NonNull
    public final Guideline borderLeft;
    @android.support.annotation.NonNull
    public final Guideline borderRight;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineBottom;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineEndBtn;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineLog;
    @android.support.annotation.NonNull
    public final Guideline verticalLineLeft;
    @android.support.annotation.NonNull
    public final Guideline verticalLineRight;
    @android.support.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.SpectatorPopup mViewModel;
    // pending rebind flags; all set until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Maps the tree once and casts each slot to its field's type, so a layout whose view at a slot
     * has a different class fails here with ClassCastException.
     */
    public AntiqueWatchPlayBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.antiqueObBg = (ImageView) bindings[6];
        this.danmuSwitch = (ImageView) bindings[12];
        this.danmuType = (ImageView) bindings[11];
        this.num = (TextView) bindings[9];
        this.returnButton = (ImageView) bindings[8];
        this.title = (ImageView) bindings[7];
        this.toolsButton = (ImageView) bindings[14];
        this.useGife = (ImageView) bindings[10];
        this.useGifeButton = (ImageView) bindings[17];
        this.barrageView = (DanmakuView) bindings[13];
        this.borderLeft = (Guideline) bindings[2];
        this.borderRight = (Guideline) bindings[3];
        this.horizontalLineBottom = (Guideline) bindings[1];
        this.horizontalLineEndBtn = (Guideline) bindings[15];
        this.horizontalLineLog = (Guideline) bindings[16];
        this.verticalLineLeft = (Guideline) bindings[4];
        this.verticalLineRight = (Guideline) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout marker that bind checked before setRootTag attaches this binding to the
        // same root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because a 64-bit field write isn't atomic in
        // Java. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll; for example 0x2 here means a rebind is still queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the view model
        // unchanged. A value of the wrong class throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.SpectatorPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.SpectatorPopup ViewModel) {
        // Stores the reference only; it sets no dirty bit, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.SpectatorPopup getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 in one locked step, so an invalidateAll arriving after this point
        // is kept for the next pass. No view is updated afterwards because nothing tests the
        // copied bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, adding the view to root
        // only when attachToRoot is true.
        return (AntiqueWatchPlayBinding)DataBindingUtil.inflate(inflater, R.layout.antique_watch_play, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params aren't resolved against a
        // container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.antique_watch_play, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueWatchPlayBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag isn't this layout's marker, including a null tag (the
        // message then shows "null"), before the constructor casts its children.
        if (!"layout/antique_watch_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueWatchPlayBinding(bindingComponent, view);
    }
}
