package com.zalterix.antique.utils;

import android.content.Context;
import android.databinding.k;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.l;
import com.bumptech.glide.load.b.c_2;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.view.BaseAcivity;
import com.zalterix.antique.viewmodel.ShareButtonsViewModel;

/**
 * 封装分享面板的单例控制类
 */
public class SharePopupManager {

    /**
     * The field is volatile so the double-checked locking in getInstance() never hands out a
     * partly constructed instance.
     */
    private static volatile SharePopupManager instance = null;

    private PopupWindow popupWindow;
    private ShareButtonsViewModel shareViewModel;
    private SharePopviewBinding binding;
    private View anchorView;

    public static SharePopupManager getInstance() {
        if (instance == null) {
            synchronized (SharePopupManager.class) {
                if (instance == null)
                    instance = new SharePopupManager();
            }
        }
        return instance;
    }

    /**
     * 创建分享面板(回调需要提供Context和Activity)
     */
    public void showShareBoard(ShareCallback shareCallback) {
        // Any earlier panel is dismissed and released first. Otherwise its window would stay on
        // screen with no reference left to close it.
        clearState();

        binding = k.a(LayoutInflater.from(shareCallback.getActivity()), R.layout.share_popview, null, false);

        popupWindow = new PopupWindow(binding.h(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        anchorView = LayoutInflater.from(shareCallback.getActivity()).inflate(R.layout.activity_antique_team, null);

        shareViewModel = new ShareButtonsViewModel(binding, shareCallback);
        shareViewModel.bindClicks();

        // When the key is absent, img is "". Only a ".gif" suffix selects the animated load
        // branch.
        String img = shareCallback.getContext().getSharedPreferences("antiqueLocal", shareCallback.getActivity().MODE_PRIVATE).getString("share_ad_img_url", "");
        if (img.endsWith(".gif")){
            // These loads use the application context, so they are not tied to the activity's
            // lifecycle.
            l.c(shareCallback.getContext().getApplicationContext())
                    .a(img)
                    .p()
                    .a(c_2.SOURCE)
                    .a(binding.actionAdvert);
        }else {
            l.c(shareCallback.getContext().getApplicationContext())
                    .a(img)
                    .a(c_2.SOURCE)
                    .a(binding.actionAdvert);
        }

        l.c(shareCallback.getContext().getApplicationContext())
                .a(Integer.valueOf(R.drawable.ant_pop_tool_bg))
                .a(c_2.SOURCE)
                .a(binding.viewBg);

        l.c(shareCallback.getContext().getApplicationContext())
                .a(Integer.valueOf(R.drawable.ant_wx_friend))
                .a(c_2.SOURCE)
                .a(binding.btnWx);

        l.c(shareCallback.getContext().getApplicationContext())
                .a(Integer.valueOf(R.drawable.ant_wx_friend_circle))
                .a(c_2.SOURCE)
                .a(binding.btnCircle);

        l.c(shareCallback.getContext().getApplicationContext())
                .a(Integer.valueOf(R.drawable.ant_share_cancel))
                .a(c_2.SOURCE)
                .a(binding.btnCancel);

    }

    /**
     * 显示被创建的分享面板
     */
    public void showPopup() {
        // Does nothing until showShareBoard() has run, and again after clearState() or destroy().
        if (popupWindow != null)
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏已经显示的分享面板
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }


    /**
     * 单例销毁
     */
    public void destroy() {
        // After this call, getInstance() creates a fresh manager. Any caller still holding this
        // object keeps a cleared one.
        clearState();
        if (instance != null) {
            instance = null;
            popupWindow = null;
        }
    }

    /**
     * The panel must be dismissed before the fields are nulled, or the visible window can no
     * longer be reached.
     */
    public void clearState() {
        dismissPopup();
        popupWindow = null;
        binding = null;
        anchorView = null;
        shareViewModel = null;
    }

    /**
     * getActivity() is used to inflate the panel. getContext() is used for the preferences and
     * image loading.
     */
    public interface ShareCallback {
        void shareBoard(int shareTo);

        Context getContext();

        BaseAcivity getActivity();
    }
}
