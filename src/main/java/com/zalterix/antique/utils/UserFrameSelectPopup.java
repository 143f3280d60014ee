/*
 * Shows a centered, full-screen popup for choosing a head icon or frame, held as a singleton.
 * init() inflates the binding, builds a focusable popup that closes on outside touch, creates the
 * button presenter from the host and player data, and starts Glide loads that put six drawables
 * onto the binding's image views when they arrive. show() runs init() on first use, and when the
 * popup is already showing it dismisses it, releases the presenter and rebuilds with the new host
 * and data before showing again. release() dismisses the popup, drops every reference and clears
 * the singleton.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.databinding.FrameSelectPopupBinding;
import com.zalterix.antique.viewmodel.HallButtonPresenter;

public class UserFrameSelectPopup {


    /**
     * volatile makes the double-checked lock in getInstance() safe, since a thread never sees a
     * half-built instance.
     */
    private volatile static UserFrameSelectPopup instance;

    private HallButtonPresenter viewModel;

    private PopupWindow popupWindow;

    private FrameSelectPopupBinding binding;

    private PlayerInfoContract.View2 host;

    private AntiquePlayerInfoBinding data;


    private View contentView;



    public static UserFrameSelectPopup getInstance() {
        if (instance == null) {
            synchronized (UserFrameSelectPopup.class) {
                if (instance == null) {
                    instance = new UserFrameSelectPopup();
                }
            }
        }
        return instance;
    }

    public void init(PlayerInfoContract.View2 host, AntiquePlayerInfoBinding data) {
        // Each call inflates a fresh binding and replaces the old one; it does not release the
        // previous presenter itself, so show() does that first.
        binding = DataBindingUtil.<FrameSelectPopupBinding>inflate(LayoutInflater.from(host.getContext()), R.layout.user_frame_select_popup_window, null, false);
        this.host = host;
        this.data = data;
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        // A non-null background together with outside touch and focus lets taps outside the
        // content and the Back key dismiss the popup, which some platform versions only allow when
        // a background is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The host's activity decor view is the anchor that show() centers the popup on.
        contentView = host.getActivity().getWindow().getDecorView();
        viewModel = new HallButtonPresenter(host, binding, data);

        // Each target sets its image only when the load completes, so the buttons may appear blank
        // briefly after the popup shows.
        Glide.with(host.getContext()).load(R.drawable.select_head_icon_hint).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // The callback reads the binding field when the image arrives, not the binding
                // from this call, so if init() runs again first, the image lands on the newer
                // binding.
                binding.selectHeadiconHint.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_user_frame_camera_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.fromTakePhotoBtn.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_user_frame_album_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.fromAlbumBtn.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.select_frame_hint).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.selectFrameHint.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_user_frame_frame_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.selectFrameBtn.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_user_frame_cancel_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.cancelBtn.setImageDrawable(resource);
            }
        });
    }

    /**
     * If the popup exists but is not showing, it is shown as built earlier, and the host and data
     * passed here are not used.
     */
    public void show(PlayerInfoContract.View2 host, AntiquePlayerInfoBinding data) {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            } else {
                // When the popup is already showing, it is dismissed, the old presenter is
                // released and everything is rebuilt, so a repeated call swaps in the new host and
                // data.
                popupWindow.dismiss();
                if (viewModel != null) {
                    viewModel.release();
                }
                init(host, data);
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            }
        } else {
            // On first use, or after release(), init() must run before showing because no popup
            // exists yet.
            init(host, data);
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    public void hide() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The popup is dismissed before any reference is cleared; after this, getInstance() returns a
     * new object and the next show() runs init() again.
     */
    public void release() {
        hide();
        popupWindow = null;
        if (viewModel != null) {
            viewModel.release();
        }
        viewModel = null;
        binding = null;
        contentView = null;
        host = null;
        data = null;
        if (instance != null) {
            instance = null;
        }


    }
}
