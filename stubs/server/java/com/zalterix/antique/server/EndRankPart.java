package com.zalterix.antique.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * The game server's part for the rank screen and for what follows a game (end screen, share,
 * report, records): rank lists built from the players the server knows, in rank order.
 */
final class EndRankPart {
    private EndRankPart() {
    }

    static void install(GameServer server) {
        server.on("getRankData.php", request -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("arr0", rank(server, p -> p.level, "scorce"));
            bean.put("arr1", rank(server, p -> p.score, "scorce"));
            bean.put("arr4", rank(server, p -> p.diamond, "diamond"));
            bean.put("arr5", rank(server, p -> p.charm, "charm"));
            return bean;
        });
        server.on("getRankProData.php", request -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            for (int role = 1; role <= 10; role++) {
                final int r = role;
                bean.put("arr" + role, rank(server, p -> p.roleWins[r], "wincount"));
            }
            return bean;
        });
        server.on("getRankDetails.php", request -> {
            GameServer.Player player = player(server, request.get("userNo"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sign", player == null ? "0" : "1");
            if (player != null) {
                bean.put("friendsState", "0");
                bean.put("charmCount", String.valueOf(player.charm));
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("nickname", player.nickname);
                details.put("headicon", player.avatar);
                details.put("scorce", String.valueOf(player.score));
                details.put("level", String.valueOf(player.level));
                bean.put("returnArray", details);
            }
            return bean;
        });
    }

    static GameServer.Player player(GameServer server, String userNo) {
        try {
            return userNo == null ? null : server.players.get(Integer.valueOf(userNo.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The players ordered by the value, highest first, each row with the value under the key. */
    private static List<Map<String, String>> rank(GameServer server, ToIntFunction<GameServer.Player> value, String key) {
        List<GameServer.Player> players = new ArrayList<>(server.players.values());
        players.sort(Comparator.comparingInt(value).reversed().thenComparingInt(p -> p.userNo));
        List<Map<String, String>> rows = new ArrayList<>();
        for (GameServer.Player p : players) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("no", String.valueOf(p.userNo));
            row.put("avatar", p.avatar);
            row.put("nickname", p.nickname);
            row.put("frame", p.frame);
            row.put("level", String.valueOf(p.level));
            row.put("vip", "0");
            row.put("anchor", "0");
            row.put(key, String.valueOf(value.applyAsInt(p)));
            rows.add(row);
        }
        return rows;
    }
}
