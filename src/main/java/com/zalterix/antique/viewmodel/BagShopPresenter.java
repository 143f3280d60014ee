/*
 * Loads the list of diamond packages for the logged-in user and shows it on a view, then runs the
 * payment choice for a package the user picks. The constructor takes the view's context as an
 * AntBagShopActivity, which supplies the stored user data and lifecycle binding. loadDiamonds
 * sends the request on an IO thread and handles the result on the main thread. On success it
 * caches the list and passes it to view.showDiamonds. showPayDialog opens a selector whose two pay
 * buttons go to payWithAlipay or payWithWechat.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.DiamondContract;
import com.zalterix.antique.model.DiamondBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ShopSelectorDialog;
import com.zalterix.antique.utils.alipay.AlipayHelper;
import com.zalterix.antique.utils.wechat.WechatPayHelper;
import com.zalterix.antique.view.AntBagShopActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BagShopPresenter {

    /**
     * Receives the loaded list through showDiamonds; its getContext also supplies the activity
     * used everywhere else.
     */
    private DiamondContract.View2 view;

    private Context context;
    private AntBagShopActivity activity;
    /**
     * Set only when a response reports success; while it holds any items, loadDiamonds makes no
     * request.
     */
    private List<DiamondBean.DiamondInfoBean> diamonds;



    public BagShopPresenter(DiamondContract.View2 view) {
        this.view = view;
        this.context = view.getContext();
        // The cast throws ClassCastException unless the view's context is an AntBagShopActivity.
        activity = (AntBagShopActivity) this.context;
    }

    public void loadDiamonds() {
        // A null or empty cache triggers a fetch, so a successful but empty response leads to
        // another request on the next call.
        if (diamonds == null || diamonds.isEmpty()) {
            // userNo and cookie fall back to empty strings when they are not stored. The
            // subscription is tied to the activity's lifecycle, so a response arriving after the
            // activity ends is not delivered.
            AntiqueApplication.getInstance(context)
                    .getServiceHelper()
                    .getDiamondInfo(activity.mySharedPreferences.getString("userNo", ""),
                            activity.mySharedPreferences.getString("cookie", ""),
                            "1")
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<DiamondBean>() {
                        @Override
                        public void call(DiamondBean diamondBean) {
                            handleResponse(diamondBean);
                        }

                        private void handleResponse(DiamondBean diamondBean) {
                            // Writing the literal first means a null sign counts as failure
                            // instead of throwing.
                            if ("1".equals(diamondBean.getSign())) {
                                diamonds = diamondBean.getDiamondInfo();
                                view.showDiamonds(diamonds);
                            } else {
                                // Shows the server's own message on a failed sign.
                                Toast.makeText(context.getApplicationContext(), diamondBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleError(throwable);
                        }

                        private void handleError(Throwable throwable) {
                            // The throwable is not inspected; every error shows the same generic
                            // net_content text.
                            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    /**
     * productId is final so that the anonymous listeners can capture it.
     */
    public void showPayDialog(final String productId) {
        ShopSelectorDialog.Builder builder = new ShopSelectorDialog.Builder(activity);
        builder.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setAlipayListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The payment call is made before the dismiss, and the dialog closes whatever the
                // result.
                payWithAlipay(productId);
                dialog.dismiss();
            }
        }).setWechatListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                payWithWechat(productId);
                dialog.dismiss();
            }
        }).create().show();
    }

    private void payWithAlipay(String productId) {
        // Here "none" is the default and acts as the marker for "not logged in". A stored userNo
        // equal to "none" is treated the same way.
        String user = activity.mySharedPreferences.getString("userNo", "none");
        if (user.equals("none"))
            AntiqueTools.showInfoDialog(context, "抱歉，未找到该设备的ID。请重新登入后，进行支付。");
        else
            AlipayHelper.getInstance().pay(this.activity, productId, user);
    }

    private void payWithWechat(String productId) {
        // The install check runs before the login check, so a user without the app gets the
        // install prompt even if not logged in.
        boolean wechatMissing = WechatPayHelper.getInstance().isNotInstalled(activity);
        if (wechatMissing)
            AntiqueTools.showInfoDialog(context, "抱歉，该设备未安装微信。请安装后，进行支付或选取其他支付方式。");
        else {
            String user = activity.mySharedPreferences.getString("userNo", "none");
            if (user.equals("none"))
                AntiqueTools.showInfoDialog(context, "抱歉，未找到该设备的ID。请重新登入后，进行支付。");
            else
                WechatPayHelper.getInstance().pay(this.activity, productId, user);

        }
    }

    public void release() {

    }


}
