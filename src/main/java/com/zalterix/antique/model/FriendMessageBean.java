package com.zalterix.antique.model;

/**
 * Reply of getFriendMessage.php (the friend requests): each asking account under "friends".
 */
public class FriendMessageBean {
    public java.util.List<FriendBean.FriendsBean> friends;
}
