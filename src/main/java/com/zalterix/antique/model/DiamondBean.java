/*
 * Plain data holder for a sign, a message and a list of DiamondInfoBean items, all string-valued.
 * Items extend BaseObservable, but only the num and price setters notify data-binding observers
 * and only their getters are @Bindable, so a bound view refreshes by itself for those two values
 * and for no others.
 */
package com.zalterix.antique.model;

import android.databinding.Bindable;

import java.util.List;

public class DiamondBean {

    private String           sign;
    private String           msg;
    private List<DiamondInfoBean> diamondInfo;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The accessors are named Message but the field is msg, so anything that maps by field name
     * rather than by getter sees msg.
     */
    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public List<DiamondInfoBean> getDiamondInfo() {
        return diamondInfo;
    }

    public void setDiamondInfo(List<DiamondInfoBean> diamondInfo) {
        this.diamondInfo = diamondInfo;
    }

    public static class DiamondInfoBean extends android.databinding.BaseObservable {
        private String diamondId;
        private String diamondNum;
        private String diamondPrice;
        private String diamondImgUrl;
        private String diamondActivityUrl;
        private String isFirst;

        public String getDiamondId() {
            return diamondId;
        }

        public void setDiamondId(String diamondId) {
            this.diamondId = diamondId;
        }

        @Bindable
        public String getDiamondPrice() {
            return diamondPrice;
        }

        public void setDiamondPrice(String diamondPrice) {
            this.diamondPrice = diamondPrice;
            // Notifies data-binding observers with the literal id 32 after the field changes;
            // setDiamondNum does the same with 31, and the other setters notify nothing.
            notifyPropertyChanged(32);
        }

        public String getDiamondImgUrl() {
            return diamondImgUrl;
        }

        public void setDiamondImgUrl(String diamondImgUrl) {
            this.diamondImgUrl = diamondImgUrl;
        }

        @Bindable
        public String getDiamondNum() {
            return diamondNum;
        }

        public void setDiamondNum(String diamondNum) {
            this.diamondNum = diamondNum;
            notifyPropertyChanged(31);
        }

        public String getDiamondActivityUrl() {
            return diamondActivityUrl;
        }

        public void setDiamondActivityUrl(String diamondActivityUrl) {
            this.diamondActivityUrl = diamondActivityUrl;
        }

        public String getIsFirst() {
            return isFirst;
        }

        /**
         * isFirst is kept as a String, not a boolean, so callers compare its text.
         */
        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }
    }
}
