/*
 * Robolectric tests of the team room screen, which reuse AntiqueGameHallActivityTest as a fixture:
 * its server, hall login and helpers click, waitFor, binding and nextStarted. Before each test the
 * hall's server starts, a second player "other" is added and the hall is entered. openRoom then
 * creates a room or quick-starts into the other player's room, and keeps the room activity, its
 * binding and the server-side room. Tests act on views or on the server's room state, then poll
 * with waitFor until the page or the server shows the expected result. They cover seats, ready
 * toggling, starting, reconnecting, leaving, inviting friends, sharing and push-to-talk.
 */
package com.zalterix.antique.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ActivityAntiqueTeamBinding;
import com.zalterix.antique.databinding.RoomPlayerBinding;
import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.HallPart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import static com.zalterix.antique.view.AntiqueGameHallActivityTest.binding;
import static com.zalterix.antique.view.AntiqueGameHallActivityTest.click;
import static com.zalterix.antique.view.AntiqueGameHallActivityTest.nextStarted;
import static com.zalterix.antique.view.AntiqueGameHallActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntTeamActivityTest {
    private final AntiqueGameHallActivityTest hall = new AntiqueGameHallActivityTest();
    /**
     * Added to the server before the hall is entered, so it can later be seated, queued or marked
     * ready.
     */
    private GameServer.Player other;
    /**
     * room, roomView and world are set by openRoom, which every test calls first.
     */
    private AntTeamActivity room;
    private ActivityAntiqueTeamBinding roomView;
    /**
     * The server's view of the room, used to seat players or mark them ready directly and to read
     * seats and ready state.
     */
    private HallPart.Room world;

    @Before
    public void enterHall() throws Exception {
        hall.startServer();
        other = hall.server.addPlayer("other", "pw", "伙计");
        hall.enterHall();
    }

    @After
    public void stopServer() throws Exception {
        hall.stopServer();
    }

    /** Creates a room from the hall (the player owns it) or is matched into the other's room. */
    private void openRoom(boolean own) throws Exception {
        if (own) {
            click(hall.hallView.createRoomBtn);
        } else {
            // With a team size of 2 and the other player already queued, quick start matches this
            // player into the other's room at seat index 1, which the ready test reads as its own
            // seat.
            hall.hall.teamSize = 2;
            hall.hall.queue.add(other.userNo);
            click(hall.hallView.quickStart);
        }
        room = hall.openedRoom();
        roomView = binding(room);
        // Takes the first room in the server's map, which is the room opened just above.
        world = hall.hall.rooms.values().iterator().next();
        // Seat rows are bound after the room's data arrives, so this waits for row 0 to exist.
        waitFor(() -> seat(0) != null);
    }

    private RoomPlayerBinding seat(int index) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so seat()
        // returns null too and callers poll it.
        RecyclerView.ViewHolder holder = roomView.playerList.findViewHolderForAdapterPosition(index);
        return holder == null ? null : binding(holder.itemView);
    }

    @Test
    public void seatsShowPlayersWithOwnSeatMarkedAndArrivalUpdatesThem() throws Exception {
        openRoom(true);
        assertEquals("掌柜", seat(0).tvNickname.getText().toString());
        // The owner's own nickname is drawn in 0xFFFF8A00, and the owner icon shows on that seat.
        assertEquals(0xFFFF8A00, seat(0).tvNickname.getCurrentTextColor());
        assertEquals(View.VISIBLE, seat(0).ivRoomOwn.getVisibility());
        // The second seat is empty and shows the waiting placeholder.
        assertEquals("等待中...", seat(1).tvNickname.getText().toString());
        // Seats the other player on the server side only; the page must update from the room
        // message the server then pushes.
        hall.hall.sit(world, other.userNo);
        waitFor(() -> "伙计".equals(seat(1).tvNickname.getText().toString()));
        assertTrue(seat(1).tvNickname.getCurrentTextColor() != 0xFFFF8A00);
    }

    @Test
    public void readyAndUnreadyToggleAndRoomUpdateShowsIt() throws Exception {
        openRoom(false);
        assertEquals("掌柜", seat(1).tvNickname.getText().toString());
        click(roomView.startGameImage);
        // Waits for the server's ready set and the ready icon together, so both the request and
        // the room update are checked.
        waitFor(() -> world.ready.contains(hall.me.userNo) && seat(1).ivReady.getVisibility() == View.VISIBLE);
        click(roomView.startGameImage);
        waitFor(() -> !world.ready.contains(hall.me.userNo) && seat(1).ivReady.getVisibility() == View.GONE);
        // The other player keeps seat 0 as the room's owner.
        assertEquals("伙计", seat(0).tvNickname.getText().toString());
    }

    @Test
    public void ownerStartsGameOnceAndRoomCloses() throws Exception {
        openRoom(true);
        hall.hall.sit(world, other.userNo);
        // The other player is marked ready on the server directly, so the owner's tap is the only
        // action needed.
        world.ready.add(other.userNo);
        click(roomView.startGameImage);
        waitFor(room::isFinishing);
        Intent play = nextStarted();
        assertEquals(AntiquePlayActivity.class.getName(), play.getComponent().getClassName());
        // Idling after the first start shows that no second play screen follows, so the game
        // starts once.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        // The hall stays open under the room and play screens.
        assertFalse(hall.activity.isFinishing());
    }

    @Test
    public void startBeforeAllReadyShowsServerAlertAndRoomStays() throws Exception {
        openRoom(true);
        hall.hall.sit(world, other.userNo);
        click(roomView.startGameImage);
        // The server refuses the start and its alert text is shown as a toast.
        waitFor(() -> "还有玩家没有准备".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(room.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void reconnectInRoomRejoinsItWithoutOpeningAnotherRoom() throws Exception {
        openRoom(false);
        // Reports the room screen as the top activity of the running task, as on a device where
        // the room is open when the socket drops.
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = room.getComponentName();
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(top));
        // Closing the client's socket on the server side forces the app to reconnect.
        hall.server.socket.client(hall.me.userNo).close();
        waitFor(() -> hall.sent("#-101#"));
        // A second frame starting "#-105#" at the server marks the rejoin after the drop.
        waitFor(() -> hall.server.socket.received.stream().filter(f -> f.startsWith("#-105#")).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertFalse(room.isFinishing());
        // After rejoining, the player is back in seat index 1 and no new room screen was opened.
        assertEquals(hall.me.userNo, world.seats[1]);
    }

    @Test
    public void leaveRoomReturnsToHall() throws Exception {
        openRoom(false);
        click(roomView.closeImage);
        waitFor(room::isFinishing);
        // Leaving frees seat index 1 on the server, which stores 0 for an empty seat.
        assertEquals(0, world.seats[1]);
        assertFalse(hall.activity.isFinishing());
    }

    @Test
    public void inviteFriendFoundBySearchAndRowShowsInvited() throws Exception {
        GameServer.Player friend = hall.server.addPlayer("friend", "pw", "老友");
        GameServer.Player another = hall.server.addPlayer("another", "pw", "远亲");
        // Two friends are added before the room opens, so the invite dialog lists both.
        hall.me.friends.addAll(Arrays.asList(friend.userNo, another.userNo));
        openRoom(true);
        click(roomView.inviteFriendImage);
        // The invite dialog is looked up by its fragment tag "Lyc".
        DialogFragment invite = (DialogFragment) room.getFragmentManager().findFragmentByTag("Lyc");
        RecyclerView friends = invite.getDialog().findViewById(R.id.pop_friend_list);
        waitFor(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);
        ((EditText) invite.getDialog().findViewById(R.id.pop_search_friend)).setText("老");
        click(invite.getDialog().findViewById(R.id.pop_search_btn));
        RecyclerView found = invite.getDialog().findViewById(R.id.room_invite_search_recycler);
        // The match shows in the search list and leaves the main list, so each list holds one row.
        waitFor(() -> found.getChildCount() == 1 && friends.getAdapter().getItemCount() == 1);
        click(found.getChildAt(0).findViewById(R.id.iv_invite));
        // Each invite is recorded as a push on the server, which carries the invitee's number and
        // the room number.
        waitFor(() -> hall.hall.pushes.size() == 1);
        assertEquals(String.valueOf(friend.userNo), hall.hall.pushes.get(0).get("inviteNo"));
        assertEquals(String.valueOf(world.no), hall.hall.pushes.get(0).get("room"));
        // The invited row's label changes once the invite has gone out.
        waitFor(() -> "已邀请".equals(((TextView) found.getChildAt(0).findViewById(R.id.item_friend_my_friend_focus)).getText().toString()));
        // clearing the search shows every friend again, and a row's invite goes to that row's friend
        ((EditText) invite.getDialog().findViewById(R.id.pop_search_friend)).setText("");
        waitFor(() -> friends.getAdapter().getItemCount() == 2);
        // Scrolls so row 1 is laid out and has a holder to click.
        friends.scrollToPosition(1);
        waitFor(() -> friends.findViewHolderForAdapterPosition(1) != null);
        click(friends.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_invite));
        waitFor(() -> hall.hall.pushes.size() == 2);
        // The second push goes to the friend in the tapped row, not to the first friend.
        assertEquals(String.valueOf(another.userNo), hall.hall.pushes.get(1).get("inviteNo"));
    }

    @Test
    public void avatarArrivingLateStaysOffTheRowThatSearchGaveToAnotherFriend() throws Exception {
        GameServer.Player friend = hall.server.addPlayer("friend", "pw", "老友");
        GameServer.Player another = hall.server.addPlayer("another", "pw", "远亲");
        hall.me.friends.addAll(Arrays.asList(friend.userNo, another.userNo));
        // The first friend's avatar comes slowly; the second has none and shows the default head.
        friend.avatar = hall.server.url() + "/avatar/slow.png";
        CountDownLatch held = new CountDownLatch(1);
        // The handler blocks until the latch is released, then serves the real picture from
        // /files, so the avatar arrives after the search has changed the rows.
        hall.server.on("slow.png", request -> {
            try {
                held.await();
                return new java.net.URL(hall.server.url() + "/files/slow.png").openStream().readAllBytes();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        openRoom(true);
        click(roomView.inviteFriendImage);
        DialogFragment invite = (DialogFragment) room.getFragmentManager().findFragmentByTag("Lyc");
        RecyclerView friends = invite.getDialog().findViewById(R.id.pop_friend_list);
        waitFor(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2 && friends.findViewHolderForAdapterPosition(0) != null);
        assertEquals("老友", ((TextView) friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_friend_my_friend_nickname)).getText().toString());
        // the found friend leaves the list, and its first row goes to the other
        ((EditText) invite.getDialog().findViewById(R.id.pop_search_friend)).setText("老");
        click(invite.getDialog().findViewById(R.id.pop_search_btn));
        // Waits until row 0, now showing the second friend, has a drawable, the default head.
        waitFor(() -> friends.getAdapter().getItemCount() == 1 && friends.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_friend_my_friend_headicon)).getDrawable() != null);
        ImageView head = friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_friend_my_friend_headicon);
        // Keeps the drawable shown before the slow avatar is released, to compare after it
        // arrives.
        android.graphics.drawable.Drawable shown = head.getDrawable();
        // Releases the avatar. Idling, sleeping and idling again gives the download and any result
        // it posts time to land.
        held.countDown();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("远亲", ((TextView) friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_friend_my_friend_nickname)).getText().toString());
        // The same drawable is still shown, so the late avatar did not overwrite the row that now
        // shows the other friend.
        assertSame(shown, ((ImageView) friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_friend_my_friend_headicon)).getDrawable());
    }

    @Test
    public void shareRoomThroughPanelHandsLinkToWeChatAndShowsResult() throws Exception {
        AntiqueEndViewActivityTest.installWeChat();
        openRoom(true);
        click(roomView.shareWxImage);
        // The share panel is the latest popup window, reached through its data binding.
        SharePopviewBinding panel = binding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        click(panel.btnWx);
        Intent shared = nextStarted();
        assertEquals("com.tencent.mm", shared.getPackage());
        // The shared text holds the room's number and password as query parameters.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("roomNo=" + world.no + "&roomPassword=" + world.password));
        // WeChat answers with errCode 0, and the page then shows the success toast.
        AntiqueEndViewActivityTest.weChatAnswers(0);
        waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void holdingTalkButtonTalksAndLightsOwnSeat() throws Exception {
        openRoom(true);
        waitFor(() -> roomView.speakImage.getVisibility() == View.VISIBLE);
        long now = SystemClock.uptimeMillis();
        // Down and up use the same timestamps at (0, 0); only the action matters to the button.
        roomView.speakImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> seat(0).ivVoice.getVisibility() == View.VISIBLE);
        roomView.speakImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // On release the voice icon becomes INVISIBLE, not GONE.
        waitFor(() -> seat(0).ivVoice.getVisibility() == View.INVISIBLE);
    }
}
