package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.c.f_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.b.b_2;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.databinding.DialogAntiqueInvitedViewBinding;

import f.d.c_2;

/**
 * Invitation dialog with agree and refuse images, assembled through Builder.
 */
public class InvitedDialog extends Dialog {

    public InvitedDialog(@android.support.a.aa Context context) {
        super(context);
    }

    public InvitedDialog(@android.support.a.aa Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Setters return the builder for chaining. Values must be set before create(), which reads
     * them once.
     */
    public static class Builder {
        private Context context;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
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


        /**
         * Every call makes a new dialog. A button is wired only when its listener was set, so
         * without one that image ignores taps.
         */
        public InvitedDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InvitedDialog dialog = new InvitedDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_antique_invited_view, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Binds the already inflated layout, so the binding fields point at the views inside
            // this dialog.
            binding = DataBindingUtil.a(layout);
            binding.titleText.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.messageText.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.agreeText.setTypeface(AntiqueApplication.getInstance().getTypeface());
            binding.refuseText.setTypeface(AntiqueApplication.getInstance().getTypeface());



               // Images load asynchronously and may appear after create() has returned.
               l.c(context).a(R.drawable.antique_friend_invited_bg).b(new j<b_2>() {
                   @Override
                   public void a(b_2 resource, com.bumptech.glide.f.a.c_2<? super b_2> glideAnimation) {
                       binding.backgroundImage.setImageDrawable(resource);
                   }
               });



            l.c(context).a(R.drawable.antique_friend_invite_agree_btn).b(new j<b_2>() {
                @Override
                public void a(b_2 resource, com.bumptech.glide.f.a.c_2<? super b_2> glideAnimation) {
                    binding.agreeImage.setImageDrawable(resource);
                }
            });

            l.c(context).a(R.drawable.antique_friend_invite_refuse_btn).b(new j<b_2>() {
                @Override
                public void a(b_2 resource, com.bumptech.glide.f.a.c_2<? super b_2> glideAnimation) {
                    binding.refuseImage.setImageDrawable(resource);
                }
            });
            binding.messageText.setText(message);

            // set the confirm button
            if (positiveListener != null) {
                // This subscription has no lifecycle binding, and its empty error handler drops
                // failures. The button sound plays before the listener runs.
                f_2.d(binding.agreeImage).b(new c_2() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void nothing) {
                        OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                        // Both buttons pass -2, DialogInterface.BUTTON_NEGATIVE, as which, so a
                        // shared listener cannot tell them apart by that argument.
                        positiveListener.onClick(dialog,
                                -2);
                    }
                }, new c_2() {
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
                f_2.d(binding.refuseImage).b(new c_2() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void nothing) {
                        OperationSoundPlayer.getInstance(context).playSound(R.raw.antique_sound_button);
                        negativeListener.onClick(dialog,
                                -2);
                    }
                }, new c_2() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable error) {
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }


    }



}
