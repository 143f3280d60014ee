/*
 * Binds the item_ant_reply_title layout, a root LinearLayout holding the TextView tvTitle, and
 * sets that text view's typeface when bindings run. The factories inflate or accept a view, bind()
 * checks its layout tag, and the constructor maps both views into fields and then calls
 * invalidateAll. That sets dirty bit 1, and the next executeBindings applies the typeface and
 * clears the flags. There are no variables or observed fields, so only invalidateAll schedules
 * that work again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ReplyTitleBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * All bits are set at creation; invalidateAll in the constructor replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public ReplyTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, both slots are filled from the views' binding tags rather than
        // from ids.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Drops the binding tag once the view is mapped, as is done for the root.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings uses it to decide whether to reset the
            // typeface.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before this copy or sets the bit again for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Reads the typeface name from the string resource R.string.typeface and passes it to
            // TypefaceUtils; this runs on the first pass and after each invalidateAll.
            this.tvTitle.setTypeface(TypefaceUtils.getTypeface(this.tvTitle.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static ReplyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReplyTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_ant_reply_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReplyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is built detached and then checked by bind().
        return bind(inflater.inflate(R.layout.item_ant_reply_title, null, false), bindingComponent);
    }

    @NonNull
    public static ReplyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, and also a view already bound here, since the
        // constructor clears this tag.
        if ("layout/item_ant_reply_title_0".equals(view.getTag())) {
            return new ReplyTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
