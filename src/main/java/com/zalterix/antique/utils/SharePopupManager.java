/*
 * Keeps one app-wide share panel. showShareBoard rebuilds a full-screen, focusable PopupWindow
 * from the share_popview layout, hands its binding and the callback to ShareButtonsViewModel for
 * click handling, and loads an advert plus button images with Glide. showPopup then shows it at
 * the bottom of the activity's decor view, so showShareBoard must run first.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.view.BaseAcivity;
import com.zalterix.antique.viewmodel.ShareButtonsViewModel;
import com.bumptech.glide.Glide;

/**
 * 封装分享面板的单例控制类
 */
public class SharePopupManager {

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built instance to
     * other threads.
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
        // Dismisses and drops any previous panel so only one board is held at a time.
        clearState();

        binding = DataBindingUtil.inflate(LayoutInflater.from(shareCallback.getActivity()), R.layout.share_popview, null, false);

        // The final true makes the popup focusable; MATCH_PARENT both ways lets it cover the
        // screen.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The panel is shown over the calling screen's own window, which has the window token
        // showAtLocation needs.
        anchorView = shareCallback.getActivity().getWindow().getDecorView();

        shareViewModel = new ShareButtonsViewModel(binding, shareCallback);
        shareViewModel.bindClicks();

        // The advert URL is read from the private antiqueLocal preferences under share_ad_img_url.
        String img = shareCallback.getContext().getSharedPreferences("antiqueLocal", shareCallback.getActivity().MODE_PRIVATE).getString("share_ad_img_url", "");
        // A .gif suffix selects Glide's animated decoding; any other URL loads as a still image.
        if (img.endsWith(".gif")){
            Glide.with(shareCallback.getContext().getApplicationContext())
                    .load(img)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.actionAdvert);
        }else {
            Glide.with(shareCallback.getContext().getApplicationContext())
                    .load(img)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(binding.actionAdvert);
        }

        // The application context keeps these Glide requests off the activity's lifecycle.
        Glide.with(shareCallback.getContext().getApplicationContext())
                .load(Integer.valueOf(R.drawable.ant_pop_tool_bg))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.viewBg);

        Glide.with(shareCallback.getContext().getApplicationContext())
                .load(Integer.valueOf(R.drawable.ant_wx_friend))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.btnWx);

        Glide.with(shareCallback.getContext().getApplicationContext())
                .load(Integer.valueOf(R.drawable.ant_wx_friend_circle))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.btnCircle);

        Glide.with(shareCallback.getContext().getApplicationContext())
                .load(Integer.valueOf(R.drawable.ant_share_cancel))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.btnCancel);

    }

    /**
     * 显示被创建的分享面板
     */
    public void showPopup() {
        // Does nothing before showShareBoard builds a panel, or after clearState or destroy.
        if (popupWindow != null)
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏已经显示的分享面板
     */
    public void dismissPopup() {
        // Dismisses only a panel that exists and is showing, so repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }


    /**
     * 单例销毁
     */
    public void destroy() {
        // Clears the panel, then nulls the static instance so the next getInstance() builds a new
        // manager.
        clearState();
        if (instance != null) {
            instance = null;
            popupWindow = null;
        }
    }

    public void clearState() {
        dismissPopup();
        popupWindow = null;
        binding = null;
        anchorView = null;
        shareViewModel = null;
    }

    /**
     * getActivity() supplies the inflater and host window; getContext() supplies preferences and
     * Glide's application context.
     */
    public interface ShareCallback {
        void shareBoard(int shareTo);

        Context getContext();

        BaseAcivity getActivity();
    }
}
