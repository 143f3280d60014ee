/*
 * Wraps a popup layout that has a background image, a close image and a RecyclerView, giving
 * callers typed fields for those three views. It declares no variables and observes nothing, so
 * executeBindings only clears the single dirty bit that invalidateAll sets, and it writes no view
 * content itself. The static inflate and bind methods create instances, and bind throws if the
 * root view's tag names another layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalterix.antique.R;

public class PopAntGameReplayVotedBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by view id. Slot 0, the root, is found by its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.recy_vote_role, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView backgroundImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView closeImage;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView voteRoleRecycler;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // State field.
    private long dirtyFlags = -1L;
    public PopAntGameReplayVotedBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 because nothing is observed; onFieldChange(int, Object, int) always returns false.
        super(bindingComponent, root, 0);
        // The 4 is the slot count, 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.closeImage = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voteRoleRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor, so a pass is always scheduled once, even though it binds
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class ever sets. executeBindings() clears it and binds nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() pass, because the flags
            // start at -1 and invalidateAll sets 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, which is all hasPendingBindings() depends on. No
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Passes the default DataBindingComponent on to the four-argument inflate.
     */
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PopAntGameReplayVotedBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.pop_ant_game_replay_voted, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(com.zalterix.antique.R.layout.pop_ant_game_replay_voted, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReplayVotedBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, including one with a null tag, throws here
        // before the constructor runs.
        if (!"layout/pop_ant_game_replay_voted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntGameReplayVotedBinding(bindingComponent, view);
    }
}
