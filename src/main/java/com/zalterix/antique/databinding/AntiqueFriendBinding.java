/*
 * Ties the views of the activity_antique_friend layout, covering the friend list, the message list
 * and their empty-state panels, to typed fields, and holds an optional AntiqueFriendViewModel. The
 * factories inflate the layout or accept an inflated root, and bind checks the root's layout tag
 * before the constructor reads every view from the mapBindings array. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock. A new binding
 * starts dirty and schedules a pass, and that pass only clears the flags. Showing or hiding the
 * panels is left to the code holding the public fields.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class AntiqueFriendBinding extends ViewDataBinding {

    /**
     * Null because no sub-layouts are included, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 16, and slot 0 is the root. The constructor reads
        // fields by these same numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_bg, 1);
        sViewsWithIds.put(R.id.antique_friend_title, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.my_friend_btn, 4);
        sViewsWithIds.put(R.id.message_btn, 5);
        sViewsWithIds.put(R.id.unread_message_hint, 6);
        sViewsWithIds.put(R.id.list_bg, 7);
        sViewsWithIds.put(R.id.myfriend_layout, 8);
        sViewsWithIds.put(R.id.online_friend_amount, 9);
        sViewsWithIds.put(R.id.myfriend_rv, 10);
        sViewsWithIds.put(R.id.friend_no_friend_layout, 11);
        sViewsWithIds.put(R.id.antique_friend_no_friend_img, 12);
        sViewsWithIds.put(R.id.message_layout, 13);
        sViewsWithIds.put(R.id.message_rv, 14);
        sViewsWithIds.put(R.id.message_no_message_layout, 15);
        sViewsWithIds.put(R.id.antique_friend_no_message_img, 16);
    }

    @Nullable
    private com.zalterix.antique.viewmodel.AntiqueFriendViewModel viewModel;
    @NonNull
    public final ImageView noFriendImg;
    @NonNull
    public final ImageView noMessageImg;
    @NonNull
    public final ImageView titleImg;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView friendBg;
    @NonNull
    public final LinearLayout friendNoFriendLayout;
    @NonNull
    public final ImageView listBg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView messageBtn;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final LinearLayout messageNoMessageLayout;
    @NonNull
    public final RecyclerView messageRv;
    @NonNull
    public final ImageView myFriendBtn;
    @NonNull
    public final LinearLayout myfriendLayout;
    @NonNull
    public final RecyclerView myfriendRv;
    @NonNull
    public final TextView onlineFriendAmount;
    @NonNull
    public final ImageView unreadMessageHint;
    /**
     * Every bit is set at first, but the constructor's invalidateAll call narrows it to 0x2. It
     * stays nonzero, meaning pending, until executeBindings resets it.
     */
    private long dirtyFlags = -1;
    public AntiqueFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 17 slots: the root plus the 16 mapped ids. A layout view of another type than its cast,
        // for example online_friend_amount no longer being a TextView, throws ClassCastException
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.noFriendImg = (ImageView) bindings[12];
        this.noMessageImg = (ImageView) bindings[16];
        this.titleImg = (ImageView) bindings[2];
        this.closeBtn = (ImageView) bindings[3];
        this.friendBg = (ImageView) bindings[1];
        this.friendNoFriendLayout = (LinearLayout) bindings[11];
        this.listBg = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root after the check in bind has used it.
        this.rootLayout.setTag(null);
        this.messageBtn = (ImageView) bindings[5];
        this.messageLayout = (RelativeLayout) bindings[13];
        this.messageNoMessageLayout = (LinearLayout) bindings[15];
        this.messageRv = (RecyclerView) bindings[14];
        this.myFriendBtn = (ImageView) bindings[4];
        this.myfriendLayout = (LinearLayout) bindings[8];
        this.myfriendRv = (RecyclerView) bindings[10];
        this.onlineFriendAmount = (TextView) bindings[9];
        this.unreadMessageHint = (ImageView) bindings[6];
        // Stores this binding on the root through the base class before invalidateAll schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the flag under the same lock that executeBindings uses to read and clear it, then
        // asks for a pass.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after construction 0x2 != 0 gives true, and after a pass the flags
        // are 0, so this gives false.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 11. Its value must be an AntiqueFriendViewModel or null, otherwise the
        // cast throws. Any other id returns false.
        boolean variableSet = true;
        // binding variable id of the view model
        if (11 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.AntiqueFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.AntiqueFriendViewModel ViewModel) {
        // Keeps the reference only. Nothing is marked dirty and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.AntiqueFriendViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. No view is written from them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static AntiqueFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AntiqueFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_antique_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AntiqueFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, which leaves the root's layout_ parameters unapplied, then
        // runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_antique_friend, null, false), bindingComponent);
    }
    @NonNull
    public static AntiqueFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws with the tag in the message. A root bound once
        // already fails too, because the constructor set its tag to null.
        if (!"layout/activity_antique_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueFriendBinding(bindingComponent, view);
    }

}
