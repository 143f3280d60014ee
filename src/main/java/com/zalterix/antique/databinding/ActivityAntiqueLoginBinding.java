/*
 * Maps the login screen's 26 view slots, the root plus 25 views found by id, into typed fields;
 * four of those views are vertical Guidelines and three are horizontal ones. A static inflate or
 * bind call checks the root's layout tag and runs the constructor, which fills the fields,
 * reserves one observable slot for the view model and calls invalidateAll. invalidateAll sets bit
 * 0x2, and onChangeViewModel sets bit 0x1 when slot 0 reports a whole-object change. Both bits
 * share mDirtyFlags under the instance lock. executeBindings reads and clears the flags without
 * writing to any view, so each pass only empties the pending state.
 */
package com.zalterix.antique.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.LoginViewModel;

public class ActivityAntiqueLoginBinding extends ViewDataBinding   {
  
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All 25 non-root slots come from this table; for example, R.id.login_btn_inter is put at 20,
     * so bindings[20] becomes loginBtnInter. No view is found through a binding tag, so only the
     * root's tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_bg, 1);
        sViewsWithIds.put(R.id.vertical_line_left, 2);
        sViewsWithIds.put(R.id.vertical_line_right, 3);
        sViewsWithIds.put(R.id.horizontal_line_47, 4);
        sViewsWithIds.put(R.id.horizontal_line_69, 5);
        sViewsWithIds.put(R.id.horizontal_line_92, 6);
        sViewsWithIds.put(R.id.login_to_examine_layout, 7);
        sViewsWithIds.put(R.id.login_btn_to_examine, 8);
        sViewsWithIds.put(R.id.vertical_line_left1, 9);
        sViewsWithIds.put(R.id.vertical_line_right1, 10);
        sViewsWithIds.put(R.id.login_switch_to_examine, 11);
        sViewsWithIds.put(R.id.layout_login, 12);
        sViewsWithIds.put(R.id.exchange_account_btn, 13);
        sViewsWithIds.put(R.id.login_layout, 14);
        sViewsWithIds.put(R.id.login_select_layout, 15);
        sViewsWithIds.put(R.id.login_server_bg_img, 16);
        sViewsWithIds.put(R.id.login_server_text, 17);
        sViewsWithIds.put(R.id.login_server_state_img, 18);
        sViewsWithIds.put(R.id.login_server_count_img, 19);
        sViewsWithIds.put(R.id.login_btn_inter, 20);
        sViewsWithIds.put(R.id.login_more_way, 21);
        sViewsWithIds.put(R.id.wx_login_btn, 22);
        sViewsWithIds.put(R.id.login_deal, 23);
        sViewsWithIds.put(R.id.login_version, 24);
        sViewsWithIds.put(R.id.downlod_progress, 25);
    }
    // views
    @android.support.annotation.NonNull
    public final ProgressBar downloadProgress;
    @android.support.annotation.NonNull
    public final ImageView exchangeAccountBtn;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalLine47;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalLine69;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalLine92;
    @android.support.annotation.NonNull
    public final LinearLayout layoutLogin;
    @android.support.annotation.NonNull
    public final ImageView loginBg;
    @android.support.annotation.NonNull
    public final ImageView loginBtnInter;
    @android.support.annotation.NonNull
    public final ImageView loginBtnToExamine;
    @android.support.annotation.NonNull
    public final ImageView loginDeal;
    @android.support.annotation.NonNull
    public final LinearLayout loginLayout;
    @android.support.annotation.NonNull
    public final ImageView loginMoreWay;
    @android.support.annotation.NonNull
    public final RelativeLayout loginSelectLayout;
    @android.support.annotation.NonNull
    public final ImageView loginServerBgImg;
    @android.support.annotation.NonNull
    public final ImageView loginServerCountImg;
    @android.support.annotation.NonNull
    public final ImageView loginServerStateImg;
    @android.support.annotation.NonNull
    public final TextView loginServerText;
    @android.support.annotation.NonNull
    public final ImageView loginSwitchToExamine;
    @android.support.annotation.NonNull
    public final ConstraintLayout loginToExamineLayout;
    @android.support.annotation.NonNull
    public final TextView loginVersion;
    @android.support.annotation.NonNull
    private final ConstraintLayout root;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalLineLeft;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalLineLeft1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalLineRight;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalLineRight1;
    @android.support.annotation.NonNull
    public final ImageView wxLoginBtn;
    // variables
    @android.support.annotation.Nullable
    private LoginViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of the login layout, which bind checks before calling this.
     */
    public ActivityAntiqueLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, and onFieldChange sends reports
        // for that slot to onChangeViewModel.
        super(bindingComponent, root, 1);
        // Returns 26 slots: index 0 is the root ConstraintLayout and 1 to 25 come from
        // sViewsWithIds. Guideline slots such as 2, 3, 9 and 10 are cast to Guideline rather than
        // to a widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.downloadProgress = (ProgressBar) bindings[25];
        this.exchangeAccountBtn = (ImageView) bindings[13];
        this.horizontalLine47 = (android.support.constraint.Guideline) bindings[4];
        this.horizontalLine69 = (android.support.constraint.Guideline) bindings[5];
        this.horizontalLine92 = (android.support.constraint.Guideline) bindings[6];
        this.layoutLogin = (LinearLayout) bindings[12];
        this.loginBg = (ImageView) bindings[1];
        this.loginBtnInter = (ImageView) bindings[20];
        this.loginBtnToExamine = (ImageView) bindings[8];
        this.loginDeal = (ImageView) bindings[23];
        this.loginLayout = (LinearLayout) bindings[14];
        this.loginMoreWay = (ImageView) bindings[21];
        this.loginSelectLayout = (RelativeLayout) bindings[15];
        this.loginServerBgImg = (ImageView) bindings[16];
        this.loginServerCountImg = (ImageView) bindings[19];
        this.loginServerStateImg = (ImageView) bindings[18];
        this.loginServerText = (TextView) bindings[17];
        this.loginSwitchToExamine = (ImageView) bindings[11];
        this.loginToExamineLayout = (ConstraintLayout) bindings[7];
        this.loginVersion = (TextView) bindings[24];
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind compares against, so
        // the same view cannot pass bind a second time.
        this.root.setTag(null);
        this.verticalLineLeft = (android.support.constraint.Guideline) bindings[2];
        this.verticalLineLeft1 = (android.support.constraint.Guideline) bindings[9];
        this.verticalLineRight = (android.support.constraint.Guideline) bindings[3];
        this.verticalLineRight1 = (android.support.constraint.Guideline) bindings[10];
        this.wxLoginBtn = (ImageView) bindings[22];
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Leaves only bit 0x2 pending, so hasPendingBindings is true until the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR: a pending 0x1 from onChangeViewModel is replaced, leaving just
     * 0x2. The write happens under the lock that executeBindings uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only id 15 is accepted; any other id returns false. A value with id 15 that is not a
        // LoginViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
            // 15 is the variable id of the view model
            if (15 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference. No observable slot is filled, no dirty bit is set and no rebind
     * is requested.
     */
    public void setViewModel(@android.support.annotation.Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot the constructor reserved, so any other localFieldId falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. A report for a single property (a
     * nonzero fieldId) is ignored with false and leaves the flags alone; for example, fieldId 0
     * ORs in 0x1 and turns flags of 0x2 into 0x3.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Neither bit 0x1 nor bit 0x2 is tested here. Copying and zeroing the flags under the lock is
     * the whole effect, which makes hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAntiqueLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the root's layout_ attributes are not resolved.
        // The view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_antique_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Convenience form of bind that uses the current default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAntiqueLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the marker tag of a freshly inflated login root passes. A view from another layout,
        // or one already bound and carrying a null tag, raises a RuntimeException that reports the
        // tag it found.
        if (!"layout/activity_antique_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntiqueLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
