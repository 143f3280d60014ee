package com.morlunk.jumble;

/**
 * Stand-in for Jumble's observer (not served by any registry): told when the service connects,
 * disconnects, and when a user's talking state changes.
 */
public interface IJumbleObserver {
    void onConnected();

    void onDisconnected();

    void onUserTalkStateUpdated(String userName, boolean talking);
}
