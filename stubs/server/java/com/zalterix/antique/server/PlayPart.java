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
 * The game-server stand-in's part for a match on the play screen. start(server, room) opens the
 * match of a team room (-202 from its owner) and the match's clock moves it on one server beat at
 * a time: 999 role choice, 1000 roles, three rounds of 2000 start, 2001 deal, 2002 turns (2003 to
 * the actor), 3000/3001/4000 speeches, 4001/4002 chip vote, then 5000, 5001, 5002, 6000 with the
 * end data (EndRankPart.gameEnd) and the -600 back in the team room. Each beat waits the time its
 * phase gives, scaled by the system property antique.timescale (default 1, real time), or moves on
 * at once when the player has done what the phase waits for. The other seats are played by the
 * server; the player's own orders (999, 2001, 2002, 2003, 3001, 4001, 5001, 9999) are answered from
 * what was sent. The match opens its PlaySidePart table, which the side orders, the watchers and
 * quitting answer from. After a new -105 authentication during a match the server sends the -209
 * snapshot. start(server, player, model, seat) opens a match without a clock, moved on by step().
 */
public class PlayPart {
    /** The role prices of the role choice; a price the player's diamonds cover may be chosen. */
    static final int[] PRICES = {0, 0, 20, 50, 50, 100, 100, 500, 500, 500, 500};
    /** Roles per room model: 1 six-seat basic, 2 six-seat, 3 eight-seat. */
    static final int[][] ROLES = {{}, {1, 2, 3, 4, 2, 4}, {1, 5, 6, 7, 3, 9}, {1, 5, 6, 7, 8, 3, 9, 10}};
    static final int ADD_TIME = 30, ADD_TIME_PRICE = 10;
    /** Real seconds the server gives the players' devices to open the play screen before the role choice (not the game's clock). */
    static final int LOAD_SECONDS = 8;

    /** The share of real time the server's seconds take: the system property antique.timescale, 1 by default. */
    static double scale() {
        return Double.parseDouble(System.getProperty("antique.timescale", "1"));
    }

    /** One match: its room, seats and where the flow stands. */
    public static class Match {
        final GameServer server;
        /** The player the match waits for (the room's owner); the server plays the other seats. */
        public final GameServer.Player player;
        public final int room, model, seats, mySeat;
        public final int[] roles;
        /** The side orders' table of this match: its seats (server-played seats too), spectators and rounds. */
        public final PlaySidePart.Table table;
        /** The team room the match was begun in, or null. */
        final HallPart.Room teamRoom;
        /** The server's clock, or null for a match moved on by step() alone. */
        final java.util.concurrent.ScheduledExecutorService clock;
        private java.util.concurrent.ScheduledFuture<?> next;
        private int beats;
        /** Seconds the beat just sent lasts. */
        int wait;
        /** The end as the match played it: score, winning camp, MVP seat; -1 before the end. */
        public int score = -1, winner = -1, mvp = -1;
        int found;
        boolean lcfFound;
        final int[] genuineChips;
        final List<String> noteAntiques = new ArrayList<>(), noteActions = new ArrayList<>();
        String noteVotes = "";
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

        Match(GameServer server, GameServer.Player player, int room, int model, int mySeat, GameServer.Player[] people,
              HallPart.Room teamRoom, java.util.concurrent.ScheduledExecutorService clock) {
            this.server = server;
            this.player = player;
            this.room = room;
            this.model = model;
            this.roles = ROLES[model].clone();
            this.seats = roles.length;
            this.mySeat = mySeat;
            this.teamRoom = teamRoom;
            this.clock = clock;
            genuineChips = new int[seats + 1];
            GameServer.Player[] all = new GameServer.Player[seats];
            for (int i = 1; i <= seats; i++) {
                GameServer.Player seated = i <= people.length ? people[i - 1] : null;
                if (seated == null) { // a seat the server plays
                    seated = new GameServer.Player();
                    seated.userNo = 900 + i;
                    seated.nickname = "玩家" + i;
                    seated.avatar = server.url() + "/files/avatar" + i + ".png";
                } else {
                    server.play.put(seated.userNo, this);
                    seated.gamestate = 3;
                    seated.roomNo = room;
                }
                all[i - 1] = seated;
            }
            table = PlaySidePart.of(server).open(room, roles, all);
            table.model = model;
            table.playUrl = roomBean().get("pl").getAsString();
        }

        /** Sends a message to each connected player of the match and spectator, with their own seat ("my"). */
        void send(JsonObject message) {
            boolean revealed = message.has("my") && message.getAsJsonObject("my").get("rl").getAsInt() != 0;
            List<GameServer.Player> all = new ArrayList<>(table.seats);
            all.addAll(table.spectators);
            for (GameServer.Player each : all) {
                GameSocket.Client client = server.socket.client(each.userNo);
                boolean watching = table.spectators.contains(each);
                if (client != null && (server.play.get(each.userNo) == this || watching && message.get("o").getAsInt() != 999)) {
                    JsonObject copy = message.deepCopy();
                    copy.add("my", my(each, revealed));
                    client.send(copy);
                }
            }
        }

        JsonObject my(GameServer.Player who, boolean revealed) {
            int seat = table.seats.indexOf(who) + 1;
            return seat > 0 ? seat(seat, revealed) : PlaySidePart.of(server).person(table, who);
        }

        /** Schedules the next beat after these seconds of the match (scaled); a beat scheduled before is dropped. */
        void after(double seconds) {
            if (clock == null || "end".equals(phase)) {
                return;
            }
            if (next != null) {
                next.cancel(false);
            }
            int at = ++beats;
            next = clock.schedule(() -> {
                synchronized (server) {
                    if (beats == at) {
                        beat();
                        after(wait);
                    }
                }
            }, Math.round(seconds * 1000 * scale()), java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        /** The player has done what the phase waits for: the next beat comes at once. */
        void moveOn() {
            after(0);
        }

        /** The time left of the beat (in the match's seconds) grows by these seconds. */
        void extend(int seconds) {
            if (next != null) {
                after(next.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS) / 1000.0 / scale() + seconds);
            }
        }

        JsonObject roomBean() {
            JsonObject room = new JsonObject();
            room.addProperty("no", this.room);
            room.addProperty("nm", "房间" + this.room);
            room.addProperty("gm", model);
            room.addProperty("nu", seats);
            room.addProperty("cu", seats);
            // The speeches' 3001 carry the stream addresses (lv, pl): video type 1.
            room.addProperty("vt", "1");
            if (teamRoom != null) { // the team room's password and voice room
                room.addProperty("pw", teamRoom.password);
                room.addProperty("vi", "127.0.0.1");
                room.addProperty("vp", "64738");
                room.addProperty("vw", teamRoom.password);
                room.addProperty("vr", String.valueOf(teamRoom.no));
            }
            room.addProperty("pl", "rtmp://127.0.0.1:" + server.socket.port() + "/live/" + this.room);
            room.addProperty("lv", "rtmp://127.0.0.1:" + server.socket.port() + "/push/" + this.room);
            room.addProperty("gi", this.room * 10L);
            return room;
        }

        JsonObject seat(int index, boolean withRole) {
            JsonObject seat = new JsonObject();
            GameServer.Player seated = table.seats.get(index - 1);
            seat.addProperty("id", index);
            seat.addProperty("nn", seated.nickname);
            seat.addProperty("ui", String.valueOf(seated.userNo));
            seat.addProperty("av", seated.avatar.isEmpty() ? server.url() + "/files/avatar" + index + ".png" : seated.avatar);
            seat.addProperty("af", seated.frame);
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
            for (int c = 0; round >= 0 && c < 4; c++) {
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
            wait = 5;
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
                    wait = 15;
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
                    for (int i = 0; i < seats; i++) {
                        table.roles.set(i, roles[i]);
                    }
                    send(flow(1000, "l", seatList(), "br", bought, "gt", model));
                    break;
                }
                case "2000":
                    round++;
                    picks.clear();
                    acted.clear();
                    bets.clear();
                    phase = "2001";
                    wait = 3;
                    send(flow(2000));
                    break;
                case "2001":
                    actor = 1;
                    phase = "2002";
                    wait = 20;
                    List<JsonObject> dealt = new ArrayList<>();
                    for (int c = 0; c < 4; c++) {
                        dealt.add(GameSocket.message(0, "ai", antique(c), "pc", precious(antique(c)), "bm", new HashMap<>()));
                        dealt.get(c).remove("o");
                    }
                    table.antiques.add(dealt);
                    table.round = round;
                    send(flow(2001, "aL", antiques(false), "ar", 2, "tr", 20));
                    break;
                case "2002":
                    if (actor == -1) {
                        actor = pendingLowest();
                    }
                    if (actor == 0) {
                        actedAll.add(new ArrayList<>(acted));
                        table.order.add(new ArrayList<>(acted));
                        StringBuilder actions = new StringBuilder();
                        for (int seat : acted) {
                            actions.append(actions.length() > 0 ? "," : "").append(seat);
                            for (int i = 0; seat == mySeat && i < picks.size(); i++) {
                                actions.append(i == 0 ? "-" : "|").append(picks.get(i)).append("?").append(precious(picks.get(i)));
                            }
                        }
                        noteActions.add(actions.toString());
                        speaker = 1;
                        phase = "3001";
                        wait = 3;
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
                    wait = turn != mySeat ? 4 : 30;
                    break;
                case "3001":
                    if (speaker > seats) {
                        phase = "4001";
                        wait = 3;
                        send(flow(4000));
                        break;
                    }
                    timer = 30;
                    wait = timer;
                    send(flow(3001, "idA", speaker, "idB", speaker < seats ? speaker + 1 : 0, "tr", timer, "l", seatList(),
                            "lv", roomBean().get("lv").getAsString() + "_" + speaker,
                            "pl", roomBean().get("pl").getAsString() + "_" + speaker + ".flv"));
                    speaker++;
                    break;
                case "4001":
                    phase = "4002";
                    wait = 20;
                    send(flow(4001, "aL", antiques(false), "ch", 3, "tr", 20));
                    break;
                case "4002":
                    for (int i = 1; i <= seats; i++) {
                        if (i != mySeat) {
                            bet(i, antique(i % 4), true);
                        }
                    }
                    phase = round < 2 ? "2000" : "5000";
                    JsonArray results = antiques(true);
                    tally(results);
                    send(flow(4002, "aL", results));
                    break;
                case "5000":
                    phase = "5001";
                    wait = 3;
                    send(flow(5000));
                    break;
                case "5001":
                    phase = "5002";
                    wait = finalVoteTime;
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
                        noteVotes += (i > 1 ? "," : "") + i + "-" + pick;
                    }
                    int right = 0;
                    for (int pick : votes.getOrDefault("3", new ArrayList<>())) {
                        right += pick == lcf ? 1 : 0;
                    }
                    lcfFound = right * 2 > votes.getOrDefault("3", new ArrayList<>()).size();
                    phase = "6000";
                    send(flow(5002, "l", seatList(), "lId", lcf, "xId", xy, "fId", fz > 0 ? fz : xy, "vM", votes,
                            "rl", findRole(), "id", finalVote));
                    break;
                }
                case "6000":
                    end();
                    break;
                case "-600": // the team is back in its room with the end data
                    phase = "end";
                    HallPart.of(server).settle(teamRoom, endMessage);
                    break;
                default:
                    break;
            }
        }

        JsonObject endMessage;

        /** A round's chip vote: the most-chipped antique found if genuine; chips on genuine antiques count for each seat. */
        void tally(JsonArray results) {
            StringBuilder note = new StringBuilder();
            int most = -1, top = 0;
            for (JsonElement each : results) {
                JsonObject antique = each.getAsJsonObject();
                int id = antique.get("ai").getAsInt(), chips = antique.get("ch").getAsInt();
                if (chips > most) {
                    most = chips;
                    top = id;
                }
                note.append(note.length() > 0 ? "," : "").append(id).append("?").append(precious(id));
                String sep = "-";
                for (Map.Entry<String, JsonElement> bet : antique.getAsJsonObject("bm").entrySet()) {
                    note.append(sep).append(bet.getKey()).append(":").append(bet.getValue().getAsInt());
                    sep = "|";
                    genuineChips[Integer.parseInt(bet.getKey())] += precious(id) * bet.getValue().getAsInt();
                }
                table.antiques.get(round).get(id - round * 4).add("bm", antique.get("bm"));
            }
            found += precious(top);
            noteAntiques.add(note.toString());
            for (int i = 1; i <= seats; i++) { // the chip card's counts: each seat's chips on genuine antiques so far
                table.chips.set(i - 1, genuineChips[i]);
            }
        }

        /** 6000: the end data of the match played, kept in each player's records; the match's table closes. */
        void end() {
            score = found * 2 + (lcfFound ? 2 : 0);
            winner = score >= 4 ? 1 : 2;
            List<Map<String, Object>> list = new ArrayList<>();
            Map<Integer, Integer> played = new LinkedHashMap<>();
            java.util.Set<Integer> won = new java.util.HashSet<>();
            for (int i = 1; i <= seats; i++) {
                int camp = seat(i, true).get("cm").getAsInt();
                GameServer.Player seated = table.seats.get(i - 1);
                list.add(EndRankPart.seat(seated, i, roles[i - 1], camp));
                if (camp == winner && (mvp < 0 || genuineChips[i] > genuineChips[mvp])) {
                    mvp = i;
                }
                if (server.players.get(seated.userNo) == seated) {
                    played.put(seated.userNo, roles[i - 1]);
                    if (camp == winner) {
                        won.add(seated.userNo);
                    }
                }
            }
            List<String> achievements = new ArrayList<>();
            if (list.get(mySeat - 1).get("cm").equals(winner)) {
                achievements.add("victory");
            }
            if (mvp == mySeat) {
                achievements.add("mvp");
            }
            if (genuineChips[mySeat] > 0) {
                achievements.add("appraiser");
            }
            StringBuilder orders = new StringBuilder();
            for (List<Integer> order : actedAll) {
                orders.append(orders.length() > 0 ? ";" : "").append(order.toString().replaceAll("[\\[\\] ]", ""));
            }
            String note = orders + "#" + String.join(";", noteAntiques) + "#" + String.join(";", noteActions) + "#" + noteVotes;
            endMessage = new com.google.gson.JsonParser().parse(EndRankPart.gameEnd(server, list, list.get(mySeat - 1), winner, mvp,
                    score, achievements, note)).getAsJsonObject();
            ProfilePart.Game game = ProfilePart.play(server, played, won);
            game.gameType = model;
            game.note = note;
            game.seats = list;
            game.score = score;
            game.winner = winner;
            game.mvp = mvp;
            send(endMessage);
            for (GameServer.Player seated : table.seats) {
                if (server.play.remove(seated.userNo, this)) {
                    seated.gamestate = teamRoom == null ? 1 : 2;
                }
            }
            for (GameServer.Player watcher : table.spectators) {
                watcher.gamestate = 1;
            }
            PlaySidePart.of(server).tables.remove(table);
            phase = teamRoom == null ? "end" : "-600";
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

        /** The -209 snapshot for a player or spectator: seats, room, round, antiques dealt so far and who acted. */
        JsonObject snapshot(GameServer.Player who) {
            JsonArray ids = new JsonArray();
            for (int r = 0; r <= round; r++) {
                JsonArray row = new JsonArray();
                for (int c = 0; c < 4; c++) {
                    row.add(r * 4 + c);
                }
                ids.add(row);
            }
            JsonObject snapshot = flow(-209, "l", seatList(), "aL", antiques(false), "aiAL", ids, "dL", new ArrayList<>(acted),
                    "pM", seen, "np", table.notepads.contains(who.userNo) ? 1 : 0);
            snapshot.add("my", my(who, round >= 0));
            return snapshot;
        }

        /** A watcher joins the match's spectators and gets its snapshot. */
        public void watch(GameSocket.Client client) {
            if (!table.spectators.contains(client.player)) {
                table.spectators.add(client.player);
            }
            client.send(snapshot(client.player));
        }
    }

    static void install(GameServer server) {
        GameSocket socket = server.socket;
        GameSocket.Order auth = socket.order(-105);
        socket.on(-105, (client, body) -> {
            auth.handle(client, body);
            Match match = client.player == null ? null : server.play.get(client.player.userNo);
            if (match != null && match.round >= 0) {
                client.send(match.snapshot(client.player));
            }
        });
        GameSocket.Order leave = socket.order(-203);
        socket.on(-203, (client, body) -> {
            leave.handle(client, body);
            // The player (or watcher) is back in the hall; the server plays a seat left.
            client.player.gamestate = 1;
            server.play.remove(client.player.userNo);
        });
        socket.on(999, (client, body) -> {
            Match match = match(server, client);
            int role = body.get("rl").getAsInt();
            if (match != null && PRICES[role] <= client.player.diamond) {
                match.chosenRole = role;
                match.moveOn();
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
            if (match.picks.size() == 2 && match.acted.isEmpty()) {
                match.moveOn();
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
            match.moveOn();
        });
        socket.on(3001, (client, body) -> {
            Match match = match(server, client);
            if (match.speaker - 1 == body.get("id").getAsInt() && match.clock == null) {
                match.step();
            } else if (match.speaker - 1 == body.get("id").getAsInt()) {
                match.moveOn();
            }
        });
        socket.on(4001, (client, body) -> {
            Match match = match(server, client);
            match.bet(body.get("id").getAsInt(), body.get("ai").getAsInt(), body.get("ct").getAsBoolean());
            int placed = 0;
            for (Map<String, Integer> bet : match.bets.values()) {
                placed += bet.getOrDefault("" + match.mySeat, 0);
            }
            if (placed == 3) { // all the player's chips are placed
                match.moveOn();
            }
        });
        socket.on(5001, (client, body) -> {
            Match match = match(server, client);
            int seat = body.get("oi").getAsInt();
            if (seat != match.mySeat) {
                match.finalVote = seat;
                match.moveOn();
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
            match.extend(ADD_TIME);
            client.send(GameSocket.message(9999, "s", "1", "tr", ADD_TIME, "us", true, "dn", client.player.diamond,
                    "pn", -1, "oi", body.get("oi").getAsInt(), "msg", match.player.nickname + "使用了加时卡"));
        });
    }

    static Match match(GameServer server, GameSocket.Client client) {
        return server.play.get(client.player.userNo);
    }

    /** Opens a match for a connected player (model 1..3, their seat) and sends its -202; step() moves it on. */
    public static Match start(GameServer server, GameServer.Player player, int model, int mySeat) {
        GameServer.Player[] people = new GameServer.Player[mySeat];
        people[mySeat - 1] = player;
        Match match = new Match(server, player, 500 + server.play.size(), model, mySeat, people, null, null);
        match.send(match.flow(-202));
        return match;
    }

    /**
     * Opens the match of a team room whose players are ready: the owner in their seat, the room's
     * game type as its model (8 seats: model 3, else 1), the other seats played by the server. It
     * sends the -202 and runs on the server's clock.
     */
    public static Match start(GameServer server, HallPart.Room room) {
        GameServer.Player[] people = new GameServer.Player[room.num];
        int mySeat = 1;
        for (int i = 0; i < room.num; i++) {
            people[i] = server.players.get(room.seats[i]);
            mySeat = room.seats[i] == room.owner ? i + 1 : mySeat;
        }
        Match match = new Match(server, people[mySeat - 1], room.no, room.num == 8 ? 3 : 1, mySeat, people, room, server.clock);
        match.send(match.flow(-202));
        match.after(LOAD_SECONDS / scale());
        return match;
    }
}
