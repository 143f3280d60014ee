/*
 * Builds a confirm-use dialog from alert_ant_shop_user with a close button and a use button. The
 * nested Builder stores optional listeners. create inflates the layout, subscribes throttled click
 * handlers only for the listeners that were set, and makes the window not focusable. Close reports
 * BUTTON_NEGATIVE and use reports BUTTON_POSITIVE, each with the dialog as the DialogInterface.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;

import java.util.concurrent.TimeUnit;

public class ShopUserDialog extends Dialog{

    public ShopUserDialog(Context context){
        super(context);
    }

    /**
     * theme is a style resource; create always passes R.style.Dialog.
     */
    public ShopUserDialog(Context context, int theme){
        super(context, theme);
    }

    /**
     * Listeners are read when create runs, so they must be set before it.
     */
    public static class Builder{


        private Context context;
        private DialogInterface.OnClickListener closeListener, useListener;
        private View contentView ;
        public Builder(Context context){
            this.context = context;
        }

        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }

        public Builder setTitleRes(int titleRes) {

            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener){
            this.closeListener = listener;
            return this;
        }

        public Builder setUseListener(DialogInterface.OnClickListener useListener) {
            this.useListener = useListener;
            return this;
        }


        /**
         * A button without a listener gets no subscription, so tapping it does nothing.
         */
        public ShopUserDialog create(){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ShopUserDialog dialog = new ShopUserDialog(context,R.style.Dialog);

            View layout = inflater.inflate(R.layout.alert_ant_shop_user, null);

            // FILL_PARENT is the older name for MATCH_PARENT; the layout fills the dialog window.
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));

            LinearLayout llBg = (LinearLayout) layout.findViewById(R.id.ll_bg);

            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);

            TextView tvPropName = (TextView) layout.findViewById(R.id.tv_prop_name);

            ImageView ivUse = (ImageView) layout.findViewById(R.id.iv_use);

            if(closeListener != null) {
                // Only the first tap in each one-second window reaches the listener. The empty
                // error action is there because RxJava 1 raises an error when a subscription has
                // no error handler.
                RxView.clicks( ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog is not dismissed here, so the listener receives it and closes
                        // it.
                        closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }

                });
            }

            if(useListener != null) {
                RxView.clicks(ivUse).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Use reports BUTTON_POSITIVE and, like close, leaves dismissing to the
                        // listener.
                        useListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }

            // The dialog window never takes key input focus, and touches outside it reach the
            // windows behind.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            return dialog;
        }


    }
}
