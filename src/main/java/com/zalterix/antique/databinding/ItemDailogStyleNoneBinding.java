/*
 * Gives typed access to the widgets of the item_dailog_style_none layout: several panels, each
 * with background images, buttons, two EditText fields and text labels, 24 mapped children in all
 * plus the root. Unlike the other bindings in this package, it has no variables, and it exposes
 * its root as a public field. The constructor has mapBindings fill the slots named in
 * sViewsWithIds and casts each slot into a field. The dirty flags follow the usual cycle, under
 * the instance lock: invalidateAll sets bit 0x1, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class ItemDailogStyleNoneBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each id to the slot the constructor reads, for example enterRoomCancelBtn to 24 and
     * enter_room_enter_btn to 9; a mismatch here makes the cast fail or binds the wrong widget.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView receiveInviteBg;
    @NonNull
    public final TextView roomPswHint;
    @NonNull
    public final ImageView searchRoomBg;
    @NonNull
    public final ImageView roomPswConfirm;
    @NonNull
    public final EditText dialogContentEdit;
    @NonNull
    public final RelativeLayout dialogTitle;
    @NonNull
    public final TextView dialogTitleNum;
    @NonNull
    public final ImageView editBg;
    @NonNull
    public final ImageView enterRoomCancelBtn;
    @NonNull
    public final ImageView enterRoomEnterBtn;
    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final ImageView inviteImage;
    @NonNull
    public final RelativeLayout inviteView;
    /**
     * Public here, unlike in the other bindings, and it always holds slot 0, the inflated root
     * itself.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final ImageView popJoin;
    @NonNull
    public final ImageView popReject;
    @NonNull
    public final ImageView renameCommit;
    @NonNull
    public final ImageView renameEditBg;
    @NonNull
    public final EditText renameEdit;
    @NonNull
    public final TextView renameTitle;
    @NonNull
    public final LinearLayout renameView;
    @NonNull
    public final LinearLayout searchRoomCloseLayout;
    @NonNull
    public final RelativeLayout searchRoomView;
    /**
     * Starts with every bit set, so a pass is pending until executeBindings first zeroes it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.search_room_view, 1);
        sViewsWithIds.put(R.id.antique_search_room_bg, 2);
        sViewsWithIds.put(R.id.dailog_title, 3);
        sViewsWithIds.put(R.id.dialog_title_num_text, 4);
        sViewsWithIds.put(R.id.edit_bg, 5);
        sViewsWithIds.put(R.id.antique_search_room_psw_confirm, 6);
        sViewsWithIds.put(R.id.dailog_content_edittext, 7);
        sViewsWithIds.put(R.id.antique_room_psw_hint, 8);
        sViewsWithIds.put(R.id.enter_room_enter_btn, 9);
        sViewsWithIds.put(R.id.invite_view, 10);
        sViewsWithIds.put(R.id.antique_receive_invite_bg, 11);
        sViewsWithIds.put(R.id.invite_image, 12);
        sViewsWithIds.put(R.id.nickname, 13);
        sViewsWithIds.put(R.id.info_1, 14);
        sViewsWithIds.put(R.id.info_2, 15);
        sViewsWithIds.put(R.id.pop_join, 16);
        sViewsWithIds.put(R.id.pop_reject, 17);
        sViewsWithIds.put(R.id.rename_view, 18);
        sViewsWithIds.put(R.id.rename_title, 19);
        sViewsWithIds.put(R.id.rename_edit_bg, 20);
        sViewsWithIds.put(R.id.rename_edittext, 21);
        sViewsWithIds.put(R.id.rename_commit, 22);
        sViewsWithIds.put(R.id.search_room_close_layout, 23);
        sViewsWithIds.put(R.id.enterRoomCancelBtn, 24);
    }

    public ItemDailogStyleNoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 25 is root slot 0 plus the 24 mapped ids; the highest slot read, 24, must stay
        // below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.receiveInviteBg = (ImageView) bindings[11];
        this.roomPswHint = (TextView) bindings[8];
        this.searchRoomBg = (ImageView) bindings[2];
        this.roomPswConfirm = (ImageView) bindings[6];
        this.dialogContentEdit = (EditText) bindings[7];
        this.dialogTitle = (RelativeLayout) bindings[3];
        this.dialogTitleNum = (TextView) bindings[4];
        this.editBg = (ImageView) bindings[5];
        this.enterRoomCancelBtn = (ImageView) bindings[24];
        this.enterRoomEnterBtn = (ImageView) bindings[9];
        this.info1 = (TextView) bindings[14];
        this.info2 = (TextView) bindings[15];
        this.inviteImage = (ImageView) bindings[12];
        this.inviteView = (RelativeLayout) bindings[10];
        this.rootView = (RelativeLayout) bindings[0];
        // Clearing the layout tag right after the root is captured means that any later bind on
        // this view fails the tag check and throws.
        this.rootView.setTag(null);
        this.nickname = (TextView) bindings[13];
        this.popJoin = (ImageView) bindings[16];
        this.popReject = (ImageView) bindings[17];
        this.renameCommit = (ImageView) bindings[22];
        this.renameEditBg = (ImageView) bindings[20];
        this.renameEdit = (EditText) bindings[21];
        this.renameTitle = (TextView) bindings[19];
        this.renameView = (LinearLayout) bindings[18];
        this.searchRoomCloseLayout = (LinearLayout) bindings[23];
        this.searchRoomView = (RelativeLayout) bindings[1];
        // Attaches this binding to the root view; the assignments in between read only the array,
        // so the position of the tag reset among them does not matter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1 because this layout has no variable bits; any nonzero value makes
                // hasPendingBindings true until the next binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the flags under the lock keeps this answer consistent with a concurrent
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so this only clears the dirty flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDailogStyleNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDailogStyleNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches the view to
        // the parent when attachToRoot is true.
        return (ItemDailogStyleNoneBinding)DataBindingUtil.inflate(inflater, R.layout.item_dailog_style_none, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDailogStyleNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDailogStyleNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are dropped, then wrapped by
        // bind after its tag check.
        return bind(inflater.inflate(R.layout.item_dailog_style_none, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDailogStyleNoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDailogStyleNoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, including one already bound and therefore null,
        // throws a RuntimeException.
        if (!"layout/item_dailog_style_none_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDailogStyleNoneBinding(bindingComponent, view);
    }
}
