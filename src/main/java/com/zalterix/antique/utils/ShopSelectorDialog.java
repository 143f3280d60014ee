/*
 * Builds a payment-choice dialog from alert_ant_shop_selector with close, Alipay and WeChat image
 * buttons. The nested Builder collects optional click listeners. create inflates the layout,
 * attaches a throttled click subscription to each button whose listener was set, and marks the
 * dialog window not focusable. Both payment buttons report BUTTON_POSITIVE, so callers tell them
 * apart by which listener fires.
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

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;

import java.util.concurrent.TimeUnit;

public class ShopSelectorDialog extends Dialog{

    public ShopSelectorDialog(Context context){
        super(context);
    }

    /**
     * theme is a style resource; create always passes R.style.Dialog.
     */
    public ShopSelectorDialog(Context context, int theme){
        super(context, theme);
    }

    /**
     * Listeners are read when create runs, so they must be set first; setters called afterwards do
     * not affect a dialog that has already been created.
     */
    public static class Builder{


        private Context context;
        private DialogInterface.OnClickListener alipayListener, closeListener, wechatListener;
        private View contentView ;
        public Builder(Context context){
            this.context = context;
        }

        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }

        public Builder self(){
            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener){
            this.closeListener = listener;
            return this;
        }

        public Builder setAlipayListener(DialogInterface.OnClickListener alipayListener) {
            this.alipayListener = alipayListener;
            return this;
        }

        public Builder setWechatListener(DialogInterface.OnClickListener wechatListener) {
            this.wechatListener = wechatListener;
            return this;
        }



        /**
         * A button whose listener is null gets no subscription, so tapping it does nothing.
         */
        public ShopSelectorDialog create(){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ShopSelectorDialog dialog = new ShopSelectorDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.alert_ant_shop_selector, null);

            // FILL_PARENT is the older name for MATCH_PARENT, so the layout fills the dialog
            // window both ways.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

            LinearLayout llBg = (LinearLayout) layout.findViewById(R.id.ll_bg);

            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_close);

            ImageView ivAlipay = (ImageView) layout.findViewById(R.id.iv_alipay);

            ImageView ivWechat = (ImageView) layout.findViewById(R.id.iv_wechat);

            if(closeListener != null) {
                // throttleFirst(1, SECONDS) passes the first tap and drops further taps for one
                // second, so a quick double tap fires the listener once. The empty error action is
                // there because RxJava 1 raises an error when a subscription has no error handler.
                RxView.clicks( ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The close button reports BUTTON_NEGATIVE. The dialog is handed to the
                        // listener and is not dismissed here, so the listener must dismiss it.
                        closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }

                });
            }

            if(alipayListener != null){

                RxView.clicks(ivAlipay).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Alipay and WeChat both pass BUTTON_POSITIVE, so the button code alone
                        // does not tell which payment was chosen.
                        alipayListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }
            if(wechatListener!=null){

                RxView.clicks( ivWechat).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        wechatListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

            }

            // With FLAG_NOT_FOCUSABLE the dialog window never takes key input focus, and touches
            // outside it reach the windows behind.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            return dialog;
        }


    }

}
