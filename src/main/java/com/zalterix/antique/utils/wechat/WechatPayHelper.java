package com.zalterix.antique.utils.wechat;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalterix.antique.applica.AntiqueApplication;

/**
 * Pays for a diamond pack with WeChat Pay through the WeChat open SDK. WeChat answers in
 * wxapi.WXPayEntryActivity; the diamonds themselves are credited by the game server, never here.
 */
public class WechatPayHelper {
    private static volatile WechatPayHelper instance;

    private WechatPayHelper() {
    }

    public static WechatPayHelper getInstance() {
        if (instance == null) {
            synchronized (WechatPayHelper.class) {
                if (instance == null) {
                    instance = new WechatPayHelper();
                }
            }
        }
        return instance;
    }

    public boolean isNotInstalled(Activity activity) {
        return WeChatChecker.getInstance().isWeChatNotInstalled(activity);
    }

    /**
     * partnerId, prepayId and sign come from the order server, which this build does not contain,
     * so the SDK refuses the request and the player is told the payment failed.
     */
    public void pay(Activity activity, String productId, String userNo) {
        IWXAPI api = AntiqueApplication.getInstance(activity).getWxApi();
        PayReq req = new PayReq();
        req.appId = AntiqueApplication.WX_APP_ID;
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        req.extData = productId + "_" + userNo;
        if (!api.sendReq(req)) {
            Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
