/*
 * Builds the dialog that announces an unlocked achievement: Builder collects a context, an
 * optional close listener and an optional achievement bean, then build() inflates the
 * alert_achieve layout into a dialog using the R.style.Dialog theme. The close button is wired
 * only when a listener was set, while its icon is always loaded. The achievement's description and
 * font are applied at once, but its image arrives later through an asynchronous Glide load.
 * Dismissing the dialog clears the builder's references, so a builder serves one build() and
 * cannot be reused after that dialog is dismissed.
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

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.AntAchievementBean;

import java.util.concurrent.TimeUnit;

/**
 *  成就解锁Dialog
 *
 */

public class AchievementDialog extends Dialog {
    public AchievementDialog(Context context) {
        super(context);
    }

    public AchievementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fluent builder; every setter stores its value and returns this. A setter left uncalled
     * leaves its field null, and build() then skips that part of the setup.
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener closeListener;
        private AntAchievementBean.AchievementBean achievement;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder setAchievement(AntAchievementBean.AchievementBean achievement) {
            this.achievement = achievement;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public AchievementDialog build() {
            // The inflater comes from the builder's context, so build() must run before any
            // dismissal, because the dismiss listener below sets context to null.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AchievementDialog dialog = new AchievementDialog(context,
                    R.style.Dialog);
            // Declared final because the Glide callbacks below look views up in this layout after
            // build() has returned.
            final View layout;
            layout = inflater.inflate(R.layout.alert_achieve, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // set the close button
            if (closeListener != null) {

                // throttleFirst passes the first tap and drops any further taps in the next 1000
                // ms; taps at 0 ms and 400 ms give one onClick, and a third tap at 1200 ms gives a
                // second one.
                com.jakewharton.rxbinding.view.RxView.clicks(layout.findViewById(R.id.alert_achieve_close_btn))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object aVoid) {
                                // The listener receives the dialog itself and BUTTON_NEGATIVE as
                                // the which value; the dialog is not dismissed here, so closing it
                                // is left to the listener.
                                closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                        }, new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {

                            }
                        });
            }

            // Without an achievement the text and image views keep whatever the layout declares.
            // popAch_method gets only the font here and no text.
            if (achievement != null) {
                ((TextView)layout.findViewById(R.id.popAch_tvContent)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
                ((TextView)layout.findViewById(R.id.popAch_method)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
                ((TextView)layout.findViewById(R.id.popAch_tvContent)).setText(achievement.getDesc());
                // The image loads asynchronously from the achievement's URL with the application
                // context, and it appears only when onResourceReady runs, which may be after the
                // dialog is shown. SOURCE disk caching stores the downloaded original.
                com.bumptech.glide.Glide.with(context.getApplicationContext())
                        .load(achievement.getImgUrl())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {

                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                ((ImageView)layout.findViewById(R.id.popAch_ivImage)).setImageDrawable(resource);
                            }
                        });
            }

            // The close icon loads even when no close listener was set, so the button shows but
            // does nothing on tap.
            com.bumptech.glide.Glide.with(context.getApplicationContext())
                            .load(Integer.valueOf(R.drawable.ant_ach_ikonw))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                            .into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                @Override
                                public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                    ((ImageView)layout.findViewById(R.id.alert_achieve_close_btn)).setImageDrawable(resource);
                                }
                            });

            // Drops the builder's references when the dialog goes away. Because context becomes
            // null, a later build() on the same builder would fail at the inflater lookup.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    achievement = null;
                    closeListener = null;
                    contentView = null;
                    context = null;
                }
            });
            dialog.setContentView(layout);
            // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus, so key input
            // stays with the window beneath it.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );

            return dialog;

        }
    }
}
