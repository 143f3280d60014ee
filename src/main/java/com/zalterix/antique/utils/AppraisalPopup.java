/*
 * Keeps one full-screen popup as a singleton and feeds it game-state data through a chip
 * presenter. The first bindData call after creation or release builds the data binding, the
 * presenter and the PopupWindow and records stage 1. Later calls only push new chips, timer,
 * antiques and round into the existing presenter. show() and hide() toggle the popup against the
 * activity's decor view, and release() tears everything down and clears the singleton so the next
 * getInstance() starts fresh.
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
import com.zalterix.antique.databinding.AntiqueAppraisalBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.viewmodel.AppraisalChipPresenter;

public class AppraisalPopup {

    private View contentView;


    private static AppraisalPopup instance;

    private AntiqueAppraisalBinding binding;

    private AppraisalChipPresenter viewModel;

    private PopupWindow popupWindow;

    /**
     * 0 means nothing is built yet; bindData sets it to 1 and release() resets it to 0.
     */
    private int stage = 0;


    private AppraisalPopup() {
    }


    public static AppraisalPopup getInstance() {
        if (instance == null)
            instance = new AppraisalPopup();
        return instance;
    }

    /**
     * After the first call, the presenter argument is ignored; only the bean's values reach the
     * existing view model.
     */
    public void bindData(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean bean) {
        if (stage > 0) {
            this.viewModel.updateChips(bean.getMyChips(), AntiqueTools.getPlayerSignRes(bean.getMy()
                    .getIndex()));
            this.viewModel.startCountdown(bean.getTimer());
            this.viewModel.setAntiques(bean.getAntiqueList());
            this.viewModel.setVoteType(bean.getRound());

        } else {
            binding = DataBindingUtil.<AntiqueAppraisalBinding>inflate(LayoutInflater.from(presenter.getContext()),
                    R.layout.item_ant_appraisal, null, false);
            viewModel = new AppraisalChipPresenter(presenter, binding, bean
                    .getMy().getIndex(), bean.getMyChips());
            this.viewModel.setAntiques(bean.getAntiqueList());
            this.viewModel.startCountdown(bean.getTimer());
            this.viewModel.setVoteType(bean.getRound());
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(binding.getRoot());
            // The constructor asked for a focusable window, but this turns focus off again, so the
            // popup does not take key focus.
            popupWindow.setFocusable(false);
            // The presenter's context must be an Activity, or this cast throws ClassCastException.
            contentView = ((android.app.Activity) presenter.getContext()).getWindow().getDecorView();
            stage = 1;
        }

    }

    public void show() {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                // A popup already showing is left alone, so calling show() twice has no extra
                // effect.
                popupWindow.update();
                popupWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
            }
        }
    }

    public void hide() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    public void release() {
        if (viewModel != null) {
            viewModel.release();
        }
        viewModel = null;
        // The presenter is released before the popup is dismissed.
        hide();
        binding = null;
        popupWindow = null;
        contentView = null;
        stage = 0;
        // Clearing the static reference makes getInstance() build a new object, which starts at
        // stage 0 and rebuilds everything on its next bindData.
        instance = null;
    }


}
