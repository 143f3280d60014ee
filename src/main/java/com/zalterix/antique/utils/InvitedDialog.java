/*
 * Builds a themed invitation dialog that shows a message as the nickname and offers agree and
 * refuse image buttons. The Builder collects the message and two DialogInterface listeners. create
 * inflates the layout, sets the app typeface on its text views, loads the background and button
 * images through Glide, and wires the click streams. Each click plays a button sound and then
 * calls the matching listener with the dialog. A button gets no click handling if its listener was
 * not set before create.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.databinding.DialogAntiqueInvitedViewBinding;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;


public class InvitedDialog extends Dialog {

    public InvitedDialog(@android.support.annotation.NonNull Context context) {
        super(context);
    }

    public InvitedDialog(@android.support.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Setters return the builder so calls chain. create reads the fields when it runs, so setters
     * called afterwards do not affect a dialog already made.
     */
    public static class Builder {
        private Context context;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Reassigned on each create; the Glide callbacks read this field when their images arrive.
         */
        private DialogAntiqueInvitedViewBinding binding;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }


        public Builder setNegativeButton(

                DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }


        public Builder(Context context) {
            this.context = context;
        }


        public InvitedDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InvitedDialog dialog = new InvitedDialog(context, R.style.Dialog);
            // Inflated with no parent, then given MATCH_PARENT params so it fills the dialog
            // window.
            View layout = inflater.inflate(R.layout.dialog_antique_invited_view, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // bind attaches a binding to the view already inflated instead of inflating it again.
            binding = DataBindingUtil.bind(layout);
            binding.hint.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.nickname.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.nicknameBefore.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.nicknameAfter.setTypeface(AntiqueApplication.getInstance().getTypeface());



               // Images load asynchronously; until each arrives, its view shows whatever the
               // layout sets.
               Glide.with(context).load(R.drawable.antique_friend_invited_bg).into(new SimpleTarget<GlideDrawable>() {
                   @Override
                   public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                       binding.background.setImageDrawable(resource);
                   }
               });



            Glide.with(context).load(R.drawable.antique_friend_invite_agree_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.confirmButton.setImageDrawable(resource);
                }
            });

            Glide.with(context).load(R.drawable.antique_friend_invite_refuse_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.cancelButton.setImageDrawable(resource);
                }
            });
            binding.nickname.setText(message);

            // set the confirm button
            if (positiveListener != null) {
                // No lifecycle binding or throttle here, so every tap reaches the listener. The
                // dialog is not dismissed here, so the listener has to dismiss it.
                RxView.clicks(binding.confirmButton).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void nothing) {
                        OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                        // Agree passes DialogInterface.BUTTON_POSITIVE and refuse BUTTON_NEGATIVE as
                        // which.
                        positiveListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable error) {
                    }
                });
            }


            // set the cancel button
            if (negativeListener != null) {
                RxView.clicks(binding.cancelButton).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void nothing) {
                        OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                        negativeListener.onClick(dialog,
                                -2);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable error) {
                    }
                });
            }

            dialog.setContentView(layout);
            // Returned without being shown; the caller shows it.
            return dialog;
        }


    }



}
