/*
 * Shows a second non-cancellable confirmation step with confirm and cancel buttons;
 * GiveFriendDialog opens it after the continue step is confirmed. The layout is inflated from
 * dialog_give_friend_message in onCreate. RxBinding click streams, throttled to one tap per second
 * and observed on the main thread, forward each tap to the OnMessageListener set through the
 * chainable setListener. Closing the dialog is left entirely to that listener.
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

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.DialogGiveFriendMessageBinding;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GiveFriendMessageDialog extends Dialog {
    @SuppressWarnings("unused")
    private Context context;
    private LayoutInflater inflater;
    private OnMessageListener listener;
    /**
     * Null until onCreate runs on the first show; bindClicks uses it, so the inflate must come
     * first.
     */
    private DialogGiveFriendMessageBinding binding;

    public interface OnMessageListener {
        void onConfirm();

        void onCancel();
    }

    public GiveFriendMessageDialog(@NonNull Context context) {
        this(context, R.style.GiveFriendDialog);
    }

    public GiveFriendMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    protected GiveFriendMessageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend_message, null, false);
        setContentView(binding.getRoot());
        bindClicks();
    }

    private void bindClicks() {
        // Repeated taps within one second of a delivered tap are dropped. For example, taps at 0
        // ms, 300 ms and 1100 ms deliver the first and third only.
        RxView.clicks(binding.confirmButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A tap with no listener set does nothing; the field is read per tap, so a
                        // listener set after show still takes effect.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Stream errors are consumed here and are not rethrown by RxJava.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxView.clicks(binding.cancelButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Returns this so GiveFriendDialog can build and configure it in one expression.
     */
    public GiveFriendMessageDialog setListener(OnMessageListener listener) {
        this.listener = listener;
        return this;
    }
}
