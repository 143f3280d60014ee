/*
 * Manages one shared full-screen register and login popup for a LoginContract.View2 screen. show
 * inflates the layout, styles it once and builds the RegisterViewModel and PopupWindow, but does
 * not display anything. showWithAction resets the form and displays it, and it does nothing unless
 * show has already run. An int preference "ate" (1 when absent) chooses between two layout
 * variants, both in setupViews and in showWithAction. loadHeadIcon, dismiss and isShowing act on
 * the popup state left by those calls, and release drops the shared instance.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueRegisterPopviewBinding;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.viewmodel.RegisterViewModel;

public class LoginPopupManager {

    private PopupWindow popupWindow;
    /**
     * Set by every show call; the later methods take their context, activity and preferences from
     * it.
     */
    private LoginContract.View2 host;
    private AntiqueRegisterPopviewBinding binding;
    private RegisterViewModel viewModel;
    private View anchorView;
    /**
     * Written by showWithAction and setAction. The value "rename" switches the popup to its avatar
     * and nickname mode.
     */
    private String action = "";

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private LoginPopupManager() {

    }

    /**
     * volatile, so a thread that reads a non-null instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile LoginPopupManager instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static LoginPopupManager getInstance() {
        if (instance == null) {
            synchronized (LoginPopupManager.class) {
                if (instance == null) {
                    instance = new LoginPopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call inflates the layout again and replaces the binding, view model and popup, so views
     * from an earlier call are dropped. host is assigned first because setupViews reads it.
     */
    public void show(final LoginContract.View2 view) {
        host = view;
        // The null parent with attach false leaves the root detached, ready to become the popup's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.antique_register_popview, null, false);
        setupViews();
        viewModel = new RegisterViewModel(host, binding);
        // MATCH_PARENT in both directions covers the whole window. The final true makes the popup
        // focusable, so its text fields can take keyboard input.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable gives the window a non-null background, which older platform
        // versions need before outside touches and the back key can dismiss a popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from dismiss() or the back key, and pauses the
                // view model.
                viewModel.onPause();
            }
        });
        // Used only as the anchor passed to showAtLocation(): the login screen's decor view.
        anchorView = view.getActivity().getWindow().getDecorView();
    }

    /**
     * One-time styling chosen by the "ate" preference. With 1, it shows the back button and
     * step-one views, hides the rest and loads the to_examine drawables. With any other value, it
     * shows registerLayout and loads the account-style images. Fonts come from AntiqueApplication
     * in both branches.
     */
    private void setupViews() {
        //加载古玩相关页面
        if (host.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {
            binding.registerIvBack.setVisibility(View.VISIBLE);
            binding.registerStepOneToExamine.setVisibility(View.VISIBLE);
            binding.registerStepTwoToExamine.setVisibility(View.GONE);
            binding.registerLayout.setVisibility(View.GONE);

            // rootLayout takes the image as a background, so the drawable goes through a
            // SimpleTarget callback. It is applied whenever Glide delivers it, possibly after this
            // method has returned.
            Glide.with(host.getContext()).load(R.drawable.antique_login_bg_to_examine).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.rootLayout.setBackgroundDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_register_next_step_btn_to_examine).into(binding.registerIvNextStep);
            Glide.with(host.getContext()).load(R.drawable.antique_login_deal_to_examine).into(binding.loginDeal);
            Glide.with(host.getContext()).load(R.drawable.antique_register_sex_tip_to_examine).into(binding.sexTipToExamine);
            Glide.with(host.getContext()).load(R.drawable.antique_login_btn_to_examine).into(binding.registerIvLogin);


            Glide.with(host.getContext()).load(R.drawable.antique_register_select_avatar_to_examine).into(binding.registerIvSelectAvatar);
            Glide.with(host.getContext()).load(R.drawable.antique_login_deal_to_examine).into(binding.loginDeal);
            Glide.with(host.getContext()).load(R.drawable.antique_login_back_to_examine).into(binding.registerIvBack);
            // The four edit fields use the body font and the title uses the title font, both taken
            // from the application object.
            binding.registerEdtPhone.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerEdtCode.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerEdtPwd.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerEdtNickname.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerTvTitle.setTypeface(AntiqueApplication.getApp().getTitleTypeface());

        } else {
            //加载普通登陆页面
            binding.registerIvBack.setVisibility(View.GONE);
            binding.registerStepOneToExamine.setVisibility(View.GONE);
            binding.registerStepTwoToExamine.setVisibility(View.GONE);
            binding.registerLayout.setVisibility(View.VISIBLE);
            binding.phoneNumber.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.password.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.phoneCode.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.passwordAgain.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerHint1.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerHint2.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.registerHint3.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.nicknameInput.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            binding.sexSetHint.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            // These callbacks read the binding field when they fire, not when the load starts, so
            // an image that arrives after a later show call lands on the newer binding.
            Glide.with(host.getContext()).load(R.drawable.antique_login_account_bg).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerBg.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_register_title).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerTitle.setImageDrawable(resource);
                }
            });

            Glide.with(host.getContext()).load(R.drawable.antique_login_server_bg_new).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.phoneInputBorder.setImageDrawable(resource);
                }
            });


            Glide.with(host.getContext()).load(R.drawable.antique_register_get_code_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerGetCodeBtn.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_register_next_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerNextBtn.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_close_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.closeBtn.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_default_headicon).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerPlayerHeadicon.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_default_frame).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerPlayerFrame.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_register_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerBtn.setImageDrawable(resource);
                }
            });

            Glide.with(host.getContext()).load(R.drawable.antique_register_boy_sel).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerBoy.setImageDrawable(resource);
                }
            });

            Glide.with(host.getContext()).load(R.drawable.antique_register_girl).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.registerGirl.setImageDrawable(resource);
                }
            });
        }

    }

    /**
     * Returns without effect if show never ran or the popup is already visible. Otherwise it
     * resets both layout variants, stores the action and displays the popup at the bottom of the
     * login screen's decor view.
     */
    public void showWithAction(String action, String headIconUrl) {
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        //显示古玩相关
        if (host.getActivity().mySharedPreferences.getInt("ate", 1) == 1) {
            Glide.with(host.getContext()).load(R.drawable.antique_login_bg_to_examine).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.rootLayout.setBackgroundDrawable(resource);
                }
            });
            binding.registerStepOneToExamine.setVisibility(View.VISIBLE);
            binding.registerStepTwoToExamine.setVisibility(View.GONE);
        } else {
            //显示普通相关
            binding.phoneCheckLayout.setVisibility(View.VISIBLE);
            binding.headiconNicknameLayout.setVisibility(View.GONE);
        }
        // Fields of both variants are cleared, even though only one is visible, so a reopened
        // popup never shows earlier input.
        binding.phoneNumber.setText("");
        binding.phoneCode.setText("");
        binding.password.setText("");
        binding.passwordAgain.setText("");

        binding.registerEdtPhone.setText("");
        binding.registerEdtPwd.setText("");
        binding.registerEdtCode.setText("");
        binding.registerEdtNickname.setText("");
        // The field is stored for getAction; the rename check below reads the parameter itself.
        this.action = action;
        //恢复获取验证码按钮可点击
        binding.registerGetCodeBtn.setClickable(true);

        // The pop sound plays each time the popup is about to open.
        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);

        // Resets the avatar to the default icon, cropped by AvatarTransformation, so an image from
        // an earlier session is not shown.
        Glide.with(host.getContext()).load(R.drawable.antique_default_headicon).transform(new AvatarTransformation(host.getContext()))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.registerPlayerHeadicon.setImageDrawable(resource);
                    }
                });
        binding.nicknameInput.setText("");

        Glide.with(host.getContext()).load(R.drawable.antique_register_boy_sel).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.registerBoy.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_register_girl).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.registerGirl.setImageDrawable(resource);
            }
        });
        //重命名时显示
        if (action.equals("rename")) {
            // Rename mode hides phone verification, the close button and the third hint, and shows
            // the avatar and nickname part instead.
            binding.phoneCheckLayout.setVisibility(View.GONE);
            binding.closeBtn.setVisibility(View.GONE);
            binding.headiconNicknameLayout.setVisibility(View.VISIBLE);
            binding.registerHint3.setVisibility(View.GONE);
            //加载已有头像
            if (!TextUtils.isEmpty(headIconUrl)) {
                Glide.with(host.getContext()).load(headIconUrl).transform(new AvatarTransformation(host.getContext()))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.registerPlayerHeadicon.setImageDrawable(resource);
                            }
                        });
            }
        }
        // The popup is MATCH_PARENT, so with zero offsets it fills the window whatever the
        // gravity.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Null checks make this a no-op before show. The confirm dialog is closed first, then the
     * popup is closed if it is showing.
     */
    public void dismiss() {
        if (viewModel != null) {
            viewModel.dismissConfirmDialog();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            // Closing the popup fires the OnDismissListener set in show, which pauses the view
            // model.
            popupWindow.dismiss();
        }
    }


    /**
     * False before show as well as after a dismissal.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Clears only the static reference. The next getInstance builds a new manager, while this
     * object keeps its popup, binding and host.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Needs a prior show, since viewModel, host and binding are used without null checks. It marks
     * the avatar as uploaded, loads the URL with both disk and memory caching turned off so an
     * image replaced at the same URL is fetched again, then closes the confirm dialog.
     */
    public void loadHeadIcon(String headIconUrl) {
        viewModel.setAvatarUploaded(true);
        Glide.with(host.getContext()).load(headIconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transform(new AvatarTransformation(host.getContext()))
                .into(binding.registerPlayerHeadicon);
        viewModel.dismissConfirmDialog();

    }
}
