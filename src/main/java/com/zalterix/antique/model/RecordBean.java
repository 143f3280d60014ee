/*
 * Wraps a sign and a list of NewUserInfoBean.ArrBean.RecordBean records so the pair can travel as
 * a Parcel. writeToParcel writes the sign and then the typed list. The protected constructor,
 * reached through CREATOR, reads them back in that order using the element type's own CREATOR.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordBean implements Parcelable {

    private int sign;
    private List<NewUserInfoBean.ArrBean.RecordBean> recordArray;

    /**
     * CREATOR is the only path shown that builds instances, since no public constructor exists; a
     * list written as null comes back null from createTypedArrayList.
     */
    protected RecordBean(Parcel in) {
        this.sign = in.readInt();
        this.recordArray = in.createTypedArrayList(NewUserInfoBean.ArrBean.RecordBean.CREATOR);
    }

    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel in) {
            return new RecordBean(in);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public List<NewUserInfoBean.ArrBean.RecordBean> getRecordArray() {
        return recordArray;
    }

    public void setRecordArray(List<NewUserInfoBean.ArrBean.RecordBean> recordArray) {
        this.recordArray = recordArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sign);
        dest.writeTypedList(this.recordArray);
    }

}
