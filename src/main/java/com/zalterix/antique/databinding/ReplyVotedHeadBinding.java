/*
 * Binds the item_ant_reply_voted_head layout, a root RelativeLayout and four ImageViews located by
 * id, and holds a People value in a field. setVariable routes variable id 50 to setPeople, and
 * getPeople returns what was stored. onFieldChange sends observable field 0 to onChangePeople,
 * which marks dirty bit 1, while invalidateAll uses bit 2. executeBindings clears both bits
 * without changing any view, so callers fill the image views through the public fields.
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

import com.zalterix.antique.R;
import com.zalterix.antique.model.People;

public class ReplyVotedHeadBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the last value passed to setPeople, or null if none was passed.
     */
    @Nullable
    private People people;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadIndex;
    @NonNull
    public final ImageView ivHeadNull;
    @NonNull
    public final ImageView ivRoleName;
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ReplyVotedHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, the local field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root and 1 to 4 come from sViewsWithIds, so the indices read below
        // must match the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[1];
        this.ivHeadIndex = (ImageView) bindings[4];
        this.ivHeadNull = (ImageView) bindings[2];
        this.ivRoleName = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_head_null, 2);
        sViewsWithIds.put(R.id.iv_role_name, 3);
        sViewsWithIds.put(R.id.iv_head_index, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and is kept apart from bit 1, which onChangePeople
            // sets.
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding does not hold it.
        if (50 == variableId) {
            setPeople((People) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeople(@Nullable People People) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.people = People;
    }

    @Nullable
    public People getPeople() {
        return this.people;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the People slot, and the cast assumes the observed object is a
                // People.
                return onChangePeople((People) object, fieldId);
            default:
                return z;
        }
    }

    private boolean onChangePeople(People People, int fieldId) {
        // Only field id 0, which signals a change of the whole object, counts; any specific
        // property id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks bit 1, so hasPendingBindings reports true until the next executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits; no view update here reads them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReplyVotedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReplyVotedHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_ant_reply_voted_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReplyVotedHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent and then relies on bind() for the tag check.
        return bind(inflater.inflate(R.layout.item_ant_reply_voted_head, null, false), bindingComponent);
    }

    @NonNull
    public static ReplyVotedHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyVotedHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the layout tag left by inflation; a view of another layout throws.
        if ("layout/item_ant_reply_voted_head_0".equals(view.getTag())) {
            return new ReplyVotedHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
