package com.zalterix.antique.model;

/**
 * Reply of getClientIP.php. clientIP holds the addresses the server saw, comma separated.
 */
public class ClientIPBean {

    private String sign;
    private String clientIP;

    public String getSign() {
        return sign;
    }

    public String getClientIP() {
        return clientIP;
    }
}
