/*
 * Holds a sign, a charm count kept as text and a list of charm records reused from
 * NewUserInfoBean.ArrBean.CharmArrBean, and passes them through a Parcel. The protected
 * constructor reads sign, charmCount, then the typed list, the same order writeToParcel writes
 * them. Changing one side alone would misalign every later read.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CharmDetailBean implements Parcelable {

    private String sign;
    private String charmCount;
    private List<NewUserInfoBean.ArrBean.CharmArrBean> recordArray;

    protected CharmDetailBean(Parcel in) {
        this.sign = in.readString();
        this.charmCount = in.readString();
        // Each element is rebuilt with CharmArrBean's own CREATOR; a list written as null comes
        // back as null, not as an empty list.
        this.recordArray = in.createTypedArrayList(NewUserInfoBean.ArrBean.CharmArrBean.CREATOR);
    }

    public static final Creator<CharmDetailBean> CREATOR = new Creator<CharmDetailBean>() {
        @Override
        public CharmDetailBean createFromParcel(Parcel source) {
            return new CharmDetailBean(source);
        }

        @Override
        public CharmDetailBean[] newArray(int size) {
            return new CharmDetailBean[size];
        }
    };

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCharmCount() {
        return charmCount;
    }

    public void setCharmCount(String charmCount) {
        this.charmCount = charmCount;
    }

    public List<NewUserInfoBean.ArrBean.CharmArrBean> getRecordArray() {
        return recordArray;
    }

    public void setRecordArray(List<NewUserInfoBean.ArrBean.CharmArrBean> recordArray) {
        this.recordArray = recordArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sign);
        dest.writeString(this.charmCount);
        dest.writeTypedList(this.recordArray);
    }
}
