package com.zalterix.antique.model;

/**
 * Reply of newLogin.php. sign "1" registered and logged in, "0" account exists, "3" needs no
 * message; any other sign shows msg.
 */
public class RegisterBean {

    private String sign;
    private String msg;
    private String userNo;
    private String nickName;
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

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCookie() {
        return cookie;
    }
}
