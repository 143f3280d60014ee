package com.zalterix.antique.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The game-server stand-in's part for a match on the play screen. start() opens a match for a
 * player (-202) and step() moves it on one server beat: 999 role choice, 1000 roles, three rounds
 * of 2000 start, 2001 deal, 2002 turns (2003 to the actor), 3000/3001/4000 speeches, 4001/4002
 * chip vote, then 5000, 5001, 5002 and 6000. The other seats are played by the server; the
 * player's own orders (999, 2001, 2002, 2003, 3001, 4001, 5001, 9999) are answered from what was
 * sent. After a new -105 authentication during a match the server sends the -209 snapshot.
 */
public class PlayPart {
    /** The role prices of the role choice; a price the player's diamonds cover may be chosen. */
    static final int[] PRICES = {0, 0, 20, 50, 50, 100, 100, 500, 500, 500, 500};
    /** Roles per room model: 1 six-seat basic, 2 six-seat, 3 eight-seat. */
    static final int[][] ROLES = {{}, {1, 2, 3, 4, 2, 4}, {1, 5, 6, 7, 3, 9}, {1, 5, 6, 7, 8, 3, 9, 10}};
    static final int ADD_TIME = 30, ADD_TIME_PRICE = 10;

    /** One match: its room, seats and where the flow stands. */
    public static class Match {
        final GameServer server;
        public final GameServer.Player player;
        public final int room, model, seats, mySeat;
        public final int[] roles;
        public int round = -1;
        /** The next beat step() sends. */
        public String phase = "999";
        public int chosenRole;
        public final List<Integer> picks = new ArrayList<>();
        public final List<Integer> acted = new ArrayList<>();
        public final List<List<Integer>> actedAll = new ArrayList<>();
        int actor, speaker, timer;
        /** Chips per antique of this round, by seat: antique id -> (seat -> chips). */
        public final Map<Integer, Map<String, Integer>> bets = new HashMap<>();
        public int finalVote = -1;
        /** Seconds the final vote lasts. */
        public int finalVoteTime = 20;
        public final Map<String, Integer> seen = new HashMap<>();

        Match(GameServer server, GameServer.Player player, int room, int model, int mySeat) {
            this.server = server;
            this.player = player;
            this.room = room;
            this.model = model;
            this.roles = ROLES[model].clone();
            this.seats = roles.length;
            this.mySeat = mySeat;
        }

        void send(JsonObject message) {
            GameSocket.Client client = server.socket.client(player.userNo);
            if (client != null) {
                client.send(message);
            }
        }

        JsonObject roomBean() {
            JsonObject room = new JsonObject();
            room.addProperty("no", this.room);
            room.addProperty("nm", "房间" + this.room);
            room.addProperty("gm", model);
            room.addProperty("nu", seats);
            room.addProperty("cu", seats);
            room.addProperty("vt", "0");
            room.addProperty("pl", "rtmp://127.0.0.1:" + server.socket.port() + "/live/" + this.room);
            room.addProperty("lv", "rtmp://127.0.0.1:" + server.socket.port() + "/push/" + this.room);
            room.addProperty("gi", this.room * 10L);
            return room;
        }

        JsonObject seat(int index, boolean withRole) {
            JsonObject seat = new JsonObject();
            seat.addProperty("id", index);
            boolean me = index == mySeat;
            seat.addProperty("nn", me ? player.nickname : "玩家" + index);
            seat.addProperty("ui", me ? String.valueOf(player.userNo) : String.valueOf(900 + index));
            seat.addProperty("av", server.url() + "/files/avatar" + index + ".png");
            seat.addProperty("af", "");
            int role = withRole ? roles[index - 1] : 0;
            seat.addProperty("rl", role);
            seat.addProperty("cm", role == 3 || role == 4 || role == 9 ? 2 : role > 0 ? 1 : 0);
            return seat;
        }

        JsonArray seatList() {
            JsonArray list = new JsonArray();
            for (int i = 1; i <= seats; i++) {
                list.add(seat(i, true));
            }
            return list;
        }

        /** Antique id of slot c this round: the 12 heads, 4 a round. */
        int antique(int c) {
            return round * 4 + c;
        }

        /** Genuine (1) or fake (0): the even heads are genuine. */
        static int precious(int antiqueId) {
            return antiqueId % 2 == 0 ? 1 : 0;
        }

        JsonArray antiques(boolean results) {
            JsonArray list = new JsonArray();
            for (int c = 0; c < 4; c++) {
                JsonObject antique = new JsonObject();
                int id = antique(c);
                antique.addProperty("ai", id);
                antique.addProperty("iu", server.url() + "/files/antique" + id + ".png");
                if (results) {
                    antique.addProperty("pc", precious(id));
                    Map<String, Integer> bet = bets.containsKey(id) ? bets.get(id) : new HashMap<>();
                    int sum = 0;
                    for (int chips : bet.values()) {
                        sum += chips;
                    }
                    antique.addProperty("ch", sum);
                    antique.add("bm", new com.google.gson.Gson().toJsonTree(bet));
                } else {
                    antique.addProperty("pc", picks.contains(id) ? precious(id) : 3);
                }
                list.add(antique);
            }
            return list;
        }

        int pendingHighest() {
            for (int i = seats; i >= 1; i--) {
                if (!acted.contains(i)) {
                    return i;
                }
            }
            return 0;
        }

        int pendingLowest() {
            for (int i = 1; i <= seats; i++) {
                if (!acted.contains(i)) {
                    return i;
                }
            }
            return 0;
        }

        JsonObject flow(int order, Object... pairs) {
            JsonObject message = GameSocket.message(order, pairs);
            message.addProperty("r", Math.max(round, 0));
            message.add("rm", roomBean());
            message.add("my", seat(mySeat, !"999".equals(phase) && !"1000".equals(phase)));
            return message;
        }

        /** Sends the next server beat and moves the flow on. */
        public void step() {
            synchronized (server) {
                beat();
            }
        }

        private void beat() {
            switch (phase) {
                case "999": {
                    JsonArray choice = new JsonArray();
                    for (int role : new int[]{1, 3, 5, 9, 10}) {
                        JsonObject item = new JsonObject();
                        item.addProperty("rl", role);
                        item.addProperty("price", PRICES[role]);
                        choice.add(item);
                    }
                    send(flow(999, "tr", 15, "rM", choice));
                    phase = "1000";
                    break;
                }
                case "1000": {
                    int bought = -1;
                    int mine = roles[mySeat - 1];
                    for (int i = 0; chosenRole > 0 && i < seats; i++) {
                        if (roles[i] == chosenRole) {
                            roles[i] = mine;
                            roles[mySeat - 1] = chosenRole;
                            player.diamond -= PRICES[chosenRole];
                            bought = 1;
                        }
                    }
                    phase = "2000";
                    send(flow(1000, "l", seatList(), "br", bought, "gt", model));
                    break;
                }
                case "2000":
                    round++;
                    picks.clear();
                    acted.clear();
                    bets.clear();
                    phase = "2001";
                    send(flow(2000));
                    break;
                case "2001":
                    actor = 1;
                    phase = "2002";
                    send(flow(2001, "aL", antiques(false), "ar", 2, "tr", 20));
                    break;
                case "2002":
                    if (actor == -1) {
                        actor = pendingLowest();
                    }
                    if (actor == 0) {
                        actedAll.add(new ArrayList<>(acted));
                        speaker = 1;
                        phase = "3001";
                        send(flow(3000));
                        break;
                    }
                    int turn = actor;
                    acted.add(turn);
                    send(flow(2002, "di", turn, "dL", new ArrayList<>(acted), "aL", antiques(false), "t", 0,
                            "tr", 30, "sht", 5, "skt", 10, "msg", "请" + turn + "号玩家行动", "aiL", turn == mySeat ? picks : new ArrayList<>()));
                    // The other seats pass to the highest seat still pending; for the player the
                    // server waits for 2003, and a further step means their time ran out.
                    actor = turn != mySeat ? pendingHighest() : -1;
                    break;
                case "3001":
                    if (speaker > seats) {
                        phase = "4001";
                        send(flow(4000));
                        break;
                    }
                    timer = 30;
                    send(flow(3001, "idA", speaker, "idB", speaker < seats ? speaker + 1 : 0, "tr", timer,
                            "lv", roomBean().get("lv").getAsString() + "_" + speaker,
                            "pl", roomBean().get("pl").getAsString() + "_" + speaker + ".flv"));
                    speaker++;
                    break;
                case "4001":
                    phase = "4002";
                    send(flow(4001, "aL", antiques(false), "ch", 3, "tr", 20));
                    break;
                case "4002":
                    for (int i = 1; i <= seats; i++) {
                        if (i != mySeat) {
                            bet(i, antique(i % 4), true);
                        }
                    }
                    phase = round < 2 ? "2000" : "5000";
                    send(flow(4002, "aL", antiques(true)));
                    break;
                case "5000":
                    phase = "5001";
                    send(flow(5000));
                    break;
                case "5001":
                    phase = "5002";
                    send(flow(5001, "rl", findRole(), "l", seatList(), "tr", finalVoteTime));
                    break;
                case "5002": {
                    Map<String, List<Integer>> votes = new HashMap<>();
                    int lcf = seatOf(3), xy = seatOf(1), fz = seatOf(5);
                    for (int i = 1; i <= seats; i++) {
                        int role = roles[i - 1];
                        int pick = i == mySeat && finalVote > 0 ? finalVote : role == 3 ? xy : role == 9 ? fz : lcf;
                        String key = role == 3 ? "1" : role == 9 ? "5" : "3";
                        if (!votes.containsKey(key)) {
                            votes.put(key, new ArrayList<>());
                        }
                        if (votes.get(key).size() < 5) {
                            votes.get(key).add(pick);
                        }
                    }
                    phase = "6000";
                    send(flow(5002, "l", seatList(), "lId", lcf, "xId", xy, "fId", fz > 0 ? fz : xy, "vM", votes,
                            "rl", findRole(), "id", finalVote));
                    break;
                }
                case "6000": {
                    JsonObject end = new JsonObject();
                    end.add("l", seatList());
                    end.add("rm", roomBean());
                    phase = "end";
                    server.play.remove(player.userNo);
                    send(flow(6000, "ed", end, "l", seatList()));
                    break;
                }
                default:
                    break;
            }
        }

        /** The role the player must find: Lao Chaofeng finds Xu Yuan, 药不然 Fang Zhen, the rest Lao Chaofeng. */
        int findRole() {
            int mine = roles[mySeat - 1];
            return mine == 3 ? 1 : mine == 9 ? 5 : 3;
        }

        int seatOf(int role) {
            for (int i = 0; i < seats; i++) {
                if (roles[i] == role) {
                    return i + 1;
                }
            }
            return 0;
        }

        void bet(int seat, int antiqueId, boolean put) {
            if (!bets.containsKey(antiqueId)) {
                bets.put(antiqueId, new LinkedHashMap<>());
            }
            Map<String, Integer> bet = bets.get(antiqueId);
            int chips = (bet.containsKey("" + seat) ? bet.get("" + seat) : 0) + (put ? 1 : -1);
            bet.put("" + seat, Math.max(chips, 0));
        }

        /** The -209 snapshot: seats, round, antiques dealt so far and who acted. */
        JsonObject snapshot() {
            JsonArray ids = new JsonArray();
            for (int r = 0; r <= round; r++) {
                JsonArray row = new JsonArray();
                for (int c = 0; c < 4; c++) {
                    row.add(r * 4 + c);
                }
                ids.add(row);
            }
            return flow(-209, "l", seatList(), "aL", antiques(false), "aiAL", ids, "dL", new ArrayList<>(acted),
                    "pM", seen, "np", 0);
        }
    }

    static void install(GameServer server) {
        GameSocket socket = server.socket;
        GameSocket.Order auth = socket.order(-105);
        socket.on(-105, (client, body) -> {
            auth.handle(client, body);
            Match match = client.player == null ? null : server.play.get(client.player.userNo);
            if (match != null && match.round >= 0) {
                client.send(match.snapshot());
            }
        });
        socket.on(999, (client, body) -> {
            Match match = match(server, client);
            int role = body.get("rl").getAsInt();
            if (match != null && PRICES[role] <= client.player.diamond) {
                match.chosenRole = role;
            }
        });
        socket.on(2001, (client, body) -> {
            Match match = match(server, client);
            match.picks.clear();
            for (JsonElement id : body.getAsJsonArray("aiL")) {
                if (match.picks.size() < 2) {
                    match.picks.add(id.getAsInt());
                }
            }
        });
        socket.on(2002, (client, body) -> {
            Match match = match(server, client);
            int target = body.get("oi").getAsInt();
            int role = match.roles[match.mySeat - 1];
            int camp = target > 0 && target <= match.seats ? match.seat(target, true).get("cm").getAsInt() : 0;
            if (role == 5 && camp > 0) {
                match.seen.put("" + target, camp);
            }
            client.send(match.flow(2003, "oi", target, "cm", camp, "tr", 15));
        });
        socket.on(2003, (client, body) -> {
            Match match = match(server, client);
            int next = body.get("di").getAsInt();
            match.actor = next > 0 && !match.acted.contains(next) ? next : match.pendingLowest();
        });
        socket.on(3001, (client, body) -> {
            Match match = match(server, client);
            if (match.speaker - 1 == body.get("id").getAsInt()) {
                match.step();
            }
        });
        socket.on(4001, (client, body) -> {
            Match match = match(server, client);
            match.bet(body.get("id").getAsInt(), body.get("ai").getAsInt(), body.get("ct").getAsBoolean());
        });
        socket.on(5001, (client, body) -> {
            Match match = match(server, client);
            int seat = body.get("oi").getAsInt();
            if (seat != match.mySeat) {
                match.finalVote = seat;
            }
        });
        socket.on(9999, (client, body) -> {
            Match match = match(server, client);
            if (client.player.diamond < ADD_TIME_PRICE) {
                client.send(GameSocket.message(9999, "s", "2"));
                return;
            }
            client.player.diamond -= ADD_TIME_PRICE;
            match.timer += ADD_TIME;
            client.send(GameSocket.message(9999, "s", "1", "tr", ADD_TIME, "us", true, "dn", client.player.diamond,
                    "pn", -1, "oi", body.get("oi").getAsInt(), "msg", match.player.nickname + "使用了加时卡"));
        });
    }

    static Match match(GameServer server, GameSocket.Client client) {
        return server.play.get(client.player.userNo);
    }

    /** Opens a match for a connected player (model 1..3, their seat) and sends its -202. */
    public static Match start(GameServer server, GameServer.Player player, int model, int mySeat) {
        Match match = new Match(server, player, 500 + server.play.size(), model, mySeat);
        server.play.put(player.userNo, match);
        match.send(match.flow(-202));
        return match;
    }
}
