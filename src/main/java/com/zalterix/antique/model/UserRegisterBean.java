package com.zalterix.antique.model;

/**
 * Reply of reg.php and updateUserIconName.php. On sign "1" userNo and avatar describe the new or
 * updated account; otherwise msg explains the failure.
 */
public class UserRegisterBean {

    private String sign;
    private String msg;
    private String userNo;
    private String avatar;

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getAvatar() {
        return avatar;
    }
}
