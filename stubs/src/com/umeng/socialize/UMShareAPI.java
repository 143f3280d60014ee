package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Umeng share's sign-in API (not served by any registry). No network and no WeChat
 * client: getPlatformInfo answers onComplete with the profile that was handed to
 * setPlatformInfo (the caller's own data, e.g. a test's) and marks the platform authorized;
 * without one it answers onError ("no WeChat client on this device"). deleteOauth drops the
 * authorization and answers onComplete with an empty map. One instance per process.
 */
public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Map<SHARE_MEDIA, Map<String, String>> profiles = new HashMap<SHARE_MEDIA, Map<String, String>>();
    private final Set<SHARE_MEDIA> authorized = new HashSet<SHARE_MEDIA>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (context != null) {
            ContextUtil.setContext(context.getApplicationContext());
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Stand-in only: the profile getPlatformInfo hands back for this platform (keys openid,
     * iconurl, name, unionid, gender ...); null removes it.
     */
    public synchronized void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, new HashMap<String, String>(profile));
        }
    }

    public synchronized boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        synchronized (this) {
            authorized.remove(platform);
        }
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile;
        synchronized (this) {
            profile = profiles.get(platform);
            if (profile != null) {
                authorized.add(platform);
            }
        }
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (profile != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<String, String>(profile));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no WeChat client on this device"));
        }
    }
}
