package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the RongCloud IM client (not served by any registry): no chat server can be had, so
 * this keeps the connection token, the current user, the blacklist, unread counts and the private
 * chat messages written on this device in memory, and answers its callbacks at once. Its world is
 * this process: getInstance() is this device's client, and a client made with new is another
 * device's. A message goes to the device signed in (setCurrentUserInfo) as its target account,
 * which keeps it, counts it unread and hands it to its receive listener.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, RongIMClient> ACCOUNTS = new HashMap<>();

    private String token;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private final Set<String> blacklist = new HashSet<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<String, List<String>> messages = new HashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private OnReceiveMessageListener receiveListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the token; an empty token is refused as incorrect.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.length() == 0) {
            if (callback != null) callback.onTokenIncorrect();
            return INSTANCE;
        }
        INSTANCE.token = token;
        if (callback != null) callback.onSuccess(token);
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public String getToken() {
        return token;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) userInfoCache.put(userInfo.getUserId(), userInfo);
        if (userInfo != null) {
            synchronized (ACCOUNTS) {
                ACCOUNTS.put(userInfo.getUserId(), this);
            }
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklist.add(userId);
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklist.remove(userId);
        if (callback != null) callback.onSuccess();
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (callback != null) {
            callback.onSuccess(blacklist.contains(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
        }
    }

    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        Integer n = unread.get(targetId);
        return n == null ? 0 : n;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        unread.remove(targetId);
        if (callback != null) callback.onSuccess(Boolean.TRUE);
    }

    /**
     * Messages of the private chat with targetId, oldest first.
     */
    public List<String> getMessages(String targetId) {
        List<String> list = messages.get(targetId);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(targetId, list);
        }
        return list;
    }

    /**
     * Keeps a message written to targetId and delivers it to the device signed in as targetId; a
     * blacklisted target does not get it.
     */
    public boolean sendMessage(String targetId, String text) {
        if (blacklist.contains(targetId)) return false;
        String name = currentUserInfo == null ? "" : currentUserInfo.getName();
        getMessages(targetId).add(name + ": " + text);
        RongIMClient receiver;
        synchronized (ACCOUNTS) {
            receiver = ACCOUNTS.get(targetId);
        }
        if (receiver != null && receiver != this && currentUserInfo != null) {
            receiver.receive(currentUserInfo.getUserId(), name + ": " + text);
        }
        return true;
    }

    private void receive(String senderId, String line) {
        getMessages(senderId).add(line);
        unread.put(senderId, getUnreadCount(Conversation.ConversationType.PRIVATE, senderId) + 1);
        if (receiveListener != null) receiveListener.onReceived(new Message(senderId), 0);
    }

    public enum ErrorCode {
        UNKNOWN, RC_CONN_ID_REJECT, RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE, RC_MSG_BLOCKED_SENSITIVE_WORD
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST, NOT_IN_BLACK_LIST
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
