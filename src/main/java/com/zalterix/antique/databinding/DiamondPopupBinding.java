/*
 * Binds the pop_ant_game_diamond layout's root, title image, close image and diamond RecyclerView
 * to typed fields. Every inflate and bind factory ends in the constructor, which fills a four-slot
 * array through mapBindings and casts each slot. There are no variables or expressions, so the
 * dirty flag only tracks whether a rebind is pending.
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
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class DiamondPopupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Assigns slots 1 to 3 to the three ids, keeping slot 0 for the root. The constructor's casts
     * rely on these numbers staying in step.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView diamondList;
    /**
     * Slot 0, the root view itself, exposed as a public field.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView titleView;

    /**
     * Has every bit set until the constructor's invalidateAll sets it to 1; executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.diamond_title, 1);
        viewIdMap.put(R.id.diamond_close, 2);
        viewIdMap.put(R.id.recy_diamond, 3);
    }

    public DiamondPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus the three mapped ids.
        final Object[] views = mapBindings(bindingComponent, root, 4, bindingInfo, viewIdMap);
        this.closeButton = (ImageView) views[2];
        this.titleView = (ImageView) views[1];
        this.diamondList = (RecyclerView) views[3];
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the layout tag that bind matched before setRootTag stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, and runs outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so any id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static DiamondPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DiamondPopupBinding)DataBindingUtil.inflate(inflater, R.layout.pop_ant_game_diamond, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiamondPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.pop_ant_game_diamond, null, false), bindingComponent);
    }

    @NonNull
    public static DiamondPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this match and raises the RuntimeException, so only this
        // layout's root can be bound.
        if ("layout/pop_ant_game_diamond_0".equals(view.getTag())) {
            return new DiamondPopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
