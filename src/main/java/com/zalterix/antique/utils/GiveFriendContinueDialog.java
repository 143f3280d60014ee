/*
 * Shows a non-cancellable confirmation dialog with confirm and cancel buttons. The layout is
 * inflated from dialog_give_friend_continue in onCreate, and the buttons are wired through
 * RxBinding click streams. Each tap is throttled to one per second, delivered on the main thread
 * and passed to the OnContinueListener given to the chainable setListener. The dialog never closes
 * itself, so the listener decides when to dismiss it.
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
import com.zalterix.antique.databinding.DialogGiveFriendContinueBinding;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GiveFriendContinueDialog extends Dialog {
    @SuppressWarnings("unused")
    private Context context;
    private LayoutInflater inflater;
    private OnContinueListener listener;
    /**
     * Null until onCreate runs on the first show; bindClicks depends on it, so it must be called
     * only after the inflate.
     */
    private DialogGiveFriendContinueBinding binding;

    public interface OnContinueListener {
        void onConfirm();

        void onCancel();
    }

    public GiveFriendContinueDialog(@NonNull Context context) {
        this(context, R.style.GiveFriendDialog);
    }

    public GiveFriendContinueDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    protected GiveFriendContinueDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Inflated with no parent and without attaching, then installed as the whole content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend_continue, null, false);
        setContentView(binding.getRoot());
        bindClicks();
    }

    private void bindClicks() {
        // throttleFirst passes the first tap and drops the rest for one second. For example, taps
        // at 0 ms, 400 ms and 1200 ms deliver only the first and third.
        RxView.clicks(binding.confirmButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The listener field is read at tap time, so setListener may be called
                        // before or after show; with no listener a tap does nothing.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                }, new Action1<Throwable>() {
                    // An empty error handler means a stream error is swallowed instead of being
                    // thrown as RxJava's missing-onError exception.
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
     * Returns this so construction and listener setup can be chained, as GiveFriendDialog does.
     */
    public GiveFriendContinueDialog setListener(OnContinueListener listener) {
        this.listener = listener;
        return this;
    }
}
