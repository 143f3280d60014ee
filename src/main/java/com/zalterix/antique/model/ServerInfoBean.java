package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getServer.php: sign "1" and the list of game servers.
 */
public class ServerInfoBean {

    private String sign;
    private List<ServerBean> server;

    public String getSign() {
        return sign;
    }

    public List<ServerBean> getServer() {
        return server;
    }

    /**
     * One game server. Also stored as JSON in the preferences ("currentServer", "serverList"). All values
     * are text: port and state are parsed where needed (state 1 or 2 means the server can be entered),
     * flag "1" means open, type is the server type sent with the record and rank requests, videoType
     * the video line and ad_name the prefix shown before the server name in share texts.
     */
    public static class ServerBean {

        private String id;
        private String name;
        private String ip;
        private String port;
        private String state;
        private String flag;
        private String type;
        private String videoType;
        private String ad_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIp() {
            return ip;
        }

        public String getPort() {
            return port;
        }

        public String getState() {
            return state;
        }

        public String getFlag() {
            return flag;
        }

        public String getType() {
            return type;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getAd_name() {
            return ad_name;
        }
    }
}
