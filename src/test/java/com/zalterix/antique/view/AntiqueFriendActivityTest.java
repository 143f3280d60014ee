/*
 * Robolectric tests of the friends screen, run against a local GameServer. Before each test the
 * server starts, ApiConfig.SERVER_SETTING gets its URL, and the account "me" is created with the
 * userNo, cookie and server list written to the preferences that login fills. The helpers account,
 * befriend and ask change server state directly. open() then starts the screen with me's number.
 * Rows appear only after the screen's requests come back, so each test polls with waitFor before
 * it reads the RecyclerViews, and it checks both the views and the server's friend and request
 * lists.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueFriendActivityTest {
    /**
     * A new server is made for each test and holds every player, friend link and pending request
     * the screen reads.
     */
    private GameServer server;
    /**
     * The signed-in account; its userNo and cookie go into the preferences, and open() passes its
     * number as selfUserNo.
     */
    private GameServer.Player me;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // The URL is set before any screen is built, so the activity that open() creates talks to
        // this server.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = account("me", "我");
        // As login leaves them: the account, its cookie and the server list.
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + me.userNo).putString("cookie", me.cookie)
                .putString("serverList", "[{\"id\":\"1\",\"name\":\"一区\",\"flag\":\"1\"},{\"id\":\"2\",\"name\":\"二区\",\"flag\":\"1\"}]")
                .commit();
    }

    @After
    public void stopServer() {
        // Stopped after every test so the next @Before starts an empty server with its own
        // players.
        server.stop();
    }

    /**
     * Registers a player with the password "pw" and gives it a cookie built from its number, so
     * userNo 5 gets "ck5"; the preferences store the same form for me.
     */
    private GameServer.Player account(String name, String nickname) {
        GameServer.Player player = server.addPlayer(name, "pw", nickname);
        player.cookie = "ck" + player.userNo;
        return player;
    }

    /**
     * The link is added on both sides, which is the state an agreed request leaves (the request
     * test checks both lists).
     */
    private void befriend(GameServer.Player friend) {
        me.friends.add(friend.userNo);
        friend.friends.add(me.userNo);
    }

    /** The hall's friends button. */
    private ActivityController<AntiqueFriendActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiqueFriendActivity.class);
        intent.putExtra("selfUserNo", "" + me.userNo);
        // setup() runs the activity through create, start and resume, so the first friend fetch is
        // already under way when this returns.
        return Robolectric.buildActivity(AntiqueFriendActivity.class, intent).setup();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and a NullPointerException if the row
     * has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void friendListShowsStateServerLevelAndAvatarOpensPlayerPage() throws Exception {
        // Both friends sit on area 2, but only one has gamestate 1.
        GameServer.Player online = account("a", "阿甲"), away = account("b", "阿乙");
        online.gamestate = 1;
        online.area = 2;
        online.level = 7;
        away.area = 2;
        befriend(online);
        befriend(away);
        AntiqueFriendActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.myfriend_rv);
        // The list fills only after the server answers, so the test polls until both rows are
        // attached.
        waitFor(() -> list.getChildCount() == 2);
        // One of the two friends has gamestate 1, so the counter reads online/total = 1/2.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.online_friend_amount)).getText().toString());
        // The test does not fix the row order, so it picks the row whose nickname matches.
        View row = list.getChildAt(text(list.getChildAt(0), R.id.item_friend_my_friend_nickname).equals("阿甲") ? 0 : 1);
        assertEquals("Lv.7", text(row, R.id.item_friend_my_friend_level));
        // Area 2 matches the entry with id "2" in the stored serverList.
        assertEquals("二区", text(row, R.id.item_friend_my_friend_server));
        // The index XOR 1 picks the other row (0 gives 1, 1 gives 0). The friend with gamestate 0
        // shows an empty server even though its area is set.
        assertEquals("", text(list.getChildAt(list.indexOfChild(row) ^ 1), R.id.item_friend_my_friend_server));
        // Pictures as large as Glide makes them for a view of no fixed size (the display's width): the row still shows its level,
        // nickname, chat button and unread badge whole, within a 720-px screen.
        for (int id : new int[]{R.id.item_friend_my_friend_frame, R.id.item_friend_my_friend_state}) {
            ((ImageView) row.findViewById(id)).setImageBitmap(android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888));
        }
        // The width is exactly 720 and the height is left open, then a layout pass gives each
        // child real bounds for getWidth and getRight.
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 720, row.getMeasuredHeight());
        for (int id : new int[]{R.id.item_friend_my_friend_level, R.id.item_friend_my_friend_nickname, R.id.item_friend_my_friend_chat, R.id.item_friend_my_friend_new_msg}) {
            View shown = row.findViewById(id);
            // The laid-out width is read before measure: a new measure with no limits changes only
            // the measured width, which gives the child's natural size to compare against.
            int width = shown.getWidth();
            shown.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // This fails if the child was squeezed below its natural width or pushed past the
            // 720-px edge.
            assertTrue(width >= shown.getMeasuredWidth() && shown.getRight() <= 720);
        }
        // Tapping the avatar should start the player page for that friend's number.
        row.findViewById(R.id.item_friend_my_friend_headicon).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AntiquePlayerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + online.userNo, next.getStringExtra("userNo"));
    }

    /**
     * Calls the server's sendFriendMessage.php handler directly, without the app, signed with the
     * sender's cookie; friendNo is me, so the request lands in me.friendRequests.
     */
    private Object ask(GameServer.Player from) {
        Map<String, String> request = new HashMap<>();
        request.put("userNo", "" + from.userNo);
        request.put("friendNo", "" + me.userNo);
        request.put("cookie", from.cookie);
        return server.endpoint("sendFriendMessage.php").answer(request);
    }

    @Test
    public void friendRequestAgreeAddsFriendAndRefuseRemovesRequest() throws Exception {
        GameServer.Player asker = account("c", "阿丙"), other = account("d", "阿丁");
        ask(asker);
        ask(other);
        AntiqueFriendActivity activity = open().get();
        // Switches to the requests tab; the request rows live in message_rv.
        activity.findViewById(R.id.message_btn).performClick();
        RecyclerView requests = activity.findViewById(R.id.message_rv);
        RecyclerView friends = activity.findViewById(R.id.myfriend_rv);
        waitFor(() -> requests.getChildCount() == 2);
        // Picks the row that names the nickname 阿丙, whichever position it has.
        View row = requests.getChildAt(text(requests.getChildAt(0), R.id.antique_item_friend_message_info).contains("阿丙") ? 0 : 1);
        row.findViewById(R.id.antique_friend_message_item_agree_btn).performClick();
        // After agreeing, one friend is listed and only the other request is left.
        waitFor(() -> friends.getAdapter().getItemCount() == 1 && requests.getChildCount() == 1);
        assertTrue(me.friends.contains(asker.userNo) && asker.friends.contains(me.userNo));
        assertTrue(text(requests.getChildAt(0), R.id.antique_item_friend_message_info).contains("阿丁"));
        requests.getChildAt(0).findViewById(R.id.antique_friend_message_item_refuse_btn).performClick();
        // Refusing empties both the adapter and the server's request list.
        waitFor(() -> requests.getAdapter().getItemCount() == 0 && me.friendRequests.isEmpty());
        // Still one friend, so refusing added nobody.
        assertEquals(1, me.friends.size());
    }

    /** The request row whose text names the player, or null when none shows. */
    private static View row(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.antique_item_friend_message_info).contains(nickname)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void agreeingToTwoRequestsInTurnWhileTheListReloadsHandlesBoth() throws Exception {
        GameServer.Player asker = account("c", "阿丙"), other = account("d", "阿丁");
        ask(asker);
        ask(other);
        AntiqueFriendActivity activity = open().get();
        activity.findViewById(R.id.message_btn).performClick();
        RecyclerView requests = activity.findViewById(R.id.message_rv);
        waitFor(() -> requests.getChildCount() == 2);
        // The list's reload after the first answer comes late, as on a slow network: the row the second tap
        // finds must still be one the adapter holds, and agreeing there adds the second friend too.
        CountDownLatch reload = new CountDownLatch(1);
        // The original handler is kept so the replacement can hand the request on once the latch
        // opens.
        GameServer.Endpoint messages = server.endpoint("getFriendMessage.php");
        // Every later request for the request list waits on the latch, which holds back the reload
        // that follows the first answer.
        server.on("getFriendMessage.php", request -> {
            try {
                reload.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting is rethrown unchecked, which fails that request.
                throw new IllegalStateException(e);
            }
            return messages.answer(request);
        });
        row(requests, "阿丙").findViewById(R.id.antique_friend_message_item_agree_btn).performClick();
        // The friend is added while the reload is still held, and at that point the adapter is
        // empty.
        waitFor(() -> me.friends.contains(asker.userNo) && requests.getAdapter().getItemCount() == 0);
        // Runs main-thread work posted in the next 100 ms before the reload is let through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Lets the held reload answer, which should bring back the row for 阿丁.
        reload.countDown();
        waitFor(() -> row(requests, "阿丁") != null);
        // The second tap goes to the row the reload produced, so it belongs to the adapter's
        // current items.
        row(requests, "阿丁").findViewById(R.id.antique_friend_message_item_agree_btn).performClick();
        waitFor(() -> me.friends.contains(other.userNo) && me.friendRequests.isEmpty());
        // Each agreement links both sides.
        assertTrue(asker.friends.contains(me.userNo) && other.friends.contains(me.userNo));
    }

    @Test
    public void noFriendsShowsEmptyHintAndFailedFetchShowsNetToast() throws Exception {
        // The controller is kept so the test can drive the lifecycle again later.
        ActivityController<AntiqueFriendActivity> controller = open();
        View empty = controller.get().findViewById(R.id.friend_no_friend_layout);
        View list = controller.get().findViewById(R.id.myfriend_rv);
        // With no friends the hint shows and the list is GONE, not just empty.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        // From here every friend-list request fails on the server.
        server.on("getFriends.php", request -> {
            throw new IllegalStateException("server down");
        });
        // The test relies on the resume fetching again, which now fails and should show the
        // network toast.
        controller.pause().resume();
        String net = RuntimeEnvironment.getApplication().getString(R.string.net_content);
        // The expected toast text is read from R.string.net_content, not written out.
        waitFor(() -> net.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
