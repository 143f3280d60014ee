/*
 * Holds one achievement's data (id, name, image URL, remark and state as strings, mode as an int)
 * behind plain getters and setters, and lets Android pass it between components as a Parcel.
 * writeToParcel flattens the fields and the Parcel constructor rebuilds them, so both must keep
 * the same field order. CREATOR hooks that constructor into the Parcelable framework.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AchievementBean implements Parcelable {
    private String achievement_id;
    private String achievement_name;
    private String achievement_imageurl;
    private String achievement_remark;
    private String achievement_state;
    private int achievement_mode;

    public String getAchievement_id() {
        return achievement_id;
    }

    public void setAchievement_id(String achievement_id) {
        this.achievement_id = achievement_id;
    }

    public String getAchievement_name() {
        return achievement_name;
    }

    public void setAchievement_name(String achievement_name) {
        this.achievement_name = achievement_name;
    }

    public String getAchievement_imageurl() {
        return achievement_imageurl;
    }

    public void setAchievement_imageurl(String achievement_imageurl) {
        this.achievement_imageurl = achievement_imageurl;
    }

    public String getAchievement_remark() {
        return achievement_remark;
    }

    public void setAchievement_remark(String achievement_remark) {
        this.achievement_remark = achievement_remark;
    }

    public String getAchievement_state() {
        return achievement_state;
    }

    public void setAchievement_state(String achievement_state) {
        this.achievement_state = achievement_state;
    }

    public int getAchievement_mode() {
        return achievement_mode;
    }

    public void setAchievement_mode(int achievement_mode) {
        this.achievement_mode = achievement_mode;
    }



    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as id, name, imageurl, remark, state, then mode; the Parcel
        // constructor reads them back in exactly this order, so adding or reordering a field here
        // needs the same change there, or values land in the wrong fields.
        dest.writeString(this.achievement_id);
        dest.writeString(this.achievement_name);
        dest.writeString(this.achievement_imageurl);
        dest.writeString(this.achievement_remark);
        dest.writeString(this.achievement_state);
        dest.writeInt(this.achievement_mode);
    }

    /**
     * Leaves every string null and mode 0 until the setters fill them.
     */
    public AchievementBean() {
    }

    protected AchievementBean(Parcel in) {
        this.achievement_id = in.readString();
        this.achievement_name = in.readString();
        this.achievement_imageurl = in.readString();
        this.achievement_remark = in.readString();
        this.achievement_state = in.readString();
        // Mode is read last with readInt because it was written last with writeInt.
        this.achievement_mode = in.readInt();
    }

    /**
     * The framework uses this CREATOR to rebuild beans: createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Parcelable.Creator<AchievementBean> CREATOR = new Parcelable.Creator<AchievementBean>() {
        @Override
        public AchievementBean createFromParcel(Parcel source) {
            return new AchievementBean(source);
        }

        @Override
        public AchievementBean[] newArray(int size) {
            return new AchievementBean[size];
        }
    };
}
