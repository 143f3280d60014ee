/*
 * Shows the result of opening a lucky box in a dialog that can be closed only through its confirm
 * image. Each constructor captures a LayoutInflater from the given context. onCreate uses that
 * inflater to build the data-bound layout and wires the confirm tap to dismiss().
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.DialogLuckyBoxOpenResultBinding;

import java.util.concurrent.TimeUnit;

public class LuckyBoxOpenResultDialog extends Dialog {

    private LayoutInflater inflater;
    private DialogLuckyBoxOpenResultBinding binding;

    public LuckyBoxOpenResultDialog(@android.support.annotation.NonNull Context context) {
        this(context, R.style.LuckyBoxOpenResultDialog);
    }

    public LuckyBoxOpenResultDialog(@android.support.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
        // onCreate relies on this inflater, so any further constructor must set it too.
        inflater = LayoutInflater.from(context);
    }

    protected LuckyBoxOpenResultDialog(@android.support.annotation.NonNull Context context, boolean cancelable, @android.support.annotation.Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created only in onCreate, so binding is null until the dialog is first
        // shown.
        binding = android.databinding.DataBindingUtil.inflate(inflater,R.layout.dialog_lucky_box_open_result,null,false);
        setContentView(binding.getRoot());
        // Back presses and touches outside are both ignored, which leaves the confirm image as the
        // only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Taps within 1000 ms of the first accepted tap are dropped, so a double tap calls
        // dismiss() once; observeOn keeps dismiss() on the main thread.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.resultConfirmImage).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object aVoid) {
                dismiss();
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object throwable) {

            }
        });

    }
}
