package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Stand-in for Umeng share (not served by any registry): base of the app's WXEntryActivity, the
 * screen WeChat calls back. A share result in the callback (a SendMessageToWX response in the
 * intent's extras) is reported to the share that was handed to WeChat (ShareAction) and the screen
 * closes; the subclass handles requests and responses itself as well.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportShare(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reportShare(intent);
    }

    private void reportShare(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.getInt("_wxapi_command_type") == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            com.umeng.socialize.ShareAction.onWeChatResult(new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp(extras).errCode);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
