/*
 * Holds direct references to the views of the item_player_frame layout and keeps a player item
 * view model for it. A static table pairs each view id with a slot number, and the constructor has
 * mapBindings walk the inflated tree into a 30-slot array. It then casts each slot into its field
 * and attaches the binding to the root view. Every inflate and bind factory ends in that
 * constructor, and bind first checks the root tag. Bits in mDirtyFlags, guarded by the instance
 * lock, record pending work: invalidateAll and view model changes set them, and executeBindings
 * clears them.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalterix.antique.R;

public class ItemPlayerFrameBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids from the layout and values are indexes into the array mapBindings returns;
     * slot 0 is left for the root view, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView campLeftIcon;
    @NonNull
    public final ImageView campRightIcon;
    @NonNull
    public final ImageView indexLeftIcon;
    @NonNull
    public final ImageView indexRightIcon;
    @NonNull
    public final Guideline horizontalLineBottom;
    @NonNull
    public final Guideline horizontalLineRoleTop;
    @NonNull
    public final Guideline horizontalLineSignTop;
    @NonNull
    public final Guideline horizontalLineTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView playerFrame;
    @NonNull
    public final ImageView playerIcon;
    @NonNull
    public final ImageView playerOutIcon;
    @NonNull
    public final ImageView playerSelectIcon;
    @NonNull
    public final SimpleDraweeView playerVoice;
    @NonNull
    public final ImageView roleLeftIcon;
    @NonNull
    public final ImageView roleRightIcon;
    @NonNull
    public final ImageView signLeftIcon;
    @NonNull
    public final ImageView signRightIcon;
    @NonNull
    public final Guideline verticalLineLeft;
    @NonNull
    public final Guideline verticalLineLeftCampEnd;
    @NonNull
    public final Guideline verticalLineLeftEnd;
    @NonNull
    public final Guideline verticalLineLeftSignEnd;
    @NonNull
    public final Guideline verticalLineLeftSignStart;
    @NonNull
    public final Guideline verticalLineLeftStart;
    @NonNull
    public final Guideline verticalLineRight;
    @NonNull
    public final Guideline verticalLineRightCampEnd;
    @NonNull
    public final Guideline verticalLineRightEnd;
    @NonNull
    public final Guideline verticalLineRightSignEnd;
    @NonNull
    public final Guideline verticalLineRightSignStart;
    @NonNull
    public final Guideline verticalLineRightStart;

    /**
     * Starts with every bit set (-1), so a binding is pending from creation; the constructor's
     * invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Each slot number here must match the index the constructor reads: horizontal_line_top
        // goes to slot 1, which is cast into horizontalLineTop. Adding a view needs a new entry
        // here, a new cast there, and a count above 30 in mapBindings.
        sViewsWithIds.put(R.id.horizontal_line_top, 1);
        sViewsWithIds.put(R.id.horizontal_line_role_top, 2);
        sViewsWithIds.put(R.id.horizontal_line_sign_top, 3);
        sViewsWithIds.put(R.id.horizontal_line_bottom, 4);
        sViewsWithIds.put(R.id.vertical_line_left, 5);
        sViewsWithIds.put(R.id.vertical_line_right, 6);
        sViewsWithIds.put(R.id.vertical_line_right_end, 7);
        sViewsWithIds.put(R.id.vertical_line_right_start, 8);
        sViewsWithIds.put(R.id.vertical_line_left_start, 9);
        sViewsWithIds.put(R.id.vertical_line_left_end, 10);
        sViewsWithIds.put(R.id.vertical_line_right_sign_end, 11);
        sViewsWithIds.put(R.id.vertical_line_right_sign_start, 12);
        sViewsWithIds.put(R.id.vertical_line_right_camp_end, 13);
        sViewsWithIds.put(R.id.vertical_line_left_sign_end, 14);
        sViewsWithIds.put(R.id.vertical_line_left_sign_start, 15);
        sViewsWithIds.put(R.id.vertical_line_left_camp_end, 16);
        sViewsWithIds.put(R.id.player_heand_icon, 17);
        sViewsWithIds.put(R.id.player_heand_frame, 18);
        sViewsWithIds.put(R.id.player_heand_select, 19);
        sViewsWithIds.put(R.id.player_heand_out, 20);
        sViewsWithIds.put(R.id.player_heand_voice, 21);
        sViewsWithIds.put(R.id.antique_player_index_left, 22);
        sViewsWithIds.put(R.id.antique_player_role_left, 23);
        sViewsWithIds.put(R.id.antique_player_index_right, 24);
        sViewsWithIds.put(R.id.antique_player_role_right, 25);
        sViewsWithIds.put(R.id.antique_player_camp_rigth, 26);
        sViewsWithIds.put(R.id.antique_player_sign_rigth, 27);
        sViewsWithIds.put(R.id.antique_player_camp_left, 28);
        sViewsWithIds.put(R.id.antique_player_sign_left, 29);
    }

    /**
     * The third argument, 1, reserves one observed local field, the view model, which
     * onFieldChange receives as local field 0.
     */
    public ItemPlayerFrameBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        // 30 slots cover the root at 0 plus the 29 ids in the table; the layout must contain every
        // listed id, or that slot stays null and so does the field cast from it.
        final Object[] bindings = mapBindings(component, root, 30, sIncludes, sViewsWithIds);
        this.campLeftIcon = (ImageView) bindings[28];
        this.campRightIcon = (ImageView) bindings[26];
        this.indexLeftIcon = (ImageView) bindings[22];
        this.indexRightIcon = (ImageView) bindings[24];
        this.horizontalLineBottom = (Guideline) bindings[4];
        this.horizontalLineRoleTop = (Guideline) bindings[2];
        this.horizontalLineSignTop = (Guideline) bindings[3];
        this.horizontalLineTop = (Guideline) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain layout tag that bind matched; setRootTag below then attaches this
        // binding to the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.playerFrame = (ImageView) bindings[18];
        this.playerIcon = (ImageView) bindings[17];
        this.playerOutIcon = (ImageView) bindings[20];
        this.playerSelectIcon = (ImageView) bindings[19];
        this.playerVoice = (SimpleDraweeView) bindings[21];
        this.roleLeftIcon = (ImageView) bindings[23];
        this.roleRightIcon = (ImageView) bindings[25];
        this.signLeftIcon = (ImageView) bindings[29];
        this.signRightIcon = (ImageView) bindings[27];
        this.verticalLineLeft = (Guideline) bindings[5];
        this.verticalLineLeftCampEnd = (Guideline) bindings[16];
        this.verticalLineLeftEnd = (Guideline) bindings[10];
        this.verticalLineLeftSignEnd = (Guideline) bindings[14];
        this.verticalLineLeftSignStart = (Guideline) bindings[15];
        this.verticalLineLeftStart = (Guideline) bindings[9];
        this.verticalLineRight = (Guideline) bindings[6];
        this.verticalLineRightCampEnd = (Guideline) bindings[13];
        this.verticalLineRightEnd = (Guideline) bindings[7];
        this.verticalLineRightSignEnd = (Guideline) bindings[11];
        this.verticalLineRightSignStart = (Guideline) bindings[12];
        this.verticalLineRightStart = (Guideline) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces any pending view-model bit 0x1 with
            // 2; either value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        // Schedules a pass that ends in executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // True from construction until executeBindings runs, because the field starts at
                // -1 and invalidateAll leaves 2.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but 41, so a caller trying several bindings can tell that this
        // one did not take the variable.
        boolean variableSet = true;
        // 41 is the id of the view model variable
        if (41 == variableId) {
            // An object of another type passed under id 41 fails here with ClassCastException;
            // null is accepted and clears the reference.
            setViewModel((com.zalterix.antique.viewmodel.PlayerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.PlayerItemViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Nullable
    public com.zalterix.antique.viewmodel.PlayerItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed field reserved in the constructor; any other id
        // falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zalterix.antique.viewmodel.PlayerItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 with flags at 0, the OR leaves 0x1, so hasPendingBindings turns true and true
     * is returned to ask for a rebind; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModel(com.zalterix.antique.viewmodel.PlayerItemViewModel ViewModel, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change flagged on another thread
        // either lands in this snapshot or stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    private com.zalterix.antique.viewmodel.PlayerItemViewModel viewModel;

    @NonNull
    public static ItemPlayerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot) {
        return inflate(inflater, roo, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemPlayerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemPlayerFrameBinding)DataBindingUtil.inflate(inflater, R.layout.item_player_frame, roo, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout params in the root XML are not applied; the view then
     * goes through bind and its tag check.
     */
    @NonNull
    public static ItemPlayerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_player_frame, null, false), component);
    }
    @NonNull
    public static ItemPlayerFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayerFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // equals is called on the literal, so a view with no tag fails the check instead of
        // throwing NullPointerException, and the message then ends in "null".
        if (!"layout/item_player_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayerFrameBinding(component, view);
    }
    }
