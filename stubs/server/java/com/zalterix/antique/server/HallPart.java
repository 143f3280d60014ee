package com.zalterix.antique.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.zalterix.antique.server.GameSocket.message;

/**
 * The game hall's part of the stand-in: the player card, props, game config, stream addresses and
 * notices over HTTP, room invitations, and on the socket the matching queue and the
 * rooms (seats, owner, ready, password), each reply built from what the players sent.
 */
public final class HallPart {
    /** One room: seats 1..num hold player numbers (0 empty). */
    public static final class Room {
        public int no;
        public String password;
        public int num;
        public int owner;
        public int[] seats;
        public final Set<Integer> ready = new HashSet<>();
        public long gameNo;
    }

    private static final Map<GameServer, HallPart> WORLDS = new WeakHashMap<>();
    private static final int[] PROP_PRICES = {10, 10, 20, 20, 30};

    private final GameServer server;
    /** Players waiting for a match, in order. */
    public final List<Integer> queue = new CopyOnWriteArrayList<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** Players that may not queue before the time (ms) kept here. */
    public final Map<Integer, Long> bans = new HashMap<>();
    /** Players with an unread notice. */
    public final Set<Integer> notices = new HashSet<>();
    /** Invitations and room announcements sent (the push requests' fields), and uploaded stats. */
    public final List<Map<String, String>> pushes = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> stats = new CopyOnWriteArrayList<>();
    /** Players a quick match puts together in a room for 6. */
    public int teamSize = 6;
    private int nextRoom = 1001;

    private HallPart(GameServer server) {
        this.server = server;
    }

    public static synchronized HallPart of(GameServer server) {
        return WORLDS.get(server);
    }

    static void install(GameServer server) {
        HallPart hall = new HallPart(server);
        synchronized (HallPart.class) {
            WORLDS.put(server, hall);
        }
        hall.installHttp();
        hall.installSocket();
    }

    private GameServer.Player player(Map<String, String> request) {
        try {
            GameServer.Player player = server.players.get(Integer.valueOf(request.get("userNo")));
            return player != null && (!request.containsKey("cookie") || player.cookie.equals(request.get("cookie"))) ? player : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> sign(Object sign, Object msg) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sign", sign);
        bean.put("msg", msg);
        bean.put("message", msg);
        return bean;
    }

    private void installHttp() {
        server.on("getNewUserInfo.php", request -> {
            GameServer.Player player = ProfilePart.player(server, request.get("userNo"));
            GameServer.Player self = ProfilePart.player(server, request.get("selfUserNo"));
            if (player == null || self == null || request.containsKey("cookie") && !self.cookie.equals(request.get("cookie"))) {
                return sign(0, "登录已失效，请重新登录");
            }
            int levelInit = (player.level - 1) * 100;
            ProfilePart.Profile profile = player.profile;
            Map<String, Object> dict = new LinkedHashMap<>();
            dict.put("userNo", player.userNo);
            dict.put("nickname", player.nickname);
            dict.put("avatar", player.avatar.isEmpty() ? player.sex : player.avatar);
            dict.put("friendsState", self.friends.contains(player.userNo) ? 1 : 0);
            dict.put("accountnum", player.diamond);
            dict.put("gamestate", player.gamestate);
            dict.put("area", player.area);
            dict.put("roomNo", player.roomNo);
            dict.put("level", player.level);
            dict.put("level_init", levelInit);
            dict.put("exp", (levelInit + player.exp) + "/" + (levelInit + 100));
            int win = 0;
            for (ProfilePart.Game game : profile.games) {
                win += game.winners.contains(player.userNo) ? 1 : 0;
            }
            dict.put("win", win);
            dict.put("lose", profile.games.size() - win);
            dict.put("frame", player.frame);
            dict.put("charmcount", player.charm);
            dict.put("rongyun_token", "rong-" + player.userNo + "-" + player.cookie);
            List<Object> earned = new ArrayList<>();
            for (Map<String, Object> achievement : ProfilePart.achievements(server, profile)) {
                if (!"".equals(achievement.get("getTime")) && earned.size() < 5) {
                    earned.add(achievement);
                }
            }
            dict.put("achievement", earned);
            dict.put("record", ProfilePart.records(player, profile.games.subList(0, Math.min(3, profile.games.size()))));
            dict.put("charmArr", profile.gifts.subList(0, Math.min(3, profile.gifts.size())));
            Map<String, Object> bean = sign(1, "");
            bean.put("dict", dict);
            return bean;
        });
        server.on("getUserPropsInfo.php", request -> {
            GameServer.Player player = player(request);
            if (player == null) {
                return sign(0, "登录已失效，请重新登录");
            }
            // The cards the play side keeps (type 1 vote, 2 action, 3 chips, 4 note); the time card is paid per use.
            PlaySidePart side = PlaySidePart.of(server);
            Map<Integer, Integer> counts = side.cards.getOrDefault(player.userNo, new HashMap<>());
            int[] cards = {1, 0, 2, 3, 4};
            String[] names = {"vote", "time", "action", "chips", "note"};
            Map<String, Object> info = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) {
                info.put(names[i] + "Num", counts.getOrDefault(cards[i], 0));
                info.put(names[i] + "Price", side.cardPrices.getOrDefault(cards[i], PROP_PRICES[i]));
            }
            Map<String, Object> bean = sign(1, "");
            bean.put("propsInfo", info);
            return bean;
        });
        server.on("getGameConfig.php", request -> {
            Map<String, Object> types = new LinkedHashMap<>();
            for (int num : new int[]{6, 8}) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("id", String.valueOf(num));
                type.put("type", String.valueOf(num));
                type.put("desc", num + "人局");
                type.put("antique", String.valueOf(num / 3));
                type.put("civilians", String.valueOf(num - num / 3));
                types.put(String.valueOf(num), java.util.Collections.singletonMap("1", type));
            }
            Map<String, Object> bean = sign("1", "");
            bean.put("gameType", types);
            return bean;
        });
        server.on("getPushURL.php", request -> {
            GameServer.Player player = player(request);
            Map<String, Object> bean = sign(player == null ? "0" : "1", "");
            bean.put("pushURL", player == null ? "" : "rtmp://127.0.0.1/live/" + request.get("videoType") + "/" + player.userNo);
            return bean;
        });
        server.on("getTestAddress.php", request -> {
            GameServer.Player player = player(request);
            Map<String, Object> bean = sign(player == null ? "0" : "1", "");
            bean.put("clientIP", "127.0.0.1");
            bean.put("pushURL", java.util.Collections.singletonList("rtmp://127.0.0.1/test/" + request.get("userNo")));
            bean.put("playURL", java.util.Collections.singletonList("rtmp://127.0.0.1/test/" + request.get("userNo")));
            return bean;
        });
        server.on("getNoticeState.php", request -> {
            GameServer.Player player = player(request);
            return sign(player != null && notices.contains(player.userNo) ? "1" : "0", "");
        });
        // The metrics upload, http://metrics.example/upload/: its last path part is empty.
        server.on("", request -> {
            stats.add(request);
            return sign("1", "");
        });
        GameServer.Endpoint push = request -> {
            pushes.add(request);
            return sign("1", "邀请已发送");
        };
        server.on("push_friend_one.php", request -> {
            // The push service hands the invite to the device the invited player is signed in on;
            // in this host that is the app's own device.
            String device = org.robolectric.RuntimeEnvironment.getApplication()
                    .getSharedPreferences("antiqueLocal", 0).getString("userNo", "");
            GameServer.Player from = player(request);
            if (from != null && device.equals(request.get("inviteNo"))) {
                FriendsPart.pushInvite(from, request.get("room"), request.get("pwd"), request.get("serverid"));
            }
            return push.answer(request);
        });
        server.on("push_friends.php", push);
    }

    Room roomOf(int userNo) {
        for (Room room : rooms.values()) {
            for (int seat : room.seats) {
                if (seat == userNo) {
                    return room;
                }
            }
        }
        return null;
    }

    private static int ui(JsonObject body) {
        return body.get("ui").getAsInt();
    }

    /** Puts a player in the matching queue; a full queue becomes a room (-122 to each). */
    public synchronized void enqueue(int userNo) {
        if (!queue.contains(userNo)) {
            queue.add(userNo);
        }
        if (queue.size() >= teamSize) {
            Room room = open(queue.get(0), 6);
            for (int i = 0; i < teamSize; i++) {
                room.seats[i] = queue.remove(0);
            }
            sendRoom(room, -122, 0);
        }
    }

    /** Opens a room with its owner in seat 1. */
    public synchronized Room open(int owner, int num) {
        Room room = new Room();
        room.no = nextRoom++;
        room.password = String.valueOf(1000 + (room.no * 7919 + owner) % 9000);
        room.num = num;
        room.owner = owner;
        room.seats = new int[num];
        room.seats[0] = owner;
        rooms.put(room.no, room);
        return room;
    }

    private JsonObject seat(Room room, int index) {
        JsonObject seat = new JsonObject();
        seat.addProperty("id", index + 1);
        GameServer.Player player = server.players.get(room.seats[index]);
        if (player != null) {
            seat.addProperty("nn", player.nickname);
            seat.addProperty("av", player.avatar);
            seat.addProperty("ui", String.valueOf(player.userNo));
            seat.addProperty("rd", room.ready.contains(player.userNo));
            seat.addProperty("ro", room.owner == player.userNo);
            seat.addProperty("af", "0");
        }
        return seat;
    }

    /** The room state as the team room reads it, for the player in seat index. */
    JsonObject state(Room room, int order, int index) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("no", room.no);
        r.put("pw", room.password);
        r.put("nu", room.num);
        r.put("gm", room.num == 8 ? 3 : 1);
        r.put("vi", "127.0.0.1");
        r.put("vp", "64738");
        r.put("vw", room.password);
        r.put("vr", String.valueOf(room.no));
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < room.num; i++) {
            list.add(seat(room, i));
        }
        return message(order, "s", "1", "rm", r, "my", seat(room, index), "l", list, "mvpList", new ArrayList<>(),
                "gi", String.valueOf(room.gameNo));
    }

    /** Sends the room state to every seated player; except (a player number) gets nothing. */
    private void sendRoom(Room room, int order, int except) {
        for (int i = 0; i < room.num; i++) {
            GameSocket.Client client = server.socket.client(room.seats[i]);
            if (client != null && room.seats[i] != except) {
                client.send(state(room, order, i));
            }
        }
    }

    private int seatOf(Room room, int userNo) {
        for (int i = 0; i < room.num; i++) {
            if (room.seats[i] == userNo) {
                return i;
            }
        }
        return -1;
    }

    /** Seats a player in the room's first free seat; false when it is full. */
    public synchronized boolean sit(Room room, int userNo) {
        int free = seatOf(room, 0);
        if (free < 0) {
            return false;
        }
        room.seats[free] = userNo;
        sendRoom(room, -103, userNo);
        return true;
    }

    /** -200 ready, -201 not ready: every seated player gets the room (-107). */
    private void ready(JsonObject body, boolean ready) {
        Room room = rooms.get(body.get("no").getAsInt());
        if (room != null && seatOf(room, ui(body)) >= 0) {
            if (ready) {
                room.ready.add(ui(body));
            } else {
                room.ready.remove(ui(body));
            }
            sendRoom(room, -107, 0);
        }
    }

    /** After the room's match (-600): every seated player gets the room back, not ready, with the match's game number and end data. */
    void settle(Room room, JsonObject end) {
        room.ready.clear();
        room.gameNo = end.get("gi").getAsLong();
        for (int i = 0; i < room.num; i++) {
            GameSocket.Client client = server.socket.client(room.seats[i]);
            if (client != null) {
                JsonObject state = state(room, -600, i);
                state.add("ed", end.get("ed"));
                client.send(state);
            }
        }
    }

    /** The server ends the player's session (-1041). */
    public void kick(int userNo, String msg) {
        GameSocket.Client client = server.socket.client(userNo);
        if (client != null) {
            client.send(message(-1041, "msg", msg));
        }
    }

    private void installSocket() {
        GameSocket socket = server.socket;
        socket.on(-9999, (client, body) -> { });
        socket.on(-110, (client, body) -> {
            Long until = bans.get(ui(body));
            if (until != null && until > System.currentTimeMillis()) {
                client.send(message(-300, "timeDuration", (int) ((until - System.currentTimeMillis()) / 1000)));
                return;
            }
            client.send(message(-110, "wt", String.valueOf(15 * (teamSize - queue.size() - 1))));
            enqueue(ui(body));
        });
        socket.on(-111, (client, body) -> queue.remove(Integer.valueOf(ui(body))));
        socket.on(-106, (client, body) -> {
            Room room = open(ui(body), 6);
            client.send(state(room, -106, 0));
        });
        socket.on(-1013, (client, body) -> {
            Room room = rooms.get(body.get("no").getAsInt());
            client.send(room == null ? message(-1013, "s", "0", "msg", "房间不存在")
                    : message(-1013, "s", "1", "no", String.valueOf(room.no)));
        });
        socket.on(-1014, (client, body) -> {
            Room room = rooms.get(body.get("no").getAsInt());
            boolean match = room != null && room.password.equals(body.get("pw").getAsString());
            client.send(match ? message(-1014, "s", "1") : message(-1014, "s", "0", "msg", "房间密码错误"));
        });
        socket.on(-101, (client, body) -> {
            Room room = rooms.get(body.get("no").getAsInt());
            if (room == null || !room.password.equals(body.get("pw").getAsString())) {
                client.send(message(-500, "al", "房间不存在或密码错误"));
            } else if (seatOf(room, ui(body)) >= 0 || sit(room, ui(body))) {
                client.send(state(room, -101, seatOf(room, ui(body))));
            } else {
                client.send(message(-500, "al", "房间已满"));
            }
        });
        socket.on(-200, (client, body) -> ready(body, true));
        socket.on(-201, (client, body) -> ready(body, false));
        socket.on(-202, (client, body) -> {
            Room room = rooms.get(body.get("no").getAsInt());
            if (room == null || room.owner != ui(body)) {
                return;
            }
            for (int seat : room.seats) {
                if (seat != 0 && seat != room.owner && !room.ready.contains(seat)) {
                    client.send(message(-500, "al", "还有玩家没有准备"));
                    return;
                }
            }
            PlayPart.start(server, room);
        });
        socket.on(-102, (client, body) -> {
            Room room = roomOf(ui(body));
            if (room == null) {
                return;
            }
            room.seats[seatOf(room, ui(body))] = 0;
            room.ready.remove(ui(body));
            client.send(message(-102));
            if (room.owner == ui(body)) {
                for (int seat : room.seats) {
                    if (seat != 0) {
                        room.owner = seat;
                        break;
                    }
                }
            }
            if (seatOf(room, room.owner) < 0) {
                rooms.remove(room.no);
            } else {
                sendRoom(room, -103, 0);
            }
        });
    }
}
