package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (not served by any registry): PayTask takes an order string and
 * answers the way the SDK reports a payment that did not go through. Nothing is paid: payV2 always
 * returns resultStatus "6001" (the user left the payment), with the order string it was given
 * kept as the last order. No network, no Alipay client.
 */
public class PayTask {
    private final Activity activity;
    private String lastOrderInfo;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Same keys as the SDK's answer: resultStatus, result and memo. "9000" would mean paid; this
     * stand-in never answers it.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public Activity getActivity() {
        return activity;
    }
}
