package com.zalterix.antique.utils.openudid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.zalterix.antique.applica.AntiqueApplication;

import java.security.SecureRandom;

/**
 * Open UDID of this install: the device's ANDROID_ID, or a random 64-bit hex id when the device
 * has none. Made once and kept in the "openudid_prefs" preferences, so it stays the same across
 * starts. AntiqueTools.getDeviceId sends it (prefixed "android") as the device id.
 */
public class OpenUdidHelper {
    private static final String PREFS_NAME = "openudid_prefs";
    private static final String PREF_KEY = "openudid";
    /** ANDROID_ID that many devices of one old build shared, so it is not unique. */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private static String openUdid;

    /**
     * True once the id has been read or made.
     */
    public static synchronized boolean isInitialized() {
        return openUdid != null;
    }

    /**
     * The id, read from the preferences or made (and stored) on the first call.
     */
    public static synchronized String getOpenUdid() {
        if (openUdid == null) {
            Context context = AntiqueApplication.getApp();
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            openUdid = prefs.getString(PREF_KEY, null);
            if (openUdid == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (androidId != null && androidId.length() >= 15 && !SHARED_ANDROID_ID.equals(androidId)) {
                    openUdid = androidId;
                } else {
                    openUdid = Long.toHexString(new SecureRandom().nextLong());
                }
                prefs.edit().putString(PREF_KEY, openUdid).commit();
            }
        }
        return openUdid;
    }
}
