package com.zalterix.antique.utils.alipay;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.zalterix.antique.R;
import com.zalterix.antique.utils.ShopPayDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Pays for a diamond pack with Alipay. The order goes to the Alipay SDK off the main thread, and
 * its answer comes back on the main thread. Only resultStatus "9000" counts as paid; the diamonds
 * themselves are credited by the game server, never here.
 */
public class AlipayHelper {
    private static final String PAID = "9000";
    private static volatile AlipayHelper instance;

    private AlipayHelper() {
    }

    public static AlipayHelper getInstance() {
        if (instance == null) {
            synchronized (AlipayHelper.class) {
                if (instance == null) {
                    instance = new AlipayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The order names the product and the player; it is not signed here, since signing belongs to
     * the order server, which this build does not contain.
     */
    public void pay(final Activity activity, final String productId, final String userNo) {
        final String orderInfo = "out_trade_no=" + userNo + "_" + productId + "_" + System.currentTimeMillis()
                + "&product_id=" + productId + "&user_no=" + userNo;
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        if (PAID.equals(result.get("resultStatus"))) {
                            new ShopPayDialog.Builder(activity)
                                    .setSingleListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setMessage("钻石购买成功")
                                    .setShowCancel(false)
                                    .setSingleColor(R.drawable.ant_confirm)
                                    .create().show();
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
