package com.pili.pldroid.player;

import android.content.Context;

import java.net.UnknownHostException;

/**
 * Stand-in for the PLDroid player (not served by any registry): the DNS cache service. The stand-in keeps the host list it is given and whether the
 * service runs; nothing is looked up.
 */
public class PLNetworkManager {
    private static final PLNetworkManager INSTANCE = new PLNetworkManager();
    private String[] hosts = new String[0];
    private boolean running;

    public static PLNetworkManager getInstance() {
        return INSTANCE;
    }

    public void startDnsCacheService(Context context, String[] hosts) throws UnknownHostException {
        this.hosts = hosts == null ? new String[0] : hosts;
        running = true;
    }

    public void stopDnsCacheService(Context context) {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public String[] getHosts() {
        return hosts;
    }
}
