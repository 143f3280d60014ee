package com.zalterix.antique.server;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's devices, set up the way a phone has them before the app runs: its media player plays
 * every sound the app hands it (each ten minutes long, so no track ends while a test runs).
 */
public final class Host {
    private Host() {
    }

    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }
}
