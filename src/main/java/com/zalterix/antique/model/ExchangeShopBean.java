package com.zalterix.antique.model;

/**
 * One item of the lucky-box exchange shop: name, the property it gives, its picture and its price
 * in jade and in diamonds.
 */
public class ExchangeShopBean {

    private String name;
    private String property;
    private String imgUrl;
    private int jadeNum;
    private int diamondNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getJadeNum() {
        return jadeNum;
    }

    public void setJadeNum(int jadeNum) {
        this.jadeNum = jadeNum;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }
}
