/*
 * Tells whether the WeChat package is missing by looking it up in the package manager, through one
 * lazily created shared instance.
 */
package com.zalterix.antique.utils.wechat;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the WeChat client (package com.tencent.mm) is installed, before a WeChat sign-in
 * or share is attempted.
 */
public class WeChatChecker {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile WeChatChecker instance;

    private WeChatChecker() {
    }

    public static WeChatChecker getInstance() {
        if (instance == null) {
            synchronized (WeChatChecker.class) {
                if (instance == null) {
                    instance = new WeChatChecker();
                }
            }
        }
        return instance;
    }

    public boolean isWeChatNotInstalled(Context context) {
        try {
            // Flag 0 asks for no extra details; only the lookup's success or its
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
