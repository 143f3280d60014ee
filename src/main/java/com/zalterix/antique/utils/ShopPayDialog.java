/*
 * Builds a payment dialog through a fluent Builder whose setters store a message, colours,
 * listeners and the close-icon flag. create() inflates a data-bound layout, sets the title and
 * close icon, then chooses between single mode, with one button, and pair mode, with two buttons.
 * Every wired button is throttled to one click per second and calls its listener with the dialog
 * and a button code. The dialog window is marked not focusable.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.concurrent.TimeUnit;

public class ShopPayDialog extends Dialog {

    public ShopPayDialog(Context context) {
        super(context);
    }

    public ShopPayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private String message;

        private View customView;

        /**
         * The binding is assigned by create(), so any method that touches it, such as
         * hideSingleButton, needs create() to have run first.
         */
        private com.zalterix.antique.databinding.AlertAntShopPayBinding binding;

        /**
         * This defaults to true, so the close icon shows unless setShowCancel(false) is called.
         */
        private boolean showCancel = true;

        private android.content.DialogInterface.OnClickListener firstListener;
        private android.content.DialogInterface.OnClickListener secondListener;
        private android.content.DialogInterface.OnClickListener singleListener;
        private android.content.DialogInterface.OnClickListener cancelListener;

        /**
         * Unset colours stay 0 and are passed to ImageUtils.setImageResource as they are.
         */
        private int firstColor;
        private int secondColor;
        private int singleColor;

        public Builder setSecondColor(int secondColor) {
            this.secondColor = secondColor;
            return this;
        }

        public Builder setFirstColor(int firstColor) {
            this.firstColor = firstColor;
            return this;
        }

        public Builder setSingleColor(int singleColor) {
            this.singleColor = singleColor;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder withDefaults() {
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setFirstListener(DialogInterface.OnClickListener listener) {
            this.firstListener = listener;
            return this;
        }

        public Builder setSecondListener(DialogInterface.OnClickListener listener) {
            this.secondListener = listener;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnClickListener listener) {
            this.singleListener = listener;
            return this;
        }

        /**
         * This works only after create(), because binding is null until then, and it hides the
         * single button in either mode.
         */
        public Builder hideSingleButton() {
            binding.ivNagtive.setVisibility(View.GONE);
            return this;
        }

        public ShopPayDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The ConstantDialog style is used, and the data-bound layout is added at full size.
            final ShopPayDialog dialog = new ShopPayDialog(context, R.style.ConstantDialog);
            binding = DataBindingUtil.inflate(inflater, R.layout.alert_ant_shop_pay, null, false);
            dialog.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // A null or empty message leaves the title text from the layout unchanged.
            if (!TextUtils.isEmpty(message)) {
                binding.titleText.setText(message);
            }

            if (showCancel == true) {
                binding.ivClose.setVisibility(View.VISIBLE);
            } else {
                binding.ivClose.setVisibility(View.GONE);
            }

            // Single mode wins whenever singleListener is set: both paired buttons are hidden, and
            // their listeners and colours are ignored.
            if (singleListener != null) {
                binding.ivWechat.setVisibility(View.GONE);
                binding.ivAlipay.setVisibility(View.GONE);
                binding.ivNagtive.setVisibility(View.VISIBLE);

                ImageUtils.setImageResource(binding.ivNagtive, singleColor);

                // throttleFirst passes only the first click in each one-second window, so two taps
                // 300 ms apart call the listener once.
                com.jakewharton.rxbinding.view.RxView.clicks(binding.ivNagtive)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object aVoid) {
                                // The single button reports BUTTON_NEGATIVE, the same code the
                                // close icon sends.
                                singleListener.onClick(dialog, BUTTON_NEGATIVE);
                            }
                        }, new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {
                            }
                        });
            } else {
                // In pair mode both buttons are shown and given their colour values even if their
                // listeners are missing, and a button without a listener stays unwired.
                binding.ivWechat.setVisibility(View.VISIBLE);
                binding.ivAlipay.setVisibility(View.VISIBLE);
                binding.ivNagtive.setVisibility(View.GONE);

                ImageUtils.setImageResource(binding.ivWechat, firstColor);

                ImageUtils.setImageResource(binding.ivAlipay, secondColor);

                if (firstListener != null) {
                    com.jakewharton.rxbinding.view.RxView.clicks(binding.ivWechat)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new rx.functions.Action1() {
                                @Override
                                public void call(Object aVoid) {
                                    // Both paired buttons report BUTTON_POSITIVE, so telling them
                                    // apart needs two separate listeners rather than the which
                                    // argument.
                                    firstListener.onClick(dialog, BUTTON_POSITIVE);
                                }
                            }, new rx.functions.Action1() {
                                @Override
                                public void call(Object throwable) {
                                }
                            });
                }
                if (secondListener != null) {
                    com.jakewharton.rxbinding.view.RxView.clicks(binding.ivAlipay)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new rx.functions.Action1() {
                                @Override
                                public void call(Object aVoid) {
                                    secondListener.onClick(dialog, BUTTON_POSITIVE);
                                }
                            }, new rx.functions.Action1() {
                                @Override
                                public void call(Object throwable) {
                                }
                            });
                }
            }

            // The close icon is wired only when cancelListener is set, even if showCancel makes it
            // visible.
            if (cancelListener != null) {
                com.jakewharton.rxbinding.view.RxView.clicks(binding.ivClose)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object aVoid) {
                                cancelListener.onClick(dialog, BUTTON_NEGATIVE);
                            }
                        }, new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {
                            }
                        });
            }
            // FLAG_NOT_FOCUSABLE stops the dialog window from ever receiving key input focus.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            return dialog;
        }
    }
}
