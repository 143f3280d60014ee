/*
 * Holds one purchasable item's catalogue data, with every value stored as a string, including
 * price, unit count, download count and MD5. Nothing here parses, converts or checks those values,
 * so any numeric use needs a conversion elsewhere.
 */
package com.zalterix.antique.model;

/**
 * Description:游戏道具bean
 */

public class MenuItemBean {

    /**
     * Item identifier; one of only three fields the constructor fills.
     */
    private String propsNo;
    private String propsName;
    private String propsPrice;
    private String propsUnit;
    private String propsUnitNum;
    private String propsExplain;//道具描述
    private String propsSubType;
    private String propsSpecial;
    private String propsRemark;
    /**
     * Buy flag kept as text rather than a boolean; it is set by the constructor.
     */
    private String propsIsBuy;

    public String getPropsNo() {
        return propsNo;
    }

    public void setPropsNo(String propsNo) {
        this.propsNo = propsNo;
    }

    public String getPropsName() {
        return propsName;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public String getPropsPrice() {
        return propsPrice;
    }

    public void setPropsPrice(String propsPrice) {
        this.propsPrice = propsPrice;
    }

    public String getPropsUnit() {
        return propsUnit;
    }

    public void setPropsUnit(String propsUnit) {
        this.propsUnit = propsUnit;
    }

    public String getPropsUnitNum() {
        return propsUnitNum;
    }

    public void setPropsUnitNum(String propsUnitNum) {
        this.propsUnitNum = propsUnitNum;
    }

    public String getPropsExplain() {
        return propsExplain;
    }

    public void setPropsExplain(String propsExplain) {
        this.propsExplain = propsExplain;
    }

    /**
     * The getPropsType/setPropsType pair is the only access to propsSubType; no accessor carries
     * the SubType name.
     */
    public String getPropsType() {
        return propsSubType;
    }

    public void setPropsType(String propsType) {
        this.propsSubType = propsType;
    }

    public String getPropsSpecial() {
        return propsSpecial;
    }

    public void setPropsSpecial(String propsSpecial) {
        this.propsSpecial = propsSpecial;
    }

    public String getPropsRemark() {
        return propsRemark;
    }

    public void setPropsRemark(String propsRemark) {
        this.propsRemark = propsRemark;
    }

    public String getPropsIsBuy() {
        return propsIsBuy;
    }

    public void setPropsIsBuy(String propsIsBuy) {
        this.propsIsBuy = propsIsBuy;
    }

    /**
     * There is no no-arg constructor, so any code that builds this class must supply these three
     * values. Every other field starts null until its setter runs.
     */
    public MenuItemBean(String propsNo, String propsRemark, String propsIsBuy) {
        this.propsNo = propsNo;
        this.propsRemark = propsRemark;
        this.propsIsBuy = propsIsBuy;
    }

    /**
     * Image address, reached only through getPropsImg/setPropsImg, whose names drop the Url
     * suffix.
     */
    private String propsImgUrl;

    public String getPropsImg() {
        return propsImgUrl;
    }

    public void setPropsImg(String propsImg) {
        this.propsImgUrl = propsImg;
    }

    private String propsDownloads;

    public String getPropsDownloads() {
        return propsDownloads;
    }

    public void setPropsDownloads(String propsDownloads) {
        this.propsDownloads = propsDownloads;
    }

    /**
     * MD5 text stored exactly as given; nothing in this class computes or compares it.
     */
    private String propsMD5;

    public String getPropsMD5() {
        return propsMD5;
    }

    public void setPropsMD5(String propsMD5) {
        this.propsMD5 = propsMD5;
    }
}
