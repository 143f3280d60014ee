/*
 * Answers the client's login-side HTTP endpoints from in-memory state: install builds one
 * instance, stores it as server.login and registers a handler for each endpoint name it lists,
 * each taking the request's parameter map and returning a sign/msg reply map. Accounts are read
 * from and written to the GameServer's players, so registration, password reset and profile upload
 * change what later login and selectServer checks see. A passed captcha stores a six-digit SMS
 * code per phone, which register and resetPassword require and then remove. selectServer hands out
 * a fresh random UUID cookie that getClientIP compares, and the resource listing registers a route
 * for each pack's file and gives its MD5 as 32 hex digits.
 */
package com.zalterix.antique.server;

import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The login part of the game-server stand-in: server list, version, configuration, resource packs
 * and their files, password and WeChat login, server choice (it hands out the cookie the socket's
 * -105 checks), registration with the captcha's SMS code, profile upload and password reset. The
 * accounts live in GameServer.players, so a later login checks what registration or a reset left.
 */
public class LoginPart {
    /** The game servers the list names (id to name); all run on this stand-in's socket. */
    public final Map<String, String> servers = new LinkedHashMap<>();
    /** The newest client version and the bytes of its package, served at /apk/Antique.apk. */
    public String version = "1.54";
    public byte[] apk = "not a signed package".getBytes();
    /** The first-start guide page handed out by info.php ("" for none). */
    public String noviceUrl = "";
    /** The resource packs by id (the files served at pack/<id>.webp) and the ids marked deleted. */
    public final Map<String, byte[]> packs = new ConcurrentHashMap<>();
    public final Set<String> deletedPacks = ConcurrentHashMap.newKeySet();
    /** The SMS codes sent after a passed captcha, by phone number, as the phone receives them. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final GameServer server;
    private final Random random = new Random();

    private LoginPart(GameServer server) {
        this.server = server;
        servers.put("1", "古玩一区");
        servers.put("2", "古玩二区");
    }

    static void install(GameServer server) {
        LoginPart part = new LoginPart(server);
        server.login = part;
        server.on("getServer.php", part::serverList);
        server.on("version_a.php", request -> reply("1", "", "version", part.version,
                "url", server.url() + "/apk/Antique.apk", "size", part.apk.length / 1024 + "KB"));
        server.on("Antique.apk", request -> part.apk);
        server.on("info.php", request -> reply("1", "", "show_open_treausre", "0", "video_show", "0",
                "show_shop_ad", "0", "notice", "1", "show_advertise", "0", "daily_switch", 0,
                "adList", new ArrayList<>(), "novice_url", part.noviceUrl));
        server.on("getResource.php", part::resources);
        server.on("login.php", part::login);
        server.on("selectServer.php", part::selectServer);
        server.on("VerifyLoginServlet.php", part::verifyCaptcha);
        server.on("reg.php", part::register);
        server.on("updateUserIconName.php", part::updateProfile);
        server.on("updateUserPassword.php", part::resetPassword);
        server.on("getClientIP.php", request -> {
            GameServer.Player player = part.player(request.get("userNo"));
            return player == null || !player.cookie.equals(request.get("cookie")) ? reply("0", "登录已失效")
                    : reply("1", "", "clientIP", URI.create(server.url()).getHost());
        });
    }

    private static Map<String, Object> reply(String sign, String msg, Object... pairs) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sign", sign);
        bean.put("msg", msg);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            bean.put((String) pairs[i], pairs[i + 1]);
        }
        return bean;
    }

    private GameServer.Player player(String userNo) {
        try {
            return server.players.get(Integer.parseInt(userNo));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object serverList(Map<String, String> request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : servers.entrySet()) {
            list.add(reply("1", "", "id", entry.getKey(), "name", entry.getValue(), "ip", URI.create(server.url()).getHost(),
                    "port", String.valueOf(server.socket.port()), "state", "1", "flag", "1", "type", "1"));
        }
        return reply("1", "", "server", list);
    }

    private Object resources(Map<String, String> request) {
        List<Map<String, Object>> webps = new ArrayList<>();
        for (Map.Entry<String, byte[]> pack : packs.entrySet()) {
            final String id = pack.getKey();
            server.on(id + ".webp", file -> packs.get(id));
            webps.add(reply("1", "", "id", id, "md5", md5(pack.getValue()), "delsign", "0"));
        }
        for (String id : deletedPacks) {
            webps.add(reply("1", "", "id", id, "md5", "", "delsign", "1"));
        }
        Map<String, Object> bean = reply("1", "", "webps", webps);
        bean.put("sign", 1);
        return bean;
    }

    private Object login(Map<String, String> request) {
        if ("2".equals(request.get("type"))) {
            String openId = request.get("weixinOpenId");
            GameServer.Player player = null;
            for (GameServer.Player known : server.players.values()) {
                player = known.weixinOpenId.equals(openId) ? known : player;
            }
            if (player != null && player.nickname != null) {
                return reply("4", "", "userNo", String.valueOf(player.userNo), "userName", player.nickname,
                        "avatar", player.avatar, "cookie", player.cookie);
            }
            if (player == null) {
                player = server.addPlayer(null, null, null);
                player.weixinOpenId = openId;
                player.avatar = request.get("avatar");
            }
            return reply("6", "", "userNo", String.valueOf(player.userNo));
        }
        GameServer.Player player = server.account(request.get("loginName"));
        if (player == null || !player.password.equals(request.get("loginPwd"))) {
            return reply("0", "账号或密码错误");
        }
        return reply("1", "", "userNo", String.valueOf(player.userNo), "userName", player.nickname,
                "avatar", player.avatar, "cookie", player.cookie);
    }

    private Object selectServer(Map<String, String> request) {
        GameServer.Player player = player(request.get("userNo"));
        boolean known = player != null && (player.password != null && player.password.equals(request.get("password"))
                && player.loginName.equals(request.get("username"))
                || !player.weixinOpenId.isEmpty() && player.weixinOpenId.equals(request.get("wechatkey")));
        if (!known) {
            return reply("0", "登录已失效，请重新登录");
        }
        if (!servers.containsKey(request.get("server"))) {
            return reply("0", "大区不存在");
        }
        player.cookie = UUID.randomUUID().toString();
        return reply("1", "", "cookie", player.cookie);
    }

    /** The stand-in captcha's rule: validate is the md5 of the challenge, seccode validate + "|jordan". */
    private Object verifyCaptcha(Map<String, String> request) {
        String validate = md5(String.valueOf(request.get("geetest_challenge")).getBytes());
        if (!validate.equals(request.get("geetest_validate")) || !(validate + "|jordan").equals(request.get("geetest_seccode"))) {
            return reply("0", "验证失败");
        }
        smsCodes.put(request.get("phone"), String.format("%06d", random.nextInt(1000000)));
        return reply("1", "验证码已发送");
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private Object register(Map<String, String> request) {
        String phone = request.get("loginName");
        if (!codeMatches(phone, request.get("identifyCode"))) {
            return reply("0", "验证码错误");
        }
        if (server.account(phone) != null) {
            return reply("0", "该手机号已注册");
        }
        smsCodes.remove(phone);
        GameServer.Player player = server.addPlayer(phone, request.get("loginPwd"), null);
        return reply("1", "", "userNo", String.valueOf(player.userNo), "avatar", player.avatar);
    }

    private Object updateProfile(Map<String, String> request) {
        GameServer.Player player = player(request.get("userNo"));
        if (player == null || request.get("userPic") == null) {
            return reply("0", "上传失败");
        }
        player.nickname = request.get("nickName");
        player.sex = request.get("sex");
        player.avatar = server.url() + "/files/avatar-" + player.userNo + ".png";
        return reply("1", "", "userNo", String.valueOf(player.userNo), "avatar", player.avatar);
    }

    private Object resetPassword(Map<String, String> request) {
        String phone = request.get("phone");
        GameServer.Player player = server.account(phone);
        if (player == null || !codeMatches(phone, request.get("identifyCode"))) {
            return reply("0", player == null ? "该手机号未注册" : "验证码错误");
        }
        smsCodes.remove(phone);
        player.password = request.get("password");
        return reply("1", "");
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
