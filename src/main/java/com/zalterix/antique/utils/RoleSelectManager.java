/*
 * Builds one full-screen role selection popup on init and binds it to a SelectRolePresenter. show
 * starts the presenter's countdown, hands it the roles from a socket info bean and shows the popup
 * from the top of the activity's decor view. state works as a gate: show and dismiss do nothing
 * until init has set it to 1. release dismisses the popup, destroys the presenter and resets state
 * so init can run again.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntiqueSelectRoleBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.viewmodel.SelectRolePresenter;

public class RoleSelectManager {
    private ItemAntiqueSelectRoleBinding binding;
    private SelectRolePresenter viewModel;
    private PopupWindow popupWindow;
    private View anchorView;
    public int state = 0;//0:未初始化,1:已初始化

    private static class Holder {
        private final static RoleSelectManager INSTANCE = new RoleSelectManager();
    }

    public final static RoleSelectManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(PlayContract.Presenter p) {
        if (state > 0) return;
        if (p == null) return;
        // A second init while popupWindow is still set creates nothing; only release clears it.
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(p.getContext()), R.layout.item_antique_select_role, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(binding.getRoot());
            // This overrides the true passed to the constructor, so the popup does not take focus
            // and key events such as back stay with the activity.
            popupWindow.setFocusable(false);
            viewModel = new SelectRolePresenter(p, binding);
            // The presenter's context must be an Activity; any other context throws
            // ClassCastException here.
            anchorView = ((android.app.Activity) p.getContext()).getWindow().getDecorView();
            state = 1;
        }
    }

    public void show(AntiqueSocketGetInfoBean bean) {
        // Skipped while the popup is visible, so a repeated bean does not restart the countdown.
        // The timer and roles are set before the popup appears.
        if (state > 0 && popupWindow != null && !popupWindow.isShowing()) {
            viewModel.startCountdown(bean.getTimer());
            viewModel.setRoles(bean.getSelectRole());
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    public void dismiss() {
        if (state > 0 && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void release() {
        // Teardown happens only after init, but binding is cleared either way.
        if (state > 0) {
            dismiss();
            viewModel.destory();
            viewModel = null;
            popupWindow = null;
            anchorView = null;
            state = 0;
        }
        binding = null;
    }
}
