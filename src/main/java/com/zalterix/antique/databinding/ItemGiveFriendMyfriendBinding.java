/*
 * Binds one fixed list-item layout to its views: the constructor maps fifteen view slots, keeps
 * each one in a field, and schedules a single binding pass. That pass loads two drawables into
 * image views and gives three text views the typeface named by a string resource. The binding
 * holds no variables and watches no observables, so the one bit set by invalidateAll is its only
 * dirty state. The static inflate and bind methods are the entry points, and each one ends in the
 * constructor.
 */
package com.zalterix.antique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;

public class ItemGiveFriendMyfriendBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 6 to 14 are found
     * through these ids. Slots 0 to 5 have no entry here and are found by their binding tags
     * instead.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.gl_v_1, 6);
        viewsWithIds.put(R.id.gl_v_2, 7);
        viewsWithIds.put(R.id.gl_v_3, 8);
        viewsWithIds.put(R.id.gl_v_4, 9);
        viewsWithIds.put(R.id.gl_v_5, 10);
        viewsWithIds.put(R.id.gl_h_1, 11);
        viewsWithIds.put(R.id.give_friend_iv_head, 12);
        viewsWithIds.put(R.id.give_friend_iv_frame, 13);
        viewsWithIds.put(R.id.give_friend_iv_state, 14);
    }
    /**
     * Bit set of pending binding work. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x1 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView frameImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView giveButton;
    @android.support.annotation.NonNull
    public final android.widget.ImageView headImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView itemBackground;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @android.support.annotation.NonNull
    public final android.widget.TextView detailText;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView stateImage;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineH1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV4;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline guidelineV5;

    /**
     * The 0 passed to super means no observable slots are reserved. mapBindings walks root and
     * returns an array indexed by slot, sized 15 because the highest slot is 14. Each cast must
     * match the view type in the layout, or it throws ClassCastException.
     */
    public ItemGiveFriendMyfriendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.frameImage = (android.widget.ImageView) bindings[13];
        this.giveButton = (android.widget.ImageView) bindings[5];
        // Views found by tag have that tag cleared once they are mapped; the views found by id
        // keep their tags.
        this.giveButton.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[12];
        this.itemBackground = (android.widget.ImageView) bindings[1];
        this.itemBackground.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateImage = (android.widget.ImageView) bindings[14];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        this.guidelineH1 = (android.support.constraint.Guideline) bindings[11];
        this.guidelineV1 = (android.support.constraint.Guideline) bindings[6];
        this.guidelineV2 = (android.support.constraint.Guideline) bindings[7];
        this.guidelineV3 = (android.support.constraint.Guideline) bindings[8];
        this.guidelineV4 = (android.support.constraint.Guideline) bindings[9];
        this.guidelineV5 = (android.support.constraint.Guideline) bindings[10];
        // Records this binding on the root view, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Without this scheduled pass, the views never receive their drawables or typefaces.
        invalidateAll();
    }

    /**
     * Sets the only bit that executeBindings checks, under the same lock that executeBindings uses
     * to clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until a binding pass clears the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because no variable drives this layout.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }
    /**
     * No observable is ever registered, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. An invalidateAll that arrives during the
     * pass therefore sets the bit again and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.giveButton, R.drawable.antique_give_friend_give_btn);
                // The typeface name is read from the string resource on every pass; all three text
                // views use the same resource.
                this.titleText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(titleText.getResources().getString(R.string.typeface)));
                this.subtitleText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(subtitleText.getResources().getString(R.string.typeface)));
                this.detailText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(detailText.getResources().getString(R.string.typeface)));
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.itemBackground, R.drawable.antique_friend_myfriend_item);
        }
    }
    /**
     * Same as the four-argument form, using the default binding component.
     */
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout. With attachToRoot true, the inflated view is
        // added to root.
        return android.databinding.DataBindingUtil.<ItemGiveFriendMyfriendBinding>inflate(inflater, R.layout.item_give_friend_myfriend, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a parent; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_give_friend_myfriend, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemGiveFriendMyfriendBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or a view with
        // a null tag, fails the equals check and throws.
        if (!"layout/item_give_friend_myfriend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGiveFriendMyfriendBinding(bindingComponent, view);
    }
}
