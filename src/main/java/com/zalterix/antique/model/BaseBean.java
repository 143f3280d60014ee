package com.zalterix.antique.model;

/**
 * Reply of the metrics upload (uploadStats, uploadStatsVideo) and of getNickNameEnable.php. The
 * callers only wait for the answer and read nothing from it, so no field is mapped.
 */
public class BaseBean {
}
