package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's Conversation (not served by any registry): only the conversation types.
 */
public class Conversation {
    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM
    }
}
