package com.zalterix.antique.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The game server's side orders of a running game: props cards (9991: vote, action and chip card,
 * notepad), gifts (9995 and getGamePropsInfo.php; owned in the shop's bag), reports (9997, kept on the
 * reported player as reportUser.php keeps them, and the reasons of getRealtimeReport.php), the
 * spectator count (9992) and leaving (-203). Replies are
 * built from the tables it keeps (each running match opens its own, PlayPart) and the accounts' diamonds.
 */
public final class PlaySidePart {
    private static final Map<GameServer, PlaySidePart> parts = Collections.synchronizedMap(new WeakHashMap<>());

    /** One game: its room, players by seat (seat = index + 1), spectators and what its rounds left. */
    public static class Table {
        public int no;
        public int model = 1;
        public String videoType = "1";
        public String playUrl = "";
        public final List<GameServer.Player> seats = new ArrayList<>();
        public final List<Integer> roles = new ArrayList<>();
        public final List<GameServer.Player> spectators = new ArrayList<>();
        public int round;
        /** Per round the four antiques dealt: ai, pc (0 fake, 1 genuine), bm (seat -> chips bet). */
        public final List<List<JsonObject>> antiques = new ArrayList<>();
        /** Per round the seats in the order they acted. */
        public final List<List<Integer>> order = new ArrayList<>();
        /** Chips per seat that the rounds so far left on genuine antiques (PlayPart's tally); the chip card shows them. */
        public final List<Integer> chips = new ArrayList<>();
        /** Players who bought the notepad in this game. */
        public final List<Integer> notepads = new ArrayList<>();
    }

    /** A gift of the catalog. */
    public static class Gift {
        public int propsNo;
        public String propsName;
        public int propsPrice;
        /** "2" plays the gift's animation on the table. */
        public String type = "2";
    }

    private final GameServer server;
    public final List<Table> tables = new ArrayList<>();
    /** Props cards owned: account -> card type (1 vote, 2 action, 3 chip, 4 notepad) -> count. */
    public final Map<Integer, Map<Integer, Integer>> cards = new HashMap<>();
    /** Diamond price per card type. */
    public final Map<Integer, Integer> cardPrices = new HashMap<>();
    public final List<Gift> gifts = new ArrayList<>();
    /** Report reasons: id -> text. */
    public final Map<String, String> reasons = new LinkedHashMap<>();

    private PlaySidePart(GameServer server) {
        this.server = server;
    }

    public static PlaySidePart of(GameServer server) {
        return parts.get(server);
    }

    static void install(GameServer server) {
        PlaySidePart part = new PlaySidePart(server);
        parts.put(server, part);
        GameSocket socket = server.socket;
        socket.on(9991, (client, body) -> part.useCard(client, body.get("t").getAsInt()));
        socket.on(9995, (client, body) -> part.gift(client, body.get("ri").getAsInt(), body.get("ii").getAsInt(), body.get("in").getAsInt()));
        socket.on(9997, (client, body) -> {
            Table table = part.table(client.player);
            table.seats.get(body.get("oi").getAsInt() - 1).reports.add(client.player.userNo + ":" + table.no + ":" + body.get("t").getAsString() + ":" + body.get("tx").getAsString());
        });
        socket.on(9992, (client, body) -> client.send(GameSocket.message(9992, "nu", "" + part.table(client.player).spectators.size())));
        socket.on(-203, (client, body) -> {
            Table table = part.table(client.player);
            int seat = table.seats.indexOf(client.player) + 1;
            if (!table.spectators.remove(client.player)) {
                part.sendAll(table, GameSocket.message(-203, "id", seat));
            }
        });
        server.on("getGamePropsInfo.php", request -> {
            Map<String, Object> reply = new HashMap<>();
            reply.put("sign", "1");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Gift gift : part.gifts) {
                Map<String, Object> item = new HashMap<>();
                item.put("propsNo", gift.propsNo);
                item.put("propsName", gift.propsName);
                item.put("propsImgUrl", server.url() + "/files/gift" + gift.propsNo + ".png");
                item.put("propsPrice", "" + gift.propsPrice);
                item.put("propsUserOwn", "" + part.owned(Integer.parseInt(request.get("userNo")), "" + gift.propsNo));
                list.add(item);
            }
            Map<String, Object> type = new HashMap<>();
            type.put("type", "礼物");
            type.put("list", list);
            reply.put("propsInfo", Collections.singletonList(type));
            return reply;
        });
        server.on("getRealtimeReport.php", request -> {
            Map<String, Object> reply = new HashMap<>();
            reply.put("error_code", "0");
            List<Map<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, String> reason : part.reasons.entrySet()) {
                Map<String, String> item = new HashMap<>();
                item.put("id", reason.getKey());
                item.put("content", reason.getValue());
                list.add(item);
            }
            reply.put("success", list);
            return reply;
        });
    }

    /** Opens a table for these players, seated in order, each with the role given. */
    public synchronized Table open(int no, int[] roles, GameServer.Player... players) {
        Table table = new Table();
        table.no = no;
        for (int i = 0; i < players.length; i++) {
            table.seats.add(players[i]);
            table.roles.add(roles[i]);
            table.chips.add(0);
        }
        tables.add(table);
        return table;
    }

    public Table table(GameServer.Player player) {
        for (Table table : tables) {
            if (table.seats.contains(player) || table.spectators.contains(player)) {
                return table;
            }
        }
        return null;
    }

    /** A seat as the game's messages carry it (spectators have role -2 and no seat). */
    public JsonObject person(Table table, GameServer.Player player) {
        int seat = table.seats.indexOf(player);
        JsonObject person = new JsonObject();
        person.addProperty("id", seat + 1);
        person.addProperty("ui", "" + player.userNo);
        person.addProperty("nn", player.nickname);
        person.addProperty("av", player.avatar);
        person.addProperty("af", "");
        person.addProperty("rl", seat < 0 ? -2 : table.roles.get(seat));
        person.addProperty("vf", true);
        return person;
    }

    /** The -209 snapshot a player (or spectator) gets on entering a running game. */
    public JsonObject snapshot(Table table, GameServer.Player player) {
        JsonArray list = new JsonArray();
        for (GameServer.Player seat : table.seats) {
            list.add(person(table, seat));
        }
        JsonObject room = new JsonObject();
        room.addProperty("no", table.no);
        room.addProperty("gm", table.model);
        room.addProperty("nu", table.seats.size());
        room.addProperty("vt", table.videoType);
        room.addProperty("pl", table.playUrl);
        JsonArray ids = new JsonArray();
        for (List<JsonObject> round : table.antiques) {
            JsonArray row = new JsonArray();
            for (JsonObject antique : round) {
                row.add(antique.get("ai"));
            }
            ids.add(row);
        }
        return GameSocket.message(-209, "my", person(table, player), "l", list, "rm", room, "r", table.round,
                "aiAL", ids, "aL", table.antiques.isEmpty() ? new JsonArray() : table.antiques.get(table.round),
                "np", table.notepads.contains(player.userNo) ? 1 : 0);
    }

    /** The 3001 that gives a seat the word for some seconds: where it publishes and where the others play it. */
    public JsonObject speech(Table table, int seat, int seconds) {
        String stream = "/live/" + table.no + "-" + seat;
        return GameSocket.message(3001, "idA", seat, "idB", seat % table.seats.size() + 1, "tr", seconds,
                "lv", server.url().replace("http:", "rtmp:") + stream, "pl", server.url() + stream + ".flv");
    }

    /** Sends a message to every player and spectator of the table that is connected. */
    public void sendAll(Table table, JsonObject message) {
        List<GameServer.Player> all = new ArrayList<>(table.seats);
        all.addAll(table.spectators);
        for (GameServer.Player player : all) {
            GameSocket.Client client = server.socket.client(player.userNo);
            if (client != null) {
                client.send(message);
            }
        }
    }

    private int owned(int userNo, String propsNo) {
        GameServer.Player player = server.players.get(userNo);
        return player == null || player.bag.props.get(propsNo) == null ? 0 : player.bag.props.get(propsNo);
    }

    /** Takes one owned item (returns the count left) or its price in diamonds (returns -1); null when neither. */
    private <K> Integer charge(GameServer.Player player, Map<K, Integer> counts, K item, int price) {
        int count = counts.getOrDefault(item, 0);
        if (count > 0) {
            counts.put(item, count - 1);
            return count - 1;
        }
        if (player.diamond < price) {
            return null;
        }
        player.diamond -= price;
        return -1;
    }

    private void useCard(GameSocket.Client client, int type) {
        Table table = table(client.player);
        Integer left = type == 4 && table.notepads.contains(client.player.userNo) ? Integer.valueOf(0)
                : charge(client.player, cards.computeIfAbsent(client.player.userNo, k -> new HashMap<>()), type, cardPrices.getOrDefault(type, 0));
        if (left == null) {
            client.send(GameSocket.message(9991, "s", "2", "t", type));
            return;
        }
        JsonObject reply = GameSocket.message(9991, "s", "1", "t", type, "pn", left, "dn", client.player.diamond);
        if (type == 1) {
            reply.add("aAL", GameSocket.message(0, "v", table.antiques.subList(0, table.round)).get("v"));
        } else if (type == 2) {
            reply.add("dAL", GameSocket.message(0, "v", table.order.subList(0, table.round)).get("v"));
        } else if (type == 3) {
            reply.add("chL", GameSocket.message(0, "v", table.chips).get("v"));
        } else if (!table.notepads.contains(client.player.userNo)) {
            table.notepads.add(client.player.userNo);
        }
        client.send(reply);
    }

    private void gift(GameSocket.Client client, int receiver, int giftNo, int count) {
        Table table = table(client.player);
        Gift gift = null;
        for (Gift each : gifts) {
            if (each.propsNo == giftNo) {
                gift = each;
            }
        }
        Integer left = gift == null ? null : charge(client.player, client.player.bag.props, "" + giftNo, gift.propsPrice * count);
        if (left == null) {
            client.send(GameSocket.message(9995, "s", gift == null ? "0" : "2", "msg", gift == null ? "礼物不存在" : ""));
            return;
        }
        sendAll(table, GameSocket.message(9995, "s", "1", "it", gift.type, "ii", giftNo, "in", count, "im", gift.propsName,
                "ri", receiver, "if", person(table, client.player), "pn", left, "dn", client.player.diamond));
    }
}
