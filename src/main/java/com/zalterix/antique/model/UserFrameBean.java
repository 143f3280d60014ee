/*
 * Holds a user's avatar frames: an array of FrameBean entries, the current frame and a status
 * code, and lets both levels travel through an Android Parcel. Each class's writeToParcel and
 * Parcel constructor must keep the same field order, because Parcel values are read back by
 * position, not by name. Adding a field means adding it at the same spot in both the write and the
 * read.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户头像框实体类
 */

public class UserFrameBean implements Parcelable {
    private FrameBean[] frames;            //头像框信息数组
    private String currentFrame;        //当前用户头像
    /**
     * A plain int, so it stays 0 when nothing sets it.
     */
    private int sign;                   //状态码

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public FrameBean[] getFrames() {
        return frames;
    }

    public void setFrames(FrameBean[] frames) {
        this.frames = frames;
    }

    public String getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(String currentFrame) {
        this.currentFrame = currentFrame;
    }

    public static Parcelable.Creator<UserFrameBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Declares only a Parcel constructor, so a FrameBean cannot be built with a plain no-argument
     * new.
     */
    public static class FrameBean implements Parcelable {
        private String frame_imageurl;        //图片地址
        private int frame_id;                 //头像ID
        /**
         * frame_state, frame_name, frame_mark and frame_type have no accessors here; they are
         * carried only through the Parcel.
         */
        private long frame_state;             //头像状态
        private String frame_name;            //头像名称
        private String frame_mark;            //头像标记
        private int frame_type;               //头像类型

        /**
         * Reads in the exact order writeToParcel writes: String, int, long, String, String, int.
         * Swapping any two reads would misplace values or break the read.
         */
        protected FrameBean(Parcel in) {
            frame_imageurl = in.readString();
            frame_id = in.readInt();
            frame_state = in.readLong();
            frame_name = in.readString();
            frame_mark = in.readString();
            frame_type = in.readInt();
        }

        public String getFrame_imageurl() {
            return frame_imageurl;
        }

        public void setFrame_imageurl(String frame_imageurl) {
            this.frame_imageurl = frame_imageurl;
        }

        public int getFrame_id() {
            return frame_id;
        }

        public void setFrame_id(int frame_id) {
            this.frame_id = frame_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(frame_imageurl);
            dest.writeInt(frame_id);
            dest.writeLong(frame_state);
            dest.writeString(frame_name);
            dest.writeString(frame_mark);
            dest.writeInt(frame_type);
        }

        public static final Creator<FrameBean> CREATOR = new Creator<FrameBean>() {
            @Override
            public FrameBean createFromParcel(Parcel in) {
                return new FrameBean(in);
            }

            @Override
            public FrameBean[] newArray(int size) {
                return new FrameBean[size];
            }
        };
    }

    public static final Creator<UserFrameBean> CREATOR = new Creator<UserFrameBean>() {
        @Override
        public UserFrameBean createFromParcel(Parcel in) {
            return new UserFrameBean(in);
        }

        @Override
        public UserFrameBean[] newArray(int size) {
            return new UserFrameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray stores the length and then each element, writing a marker for a null
        // array, so createTypedArray in the constructor rebuilds it with FrameBean.CREATOR or
        // returns null.
        dest.writeTypedArray(frames, flags);
        dest.writeString(currentFrame);
        dest.writeInt(sign);
    }

    protected UserFrameBean(Parcel in) {
        frames = in.createTypedArray(FrameBean.CREATOR);
        currentFrame = in.readString();
        // The last read must match the last write; an extra or missing read before it would shift
        // sign to the wrong slot.
        sign = in.readInt();
    }
}
