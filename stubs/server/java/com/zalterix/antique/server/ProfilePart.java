/*
 * Serves a player's page from state kept on each account: play and give write finished games and
 * gifts into the players' Profile objects, newest first at index 0. The handlers that install
 * registers read that state back as ordered reply maps built by sign, whose first key is the
 * result flag. The frame, frame-choice, effect and avatar handlers check the cookie, through self
 * or inline, while the record, role, achievement and charm lists look the player up by userNo
 * alone. Game numbers come from one static counter shared across servers. The -901 socket handler
 * hands the client to the friend's running match as a watcher while the friend is still in the
 * named room.
 */
package com.zalterix.antique.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The game-server stand-in's profile part: avatar upload, frames, game records and their
 * details, records per role, achievements, gifts received and the socket order -901 that sends a player to watch a friend's game.
 * Everything is answered from the accounts and the games, gifts and frames they keep.
 */
public class ProfilePart {
    /** What a player's page answers from; each account keeps one (GameServer.Player.profile). */
    public static class Profile {
        public int frameId;
        /** Frames the player owns, by id. */
        public final Set<Integer> frames = new LinkedHashSet<>();
        public final List<Game> games = new ArrayList<>();
        public final List<Achievement> achievements = new ArrayList<>();
        public final List<Map<String, Object>> gifts = new ArrayList<>();
        /** Show-video effects the player owns, by propsNo. */
        public final Set<String> effects = new LinkedHashSet<>();
    }

    /** One finished game: its number, board, start time, each player's role and who won. */
    public static class Game {
        public int gameNo;
        public int gameType = 1;
        public String starttime = "2026-01-01 20:00:00";
        public String note = "";
        public final Map<Integer, Integer> roles = new LinkedHashMap<>();
        public final Set<Integer> winners = new LinkedHashSet<>();
        /** A played match's seats (EndRankPart.seat), score, winning camp and MVP seat; none for a game given by hand. */
        public List<Map<String, Object>> seats;
        public int score, winner = 1, mvp = 1;
    }

    /** One achievement: type 1 timed, 2 ordinary; earned once progress reaches total. */
    public static class Achievement {
        public String name;
        public String desc;
        public int type = 2;
        public int progress;
        public int total = 1;
        public String getTime = "";
    }

    private static int nextGameNo = 5001;
    /** The show-video effects on sale: propsNo, name, price in diamonds. */
    static final String[][] EFFECTS = {{"301", "猫耳", "10"}, {"302", "兔耳", "20"}};

    /** Records a finished game in each of its players' records. */
    public static Game play(GameServer server, Map<Integer, Integer> roles, Set<Integer> winners) {
        Game game = new Game();
        game.gameNo = nextGameNo++;
        game.roles.putAll(roles);
        game.winners.addAll(winners);
        for (int userNo : roles.keySet()) {
            server.players.get(userNo).profile.games.add(0, game);
        }
        return game;
    }

    /** One player gives another a gift worth paynum charm. */
    public static void give(GameServer server, GameServer.Player from, GameServer.Player to, int giftNo, int paynum) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("no", to.profile.gifts.size() + 1);
        gift.put("userno", from.userNo);
        gift.put("nickname", from.nickname);
        gift.put("receiverno", to.userNo);
        gift.put("giftno", giftNo);
        gift.put("paynum", paynum);
        gift.put("propsImgUrl", server.url() + "/files/gift" + giftNo + ".png");
        gift.put("paytime", "2026-01-02 21:30:00");
        to.profile.gifts.add(0, gift);
        to.charm += paynum;
    }

    static void install(GameServer server) {
        server.socket.on(-901, (client, body) -> watch(server, client, body));
        installEffects(server);
        server.on("getNewRecordList.php", request -> {
            GameServer.Player player = player(server, request.get("userNo"));
            return player == null ? sign(0) : sign(1, "recordArray", records(player, player.profile.games.subList(0, Math.min(50, player.profile.games.size()))));
        });
        server.on("getRecordDetails.php", request -> {
            for (GameServer.Player player : server.players.values()) {
                for (Game game : player.profile.games) {
                    if (String.valueOf(game.gameNo).equals(request.get("gameNo"))) {
                        return details(server, game, player(server, request.get("userNo")));
                    }
                }
            }
            return sign("0");
        });
        server.on("getUserRoles.php", request -> {
            GameServer.Player player = player(server, request.get("userNo"));
            if (player == null) {
                return sign(0);
            }
            Map<Integer, int[]> roles = new java.util.TreeMap<>();
            for (Game game : player.profile.games) {
                int[] count = roles.computeIfAbsent(game.roles.get(player.userNo), role -> new int[2]);
                count[0]++;
                count[1] += game.winners.contains(player.userNo) ? 1 : 0;
            }
            List<Object> winarr = new ArrayList<>();
            for (Map.Entry<Integer, int[]> role : roles.entrySet()) {
                winarr.add(sign(null, "allcount", "" + role.getValue()[0], "role_count", "" + role.getValue()[1],
                        "role_no", "" + role.getKey(), "img_url", server.url() + "/files/role" + role.getKey() + ".png"));
            }
            return sign(1, "winarr", winarr);
        });
        server.on("getUserAchievementL.php", request -> {
            GameServer.Player player = player(server, request.get("userNo"));
            return player == null ? sign(0) : sign(1, "achievement", achievements(server, player.profile));
        });
        server.on("getCharmDetailList.php", request -> {
            GameServer.Player player = player(server, request.get("userNo"));
            return player == null ? sign("0") : sign("1", "charmCount", "" + player.charm, "recordArray", player.profile.gifts);
        });
        server.on("getUserFrame.php", request -> {
            GameServer.Player self = self(server, request);
            if (self == null) {
                return sign(0);
            }
            List<Object> frames = new ArrayList<>();
            for (int id : self.profile.frames) {
                frames.add(sign(null, "frame_id", id, "frame_imageurl", frameUrl(server, id), "frame_name", "frame" + id));
            }
            return sign(1, "frames", frames, "currentFrame", self.frame);
        });
        server.on("updateFrame.php", request -> {
            GameServer.Player self = self(server, request);
            int id = Integer.parseInt(request.get("currentFrame"));
            if (self == null || id != 0 && !self.profile.frames.contains(id)) {
                return sign(0);
            }
            self.profile.frameId = id;
            self.frame = id == 0 ? "" : frameUrl(server, id);
            return sign(1, "currentFrame", self.frame);
        });
        server.on("uploadHeadImage.php", request -> {
            GameServer.Player self = player(server, request.get("user_no"));
            if (self == null || !self.cookie.equals(request.get("cookie")) || request.get("userPic") == null) {
                return sign("0", "msg", "上传失败");
            }
            self.avatar = server.url() + "/files/avatar" + self.userNo + "-" + request.get("userPic").length() + ".png";
            return sign("1", "msg", "上传成功", "avatar", self.avatar);
        });
    }

    /** -901: the player follows a friend into the match the friend plays in its room and watches it (its -209 snapshot, role -2). */
    static void watch(GameServer server, GameSocket.Client client, com.google.gson.JsonObject body) {
        GameServer.Player friend = server.players.get(body.get("fi").getAsInt());
        int room = body.get("no").getAsInt();
        PlayPart.Match match = friend == null ? null : server.play.get(friend.userNo);
        if (client.player == null || match == null || friend.roomNo != room) {
            client.send(GameSocket.message(-901, "msg", "该玩家已不在游戏中"));
            return;
        }
        client.player.gamestate = 4;
        client.player.roomNo = room;
        match.watch(client);
    }

    /** The show-video effects with their files (one endpoint each) and whether the player owns them. */
    static void installEffects(GameServer server) {
        server.on("getShowVideoPropsInfo.php", request -> {
            GameServer.Player self = self(server, request);
            if (self == null) {
                return sign("0");
            }
            List<Object> list = new ArrayList<>();
            for (String[] effect : EFFECTS) {
                list.add(sign(null, "propsNo", effect[0], "propsName", effect[1], "propsPrice", effect[2], "propsUnit", "个", "propsUnitNum", "1",
                        "propsSubType", "5", "propsIsBuy", self.profile.effects.contains(effect[0]) ? "1" : "0",
                        "propsImgUrl", server.url() + "/files/effect" + effect[0] + ".png",
                        "propsDownloads", server.url() + "/effects/" + effect[0] + ".bundle", "propsMD5", md5(effectFile(effect))));
            }
            return sign("1", "propsInfo", java.util.Collections.singletonList(sign(null, "type", "道具", "list", list)));
        });
        for (String[] effect : EFFECTS) {
            server.on(effect[0] + ".bundle", request -> effectFile(effect));
        }
    }

    /** An effect file: the stand-in's renderer keeps it as given, so its text names the effect. */
    static Map<String, Object> effectFile(String[] effect) {
        return sign(null, "effect", effect[0], "name", effect[1]);
    }

    /** The md5 of the bytes the server sends for a reply. */
    static String md5(Object reply) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(new com.google.gson.Gson().toJson(reply).getBytes("UTF-8"));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requesting player, when the cookie is theirs. */
    static GameServer.Player self(GameServer server, Map<String, String> request) {
        GameServer.Player self = player(server, request.get("userNo"));
        return self != null && self.cookie.equals(request.get("cookie")) ? self : null;
    }

    static String frameUrl(GameServer server, int id) {
        return server.url() + "/files/frame" + id + ".png";
    }

    static Map<String, Object> details(GameServer server, Game game, GameServer.Player viewer) {
        if (game.seats != null) {
            Object my = null;
            for (Map<String, Object> seat : game.seats) {
                my = seat.get("ui").equals(String.valueOf(viewer == null ? "" : viewer.userNo)) ? seat : my;
            }
            return sign("1", "winner", "" + game.winner, "nt", game.note, "gs", "" + game.score, "my", my, "l", game.seats,
                    "mvp", "" + game.mvp, "ee", "0");
        }
        List<Object> people = new ArrayList<>();
        Object my = null;
        int seat = 0;
        for (Map.Entry<Integer, Integer> entry : game.roles.entrySet()) {
            GameServer.Player player = server.players.get(entry.getKey());
            Map<String, Object> person = sign(null, "id", ++seat, "nn", player.nickname, "av", player.avatar, "rl", entry.getValue(),
                    "cm", game.winners.contains(player.userNo) ? 1 : 2, "ui", "" + player.userNo, "af", player.frame);
            person.remove("sign");
            people.add(person);
            my = viewer == player ? person : my;
        }
        return sign("1", "winner", "1", "nt", game.note, "gs", "0", "my", my, "l", people, "mvp", "1", "ee", "0");
    }


    static GameServer.Player player(GameServer server, String userNo) {
        try {
            return server.players.get(Integer.valueOf(userNo));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<Object> records(GameServer.Player player, List<Game> games) {
        List<Object> records = new ArrayList<>();
        for (Game game : games) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("gameNo", game.gameNo);
            record.put("userNo", player.userNo);
            record.put("roleNo", game.roles.get(player.userNo));
            record.put("win", game.winners.contains(player.userNo) ? 1 : 2);
            record.put("gameType", game.gameType);
            record.put("starttime", game.starttime);
            records.add(record);
        }
        return records;
    }

    static List<Map<String, Object>> achievements(GameServer server, Profile profile) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Achievement achievement : profile.achievements) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", achievement.name);
            bean.put("desc", achievement.desc);
            bean.put("imgUrl", server.url() + "/files/" + achievement.name + ".png");
            bean.put("getTime", achievement.progress >= achievement.total ? achievement.getTime : "");
            bean.put("type", achievement.type);
            list.add(bean);
        }
        return list;
    }

    static Map<String, Object> sign(Object sign, Object... pairs) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("sign", sign);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            reply.put((String) pairs[i], pairs[i + 1]);
        }
        return reply;
    }
}
