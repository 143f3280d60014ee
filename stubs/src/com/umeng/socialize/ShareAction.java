package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share (not served by any registry). Keeps the text, media, platform and
 * callback it is given; share() reports onStart, then hands the page (title and link) or text to
 * the WeChat client (com.tencent.mm) and reports onResult, or onError when no WeChat client is
 * installed.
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

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setPackage("com.tencent.mm").setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_SUBJECT, web == null ? null : web.getTitle())
                .putExtra(android.content.Intent.EXTRA_TEXT, web == null ? text : web.getUrl())
                .putExtra("platform", String.valueOf(platform));
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            activity.startActivity(send);
            callback.onResult(platform);
        } catch (Exception e) {
            callback.onError(platform, new IllegalStateException("no WeChat client on this device"));
        }
    }
}
