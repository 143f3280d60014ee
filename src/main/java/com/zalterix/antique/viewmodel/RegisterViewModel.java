/*
 * Runs a two-step registration popup, plus its rename variant, in one of two layouts picked by the
 * int preference "ate": 1 uses the register* views, any other value uses the
 * phoneNumber/password/nicknameInput views. Step one checks the phone through a geetest captcha
 * and verifyLogin, which sets phoneVerified and starts a resend countdown, then sends phone,
 * password and code to registerUser. A successful registration keeps userNo and posts message -3
 * to swap in step two. Step two sends the nickname, gender and avatar file to updateUserIconName
 * and posts -5 to close the popup. Every server reply reaches the views through messageHandler.
 * When LoginPopupManager's action is "rename", avatar picking is off and submit always takes the
 * rename upload.
 */
package com.zalterix.antique.viewmodel;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.contract.ShellContract;
import com.zalterix.antique.databinding.AntiqueRegisterPopviewBinding;
import com.zalterix.antique.model.SignMsgBean;
import com.zalterix.antique.model.UserRegisterBean;
import com.zalterix.antique.utils.AntiqueDialog;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.LoginPopupManager;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.trello.rxlifecycle.android.ActivityEvent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the click handlers wired in the constructor, the public entry points are onPause,
 * setAvatarUploaded, requestCaptcha, submit and dismissConfirmDialog, plus the filter factories
 * used on the text fields.
 */
public class RegisterViewModel implements ShellContract.Presenter {
    public File avatarFile;
    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that creates this view model. msg.what selects the action: 1 stores and shows an
     * uploaded avatar path, 2 reports an avatar failure, -5 ends the flow, -4 toasts msg.obj, and
     * -3 advances to step two.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Returns before super and before any branch when binding is null, so a late message
            // touches no view.
            if (binding == null) return;
            super.handleMessage(msg);
            if (msg.what == 1) {
                //头像更新返回值
                uploadedAvatarPath = msg.obj.toString();
                LoginPopupManager.getInstance().loadHeadIcon(uploadedAvatarPath);
            } else if (msg.what == 2) {
                Toast.makeText(host.getContext(), "更新头像失败", Toast.LENGTH_SHORT).show();
            } else if (msg.what == -5) {
                // Skips both the toast and the dismiss once the activity is finishing. A rename
                // and a fresh registration share code -5, so the popup action string decides which
                // success text is shown.
                if (!host.getActivity().isFinishing()) {
                    if (LoginPopupManager.getInstance().getAction().equals("rename")) {
                        Toast.makeText(host.getContext(), "昵称修改成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(host.getContext(), "注册成功", Toast.LENGTH_SHORT).show();
                    }
                    LoginPopupManager.getInstance().dismiss();
                }
            } else if (msg.what == -4) {
                // submit posts either the server's message or a fixed network-error text. A null
                // server message ends up here and is dropped rather than shown.
                if (!host.getActivity().isFinishing() && msg.obj != null) {
                    Toast.makeText(host.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == -3) {
                // Reads the layout preference again on every message instead of caching it, so the
                // step switch follows whatever layout "ate" names at that moment.
                int atei = host.getActivity().mySharedPreferences.getInt("ate", 1);
                if (atei == 1) {
                    binding.registerStepOneToExamine.setVisibility(View.GONE);
                    //切换背景到步骤二
                    binding.registerStepTwoToExamine.setVisibility(View.VISIBLE);
                    // Glide loads the step-two background asynchronously. The SimpleTarget sets it
                    // as rootLayout's background only when it is ready, so the old background
                    // stays until then.
                    com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_step_two_bg_to_examine)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                        @Override
                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            binding.rootLayout.setBackgroundDrawable(resource);
                        }
                    });
                } else {
                    // Second layout: hides the phone form and the close button and shows the
                    // avatar and nickname form inside the same popup.
                    binding.phoneCheckLayout.setVisibility(View.GONE);
                    binding.closeBtn.setVisibility(View.GONE);
                    binding.headiconNicknameLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    private File tempImageFile;
    private LoginContract.View2 host;
    private AntiqueRegisterPopviewBinding binding;
    /**
     * Set to true only by a verifyLogin reply whose sign is "1". Both next-step handlers refuse to
     * submit until then, and onPause clears it again.
     */
    private boolean phoneVerified = false;
    private boolean countingDown;
    /**
     * Shared by both countdowns. Each countdown resets it to 30, and each tick pre-decrements it
     * before it is displayed.
     */
    private int countdownSeconds = 30;
    /**
     * Only the retry countdown stores its subscription here, so that a later retry countdown can
     * cancel it. startCountdown keeps no handle.
     */
    private Subscription countdownSubscription;
    /**
     * Holds the latest submit request. Each submit overwrites it.
     */
    private Subscription registerSubscription;
    /**
     * "1" is boy and "2" is girl, matching the gender click handlers. The value is sent as the sex
     * field of updateUserIconName.
     */
    private String selectedGender = "1";
    /**
     * Empty until a registerUser reply with sign "1" fills it. The flag 1 profile upload sends it
     * as the user number, so step two depends on step one having succeeded in this same instance.
     */
    private String userNo = "";
    private String avatarUrl = "";
    private String uploadedAvatarPath;
    /**
     * Changed only through setAvatarUploaded. Both step-two buttons require it to be true unless
     * the action is "rename".
     */
    private boolean avatarUploaded;
    private boolean codeSent;
    private Handler handler;
    /**
     * Start and verify endpoints passed to the geetest utility in requestCaptcha.
     */
    private static final String captchaStartUrl = "https://server.example/MegaAntique/gt3/web/StartCaptchaServlet.php";
    private static final String captchaVerifyUrl = "https://server.example/MegaAntique/gt3/web/VerifyLoginServlet.php";
    /**
     * Created lazily on the first showConfirmDialog and reused for every later show.
     */
    private AntiqueDialog confirmDialog;

    /**
     * The filters here go only on password, passwordAgain and nicknameInput, the second layout's
     * fields. The passwords are capped at 15 characters with no emoji or whitespace, and the
     * nickname at 12 with no emoji or special characters. bindClickListeners runs last because
     * every handler it wires reads host and binding.
     */
    public RegisterViewModel(LoginContract.View2 binder, AntiqueRegisterPopviewBinding binding) {
        this.host = binder;
        this.binding = binding;
        applyPasswordFilter(binding.password, 15);
        applyPasswordFilter(binding.passwordAgain, 15);
        applyNameFilter(binding.nicknameInput, 12);
        bindClickListeners();
    }

    /**
     * Closes the avatar chooser so it is not left showing over a paused activity. The popup keeps
     * this view model, so the next opening starts unverified, without avatar and as boy.
     */
    public void onPause() {
        codeSent = true;
        phoneVerified = false;
        avatarUploaded = false;
        selectedGender = "1";
        dismissConfirmDialog();
    }

    private void bindClickListeners() {
        // Wires only the views of the layout "ate" names at construction time; the other layout's
        // views get no listeners. Every subscription is bound to the activity's DESTROY event.
        // Most taps keep only the first one in each 1000 ms window, while gender taps are not
        // throttled.
        int atei = host.getActivity().mySharedPreferences.getInt("ate", 1);
        if (atei == 1) {
            RxView.clicks(binding.registerIvBack).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // Marks codeSent and closes the popup through the manager. Other fields keep
                    // their values until onPause.
                    codeSent = true;
                    LoginPopupManager.getInstance().dismiss();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
            RxView.clicks(binding.registerIvNextStep).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // Fields are checked only after phone verification, and the checks stop at the
                    // first failure in this order: empty phone, empty code, empty password,
                    // password under 6, confirmation mismatch. Example: password "abc12" (5 chars)
                    // gets the length toast even if the confirmation also differs. The filter's
                    // cap of 15 on the second layout gives a valid length of 6 to 15 there.
                    if (phoneVerified) {
                        String phone = binding.registerEdtPhone.getText().toString().trim();
                        String pwd = binding.registerEdtPwd.getText().toString().trim();
                        String code = binding.registerEdtCode.getText().toString().trim();
                        String pwdConfirm = binding.registerEdtPwdConfirm.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(host.getContext(), "请填写手机号码", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(code)) {
                            Toast.makeText(host.getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(pwd)) {
                            Toast.makeText(host.getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (pwd.length() < 6) {
                            Toast.makeText(host.getContext(), "密码长度应不小于6位", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(pwdConfirm) || !pwdConfirm.equals(pwd)) {
                            Toast.makeText(host.getContext(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                            return;
                    }
                    // Flag 0 selects registration in submit, unless the popup action is "rename",
                    // which takes precedence.
                    submit(phone, pwd, code, 0);
                    } else {
                        Toast.makeText(host.getContext(), "请先完成手机验证码的验证", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });

            RxView.clicks(binding.registerTvSexMale).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Tapping the gender that is already selected does nothing, not even the
                    // sound. A new selection highlights this view with the edit-text shape and
                    // clears the other view's background.
                    if (!selectedGender.equals("1")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        binding.registerTvSexMale.setBackgroundDrawable(host.getContext().getResources().getDrawable(R.drawable.shape_edittext_examine));
                        binding.registerTvSexFemale.setBackgroundDrawable(null);
                        selectedGender = "1";
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerTvSexFemale).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!selectedGender.equals("2")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        binding.registerTvSexFemale.setBackgroundDrawable(host.getContext().getResources().getDrawable(R.drawable.shape_edittext_examine));
                        binding.registerTvSexMale.setBackgroundDrawable(null);
                        selectedGender = "2";
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });

            RxView.clicks(binding.registerTvSendCode).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // Starts the captcha round. The countdown begins only after the server
                    // confirms the phone, not on the tap itself.
                    requestCaptcha();
                }

            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerIvLogin).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // The trimmed nickname must be at least 2 characters long, so " a " trims to
                    // "a" and is rejected. In rename mode no uploaded avatar is required, because
                    // that upload sends a fixed file instead of the picked one.
                    String nickname = binding.registerEdtNickname.getText().toString().trim();
                    if (TextUtils.isEmpty(nickname)) {
                        Toast.makeText(host.getContext(), "请填写昵称", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (nickname.length() < 2) {
                        Toast.makeText(host.getContext(), "请输入长度不低于2的昵称", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (LoginPopupManager.getInstance().getAction().equals("rename") || avatarUploaded)
                        //submit
                        submit("", "", "", 1);
                    else
                        Toast.makeText(host.getContext(), "请上传头像", Toast.LENGTH_SHORT).show();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });

            RxView.clicks(binding.registerIvSelectAvatar).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    // Avatar picking is ignored in rename mode. In the first layout, both the
                    // avatar image and its label open the same chooser dialog.
                    if (!LoginPopupManager.getInstance().getAction().equals("rename")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                        showConfirmDialog();
                    }
                }

            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerTvSelectAvatar).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!LoginPopupManager.getInstance().getAction().equals("rename")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                        showConfirmDialog();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

        } else {
            // Second layout: the same flow as above, wired to its own close, next, gender, code,
            // register and avatar views.
            RxView.clicks(binding.closeBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    codeSent = true;
                    LoginPopupManager.getInstance().dismiss();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
            RxView.clicks(binding.registerNextBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // The same checks in the same order as the first layout's next-step handler,
                    // reading phoneNumber, password, phoneCode and passwordAgain instead.
                    if (phoneVerified) {
                        String phone = binding.phoneNumber.getText().toString().trim();
                        String pwd = binding.password.getText().toString().trim();
                        String code = binding.phoneCode.getText().toString().trim();
                        String pwdConfirm = binding.passwordAgain.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(host.getContext(), "请填写手机号码", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(code)) {
                            Toast.makeText(host.getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(pwd)) {
                            Toast.makeText(host.getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (pwd.length() < 6) {
                            Toast.makeText(host.getContext(), "密码长度应不小于6位", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(pwdConfirm) || !pwdConfirm.equals(pwd)) {
                            Toast.makeText(host.getContext(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        submit(phone, pwd, code, 0);
                    } else {
                        Toast.makeText(host.getContext(), "请先完成手机验证码的验证", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });

            RxView.clicks(binding.registerBoy).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Swaps in the selected boy image and the plain girl image. The two Glide
                    // loads finish independently, while selectedGender changes at once.
                    if (!selectedGender.equals("1")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_boy_sel)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                binding.registerBoy.setImageDrawable(resource);
                            }
                        });
                        com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_girl)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                binding.registerGirl.setImageDrawable(resource);
                            }
                        });
                        selectedGender = "1";
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerGirl).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Mirror of the boy handler: selected girl image, plain boy image, and
                    // selectedGender set to "2".
                    if (!selectedGender.equals("2")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_girl_sel)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                binding.registerGirl.setImageDrawable(resource);
                            }
                        });
                        com.bumptech.glide.Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.antique_register_boy)).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                binding.registerBoy.setImageDrawable(resource);
                            }
                        });
                        selectedGender = "2";
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });

            RxView.clicks(binding.registerGetCodeBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    requestCaptcha();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                    // The same nickname and avatar rules as the first layout's confirm button,
                    // reading nicknameInput.
                    String nickname = binding.nicknameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(nickname)) {
                        Toast.makeText(host.getContext(), "请填写昵称", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (nickname.length() < 2) {
                        Toast.makeText(host.getContext(), "请输入长度不低于2的昵称", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (LoginPopupManager.getInstance().getAction().equals("rename") || avatarUploaded)
                        //submit
                        submit("", "", "", 1);
                    else
                        Toast.makeText(host.getContext(), "请上传头像", Toast.LENGTH_SHORT).show();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });

            RxView.clicks(binding.registerSetHeadicon).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    // In the second layout, both the head-icon button and its surrounding layout
                    // open the chooser, except in rename mode.
                    if (!LoginPopupManager.getInstance().getAction().equals("rename")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                        showConfirmDialog();
                    }
                }

            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

            RxView.clicks(binding.registerHeadiconLayout).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!LoginPopupManager.getInstance().getAction().equals("rename")) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                        showConfirmDialog();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

        }
    }

    /**
     * The dialog style is taken from "ate" only when the dialog is first built, since later calls
     * reuse the same instance. The positive button just dismisses. The negative button opens the
     * camera and the neutral button opens the gallery, both through the activity's avatar picker.
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new AntiqueDialog.Builder(host.getContext()).setStyle(host.getActivity().mySharedPreferences.getInt("ate", 1)).setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    host.getActivity().getAvatarPicker().openCamera(host.getActivity());
                }
            }).setNeutralButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    host.getActivity().getAvatarPicker().openGallery(host.getActivity());
                }
            }).build();
        }
        confirmDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is not showing, so onPause can call it at
     * any time.
     */
    public void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Reads the phone from the active layout's field without trimming, so surrounding spaces reach
     * AntiqueTools.isPhoneNumber. Empty input gets an "enter phone" toast and a number it rejects
     * gets a "correct number" toast. Otherwise the geetest dialog starts, and its result later
     * drives verifyLogin.
     */
    public void requestCaptcha() {
        String phoned;
        int atei = host.getActivity().mySharedPreferences.getInt("ate", 1);
        if (atei == 1) {
            phoned = binding.registerEdtPhone.getText().toString();
        } else {
            phoned = binding.phoneNumber.getText().toString();
        }

        if (phoned != null && !"".equals(phoned)) {
            if (!AntiqueTools.isPhoneNumber(phoned)) {
                Toast.makeText(host.getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                // Of the listener's callbacks, only gt3CaptchaApi1, gt3SetIsCustom and
                // gt3GetDialogResult(boolean, String) do anything; the rest are empty.
                host.getActivity().gt3GeetestUtils.getGeetest(host.getActivity(), captchaStartUrl, captchaVerifyUrl, null, new GT3GeetestBindListener() {
                    @Override
                    public void gt3CloseDialog(int i) {

                    }

                    // Copies the phone into the listener, so the captcha call and verifyLogin use
                    // the number as it was at tap time even if the field is edited while the
                    // dialog is open.
                    final String phone = phoned;

                    @Override
                    public void gt3DialogReady() {

                    }

                    @Override
                    public void gt3FirstResult(JSONObject jsonObject) {

                    }

                    @Override
                    public Map<String, String> gt3CaptchaApi1() {
                        Map<String, String> map = new HashMap<String, String>();
                        // Supplies the phone under the key "phone" for the SDK's first captcha
                        // call.
                        map.put("phone", phone);
                        return map;
                    }

                    @Override
                    public boolean gt3SetIsCustom() {
                        return true;
                    }

                    @Override
                    public void gt3GetDialogResult(String s) {

                    }

                    @Override
                    public void gt3GetDialogResult(boolean b, String s) {

                        // Acts only on a successful dialog result; a false flag leaves
                        // phoneVerified unchanged. If any of the three geetest_* keys is missing,
                        // JSONException is printed and no verifyLogin request is sent.
                        if (b) {
                            String challenge, validate, seccode;
                            try {
                                JSONObject res_json = new JSONObject(s);
                                challenge = res_json.getString("geetest_challenge");
                                validate = res_json.getString("geetest_validate");
                                seccode = res_json.getString("geetest_seccode");
                                AntiqueApplication.getInstance(host.getActivity()).getServiceHelper().verifyLogin(challenge, validate, seccode, phone).compose(host.getActivity().<SignMsgBean>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SignMsgBean>() {
                                    @Override
                                    public void call(SignMsgBean signMsgBean) {
                                        // Only sign "1" passes: it marks the phone verified,
                                        // finishes the geetest dialog and locks the code button
                                        // for the countdown. Any other sign closes the dialog
                                        // instead. The server's message is toasted in both cases.
                                        if (signMsgBean.getSign().equals("1")) {//验证通过
                                            phoneVerified = true;
                                            host.getActivity().gt3GeetestUtils.gt3TestFinish();

                                            //验证通过
                                            int atei = host.getActivity().mySharedPreferences.getInt("ate", 1);
                                            if (atei == 1) {
                                                // Making the send button unclickable stops a second
                                                // captcha round, and with it a second countdown,
                                                // until the countdown's onCompleted re-enables the
                                                // button.
                                                binding.registerTvSendCode.setClickable(false);
                                                startCountdown();
                                            } else {
                                                binding.registerGetCodeBtn.setClickable(false);
                                                startRetryCountdown();
                                            }

                                            Toast.makeText(host.getActivity(), signMsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            host.getActivity().gt3GeetestUtils.gt3TestClose();
                                            Toast.makeText(host.getActivity(), signMsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A request failure only toasts the throwable's message.
                                        // phoneVerified stays as it was and the code button stays
                                        // clickable.
                                        Toast.makeText(host.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {

                    }

                    @Override
                    public void gt3DialogOnError(String s) {

                    }
                });
                host.getActivity().gt3GeetestUtils.setDialogTouch(false);
            }
        } else {
            Toast.makeText(host.getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ticks once a second for 30 ticks on the main thread. Example: the text starts at "30s", the
     * first tick after 1 s shows 29, and the 30th tick at 30 s shows 0. onCompleted then hides the
     * countdown and shows the button again. Binding to the activity lifecycle ends it with the
     * activity.
     */
    private void startRetryCountdown() {
        countdownSeconds = 30;
        // Cancels a retry countdown that is still running, so two retry timers never decrement
        // countdownSeconds at once.
        if (countdownSubscription != null)
            countdownSubscription.unsubscribe();
        binding.phoneCheckCountdown.setText("30s后重试");
        binding.phoneCheckCountdown.setVisibility(View.VISIBLE);
        binding.registerGetCodeBtn.setVisibility(View.GONE);
        countingDown = true;
        countdownSubscription = Observable.interval(1000l, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).take(30).compose(host.getActivity().<Long>bindToLifecycle()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                binding.phoneCheckCountdown.setText("发送验证码");
                binding.registerGetCodeBtn.setClickable(true);
                binding.phoneCheckCountdown.setVisibility(View.GONE);
                binding.registerGetCodeBtn.setVisibility(View.VISIBLE);
                countingDown = false;
            }

            @Override
            public void onError(Throwable throwable) {
                // The error path restores the button exactly as completion does, so the user can
                // request a code again.
                binding.phoneCheckCountdown.setText("发送验证码");
                binding.registerGetCodeBtn.setClickable(true);
                binding.phoneCheckCountdown.setVisibility(View.GONE);
                binding.registerGetCodeBtn.setVisibility(View.VISIBLE);
                countingDown = false;
            }

            @Override
            public void onNext(Long aLong) {
                // The pre-decrement makes the shown value 30 minus the number of ticks so far.
                binding.phoneCheckCountdown.setText(--countdownSeconds + "s后重试");
            }
        });
    }

    /**
     * 发送验证码倒计时30s
     */
    private void startCountdown() {
        // Runs 29 one-second ticks, so the label shows 29 down to 1 and, at 29 s, gets its send
        // text back and becomes clickable again. The label is not changed at start, so it keeps
        // its old text for the first second. No handle is kept, so the setClickable(false) before
        // the call is what keeps a second timer from starting.
        countdownSeconds = 30;
        countingDown = true;
        Observable.interval(1000l, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).take(29).compose(host.getActivity().<Long>bindToLifecycle()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                binding.registerTvSendCode.setClickable(true);
                binding.registerTvSendCode.setText("获取验证码");
                countingDown = false;
            }

            @Override
            public void onError(Throwable throwable) {
                binding.registerTvSendCode.setClickable(true);
                binding.registerTvSendCode.setText("获取验证码");
                countingDown = false;
            }

            @Override
            public void onNext(Long aLong) {
                binding.registerTvSendCode.setText(--countdownSeconds + "s后重试");

            }
        });
    }

    /**
     * 提交
     */
    public void submit(String phone, String pwd, String code, int flag) {

        // The rename branch takes precedence over flag. It uploads the file
        // antique/wx_headicon.jpg under external storage, the "userNo" preference ("none" when
        // absent), the trimmed nickname of the active layout and selectedGender, then returns
        // without looking at flag.
        if (LoginPopupManager.getInstance().getAction().equals("rename")) {//重命名
            //上传图片
            tempImageFile = new File(Environment.getExternalStorageDirectory() + "/antique/wx_headicon.jpg");
            RequestBody requestHead = RequestBody.create(MediaType.parse("image/*"), tempImageFile);
            RequestBody userNo = RequestBody.create(MediaType.parse("text/plain"), host.getActivity().mySharedPreferences.getString("userNo", "none"));
            RequestBody nickNameRB = RequestBody.create(MediaType.parse("text/plain"), (host.getActivity().mySharedPreferences.getInt("ate", 1) == 1 ? binding.registerEdtNickname : binding.nicknameInput).getText().toString().trim());
            RequestBody sexRB = RequestBody.create(MediaType.parse("text/plain"), selectedGender);

            // Sign "1" posts -5, which toasts and dismisses. Any other sign posts -4 with the
            // server's text, and a failure posts -4 with a fixed network-error text. Routing
            // through the handler defers these UI changes to a later turn of the message loop.
            registerSubscription = AntiqueApplication.getInstance(host.getContext()).getServiceHelper().updateUserIconName(requestHead, userNo, nickNameRB, sexRB).compose(host.getActivity().<UserRegisterBean>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserRegisterBean>() {
                @Override
                public void call(UserRegisterBean userRegisterBean) {
                    if ("1".equals(userRegisterBean.getSign())) {
                        messageHandler.sendEmptyMessage(-5);
                    } else {
                        messageHandler.obtainMessage(-4, userRegisterBean.getMsg()).sendToTarget();
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    messageHandler.obtainMessage(-4, "网络异常").sendToTarget();
                }
            });
            return;
        }

        // Sends phone, password, device id, code and an empty fifth part. The device id comes from
        // the "udid" preference and falls back to AntiqueTools.getDeviceId, which is evaluated on
        // every call even when the preference exists.
        if (flag == 0) {//注册
            RequestBody phoneRB = RequestBody.create(MediaType.parse("text/plain"), phone);
            RequestBody pwdRB = RequestBody.create(MediaType.parse("text/plain"), pwd);
            SharedPreferences sp = host.getActivity().mySharedPreferences;
            RequestBody deviceIdRB = RequestBody.create(MediaType.parse("text/plain"), sp.getString("udid", AntiqueTools.getDeviceId(host.getContext())));
            RequestBody emptyRB = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody codeRB = RequestBody.create(MediaType.parse("text/plain"), code);

            registerSubscription = AntiqueApplication.getInstance(host.getContext()).getServiceHelper().registerUser(phoneRB, pwdRB, deviceIdRB, codeRB, emptyRB).compose(host.getActivity().<UserRegisterBean>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserRegisterBean>() {
                @Override
                public void call(UserRegisterBean userRegisterBean) {
                    if ("1".equals(userRegisterBean.getSign())) {

                        // userNo must be stored before the user can reach step two, because the
                        // flag 1 upload sends this.userNo. -3 then swaps in the step-two views,
                        // and the host saves the phone and password with false as the third
                        // argument.
                        userNo = userRegisterBean.getUserNo();
                        avatarUrl = userRegisterBean.getAvatar();
                        messageHandler.sendEmptyMessage(-3);
                        //保存账号、密码
                        host.saveCredentials(phone, pwd, false);
                    } else {
                        messageHandler.obtainMessage(-4, userRegisterBean.getMsg()).sendToTarget();
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    messageHandler.obtainMessage(-4, "网络异常").sendToTarget();
                }
            });

        } else if (flag == 1) {//填写昵称和选择头像下一步(请求本地图片)
            // Uploads the avatar file held by the activity, the userNo from step one, the trimmed
            // nickname of the active layout and selectedGender. The local RequestBody named userNo
            // shadows the field, which is why this.userNo is used. A flag other than 0 or 1 sends
            // nothing.
            RequestBody requestHead = RequestBody.create(MediaType.parse("image/*"), host.getActivity().getAvatarFile());
            RequestBody userNo = RequestBody.create(MediaType.parse("text/plain"), this.userNo);
            RequestBody nickNameRB = RequestBody.create(MediaType.parse("text/plain"), (host.getActivity().mySharedPreferences.getInt("ate", 1) == 1 ? binding.registerEdtNickname : binding.nicknameInput).getText().toString().trim());
            RequestBody sexRB = RequestBody.create(MediaType.parse("text/plain"), selectedGender);

            registerSubscription = AntiqueApplication.getInstance(host.getContext()).getServiceHelper().updateUserIconName(requestHead, userNo, nickNameRB, sexRB).compose(host.getActivity().<UserRegisterBean>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserRegisterBean>() {
                @Override
                public void call(UserRegisterBean userRegisterBean) {
                    if ("1".equals(userRegisterBean.getSign())) {
                        messageHandler.sendEmptyMessage(-5);
                    } else {
                        messageHandler.obtainMessage(-4, userRegisterBean.getMsg()).sendToTarget();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    messageHandler.obtainMessage(-4, "网络异常").sendToTarget();
                }
            });

        }
    }

    /**
     * Empty presenter hook. The subscriptions created here end through their lifecycle bindings
     * instead.
     */
    @Override
    public void destory() {

    }

    /**
     * Lets the avatar flow record that an image is ready. Read by both step-two confirm buttons
     * and cleared by onPause.
     */
    public void setAvatarUploaded(boolean avatarUploaded) {
        this.avatarUploaded = avatarUploaded;
    }

    /**
     * Filters run in array order, so the length cap counts only the characters left after the
     * emoji and special-character filters. Example with maxLen 12: pasting 14 letters keeps the
     * first 12.
     */
    public void applyNameFilter(EditText editText, int maxLen) {
        editText.setFilters(new InputFilter[]{createEmojiFilter(), createSpecialCharFilter(), new InputFilter.LengthFilter(maxLen)});
    }

    /**
     * Same order as the name filter, with whitespace removal in place of the special-character
     * check. The constructor passes a cap of 15.
     */
    public void applyPasswordFilter(EditText editText, int maxLen) {
        editText.setFilters(new InputFilter[]{createEmojiFilter(), createWhitespaceFilter(), new InputFilter.LengthFilter(maxLen)});
    }

    /**
     * Removes characters that isEmojiChar flags and shows one toast per flagged character. A
     * Spanned source that loses no character has its spans copied onto the result so that
     * styling is not lost.
     */
    public InputFilter createEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isEmojiChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        Toast.makeText(host.getContext(), "不能含有emoji表情", Toast.LENGTH_SHORT).show();
                        // The extra increment also drops the char right after a flagged one. For
                        // an emoji stored as a surrogate pair, this removes the low half together
                        // with the flagged high half under a single toast.
                        i++;
                    }
                }

                // The filter returns a rebuilt sequence whether or not anything was removed. Spans
                // are copied only when the length is unchanged, because after a removal the source
                // offsets would no longer line up with the buffer.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);

                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    /**
     * 判断字符是不是emoji表情
     *
     * @param codePoint
     * @return true --是, false -- ⊙﹏⊙‖∣°不是
     */
    public boolean isEmojiChar(char codePoint) {
        // A char is flagged unless it is 0x0, tab, LF or CR, or lies in 0x20–0xD7FF or
        // 0xE000–0xFFFD. Surrogate halves (0xD800–0xDFFF), which encode characters beyond the
        // basic plane such as most emoji, are therefore flagged, as are other control chars like
        // 0x1B. 'A' (0x41) and '中' (0x4E2D) pass.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    public InputFilter createSpecialCharFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the input like the emoji filter but without skipping the following
                // char, so each removed char produces its own toast.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isSpecialChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        Toast.makeText(host.getContext(), "不能含有特殊符号", Toast.LENGTH_SHORT).show();
                    }
                }

                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);

                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    public InputFilter createWhitespaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // Same rebuild, using isWhitespaceChar. It shows the same toast text as the
                // special-character filter.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isWhitespaceChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        Toast.makeText(host.getContext(), "不能含有特殊符号", Toast.LENGTH_SHORT).show();
                    }
                }

                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);

                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    public boolean isSpecialChar(char c) {
        // Any Character.getType above LETTER_NUMBER (10) counts as special. Letters, marks,
        // decimal digits, letter numbers and unassigned chars are kept; spaces, controls, format,
        // private-use, surrogate, punctuation and symbol chars are removed. Example: '中'
        // (OTHER_LETTER, 5) and '7' (DECIMAL_DIGIT_NUMBER, 9) pass, while '_'
        // (CONNECTOR_PUNCTUATION) and ' ' (SPACE_SEPARATOR, 12) are dropped.
        return Character.getType(c) > 10;
    }

    public boolean isWhitespaceChar(char c) {
        // Compares Unicode categories, not chars. ' ' is SPACE_SEPARATOR and '\t', '\n' and '\r'
        // are all CONTROL, so any space separator (such as U+3000) and any control char counts as
        // whitespace.
        return Character.getType(c) == Character.getType(' ')
                || Character.getType(c) == Character.getType('\t')
                || Character.getType(c) == Character.getType('\n')
                || Character.getType(c) == Character.getType('\r');
    }
}
