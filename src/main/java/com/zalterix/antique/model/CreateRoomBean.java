/*
 * Holds four strings with matching getters and setters: sign, a props count, a props image name
 * and a message. propsSixDiamondsNum is text, so any arithmetic on it needs a parse first, and
 * unset fields read as null.
 */
package com.zalterix.antique.model;

public class CreateRoomBean {

    private String sign;
    private String propsSixDiamondsNum;
    private String propsImgName;
    private String message;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPropsSixDiamondsNum() {
        return propsSixDiamondsNum;
    }

    public void setPropsSixDiamondsNum(String propsSixDiamondsNum) {
        this.propsSixDiamondsNum = propsSixDiamondsNum;
    }

    public String getPropsImgName() {
        return propsImgName;
    }

    public void setPropsImgName(String propsImgName) {
        this.propsImgName = propsImgName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
