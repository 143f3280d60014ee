/*
 * Holds a props list response: a sign, a message and a list of PropsInfoBean entries, each of
 * which may carry a bundle of PackageInfoBean items. Only PropsInfoBean tells data binding
 * observers about changes. setPropsNo announces a change to every property, while setPropsPrice
 * and setPropsUserOwn each announce a single property. Every other setter, including all on the
 * outer bean and on PackageInfoBean, just stores the value. A bound view therefore does not
 * refresh after those setters unless a notifying setter runs afterwards.
 */
package com.zalterix.antique.model;

import android.databinding.Bindable;

import java.util.List;

/**
 * Although it extends BaseObservable, none of these setters call notifyChange or
 * notifyPropertyChanged, so replacing sign, msg or the list is not seen by bound views.
 */
public class PropsBean extends android.databinding.BaseObservable {
    private String sign;
    private String msg;
    /**
     * The getter returns this same list object, so adding to or removing from what it returns
     * changes the bean itself.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Observable entry for one prop. Apart from propsSpecial, typed Object, and propsBundle, a
     * list, every field is a String, so any numeric use of a value needs parsing by the caller.
     */
    public static class PropsInfoBean extends android.databinding.BaseObservable {
        private String propsNo;
        private String propsName;
        private String propsPrice;
        private String propsUnit;
        private String propsUnitNum;
        private String propsExplain;
        private String propsType;
        /**
         * Typed Object, so the stored value comes back untyped and a caller must check its runtime
         * type before using it.
         */
        private Object propsSpecial;
        private String propsImgUrl;
        private String propsGifUrl;
        private String propsUserOwn;
        private String propsEndTime;
        private String propsCanUse;
        private String propsRemark;
        private String propsCanBuy;
        private String propsSingle;
        /**
         * Stays null until setPropsBundle is called, as Java gives object fields no other default,
         * so readers should check for null before iterating.
         */
        private List<PackageInfoBean> propsBundle;

        public String getPropsNo() {
            return propsNo;
        }

        public void setPropsNo(String propsNo) {
            this.propsNo = propsNo;
            // notifyChange tells observers that every property of this entry changed, unlike the
            // two setters below that name one property, so all bindings on the entry refresh, not
            // only the one tied to propsNo.
            notifyChange();
        }

        public String getPropsName() {
            return propsName;
        }

        public void setPropsName(String propsName) {
            this.propsName = propsName;
        }

        /**
         * Only this getter and getPropsUserOwn carry Bindable. Their setters are the only ones that
         * pass a number to notifyPropertyChanged.
         */
        @Bindable
        public String getPropsPrice() {
            return propsPrice;
        }

        public void setPropsPrice(String propsPrice) {
            this.propsPrice = propsPrice;
            // Only observers of this one property id are told of the change, so bindings on other
            // fields of this entry are not refreshed by this call.
            notifyPropertyChanged(55);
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

        public String getPropsImgUrl() {
            return propsImgUrl;
        }

        public void setPropsImgUrl(String propsImgUrl) {
            this.propsImgUrl = propsImgUrl;
        }

        public String getPropsGifUrl() {
            return propsGifUrl;
        }

        public void setPropsGifUrl(String propsGifUrl) {
            this.propsGifUrl = propsGifUrl;
        }

        @Bindable
        public String getPropsUserOwn() {
            return propsUserOwn;
        }

        public void setPropsUserOwn(String propsUserOwn) {
            this.propsUserOwn = propsUserOwn;
            // Passes a different property id than setPropsPrice, so a change to propsUserOwn and a
            // change to propsPrice reach different bindings.
            notifyPropertyChanged(56);
        }

        public String getPropsEndTime() {
            return propsEndTime;
        }

        public void setPropsEndTime(String propsEndTime) {
            this.propsEndTime = propsEndTime;
        }

        public String getPropsCanUse() {
            return propsCanUse;
        }

        public void setPropsCanUse(String propsCanUse) {
            this.propsCanUse = propsCanUse;
        }

        public String getPropsSingle() {
            return propsSingle;
        }

        public void setPropsSingle(String propsSingle) {
            this.propsSingle = propsSingle;
        }

        public String getPropsRemark() {
            return propsRemark;
        }

        public void setPropsRemark(String propsRemark) {
            this.propsRemark = propsRemark;
        }

        public String getPropsCanBuy() {
            return propsCanBuy;
        }

        public void setPropsCanBuy(String propsCanBuy) {
            this.propsCanBuy = propsCanBuy;
        }

        public List<PackageInfoBean> getPropsBundle() {
            return propsBundle;
        }

        public void setPropsBundle(List<PackageInfoBean> propsBundle) {
            this.propsBundle = propsBundle;
        }
    }

    /**
     * Plain holder that is not observable; its fields are package-private, so classes in this
     * package can read or set them directly without the setters.
     */
    public static class PackageInfoBean {
        String name;
        String url;
        String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
