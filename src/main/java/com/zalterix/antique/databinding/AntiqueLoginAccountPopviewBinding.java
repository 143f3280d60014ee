/*
 * Holds typed references to the 36 id-bearing views of the antique_login_account_popview layout
 * and an optional AntiqueLoginAccountViewModel. A static table assigns each view id to a slot. The
 * constructor lets the data binding library fill a 37-slot array from the inflated tree and casts
 * each entry into a final field. The view model can be set directly or through setVariable with id
 * 14, and getViewModel reads it back. The static inflate and bind methods are the entry points,
 * and bind requires the matching layout tag. Rebinding only sets and clears dirty bits.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.AntiqueLoginAccountViewModel;

public class AntiqueLoginAccountPopviewBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 27 cover guidelines, the back button, title, the first account and password
        // inputs and the layouts ending with the version text. Slots 28 to 36 start with the
        // antique_login_account LinearLayout and hold the second set of inputs, the login button,
        // the hints and the close button. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_bg, 1);
        sViewsWithIds.put(R.id.gl_h_top_1, 2);
        sViewsWithIds.put(R.id.gl_h_top_2, 3);
        sViewsWithIds.put(R.id.gl_v_start_1, 4);
        sViewsWithIds.put(R.id.gl_v_start_2, 5);
        sViewsWithIds.put(R.id.antique_login_back_to_examine, 6);
        sViewsWithIds.put(R.id.login_title, 7);
        sViewsWithIds.put(R.id.vertical_line_left, 8);
        sViewsWithIds.put(R.id.vertical_line_right, 9);
        sViewsWithIds.put(R.id.horizontal_line_47, 10);
        sViewsWithIds.put(R.id.horizontal_line_69, 11);
        sViewsWithIds.put(R.id.horizontal_line_92, 12);
        sViewsWithIds.put(R.id.unlogin_to_examine_layout, 13);
        sViewsWithIds.put(R.id.login_account, 14);
        sViewsWithIds.put(R.id.login_password, 15);
        sViewsWithIds.put(R.id.horizontal_line_75, 16);
        sViewsWithIds.put(R.id.login_register, 17);
        sViewsWithIds.put(R.id.login_forget_password, 18);
        sViewsWithIds.put(R.id.login_to_examine_layout, 19);
        sViewsWithIds.put(R.id.login_btn_to_examine, 20);
        sViewsWithIds.put(R.id.login_other_to_examine, 21);
        sViewsWithIds.put(R.id.login_wechat_btn_to_examine, 22);
        sViewsWithIds.put(R.id.login_bottom_to_examine_layout, 23);
        sViewsWithIds.put(R.id.vertical_line_left2, 24);
        sViewsWithIds.put(R.id.vertical_line_right2, 25);
        sViewsWithIds.put(R.id.login_user_protocol_to_examine, 26);
        sViewsWithIds.put(R.id.login_version_to_examine, 27);
        sViewsWithIds.put(R.id.antique_login_account, 28);
        sViewsWithIds.put(R.id.login_account_bg, 29);
        sViewsWithIds.put(R.id.login_account_title, 30);
        sViewsWithIds.put(R.id.phone_number, 31);
        sViewsWithIds.put(R.id.password, 32);
        sViewsWithIds.put(R.id.login_btn, 33);
        sViewsWithIds.put(R.id.quick_register_hint, 34);
        sViewsWithIds.put(R.id.forget_password_hint, 35);
        sViewsWithIds.put(R.id.close_btn, 36);
    }

    @NonNull
    public final ImageView accountBg;
    /**
     * EditText from slot 14 (login_account); not the same view as phoneNumber.
     */
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final ImageView accountTitle;
    @NonNull
    public final ImageView backToExamineButton;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView forgetPasswordHint;
    @NonNull
    public final Guideline horizontalGuideTop1;
    @NonNull
    public final Guideline horizontalGuideTop2;
    @NonNull
    public final Guideline horizontalLine47;
    @NonNull
    public final Guideline horizontalLine69;
    @NonNull
    public final Guideline horizontalLine75;
    @NonNull
    public final Guideline horizontalLine92;
    @NonNull
    public final ImageView loginBg;
    @NonNull
    public final ImageView loginButton;
    @NonNull
    public final ImageView loginButtonExamine;
    @NonNull
    public final TextView loginForgetPassword;
    @NonNull
    public final ConstraintLayout loginToExamineLayout;
    @NonNull
    public final ImageView otherLoginExamine;
    /**
     * EditText from slot 32 (id password), separate from passwordInput at slot 15.
     */
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordInput;
    /**
     * EditText from slot 31 (id phone_number).
     */
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final ImageView quickRegisterHint;
    @NonNull
    public final TextView registerText;
    /**
     * Root ConstraintLayout from slot 0, private so only this binding touches it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout unloginToExamineLayout;
    @NonNull
    public final ImageView userProtocolExamine;
    /**
     * Null until setViewModel or setVariable with id 14 provides one.
     */
    @Nullable
    private AntiqueLoginAccountViewModel viewModel;
    @NonNull
    public final ImageView wechatLoginExamine;
    @NonNull
    public final TextView versionExamine;
    @NonNull
    public final Guideline verticalGuideStart1;
    @NonNull
    public final Guideline verticalGuideStart2;
    @NonNull
    public final Guideline verticalLineLeft;
    @NonNull
    public final Guideline verticalLineLeft2;
    @NonNull
    public final Guideline verticalLineRight;
    @NonNull
    public final Guideline verticalLineRight2;
    /**
     * -1 keeps the binding pending from creation until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public AntiqueLoginAccountPopviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 37 slots: slot 0 for the root plus 36 mapped ids. For example, login_btn is mapped to
        // 33, so bindings[33] is cast to ImageView for loginButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Fields are set in an order unrelated to slot numbers; each cast must match the view type
        // at that slot, or construction throws ClassCastException.
        this.accountLayout = (LinearLayout) bindings[28];
        this.backToExamineButton = (ImageView) bindings[6];
        this.closeButton = (ImageView) bindings[36];
        this.forgetPasswordHint = (ImageView) bindings[35];
        this.horizontalGuideTop1 = (Guideline) bindings[2];
        this.horizontalGuideTop2 = (Guideline) bindings[3];
        this.verticalGuideStart1 = (Guideline) bindings[4];
        this.verticalGuideStart2 = (Guideline) bindings[5];
        this.horizontalLine47 = (Guideline) bindings[10];
        this.horizontalLine69 = (Guideline) bindings[11];
        this.horizontalLine75 = (Guideline) bindings[16];
        this.horizontalLine92 = (Guideline) bindings[12];
        // Slots 14 and 15 give accountInput and passwordInput, separate from phoneNumber and
        // password at slots 31 and 32.
        this.accountInput = (EditText) bindings[14];
        this.accountBg = (ImageView) bindings[29];
        this.accountTitle = (ImageView) bindings[30];
        this.loginBg = (ImageView) bindings[1];
        this.bottomLayout = (ConstraintLayout) bindings[23];
        this.loginButton = (ImageView) bindings[33];
        this.loginButtonExamine = (ImageView) bindings[20];
        this.loginForgetPassword = (TextView) bindings[18];
        this.otherLoginExamine = (ImageView) bindings[21];
        this.passwordInput = (EditText) bindings[15];
        this.registerText = (TextView) bindings[17];
        this.titleText = (TextView) bindings[7];
        this.loginToExamineLayout = (ConstraintLayout) bindings[19];
        this.userProtocolExamine = (ImageView) bindings[26];
        this.versionExamine = (TextView) bindings[27];
        this.wechatLoginExamine = (ImageView) bindings[22];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag, which bind() checked, is cleared after mapping.
        this.rootLayout.setTag(null);
        this.password = (EditText) bindings[32];
        this.phoneNumber = (EditText) bindings[31];
        this.quickRegisterHint = (ImageView) bindings[34];
        this.unloginToExamineLayout = (ConstraintLayout) bindings[13];
        this.verticalLineLeft = (Guideline) bindings[8];
        this.verticalLineLeft2 = (Guideline) bindings[24];
        this.verticalLineRight = (Guideline) bindings[9];
        this.verticalLineRight2 = (Guideline) bindings[25];
        // Links the binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2; the value only has to be nonzero to count as pending, and
            // executeBindings clears every bit at once.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is handled, and it is routed to setViewModel. The cast throws
        // ClassCastException for a value of another type, while null passes through and clears the
        // model. Any other id returns false, telling the caller the variable was not used.
        switch (variableId) {
            case 14: {
                setViewModel((AntiqueLoginAccountViewModel) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the reference that getViewModel returns; null clears it.
     */
    public void setViewModel(@Nullable AntiqueLoginAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Nullable
    public AntiqueLoginAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock turns hasPendingBindings false; the copied flags
            // are not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates antique_login_account_popview, adds it to root when
        // attachToRoot is true, and returns this binding type.
        return (AntiqueLoginAccountPopviewBinding)DataBindingUtil.inflate(inflater, R.layout.antique_login_account_popview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then builds the binding through bind() so the
        // tag is checked.
        return bind(inflater.inflate(R.layout.antique_login_account_popview, null, false), bindingComponent);
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueLoginAccountPopviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/antique_login_account_popview_0 is accepted; any other view,
        // including an untagged one, throws a RuntimeException naming the tag it found.
        if (!"layout/antique_login_account_popview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueLoginAccountPopviewBinding(bindingComponent, view);
    }
}
