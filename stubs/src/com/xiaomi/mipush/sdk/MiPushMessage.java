package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xiaomi MiPush (not served by any registry): one push message as the push service
 * hands it to PushMessageReceiver. It only holds the values it is given; toBundle/fromBundle carry
 * it through an Intent (the message's key/value pairs travel as the HashMap under "extra").
 */
public class MiPushMessage implements Serializable {
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ALIAS = "alias";
    public static final String KEY_USER_ACCOUNT = "user_account";
    public static final String KEY_TOPIC = "topic";
    public static final String KEY_TITLE = "title";
    public static final String KEY_DESC = "description";
    public static final String KEY_PASS_THROUGH = "passThrough";
    public static final String KEY_NOTIFY_ID = "notifyId";
    public static final String KEY_EXTRA = "extra";

    private String messageId;
    private String content;
    private String alias;
    private String userAccount;
    private String topic;
    private String title;
    private String description;
    private int passThrough;
    private int notifyId;
    private HashMap<String, String> extra = new HashMap<String, String>();

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** 1 for a pass-through message, 0 for a notification message. */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    /** The message's key/value pairs (never null). */
    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = new HashMap<String, String>();
        if (extra != null) {
            this.extra.putAll(extra);
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE_ID, messageId);
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_ALIAS, alias);
        bundle.putString(KEY_USER_ACCOUNT, userAccount);
        bundle.putString(KEY_TOPIC, topic);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_DESC, description);
        bundle.putInt(KEY_PASS_THROUGH, passThrough);
        bundle.putInt(KEY_NOTIFY_ID, notifyId);
        bundle.putSerializable(KEY_EXTRA, new HashMap<String, String>(extra));
        return bundle;
    }

    /** Rebuilds a message from toBundle's keys; missing keys stay empty. */
    @SuppressWarnings("unchecked")
    public static MiPushMessage fromBundle(Bundle bundle) {
        MiPushMessage message = new MiPushMessage();
        if (bundle == null) {
            return message;
        }
        message.messageId = bundle.getString(KEY_MESSAGE_ID);
        message.content = bundle.getString(KEY_CONTENT);
        message.alias = bundle.getString(KEY_ALIAS);
        message.userAccount = bundle.getString(KEY_USER_ACCOUNT);
        message.topic = bundle.getString(KEY_TOPIC);
        message.title = bundle.getString(KEY_TITLE);
        message.description = bundle.getString(KEY_DESC);
        message.passThrough = bundle.getInt(KEY_PASS_THROUGH);
        message.notifyId = bundle.getInt(KEY_NOTIFY_ID);
        Serializable extra = bundle.getSerializable(KEY_EXTRA);
        if (extra instanceof Map) {
            message.setExtra((Map<String, String>) extra);
        }
        return message;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", passThrough=" + passThrough + ", alias=" + alias
                + ", topic=" + topic + ", userAccount=" + userAccount + ", content=" + content
                + ", notifyId=" + notifyId + ", extra=" + extra + "}";
    }
}
