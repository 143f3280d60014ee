package com.zalterix.antique.model;

/**
 * Reply with a sign and a message: sendFriendMessage.php, deleteFriend.php, addFriend.php,
 * getNoticeState.php, updatePlayTimes.php.
 */
public class SignResultBean {

    private String sign;
    private String msg;

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }
}
