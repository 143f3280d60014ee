package com.pili.pldroid.player;

/**
 * Stand-in for the PLDroid player (not served by any registry): the player's states.
 */
public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, BUFFERING, PAUSED, COMPLETED, ERROR, DESTROYED
}
