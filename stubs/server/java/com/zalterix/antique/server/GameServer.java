package com.zalterix.antique.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the game server, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the endpoints the app calls with replies built from each request and from the little world it
 * keeps. Tests and the program's start run it in-process; the app reaches it through the setting
 * ApiConfig.SERVER_SETTING. Endpoints are found by the last part of the path (getLoadingInfo.php).
 */
public class GameServer {
    /** Answers one endpoint from the request's form fields and query parameters. */
    public interface Endpoint {
        Object answer(Map<String, String> request);
    }

    /** One account of the world. Parts add the fields their endpoints answer from. */
    public static class Player {
        public int userNo;
        public String loginName;
        public String password;
        public String nickname;
        public String avatar = "";
        public String sex = "1";
        public String cookie = "";
        public String weixinOpenId = "";
        public int level = 1;
        public int diamond;
        /** Rank standing (EndRankPart): ability score, charm, frame, wins per role 1..10. */
        public int score, charm;
        public String frame = "";
        public int[] roleWins = new int[11];
        /** Reports made against this player (EndRankPart): reporter, game, reason and text. */
        public final java.util.List<String> reports = new java.util.ArrayList<>();
        /** Share pictures uploaded (their sizes) and share rewards claimed (EndRankPart). */
        public final java.util.List<Integer> sharePics = new java.util.ArrayList<>();
        public int shareRewards;
        public final ShopPart.Bag bag = new ShopPart.Bag();
        /** Friends part: the friends' numbers, the numbers asking to be friends, and the game state (0 offline, 1 hall, 2 waiting in a room, 3 playing, 4 watching), server id and room. */
        public final java.util.Set<Integer> friends = new java.util.concurrent.CopyOnWriteArraySet<>(), friendRequests = new java.util.concurrent.CopyOnWriteArraySet<>();
        public int gamestate, area = 1, roomNo;
        public final ProfilePart.Profile profile = new ProfilePart.Profile();
        public int exp;
    }

    private final HttpServer http;
    /** The game socket, on the port the server list hands out. */
    public final GameSocket socket;
    /** The login part's world (servers, version, packs, SMS codes). */
    public LoginPart login;
    /** The accounts by number. */
    public final Map<Integer, Player> players = new java.util.concurrent.ConcurrentHashMap<>();
    /** The matches being played, by the player's number (PlayPart). */
    public final Map<Integer, PlayPart.Match> play = new java.util.concurrent.ConcurrentHashMap<>();
    /** The clock that moves the matches on (PlayPart.Match.after). */
    final java.util.concurrent.ScheduledExecutorService clock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "game-server-clock");
        thread.setDaemon(true);
        return thread;
    });
    private int nextUserNo = 100001;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    /** The examine flag ("ate") answered per channel name; channels not listed get 0. */
    public final Map<String, Integer> examineByChannel = new HashMap<>();
    /** The advert image path on this server (e.g. "/files/advert.png") and the page it opens; null for none. */
    public String advertImage;
    public String advertUrl;

    public GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        // Each request on its own thread, so an answer a test holds back stalls nothing else.
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, "game-server-http");
            thread.setDaemon(true);
            return thread;
        }));
        socket = new GameSocket(this);
        on("getLoadingInfo.php", request -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sign", 1);
            Integer examine = examineByChannel.get(request.get("channelName"));
            bean.put("androidToExamine", examine == null ? 0 : examine);
            bean.put("advertise", advertImage == null ? "" : url() + advertImage);
            bean.put("url", advertUrl == null ? "" : advertUrl);
            return bean;
        });
        EndRankPart.install(this);
        ShopPart.install(this);
        FriendsPart.install(this);
        PlaySidePart.install(this);
        ProfilePart.install(this);
        LoginPart.install(this);
        PlayPart.install(this);
        HallPart.install(this);
    }

    public void on(String endpoint, Endpoint answer) {
        endpoints.put(endpoint, answer);
    }

    /** Opens an account; its number is the next free one. */
    public synchronized Player addPlayer(String loginName, String password, String nickname) {
        Player player = new Player();
        player.userNo = nextUserNo++;
        player.loginName = loginName;
        player.password = password;
        player.nickname = nickname;
        players.put(player.userNo, player);
        return player;
    }

    /** The account with this login name, or null. */
    public Player account(String loginName) {
        for (Player player : players.values()) {
            if (loginName != null && loginName.equals(player.loginName)) {
                return player;
            }
        }
        return null;
    }

    public Endpoint endpoint(String endpoint) {
        return endpoints.get(endpoint);
    }

    public GameServer start() {
        http.start();
        socket.start();
        return this;
    }

    public void stop() {
        clock.shutdownNow();
        http.stop(0);
        socket.stop();
    }

    /** This server's address, for the app's setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("/files/")) {
            reply = png(path.hashCode());
            type = "image/png";
        } else {
            Map<String, String> request = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), request);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request);
            Endpoint endpoint = endpoints.get(path.substring(path.lastIndexOf('/') + 1));
            if (endpoint == null) {
                status = 404;
                reply = "{\"sign\":\"0\",\"msg\":\"unknown endpoint\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer = endpoint.answer(request);
                reply = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("(?s)name=\"([^\"]+)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--").matcher(form == null ? "" : form);
        while (part.find()) { // multipart/form-data: each part's name and text
            into.put(part.group(1), part.group(2));
        }
        if (form == null || form.isEmpty() || form.contains("\r\n")) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A small one-colour picture, its colour taken from the seed, for any image the app fetches. */
    static byte[] png(int seed) throws IOException {
        int size = 64;
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (size * 3 + 1) + 1 + x * 3;
                raw[i] = (byte) (64 + (seed & 0x7f));
                raw[i + 1] = (byte) (64 + ((seed >> 8) & 0x7f));
                raw[i + 2] = (byte) (64 + ((seed >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            data.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", data.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String tag, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] name = tag.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
