package com.zalterix.antique.server;

import com.zalterix.antique.service.AntiqueSocketService;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's devices, set up the way a phone has them before the app runs: its media player plays
 * every sound the app hands it (each ten minutes long, so no track ends while a test runs); and the
 * app's socket service, one per process while the host runs every test in one, starts as a fresh
 * process has it: no socket, not connected, no preferences read from an earlier test's application.
 */
public final class Host {
    private Host() {
    }

    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AntiqueSocketService socket = AntiqueSocketService.getInstance();
        socket.stop(true);
        socket.connected = false;
        socket.preferences = null;
    }
}
