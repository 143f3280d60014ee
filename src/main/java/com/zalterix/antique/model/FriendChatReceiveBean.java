/*
 * Wraps one boolean, newMsg, set by the constructor, read through isNewMsg and replaceable through
 * setNewMsg.
 */
package com.zalterix.antique.model;

public class FriendChatReceiveBean {
    private boolean newMsg;

    public FriendChatReceiveBean(boolean newMsg) {
        this.newMsg = newMsg;
    }

    public boolean isNewMsg() {
        return newMsg;
    }

    public void setNewMsg(boolean newMsg) {
        this.newMsg = newMsg;
    }
}
