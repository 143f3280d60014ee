/*
 * Connects the team-room screen's views to an RBean holding a room number and password.
 * Construction maps the inflated layout's views into public final fields and schedules a full
 * pass. A pass fills the number and password texts from the bean and applies typefaces, guarded by
 * a dirtyFlags bit set that setBean and invalidateAll update under the instance lock and
 * executeBindings reads and clears. The static inflate and bind factories all end in the
 * constructor, and bind first checks the root view's tag.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.utils.ui.TypefaceUtils;
import com.zalterix.antique.viewmodel.TeamRoomPresenter;

public class ActivityAntiqueTeamBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so null is what mapBindings receives for them.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array, covering slots 5 to 24.
        // Slots 0 to 4 are absent here; in the constructor they hold the root layout and the four
        // text views whose tags are reset.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_top_1, 5);
        sViewsWithIds.put(R.id.gl_h_top_2, 6);
        sViewsWithIds.put(R.id.gl_h_top_3, 7);
        sViewsWithIds.put(R.id.gl_h_bottom_1, 8);
        sViewsWithIds.put(R.id.gl_h_bottom_2, 9);
        sViewsWithIds.put(R.id.gl_h_bottom_3, 10);
        sViewsWithIds.put(R.id.gl_h_bottom_4, 11);
        sViewsWithIds.put(R.id.gl_h_bottom_5, 12);
        sViewsWithIds.put(R.id.gl_v_start_1, 13);
        sViewsWithIds.put(R.id.gl_v_end_1, 14);
        sViewsWithIds.put(R.id.iv_room_type_title, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.iv_room_type_role, 17);
        sViewsWithIds.put(R.id.recy_player, 18);
        sViewsWithIds.put(R.id.iv_reply, 19);
        sViewsWithIds.put(R.id.iv_speak_btn, 20);
        sViewsWithIds.put(R.id.iv_settle, 21);
        sViewsWithIds.put(R.id.iv_start_game, 22);
        sViewsWithIds.put(R.id.iv_invite_friend, 23);
        sViewsWithIds.put(R.id.iv_share_wx, 24);
    }

    /**
     * Only stored and returned; executeBindings never reads it, so changing it triggers no rebind.
     */
    @android.support.annotation.Nullable
    private TeamRoomPresenter viewModel;
    @android.support.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final Guideline guidelineBottom1;
    @android.support.annotation.NonNull
    public final Guideline guidelineBottom2;
    @android.support.annotation.NonNull
    public final Guideline guidelineBottom3;
    @android.support.annotation.NonNull
    public final Guideline guidelineBottom4;
    @android.support.annotation.NonNull
    public final Guideline guidelineBottom5;
    @android.support.annotation.NonNull
    public final ImageView inviteFriendImage;
    @android.support.annotation.NonNull
    public final ImageView replyImage;
    @android.support.annotation.NonNull
    public final ImageView roomTypeRoleImage;
    @android.support.annotation.NonNull
    public final ImageView roomTypeTitleImage;
    @android.support.annotation.NonNull
    public final ImageView speakImage;
    @android.support.annotation.NonNull
    public final TextView passwordText;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final TextView nameText;
    @android.support.annotation.NonNull
    public final ImageView settleImage;
    @android.support.annotation.NonNull
    public final TextView numberText;
    @android.support.annotation.NonNull
    public final ImageView shareWxImage;
    @android.support.annotation.NonNull
    public final ImageView closeImage;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop3;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop1;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop2;
    @android.support.annotation.NonNull
    public final RecyclerView playerList;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalEnd1;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalStart1;
    @android.support.annotation.NonNull
    public final ImageView startGameImage;
    /**
     * Source of the number and password texts; executeBindings copies it to a local before
     * reading, and a null bean leaves number at 0 and password null.
     */
    @android.support.annotation.Nullable
    private RBean bean;
    /**
     * Bit 0x2 means the bean changed and bit 0x4 means a full refresh; nonzero means a pass is
     * pending. Every write happens inside synchronized(this).
     */
    private long dirtyFlags;

    public ActivityAntiqueTeamBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // The -1 is replaced by 0x4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        // Collects 25 views into an array indexed by the slots in sViewsWithIds plus slots 0 to 4;
        // the casts below assume the layout keeps those types at those slots.
        Object[] bindings = mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and the four text views once they have been mapped.
        this.rootLayout.setTag(null);
        this.guidelineBottom1 = (Guideline) bindings[8];
        this.guidelineBottom2 = (Guideline) bindings[9];
        this.guidelineBottom3 = (Guideline) bindings[10];
        this.guidelineBottom4 = (Guideline) bindings[11];
        this.guidelineBottom5 = (Guideline) bindings[12];
        this.inviteFriendImage = (ImageView) bindings[23];
        this.replyImage = (ImageView) bindings[19];
        this.roomTypeRoleImage = (ImageView) bindings[17];
        this.roomTypeTitleImage = (ImageView) bindings[15];
        this.speakImage = (ImageView) bindings[20];
        this.passwordText = (TextView) bindings[4];
        this.passwordText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.settleImage = (ImageView) bindings[21];
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        this.shareWxImage = (ImageView) bindings[24];
        this.closeImage = (ImageView) bindings[16];
        this.guidelineTop3 = (Guideline) bindings[7];
        this.guidelineTop1 = (Guideline) bindings[5];
        this.guidelineTop2 = (Guideline) bindings[6];
        this.playerList = (RecyclerView) bindings[18];
        this.guidelineVerticalEnd1 = (Guideline) bindings[14];
        this.guidelineVerticalStart1 = (Guideline) bindings[13];
        this.startGameImage = (ImageView) bindings[22];
        // Tags the root view with this binding before the first pass is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x2 bit is dropped, but 0x4 alone still
            // passes the 0x6 text check in executeBindings, so the bean texts are refreshed
            // anyway.
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether bean or full refresh, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 takes the presenter and id 60 takes the bean; a wrong object type for either id
        // throws ClassCastException from the cast, and any other id returns false without storing
        // anything.
        if (70 == variableId) {
            setViewModel((TeamRoomPresenter) variable);
        } else if (60 == variableId) {
            setBean((com.zalterix.antique.model.RBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, unlike setBean.
     */
    public void setViewModel(@android.support.annotation.Nullable TeamRoomPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @android.support.annotation.Nullable
    public TeamRoomPresenter getViewModel() {
        return viewModel;
    }

    /**
     * The field is assigned before the bit is set, so a pass that sees 0x2 reads the new bean;
     * listeners get property 60 and then a rebind is requested.
     */
    public void setBean(@android.support.annotation.Nullable RBean bean) {
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public RBean getBean() {
        return bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so every change
        // callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBean that arrives after this point ORs 0x2
            // into the cleared field and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int number = 0;
        java.lang.String stringNumber = null;
        // Read once into a local so both getters see the same bean even if setBean runs
        // concurrently.
        com.zalterix.antique.model.RBean bean = this.bean;
        java.lang.String password = null;

        // Mask 0x6 admits a bean change or a full refresh. Example: after setBean with flags 0 the
        // snapshot is 0x2, 0x2 & 0x6 = 0x2, so texts update, while 0x2 & 0x4 = 0 skips the
        // typefaces.
        if ((dirtyFlags & 0x6) != 0) {


            // With a null bean the defaults stay, so the number text becomes "0" and the password
            // null.
            if (bean != null) {
                // read bean.no
                number = bean.getNo();
                // read bean.password
                password = bean.getPassword();
            }


            // read String.valueOf(bean.no)
            stringNumber = java.lang.String.valueOf(number);
        }
        // Same mask as above, so the computed strings are written exactly when they were computed.
        if ((dirtyFlags & 0x6) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, stringNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, password);
        }
        // Typefaces depend on no variable and are applied only on a full refresh, such as the one
        // the constructor starts.
        if ((dirtyFlags & 0x4) != 0) {

            // Number, password and name texts use the number_typeface string resource; the title
            // alone uses the typeface resource.
            this.numberText.setTypeface(TypefaceUtils.getTypeface(this.numberText.getResources().getString(R.string.number_typeface)));
            this.passwordText.setTypeface(TypefaceUtils.getTypeface(this.passwordText.getResources().getString(R.string.number_typeface)));
            this.titleText.setTypeface(TypefaceUtils.getTypeface(this.titleText.getResources().getString(R.string.typeface)));
            this.nameText.setTypeface(TypefaceUtils.getTypeface(this.nameText.getResources().getString(R.string.number_typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice; the cast
        // relies on the layout resolving to this class.
        return (ActivityAntiqueTeamBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_team, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_antique_team, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueTeamBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, so only a root inflated from
        // activity_antique_team reaches the constructor.
        if (!"layout/activity_antique_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntiqueTeamBinding(bindingComponent, view);
    }
    
}
