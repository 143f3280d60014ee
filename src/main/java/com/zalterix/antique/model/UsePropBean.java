package com.zalterix.antique.model;

/**
 * Reply of buyProps.php and payProps.php. sign is a number held as text ("1" done); msg is the
 * server's text (for example when the balance is too low), read through getMessage.
 */
public class UsePropBean {

    private String sign;
    private String msg;

    public String getSign() {
        return sign;
    }

    public String getMessage() {
        return msg;
    }
}
