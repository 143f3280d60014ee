/*
 * Holds a user profile reply, a sign string plus one ArrBean carrying the profile fields, an
 * achievement list and a video list, and passes it through an Android Parcel. The outer
 * writeToParcel writes sign and then hands arr to writeParcelable, and the Parcel constructor
 * reads them back in the same order. ArrBean writes its scalar fields first, then the two typed
 * lists, then its trailing strings. Its Parcel constructor must read them in that exact sequence.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoBean implements Parcelable {
    /**
     * A String here, while UserFrameBean keeps its sign as an int.
     */
    private String sign;
    private ArrBean arr;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public ArrBean getArr() {
        return arr;
    }

    public void setArr(ArrBean arr) {
        this.arr = arr;
    }

    public static Parcelable.Creator<UserInfoBean> getCREATOR() {
        return CREATOR;
    }

    public static class ArrBean implements Parcelable {

        private String userNo;
        private String nickname;
        private String headicon;
        private String frame;
        private String friendsState;
        private String followState;
        private String level;
        private String level_init;
        private String win;
        private String lose;
        private String exp;
        private String isV;
        /**
         * rank and follow are ints while the other counters are Strings, so when unset they
         * default differently: 0 versus null.
         */
        private int rank;
        private String isHost;
        private int follow;
        private String follower;
        private String charmcount;
        /**
         * Writing these lists to a Parcel depends on AntAchievementBean.AchievementBean and
         * VideoListBean.MessageBean being Parcelable and having a CREATOR, which the constructor
         * uses to rebuild them.
         */
        private List<AntAchievementBean.AchievementBean> achievement;
        private String rongyun_token;
        private List<VideoListBean.MessageBean> video;

        public String getUserNo() {
            return userNo;
        }

        public String getRongyun_token() {
            return rongyun_token;
        }

        public void setRongyun_token(String rongyun_token) {
            this.rongyun_token = rongyun_token;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadicon() {
            return headicon;
        }

        public void setHeadicon(String headicon) {
            this.headicon = headicon;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getFriendsState() {
            return friendsState;
        }

        public void setFriendsState(String friendsState) {
            this.friendsState = friendsState;
        }

        public String getFollowState() {
            return followState;
        }

        public void setFollowState(String followState) {
            this.followState = followState;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_init() {
            return level_init;
        }

        public void setLevel_init(String level_init) {
            this.level_init = level_init;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getIsV() {
            return isV;
        }

        public void setIsV(String isV) {
            this.isV = isV;
        }

        public String getIsHost() {
            return isHost;
        }

        public void setIsHost(String isHost) {
            this.isHost = isHost;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getFollower() {
            return follower;
        }

        public void setFollower(String follower) {
            this.follower = follower;
        }

        public String getCharmcount() {
            return charmcount;
        }

        public void setCharmcount(String charmcount) {
            this.charmcount = charmcount;
        }

        public List<AntAchievementBean.AchievementBean> getAchievement() {
            return achievement;
        }

        public void setAchievement(List<AntAchievementBean.AchievementBean> achievement) {
            this.achievement = achievement;
        }

        public List<VideoListBean.MessageBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoListBean.MessageBean> video) {
            this.video = video;
        }

        public static final Parcelable.Creator<ArrBean> CREATOR = new Parcelable.Creator<ArrBean>() {
            @Override
            public ArrBean createFromParcel(Parcel in) {
                return new ArrBean(in);
            }

            @Override
            public ArrBean[] newArray(int size) {
                return new ArrBean[size];
            }
        };

        /**
         * Must match writeToParcel step for step, because a Parcel is read by position.
         */
        protected ArrBean(Parcel in) {
            userNo = in.readString();
            nickname = in.readString();
            headicon = in.readString();
            friendsState = in.readString();
            followState = in.readString();
            level = in.readString();
            level_init = in.readString();
            win = in.readString();
            lose = in.readString();
            exp = in.readString();
            isV = in.readString();
            rank = in.readInt();
            isHost = in.readString();
            follow = in.readInt();
            follower = in.readString();
            charmcount = in.readString();
            // createTypedArrayList returns null when a null list was written, and otherwise a new
            // list built element by element with the given CREATOR.
            achievement = in.createTypedArrayList(AntAchievementBean.AchievementBean.CREATOR);
            video = in.createTypedArrayList(VideoListBean.MessageBean.CREATOR);
            // frame occupies two slots in the Parcel, here and after rongyun_token, because
            // writeToParcel writes it twice. Both reads must stay or rongyun_token is read from
            // the wrong slot, and the later read sets the final value.
            frame= in.readString();
            rongyun_token = in.readString();
            frame = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userNo);
            dest.writeString(nickname);
            dest.writeString(headicon);
            dest.writeString(friendsState);
            dest.writeString(followState);
            dest.writeString(level);
            dest.writeString(level_init);
            dest.writeString(win);
            dest.writeString(lose);
            dest.writeString(exp);
            dest.writeString(isV);
            dest.writeInt(rank);
            dest.writeString(isHost);
            dest.writeInt(follow);
            dest.writeString(follower);
            dest.writeString(charmcount);
            // writeTypedList writes the size and then each element, with a marker for a null list,
            // so a null achievement list reads back as null rather than empty.
            dest.writeTypedList(achievement);
            dest.writeTypedList(video);
            // frame is written before and after rongyun_token, and the constructor reads three
            // strings in that same order, so these writes and those reads must change together.
            dest.writeString(frame);
            dest.writeString(rongyun_token);
            dest.writeString(frame);
        }
    }

    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sign);
        // writeParcelable writes arr's class name before its fields, or a null marker when arr is
        // null, so readParcelable can recreate the right class or return null.
        dest.writeParcelable(this.arr, flags);
    }

    /**
     * Leaves sign and arr null so they can be filled through setters; ArrBean itself has only its
     * Parcel constructor.
     */
    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        this.sign = in.readString();
        // ArrBean's class loader is passed so the class name stored by writeParcelable can be
        // resolved; a loader that cannot see ArrBean would make this read fail.
        this.arr = in.readParcelable(ArrBean.class.getClassLoader());
    }
}
