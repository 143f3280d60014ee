package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of getUserAchievementL.php: sign 1 and the player's achievements. The same achievement
 * entries are part of the player info (NewUserInfoBean, UserInfoBean).
 */
public class AntAchievementBean {

    private int sign;
    private List<AchievementBean> achievement;

    public int getSign() {
        return sign;
    }

    public List<AchievementBean> getAchievement() {
        return achievement;
    }

    /**
     * One achievement: name, description, picture, the time it was earned (empty while not yet
     * earned; "date time", the date comes first) and its type (1 timed, 2 ordinary).
     */
    public static class AchievementBean implements Parcelable {

        private String name;
        private String desc;
        private String imgUrl;
        private String getTime;
        private int type;

        /**
         * Reads in exactly the order writeToParcel writes: name, desc, imgUrl, getTime, type.
         */
        protected AchievementBean(Parcel in) {
            name = in.readString();
            desc = in.readString();
            imgUrl = in.readString();
            getTime = in.readString();
            type = in.readInt();
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGetTime() {
            return getTime;
        }

        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(desc);
            dest.writeString(imgUrl);
            dest.writeString(getTime);
            dest.writeInt(type);
        }

        public static final Creator<AchievementBean> CREATOR = new Creator<AchievementBean>() {
            @Override
            public AchievementBean createFromParcel(Parcel in) {
                return new AchievementBean(in);
            }

            @Override
            public AchievementBean[] newArray(int size) {
                return new AchievementBean[size];
            }
        };
    }
}
