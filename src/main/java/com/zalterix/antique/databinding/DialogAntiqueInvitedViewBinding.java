/*
 * Binds the dialog_antique_invited_view layout. The constructor maps seven child views by id into
 * fields, plus the root. It has no variables and no binding expressions. Its dirty flag only
 * tracks whether the first, empty, executeBindings pass has run. The static factories either
 * inflate the layout or check the root's tag before constructing.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class DialogAntiqueInvitedViewBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Ids take slots 1 to 7 and slot 0 is the root, which gives the array size of 8 below.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.antique_invited_bg, 1);
        sViewsWithIds.put(R.id.antique_invited_nickname_before, 2);
        sViewsWithIds.put(R.id.antique_invited_nickname, 3);
        sViewsWithIds.put(R.id.antique_invited_nickname_after, 4);
        sViewsWithIds.put(R.id.antique_invited_hint, 5);
        sViewsWithIds.put(R.id.antique_invited_confirm_btn, 6);
        sViewsWithIds.put(R.id.antique_invited_cancel_btn, 7);
    }
    // pending rebind flags; all set until the first invalidateAll
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final ImageView background;
    @android.support.annotation.NonNull
    public final ImageView cancelButton;
    @android.support.annotation.NonNull
    public final ImageView confirmButton;
    @android.support.annotation.NonNull
    public final TextView hint;
    @android.support.annotation.NonNull
    public final TextView nickname;
    @android.support.annotation.NonNull
    public final TextView nicknameAfter;
    @android.support.annotation.NonNull
    public final TextView nicknameBefore;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    public DialogAntiqueInvitedViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's type, so a view of a different class at that slot
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.background = (ImageView) bindings[1];
        this.cancelButton = (ImageView) bindings[7];
        this.confirmButton = (ImageView) bindings[6];
        this.hint = (TextView) bindings[5];
        this.nickname = (TextView) bindings[3];
        this.nicknameAfter = (TextView) bindings[4];
        this.nicknameBefore = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones flags with bit 0x1 and queues a pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked because a 64-bit field write isn't atomic in Java.
                // requestRebind runs after release.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every id, though this class has no variable field and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; nothing tests the copied bits, so no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return (DialogAntiqueInvitedViewBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_antique_invited_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.dialog_antique_invited_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogAntiqueInvitedViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view without this layout's marker, including a null tag, before any child
        // is cast.
        if (!"layout/dialog_antique_invited_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAntiqueInvitedViewBinding(bindingComponent, view);
    }
}
