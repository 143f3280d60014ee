/*
 * Compile-time constants for the app: its application id, version code and name, build type, log
 * and debug switches, and the channel and store names.
 */
package com.zalterix.antique;

/**
 * 应用配置
 */
public final class AppConfig {

    public static final String APPLICATION_ID="com.zalterix.antique";
    public static final int VERSION_CODE = 11;
    public static final String VERSION_NAME = "1.54";
    public static final String BUILD_TYPE = "release";
    //是否开启日志输出
    public static final Boolean LOG_ENABLED = false;
    //是否开启DOBUG
    public static final boolean DEBUG = false;
    /** 应用渠道*/
    public static final String CHANNEL = "huawei";
    /** 商店名称*/
    public static final String STORE_NAME = "huawei";
}
