/*
 * Runs the diamond-purchase popup on the play screen. It acts as its own DiamondContract.View2, so
 * loaded data flows into its own showDiamonds and then into the adapter. init must run first: it
 * creates the adapter and lays out the popup's list as a two-column grid, binds the close button,
 * then loads the list. showCount opens a confirmation dialog for one entry. Confirming goes to the
 * payment-method selector, which hands off to the Alipay or WeChat helper. release drops every
 * reference, so no method may be called after it.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntDiamondAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.DiamondContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.DiamondPopupBinding;
import com.zalterix.antique.model.DiamondBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.DiamondPopup;
import com.zalterix.antique.utils.ShopPayDialog;
import com.zalterix.antique.utils.ShopSelectorDialog;
import com.zalterix.antique.utils.alipay.AlipayHelper;
import com.zalterix.antique.utils.wechat.WechatPayHelper;
import com.zalterix.antique.view.AntiquePlayActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiamondShopPresenter implements DiamondContract.View2 {

    private Context context;
    /**
     * Taken from playView's context. It provides the stored user data, lifecycle binding and the
     * Context for dialogs.
     */
    private AntiquePlayActivity activity;
    /**
     * The cached list from the last successful load. showCount indexes into it, so it must be
     * loaded before a position is confirmed.
     */
    private List<DiamondBean.DiamondInfoBean> diamonds;

    private PlayContract.Presenter playView;
    private AntDiamondAdapter adapter;

    /**
     * The popup's view binding, which holds the list and the close button used by init and
     * bindClicks.
     */
    private DiamondPopupBinding holder;

    public DiamondShopPresenter(PlayContract.Presenter playView, DiamondPopupBinding holder) {
        this.playView = playView;
        this.context = playView.getContext();
        // Throws ClassCastException unless the play view's context is an AntiquePlayActivity.
        activity = (AntiquePlayActivity) this.context;
        this.holder = holder;
    }

    public void init() {
        // The adapter gets this presenter as its View2.
        adapter = new AntDiamondAdapter(this);
        holder.diamondList.setAdapter(adapter);
        // A span count of 2 lays the entries out two per row.
        holder.diamondList.setLayoutManager(new GridLayoutManager(activity, 2));
        bindClicks();
        loadDiamonds();
    }

    private void bindClicks() {
        // throttleFirst lets the first click through and drops any further clicks within the next
        // 1000 ms. The stream is unsubscribed at activity DESTROY.
        RxView.clicks(holder.closeButton)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DiamondPopup.getInstance().dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    public void loadDiamonds() {
        // Only fetches when nothing is cached, so calling this again after a successful, non-empty
        // load does nothing.
        if (diamonds == null || diamonds.isEmpty()) {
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
                            if ("1".equals(diamondBean.getSign())) {

                                diamonds = diamondBean.getDiamondInfo();
                                // Routes the list to this class's own showDiamonds, which needs
                                // init to have created the adapter.
                                showDiamonds(diamonds);
                            } else {
                                Toast.makeText(context.getApplicationContext(), diamondBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleError(throwable);
                        }

                        private void handleError(Throwable throwable) {
                            // Any error shows the same generic net_content message.
                            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    /**
     * Each of the selector's buttons closes it after acting; the two pay buttons first start their
     * payment with the captured productId.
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
        // "none" is the default here and means no stored user, which leads to an info dialog
        // instead of a payment.
        String user = activity.mySharedPreferences.getString("userNo", "none");
        if (user.equals("none"))
            AntiqueTools.showInfoDialog(context, "抱歉，未找到该设备的ID。请重新登入后，进行支付。");
        else
            AlipayHelper.getInstance().pay(this.activity, productId, user);
    }

    private void payWithWechat(String productId) {
        // The app-installed check comes before the user check.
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

    /**
     * Nulls every field. After this, getContext returns null, and any later call to showDiamonds,
     * showCount or the pay methods throws NullPointerException.
     */
    public void release() {
        context = null;
        activity = null;
        diamonds = null;
        adapter = null;
        holder = null;
        playView = null;
    }

    @Override
    public void showDiamonds(List<DiamondBean.DiamondInfoBean> diamonds) {
        // Hands the list to the adapter; adapter must be non-null, which requires init.
        adapter.setDiamonds(diamonds);
    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * i is a position in diamonds and must be within 0..size-1 of the loaded list. For an entry
     * with diamondNum 100 and diamondPrice 6, the message reads "您购买100钻石 将花费 6元".
     */
    @Override
    public void showCount(final int i) {
        ShopPayDialog.Builder builder = new ShopPayDialog.Builder(activity);
        builder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setSecondListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The second button carries the confirm drawable. It opens the payment selector
                // for this entry's id, closes this dialog, then closes the whole diamond popup.
                showPayDialog(diamonds.get(i).getDiamondId());
                dialog.dismiss();
                DiamondPopup.getInstance().dismiss();
            }
        }).setFirstListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The first button, styled with the dismiss drawable, and the cancel listener both
                // only close the dialog.
                dialog.dismiss();
            }
        }).setMessage("您购买" + diamonds.get(i).getDiamondNum() + "钻石 将花费 " + diamonds.get(i).getDiamondPrice() + "元")
        .setFirstColor(R.drawable.ant_dismiss).setSecondColor(R.drawable.ant_confirm).create().show();
    }


    @Override
    public Context getContext() {
        // Returns the activity field rather than context. Both refer to the same object until
        // release nulls them.
        return activity;
    }
}
