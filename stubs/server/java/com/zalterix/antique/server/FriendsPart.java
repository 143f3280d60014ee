/*
 * Keeps friend requests and friendships as sets of player numbers on each in-memory player. A
 * request adds the sender to the target's requests, and addFriend removes it, making both players
 * friends only when state is "1". Requests that change this state need userNo and its matching
 * cookie, while getFriends needs only the number. pushInvite builds a pass-through MiPush message
 * and, under Robolectric, broadcasts it on the main looper to the app's own package rather than
 * sending it through the MiPush service.
 */
package com.zalterix.antique.server;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The friends part of the game-server stand-in: friend requests and friendships between the
 * accounts it knows (sendFriendMessage.php asks, getFriendMessage.php lists the requests,
 * addFriend.php agrees "1" or refuses "2", getFriends.php lists the friends with their state,
 * deleteFriend.php ends one), and the push service that hands an invite to the device.
 */
public final class FriendsPart {
    private FriendsPart() {
    }

    static void install(GameServer server) {
        server.on("sendFriendMessage.php", request -> {
            GameServer.Player me = signedIn(server, request), friend = player(server, request.get("friendNo"));
            if (me == null || friend == null || friend == me || me.friends.contains(friend.userNo)) {
                return sign("0", "无法添加好友");
            }
            friend.friendRequests.add(me.userNo);
            return sign("1", "好友申请已发送");
        });
        server.on("getFriendMessage.php", request -> {
            GameServer.Player me = signedIn(server, request);
            List<Object> friends = new ArrayList<>();
            for (int no : me == null ? new ArrayList<Integer>() : me.friendRequests) {
                friends.add(friend(server.players.get(no)));
            }
            Map<String, Object> bean = sign(me == null ? "0" : "1", "");
            bean.put("friends", friends);
            return bean;
        });
        server.on("addFriend.php", request -> {
            GameServer.Player me = signedIn(server, request), friend = player(server, request.get("friendNo"));
            if (me == null || friend == null || !me.friendRequests.remove(friend.userNo)) {
                return sign("0", "没有这条好友申请");
            }
            if ("1".equals(request.get("state"))) {
                me.friends.add(friend.userNo);
                friend.friends.add(me.userNo);
            }
            return sign("1", "");
        });
        server.on("getFriends.php", request -> {
            GameServer.Player me = player(server, request.get("userNo"));
            List<Object> friends = new ArrayList<>();
            for (int no : me == null ? new ArrayList<Integer>() : me.friends) {
                friends.add(friend(server.players.get(no)));
            }
            Map<String, Object> bean = sign(me == null ? "0" : "1", "");
            bean.put("friends", friends);
            return bean;
        });
        server.on("deleteFriend.php", request -> {
            GameServer.Player me = signedIn(server, request), friend = player(server, request.get("friendNo"));
            if (me == null || friend == null || !me.friends.remove(friend.userNo)) {
                return sign("0", "不是好友");
            }
            friend.friends.remove(me.userNo);
            return sign("1", "");
        });
    }

    /**
     * The push service: hands the device a pass-through invite from one player to another's room,
     * as the MiPush service delivers it to the app's push receiver (extras "r" room, "p" password,
     * "i" server id, "alert" the text). The host has one device, and the message goes there.
     */
    public static MiPushMessage pushInvite(GameServer.Player from, String room, String pwd, String serverId) {
        MiPushMessage message = new MiPushMessage();
        message.setPassThrough(1);
        message.setNotifyId(Integer.parseInt(room));
        message.setDescription("好友邀请");
        Map<String, String> extra = new HashMap<>();
        extra.put("r", room);
        extra.put("p", pwd);
        extra.put("i", serverId);
        extra.put("alert", "玩家" + from.nickname + "邀请您进入房间" + room);
        message.setExtra(extra);
        new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                        .putExtras(message.toBundle())));
        return message;
    }

    private static GameServer.Player player(GameServer server, String userNo) {
        try {
            return server.players.get(Integer.valueOf(userNo));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The account of "userNo" when "cookie" is its login cookie. */
    private static GameServer.Player signedIn(GameServer server, Map<String, String> request) {
        GameServer.Player me = player(server, request.get("userNo"));
        return me != null && me.cookie.equals(request.get("cookie")) ? me : null;
    }

    private static Map<String, Object> friend(GameServer.Player player) {
        Map<String, Object> friend = new LinkedHashMap<>();
        friend.put("no", String.valueOf(player.userNo));
        friend.put("avatar", player.avatar);
        friend.put("nickname", player.nickname);
        friend.put("frame", player.frame);
        friend.put("gamestate", String.valueOf(player.gamestate));
        friend.put("level", String.valueOf(player.level));
        friend.put("area", String.valueOf(player.area));
        friend.put("roomNo", String.valueOf(player.roomNo));
        return friend;
    }

    private static Map<String, Object> sign(String sign, String msg) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sign", sign);
        bean.put("msg", msg);
        return bean;
    }
}
