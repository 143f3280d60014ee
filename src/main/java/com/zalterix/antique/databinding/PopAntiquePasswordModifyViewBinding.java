/*
 * Holds the views of the pop_antique_password_modify_view layout and an optional
 * PasswordModifyViewModel. The bind and inflate factories produce a root view carrying the
 * expected tag and pass it to the constructor, which maps 45 slots into fields and then calls
 * invalidateAll. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings.
 * invalidateAll sets it to 2 and requests a rebind, and executeBindings resets it to 0. The view
 * model is kept in mViewModel through setViewModel or through setVariable with id 17, and
 * getViewModel returns it.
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
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.PasswordModifyViewModel;

public class PopAntiquePasswordModifyViewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every non-root view in this layout is located by id, and this table assigns each one its
     * slot, 1 through 44.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @android.support.annotation.NonNull
    public final ImageView closeBtn;

    @android.support.annotation.NonNull
    public final ImageView confirmBtn;

    @android.support.annotation.NonNull
    public final EditText edtCode;

    @android.support.annotation.NonNull
    public final EditText edtNewPwd;

    @android.support.annotation.NonNull
    public final EditText edtNewPwdConfirm;

    @android.support.annotation.NonNull
    public final EditText edtPhone;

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
    public final Guideline glVEnd1;

    @android.support.annotation.NonNull
    public final Guideline glVStart1;

    @android.support.annotation.NonNull
    public final Guideline glVStart2;

    @android.support.annotation.NonNull
    public final Guideline glVStart3;

    @android.support.annotation.NonNull
    public final Guideline glVStart4;

    @android.support.annotation.NonNull
    public final ImageView ivBack;

    @android.support.annotation.NonNull
    public final ImageView ivConfirmChange;

    @android.support.annotation.NonNull
    public final ImageView ivDescribe;

    @android.support.annotation.NonNull
    public final ImageView modifyPswBg;

    @android.support.annotation.NonNull
    public final ImageView modifyPswGetCodeBtn;

    @android.support.annotation.NonNull
    public final ImageView modifyPswTitle;

    /**
     * A LinearLayout, while modifyPwdToExamineLayout and rootLayout are ConstraintLayouts; the
     * casts in the constructor depend on these view types in the layout file.
     */
    @android.support.annotation.NonNull
    public final LinearLayout modifyPwdLayout;

    @android.support.annotation.NonNull
    public final TextView modifyPwdTitle;

    @android.support.annotation.NonNull
    public final ConstraintLayout modifyPwdToExamineLayout;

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
    public final TextView registerHint1;

    @android.support.annotation.NonNull
    public final TextView registerHint2;

    @android.support.annotation.NonNull
    public final TextView registerHint3;

    @android.support.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @android.support.annotation.NonNull
    public final TextView sendMsg;

    // Bit flags of bindings that still need to be executed
    private long mDirtyFlags = -1L;

    /**
     * Null until setViewModel or setVariable supplies a value, and null is accepted there as well.
     */
    @android.support.annotation.Nullable
    private PasswordModifyViewModel mViewModel;

    static {
        // The slot numbers are used as array indices in the constructor, for example
        // R.id.close_btn goes to slot 44, which becomes closeBtn.
        sViewsWithIds.put(R.id.modify_pwd_to_examine_layout, 1);
        sViewsWithIds.put(R.id.gl_v_start_1, 2);
        sViewsWithIds.put(R.id.gl_v_start_2, 3);
        sViewsWithIds.put(R.id.gl_v_start_3, 4);
        sViewsWithIds.put(R.id.gl_v_start_4, 5);
        sViewsWithIds.put(R.id.gl_v_end_1, 6);
        sViewsWithIds.put(R.id.gl_h_top_1, 7);
        sViewsWithIds.put(R.id.gl_h_top_2, 8);
        sViewsWithIds.put(R.id.gl_h_top_3, 9);
        sViewsWithIds.put(R.id.gl_h_top_4, 10);
        sViewsWithIds.put(R.id.gl_h_top_5, 11);
        sViewsWithIds.put(R.id.gl_h_top_6, 12);
        sViewsWithIds.put(R.id.gl_h_top_7, 13);
        sViewsWithIds.put(R.id.gl_h_top_8, 14);
        sViewsWithIds.put(R.id.gl_h_top_9, 15);
        sViewsWithIds.put(R.id.gl_h_top_10, 16);
        sViewsWithIds.put(R.id.gl_h_top_11, 17);
        sViewsWithIds.put(R.id.gl_h_top_12, 18);
        sViewsWithIds.put(R.id.gl_h_top_13, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.modify_pwd_title, 21);
        sViewsWithIds.put(R.id.edt_phone, 22);
        sViewsWithIds.put(R.id.send_msg, 23);
        sViewsWithIds.put(R.id.edt_code, 24);
        sViewsWithIds.put(R.id.edt_new_pwd, 25);
        sViewsWithIds.put(R.id.edt_new_pwd_confirm, 26);
        sViewsWithIds.put(R.id.iv_describe, 27);
        sViewsWithIds.put(R.id.iv_confirm_change, 28);
        sViewsWithIds.put(R.id.modify_pwd_layout, 29);
        sViewsWithIds.put(R.id.modify_psw_bg, 30);
        sViewsWithIds.put(R.id.modify_psw_title, 31);
        sViewsWithIds.put(R.id.phone_check_layout, 32);
        sViewsWithIds.put(R.id.phone_input_border, 33);
        sViewsWithIds.put(R.id.phone_number, 34);
        sViewsWithIds.put(R.id.modify_psw_get_code_btn, 35);
        sViewsWithIds.put(R.id.phone_check_countdown, 36);
        sViewsWithIds.put(R.id.phoneCode, 37);
        sViewsWithIds.put(R.id.password, 38);
        sViewsWithIds.put(R.id.passwordAgain, 39);
        sViewsWithIds.put(R.id.confirm_btn, 40);
        sViewsWithIds.put(R.id.register_hint1, 41);
        sViewsWithIds.put(R.id.register_hint2, 42);
        sViewsWithIds.put(R.id.register_hint3, 43);
        sViewsWithIds.put(R.id.close_btn, 44);
    }

    public PopAntiquePasswordModifyViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        // The 0 local-field count matches onFieldChange, which never reports a change.
        super(bindingComponent, view, 0);
        // 45 is the array length: the root in slot 0 plus the 44 id-mapped views. Raising a slot
        // number in the static table without growing this count would place the view outside the
        // array.
        Object[] bindings = mapBindings(bindingComponent, view, 45, sIncludes, sViewsWithIds);
        // Fields are read by slot, not in layout order; each cast must match the view type
        // declared for that id, or construction throws ClassCastException.
        this.closeBtn = (ImageView) bindings[44];
        this.confirmBtn = (ImageView) bindings[40];
        this.edtCode = (EditText) bindings[24];
        this.edtNewPwd = (EditText) bindings[25];
        this.edtNewPwdConfirm = (EditText) bindings[26];
        this.edtPhone = (EditText) bindings[22];
        this.glHTop1 = (Guideline) bindings[7];
        this.glHTop10 = (Guideline) bindings[16];
        this.glHTop11 = (Guideline) bindings[17];
        this.glHTop12 = (Guideline) bindings[18];
        this.glHTop13 = (Guideline) bindings[19];
        this.glHTop2 = (Guideline) bindings[8];
        this.glHTop3 = (Guideline) bindings[9];
        this.glHTop4 = (Guideline) bindings[10];
        this.glHTop5 = (Guideline) bindings[11];
        this.glHTop6 = (Guideline) bindings[12];
        this.glHTop7 = (Guideline) bindings[13];
        this.glHTop8 = (Guideline) bindings[14];
        this.glHTop9 = (Guideline) bindings[15];
        this.glVEnd1 = (Guideline) bindings[6];
        this.glVStart1 = (Guideline) bindings[2];
        this.glVStart2 = (Guideline) bindings[3];
        this.glVStart3 = (Guideline) bindings[4];
        this.glVStart4 = (Guideline) bindings[5];
        this.ivBack = (ImageView) bindings[20];
        this.ivConfirmChange = (ImageView) bindings[28];
        this.ivDescribe = (ImageView) bindings[27];
        // Only the root comes from a binding tag, so it is the only view whose tag is cleared
        // here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modifyPswBg = (ImageView) bindings[30];
        this.modifyPswGetCodeBtn = (ImageView) bindings[35];
        this.modifyPswTitle = (ImageView) bindings[31];
        this.modifyPwdLayout = (LinearLayout) bindings[29];
        this.modifyPwdTitle = (TextView) bindings[21];
        this.modifyPwdToExamineLayout = (ConstraintLayout) bindings[1];
        this.password = (EditText) bindings[38];
        this.passwordAgain = (EditText) bindings[39];
        this.phoneCheckCountdown = (TextView) bindings[36];
        this.phoneCheckLayout = (LinearLayout) bindings[32];
        this.phoneCode = (EditText) bindings[37];
        this.phoneInputBorder = (ImageView) bindings[33];
        this.phoneNumber = (EditText) bindings[34];
        this.registerHint1 = (TextView) bindings[41];
        this.registerHint2 = (TextView) bindings[42];
        this.registerHint3 = (TextView) bindings[43];
        this.sendMsg = (TextView) bindings[23];
        // Associates this binding with the root view so DataBindingUtil can find it again from
        // that view.
        setRootTag(view);
        // Runs after all fields are set, since it requests a rebind.
        invalidateAll();
    }

    @android.support.annotation.Nullable
    public PasswordModifyViewModel getViewModel() {
        return this.mViewModel;
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root
        // must carry the layout tag or a RuntimeException is thrown.
        return bind(layoutInflater.inflate(R.layout.pop_antique_password_modify_view, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The other inflate path: DataBindingUtil inflates the layout and picks the binding class
        // for it, and the result is cast back to this type.
        return (PopAntiquePasswordModifyViewBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.pop_antique_password_modify_view, viewGroup, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiquePasswordModifyViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from another layout, or one with no tag, falls
        // through to the exception.
        if ("layout/pop_antique_password_modify_view_0".equals(view.getTag())) {
            return new PopAntiquePasswordModifyViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setViewModel(@android.support.annotation.Nullable PasswordModifyViewModel passwordModifyViewModel) {
        // Only stores the reference, and getViewModel returns the same object; this method does
        // not touch mDirtyFlags or request a rebind.
        this.mViewModel = passwordModifyViewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so after this call hasPendingBindings
        // returns false until something invalidates again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 2, so this returns true; after
            // executeBindings sets them to 0, it returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1, leaving only bit 2 set, so the flags are nonzero until
            // the next executeBindings.
            this.mDirtyFlags = 2;
        }
        // Called after the lock is released, with the flags already set, so the rebind it
        // schedules sees them.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object obj) {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setViewModel. A null passes the cast and
        // clears the model, while an object of another type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((PasswordModifyViewModel) obj);
        } else {
            // Any other id is reported back as not set, so the caller can tell that this binding
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
