package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalterix.antique.R;

/**
 * Binding for pop_ant_game_replay_voted with no variables and no observed fields. It only exposes
 * the views to callers, who wire them up themselves.
 */
public class PopAntGameReplayVotedBinding extends android.databinding.ab {

    @android.support.a.ab
    private static final android.databinding.ab.b_2 sIncludes = null;
    @android.support.a.ab
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 1–3. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.recy_vote_role, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @android.support.a.aa
    public final android.widget.ImageView backgroundImage;
    @android.support.a.aa
    public final android.widget.ImageView closeImage;
    @android.support.a.aa
    public final android.support.v7.widget.RecyclerView voteRoleRecycler;
    @android.support.a.aa
    private final android.support.constraint.ConstraintLayout rootLayout;
    // State field.
    private long dirtyFlags = -1L;
    public PopAntGameReplayVotedBinding(@android.support.a.aa android.databinding.j bindingComponent, @android.support.a.aa View root) {
        // 0 because nothing is observed; a(int, Object, int) always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.closeImage = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voteRoleRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            // 0x1 is the only bit this class ever sets. d() clears it and binds nothing.
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @android.support.a.ab Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @android.support.a.aa
    public static PopAntGameReplayVotedBinding inflate(@android.support.a.aa android.view.LayoutInflater inflater, @android.support.a.ab android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.k.a());
    }
    @android.support.a.aa
    public static PopAntGameReplayVotedBinding inflate(@android.support.a.aa android.view.LayoutInflater inflater, @android.support.a.ab android.view.ViewGroup root, boolean attachToRoot, @android.support.a.ab android.databinding.j bindingComponent) {
        return (PopAntGameReplayVotedBinding)android.databinding.k.a(inflater, com.zalterix.antique.R.layout.pop_ant_game_replay_voted, root, attachToRoot, bindingComponent);
    }
    @android.support.a.aa
    public static PopAntGameReplayVotedBinding inflate(@android.support.a.aa android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.k.a());
    }
    @android.support.a.aa
    public static PopAntGameReplayVotedBinding inflate(@android.support.a.aa android.view.LayoutInflater inflater, @android.support.a.ab android.databinding.j bindingComponent) {
        return bind(inflater.inflate(com.zalterix.antique.R.layout.pop_ant_game_replay_voted, null, false), bindingComponent);
    }
    @android.support.a.aa
    public static PopAntGameReplayVotedBinding bind(@android.support.a.aa android.view.View view) {
        return bind(view, android.databinding.k.a());
    }
    @android.support.a.aa
    public static PopAntGameReplayVotedBinding bind(@android.support.a.aa android.view.View view, @android.support.a.ab android.databinding.j bindingComponent) {
        // Throws unless the tag equals exactly "layout/pop_ant_game_replay_voted_0"; a null tag
        // fails too.
        if (!"layout/pop_ant_game_replay_voted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntGameReplayVotedBinding(bindingComponent, view);
    }
}
