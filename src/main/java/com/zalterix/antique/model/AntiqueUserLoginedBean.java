package com.zalterix.antique.model;

/**
 * Reply of login.php (account login and WeChat login). sign is a string code ("1" logged in,
 * WeChat login also answers "2", "4" and "6"); msg is the text shown on failure. userNo, userName,
 * avatar and cookie are stored in the preferences after a successful login.
 */
public class AntiqueUserLoginedBean {

    private String sign;
    private String msg;
    private String userNo;
    private String userName;
    private String avatar;
    private String cookie;

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCookie() {
        return cookie;
    }
}
