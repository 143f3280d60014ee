/*
 * Runs the invite and push-message paths end to end against a local GameServer under Robolectric.
 * Each setup starts the server, sets ApiConfig.SERVER_SETTING to its url and writes the shared
 * prefs for the signed-in account. Each test then pushes an invite, or broadcasts an arrived push
 * message, and checks what the app shows. With no screen open an invite becomes a notification;
 * with the process marked foreground and the hall built it becomes a dialog. A join is confirmed
 * by scanning the frames the fake socket received. Because AntiqueSocketService is a singleton,
 * teardown stops it and waits until it reports disconnected, so the next test starts from a closed
 * socket.
 */
package com.zalterix.antique.broadcast;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalterix.antique.R;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.FriendsPart;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.view.AntiqueGameHallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiPushMessageReceiverTest {
    /**
     * Shared by the setup, the tests and teardown; each setup replaces it with a fresh server.
     */
    private GameServer server;
    /**
     * me is the account written into the prefs as signed in; inviter only sends invites.
     */
    private GameServer.Player me, inviter;
    /**
     * The Robolectric application, used for prefs, system services and broadcasts alike.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // Set before any screen or service is built in a test, so everything built afterwards sees
        // the fake server's url.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = server.addPlayer("me", "pw", "我");
        // The same cookie string is written into the prefs below; the two must match.
        me.cookie = "ck";
        inviter = server.addPlayer("you", "pw", "阿甲");
        // As login leaves them: the account, its cookie and the server chosen.
        app.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + me.userNo).putString("cookie", me.cookie)
                .putString("loginName", "me").putString("loginPWD", "pw")
                .putString("currentServer", "{\"id\":\"1\",\"name\":\"一区\",\"ip\":\"127.0.0.1\",\"port\":\""
                        + server.socket.port() + "\",\"flag\":\"1\"}")
                .commit();
    }

    @After
    public void stopServer() throws Exception {
        // The server is stopped before the singleton service, and the loop then waits for the
        // service's connected flag to drop so no live socket leaks into the next test.
        server.stop();
        AntiqueSocketService.getInstance().stop(true);
        waitFor(() -> !AntiqueSocketService.getInstance().connected);
    }

    /**
     * Checks the condition first, so a condition that already holds returns without touching the
     * looper. Otherwise each round asserts the 10 second wall-clock limit, advances the main
     * looper's clock by 50 ms so posted and delayed work runs, then sleeps 20 ms of real time for
     * the server threads.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * A join counts when any received frame starts with the #-101# tag and contains "no": followed
     * by the room, for example a frame containing "no":4321 for room 4321.
     */
    private boolean joined(String room) {
        for (String frame : server.socket.received) {
            if (frame.startsWith("#-101#") && frame.contains("\"no\":" + room)) return true;
        }
        return false;
    }

    @Test
    public void inviteWhileClosedShowsNotificationThatOpensHallAndJoinsRoom() throws Exception {
        // No activity has been built and no process is marked foreground, so this invite arrives
        // while the app counts as closed.
        FriendsPart.pushInvite(inviter, "4321", "", "1");
        // Runs whatever the push posted to the main thread before the notification manager is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The text has to name the inviter by nickname, the name given in addPlayer.
        assertTrue(shadowOf(notification).getContentText().toString().contains("阿甲"));
        // Sending the content intent only records the activity start in Robolectric; the hall is
        // not created until it is built below.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AntiqueGameHallActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the hall from the recorded intent so that whatever that intent carries is what
        // drives the join.
        Robolectric.buildActivity(AntiqueGameHallActivity.class, opened).setup();
        waitFor(() -> joined("4321"));
    }

    @Test
    public void inviteInHallShowsDialogAgreeJoinsRefuseDismisses() throws Exception {
        // A process entry for this app's own package and pid is made and installed as the only
        // running process, so the app finds itself in the foreground.
        ActivityManager.RunningAppProcessInfo top = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), new String[]{app.getPackageName()});
        top.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // processState is set through reflection, with the value 2, alongside the foreground
        // importance.
        ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState").setInt(top, 2);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(top));
        Robolectric.buildActivity(AntiqueGameHallActivity.class, new Intent(app, AntiqueGameHallActivity.class)).setup();
        // The first invite is not pushed until the socket service reports connected.
        waitFor(() -> AntiqueSocketService.getInstance().connected);

        FriendsPart.pushInvite(inviter, "5555", "", "1");
        // The dialog is shown asynchronously, so the test waits until it is both the latest dialog
        // and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.findViewById(R.id.antique_invited_cancel_btn).performClick();
        // Cancel has to close the dialog at once, with no main-looper idle in between.
        assertFalse(refused.isShowing());

        FriendsPart.pushInvite(inviter, "6666", "", "1");
        // The refused dialog remains the latest until a new one is created, so identity is what
        // tells the second invite's dialog apart.
        waitFor(() -> ShadowDialog.getLatestDialog() != refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.antique_invited_confirm_btn).performClick();
        waitFor(() -> joined("6666"));
        // Refusing room 5555 must have sent no join frame, and while in the foreground neither
        // invite may fall back to a notification.
        assertFalse(joined("5555"));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /**
     * Builds a MiPushMessage whose extras carry all, t and alert. It broadcasts the SDK's
     * message-arrived action, limited to this package, with the message's bundle. It then idles
     * the main looper so the receiver has finished before the caller asserts.
     */
    private void arrive(String all, String time, String alert) {
        com.xiaomi.mipush.sdk.MiPushMessage message = new com.xiaomi.mipush.sdk.MiPushMessage();
        java.util.Map<String, String> extra = new java.util.HashMap<>();
        extra.put("all", all);
        extra.put("t", time);
        extra.put("alert", alert);
        message.setExtra(extra);
        app.sendBroadcast(new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_MESSAGE_ARRIVED)
                .setPackage(app.getPackageName()).putExtras(message.toBundle()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void arrivedMessagePastItsTimeIsDroppedUnlessMarkedForAll() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The time lies in the past and all is "0", so nothing is posted. The same message with
        // all set to "1" is posted, raising the count from 0 to 1.
        arrive("0", "2000-01-01 00:00:00", "活动开始");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        arrive("1", "2000-01-01 00:00:00", "活动开始");
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void arrivedMessageWithPercentInAlertIsNotifiedWithTextWhole() {
        // A percent sign in the alert is plain text: the notification is posted and shows it whole.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        arrive("1", "2000-01-01 00:00:00", "打折 50%");
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Compares the whole content text, so any change to the percent sign or to the text around
        // it fails the test.
        assertEquals("打折 50%", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }
}
