/*
 * Keeps one process-wide login popup: a full-screen PopupWindow whose content is the
 * antique_login_account_popview binding, driven by an AntiqueLoginAccountViewModel. attach must
 * run first. It stores the host, inflates and styles the layout, and builds the view model, the
 * popup and the decor-view anchor; until then showPopup and hidePopup do nothing. applyLoginImages
 * picks one of two layouts from the host activity's "ate" preference and loads their images with
 * Glide. destroy only clears the static instance, so the next getInstance call creates a manager
 * that needs attach again.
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
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueLoginAccountPopviewBinding;
import com.zalterix.antique.viewmodel.AntiqueLoginAccountViewModel;

public class LoginPopupManager2 {
    /**
     * volatile, combined with the second null check under the lock, lets threads that skip the
     * lock see a fully built instance and keeps two threads from each creating one.
     */
    private static volatile LoginPopupManager2 instance = null;
    private AntiqueLoginAccountPopviewBinding binding;
    private AntiqueLoginAccountViewModel loginViewModel;
    private PopupWindow popupWindow;
    /**
     * Supplies the context, activity and shared preferences used by attach, applyLoginImages and
     * showPopup; it is replaced on every attach.
     */
    private LoginContract.View2 host;
    private View anchorView;

    public static LoginPopupManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginPopupManager2.class) {
                if (instance == null) {
                    instance = new LoginPopupManager2();
                }
            }
        }
        return instance;
    }

    private LoginPopupManager2() {
    }

    /**
     * Each call inflates a new layout and replaces the binding, view model, popup and anchor. The
     * host must already be usable, because its context and activity are read immediately.
     */
    public void attach(LoginContract.View2 host) {
        this.host = host;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(host.getContext()),
                R.layout.antique_login_account_popview,
                null, false);
        // Styling needs the host field set above and the new binding, so it has to come after
        // both.
        applyLoginImages();

        // The view model gets the same binding the popup displays, so its work acts on the visible
        // views.
        loginViewModel = new AntiqueLoginAccountViewModel(host, binding);
        // 创建PopupWindow
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());

        // 设置PopupWindow的背景
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 初始化锚定视图
        anchorView = host.getActivity().getWindow().getDecorView();
    }

    private void applyLoginImages() {
        binding.phoneNumber.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.password.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        // A missing "ate" value defaults to 1 and selects this branch; any other stored value
        // selects the account layout below.
        if (host.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {
            // For image views that must receive the drawable by hand, a SimpleTarget sets it when
            // loading finishes; the others are loaded straight into their views.
            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_bg_to_examine)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            binding.loginBg.setImageDrawable(resource);
                        }
                    });

            binding.unloginToExamineLayout.setVisibility(View.VISIBLE);
            //登录
            binding.loginToExamineLayout.setVisibility(View.VISIBLE);
            // wechat登录
            binding.wechatLoginExamine.setVisibility(View.VISIBLE);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_back_to_examine)
                    .into(binding.backToExamineButton);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_btn_to_examine)
                    .into(binding.loginButtonExamine);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_more_login_info_hint_to_examine)
                    .into(binding.otherLoginExamine);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_wx_login_btn_to_examine)
                    .into(binding.wechatLoginExamine);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_user_protocol_to_examine)
                    .into(binding.userProtocolExamine);

            binding.versionExamine.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.loginForgetPassword.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.accountInput.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.passwordInput.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.titleText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            String versionName = AntiqueTools.getAppVersionName(host.getContext());
            // The version name is split after its third character. For example, "1021" is shown as
            // "v 102.1". A name shorter than three characters makes substring throw
            // StringIndexOutOfBoundsException.
            binding.versionExamine.setText("当前游戏版本号 v "+ versionName.substring(0,3) + "." + versionName.substring(3));
        } else {
            // The review layouts are hidden and the account layout is shown in their place.
            binding.unloginToExamineLayout.setVisibility(View.GONE);
            binding.loginToExamineLayout.setVisibility(View.GONE);
            // wechat登录
            binding.wechatLoginExamine.setVisibility(View.GONE);
            binding.accountLayout.setVisibility(View.VISIBLE);

            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_account_title)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.accountTitle.setImageDrawable(resource);
                        }
                    });
            Glide.with(host.getContext())
                    .load(R.drawable.antique_quick_register_hint)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.quickRegisterHint.setImageDrawable(resource);
                        }
                    });
            Glide.with(host.getContext())
                    .load(R.drawable.antique_forget_password_hint)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.forgetPasswordHint.setImageDrawable(resource);
                        }
                    });
            Glide.with(host.getContext())
                    .load(R.drawable.antique_close_btn)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.closeButton.setImageDrawable(resource);
                        }
                    });
            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_account_bg)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.accountBg.setImageDrawable(resource);
                        }
                    });
            Glide.with(host.getContext())
                    .load(R.drawable.antique_login_account_login_btn)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            binding.loginButton.setImageDrawable(resource);
                        }
                    });
        }
    }

    public void showPopup() {
        // Does nothing before attach or while already showing, so repeated calls neither replay
        // the sound nor clear the fields.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Fields are cleared on each show, so input from a previous opening is not kept.
            binding.phoneNumber.setText("");
            binding.password.setText("");
            OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
            // 显示PopupWindow
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }


    public void hidePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Only the window is closed; the binding, view model and host stay in place, so
            // showPopup can reopen the same popup.
            popupWindow.dismiss();
        }
    }

    /**
     * Clears only the static reference; this object's popup and host are not touched, and callers
     * holding it keep working with it.
     */
    public void destroy() {
        if (instance != null) {
            instance = null;
        }
    }
}
