/*
 * Keeps one process-wide popup that previews a role for a seat over the host activity. show builds
 * the popup, its binding and a ShowRolePresenter once, and sets visibleCount to 1 without
 * displaying anything. updateRole then displays the popup at the top of the decor view and hands
 * the role and seat ids to the presenter. hidePopup dismisses it but keeps it built, and reset
 * releases the presenter and clears every field so the next show rebuilds from scratch.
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
import com.zalterix.antique.databinding.ItemAntiqueShowRoleBinding;
import com.zalterix.antique.viewmodel.ShowRolePresenter;

public class RolePreviewPopup {

    private static final class InstanceHolder {
        private static final RolePreviewPopup instance = new RolePreviewPopup();
    }

    public static final RolePreviewPopup getInstance() {
        return InstanceHolder.instance;
    }

    private PopupWindow popupWindow;
    private View contentView;
    private ShowRolePresenter viewModel;
    private ItemAntiqueShowRoleBinding binding;
    /**
     * Zero until show builds the popup, then 1; showPopup, hidePopup and the refresh in updateRole
     * act only while it is above zero.
     */
    public int visibleCount = 0;

    public void show(PlayContract.Presenter host) {

        if (visibleCount > 0)
            return;

        if (host == null)
            return;

        if (host.getActivity().isFinishing())
            return;

        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.item_antique_show_role, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(binding.getRoot());
            // Overrides the focusable value passed to the constructor, so the popup does not take
            // focus from the activity.
            popupWindow.setFocusable(false);
            viewModel = new ShowRolePresenter(host, binding);
            contentView = ((android.app.Activity) host.getContext()).getWindow().getDecorView();
            visibleCount = 1;
        }
    }

    public void updateRole(int roleId, int seatId) {
        showPopup();
        viewModel.showRole(roleId, seatId);
        if (visibleCount > 0) {
            if (popupWindow != null) {
                popupWindow.update();
            }
        }
    }

    public void showPopup() {
        if (visibleCount > 0) {
            if (popupWindow != null) {
                if (!popupWindow.isShowing()) {
                    popupWindow.update();
                    popupWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
                }
            }
        }
    }

    public void hidePopup() {
        if (visibleCount > 0) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    public void reset() {
        if (viewModel != null)
            viewModel.release();
        viewModel = null;
        // Must run before visibleCount is zeroed, because hidePopup dismisses only while the count
        // is above zero.
        hidePopup();
        popupWindow = null;
        contentView = null;
        visibleCount = 0;
        binding = null;
    }
}
