/*
 * Registers the shop, bag and address handlers on the server, and each one that touches a player
 * first resolves that player through player, which needs a numeric userNo and the matching cookie.
 * Buying charges count times the listed diamond price (sign 2 when short) and adds to the bag
 * under the player's lock. Using a prop takes one from the bag and renames the player when a new
 * name is sent, which prop 3 requires. saveAddress accepts only a district of REGIONS whose city
 * and province match, numbering a new address one above the highest and making it default only
 * when it is the first. getBaseAddress lists a city's districts for type 3, a province's cities
 * for type 2, and otherwise each province once.
 */
package com.zalterix.antique.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop's part of the game-server stand-in: diamond packs (bought only with real money, which
 * this server never takes, so it credits nothing), props bought with the diamonds each player
 * holds and used from the bag (the play side's gifts are listed and owned here too), and the delivery addresses each player saves, with a small region
 * list for the province/city/district picker.
 */
public final class ShopPart {
    /** What one player owns here: props by number (with end times for time-limited ones) and addresses. */
    public static class Bag {
        public final Map<String, Integer> props = new ConcurrentHashMap<>();
        public final Map<String, String> endTimes = new ConcurrentHashMap<>();
        public final List<Map<String, String>> addresses = new ArrayList<>();
    }

    /** The diamond packs: id, diamonds, price in yuan. */
    static final String[][] PACKS = {{"1", "60", "6"}, {"2", "300", "30"}, {"3", "980", "98"}};
    /** The props on sale: number, name, price in diamonds, type, can be used from the bag. */
    static final String[][] PROPS = {{"1", "喇叭", "10", "1", "0"}, {"5", "经验卡", "20", "3", "1"},
            {"3", "改名卡", "50", "2", "1"}, {"6", "会员卡", "100", "4", "0"}};
    /** Regions: province id, name, then city id, name, then district id, name, per row. */
    static final String[][] REGIONS = {{"11", "北京", "1101", "北京市", "110101", "东城区"},
            {"11", "北京", "1101", "北京市", "110105", "朝阳区"}, {"44", "广东", "4401", "广州市", "440106", "天河区"},
            {"44", "广东", "4403", "深圳市", "440305", "南山区"}};

    /** The keys the region list answers with, in the order of a REGIONS row. */
    static final String[] KEYS = {"Base_ProvincesID", "Base_ProvincesName", "Base_CitiesID", "Base_CitiesName",
            "Base_DistrictsID", "Base_DistrictsName"};

    private ShopPart() {
    }

    static void install(GameServer server) {
        server.on("getDiamondInfo.php", request -> {
            List<Map<String, Object>> packs = new ArrayList<>();
            for (String[] pack : PACKS) {
                packs.add(map("diamondId", pack[0], "diamondNum", pack[1], "diamondPrice", pack[2],
                        "diamondImgUrl", server.url() + "/files/diamond" + pack[0] + ".png", "isFirst", "0"));
            }
            return map("sign", "1", "diamondInfo", packs);
        });
        server.on("getPropsInfo.php", request -> {
            GameServer.Player player = player(server, request);
            if (player == null) {
                return map("sign", "0", "msg", "请重新登录");
            }
            List<Map<String, Object>> props = new ArrayList<>();
            for (String[] prop : PROPS) {
                Integer own = player.bag.props.get(prop[0]);
                String end = player.bag.endTimes.get(prop[0]);
                props.add(map("propsNo", prop[0], "propsName", prop[1], "propsPrice", prop[2], "propsType", prop[3],
                        "propsCanUse", prop[4], "propsCanBuy", "0", "propsUserOwn", String.valueOf(own == null ? 0 : own),
                        "propsEndTime", end == null ? "" : end, "propsImgUrl", server.url() + "/files/prop" + prop[0] + ".png",
                        "propsExplain", prop[1]));
            }
            for (PlaySidePart.Gift gift : PlaySidePart.of(server).gifts) {
                Integer own = player.bag.props.get("" + gift.propsNo);
                props.add(map("propsNo", "" + gift.propsNo, "propsName", gift.propsName, "propsPrice", "" + gift.propsPrice,
                        "propsType", gift.type, "propsCanBuy", "1", "propsUserOwn", String.valueOf(own == null ? 0 : own),
                        "propsImgUrl", server.url() + "/files/gift" + gift.propsNo + ".png",
                        "propsGifUrl", server.url() + "/files/gift" + gift.propsNo + ".webp"));
            }
            return map("sign", "1", "propsInfo", props);
        });
        server.on("buyProps.php", request -> {
            GameServer.Player player = player(server, request);
            String[] prop = prop(request.get("propsNo"));
            int count;
            try {
                count = Integer.parseInt(request.get("userBuyNum"));
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (player == null || prop == null || count <= 0) {
                return map("sign", "0", "msg", "购买失败");
            }
            synchronized (player) {
                int cost = count * Integer.parseInt(prop[2]);
                if (player.diamond < cost) {
                    return map("sign", "2", "msg", "钻石不足，是否前往购买钻石？");
                }
                player.diamond -= cost;
                player.bag.props.merge(prop[0], count, Integer::sum);
            }
            return map("sign", "1", "msg", "购买成功");
        });
        server.on("payProps.php", request -> {
            GameServer.Player player = player(server, request);
            String[] prop = prop(request.get("propsNo"));
            if (player == null || prop == null) {
                return map("sign", "0", "msg", "使用失败");
            }
            synchronized (player) {
                Integer own = player.bag.props.get(prop[0]);
                if (own == null || own <= 0) {
                    return map("sign", "0", "msg", "道具数量不足");
                }
                String newName = request.get("userNewName");
                if ("3".equals(prop[0]) && (newName == null || newName.isEmpty())) {
                    return map("sign", "0", "msg", "请输入新昵称");
                }
                if (newName != null) {
                    player.nickname = newName;
                }
                player.bag.props.put(prop[0], own - 1);
            }
            return map("sign", "1", "msg", "使用" + prop[1] + "成功");
        });
        server.on("getUserAddress.php", request -> {
            GameServer.Player player = player(server, request);
            if (player == null) {
                return map("sign", "0");
            }
            synchronized (player.bag.addresses) {
                return map("sign", "1", "addressArray", new ArrayList<>(player.bag.addresses));
            }
        });
        server.on("addUserAddress.php", request -> {
            GameServer.Player player = player(server, request);
            return player != null && saveAddress(player, request) ? map("sign", "1", "msg", "保存成功") : map("sign", "0", "msg", "地址有误");
        });
        server.on("setUserAddressDefault.php", request -> {
            GameServer.Player player = player(server, request);
            if (player == null) {
                return map("sign", "0", "msg", "设置失败");
            }
            synchronized (player.bag.addresses) {
                if (address(player.bag.addresses, request.get("addressNo")) == null) {
                    return map("sign", "0", "msg", "地址不存在");
                }
                for (Map<String, String> address : player.bag.addresses) {
                    address.put("default", address.get("no").equals(request.get("addressNo")) ? "1" : "0");
                }
            }
            return map("sign", "1", "msg", "设置成功");
        });
        server.on("deleteUserAddress.php", request -> {
            GameServer.Player player = player(server, request);
            if (player == null) {
                return map("sign", "0", "msg", "删除失败");
            }
            synchronized (player.bag.addresses) {
                Map<String, String> address = address(player.bag.addresses, request.get("addressNo"));
                if (address == null) {
                    return map("sign", "0", "msg", "地址不存在");
                }
                player.bag.addresses.remove(address);
            }
            return map("sign", "1", "msg", "删除成功");
        });
        server.on("getBaseAddress.php", request -> {
            String type = request.get("type");
            int level = "3".equals(type) ? 4 : "2".equals(type) ? 2 : 0;
            Map<String, Map<String, Object>> result = new LinkedHashMap<>();
            for (String[] row : REGIONS) {
                if (level == 0 || row[level - 2].equals(request.get("id"))) {
                    result.put(row[level], map(KEYS[level], row[level], KEYS[level + 1], row[level + 1]));
                }
            }
            return map("sign", "1", "result", new ArrayList<>(result.values()));
        });
    }

    /**
     * Saves the address the form describes (username, phone, addressdetail, nation and the three
     * region ids) for the player: a new one when the form has no known "no", the first one being
     * the default. False when the region ids don't name one district of the region list.
     */
    public static boolean saveAddress(GameServer.Player player, Map<String, String> form) {
        String[] region = region(form.get("district_id"));
        if (region == null || !region[2].equals(form.get("city_id")) || !region[0].equals(form.get("province_id"))) {
            return false;
        }
        List<Map<String, String>> addresses = player.bag.addresses;
        synchronized (addresses) {
            Map<String, String> address = form.get("no") == null ? null : address(addresses, form.get("no"));
            if (address == null) {
                address = new LinkedHashMap<>();
                address.put("no", String.valueOf(addresses.stream().mapToInt(a -> Integer.parseInt(a.get("no"))).max().orElse(0) + 1));
                address.put("default", addresses.isEmpty() ? "1" : "0");
                addresses.add(address);
            }
            address.put("user_no", String.valueOf(player.userNo));
            for (String key : new String[]{"username", "phone", "addressdetail", "nation"}) {
                address.put(key, form.get(key) == null ? "" : form.get(key));
            }
            for (int i = 0; i < KEYS.length; i++) {
                address.put(KEYS[i], region[i]);
            }
            address.put("province_id", region[0]);
            address.put("city_id", region[2]);
            address.put("district_id", region[4]);
        }
        return true;
    }

    /** The player the request's userNo and cookie name, or null. */
    private static GameServer.Player player(GameServer server, Map<String, String> request) {
        try {
            GameServer.Player player = server.players.get(Integer.parseInt(request.get("userNo")));
            return player != null && player.cookie.equals(request.get("cookie")) ? player : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String[] prop(String propsNo) {
        for (String[] prop : PROPS) {
            if (prop[0].equals(propsNo)) {
                return prop;
            }
        }
        return null;
    }

    private static String[] region(String districtId) {
        for (String[] row : REGIONS) {
            if (row[4].equals(districtId)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> address(List<Map<String, String>> addresses, String no) {
        for (Map<String, String> address : addresses) {
            if (address.get("no").equals(no)) {
                return address;
            }
        }
        return null;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
