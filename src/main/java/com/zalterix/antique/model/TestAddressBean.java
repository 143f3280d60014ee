package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getTestAddress.php: the client's addresses (comma separated) and the lists of push and
 * play addresses used for the network test.
 */
public class TestAddressBean {

    private String sign;
    private String clientIP;
    private List<String> pushURL;
    private List<String> playURL;

    public String getSign() {
        return sign;
    }

    public String getClientIP() {
        return clientIP;
    }

    public List<String> getPushURL() {
        return pushURL;
    }

    public List<String> getPlayURL() {
        return playURL;
    }
}
