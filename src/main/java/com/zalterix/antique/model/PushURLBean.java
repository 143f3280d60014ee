package com.zalterix.antique.model;

/**
 * Reply of getPushURL.php: the stream address the player pushes video to.
 */
public class PushURLBean {

    private String sign;
    private String pushURL;

    public String getSign() {
        return sign;
    }

    public String getPushURL() {
        return pushURL;
    }
}
