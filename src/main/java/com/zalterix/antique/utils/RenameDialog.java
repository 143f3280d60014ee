/*
 * Builds a themed rename dialog. The builder stores an optional initial text and optional cancel
 * and confirm listeners. create() inflates the alert_rename layout, applies the app's font to the
 * input, fills in the text and wires the two image buttons to the listeners. The input field is
 * set only by create(), so callers read the entered name through getInput() afterwards.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;

import rx.functions.Action1;

public class RenameDialog extends Dialog {
    public RenameDialog(Context context) {
        super(context);
    }

    public RenameDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View view;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener confirmListener;
        private String text;
        /**
         * Assigned in create(); null until then, and replaced by each later create() call.
         */
        public EditText input;

        /**
         * Constructor using a context for this builder and the {@link RenameDialog} it creates.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitialText(String text) {
            this.text = text;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }


        /**
         * Set the listener to be called when the cancel button is pressed.
         */
        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }
        public Builder setConfirmListener(DialogInterface.OnClickListener listener){
            this.confirmListener = listener;
            return this;
        }

        /**
         * Returns null if create() has not run yet.
         */
        public EditText getInput(){
            return input;
        }

        /**
         * Create the custom dialog
         */
        public RenameDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The click handlers below capture this final reference, so listeners receive the
            // dialog itself.
            final RenameDialog dialog = new RenameDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.alert_rename, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            input = (EditText) layout.findViewById(R.id.rename_alert_input);
            input.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            // A null initial text leaves the layout's default content in the field.
            if (text!=null){
                ((EditText)layout.findViewById(R.id.rename_alert_input)).setText(text);
            }

            // Without a cancel listener the cancel image gets no click subscription, so tapping it
            // does nothing here.
            if (cancelListener!=null){
                RxView.clicks((ImageView)layout.findViewById(R.id.rename_alert_cancel)).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes BUTTON_NEGATIVE so one listener shared by both buttons can tell
                        // cancel from confirm.
                        cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }, new Action1<Throwable>() {
                    // Errors from the click stream end up here and are not passed on.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }
            // The confirm listener can read the entered text through getInput(), since input holds
            // this layout's field.
            if (confirmListener!=null){
                RxView.clicks((ImageView)layout.findViewById(R.id.rename_alert_confirm)).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }
            // Sets the same inflated layout as the content view; the caller still has to show the
            // returned dialog.
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
