/*
 * Binds the item_ant_role_end_vote layout: a root RelativeLayout, the TextView tvEndVote and five
 * ImageViews found by id. Construction goes through inflate or bind, which checks the layout tag
 * before the constructor maps the views and calls invalidateAll. The only binding work is applying
 * the configured typeface to tvEndVote when dirty bit 1 is set. There are no variables, so that
 * happens on the first pass and afterwards only after invalidateAll.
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
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class RoleEndVoteBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCircleFrame;
    @NonNull
    public final ImageView ivCircleHead;
    @NonNull
    public final ImageView ivRoleBg;
    @NonNull
    public final ImageView ivRoleName;
    @NonNull
    public final ImageView ivSignNum;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvEndVote;

    /**
     * All bits are set at creation; the constructor's invalidateAll then leaves only bit 1.
     */
    private long mDirtyFlags = -1L;

    public RoleEndVoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 is tvEndVote found by its binding tag, and 2 to 6 are the
        // image views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCircleFrame = (ImageView) bindings[4];
        this.ivCircleHead = (ImageView) bindings[3];
        this.ivRoleBg = (ImageView) bindings[2];
        this.ivRoleName = (ImageView) bindings[6];
        this.ivSignNum = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndVote = (TextView) bindings[1];
        // Clears the binding tag on the one child view that has a binding expression.
        this.tvEndVote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is missing from this table because tvEndVote is found by tag rather than by id.
        sViewsWithIds.put(R.id.iv_role_bg, 2);
        sViewsWithIds.put(R.id.iv_circle_head, 3);
        sViewsWithIds.put(R.id.iv_circle_frame, 4);
        sViewsWithIds.put(R.id.iv_sign_num, 5);
        sViewsWithIds.put(R.id.iv_role_name, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the flag that executeBindings checks before setting the typeface.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, then does the view work outside it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Resolves the typeface name from R.string.typeface through the text view's resources
            // and hands it to TypefaceUtils.
            this.tvEndVote.setTypeface(TypefaceUtils.getTypeface(this.tvEndVote.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static RoleEndVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoleEndVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RoleEndVoteBinding) DataBindingUtil.inflate(inflater, R.layout.item_ant_role_end_vote, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RoleEndVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoleEndVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the tag through bind().
        return bind(inflater.inflate(R.layout.item_ant_role_end_vote, null, false), bindingComponent);
    }

    @NonNull
    public static RoleEndVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoleEndVoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_ant_role_end_vote carries this tag before the constructor clears
        // it; any other view throws.
        if ("layout/item_ant_role_end_vote_0".equals(view.getTag())) {
            return new RoleEndVoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
