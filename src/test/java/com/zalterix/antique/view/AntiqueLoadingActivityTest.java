/*
 * Robolectric tests for the launcher's loading screen. Each test runs against a GameServer that is
 * started before it and stopped after it, and whose url() is handed to the app through the
 * ApiConfig.SERVER_SETTING system property. Tests drive the activity lifecycle and poll what is on
 * screen with waitFor, which advances the paused main looper and also sleeps in real time, so
 * replies coming from other threads can arrive. The checks cover the skip text staying hidden
 * until the status reply arrives, the countdown ending in the login screen, a single login start
 * per skip, the advert tap, and backgrounding during the countdown.
 */
package com.zalterix.antique.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueLoadingActivityTest {
    /**
     * A new server is created for every test; stopServer stops it afterwards.
     */
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // Host.prepare() runs before the server starts, on every test.
        Host.prepare();
        server = new GameServer().start();
        // Set during setup, so it is in place before any test builds an activity.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition for up to 10 seconds of wall time and fails with "timed out" once that
     * has passed. Each round idles the main looper for 50 ms of simulated time, so posted and
     * delayed work such as countdown ticks runs. It then sleeps 20 ms of real time so background
     * network threads can make progress. A condition that is already true on entry returns at
     * once, without idling.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Resolves the launcher intent from the package manager and asserts that it names
     * AntiqueLoadingActivity, so the manifest's launcher entry is checked as well. setup() then
     * runs create, start and resume.
     */
    private AntiqueLoadingActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(AntiqueLoadingActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AntiqueLoadingActivity.class, launch).setup().get();
    }

    /**
     * Removes and returns the next queued started-activity intent, or null when none is queued;
     * each call consumes one intent.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherShowsLoadingScreenWithSkipHiddenUntilStatus() throws Exception {
        // The latch holds the status handler, so the reply stays pending while the test looks at
        // the screen.
        CountDownLatch answer = new CountDownLatch(1);
        // Taken before on() installs the wrapper, so the wrapper can still return the reply that
        // this endpoint gives.
        GameServer.Endpoint status = server.endpoint("getLoadingInfo.php");
        server.on("getLoadingInfo.php", request -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return status.answer(request);
        });
        AntiqueLoadingActivity activity = launch();
        View skip = activity.findViewById(R.id.loading_count_text);
        // Two simulated seconds pass with no status reply, and skip must still be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, skip.getVisibility());
        // Releasing the latch lets the reply go out; the skip text must then become visible.
        answer.countDown();
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
    }

    @Test
    public void statusIsStoredAndCountdownStartsLogin() throws Exception {
        // A status value of 1 for this channel key must be stored under "ate" in preferences.
        server.examineByChannel.put("huawei", 1);
        AntiqueLoadingActivity activity = launch();
        android.widget.TextView skip = activity.findViewById(R.id.loading_count_text);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        assertEquals(1, activity.mySharedPreferences.getInt("ate", -1));
        // Waits for the countdown text to show a 3, then for the activity to finish on its own.
        waitFor(() -> skip.getText().toString().contains("3"));
        waitFor(() -> activity.isFinishing());
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipTapStartsLoginAtOnceAndOnlyOnce() throws Exception {
        // Built without the launcher intent, unlike launch().
        ActivityController<AntiqueLoadingActivity> controller = Robolectric.buildActivity(AntiqueLoadingActivity.class).setup();
        View skip = controller.get().findViewById(R.id.loading_count_text);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tearing the activity down after the skip must start no second login, including from a
        // countdown that is still pending.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    @Test
    public void advertShowsAndTapOpensItsPageAndStopsCountdown() throws Exception {
        // With an advert image and page URL set, the advert view appears, and a tap fires
        // ACTION_VIEW for that URL.
        server.advertImage = "/files/advert.png";
        server.advertUrl = "http://127.0.0.1/advert-page";
        AntiqueLoadingActivity activity = launch();
        View advert = activity.findViewById(R.id.loading_advert_bg);
        waitFor(() -> advert.getVisibility() == View.VISIBLE);
        advert.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(server.advertUrl, opened.getDataString());
        // Five real seconds and five simulated ones give any running countdown time to end;
        // nothing may start and the activity must stay open.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(!activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void backgroundDuringCountdownOpensNoLoginAndResumedCountdownLeadsToLogin() throws Exception {
        // Pausing and stopping the screen mid-countdown opens no login; after resume the countdown ends in login.
        ActivityController<AntiqueLoadingActivity> controller = Robolectric.buildActivity(AntiqueLoadingActivity.class).setup();
        View skip = controller.get().findViewById(R.id.loading_count_text);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        // Paused and stopped while the countdown runs; after idling, no intent has been started.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertTrue(!controller.get().isFinishing());
        // Brought back through restart, start and resume; the countdown then finishes the activity
        // and opens login.
        controller.restart().start().resume();
        waitFor(() -> controller.get().isFinishing());
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
