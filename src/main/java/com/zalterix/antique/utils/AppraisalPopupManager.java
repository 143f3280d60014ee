/*
 * Keeps one full-screen popup for the appraisal stage, built the first time show gets a presenter
 * and refreshed in place after that. Each show passes the socket bean to an
 * AntiqueAppraisalPresenter in a fixed order: role stage, antique list, round title, pick limit,
 * then countdown. reset releases the presenter and clears the shared fields, so the next show
 * builds everything again.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter;

public class AppraisalPopupManager {
    private com.zalterix.antique.databinding.ItemAntiqueAppraisalAntiqueBinding binding;
    private com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter viewModel;
    private PopupWindow popup;
    private View anchorView;
    public int showState = 0; //0 未展示 1 已展示

    /**
     * The holder class is initialised on the first getInstance call, so the JVM's
     * class-initialisation rules create the single instance lazily.
     */
    private static class InstanceHolder {
        private static final AppraisalPopupManager INSTANCE = new AppraisalPopupManager();
    }

    public static final AppraisalPopupManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void show(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean bean, int titleIndex) {
        //若界面已展示
        if (showState > 0) {
            // Refresh path: it reuses the existing binding and presenter, and showPopup then shows
            // the popup again if hidePopup dismissed it.
            viewModel.setStage(bean.getMy().getRole());
            viewModel.bindAntiques(bean.getAntiqueList());
            viewModel.showTitle(bean.getRound(), titleIndex);
            viewModel.setPickLimit(bean.getAppraisal().intValue());
            viewModel.startCountdown(bean.getTimer());
            showPopup();
        } else if (presenter != null && popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()), R.layout.item_antique_appraisal_antique, null, false);
            popup = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popup.setContentView(binding.getRoot());
            // This overrides the focusable flag passed to the constructor, so the popup does not
            // take input focus.
            popup.setFocusable(false);
            viewModel = new AntiqueAppraisalPresenter(presenter, binding);
            viewModel.setStage(bean.getMy().getRole());
            viewModel.bindAntiques(bean.getAntiqueList());
            viewModel.showTitle(bean.getRound(), titleIndex);
            viewModel.setPickLimit(bean.getAppraisal().intValue());
            viewModel.startCountdown(bean.getTimer());
            // The presenter's context must be an Activity, because its decor view anchors every
            // later showAtLocation call.
            anchorView = ((android.app.Activity) presenter.getContext()).getWindow().getDecorView();
            showState = 1;
            // 在顶部显示
            popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    public void showPopup() {
        if (showState > 0) {
            if (popup != null && !popup.isShowing()) {
                //更新状态
                popup.update();
                popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
            }
        }
    }

    public void hidePopup() {
        if (showState > 0) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    }

    public void reset() {
        if (viewModel != null) {
            viewModel.release();
        }

        // This must run before showState is cleared, because hidePopup only dismisses the popup
        // while showState is above 0.
        hidePopup();
        binding = null;
        viewModel = null;
        popup = null;
        anchorView = null;
        showState = 0;
    }
}
