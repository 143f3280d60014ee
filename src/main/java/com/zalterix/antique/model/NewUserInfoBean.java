/*
 * Models the response for another user's profile: an int sign plus one ArrBean holding profile
 * fields, counters and three nested lists of achievements, game records and charm entries. Every
 * class here implements Parcelable so the whole tree can travel in an Android Parcel. Each class
 * pairs a constructor that reads from a Parcel with a writeToParcel that writes the same fields.
 * Parcel data is purely positional, with no keys, so any change to field order, type or count in
 * one method must be mirrored in its partner.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description:获取他人用户信息收到的返回实体类
 */

public class NewUserInfoBean implements Parcelable {

    /**
     * Response status carried as a plain int; nothing in this class interprets it.
     */
    private int sign;
    /**
     * Single profile payload. It goes through writeParcelable and readParcelable, which both
     * handle null, so a null dict comes back as null.
     */
    private ArrBean dict;

    /**
     * Reads in the order writeToParcel wrote: the int first, then the nested object.
     * readParcelable needs ArrBean's class loader to resolve the class name that writeParcelable
     * stored ahead of the object's fields.
     */
    protected NewUserInfoBean(Parcel in) {
        sign = in.readInt();
        dict = in.readParcelable(ArrBean.class.getClassLoader());
    }

    /**
     * Android finds unparcelling support through a public static field named CREATOR.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<NewUserInfoBean> CREATOR = new Creator<NewUserInfoBean>() {
        @Override
        public NewUserInfoBean createFromParcel(Parcel in) {
            return new NewUserInfoBean(in);
        }

        @Override
        public NewUserInfoBean[] newArray(int size) {
            return new NewUserInfoBean[size];
        }
    };

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public ArrBean getDict() {
        return dict;
    }

    public void setDict(ArrBean dict) {
        this.dict = dict;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sign, then dict, and passes flags through to the nested object unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sign);
        dest.writeParcelable(this.dict, flags);
    }

    /**
     * Profile payload. Its parcel layout is 22 scalar fields followed by three typed lists:
     * achievement, record and charmArr. The Parcel constructor must read them in exactly that
     * sequence.
     */
    public static class ArrBean implements Parcelable {

        private int userNo;
        private String nickname;
        private String avatar;
        private int friendsState;
        private int followState;
        private int accountnum;
        private int gamestate;
        private int area;
        private int roomNo;
        private int level;
        private int rank;
        private int level_init;
        private int win;
        private int lose;
        /**
         * Held as text, unlike the int counters around it, so it is written with writeString and
         * read with readString.
         */
        private String exp;
        private int isV;
        private int isHost;
        private String frame;
        private int follow;
        private int follower;
        private int charmcount;
        /**
         * Token string carried only for transport; nothing here reads or checks it.
         */
        private String rongyun_token;
        /**
         * The element type comes from AntAchievementBean. The constructor rebuilds this list with
         * that type's CREATOR through createTypedArrayList.
         */
        private List<AntAchievementBean.AchievementBean> achievement;

        private List<RecordBean> record;
        /**
         * The element type is a wildcard. This field takes no part in writeToParcel or the Parcel
         * constructor.
         */
        private List<?> video;
        private List<CharmArrBean> charmArr;

        /**
         * Reads the scalars in the exact order writeToParcel writes them. Ints and strings are
         * positional, so swapping two int reads would not fail; it would silently put each value
         * in the other's field.
         */
        protected ArrBean(Parcel in) {
            userNo = in.readInt();
            nickname = in.readString();
            avatar = in.readString();
            friendsState = in.readInt();
            followState = in.readInt();
            accountnum = in.readInt();
            gamestate = in.readInt();
            area = in.readInt();
            roomNo = in.readInt();
            level = in.readInt();
            rank = in.readInt();
            level_init = in.readInt();
            win = in.readInt();
            lose = in.readInt();
            exp = in.readString();
            isV = in.readInt();
            isHost = in.readInt();
            frame = in.readString();
            follow = in.readInt();
            follower = in.readInt();
            charmcount = in.readInt();
            rongyun_token = in.readString();
            // The lists come last, in the order achievement, record, charmArr.
            // createTypedArrayList returns a new ArrayList, or null when the list was written as
            // null.
            achievement = in.createTypedArrayList(AntAchievementBean.AchievementBean.CREATOR);
            record = in.createTypedArrayList(RecordBean.CREATOR);
            charmArr = in.createTypedArrayList(CharmArrBean.CREATOR);
        }

        public static final Creator<ArrBean> CREATOR = new Creator<ArrBean>() {
            @Override
            public ArrBean createFromParcel(Parcel in) {
                return new ArrBean(in);
            }

            @Override
            public ArrBean[] newArray(int size) {
                return new ArrBean[size];
            }
        };

        public int getUserNo() {
            return userNo;
        }

        public void setUserNo(int userNo) {
            this.userNo = userNo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFriendsState() {
            return friendsState;
        }

        public void setFriendsState(int friendsState) {
            this.friendsState = friendsState;
        }

        public int getFollowState() {
            return followState;
        }

        public void setFollowState(int followState) {
            this.followState = followState;
        }

        public int getAccountnum() {
            return accountnum;
        }

        public void setAccountnum(int accountnum) {
            this.accountnum = accountnum;
        }

        public int getGamestate() {
            return gamestate;
        }

        public void setGamestate(int gamestate) {
            this.gamestate = gamestate;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(int roomNo) {
            this.roomNo = roomNo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getLevel_init() {
            return level_init;
        }

        public void setLevel_init(int level_init) {
            this.level_init = level_init;
        }

        public int getWin() {
            return win;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getLose() {
            return lose;
        }

        public void setLose(int lose) {
            this.lose = lose;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public int getIsV() {
            return isV;
        }

        public void setIsV(int isV) {
            this.isV = isV;
        }

        public int getIsHost() {
            return isHost;
        }

        public void setIsHost(int isHost) {
            this.isHost = isHost;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFollower() {
            return follower;
        }

        public void setFollower(int follower) {
            this.follower = follower;
        }

        public int getCharmcount() {
            return charmcount;
        }

        public void setCharmcount(int charmcount) {
            this.charmcount = charmcount;
        }

        public String getRongyun_token() {
            return rongyun_token;
        }

        public void setRongyun_token(String rongyun_token) {
            this.rongyun_token = rongyun_token;
        }

        public List<AntAchievementBean.AchievementBean> getAchievement() {
            return achievement;
        }

        public void setAchievement(List<AntAchievementBean.AchievementBean> achievement) {
            this.achievement = achievement;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public List<?> getVideo() {
            return video;
        }

        public void setVideo(List<?> video) {
            this.video = video;
        }

        public List<CharmArrBean> getCharmArr() {
            return charmArr;
        }

        public void setCharmArr(List<CharmArrBean> charmArr) {
            this.charmArr = charmArr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the Parcel constructor: 22 scalars, then the three typed lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userNo);
            dest.writeString(this.nickname);
            dest.writeString(this.avatar);
            dest.writeInt(this.friendsState);
            dest.writeInt(this.followState);
            dest.writeInt(this.accountnum);
            dest.writeInt(this.gamestate);
            dest.writeInt(this.area);
            dest.writeInt(this.roomNo);
            dest.writeInt(this.level);
            dest.writeInt(this.rank);
            dest.writeInt(this.level_init);
            dest.writeInt(this.win);
            dest.writeInt(this.lose);
            dest.writeString(this.exp);
            dest.writeInt(this.isV);
            dest.writeInt(this.isHost);
            dest.writeString(this.frame);
            dest.writeInt(this.follow);
            dest.writeInt(this.follower);
            dest.writeInt(this.charmcount);
            dest.writeString(this.rongyun_token);
            // writeTypedList writes the element count and then each element, or a marker for a
            // null list, which createTypedArrayList turns back into null. The order of these three
            // calls must match the three reads at the end of the constructor.
            dest.writeTypedList(this.achievement);
            dest.writeTypedList(this.record);
            dest.writeTypedList(this.charmArr);
        }

        /**
         * One game-record entry: seven ints followed by a start-time string, written and read in
         * the same order.
         */
        public static class RecordBean implements Parcelable {

            private int no;
            private int gameNo;
            private int userNo;
            private int roleNo;
            private int win;
            private int escape;
            private int gameType;
            /**
             * Start time as raw text; nothing here parses it or checks its format.
             */
            private String starttime;

            /**
             * The order here must match writeToParcel below. The only string, starttime, is read
             * last.
             */
            protected RecordBean(Parcel in) {
                no = in.readInt();
                gameNo = in.readInt();
                userNo = in.readInt();
                roleNo = in.readInt();
                win = in.readInt();
                escape = in.readInt();
                gameType = in.readInt();
                starttime = in.readString();
            }

            /**
             * ArrBean passes this to createTypedArrayList to rebuild its record list.
             */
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

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public int getGameNo() {
                return gameNo;
            }

            public void setGameNo(int gameNo) {
                this.gameNo = gameNo;
            }

            public int getUserNo() {
                return userNo;
            }

            public void setUserNo(int userNo) {
                this.userNo = userNo;
            }

            public int getRoleNo() {
                return roleNo;
            }

            public void setRoleNo(int roleNo) {
                this.roleNo = roleNo;
            }

            public int getWin() {
                return win;
            }

            public void setWin(int win) {
                this.win = win;
            }

            public int getEscape() {
                return escape;
            }

            public void setEscape(int escape) {
                this.escape = escape;
            }

            public int getGameType() {
                return gameType;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes exactly the sequence the Parcel constructor reads: seven ints, then
             * starttime.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.no);
                dest.writeInt(this.gameNo);
                dest.writeInt(this.userNo);
                dest.writeInt(this.roleNo);
                dest.writeInt(this.win);
                dest.writeInt(this.escape);
                dest.writeInt(this.gameType);
                dest.writeString(this.starttime);
            }
        }


        /**
         * One charm entry: six ints and three strings. nickname sits between the ints, and
         * propsImgUrl and paytime come last.
         */
        public static class CharmArrBean implements Parcelable {

            private int no;
            private int gameno;
            private int userno;
            private String nickname;
            private int receiverno;
            private int giftno;
            private int paynum;
            private String propsImgUrl;
            private String paytime;

            /**
             * The reads interleave ints and strings in this order: int, int, int, string, int,
             * int, int, string, string. writeToParcel must keep the same sequence.
             */
            protected CharmArrBean(Parcel in) {
                no = in.readInt();
                gameno = in.readInt();
                userno = in.readInt();
                nickname = in.readString();
                receiverno = in.readInt();
                giftno = in.readInt();
                paynum = in.readInt();
                propsImgUrl = in.readString();
                paytime = in.readString();
            }

            /**
             * ArrBean passes this to createTypedArrayList to rebuild charmArr.
             */
            public static final Creator<CharmArrBean> CREATOR = new Creator<CharmArrBean>() {
                @Override
                public CharmArrBean createFromParcel(Parcel in) {
                    return new CharmArrBean(in);
                }

                @Override
                public CharmArrBean[] newArray(int size) {
                    return new CharmArrBean[size];
                }
            };

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public int getGameno() {
                return gameno;
            }

            public void setGameno(int gameno) {
                this.gameno = gameno;
            }

            public int getUserno() {
                return userno;
            }

            public void setUserno(int userno) {
                this.userno = userno;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getReceiverno() {
                return receiverno;
            }

            public void setReceiverno(int receiverno) {
                this.receiverno = receiverno;
            }

            public int getGiftno() {
                return giftno;
            }

            public void setGiftno(int giftno) {
                this.giftno = giftno;
            }

            public int getPaynum() {
                return paynum;
            }

            public void setPaynum(int paynum) {
                this.paynum = paynum;
            }

            public String getPropsImgUrl() {
                return propsImgUrl;
            }

            public void setPropsImgUrl(String propsImgUrl) {
                this.propsImgUrl = propsImgUrl;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same interleaved order as the constructor. Reordering only one side would shift
             * every later field on the next read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.no);
                dest.writeInt(this.gameno);
                dest.writeInt(this.userno);
                dest.writeString(this.nickname);
                dest.writeInt(this.receiverno);
                dest.writeInt(this.giftno);
                dest.writeInt(this.paynum);
                dest.writeString(this.propsImgUrl);
                dest.writeString(this.paytime);
            }
        }
    }
}
