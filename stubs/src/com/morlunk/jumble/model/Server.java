package com.morlunk.jumble.model;

/**
 * Stand-in for Jumble's Server (not served by any registry): the Mumble server address and the
 * credentials to join it with.
 */
public class Server {
    private final String host;
    private final int port;
    private final String username;
    private final String password;

    public Server(String host, int port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
