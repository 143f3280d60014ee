/*
 * Runs a password-change popup by wiring click streams on one of two sets of controls in the same
 * binding, chosen by the integer preference "ate". Asking for an SMS code checks the typed phone
 * number, opens a Geetest captcha dialog, and sends the captcha result with the phone to
 * verifyLogin. A reply whose sign is "1" sets codeVerified and starts a countdown that holds the
 * code button. The submit handlers require codeVerified, check the typed fields, call
 * updateUserPassword, and hide the popup through PasswordModifyPopupManager on success. Every Rx
 * stream here is bound to the host activity's lifecycle, and two password fields get input filters
 * that strip some characters and cap the length.
 */
package com.zalterix.antique.viewmodel;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.contract.SilentContract;
import com.zalterix.antique.databinding.PopAntiquePasswordModifyViewBinding;
import com.zalterix.antique.model.SignMsgBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.PasswordModifyPopupManager;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the password-change popup, built from a view that supplies the activity, its
 * context, its shared preferences and its Geetest helper, plus the popup's data binding.
 */
public class PasswordModifyViewModel implements SilentContract.Presenter{
    /**
     * Source of getActivity() and getContext(); the activity also carries mySharedPreferences and
     * gt3GeetestUtils, which this class reads directly.
     */
    private LoginContract.View2 view;
    private Subscription subscription;
    private static final String TAG = "AntiquePasswordModifyVM";
    /**
     * Seconds left in whichever SMS countdown is running; both countdown methods reset it to 30
     * and pre-decrement it on each tick before showing it.
     */
    private int countdown = 30;
    private boolean countingDown;
    private static final String GEETEST_START_URL = "https://server.example/MegaAntique/gt3/web/StartCaptchaServlet.php";
    private static final String GEETEST_VERIFY_URL = "https://server.example/MegaAntique/gt3/web/VerifyLoginServlet.php";
    /**
     * Gate for both submit buttons: set to true only after a verifyLogin reply with sign "1", and
     * not set back to false anywhere in this class.
     */
    private boolean codeVerified = false;
    /**
     * Holds the controls for both layouts; bindClicks decides which set gets handlers.
     */
    private PopAntiquePasswordModifyViewBinding binding;
    private boolean canSubmit;
    /**
     * Filters go only on password and passwordAgain, capped at 15 characters, and are set before
     * any click handler exists; the edtNewPwd fields used by the other control set are left
     * without filters.
     */
    public PasswordModifyViewModel(LoginContract.View2 view, PopAntiquePasswordModifyViewBinding binding) {
        this.view = view;
        this.binding = binding;
        applyInputFilters(binding.password, 15);
        applyInputFilters(binding.passwordAgain, 15);
        bindClicks();
    }

    /**
     * Binds exactly one group of three buttons: "ate" equal to 1, or absent because the default is
     * 1, selects ivBack, ivConfirmChange and sendMsg; any other value selects closeBtn, confirmBtn
     * and modifyPswGetCodeBtn. Each stream lives until the activity's DESTROY event, and
     * throttleFirst drops taps that arrive within 1000 ms of the last handled one, so a double tap
     * submits or starts a captcha only once.
     */
    private void bindClicks() {

            // 根据 "ate" 配置决定绑定哪一组控件
            if (view.getActivity().mySharedPreferences.getInt("ate",1)==1){
                // Back button of the first layout: plays the click sound and hides the popup
                // without touching any field.
                RxView.clicks(binding.ivBack)
                        .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                canSubmit=true;
                                PasswordModifyPopupManager.getInstance().hide();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

                // Submit button of the first layout, reading the edtPhone, edtCode, edtNewPwd and
                // edtNewPwdConfirm fields.
                RxView.clicks(binding.ivConfirmChange) .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                // Until a captcha and verifyLogin round succeeds, every tap only
                                // shows the toast in the else branch below, whatever the fields
                                // hold.
                                if (codeVerified) {
                                    String phone = binding.edtPhone.getText().toString().trim();
                                    String verifyCode = binding.edtCode.getText().toString().trim();
                                    String password = binding.edtNewPwd.getText().toString().trim();
                                    String passwordAgain = binding.edtNewPwdConfirm.getText().toString().trim();
                                    // Checks run in order and stop at the first failure: phone,
                                    // code, password, length of at least 6, then match. For
                                    // example, password "abc12" has 5 characters and stops at the
                                    // length toast, while "abc123" with an empty confirmation
                                    // reaches the last else and gets the mismatch toast.
                                    if (TextUtils.isEmpty(phone)) {
                                        Toast.makeText(view.getContext(), "请填写手机号" , Toast.LENGTH_SHORT).show();
                                    } else if (TextUtils.isEmpty(verifyCode)) {
                                        Toast.makeText(view.getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
                                    } else if (TextUtils.isEmpty(password)) {
                                        Toast.makeText(view.getContext(), "请填写密码", Toast.LENGTH_SHORT).show();
                                    } else if (password.length() < 6) {
                                        Toast.makeText(view.getContext(), "密码长度应不小于6位", Toast.LENGTH_SHORT).show();
                                    } else if (!TextUtils.isEmpty(passwordAgain) && passwordAgain.equals(password)) {
                                        // Arguments are trimmed and passed as phone, password,
                                        // code, matching changePassword's parameter order rather
                                        // than the order the fields were read.
                                        changePassword(phone, password, verifyCode);
                                    } else {
                                        Toast.makeText(view.getContext(), "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(view.getContext(), "请先完成手机验证码的验证" , Toast.LENGTH_SHORT).show();

                                }


                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

                // Code button of the first layout; requestSmsCodeForBinding reads edtPhone and
                // drives the sendMsg text countdown.
                RxView.clicks(binding.sendMsg)
                        .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                requestSmsCodeForBinding();

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
            } else {
                // Same three roles as the first branch, bound to this layout's own controls.
                RxView.clicks(binding.closeBtn)
                        .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                canSubmit=true;
                                PasswordModifyPopupManager.getInstance().hide();

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

                RxView.clicks(binding.confirmBtn) .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                if (codeVerified) {
                                    // These fields are the ones given emoji, whitespace and length
                                    // filters in the constructor, so their text has already been
                                    // stripped before it is trimmed here.
                                    String phone = binding.phoneNumber.getText().toString().trim();
                                    String verifyCode = binding.phoneCode.getText().toString().trim();
                                    String password = binding.password.getText().toString().trim();
                                    String passwordAgain = binding.passwordAgain.getText().toString().trim();
                                    if (TextUtils.isEmpty(phone)) {
                                        Toast.makeText(view.getContext(), "请填写手机号" , Toast.LENGTH_SHORT).show();
                                    } else if (TextUtils.isEmpty(verifyCode)) {
                                        Toast.makeText(view.getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
                                    } else if (TextUtils.isEmpty(password)) {
                                        Toast.makeText(view.getContext(), "请填写密码", Toast.LENGTH_SHORT).show();
                                    } else if (password.length() < 6) {
                                        Toast.makeText(view.getContext(), "密码长度应不小于6位", Toast.LENGTH_SHORT).show();
                                    } else if (!TextUtils.isEmpty(passwordAgain) && passwordAgain.equals(password)) {
                                        changePassword(phone, password, verifyCode);
                                    } else {
                                        Toast.makeText(view.getContext(), "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(view.getContext(), "请先完成手机验证码的验证" , Toast.LENGTH_SHORT).show();

                                }


                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });

                // Code button of the second layout; requestSmsCode reads phoneNumber and swaps
                // this button for the phoneCheckCountdown view during its countdown.
                RxView.clicks(binding.modifyPswGetCodeBtn)
                        .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                                requestSmsCode();

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
            }

        }

    @Override
    public void destory() {

    }

    /**
     * 更改密码
     */
    private void changePassword(String phone, String psw, String code) {
        // Sends the update on an io thread and handles the reply on the main thread;
        // bindToLifecycle ties the request to the activity's lifecycle so results are not handled
        // after it ends.
        subscription = AntiqueApplication.getInstance(view.getActivity()).getServiceHelper().updateUserPassword(phone, psw, code)
                .compose(view.getActivity().<SignMsgBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignMsgBean>() {
                    @Override
                    public void call(SignMsgBean model) {
                        // Sign "1" is taken as success; for any other sign the server's message is
                        // shown and the popup stays open so the user can edit the fields and
                        // submit again.
                        if (model.getSign().equals("1")) {
                            Toast.makeText(view.getContext(), "更改密码成功", Toast.LENGTH_SHORT).show();
                            PasswordModifyPopupManager.getInstance().hide();
                        } else {
                            Toast.makeText(view.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse failures are logged and reported with a toast.
                        Log.e(TAG, "call: " + throwable.getMessage());
                        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 请求短信验证码
     */
    public void requestSmsCode() {
        // The phone text is used untrimmed here, unlike in the submit handlers, so surrounding
        // spaces reach AntiqueTools.isPhoneNumber and verifyLogin as typed.
        String phone = binding.phoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(view.getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!AntiqueTools.isPhoneNumber(phone)) {
            Toast.makeText(view.getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            // Starts the Geetest flow with the two captcha URLs; of the listener callbacks, only
            // gt3CaptchaApi1, gt3SetIsCustom and the two-argument gt3GetDialogResult have bodies,
            // and the rest are left empty.
            view.getActivity().gt3GeetestUtils.getGeetest(view.getActivity(), GEETEST_START_URL, GEETEST_VERIFY_URL, null, new GT3GeetestBindListener() {
                @Override
                public void gt3CloseDialog(int i) {
                }

                @Override
                public void gt3DialogReady() {
                }

                @Override
                public void gt3FirstResult(JSONObject jsonObject) {
                }

                // Adds the phone number as an extra parameter, captured from the local variable
                // checked above.
                @Override
                public Map<String, String> gt3CaptchaApi1() {
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", phone);
                    return map;
                }

                @Override
                public boolean gt3SetIsCustom() {
                    // Returns true; the captcha outcome is then handled in the two-argument
                    // gt3GetDialogResult below, which carries out the server-side verification
                    // step.
                    return true;
                }

                @Override
                public void gt3GetDialogResult(String result) {
                }

                @Override
                public void gt3GetDialogResult(boolean success, String result) {
                    // A failed captcha does nothing here. On success the result JSON must hold
                    // geetest_challenge, geetest_validate and geetest_seccode; if any key is
                    // missing, getString throws, verifyLogin is never called, and the catch below
                    // only prints the stack trace without a toast.
                    if (success) {
                        try {

                            JSONObject jsonObject = new JSONObject(result);

                            // Sends the three captcha values and the phone in one request; the
                            // call runs on an io thread and is bound to the activity lifecycle
                            // like the other requests.
                            AntiqueApplication.getInstance(view.getActivity()).getServiceHelper().verifyLogin(jsonObject.getString("geetest_challenge"), jsonObject.getString("geetest_validate"), jsonObject.getString("geetest_seccode"), phone)
                                    .compose(view.getActivity().<SignMsgBean>bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<SignMsgBean>() {
                                        @Override
                                        public void call(SignMsgBean model) {
                                            // Success marks the code as verified and closes the
                                            // captcha with a finish state. The button is made
                                            // unclickable before the countdown starts, and only
                                            // the countdown's completion or error makes it
                                            // clickable again.
                                            if (model.getSign().equals("1")) {
                                                codeVerified = true;
                                                view.getActivity().gt3GeetestUtils.gt3TestFinish();
                                                binding.modifyPswGetCodeBtn.setClickable(false);
                                                startSmsCountdown();
                                                Toast.makeText(view.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();
                                            } else {//关闭验证
                                                // Any other sign closes the captcha dialog and
                                                // leaves codeVerified unchanged, so submit stays
                                                // blocked.
                                                view.getActivity().gt3GeetestUtils.gt3TestClose();
                                                Toast.makeText(view.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // Network or parsing errors show the throwable's own
                                            // message rather than the net_content string used by
                                            // changePassword.
                                            Toast.makeText(view.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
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
            // Called right after getGeetest starts the flow, passing false to the helper's
            // setDialogTouch.
            view.getActivity().gt3GeetestUtils.setDialogTouch(false);
        }
    }


    /**
     * Same captcha and verifyLogin flow as requestSmsCode, but it reads edtPhone, and on success
     * it disables sendMsg and runs the text-only startBindCountdown instead of swapping views.
     */
    public void requestSmsCodeForBinding() {
        String phone = binding.edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(view.getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!AntiqueTools.isPhoneNumber(phone)) {
            Toast.makeText(view.getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {

        view.getActivity().gt3GeetestUtils.getGeetest(view.getActivity(), GEETEST_START_URL, GEETEST_VERIFY_URL, null, new GT3GeetestBindListener() {
            @Override
            public void gt3CloseDialog(int i) {
            }

            @Override
            public void gt3DialogReady() {
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
            }

            @Override
            public Map<String, String> gt3CaptchaApi1() {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                return map;
            }

            @Override
            public boolean gt3SetIsCustom() {
                return true;
            }

            @Override
            public void gt3GetDialogResult(String result) {
            }

            @Override
            public void gt3GetDialogResult(boolean success, String result) {
                if (success) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);

                        AntiqueApplication.getInstance(view.getActivity()).getServiceHelper().verifyLogin(jsonObject.getString("geetest_challenge"), jsonObject.getString("geetest_validate"), jsonObject.getString("geetest_seccode"), phone)
                                .compose(view.getActivity().<SignMsgBean>bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<SignMsgBean>() {
                                    @Override
                                    public void call(SignMsgBean model) {
                                        if (model.getSign().equals("1")) {
                                            codeVerified = true;
                                            view.getActivity().gt3GeetestUtils.gt3TestFinish();
                                            // Both calls run in the same main-thread callback and
                                            // the first tick comes a second later, so sendMsg is
                                            // already unclickable before any countdown text
                                            // appears.
                                            startBindCountdown();
                                            binding.sendMsg.setClickable(false);
                                            Toast.makeText(view.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {//关闭验证
                                            view.getActivity().gt3GeetestUtils.gt3TestClose();
                                            Toast.makeText(view.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Toast.makeText(view.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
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
        view.getActivity().gt3GeetestUtils.setDialogTouch(false);
        }
    }

    /**
     * Counts down in sendMsg's own text. There is no initial text, so the old label stays for the
     * first second; take(29) gives 29 ticks showing 29s down to 1s, then completion restores the
     * label and makes the button clickable about 29 seconds after the start.
     */
    private void startBindCountdown() {
        countdown = 30;

        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(29)
                .compose(view.getActivity().<Long>bindToLifecycle())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        binding.sendMsg.setClickable(true);
                        binding.sendMsg.setText("获取验证码");
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.sendMsg.setClickable(true);
                        binding.sendMsg.setText("获取验证码");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Pre-decrement: the first tick turns 30 into 29 and shows "29s后重试"; the
                        // 29th tick shows "1s后重试".
                        binding.sendMsg.setText(--countdown + "s后重试");
                    }
                });
    }


    /**
     * 开始倒计时
     */
    private void startSmsCountdown() {
        // Shows "30s后重试" at once, hides the code button and shows the countdown view in its place.
        // take(30) then gives 30 ticks showing 29s down to 0s, so "0s后重试" is visible for one tick
        // before completion swaps the views back.
        countdown = 30;

        countingDown = true;
        binding.phoneCheckCountdown.setText("30s后重试");
        binding.modifyPswGetCodeBtn.setVisibility(View.GONE);
        binding.phoneCheckCountdown.setVisibility(View.VISIBLE);
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(30)
                .compose(view.getActivity().<Long>bindToLifecycle())
                .subscribe(new Subscriber<Long>() {
                    // Completion and error run the same reset, so the code button comes back and
                    // is clickable again whether the timer ends normally or fails.
                    @Override
                    public void onCompleted() {
                        binding.modifyPswGetCodeBtn.setVisibility(View.VISIBLE);
                        binding.phoneCheckCountdown.setVisibility(View.GONE);
                        // Resets the hidden countdown view's text; the next countdown overwrites
                        // it straight away with "30s后重试".
                        binding.phoneCheckCountdown.setText("发送验证码");
                        binding.modifyPswGetCodeBtn.setClickable(true);
                        countingDown = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.modifyPswGetCodeBtn.setVisibility(View.VISIBLE);
                        binding.phoneCheckCountdown.setVisibility(View.GONE);
                        binding.phoneCheckCountdown.setText("发送验证码");
                        binding.modifyPswGetCodeBtn.setClickable(true);
                        countingDown = false;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.phoneCheckCountdown.setText(--countdown + "s后重试");
                    }
                });
    }

    /**
     * 添加输入限制
     */
    public void applyInputFilters(EditText editText, int characterLimit) {
        // Android runs the filters in array order, each taking the previous one's output. Emoji
        // and whitespace-class characters are removed first, then LengthFilter limits the combined
        // text to characterLimit chars, counting text already in the field.
        editText.setFilters(new InputFilter[]{
                createEmojiFilter(),
                createSpecialCharFilter(),
                new InputFilter.LengthFilter(characterLimit)
        });
    }

    /**
     * 屏蔽 emoji表情输入
     */
    public InputFilter createEmojiFilter() {
        // Keeps each char of the inserted range that isEmoji accepts and shows a toast for each
        // one it drops. A dropped char also skips the char after it, so for a surrogate pair the
        // high half (0xD800 to 0xDBFF) fails isEmoji and the whole supplementary character, as
        // used by most emoji, is removed together.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isEmoji(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        Toast.makeText(view.getContext(), "不能含有emoji表情", Toast.LENGTH_SHORT).show();
                        i++;
                    }

                }
                // Returns a Spanned when the source was Spanned and nothing was removed, so
                // span-carrying input such as IME composing text keeps its spans.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString spannableString = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, spannableString, 0);
                    return spannableString;
                } else {
                    // A non-null return replaces the inserted text, so even unchanged plain input
                    // comes back as this buffer's copy of the same chars.
                    return buffer;
                }
            }
        };
    }

    /**
     * 判断字符是否为 emoji
     */
    public boolean isEmoji(char codePoint) {
        // Returns true for any char outside the listed ranges: control chars other than tab, LF
        // and CR, surrogate halves 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF. For example, 'A'
        // (0x41) falls in 0x20 to 0xD7FF and is kept, while 0xD83D is a high surrogate and is
        // rejected.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF))
        );
    }

    /**
     * 屏蔽 特殊字符输入
     */
    public InputFilter createSpecialCharFilter() {
        // Drops every inserted char that isSpecialChar flags, with one toast per dropped char and
        // no skipping of the next char. Surviving text is rebuilt the same way as in the emoji
        // filter.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!isSpecialChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        Toast.makeText(view.getContext(), "不能含有特殊符号", Toast.LENGTH_SHORT).show();
                    }

                }
                // Spans are copied only when nothing was removed, because after a removal the
                // source offsets no longer line up with the buffer.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString spannableString = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, spannableString, 0);
                    return spannableString;
                } else {
                    return buffer;
                }
            }
        };
    }

    /**
     * 判断字符是否与空格或制表、换行、回车同类
     */
    public boolean isSpecialChar(char codePoint) {
        // The four comparisons reduce to two categories: ' ' is SPACE_SEPARATOR, while tab, LF and
        // CR are all CONTROL. Any space separator, such as the ideographic space U+3000, and any
        // control char are rejected, and letters, digits and punctuation pass.
        return Character.getType(codePoint) == Character.getType(' ')||
                Character.getType(codePoint) == Character.getType('\t') ||
                Character.getType(codePoint) == Character.getType('\n') ||
                Character.getType(codePoint) == Character.getType('\r');
    }

    public void setCanSubmit() {
        this.canSubmit = true;
    }
}
