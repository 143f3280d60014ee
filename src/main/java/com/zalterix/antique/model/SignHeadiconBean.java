package com.zalterix.antique.model;

/**
 * Reply of uploadSharePic.php. On sign "1" avatar is the address of the uploaded picture, which
 * is then shared.
 */
public class SignHeadiconBean {

    private String sign;
    private String avatar;

    public String getSign() {
        return sign;
    }

    public String getAvatar() {
        return avatar;
    }
}
