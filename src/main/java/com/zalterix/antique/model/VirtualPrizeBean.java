/*
 * Data holder for an image URL, an int diamond count and a long time value. It has plain getters
 * and setters, no validation, and defaults of null, 0 and 0.
 */
package com.zalterix.antique.model;

public class VirtualPrizeBean {

    private String imgUrl;
    private int diamondNum;
    private long time;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
