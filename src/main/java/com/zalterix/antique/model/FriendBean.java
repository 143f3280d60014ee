package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getFriends.php (also getMyFocus, getFocusList, getFocusMsg): sign "1" and the friends.
 */
public class FriendBean {

    private String sign;
    private List<FriendsBean> friends;

    public String getSign() {
        return sign;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    /**
     * One friend. gamestate "0" means idle (not in a game); area is the id of the friend's server and
     * roomNo the room the friend is in.
     */
    public static class FriendsBean {

        private String no;
        private String avatar;
        private String nickname;
        private String frame;
        private String gamestate;
        private String level;
        private String area;
        private String roomNo;

        public String getNo() {
            return no;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFrame() {
            return frame;
        }

        public String getGamestate() {
            return gamestate;
        }

        public String getLevel() {
            return level;
        }

        public String getArea() {
            return area;
        }

        public String getRoomNo() {
            return roomNo;
        }
    }
}
