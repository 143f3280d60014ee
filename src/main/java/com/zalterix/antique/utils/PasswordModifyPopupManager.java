/*
 * Keeps one process-wide popup window for changing the password. Callers obtain the instance with
 * getInstance(), call init() with a login host, and then call show() and hide(). init() inflates
 * the binding, creates the view model, picks one of two layouts from the host's "ate" preference
 * and builds a full-screen focusable PopupWindow over the activity's decor view. The binding,
 * popup and host stay in the instance until release() clears the static reference.
 */
package com.zalterix.antique.utils;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.PopAntiquePasswordModifyViewBinding;
import com.zalterix.antique.viewmodel.PasswordModifyViewModel;

public class PasswordModifyPopupManager {

    /**
     * volatile ensures a thread that reads a non-null instance also sees its fully constructed
     * state, which the unlocked first check in getInstance() depends on.
     */
    private static volatile PasswordModifyPopupManager instance;

    private PasswordModifyViewModel viewModel;
    private PopAntiquePasswordModifyViewBinding binding;
    private LoginContract.View2 host;
    private PopupWindow popupWindow;
    private View anchorView;

    /**
     * Double-checked locking: the unlocked read covers the common already-created case, and the
     * second read under the lock stops two threads that both saw null from each creating a
     * manager.
     */
    public static PasswordModifyPopupManager getInstance() {
        PasswordModifyPopupManager localInstance = instance;
        if (localInstance == null) {
            synchronized (PasswordModifyPopupManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = instance = new PasswordModifyPopupManager();
                }
            }
        }
        return localInstance;
    }

    private PasswordModifyPopupManager(){

    }

    /**
     * Must run before show(), because show() and hide() do nothing while popupWindow is null.
     * Calling it again with a new host rebuilds the binding, view model and popup, replacing the
     * earlier ones.
     */
    public void init(LoginContract.View2 host){
        this.host = host;
        binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(host.getContext()),R.layout.pop_antique_password_modify_view,null,false);
        viewModel = new PasswordModifyViewModel(host,binding);
        updateLayout();
        // MATCH_PARENT in both dimensions makes the popup cover the whole window, and the final
        // true makes it focusable so its text fields can receive input.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for the back key and outside touches to dismiss
        // it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, whether it comes from hide() or from the user, so the view
        // model is told through setCanSubmit() each time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.setCanSubmit();
            }
        });
        // The decor view serves only as a token for showAtLocation, which places the popup
        // relative to the whole window and not to any particular view.
        anchorView = host.getActivity().getWindow().getDecorView();
    }

    /**
     * Reads "ate" from the host activity's preferences, where a missing key counts as 1. The value
     * 1 selects modifyPwdToExamineLayout, and any other value, such as 0 or 2, selects
     * modifyPwdLayout. Each branch hides the other layout and styles only the views of its own
     * layout.
     */
    private void updateLayout(){
        int ate = host.getActivity().mySharedPreferences.getInt("ate", 1);
        if (ate == 1) {

            binding.modifyPwdToExamineLayout.setVisibility(View.VISIBLE);
            binding.modifyPwdLayout.setVisibility(View.GONE);

            binding.edtPhone.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.edtCode.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.edtNewPwd.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.edtNewPwdConfirm.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.sendMsg.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.modifyPwdTitle.setTypeface(AntiqueApplication.getApp().getFontTypeface());

            // Loads tied to host.getContext() follow that context's lifecycle in Glide.
            // Backgrounds and button images are set in callbacks, so they appear after loading
            // finishes, not at once.
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_bg_to_examine))
                    .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            binding.modifyPwdToExamineLayout.setBackgroundDrawable(resource);
                        }
                    });
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_back_to_examine)).into(binding.ivBack);
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_deal_to_examine)).into(binding.ivDescribe);
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_update_pwd_confirm_btn)).into(binding.ivConfirmChange);

        } else {

            binding.modifyPwdToExamineLayout.setVisibility(View.GONE);
            binding.modifyPwdLayout.setVisibility(View.VISIBLE);


            binding.phoneCheckCountdown.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.phoneNumber.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.phoneCode.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.password.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.passwordAgain.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerHint1.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerHint2.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            // registerHint3 alone in this branch gets the text typeface, while every other view
            // gets the font typeface.
            binding.registerHint3.setTypeface(AntiqueApplication.getApp().getTextTypeface());

            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_account_bg)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                    binding.phoneInputBorder.setImageDrawable(resource);
                }
            });
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_modify_psw_title))
                    .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            binding.modifyPswTitle.setImageDrawable(resource);
                        }
                    });
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_server_bg_new)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                    binding.modifyPswBg.setImageDrawable(resource);
                }
            });
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_login_server_bg_new)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                    binding.modifyPswBg.setImageDrawable(resource);
                }
            });
            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_get_code_btn)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                    binding.modifyPswGetCodeBtn.setImageDrawable(resource);
                }
            });

            com.bumptech.glide.Glide.with(host.getContext())
                    .load(Integer.valueOf(R.drawable.antique_psw_confirm_modify))
                    .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            binding.confirmBtn.setImageDrawable(resource);
                        }
                    })
            ;

            com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_close_btn)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                @Override
                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                    binding.closeBtn.setImageDrawable(resource);
                }
            });
        }
    }
    /**
     * Opening the popup while it is already showing does nothing, so the fields are not cleared
     * again and the sound does not replay.
     */
    public void show(){
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Only the fields of modifyPwdLayout are cleared. The edt* fields of the other layout
            // keep their earlier contents between showings.
            binding.password.setText("");
            binding.passwordAgain.setText("");
            binding.phoneNumber.setText("");
            binding.phoneCode.setText("");
            // Re-enables the get-code button, which may have been left unclickable while a
            // previous showing was running.
            binding.modifyPswGetCodeBtn.setClickable(true);

            // Plays a pop sound each time the popup actually opens.
            OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Safe to call at any time: it does nothing before init() or while the popup is hidden. A real
     * dismissal fires the listener set in init().
     */
    public void hide(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Clears only the static reference. The current object keeps its binding, host and popup, and
     * the next getInstance() returns a new manager that needs init() before show() does anything.
     */
    public void release(){
        if (instance != null) {
            instance = null;
        }

    }
}
