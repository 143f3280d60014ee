/*
 * Holds one gift popup. show builds a new layout and GiftPopViewModel and binds its events, and
 * showPopup displays the window at the bottom. sendCommand and resolveText pass data through to
 * the view model, so show must run before them. release clears the references and the singleton.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.GameGiftBinding;
import com.zalterix.antique.viewmodel.GiftPopViewModel;

public class GiftPopup {

    private static class GiftPopupHolder {
        private static final GiftPopup instance = new GiftPopup();
    }

    public static GiftPopup getInstance() {
        if (instance == null) {
            instance = new GiftPopup();
        }
        return instance;
    }

    private GiftPopup() {
    }

    private static GiftPopup instance;
    private PopupWindow popup;
    private View anchorView;
    private GameGiftBinding binding;
    private GiftPopViewModel viewModel;

    public void show(PlayContract.Presenter presenter) {
        // Hides any window still showing from an earlier show before its references are replaced.
        dismiss();
        binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()), R.layout.pop_ant_game_gift, null, false);
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popup.setContentView(binding.getRoot());
        viewModel = new GiftPopViewModel(presenter, binding);
        viewModel.bindEvents();
        anchorView = ((Activity) presenter.getContext()).getWindow().getDecorView();
    }

    /**
     * Forwards an updated count for a gift id to the view model; the call is ignored before show
     * or after release.
     */
    public void sendCommand(int count, String giftId) {
        if (popup != null && viewModel != null) {
            viewModel.updateOwnCount(count, giftId);
        }
    }

    public void showPopup() {
        if (popup != null && !popup.isShowing()) {
            popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Delegates to the view model without a null check, so show must have run, with no release
     * since.
     */
    public String resolveText(String text) {
        return viewModel.getGifUrl(text);
    }

    /**
     * Also clears instance, so getInstance afterwards returns a new object that needs show again.
     */
    public void release() {
        dismiss();
        popup = null;
        viewModel = null;
        binding = null;
        anchorView = null;
        instance = null;
    }
}
