package com.zalterix.antique.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialog built by AntiqueTools' show*Dialog helpers. The type picks the buttons:
 * 1 confirm + cancel (not cancelable), 2 one button, 3 positive + negative choice, 4 confirm +
 * cancel that Back or an outside touch may also dismiss.
 */
public class CustomDialog extends AlertDialog {

    protected CustomDialog(Context context) {
        super(context);
    }

    public static class DialogBuilder {
        private final Context context;
        private int type = 2;
        private String message;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener singleListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public DialogBuilder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public DialogBuilder setSingleListener(DialogInterface.OnClickListener listener) {
            this.singleListener = listener;
            return this;
        }

        public DialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setMessage(message);
            switch (type) {
                case 1:
                case 4:
                    // Callers hand (dismiss, action): the action goes on 确定, the dismiss on 取消.
                    dialog.setButton(BUTTON_POSITIVE, "确定", cancelListener);
                    dialog.setButton(BUTTON_NEGATIVE, "取消", confirmListener);
                    dialog.setCancelable(type == 4);
                    dialog.setCanceledOnTouchOutside(type == 4);
                    break;
                case 3:
                    dialog.setButton(BUTTON_POSITIVE, "确定", positiveListener);
                    dialog.setButton(BUTTON_NEGATIVE, "取消", negativeListener);
                    dialog.setCancelable(false);
                    break;
                default:
                    dialog.setButton(BUTTON_POSITIVE, "确定", singleListener);
                    dialog.setCancelable(false);
                    break;
            }
            return dialog;
        }
    }
}
