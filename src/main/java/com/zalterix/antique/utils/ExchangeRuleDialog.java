/*
 * Shows a rules dialog that closes only through its close button, because the back key and outside
 * touches cannot cancel it.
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
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.DialogExchangeRuleBinding;

/**
 * 兑换规则Dialog
 */

public class ExchangeRuleDialog extends Dialog implements View.OnClickListener {
    private DialogExchangeRuleBinding binding;
    private LayoutInflater inflater;

    public ExchangeRuleDialog(@NonNull Context context) {
        this(context, R.style.ExchangeRuleDialog);
    }

    public ExchangeRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // The inflater is kept for onCreate, which inflates the layout when the dialog is first
        // created rather than in the constructor.
        inflater = LayoutInflater.from(context);
    }

    protected ExchangeRuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_rule, null, false);
        setContentView(binding.getRoot());
        // Both cancel paths are turned off, so the close button's onClick, which dismisses the
        // dialog, is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
