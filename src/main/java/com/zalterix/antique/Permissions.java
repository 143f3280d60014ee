package com.zalterix.antique;

/**
 * 应用需要的权限
 */
public final class Permissions {
    /** 推送权限 */
    public static final class PushPermission{
        /** 小米的推送权限 */
        public static final String MIPUSH_RECEIVE = "com.zalterix.antique.permission.MIPUSH_RECEIVE";
    }
}
