package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission's request screen (not served by any registry): a window-less activity
 * that asks for the permissions it is given, reports the answer to the pending listener and
 * finishes. Refused permissions show the denied message, whose second button opens the app's
 * system settings.
 */
public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_DENIED_MESSAGE = "deny_message";
    static final String EXTRA_CLOSE_TEXT = "denied_dialog_close_text";
    static final String EXTRA_SETTING_TEXT = "setting_button_text";
    private static final int REQUEST_PERMISSIONS = 10;

    static PermissionListener pendingListener;
    private PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finishGranted();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            finishGranted();
            return;
        }
        String message = getIntent().getStringExtra(EXTRA_DENIED_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            finishDenied(denied);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(getIntent().getStringExtra(EXTRA_CLOSE_TEXT), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishDenied(denied);
                    }
                })
                .setPositiveButton(getIntent().getStringExtra(EXTRA_SETTING_TEXT), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // In this stub the settings button reports the refusal at once, as the
                        // settings screen opens, and the permissions are never checked again;
                        // TedPermission instead starts the settings screen for a result and checks
                        // the permissions again when the user comes back.
                        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getPackageName()));
                        startActivity(settings);
                        finishDenied(denied);
                    }
                })
                .show();
    }

    private void finishGranted() {
        if (listener != null) {
            listener.onPermissionGranted();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    private void finishDenied(ArrayList<String> denied) {
        if (listener != null) {
            listener.onPermissionDenied(denied);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
