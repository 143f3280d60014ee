/*
 * Drives the account login popup: it attaches input filters to the password field and wires the
 * popup's buttons to actions. The "ate" value read from shared preferences picks one of two button
 * sets, each acting on its own account and password fields, and both send non-empty credentials
 * through view.saveCredentials. Every click stream is throttled to one click per second, observed
 * on the main thread and ended at the activity's DESTROY event. The filters drop characters
 * outside the ranges isEmojiChar accepts and whitespace-type characters, with a toast for each
 * drop, and then cap the length.
 */
package com.zalterix.antique.viewmodel;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueLoginAccountPopviewBinding;
import com.zalterix.antique.utils.LoginPopupManager;
import com.zalterix.antique.utils.LoginPopupManager2;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.PasswordModifyPopupManager;

import rx.Subscription;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public class AntiqueLoginAccountViewModel implements LoginContract.Presenter {
    private static final String TAG ="AntiqueLoginAccountVM";
    private LoginContract.View2 view;
    private AntiqueLoginAccountPopviewBinding binding;
    private Subscription subscription;
    /**
     * The filters are set before the buttons are bound. Only binding.password receives them here,
     * with a cap of 15 chars; passwordInput and the account fields get no filters from this class.
     */
    public AntiqueLoginAccountViewModel(LoginContract.View2 view,AntiqueLoginAccountPopviewBinding binding){
        this.view=view;
        this.binding=binding;
        setInputLimits(binding.password,15);
        bindLoginButtons();
    }
    private void bindLoginButtons(){
        // "ate" is written by SplashViewModel from the server's examine status. If the key was
        // never written, the default of 1 selects the first button set. The buttons are bound
        // once, at construction, so the choice is fixed for this popup's life.
        int ate=view.getActivity().mySharedPreferences.getInt("ate", 1);
        if (ate==1){//审核模式下绑定另一套按钮
            // throttleFirst passes the first click in each 1000 ms window and drops the rest, so
            // only the first of several quick taps plays the sound and hides the popup.
            com.jakewharton.rxbinding.view.RxView.clicks(binding.backToExamineButton)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            LoginPopupManager2.getInstance().hidePopup();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.registerText)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Opens the registration popup through LoginPopupManager while this
                            // popup stays open; only the close buttons call hidePopup.
                            LoginPopupManager.getInstance().showWithAction("normal","");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.loginForgetPassword)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Forgot-password in both branches opens the same
                            // PasswordModifyPopupManager popup, and unlike the close and login
                            // buttons it plays no sound.
                            PasswordModifyPopupManager.getInstance().show();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.loginButtonExamine)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            // This branch reads accountInput and passwordInput, not phoneNumber
                            // and password, so the 15-char filters set in the constructor do not
                            // shape what is sent here.
                            String username=binding.accountInput.getText().toString();
                            String password=binding.passwordInput.getText().toString();
                            // TextUtils.isEmpty treats null and "" as empty, so a value of only
                            // spaces passes this check. Both fields must be filled before
                            // saveCredentials is called; otherwise only the toast appears.
                            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
                                view.saveCredentials(username,password,false);
                            }else{
                                Toast.makeText(view.getContext(), "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.wechatLoginExamine)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // This button only shows the loading indicator; nothing else is done
                            // on this click.
                            view.showLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }else {
            // Second set: the same four roles as the first set's close, register, forgot-password
            // and login buttons, bound to different views, and with no WeChat button.
            com.jakewharton.rxbinding.view.RxView.clicks(binding.closeButton)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            LoginPopupManager2.getInstance().hidePopup();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.quickRegisterHint)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            LoginPopupManager.getInstance().showWithAction("normal","");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.forgetPasswordHint)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            PasswordModifyPopupManager.getInstance().show();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            com.jakewharton.rxbinding.view.RxView.clicks(binding.loginButton)
                    .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                            // The password field carries the emoji, special-char and 15-char
                            // filters, so its text has already had those characters dropped.
                            // phoneNumber has no filters from this class.
                            String username = binding.phoneNumber.getText().toString();
                            String password = binding.password.getText().toString();
                            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
                                view.saveCredentials(username,password,false);
                            }else{
                                Toast.makeText(view.getContext(), "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                            }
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
     * Filters run in array order, each on the previous one's output, so the cap of lenghth chars
     * counts what is left after the two dropping filters. setFilters replaces any filters the
     * field already had.
     */
    public void setInputLimits(EditText editText,int lenghth){
        InputFilter[] filters={
                createEmojiFilter(),
                createSpecialCharFilter(),
            new InputFilter.LengthFilter(lenghth)
        };
        editText.setFilters(filters);
    }
    /**
     * The returned filter copies each char of source[start, end) that isEmojiChar accepts into a
     * buffer. On a rejected char it toasts and also steps past the next char, so for a surrogate
     * pair both halves go: a char above U+FFFF arrives as a high surrogate, which lies outside
     * every accepted range, and the i++ skips its low surrogate.
     */
    public InputFilter createEmojiFilter(){
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer=new StringBuffer();
                for (int i=start;i<end;i++){
                    char codePoint=source.charAt(i);
                    if (!isEmojiChar(codePoint)){
                        buffer.append(codePoint);
                    }else{
                        Toast.makeText(view.getContext(), "不能含有emoji表情", Toast.LENGTH_SHORT).show();
                        i++;
                    }
                }
                // When nothing was dropped and the source had spans, the spans are copied onto the
                // result so they survive. If anything was dropped, the plain buffer is returned
                // and the spans are lost, since their offsets would no longer line up.
                if (source instanceof Spanned && buffer.length()==end-start){
                    SpannableString spannableString=new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned)source,start,end,null,spannableString,0);
                    return spannableString;
                }else{
                    return buffer;
                }
            }
        };
    }
    /**
     * Returns true for chars outside the ranges it lists. 0x0, tab, LF, CR, 0x20 to 0xD7FF and
     * 0xE000 to 0xFFFD are accepted, so other control chars such as 0x1 or 0x1F, any surrogate
     * from 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF all count as emoji.
     */
    public boolean isEmojiChar(char ch) {
        return !(ch==0x0 || ch == 0x9 || ch == 0xA || ch == 0xD || (ch >= 0x20 && ch <= 0xD7FF) || (ch >= 0xE000 && ch <= 0xFFFD) || (ch >= 0x10000 && ch <= 0x10FFFF));
    }
    /**
     * Works like the emoji filter but tests isWhitespaceChar and has no i++ after a rejection.
     * Each rejected char raises its own toast, so pasting "a b c" shows two toasts.
     */
    public InputFilter createSpecialCharFilter(){
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer=new StringBuffer();
                for (int i=start;i<end;i++){
                    char codePoint=source.charAt(i);
                    if (!isWhitespaceChar(codePoint)){
                        // trimToSize shrinks the buffer's capacity after each append; it does not
                        // change the contents.
                        buffer.append(codePoint).trimToSize();
                    }else{
                        Toast.makeText(view.getContext(), "不能含有特殊符号", Toast.LENGTH_SHORT).show();
                        // Only the rejected char is dropped. A paste of "a b" becomes "ab".
                    }
                }
                if (source instanceof Spanned && buffer.length()==end-start){
                    SpannableString spannableString=new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source,start,end,null,spannableString,0);
                    return spannableString;
                }else{
                    return buffer;
                }
            }
        };
    }
    /**
     * Compares Unicode general categories, not chars: ' ' is SPACE_SEPARATOR and '\t', '\n' and
     * '\r' are CONTROL. So every space separator, such as U+00A0 or U+3000, and every control
     * char, such as 0x1 or 0x7F, counts, while a plain letter does not.
     */
    public boolean isWhitespaceChar(char ch){
        boolean b=false;
        if (Character.getType(ch)==Character.getType(' ') ||
                Character.getType(ch)==Character.getType('\t') ||
                Character.getType(ch)==Character.getType('\n') ||
                Character.getType(ch)==Character.getType('\r')
                ){
            b=true;
        }
        return b;
    }
}
