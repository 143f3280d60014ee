package com.morlunk.jumble.model;

/**
 * Stand-in for Jumble's text message (not served by any registry).
 */
public interface IMessage {
    String getMessage();

    long getReceivedTime();
}
