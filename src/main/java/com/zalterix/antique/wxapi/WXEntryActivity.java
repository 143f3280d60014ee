/*
 * Receives responses from the WeChat SDK, both when the activity is created and when it is reused
 * through a new intent. Responses of type 5 and 2 are ignored. A type 1 response always closes the
 * activity and toasts a message string chosen from its error code.
 */
package com.zalterix.antique.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the WeChat app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // handleIntent parses the launch intent and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns this latest one and not the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5){
        }else if (resp.getType() == 2){

        }else if (resp.getType() == 1){
            //登录
            int result = 0;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = R.string.ERR_OK;
                    try {
                        // The cast fails if the response is not a SendAuth.Resp; the catch just
                        // logs it. Only whether a code is present is logged, not the code itself.
                        Log.e(TAG, "onResp: has code " + (((SendAuth.Resp) resp).code != null) );
                    }catch (Exception e){
                        Log.e(TAG, "onResp: "+e.getMessage() );
                    }

                    // Every result code closes the activity.
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.ERR_USER_CANCEL;
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.ERR_AUTH_DENIED;
                    finish();
                    break;
                default:
                    result = R.string.ERR_AUTH_UNKOWN;
                    finish();
                    break;
            }
            // finish does not end this method, so the toast is still shown. The default branch
            // means result is always a valid string id here.
            Toast.makeText(this, getResources().getText(result),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
