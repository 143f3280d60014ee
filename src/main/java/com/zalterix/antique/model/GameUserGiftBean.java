/*
 * Plain data holder for a sign string and a list of PropsInfoBean items, with no logic beyond
 * getters and setters. Item fields are strings except propsSpecial, and numeric-looking values
 * such as price and unit number stay text, so any arithmetic needs the caller to parse them first.
 */
package com.zalterix.antique.model;

import java.util.List;

public class GameUserGiftBean {

    private String               sign;
    /**
     * The setter stores the given list itself and the getter returns it, so changes made through
     * either are seen by every holder of the list.
     */
    private List<PropsInfoBean> propsInfo;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<PropsInfoBean> getPropsInfo() {
        return propsInfo;
    }

    public void setPropsInfo(List<PropsInfoBean> propsInfo) {
        this.propsInfo = propsInfo;
    }

    public static class PropsInfoBean {

        private String propsNo;
        private String propsName;
        private String propsPrice;
        private String propsUnit;
        private String propsUnitNum;
        private String propsExplain;
        private String propsType;
        /**
         * Typed Object, so it holds whatever value is assigned; callers must check its runtime
         * type before casting.
         */
        private Object propsSpecial;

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

        public String getPropsType() {
            return propsType;
        }

        public void setPropsType(String propsType) {
            this.propsType = propsType;
        }

        public Object getPropsSpecial() {
            return propsSpecial;
        }

        public void setPropsSpecial(Object propsSpecial) {
            this.propsSpecial = propsSpecial;
        }
    }
}
