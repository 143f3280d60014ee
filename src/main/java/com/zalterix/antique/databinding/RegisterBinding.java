/*
 * Binds the activity_register layout to typed fields so callers can reach its forty-nine named
 * views without looking them up one at a time. The static id table tells mapBindings which array
 * slot each view id goes to. The constructor then casts each slot into a public final field,
 * registers the binding on the root and schedules a first pass. The layout has no expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 * The inflate overloads either hand the layout to DataBindingUtil or inflate it themselves and
 * pass it to bind, which refuses any view not tagged as this layout.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from for its whole life.
 */
public class RegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create for this layout.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 belongs to the root, so
     * the ids here fill slots 1 to 49 and the constructor asks for 50 slots.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then replaces it with 0x1, and executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot number must match the index the constructor reads. For example,
        // R.id.gl_h_top_1 goes to slot 32 here, and the constructor casts bindings[32] to
        // hTopGuide1. Changing one side alone hands a field the wrong view, and a type mismatch
        // throws ClassCastException.
        viewIdToIndex.put(R.id.gl_main_v_1, 1);
        viewIdToIndex.put(R.id.gl_main_v_2, 2);
        viewIdToIndex.put(R.id.gl_main_h_1, 3);
        viewIdToIndex.put(R.id.gl_main_h_2, 4);
        viewIdToIndex.put(R.id.register_iv_back, 5);
        viewIdToIndex.put(R.id.register_tv_title, 6);
        viewIdToIndex.put(R.id.register_step_two, 7);
        viewIdToIndex.put(R.id.gl_step_two_v_1, 8);
        viewIdToIndex.put(R.id.gl_step_two_v_2, 9);
        viewIdToIndex.put(R.id.gl_step_two_v_3, 10);
        viewIdToIndex.put(R.id.gl_step_two_v_4, 11);
        viewIdToIndex.put(R.id.gl_step_two_h_1, 12);
        viewIdToIndex.put(R.id.gl_step_two_h_2, 13);
        viewIdToIndex.put(R.id.gl_step_two_h_3, 14);
        viewIdToIndex.put(R.id.gl_step_two_h_4, 15);
        viewIdToIndex.put(R.id.gl_step_two_h_5, 16);
        viewIdToIndex.put(R.id.gl_step_two_h_6, 17);
        viewIdToIndex.put(R.id.gl_step_two_h_7, 18);
        viewIdToIndex.put(R.id.gl_step_two_h_8, 19);
        viewIdToIndex.put(R.id.gl_step_two_h_9, 20);
        viewIdToIndex.put(R.id.register_iv_select_avatar, 21);
        viewIdToIndex.put(R.id.register_tv_select_avatar, 22);
        viewIdToIndex.put(R.id.register_edt_nickname, 23);
        viewIdToIndex.put(R.id.register_tv_sex_male, 24);
        viewIdToIndex.put(R.id.register_tv_sex_female, 25);
        viewIdToIndex.put(R.id.register_iv_login, 26);
        viewIdToIndex.put(R.id.register_step_one, 27);
        viewIdToIndex.put(R.id.gl_v_start_2, 28);
        viewIdToIndex.put(R.id.gl_v_start_3, 29);
        viewIdToIndex.put(R.id.gl_v_start_4, 30);
        viewIdToIndex.put(R.id.gl_v_end_1, 31);
        viewIdToIndex.put(R.id.gl_h_top_1, 32);
        viewIdToIndex.put(R.id.gl_h_top_2, 33);
        viewIdToIndex.put(R.id.gl_h_top_3, 34);
        viewIdToIndex.put(R.id.gl_h_top_4, 35);
        viewIdToIndex.put(R.id.gl_h_top_5, 36);
        viewIdToIndex.put(R.id.gl_h_top_6, 37);
        viewIdToIndex.put(R.id.gl_h_top_7, 38);
        viewIdToIndex.put(R.id.gl_h_top_8, 39);
        viewIdToIndex.put(R.id.gl_h_top_9, 40);
        viewIdToIndex.put(R.id.gl_h_top_10, 41);
        viewIdToIndex.put(R.id.gl_h_top_11, 42);
        viewIdToIndex.put(R.id.gl_h_top_12, 43);
        viewIdToIndex.put(R.id.gl_h_top_13, 44);
        // Slots 45 to 49 hold the phone, code, two password fields and the next-step image. The
        // constructor reads them as edtPhone, edtCode, edtPwd, edtPwdConfirm and ivNextStep.
        viewIdToIndex.put(R.id.register_edt_phone, 45);
        viewIdToIndex.put(R.id.register_edt_code, 46);
        viewIdToIndex.put(R.id.register_edt_pwd, 47);
        viewIdToIndex.put(R.id.register_edt_pwd_confirm, 48);
        viewIdToIndex.put(R.id.register_iv_next_step, 49);
    }

    @android.support.annotation.NonNull
    public final Guideline hTopGuide1;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide10;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide11;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide12;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide13;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide2;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide3;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide4;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide5;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide6;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide7;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide8;
    @android.support.annotation.NonNull
    public final Guideline hTopGuide9;
    @android.support.annotation.NonNull
    public final Guideline mainHGuide1;
    @android.support.annotation.NonNull
    public final Guideline mainHGuide2;
    @android.support.annotation.NonNull
    public final Guideline mainVGuide1;
    @android.support.annotation.NonNull
    public final Guideline mainVGuide2;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide1;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide2;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide3;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide4;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide5;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide6;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide7;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide8;
    @android.support.annotation.NonNull
    public final Guideline stepTwoHGuide9;
    @android.support.annotation.NonNull
    public final Guideline stepTwoVGuide1;
    @android.support.annotation.NonNull
    public final Guideline stepTwoVGuide2;
    @android.support.annotation.NonNull
    public final Guideline stepTwoVGuide3;
    @android.support.annotation.NonNull
    public final Guideline stepTwoVGuide4;
    @android.support.annotation.NonNull
    public final Guideline vEndGuide1;
    @android.support.annotation.NonNull
    public final Guideline vStartGuide2;
    @android.support.annotation.NonNull
    public final Guideline vStartGuide3;
    @android.support.annotation.NonNull
    public final Guideline vStartGuide4;
    /**
     * The outermost ConstraintLayout, taken from bindings[0], which mapBindings fills with the
     * view passed to the constructor.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout root;
    @android.support.annotation.NonNull
    public final EditText edtCode;
    @android.support.annotation.NonNull
    public final EditText edtNickname;
    @android.support.annotation.NonNull
    public final EditText edtPhone;
    @android.support.annotation.NonNull
    public final EditText edtPwd;
    @android.support.annotation.NonNull
    public final EditText edtPwdConfirm;
    @android.support.annotation.NonNull
    public final ImageView ivBack;
    @android.support.annotation.NonNull
    public final ImageView ivLogin;
    @android.support.annotation.NonNull
    public final ImageView ivNextStep;
    @android.support.annotation.NonNull
    public final ImageView ivSelectAvatar;
    @android.support.annotation.NonNull
    public final ConstraintLayout stepOne;
    @android.support.annotation.NonNull
    public final ConstraintLayout stepTwo;
    @android.support.annotation.NonNull
    public final TextView tvSelectAvatar;
    @android.support.annotation.NonNull
    public final TextView tvSexFemale;
    @android.support.annotation.NonNull
    public final TextView tvSexMale;
    @android.support.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Passes 0 to the base class as the number of observed objects, since nothing here is watched.
     * It then walks the view tree once through mapBindings, and every cast that follows relies on
     * the view type declared in the layout.
     */
    public RegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 50, includes, viewIdToIndex);
        this.hTopGuide1 = (android.support.constraint.Guideline) bindings[32];
        this.hTopGuide10 = (android.support.constraint.Guideline) bindings[41];
        this.hTopGuide11 = (android.support.constraint.Guideline) bindings[42];
        this.hTopGuide12 = (android.support.constraint.Guideline) bindings[43];
        this.hTopGuide13 = (android.support.constraint.Guideline) bindings[44];
        this.hTopGuide2 = (android.support.constraint.Guideline) bindings[33];
        this.hTopGuide3 = (android.support.constraint.Guideline) bindings[34];
        this.hTopGuide4 = (android.support.constraint.Guideline) bindings[35];
        this.hTopGuide5 = (android.support.constraint.Guideline) bindings[36];
        this.hTopGuide6 = (android.support.constraint.Guideline) bindings[37];
        this.hTopGuide7 = (android.support.constraint.Guideline) bindings[38];
        this.hTopGuide8 = (android.support.constraint.Guideline) bindings[39];
        this.hTopGuide9 = (android.support.constraint.Guideline) bindings[40];
        this.mainHGuide1 = (android.support.constraint.Guideline) bindings[3];
        this.mainHGuide2 = (android.support.constraint.Guideline) bindings[4];
        this.mainVGuide1 = (android.support.constraint.Guideline) bindings[1];
        this.mainVGuide2 = (android.support.constraint.Guideline) bindings[2];
        this.stepTwoHGuide1 = (android.support.constraint.Guideline) bindings[12];
        this.stepTwoHGuide2 = (android.support.constraint.Guideline) bindings[13];
        this.stepTwoHGuide3 = (android.support.constraint.Guideline) bindings[14];
        this.stepTwoHGuide4 = (android.support.constraint.Guideline) bindings[15];
        this.stepTwoHGuide5 = (android.support.constraint.Guideline) bindings[16];
        this.stepTwoHGuide6 = (android.support.constraint.Guideline) bindings[17];
        this.stepTwoHGuide7 = (android.support.constraint.Guideline) bindings[18];
        this.stepTwoHGuide8 = (android.support.constraint.Guideline) bindings[19];
        this.stepTwoHGuide9 = (android.support.constraint.Guideline) bindings[20];
        this.stepTwoVGuide1 = (android.support.constraint.Guideline) bindings[8];
        this.stepTwoVGuide2 = (android.support.constraint.Guideline) bindings[9];
        this.stepTwoVGuide3 = (android.support.constraint.Guideline) bindings[10];
        this.stepTwoVGuide4 = (android.support.constraint.Guideline) bindings[11];
        this.vEndGuide1 = (android.support.constraint.Guideline) bindings[31];
        this.vStartGuide2 = (android.support.constraint.Guideline) bindings[28];
        this.vStartGuide3 = (android.support.constraint.Guideline) bindings[29];
        this.vStartGuide4 = (android.support.constraint.Guideline) bindings[30];
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        // After this, the root's plain tag no longer holds the layout marker, so calling bind on
        // the same view again throws instead of building a second binding.
        this.root.setTag(null);
        this.edtCode = (android.widget.EditText) bindings[46];
        this.edtNickname = (android.widget.EditText) bindings[23];
        this.edtPhone = (android.widget.EditText) bindings[45];
        this.edtPwd = (android.widget.EditText) bindings[47];
        this.edtPwdConfirm = (android.widget.EditText) bindings[48];
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.ivLogin = (android.widget.ImageView) bindings[26];
        this.ivNextStep = (android.widget.ImageView) bindings[49];
        this.ivSelectAvatar = (android.widget.ImageView) bindings[21];
        this.stepOne = (android.support.constraint.ConstraintLayout) bindings[27];
        this.stepTwo = (android.support.constraint.ConstraintLayout) bindings[7];
        this.tvSelectAvatar = (android.widget.TextView) bindings[22];
        this.tvSexFemale = (android.widget.TextView) bindings[25];
        this.tvSexMale = (android.widget.TextView) bindings[24];
        this.tvTitle = (android.widget.TextView) bindings[6];
        // Registers this binding on the root view so it can be found again from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and requests a pass. With no expressions, that pass only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Nothing is stored and no pass is scheduled, so the value given, null included, has no
        // effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                long dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0x0L;
        }
    }
    @android.support.annotation.NonNull
    public static RegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register into root, attaching it only when
        // attachToRoot is true, and returns the binding built for that layout.
        return android.databinding.DataBindingUtil.<RegisterBinding>inflate(inflater, com.zalterix.antique.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root gets no LayoutParams from a container, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(com.zalterix.antique.R.layout.activity_register, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RegisterBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static RegisterBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal's equals handles a null tag, so an untagged view reaches the exception
        // rather than a NullPointerException. For example, its message then ends with "view:null".
        // A view from another layout carries a different marker and is refused the same way.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }
}
