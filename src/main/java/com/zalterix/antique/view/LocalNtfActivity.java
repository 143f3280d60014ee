package com.zalterix.antique.view;

import android.content.Intent;
import android.os.Bundle;

import com.zalterix.antique.utils.ActivityCollector;

/**
 * Opened by a tap on LocalNotifier's notification. It brings the app forward: when a screen of
 * the app is still open, closing this one shows it again; otherwise the app is started from its
 * launcher screen.
 */
public class LocalNtfActivity extends BaseAcivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseAcivity has already added this screen, so one entry means no other screen is open.
        if (ActivityCollector.getActivities().size() <= 1) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        }
        finish();
    }
}
