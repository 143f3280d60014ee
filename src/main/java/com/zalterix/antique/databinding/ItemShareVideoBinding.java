/*
 * Holds references to the six views of the item_share_video layout and stores no variable and
 * observes no field. The constructor has mapBindings fill a 7-slot array from the static id table,
 * keeps the slots as fields and attaches the binding to the root view. Every inflate and bind
 * factory ends there after the tag check in bind. Dirty flags start out set and are cleared by
 * executeBindings under the instance lock.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

/**
 * 分享视频
 */
public class ItemShareVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array from mapBindings; slot 0 is the root, so
     * the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView itemBackground;
    /**
     * Private, so callers reach the root through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView userFrame;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final ImageView userIndex;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userState;

    private long mDirtyFlags = -1;

    static {
        // Slot numbers must match the constructor's indexes: share_video_item_user_icon is slot 2
        // and is cast into userIcon, while slot 3 becomes userFrame.
        sViewsWithIds.put(R.id.share_video_item_bg, 1);
        sViewsWithIds.put(R.id.share_video_item_user_icon, 2);
        sViewsWithIds.put(R.id.share_video_item_user_frame, 3);
        sViewsWithIds.put(R.id.share_video_item_user_index, 4);
        sViewsWithIds.put(R.id.share_video_item_user_name, 5);
        sViewsWithIds.put(R.id.share_video_item_user_state, 6);
    }

    public ItemShareVideoBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Zero observed fields are reserved, and onFieldChange reports no change for every call.
        super(component, root, 0);
        // 7 slots: the root at 0 plus the six ids listed in the table.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemBackground = (ImageView) bindings[1];
        this.userFrame = (ImageView) bindings[3];
        this.userIcon = (ImageView) bindings[2];
        this.userIndex = (ImageView) bindings[4];
        this.userName = (TextView) bindings[5];
        this.userState = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 0x1; hasPendingBindings stays true until
            // executeBindings sets the flags to zero.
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
        // The read and the reset share one lock with invalidateAll, so a flag it sets lands either
        // in this snapshot or after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot) {
        return inflate(inflater, roo, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemShareVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_video, roo, attachToRoot, component);
    }

    @NonNull
    public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then calls bind, which throws RuntimeException if the root tag
        // is not "layout/item_share_video_0".
        return bind(inflater.inflate(R.layout.item_share_video, null, false), component);
    }

    @NonNull
    public static ItemShareVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/item_share_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareVideoBinding(component, view);
    }
}
