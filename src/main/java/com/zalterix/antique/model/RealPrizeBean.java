package com.zalterix.antique.model;

/**
 * A real (shipped) prize the player has won: picture, title, exchange code, time won (milliseconds)
 * and delivery status.
 */
public class RealPrizeBean {

    private String imgUrl;
    private String title;
    private String code;
    private long time;
    private int status;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
