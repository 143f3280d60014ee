package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission (com.gun0912:tedpermission, not served by any registry): checks
 * runtime permissions and asks for the missing ones through TedPermissionActivity, which shows the
 * denied message with a close and a settings button when the user refuses. The listener hears
 * onPermissionGranted or onPermissionDenied with the refused permissions.
 */
public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private String deniedMessage;
        private String deniedCloseButtonText = "close";
        private String gotoSettingButtonText = "setting";

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setDeniedCloseButtonText(String text) {
            this.deniedCloseButtonText = text;
            return this;
        }

        public Builder setGotoSettingButtonText(String text) {
            this.gotoSettingButtonText = text;
            return this;
        }

        /**
         * Reports at once when every permission is already granted (always below Android 6);
         * otherwise opens TedPermissionActivity to ask.
         */
        public void check() {
            ArrayList<String> missing = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                if (listener != null) {
                    listener.onPermissionGranted();
                }
                return;
            }
            TedPermissionActivity.pendingListener = listener;
            Intent intent = new Intent(context, TedPermissionActivity.class);
            intent.putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[missing.size()]));
            intent.putExtra(TedPermissionActivity.EXTRA_DENIED_MESSAGE, deniedMessage);
            intent.putExtra(TedPermissionActivity.EXTRA_CLOSE_TEXT, deniedCloseButtonText);
            intent.putExtra(TedPermissionActivity.EXTRA_SETTING_TEXT, gotoSettingButtonText);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
