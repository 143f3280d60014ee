/*
 * Answers rank, rank-detail, report, share-upload and share-reward requests from the players the
 * server holds in memory, and builds the game-end socket message. Rank lists are sorted by the
 * chosen value, highest first, with ties going to the lower player number. gameEnd numbers games
 * from 1 in the order they are stored and keeps a copy in a static map shared by every server
 * instance. It also adds a win in roleWins, indexed by role, for each known seat in the winning
 * camp. record can only answer a number that gameEnd has stored, because an unknown one makes its
 * map copy throw. Report, upload and reward requests take effect only when the given number and a
 * non-empty matching cookie name a known player.
 */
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
public final class EndRankPart {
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
        installAfterGame(server);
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

    /** The player these fields name whose cookie they carry, or null. */
    private static GameServer.Player self(GameServer server, String userNo, String cookie) {
        GameServer.Player player = player(server, userNo);
        return player != null && !player.cookie.isEmpty() && player.cookie.equals(cookie) ? player : null;
    }

    private static void installAfterGame(GameServer server) {
        server.on("reportUser.php", request -> {
            GameServer.Player self = self(server, request.get("use_no"), request.get("cookie"));
            GameServer.Player reported = player(server, request.get("report_user_no"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("error_code", self != null && reported != null && reported != self ? "1" : "0");
            bean.put("error_msg", self == null ? "\u767b\u5f55\u5931\u6548" : "\u4e3e\u62a5\u5bf9\u8c61\u4e0d\u5b58\u5728");
            if (self != null && reported != null && reported != self) {
                reported.reports.add(self.userNo + ":" + request.get("gamerecord_no") + ":" + request.get("type") + ":" + request.get("note"));
            }
            return bean;
        });
        server.on("uploadSharePic.php", request -> {
            GameServer.Player self = self(server, request.get("userNo"), request.get("cookie"));
            String picture = request.get("userPic");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sign", self != null && picture != null && !picture.isEmpty() ? "1" : "0");
            if (self != null && picture != null && !picture.isEmpty()) {
                self.sharePics.add(picture.length());
                bean.put("avatar", server.url() + "/share/" + self.userNo + "-" + self.sharePics.size() + ".html");
            }
            return bean;
        });
        server.on("updataEventShareReward.php", request -> {
            GameServer.Player self = self(server, request.get("userNo"), request.get("cookie"));
            if (self != null) {
                self.shareRewards++;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sign", self == null ? "0" : "1");
            return bean;
        });
    }

    /** One seat of a finished game: the player, seat number (1-based), role (1..10) and camp (1 许愿, 2 老朝奉). */
    public static Map<String, Object> seat(GameServer.Player player, int index, int role, int camp) {
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("id", index);
        seat.put("nn", player.nickname);
        seat.put("av", player.avatar);
        seat.put("cm", camp);
        seat.put("rl", role);
        seat.put("ui", String.valueOf(player.userNo));
        seat.put("af", player.frame);
        return seat;
    }

    /**
     * The game's end message (order 6000, also the team room's settle data) as the socket sends it
     * to the player at seat "my": its end data "ed" holds the seats, the score, the winning camp,
     * the MVP seat, the game number and the replay note; "cL" the player's achievements. The game
     * is kept as a record (see record), and each seat's winners gain the win.
     */
    public static String gameEnd(GameServer server, List<Map<String, Object>> seats, Map<String, Object> my, int winner,
                                 int mvp, int score, List<String> achievements, String note) {
        String gameNo = String.valueOf(GAMES.size() + 1);
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("o", 6000);
        end.put("gi", gameNo);
        end.put("l", seats);
        end.put("my", my);
        end.put("gs", score);
        end.put("nu", String.valueOf(winner));
        end.put("mvp", mvp);
        end.put("nt", note);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("o", 6000);
        message.put("gi", gameNo);
        message.put("ed", end);
        message.put("cL", achievements);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("sign", "1");
        record.put("winner", String.valueOf(winner));
        record.put("nt", note);
        record.put("gs", String.valueOf(score));
        record.put("l", seats);
        record.put("mvp", String.valueOf(mvp));
        record.put("ee", "0");
        GAMES.put(gameNo, record);
        for (Map<String, Object> seat : seats) {
            GameServer.Player player = player(server, (String) seat.get("ui"));
            if (player != null && (Integer) seat.get("cm") == winner) {
                player.roleWins[(Integer) seat.get("rl")]++;
            }
        }
        return GSON.toJson(message);
    }

    /** A kept game as getRecordDetails.php answers it to this player (sign, winner, note, score, seats, own seat, MVP, early end). */
    @SuppressWarnings("unchecked")
    public static String record(String gameNo, int userNo) {
        Map<String, Object> record = new LinkedHashMap<>(GAMES.get(gameNo));
        for (Map<String, Object> seat : (List<Map<String, Object>>) record.get("l")) {
            if (String.valueOf(userNo).equals(seat.get("ui"))) {
                record.put("my", seat);
            }
        }
        return GSON.toJson(record);
    }

    private static final Map<String, Map<String, Object>> GAMES = new java.util.concurrent.ConcurrentHashMap<>();
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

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
