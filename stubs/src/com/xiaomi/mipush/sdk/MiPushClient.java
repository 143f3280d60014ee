package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi MiPush (not served by any registry): client calls of the push SDK. The
 * stand-in posts no notifications of its own (messages reach the app only through
 * PushMessageReceiver), so clearing the push SDK's notifications has nothing to remove.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private MiPushClient() {
    }

    /** Removes the notifications the push SDK itself posted; this stand-in posts none. */
    public static void clearNotification(Context context) {
    }
}
