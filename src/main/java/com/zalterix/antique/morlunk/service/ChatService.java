/*
 * Adds to IJumbleService the operations a caller uses to start and stop the connection, set mute
 * and deafen, and read or clear messages and notifications.
 */
package com.zalterix.antique.morlunk.service;

import com.morlunk.jumble.IJumbleService;

import java.util.List;

public interface ChatService extends IJumbleService {

    void clearMessages();

    void clearNotifications();

    void disconnect();

    List<ServiceMessage> getMessages();

    boolean isConnected();

    boolean isMuted();

    void setDeafened(boolean deafened);

    void setMuted(boolean muted);

    void startConnection();

    void stopConnection();

}
