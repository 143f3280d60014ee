/*
 * Takes WeChat payment responses delivered through intents, either when the activity is created or
 * through onNewIntent. A response whose error code is ERR_OK opens a ShopPayDialog, and the
 * activity stays open until that dialog's single button closes it. Every other error code shows
 * the same failure toast and finishes right away. onReq ignores incoming requests, so only
 * responses have any effect.
 */
package com.zalterix.antique.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ShopPayDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    private static final String PAYMENT_TYPE = "1";
    private static final String PAYMENT_SUBTYPE = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passes the intent to the SDK, which calls onResp on this activity when a payment result
        // arrives.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery before the SDK handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case  BaseResp.ErrCode.ERR_OK:
                // The cancel listener only dismisses the dialog and leaves the activity open; only
                // the single button also calls finish.
                new ShopPayDialog.Builder(this)
                        .setCancelListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        })
                        .setSingleListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setMessage("钻石购买成功")
                        .setShowCancel(false)
                        .setSingleColor(R.drawable.ant_confirm)
                        .create().show();
                break;
            case  BaseResp.ErrCode.ERR_USER_CANCEL:
                // Uses the application context so the toast stays visible after the activity
                // finishes right below.
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case  BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Code -5 is handled the same way as the default branch.
            case -5:
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
