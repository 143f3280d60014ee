/*
 * Plain holder for two ints, sign and androidToExamine, and two strings, advertise and url, each
 * with a getter and setter and no validation.
 */
package com.zalterix.antique.model;

public class ExamineStatusBean {


    /**
     * Unset int fields read as 0 and unset strings as null.
     */
    private int sign;
    private int androidToExamine;
    private String advertise;
    private String url;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getAndroidToExamine() {
        return androidToExamine;
    }

    public void setAndroidToExamine(int androidToExamine) {
        this.androidToExamine = androidToExamine;
    }

    public String getAdvertise() {
        return advertise;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
