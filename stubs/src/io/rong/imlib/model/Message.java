package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's Message (not served by any registry): a private chat message as the
 * receive listener gets it, with the account that sent it.
 */
public class Message {
    private final String senderUserId;

    public Message(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }
}
