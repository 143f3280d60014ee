/*
 * Playback control contract: play, play with an int argument, pause, stop.
 */
package com.zalterix.antique.utils;

public interface PlaybackController {
    public void onPlay();

    public void onPlay(int address);

    public void onPause();

    public void onStop();
}
