package com.morlunk.jumble;

/**
 * Stand-in for Jumble, the Mumble client library (not served by any registry): the service side
 * that callers ask whether it is connected and for its session.
 */
public interface IJumbleService {
    boolean isConnected();

    IJumbleSession getSession();
}
