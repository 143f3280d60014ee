package com.morlunk.jumble;

import com.morlunk.jumble.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Jumble's service (not served by any registry). No Mumble server can be reached, so
 * connect only keeps the server and channel it is given and opens a local session; the session
 * keeps the talking state it is given and reports it to the observers under the own user name.
 */
public class JumbleService implements IJumbleService {

    private final List<IJumbleObserver> observers = new ArrayList<>();
    private Server server;
    private String channel;
    private Session session;

    public void registerObserver(IJumbleObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(IJumbleObserver observer) {
        observers.remove(observer);
    }

    public void connect(Server server, String channel) {
        this.server = server;
        this.channel = channel;
        session = new Session();
        for (IJumbleObserver o : new ArrayList<>(observers)) o.onConnected();
    }

    public void disconnect() {
        if (session == null) return;
        if (session.talking) session.setTalkingState(false);
        session = null;
        for (IJumbleObserver o : new ArrayList<>(observers)) o.onDisconnected();
    }

    public Server getServer() {
        return server;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public boolean isConnected() {
        return session != null;
    }

    @Override
    public IJumbleSession getSession() {
        return session;
    }

    private class Session implements IJumbleSession {
        private boolean talking;

        @Override
        public void setTalkingState(boolean talking) {
            this.talking = talking;
            String name = server == null ? "" : server.getUsername();
            for (IJumbleObserver o : new ArrayList<>(observers)) o.onUserTalkStateUpdated(name, talking);
        }

        @Override
        public boolean isTalking() {
            return talking;
        }
    }
}
