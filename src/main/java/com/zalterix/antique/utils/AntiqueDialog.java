/*
 * Builds a dialog whose layout is picked by the style value, then wires up to three image views in
 * that layout to the listeners the caller registered. The builder only stores settings until
 * build(), which inflates the layout, fills the three views with drawables through Glide and
 * subscribes a throttled click stream to each view whose listener is non-null. Each accepted click
 * plays a button sound and then calls its listener with the dialog and a button constant. The
 * dialog is returned unshown.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AntiqueDialog extends Dialog {
    public AntiqueDialog(Context context) {
        super(context);
    }

    public AntiqueDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Only the value 1 selects the avatar layout in build(); 0 (the default when setStyle is
         * never called) and every other value give the pay selector layout.
         */
        private int style = 0;
        /**
         * The three listeners are tied to views by position, not by label: positive goes to the
         * first view, negative to the second and neutral to the third, in whichever layout is
         * chosen.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener neutralListener;

        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener onClickListener) {
            this.positiveListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener onClickListener) {
            this.negativeListener = onClickListener;
            return this;
        }

        public Builder setNeutralButton(DialogInterface.OnClickListener onClickListener) {
            this.neutralListener = onClickListener;
            return this;
        }

        public AntiqueDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The dialog is created with the R.style.Dialog theme before any content is added, so
            // the inflated layout is placed inside that theme's window.
            final AntiqueDialog dialog = new AntiqueDialog(context,R.style.Dialog);
            final View layout;
            final ImageView firstView;
            final ImageView secondView;
            final ImageView thirdView;
            // For example, setStyle(1) inflates alert_update_avatar and binds its cancel, camera
            // and album views, while setStyle(2) falls through to alert_pay_selector with its
            // close, ali and wechat views.
            if (style == 1) {
                layout = inflater.inflate(R.layout.alert_update_avatar, null);
                // The layout is inflated with a null parent, so these MATCH_PARENT params are what
                // size it inside the dialog's content area.
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                firstView = (ImageView) layout.findViewById(R.id.antique_select_avatar_cancel);
                secondView = (ImageView) layout.findViewById(R.id.antique_select_avatar_camera);
                thirdView = (ImageView) layout.findViewById(R.id.antique_select_avatar_album);
                // Loading through the application context means these requests are not tied to an
                // activity's lifecycle.
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_select_avatar_cancel_to_examine).into(firstView);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_select_avatar_camera_to_examine).into(secondView);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_select_avatar_album_to_examine).into(thirdView);
            } else {
                layout = inflater.inflate(R.layout.alert_pay_selector, null);
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView selector_bg = (ImageView) layout.findViewById(R.id.pay_selector_bg);
                firstView = (ImageView) layout.findViewById(R.id.pay_selector_close);
                TextView tittle = (TextView) layout.findViewById(R.id.antique_select_headicon_title);
                secondView = (ImageView) layout.findViewById(R.id.pay_selector_ali);
                thirdView = (ImageView) layout.findViewById(R.id.pay_selector_wechat);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_close_btn).into(firstView);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_upload_from_camera).into(secondView);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_upload_from_album).into(thirdView);
                Glide.with(context.getApplicationContext()).load(R.drawable.antique_login_account_bg).into(selector_bg);
                tittle.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            }

            // With throttleFirst, the first click in each 1000 ms window passes and the rest are
            // dropped, e.g. clicks at 0, 400 and 1100 ms trigger the listener at 0 and 1100 only.
            if (positiveListener != null) {
                // clicks are throttled to one per second
                RxView.clicks(firstView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                                // The listener receives the dialog itself, so it is the listener's
                                // job to dismiss it; nothing here dismisses it.
                                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        }, new Action1() {
                            // RxJava 1 throws OnErrorNotImplementedException when a stream fails
                            // with no error action, so this empty action keeps an error from
                            // crashing the app.
                            @Override
                            public void call(Object o) {
                                // errors are ignored
                            }
                        });
            }
            // The second view reports BUTTON_NEGATIVE, whichever layout supplied it.
            if (negativeListener != null) {
                RxView.clicks(secondView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                        }, new Action1() {
                            @Override
                            public void call(Object o) {
                                // errors are ignored
                            }
                        });
            }
            // The third view reports BUTTON_NEUTRAL; a view with no listener simply gets no click
            // handling.
            if (neutralListener != null) {
                RxView.clicks(thirdView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                                neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                            }
                        }, new Action1() {
                            @Override
                            public void call(Object o) {
                                // errors are ignored
                            }
                        });
            }
            // With FLAG_NOT_FOCUSABLE the dialog window takes no input focus, so key events such
            // as Back are not delivered to it.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // The caller must call show() on the result.
            return dialog;
        }
    }

}
