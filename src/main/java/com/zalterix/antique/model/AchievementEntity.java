/*
 * Groups a sign string with a list of AchievementBean and makes the whole group Parcelable, so the
 * set of achievements travels as one object. Each bean in the list is flattened by its own
 * writeToParcel and rebuilt through AchievementBean.CREATOR.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AchievementEntity implements Parcelable {
    private String sign;
    private List<AchievementBean> achievement;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<AchievementBean> getAchievement() {
        return achievement;
    }

    public void setAchievement(List<AchievementBean> achievement) {
        this.achievement = achievement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sign);
        // writeTypedList stores the list size and then each element; a null list is written as a
        // marker and is read back as null.
        dest.writeTypedList(this.achievement);
    }

    public AchievementEntity() {
    }

    protected AchievementEntity(Parcel in) {
        this.sign = in.readString();
        // Read after sign because sign was written first; builds a new ArrayList by running
        // AchievementBean.CREATOR once per stored element.
        this.achievement = in.createTypedArrayList(AchievementBean.CREATOR);
    }

    public static final Parcelable.Creator<AchievementEntity> CREATOR = new Parcelable.Creator<AchievementEntity>() {
        @Override
        public AchievementEntity createFromParcel(Parcel source) {
            return new AchievementEntity(source);
        }

        @Override
        public AchievementEntity[] newArray(int size) {
            return new AchievementEntity[size];
        }
    };
}
