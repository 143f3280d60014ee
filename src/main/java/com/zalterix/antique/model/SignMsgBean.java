package com.zalterix.antique.model;

/**
 * Reply with a sign and a message: uploadHeadImage.php (avatar is then the new head icon URL),
 * VerifyLoginServlet.php (captcha and SMS) and updateUserPassword.php.
 */
public class SignMsgBean {

    private String sign;
    private String msg;
    private String avatar;

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }

    public String getAvatar() {
        return avatar;
    }
}
