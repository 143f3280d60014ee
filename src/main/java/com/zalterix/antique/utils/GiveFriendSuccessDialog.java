/*
 * Shows a non-cancellable dialog, inflated from dialog_give_friend_success, that closes itself on
 * a countdown started at each show. show subscribes to Countdown.countdown(2) before displaying
 * the window and dismisses on completion or error. dismiss unsubscribes the stored subscription,
 * so a close before the countdown ends stops further callbacks reaching this dialog, and then
 * closes the window.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.DialogGiveFriendSuccessBinding;

import rx.Subscriber;
import rx.Subscription;

public class GiveFriendSuccessDialog extends Dialog {
    private LayoutInflater inflater;
    private DialogGiveFriendSuccessBinding binding;
    /**
     * Replaced on every show and null before the first show, which is why dismiss checks it.
     */
    private Subscription subscription;

    public GiveFriendSuccessDialog(@NonNull Context context) {
        this(context, R.style.GiveFriendSuccessDialog);
    }

    public GiveFriendSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        inflater = LayoutInflater.from(context);
    }

    protected GiveFriendSuccessDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend_success, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Closes itself once the two-step countdown ends
        subscription = Countdown.countdown(2)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The dialog closes on completion and on failure alike, so an error in the
                        // countdown still takes it off screen.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
        super.show();
    }

    @Override
    public void dismiss() {
        // dismiss is reached both from the countdown callbacks and from outside callers; in either
        // case super.dismiss runs after the unsubscribe.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.dismiss();
    }
}
