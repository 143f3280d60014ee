/*
 * Holds one diamond-shop popup. show inflates the layout, creates a DiamondShopPresenter over it,
 * calls its init and records the activity's decor view; showPopup then displays it at the bottom.
 * Showing it first dismisses the gift popup, so the two are not open together. release dismisses
 * and drops the window, presenter and binding, but keeps the singleton.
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
import com.zalterix.antique.databinding.DiamondPopupBinding;
import com.zalterix.antique.viewmodel.DiamondShopPresenter;

public class DiamondPopup {

    private static class DiamondPopupHolder {
        private static final DiamondPopup instance = new DiamondPopup();
    }

    /**
     * Lazily creates the object in the instance field; release never clears that field, so the
     * same object is returned afterwards.
     */
    public static DiamondPopup getInstance() {
        if (instance == null) {
            instance = new DiamondPopup();
        }
        return instance;
    }

    private DiamondPopup() {
    }

    private static DiamondPopup instance;
    private PopupWindow popup;
    private View anchorView;
    private DiamondPopupBinding binding;
    private DiamondShopPresenter viewModel;

    /**
     * Each call replaces the window, binding and presenter with new ones. presenter.getContext()
     * must be an Activity, because it is cast to one to reach the decor view.
     */
    public void show(PlayContract.Presenter presenter) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()), R.layout.pop_ant_game_diamond, null, false);
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popup.setContentView(binding.getRoot());
        viewModel = new DiamondShopPresenter(presenter, binding);
        viewModel.init();
        anchorView = ((android.app.Activity) presenter.getContext()).getWindow().getDecorView();
    }

    public void showPopup() {
        if (popup != null && !popup.isShowing()) {
            GiftPopup.getInstance().dismiss();
            popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Dismisses first, then lets the presenter release its own resources before the references are
     * dropped.
     */
    public void release() {
        dismiss();
        if (viewModel != null) {
            viewModel.release();
        }
        popup = null;
        viewModel = null;
        binding = null;
        anchorView = null;
    }
}
