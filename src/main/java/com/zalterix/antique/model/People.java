/*
 * Represents one person present in a room. Gson fills it from JSON using the short keys in
 * @SerializedName, it moves between Android components as a Parcelable, and data binding observes
 * it through BaseObservable. Only the setters for index, nickname, avatar and ready call
 * notifyPropertyChanged; the other setters change their field silently. writeToParcel and the
 * Parcel constructor share one positional layout.
 */
package com.zalterix.antique.model;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Description:在场人员信息
 */
public class People extends BaseObservable implements Parcelable {

    /**
     * Gson maps the JSON key "id" to this field. Renaming the Java field keeps parsing intact, but
     * changing the key breaks it.
     */
    @SerializedName(value = "id")
    private int index;
    @SerializedName(value = "nn")
    private String nickname;
    @SerializedName(value = "av")//头像地址
    private String avatar;
    @SerializedName(value = "cm")//阵营
    private int camp;
    @SerializedName(value = "rl")
    private int role;
    @SerializedName(value = "st")
    private int state;
    /**
     * Stored under the key "ui". Both getUserNo/setUserNo and getAccount/setAccount read and write
     * this one field.
     */
    @SerializedName(value = "ui")
    private String account;
    @SerializedName(value = "rd")//准备中
    private boolean ready;
    @SerializedName(value = "ro")
    private boolean roomOwn;
    @SerializedName(value = "vf")
    private boolean videoFlag;
    @SerializedName(value = "sf")
    private boolean shareFlag;
    @SerializedName(value = "cf")
    private boolean chatFlag;
    /**
     * One field behind two accessor pairs, getFrame/setFrame and getHeadframe/setHeadframe.
     */
    @SerializedName(value = "af")//边框头像
    private String frame;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.camp);
        dest.writeInt(this.role);
        dest.writeInt(this.state);
        dest.writeString(this.account);
        // Each boolean is written as one byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomOwn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.videoFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shareFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chatFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.frame);
    }

    /**
     * Gson uses a no-arg constructor when one exists, so fields not present in the JSON keep their
     * Java defaults.
     */
    public People() {
    }

    /**
     * Reads the fields back in writeToParcel's exact order, since the parcel layout carries no
     * keys.
     */
    protected People(Parcel in) {
        this.index = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.camp = in.readInt();
        this.role = in.readInt();
        this.state = in.readInt();
        this.account = in.readString();
        this.ready = in.readByte() != 0;
        this.roomOwn = in.readByte() != 0;
        this.videoFlag = in.readByte() != 0;
        this.shareFlag = in.readByte() != 0;
        this.chatFlag = in.readByte() != 0;
        this.frame = in.readString();
    }

    public static final Parcelable.Creator<People> CREATOR = new Parcelable.Creator<People>() {
        @Override
        public People createFromParcel(Parcel source) {
            return new People(source);
        }

        @Override
        public People[] newArray(int size) {
            return new People[size];
        }
    };

    @Bindable
    public int getIndex() {
        return index;
    }

    /**
     * Notifies data-binding observers that property id 35 changed. A bound view refreshes only if
     * that id is the one it listens for.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getNickname() {
        // Returns a fixed placeholder text when the stored nickname is null or empty, so the UI
        // always gets text while the field itself may still be empty.
        return TextUtils.isEmpty(nickname) ? "等待中..." : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // Stores the raw value and notifies id 46. The placeholder is applied only when the value
        // is read.
        notifyPropertyChanged(46);
    }

    public String getUserNo() {
        return account;
    }

    public void setUserNo(String userNo) {
        this.account = userNo;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // Notifies id 26. The avatar value is passed through unchanged, with no fallback for null.
        notifyPropertyChanged(26);
    }

    public int getCamp() {
        return camp;
    }

    public void setCamp(int camp) {
        this.camp = camp;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        // Notifies id 57. Setters without a notify call, such as setRoomOwn, do not refresh bound
        // views on their own.
        notifyPropertyChanged(57);
    }

    public boolean isRoomOwn() {
        return roomOwn;
    }

    public void setRoomOwn(boolean roomOwn) {
        this.roomOwn = roomOwn;
    }

    public boolean isVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

    public boolean isShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(boolean shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getHeadframe() {
        return frame;
    }

    public void setHeadframe(String frame) {
        this.frame = frame;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public boolean isChatFlag() {
        return chatFlag;
    }

    public void setChatFlag(boolean chatFlag) {
        this.chatFlag = chatFlag;
    }

    /**
     * Prints the raw fields, so an empty nickname shows as empty or null instead of the
     * placeholder. The frame field appears under the label headframe.
     */
    @Override
    public String toString() {
        return "{" +
                "index:" + index +
                ", nickname:'" + nickname + '\'' +
                ", avatar:'" + avatar + '\'' +
                ", camp:" + camp +
                ", role:" + role +
                ", state:" + state +
                ", account:'" + account + '\'' +
                ", ready:" + ready +
                ", roomOwn:" + roomOwn +
                ", videoFlag:" + videoFlag +
                ", shareFlag:" + shareFlag +
                ", chatFlag:" + chatFlag +
                ", headframe:'" + frame + '\'' +
                '}';
    }
}
