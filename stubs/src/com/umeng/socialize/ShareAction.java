package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share (not served by any registry). Keeps the text, media, platform and
 * callback it is given. share() reports onStart; without a WeChat client (package com.tencent.mm)
 * on the device it reports onError; with one it hands the share to WeChat (an ACTION_SEND intent
 * to that package with the link, or the text, and the title; an image file as image/png in
 * EXTRA_STREAM, through the app's "<package>.FileProvider") and the result is reported when
 * WeChat answers through the app's WXEntryActivity (see WXCallbackActivity).
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Closes the share board; this stand-in never opens one. */
    public void close() {
    }

    private static ShareAction pending;

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException("no WeChat client on this device"));
            }
            return;
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setPackage("com.tencent.mm")
                .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, web != null ? web.toUrl() : text)
                .putExtra(android.content.Intent.EXTRA_SUBJECT, web != null ? web.getTitle() : null)
                .putExtra("platform", String.valueOf(platform));
        if (image != null) {
            send.setType("image/png").addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(android.content.Intent.EXTRA_STREAM,
                    android.support.v4.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", image.asFileImage()));
        }
        pending = this;
        activity.startActivity(send);
    }

    /** WeChat's answer to the share handed to it last (BaseResp error code: 0 done, -2 cancelled). */
    public static void onWeChatResult(int errCode) {
        ShareAction share = pending;
        pending = null;
        if (share == null || share.callback == null) {
            return;
        }
        if (errCode == 0) {
            share.callback.onResult(share.platform);
        } else if (errCode == -2) {
            share.callback.onCancel(share.platform);
        } else {
            share.callback.onError(share.platform, new IllegalStateException("WeChat error " + errCode));
        }
    }
}
