/*
 * Wraps the open-box reward layout, a RelativeLayout root holding a background image and a name
 * text that are both found by id. The binding has no variables, so executeBindings only clears the
 * dirty flag and callers fill the two views directly through the public fields.
 */
package com.zalterix.antique.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class ItemLuckyBoxOpenBoxRewardsViewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id, since none of them carries a binding expression.
        sViewsWithIds.put(R.id.item_lucky_box_reward_bg, 1);
        sViewsWithIds.put(R.id.item_lucky_box_reward_name, 2);
    }

    @NonNull
    public final ImageView rewardBgImage;
    @NonNull
    public final TextView rewardNameText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Only bit 0x1 is ever set, by invalidateAll. No view depends on it; it matters only to
     * hasPendingBindings until a pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemLuckyBoxOpenBoxRewardsViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 3 views: root at 0, background at 1 and name at 2. Only the root's
        // tag is cleared, because the other two are reached by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rewardBgImage = (ImageView) bindings[1];
        this.rewardNameText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules a pass that does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking and zeroing the flag is the whole pass, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLuckyBoxOpenBoxRewardsViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_lucky_box_open_box_rewards_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_lucky_box_open_box_rewards_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's root tag, so the casts in the constructor only
     * run on the expected layout.
     */
    @NonNull
    public static ItemLuckyBoxOpenBoxRewardsViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_lucky_box_open_box_rewards_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckyBoxOpenBoxRewardsViewBinding(bindingComponent, view);
    }
}
