package com.zalterix.antique.model;

/**
 * Reply of getFriendMessage.php (the friend requests). Nothing in the app reads it yet, so no
 * field is mapped.
 */
public class FriendMessageBean {
    public java.util.List<FriendBean.FriendsBean> friends;
}
