/*
 * Binds the views of the antique_register_popview layout to typed public fields. The constructor
 * has mapBindings walk the inflated tree. It puts the root in slot 0 and each view whose id
 * appears in the static table in that id's slot, then casts each slot into its field. The static
 * inflate and bind factories create instances, either through bind's layout-tag check or through
 * DataBindingUtil.inflate. A dirty-flag word guarded by the instance lock tracks pending work:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. A
 * RegisterViewModel can be stored and read back.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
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

public class AntiqueRegisterPopviewBinding extends android.databinding.ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included sub-layout info is supplied and only the views
     * in the id table are collected into named slots.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its index in the bindings array. The indexes run 1 to 78 with
     * none repeated, which leaves 0 for the root; that is why the constructor asks mapBindings for
     * 79 slots.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_main_v_1, 1);
        sViewsWithIds.put(R.id.gl_main_v_2, 2);
        sViewsWithIds.put(R.id.gl_main_h_1, 3);
        sViewsWithIds.put(R.id.gl_main_h_2, 4);
        sViewsWithIds.put(R.id.register_iv_back, 5);
        sViewsWithIds.put(R.id.register_tv_title, 6);
        sViewsWithIds.put(R.id.register_step_two_to_examine, 7);
        sViewsWithIds.put(R.id.gl_step_two_v_1, 8);
        sViewsWithIds.put(R.id.gl_step_two_v_2, 9);
        sViewsWithIds.put(R.id.gl_step_two_v_3, 10);
        sViewsWithIds.put(R.id.gl_step_two_v_4, 11);
        sViewsWithIds.put(R.id.gl_step_two_h_1, 12);
        sViewsWithIds.put(R.id.gl_step_two_h_2, 13);
        sViewsWithIds.put(R.id.gl_step_two_h_3, 14);
        sViewsWithIds.put(R.id.gl_step_two_h_4, 15);
        sViewsWithIds.put(R.id.gl_step_two_h_5, 16);
        sViewsWithIds.put(R.id.gl_step_two_h_6, 17);
        sViewsWithIds.put(R.id.gl_step_two_h_7, 18);
        sViewsWithIds.put(R.id.gl_step_two_h_8, 19);
        sViewsWithIds.put(R.id.gl_step_two_h_9, 20);
        sViewsWithIds.put(R.id.register_iv_select_avatar, 21);
        sViewsWithIds.put(R.id.register_tv_select_avatar, 22);
        sViewsWithIds.put(R.id.register_edt_nickname, 23);
        sViewsWithIds.put(R.id.register_tv_sex_male, 24);
        sViewsWithIds.put(R.id.register_tv_sex_female, 25);
        sViewsWithIds.put(R.id.antique_register_sex_tip_to_examine, 26);
        sViewsWithIds.put(R.id.register_iv_login, 27);
        sViewsWithIds.put(R.id.register_step_one_to_examine, 28);
        sViewsWithIds.put(R.id.gl_v_start_2, 29);
        sViewsWithIds.put(R.id.gl_v_start_3, 30);
        sViewsWithIds.put(R.id.gl_v_start_4, 31);
        sViewsWithIds.put(R.id.gl_v_end_1, 32);
        sViewsWithIds.put(R.id.gl_h_top_1, 33);
        sViewsWithIds.put(R.id.gl_h_top_2, 34);
        sViewsWithIds.put(R.id.gl_h_top_3, 35);
        sViewsWithIds.put(R.id.gl_h_top_4, 36);
        sViewsWithIds.put(R.id.gl_h_top_5, 37);
        sViewsWithIds.put(R.id.gl_h_top_6, 38);
        sViewsWithIds.put(R.id.gl_h_top_7, 39);
        sViewsWithIds.put(R.id.gl_h_top_8, 40);
        sViewsWithIds.put(R.id.gl_h_top_9, 41);
        sViewsWithIds.put(R.id.gl_h_top_10, 42);
        sViewsWithIds.put(R.id.gl_h_top_11, 43);
        sViewsWithIds.put(R.id.gl_h_top_12, 44);
        sViewsWithIds.put(R.id.gl_h_top_13, 45);
        sViewsWithIds.put(R.id.register_edt_phone, 46);
        sViewsWithIds.put(R.id.register_tv_send_code, 47);
        sViewsWithIds.put(R.id.register_edt_code, 48);
        sViewsWithIds.put(R.id.register_edt_pwd, 49);
        sViewsWithIds.put(R.id.register_edt_pwd_confirm, 50);
        sViewsWithIds.put(R.id.antique_login_deal_to_examine, 51);
        sViewsWithIds.put(R.id.register_iv_next_step, 52);
        sViewsWithIds.put(R.id.antique_register_layout, 53);
        sViewsWithIds.put(R.id.register_bg, 54);
        sViewsWithIds.put(R.id.register_title, 55);
        sViewsWithIds.put(R.id.phone_check_layout, 56);
        sViewsWithIds.put(R.id.phone_input_border, 57);
        sViewsWithIds.put(R.id.phone_number, 58);
        sViewsWithIds.put(R.id.register_get_code_btn, 59);
        sViewsWithIds.put(R.id.phone_check_countdown, 60);
        sViewsWithIds.put(R.id.phoneCode, 61);
        sViewsWithIds.put(R.id.password, 62);
        sViewsWithIds.put(R.id.passwordAgain, 63);
        sViewsWithIds.put(R.id.register_next_btn, 64);
        sViewsWithIds.put(R.id.register_hint1, 65);
        sViewsWithIds.put(R.id.register_hint2, 66);
        sViewsWithIds.put(R.id.register_hint3, 67);
        sViewsWithIds.put(R.id.headicon_nickname_layout, 68);
        sViewsWithIds.put(R.id.register_headicon_layout, 69);
        sViewsWithIds.put(R.id.register_player_headicon, 70);
        sViewsWithIds.put(R.id.register_player_frame, 71);
        sViewsWithIds.put(R.id.register_set_headicon, 72);
        sViewsWithIds.put(R.id.nickname_input, 73);
        sViewsWithIds.put(R.id.register_boy, 74);
        sViewsWithIds.put(R.id.register_girl, 75);
        sViewsWithIds.put(R.id.sex_set_hint, 76);
        sViewsWithIds.put(R.id.antique_register_btn, 77);
        sViewsWithIds.put(R.id.close_btn, 78);
    }

    /**
     * Every field below is assigned once in the constructor from its mapped slot and never
     * reassigned; if the inflated layout lacks a mapped id, that slot stays null and so does the
     * field.
     */
    @android.support.annotation.NonNull
    public final ImageView loginDeal;
    @android.support.annotation.NonNull
    public final ImageView registerBtn;
    @android.support.annotation.NonNull
    public final LinearLayout registerLayout;
    @android.support.annotation.NonNull
    public final ImageView sexTipToExamine;
    @android.support.annotation.NonNull
    public final ImageView closeBtn;
    /**
     * The Guidelines fall in three slot ranges from the table: the main set at 1 to 4, the
     * step-two set at 8 to 20, and the top/start/end set at 29 to 45.
     */
    @android.support.annotation.NonNull
    public final Guideline glHTop1;
    @android.support.annotation.NonNull
    public final Guideline glHTop10;
    @android.support.annotation.NonNull
    public final Guideline glHTop11;
    @android.support.annotation.NonNull
    public final Guideline glHTop12;
    @android.support.annotation.NonNull
    public final Guideline glHTop13;
    @android.support.annotation.NonNull
    public final Guideline glHTop2;
    @android.support.annotation.NonNull
    public final Guideline glHTop3;
    @android.support.annotation.NonNull
    public final Guideline glHTop4;
    @android.support.annotation.NonNull
    public final Guideline glHTop5;
    @android.support.annotation.NonNull
    public final Guideline glHTop6;
    @android.support.annotation.NonNull
    public final Guideline glHTop7;
    @android.support.annotation.NonNull
    public final Guideline glHTop8;
    @android.support.annotation.NonNull
    public final Guideline glHTop9;
    @android.support.annotation.NonNull
    public final Guideline glMainH1;
    @android.support.annotation.NonNull
    public final Guideline glMainH2;
    @android.support.annotation.NonNull
    public final Guideline glMainV1;
    @android.support.annotation.NonNull
    public final Guideline glMainV2;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH1;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH2;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH3;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH4;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH5;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH6;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH7;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH8;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoH9;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoV1;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoV2;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoV3;
    @android.support.annotation.NonNull
    public final Guideline glStepTwoV4;
    @android.support.annotation.NonNull
    public final Guideline glVEnd1;
    @android.support.annotation.NonNull
    public final Guideline glVStart2;
    @android.support.annotation.NonNull
    public final Guideline glVStart3;
    @android.support.annotation.NonNull
    public final Guideline glVStart4;
    @android.support.annotation.NonNull
    public final LinearLayout headiconNicknameLayout;
    @android.support.annotation.NonNull
    public final EditText nicknameInput;
    @android.support.annotation.NonNull
    public final EditText password;
    @android.support.annotation.NonNull
    public final EditText passwordAgain;
    @android.support.annotation.NonNull
    public final TextView phoneCheckCountdown;
    @android.support.annotation.NonNull
    public final LinearLayout phoneCheckLayout;
    @android.support.annotation.NonNull
    public final EditText phoneCode;
    @android.support.annotation.NonNull
    public final ImageView phoneInputBorder;
    @android.support.annotation.NonNull
    public final EditText phoneNumber;
    @android.support.annotation.NonNull
    public final ImageView registerBg;
    @android.support.annotation.NonNull
    public final ImageView registerBoy;
    /**
     * Slot 0, the root of the inflated layout, so it is the same View that was passed to the
     * constructor.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final EditText registerEdtCode;
    @android.support.annotation.NonNull
    public final EditText registerEdtNickname;
    @android.support.annotation.NonNull
    public final EditText registerEdtPhone;
    @android.support.annotation.NonNull
    public final EditText registerEdtPwd;
    @android.support.annotation.NonNull
    public final EditText registerEdtPwdConfirm;
    @android.support.annotation.NonNull
    public final ImageView registerGetCodeBtn;
    @android.support.annotation.NonNull
    public final ImageView registerGirl;
    @android.support.annotation.NonNull
    public final RelativeLayout registerHeadiconLayout;
    @android.support.annotation.NonNull
    public final TextView registerHint1;
    @android.support.annotation.NonNull
    public final TextView registerHint2;
    @android.support.annotation.NonNull
    public final TextView registerHint3;
    @android.support.annotation.NonNull
    public final ImageView registerIvBack;
    @android.support.annotation.NonNull
    public final ImageView registerIvLogin;
    @android.support.annotation.NonNull
    public final ImageView registerIvNextStep;
    @android.support.annotation.NonNull
    public final ImageView registerIvSelectAvatar;
    @android.support.annotation.NonNull
    public final ImageView registerNextBtn;
    @android.support.annotation.NonNull
    public final ImageView registerPlayerFrame;
    @android.support.annotation.NonNull
    public final ImageView registerPlayerHeadicon;
    @android.support.annotation.NonNull
    public final TextView registerSetHeadicon;
    @android.support.annotation.NonNull
    public final ConstraintLayout registerStepOneToExamine;
    @android.support.annotation.NonNull
    public final ConstraintLayout registerStepTwoToExamine;
    @android.support.annotation.NonNull
    public final ImageView registerTitle;
    @android.support.annotation.NonNull
    public final TextView registerTvSelectAvatar;
    @android.support.annotation.NonNull
    public final TextView registerTvSendCode;
    @android.support.annotation.NonNull
    public final TextView registerTvSexFemale;
    @android.support.annotation.NonNull
    public final TextView registerTvSexMale;
    @android.support.annotation.NonNull
    public final TextView registerTvTitle;
    @android.support.annotation.NonNull
    public final TextView sexSetHint;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x2. Each method shown reads or writes it inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public AntiqueRegisterPopviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                                         @android.support.annotation.NonNull View root) {
        // The third argument is the number of observable fields this binding listens to; zero is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 79 slots, for the root at 0 plus the 78 id'd views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // Each cast uses the slot the table gives that id. For example,
        // antique_login_deal_to_examine maps to 51, so loginDeal reads bindings[51]. A view of a
        // different type in the layout throws ClassCastException here.
        this.loginDeal = (ImageView) bindings[51];
        this.registerBtn = (ImageView) bindings[77];
        this.registerLayout = (LinearLayout) bindings[53];
        this.sexTipToExamine = (ImageView) bindings[26];
        this.closeBtn = (ImageView) bindings[78];
        this.glHTop1 = (Guideline) bindings[33];
        this.glHTop10 = (Guideline) bindings[42];
        this.glHTop11 = (Guideline) bindings[43];
        this.glHTop12 = (Guideline) bindings[44];
        this.glHTop13 = (Guideline) bindings[45];
        this.glHTop2 = (Guideline) bindings[34];
        this.glHTop3 = (Guideline) bindings[35];
        this.glHTop4 = (Guideline) bindings[36];
        this.glHTop5 = (Guideline) bindings[37];
        this.glHTop6 = (Guideline) bindings[38];
        this.glHTop7 = (Guideline) bindings[39];
        this.glHTop8 = (Guideline) bindings[40];
        this.glHTop9 = (Guideline) bindings[41];
        this.glMainH1 = (Guideline) bindings[3];
        this.glMainH2 = (Guideline) bindings[4];
        this.glMainV1 = (Guideline) bindings[1];
        this.glMainV2 = (Guideline) bindings[2];
        this.glStepTwoH1 = (Guideline) bindings[12];
        this.glStepTwoH2 = (Guideline) bindings[13];
        this.glStepTwoH3 = (Guideline) bindings[14];
        this.glStepTwoH4 = (Guideline) bindings[15];
        this.glStepTwoH5 = (Guideline) bindings[16];
        this.glStepTwoH6 = (Guideline) bindings[17];
        this.glStepTwoH7 = (Guideline) bindings[18];
        this.glStepTwoH8 = (Guideline) bindings[19];
        this.glStepTwoH9 = (Guideline) bindings[20];
        this.glStepTwoV1 = (Guideline) bindings[8];
        this.glStepTwoV2 = (Guideline) bindings[9];
        this.glStepTwoV3 = (Guideline) bindings[10];
        this.glStepTwoV4 = (Guideline) bindings[11];
        this.glVEnd1 = (Guideline) bindings[32];
        this.glVStart2 = (Guideline) bindings[29];
        this.glVStart3 = (Guideline) bindings[30];
        this.glVStart4 = (Guideline) bindings[31];
        this.headiconNicknameLayout = (LinearLayout) bindings[68];
        this.nicknameInput = (EditText) bindings[73];
        this.password = (EditText) bindings[62];
        this.passwordAgain = (EditText) bindings[63];
        this.phoneCheckCountdown = (TextView) bindings[60];
        this.phoneCheckLayout = (LinearLayout) bindings[56];
        this.phoneCode = (EditText) bindings[61];
        this.phoneInputBorder = (ImageView) bindings[57];
        this.phoneNumber = (EditText) bindings[58];
        this.registerBg = (ImageView) bindings[54];
        this.registerBoy = (ImageView) bindings[74];
        // After mapping, the root's plain tag is cleared. A later bind() on the same view then
        // fails the tag check and throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerEdtCode = (EditText) bindings[48];
        this.registerEdtNickname = (EditText) bindings[23];
        this.registerEdtPhone = (EditText) bindings[46];
        this.registerEdtPwd = (EditText) bindings[49];
        this.registerEdtPwdConfirm = (EditText) bindings[50];
        this.registerGetCodeBtn = (ImageView) bindings[59];
        this.registerGirl = (ImageView) bindings[75];
        this.registerHeadiconLayout = (RelativeLayout) bindings[69];
        this.registerHint1 = (TextView) bindings[65];
        this.registerHint2 = (TextView) bindings[66];
        this.registerHint3 = (TextView) bindings[67];
        this.registerIvBack = (ImageView) bindings[5];
        this.registerIvLogin = (ImageView) bindings[27];
        this.registerIvNextStep = (ImageView) bindings[52];
        this.registerIvSelectAvatar = (ImageView) bindings[21];
        this.registerNextBtn = (ImageView) bindings[64];
        this.registerPlayerFrame = (ImageView) bindings[71];
        this.registerPlayerHeadicon = (ImageView) bindings[70];
        this.registerSetHeadicon = (TextView) bindings[72];
        this.registerStepOneToExamine = (ConstraintLayout) bindings[28];
        this.registerStepTwoToExamine = (ConstraintLayout) bindings[7];
        this.registerTitle = (ImageView) bindings[55];
        this.registerTvSelectAvatar = (TextView) bindings[22];
        this.registerTvSendCode = (TextView) bindings[47];
        this.registerTvSexFemale = (TextView) bindings[25];
        this.registerTvSexMale = (TextView) bindings[24];
        this.registerTvTitle = (TextView) bindings[6];
        this.sexSetHint = (TextView) bindings[76];
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the flags and schedules a rebind, so hasPendingBindings is true until
        // executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the binding variable id of the view model
        if (20 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it neither changes dirtyFlags nor requests a rebind.
     */
    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Last value given to setViewModel or setVariable with id 20; null until then.
     */
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.RegisterViewModel viewModel;

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.antique_register_popview, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AntiqueRegisterPopviewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.antique_register_popview, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AntiqueRegisterPopviewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/antique_register_popview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueRegisterPopviewBinding(bindingComponent, view);
    }
}
