package com.zalterix.antique.model;

/**
 * Reply of systemSetting.php (updateSystemSetting, updateServerSetting). Nothing in the app calls
 * those endpoints yet, so no field is mapped.
 */
public class SystemFollowBean {
}
