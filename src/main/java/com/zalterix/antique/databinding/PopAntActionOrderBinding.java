/*
 * Keeps references to the views of the pop_ant_action_order layout: a background image, three
 * round images, a RecyclerView and a close button. The constructor has mapBindings fill a 7-slot
 * array from the static id table, casts each slot into its field and then attaches the binding to
 * the root. Every inflate and bind overload ends in that constructor. No variable is stored and no
 * field is observed, so the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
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

public class PopAntActionOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indexes the constructor reads: recy_action_order is slot 5 and
     * becomes actionOrderRecycler.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView actionOrderRecycler;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView closeButton;
    /**
     * Private; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView roundOneImage;
    @NonNull
    public final ImageView roundThreeImage;
    @NonNull
    public final ImageView roundTwoImage;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_round_one, 2);
        sViewsWithIds.put(R.id.iv_round_two, 3);
        sViewsWithIds.put(R.id.iv_round_three, 4);
        sViewsWithIds.put(R.id.recy_action_order, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public PopAntActionOrderBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // No observed fields are reserved, and onFieldChange reports false for every call.
        super(component, root, 0);
        // 7 slots: the root at 0 and the six ids from the table.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.backgroundImage = (ImageView) bindings[1];
        this.closeButton = (ImageView) bindings[6];
        this.roundOneImage = (ImageView) bindings[2];
        this.roundThreeImage = (ImageView) bindings[4];
        this.roundTwoImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below links this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.actionOrderRecycler = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 0x1, and requestRebind then schedules the pass that
            // ends in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the same lock as invalidateAll and hasPendingBindings, because
        // writes to a plain long are not atomic without it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopAntActionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot) {
        return inflate(inflater, roo, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static PopAntActionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout into the given parent, or into none if it is null,
        // and returns the binding it builds for that layout.
        return (PopAntActionOrderBinding) DataBindingUtil.inflate(inflater, R.layout.pop_ant_action_order, roo, attachToRoot, component);
    }

    @NonNull
    public static PopAntActionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAntActionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflating with a null parent drops the root's XML layout params; the view then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.pop_ant_action_order, null, false), component);
    }

    @NonNull
    public static PopAntActionOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAntActionOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the tag "layout/pop_ant_action_order_0"; a missing or different tag
        // throws RuntimeException naming the tag it found.
        if (!"layout/pop_ant_action_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntActionOrderBinding(component, view);
    }
}
