package com.zalterix.antique.model;

/**
 * Reply of selectServer.php. On sign "1" the cookie for the chosen server replaces the stored one;
 * otherwise msg is shown.
 */
public class SelectServerBean {

    private String sign;
    private String msg;
    private String cookie;

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }

    public String getCookie() {
        return cookie;
    }
}
