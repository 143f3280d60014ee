package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for Umeng share (not served by any registry): callbacks of UMShareAPI sign-in calls.
 * action is UMShareAPI.ACTION_DELETE or ACTION_GET_PROFILE.
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
