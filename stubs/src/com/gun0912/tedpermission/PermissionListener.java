package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission (com.gun0912:tedpermission, not served by any registry): the result
 * callback of a permission check.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
