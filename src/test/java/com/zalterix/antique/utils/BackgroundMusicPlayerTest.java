/*
 * Checks, with a real friend screen on display, that the background music and button-sound
 * singletons follow their enable switches. Each singleton's private mediaPlayer field is read by
 * reflection after the main looper is idled. A null field means no player exists; a non-null
 * player can be asked whether it is playing. Both singletons are released first, so instances made
 * in earlier tests do not carry over.
 */
package com.zalterix.antique.utils;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zalterix.antique.R;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.view.AntiqueFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicPlayerTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // The friend screen is pointed at the local server before it is built.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Looks the field up on the owner's own class, so the field must be declared there. It idles
     * the main looper first so that any start or release that was posted has already taken effect.
     */
    private static MediaPlayer player(Object owner) throws Exception {
        Field field = owner.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idle();
        return (MediaPlayer) field.get(owner);
    }

    @Test
    public void musicAndButtonSoundsFollowTheirSwitches() throws Exception {
        // A fresh process: the players made by earlier tests kept those tests' applications.
        BackgroundMusicPlayer.getInstance(RuntimeEnvironment.getApplication()).release();
        OperationSoundPlayer.getInstance(RuntimeEnvironment.getApplication()).release();
        BackgroundMusicPlayer music = BackgroundMusicPlayer.getInstance(RuntimeEnvironment.getApplication());
        OperationSoundPlayer sounds = OperationSoundPlayer.getInstance(RuntimeEnvironment.getApplication());
        // The friend screen is started with selfUserNo set to "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiqueFriendActivity.class).putExtra("selfUserNo", "1");
        ActivityController<AntiqueFriendActivity> screen = Robolectric.buildActivity(AntiqueFriendActivity.class, intent).setup();
        // Once the screen is set up, music is already playing.
        assertTrue(player(music).isPlaying());
        // The settings screen's switches.
        music.setMusicEnabled(false);
        // Turning music off leaves no player at all, not a paused one.
        assertNull(player(music));
        screen.pause().resume();
        // Passing through pause and resume must not create a new player while music is off.
        assertNull(player(music));
        music.setMusicEnabled(true);
        // Turning music back on creates a player, and it plays.
        assertTrue(player(music).isPlaying());

        sounds.setOperationSoundEnabled(false);
        screen.get().findViewById(R.id.message_btn).performClick();
        // With button sounds off, a button click leaves the sound singleton with no player.
        assertNull(player(OperationSoundPlayer.getInstance(RuntimeEnvironment.getApplication())));
        sounds = OperationSoundPlayer.getInstance(RuntimeEnvironment.getApplication());
        sounds.setOperationSoundEnabled(true);
        screen.get().findViewById(R.id.my_friend_btn).performClick();
        // With sounds on again, a click on another button leaves a player that is playing.
        assertTrue(player(sounds).isPlaying());
    }
}
