package com.morlunk.jumble;

/**
 * Stand-in for Jumble (not served by any registry): a voice session whose push-to-talk state is
 * kept as it is set.
 */
public interface IJumbleSession {
    void setTalkingState(boolean talking);

    boolean isTalking();
}
