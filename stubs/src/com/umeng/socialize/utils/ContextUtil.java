package com.umeng.socialize.utils;

import android.content.Context;

/**
 * Stand-in for Umeng share (not served by any registry): the application context Umeng keeps
 * (set by UMShareAPI.get) and the package name read from it. Before any context was set it asks
 * the platform for the running application.
 */
public class ContextUtil {

    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }

    public static String getPackageName() {
        Context ctx = getContext();
        return ctx == null ? "" : ctx.getPackageName();
    }
}
