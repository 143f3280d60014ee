package com.zalterix.antique.model;

/**
 * Reply of the push-invite scripts (push_friend_one.php, push_friends.php and their test twins)
 * and of the share-reward endpoints. Only sign is read.
 */
public class MsgBean {

    private String sign;

    public String getSign() {
        return sign;
    }
}
