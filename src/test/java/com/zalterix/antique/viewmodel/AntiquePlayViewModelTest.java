/*
 * Runs the play activity under Robolectric against a local game server, so each test checks what
 * the screen shows and what frames it sends back. connect() starts the server, registers one
 * player and writes the preferences the socket service reads. It then subscribes to the bus's info
 * beans and connects the service, and stop() tears all of this down in reverse. Each test starts a
 * match, opens the screen with a received bean through enter(), and advances the match one server
 * beat at a time with step() or stepTo(). It then clicks views or popups and asserts on the beans
 * in beans, the frames the server received, or the server's own match state.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import android.databinding.DataBindingUtil;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemAntiqueRoleBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.PlayPart;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.view.AntiquePlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiquePlayViewModelTest {
    /**
     * The server shared by setup, the tests and teardown; its socket also records every frame the
     * app sends.
     */
    private GameServer server;
    private GameServer.Player player;
    private rx.Subscription bus;
    /**
     * Set only by enter(), and stop() dereferences it, so every test must open the screen before
     * it ends.
     */
    private org.robolectric.android.controller.ActivityController<AntiquePlayActivity> screen;
    /**
     * Every bean the bus delivers, in arrival order. A copy-on-write list lets the test thread
     * index and iterate it while the subscriber appends.
     */
    private final List<AntiqueSocketGetInfoBean> beans = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // Points the app's server setting at the local server's URL before the service is created
        // or connected.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = server.addPlayer("p1", "pw", "鉴宝人");
        // The cookie is derived from the user number, e.g. user 7 gets "ck7". The 100 diamonds are
        // the balance that ownSpeechBuysExtraTimeAndEndsEarly sees drop to 90.
        player.cookie = "ck" + player.userNo;
        player.diamond = 100;
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + player.userNo).putString("cookie", player.cookie)
                .putString("accountNum", "" + player.diamond).putString("ingame_chat", "1")
                .putString("currentServer", "{\"id\":\"1\",\"ip\":\"127.0.0.1\",\"port\":\"" + server.socket.port() + "\"}")
                .commit();
        // Subscribes before the service connects, so no bean sent right after login can be missed.
        bus = RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class).subscribe(beans::add);
        // The service is created with the application (onCreate reads its preferences), then connects.
        AntiqueSocketService.getInstance().onCreate();
        AntiqueSocketService.getInstance().connect();
        // Setup counts as done only once the server has a client registered under this user
        // number.
        waitFor(() -> server.socket.client(player.userNo) != null);
    }

    @After
    public void stop() {
        // As when the server drops the login: screens close and the socket's counters start over.
        AntiqueSocketService.getInstance().finishActivities();
        // Some tests destroy the screen themselves, and this guard keeps the controller from
        // destroying it a second time.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        // Stops collecting beans before the server goes away.
        bus.unsubscribe();
        server.stop();
    }

    /**
     * Polls the condition until it holds, failing with "timed out" after 10 s of real time. Each
     * round advances the main looper 50 ms of simulated time, so posted UI work and the screen's
     * timers also move forward while waiting. It also sleeps 20 ms of real time so background
     * socket threads can deliver.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The bean of the order the app received last, once it arrived. */
    private AntiqueSocketGetInfoBean received(int order) throws InterruptedException {
        // Waits for any bean of the order, then returns the newest one, not the first to arrive.
        waitFor(() -> last(order) != null);
        return last(order);
    }

    /**
     * Scans from the end, so for an order that repeats, such as 2002, the latest copy wins;
     * returns null when none has arrived.
     */
    private AntiqueSocketGetInfoBean last(int order) {
        for (int i = beans.size() - 1; i >= 0; i--) {
            if (beans.get(i).getOrder() == order) {
                return beans.get(i);
            }
        }
        return null;
    }

    /** Opens the play screen the way the hall does for -202 (start) and -209 (reconnect). */
    private AntiquePlayActivity enter(int order) throws InterruptedException {
        // Builds the intent the screen expects: the bean under "bean" and a reconnect flag that is
        // true only for -209. setup() takes the activity through create, start, resume and
        // visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiquePlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", received(order));
        bundle.putBoolean("GAME_RECONNECT_INIT", order == -209);
        intent.putExtras(bundle);
        screen = Robolectric.buildActivity(AntiquePlayActivity.class, intent).setup();
        return screen.get();
    }

    /** Steps the match and waits until the app has the order. */
    private void step(PlayPart.Match match, int order) throws InterruptedException {
        // Counts beans before stepping so the wait only passes on a new bean. It fails unless the
        // newest bean after the step has exactly this order.
        int before = beans.size();
        match.step();
        waitFor(() -> beans.size() > before && beans.get(beans.size() - 1).getOrder() == order);
        // Runs the UI work the new bean posted before the test inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of a shown popup. */
    private <T extends View> T popup(AntiquePlayActivity activity, int id) {
        // Searches the window manager's views from the newest window back, so a view in the
        // topmost popup wins over an older one with the same id. Returns null when no window holds
        // the id.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE));
        for (int i = windows.getViews().size() - 1; i >= 0; i--) {
            View view = windows.getViews().get(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * Strips spaces so JSON with spacing still matches a compact fragment. A plain substring match
     * lets "\"oi\":1" also match "\"oi\":10", which is why the final-vote test checks "\"oi\":1,"
     * and "\"oi\":1}".
     */
    private boolean sent(String frame) {
        for (String f : server.socket.received) {
            if (f.replace(" ", "").contains(frame)) {
                return true;
            }
        }
        return false;
    }

    /** Steps the match until the app has the order. */
    private void stepTo(PlayPart.Match match, int order) throws InterruptedException {
        // Steps at most 80 times, stopping as soon as the order appears among the beans received
        // since the call. Each step waits only for at least one new bean, whatever its order. If
        // the order never comes within 80 steps, it returns without failing and the caller's
        // assertions decide.
        int start = beans.size();
        for (int i = 0; i < 80 && !arrived(start, order); i++) {
            int before = beans.size();
            match.step();
            waitFor(() -> beans.size() > before);
            // The app handles each beat before the next, as between the server's beats.
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at beans from index start on, so copies of the order from earlier beats don't
     * count.
     */
    private boolean arrived(int start, int order) {
        for (int i = start; i < beans.size(); i++) {
            if (beans.get(i).getOrder() == order) {
                return true;
            }
        }
        return false;
    }

    /** The seat frame of seat n in a 6-seat room, in the order the play screen lays them out. */
    private static View seat(AntiquePlayActivity activity, int n) {
        // Seats 1 to 6 map to frames Three, Four, Five, Seven, Eight and Nine, e.g. seat(activity,
        // 3) is playerFrameFive. A seat outside 1..6 throws ArrayIndexOutOfBoundsException.
        com.zalterix.antique.databinding.ActivityAntiquePlayBinding play = activity.getPlayModel();
        return new View[]{play.playerFrameThree.rootLayout, play.playerFrameFour.rootLayout, play.playerFrameFive.rootLayout,
                play.playerFrameSeven.rootLayout, play.playerFrameEight.rootLayout, play.playerFrameNine.rootLayout}[n - 1];
    }

    private static void layout(View view) {
        // A 720-pixel-wide exact pass with height up to 1280, then layout. Without it a detached
        // RecyclerView has no children to count or click.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, 1280);
    }

    /** A drag event of the framework's (its factory is hidden). */
    private static android.view.DragEvent drag(int action) throws Exception {
        // Uses the first declared obtain overload with more than four parameters. Its first
        // parameter gets the action, other ints 0, floats 0f and booleans false; every object
        // parameter gets null.
        for (java.lang.reflect.Method obtain : android.view.DragEvent.class.getDeclaredMethods()) {
            if (obtain.getName().equals("obtain") && obtain.getParameterTypes().length > 4) {
                Class<?>[] types = obtain.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = types[i] == int.class ? (Object) (i == 0 ? action : 0) : types[i] == float.class ? (Object) 0f
                            : types[i] == boolean.class ? (Object) false : null;
                }
                obtain.setAccessible(true);
                return (android.view.DragEvent) obtain.invoke(null, args);
            }
        }
        throw new AssertionError("no DragEvent.obtain");
    }

    @Test
    public void roleChoiceSendsAffordableRoleAndCardShowsConfirmedRole() throws Exception {
        // Once order 999 arrives the role list should hold five entries. Child 3 shows 500 with
        // its state mark visible, above the player's 100 diamonds.
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        step(match, 999);
        android.support.v7.widget.RecyclerView roles = popup(activity, R.id.antique_select_role_recyclerview);
        layout(roles);
        assertEquals(5, roles.getChildCount());
        ItemAntiqueRoleBinding locked = DataBindingUtil.getBinding(roles.getChildAt(3));
        locked.executePendingBindings();
        assertEquals("500", locked.roleText.getText().toString());
        assertEquals(View.VISIBLE, locked.roleState.getVisibility());
        // Clicks child 3 first and then child 2; the server must see a frame with rl 5 and none
        // with rl 9.
        roles.getChildAt(3).performClick();
        roles.getChildAt(2).performClick();
        waitFor(() -> sent("#999#" + match.room + "#"));
        assertTrue(sent("\"rl\":5") && !sent("\"rl\":9"));
        step(match, 1000);
        // The server stores role 5 for the first seat, and the 1000 bean echoes it back as the
        // player's role.
        assertEquals(5, match.roles[0]);
        assertEquals(5, last(1000).getMy().getRole());
        waitFor(() -> ((android.widget.ImageView) popup(activity, R.id.antique_show_role)).getDrawable() != null
                && ((android.widget.ImageView) popup(activity, R.id.antique_show_role_state)).getDrawable() != null);
    }

    @Test
    public void appraisalSendsPicksUpToTheLimit() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 2001);
        // Three picks are clicked, but the server records only two. The frames carry the growing
        // list, [0] and then [0,1], and [0,1,2] must never be sent.
        popup(activity, R.id.antique_appraisal_1).performClick();
        popup(activity, R.id.antique_appraisal_2).performClick();
        popup(activity, R.id.antique_appraisal_3).performClick();
        waitFor(() -> match.picks.size() == 2);
        assertTrue(sent("\"aiL\":[0]") && sent("\"aiL\":[0,1]") && !sent("\"aiL\":[0,1,2]"));
    }

    @Test
    public void ownTurnShowsResultsUsesSkillOnSeatAndPassesToNextActor() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 6);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 2001);
        popup(activity, R.id.antique_appraisal_1).performClick();
        waitFor(() -> match.picks.size() == 1);
        step(match, 2002);
        step(match, 2002);
        // After two 2002 beats the acting seat is 6, and the skill view for appraisal 1 is
        // showing.
        assertEquals(6, (int) last(2002).getDemiseIndex());
        assertEquals(View.VISIBLE, activity.getPlayModel().itemAntiqueRoleSkill.appraisalAntique1.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        seat(activity, 3).performClick();
        received(2003);
        // Clicking seat 3 must produce a 2002 frame for this room carrying oi 3 before the 2003
        // bean is awaited.
        assertTrue(sent("#2002#" + match.room + "#") && sent("\"oi\":3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        seat(activity, 2).performClick();
        // Clicking seat 2 then sends di 2, and the next 2002 beat must report seat 2 as the one
        // acting.
        waitFor(() -> sent("\"di\":2"));
        step(match, 2002);
        assertEquals(2, (int) last(2002).getDemiseIndex());
    }

    @Test
    public void ownSpeechBuysExtraTimeAndEndsEarly() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 3001);
        // The speech beat names seat 1, and the counter starts at "30s".
        assertEquals(1, last(3001).getIndexA());
        assertEquals("30s", activity.getPlayModel().itemPlayOrder.countDownText.getText().toString());
        activity.getPlayModel().addTimeCard.performClick();
        received(9999);
        shadowOf(Looper.getMainLooper()).idle();
        // Non-digits are stripped before parsing, e.g. "60s" becomes 60. The count must exceed 50
        // after the card, and the balance must drop from 100 to 90.
        assertTrue(Integer.parseInt(activity.getPlayModel().itemPlayOrder.countDownText.getText().toString().replaceAll("\\D", "")) > 50);
        assertEquals(90, player.diamond);
        activity.getPlayModel().antiquePlayEndTurnBtn.performClick();
        // Ending the turn early moves the speaking seat from 1 to 2.
        waitFor(() -> last(3001).getIndexA() == 2);
    }

    @Test
    public void chipVotePlacesChipsAndResultShowsMarksOfAllAntiques() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 4001);
        View area = popup(activity, R.id.ll_appraisal_area_2);
        // The framework hands a chip's drag to the area's listener: hovering, then the drop ending.
        View.OnDragListener listener = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(area, "getListenerInfo"), "mOnDragListener");
        // A location event and then an ended event stand in for a chip dropped on area 2.
        listener.onDrag(area, drag(android.view.DragEvent.ACTION_DRAG_LOCATION));
        listener.onDrag(area, drag(android.view.DragEvent.ACTION_DRAG_ENDED));
        // Area 2 maps to antique index 1. Either key order of the JSON is accepted, and the server
        // must then hold one chip from seat key "1" on antique 1.
        waitFor(() -> sent("\"ai\":1,\"ct\":true") || sent("\"ct\":true,\"ai\":1"));
        step(match, 4002);
        assertEquals(Integer.valueOf(1), match.bets.get(1).get("1"));
        // Each of the four result heads must get an image once the 4002 result arrives.
        for (int id : new int[]{R.id.iv_head1_precious, R.id.iv_head2_precious, R.id.iv_head3_precious, R.id.iv_head4_precious}) {
            waitFor(() -> ((android.widget.ImageView) popup(activity, id)).getDrawable() != null);
        }
    }

    @Test
    public void chipCardAfterARoundShowsTheChipsThatRoundLeftOnGenuineAntiques() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        // Gives the screen window focus before the round starts.
        screen.windowFocusChanged(true);
        stepTo(match, 4001);
        View area = popup(activity, R.id.ll_appraisal_area_1);
        View.OnDragListener listener = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(area, "getListenerInfo"), "mOnDragListener");
        listener.onDrag(area, drag(android.view.DragEvent.ACTION_DRAG_LOCATION));
        listener.onDrag(area, drag(android.view.DragEvent.ACTION_DRAG_ENDED));
        // Area 1 maps to antique 0, so the server's bets gain key 0.
        waitFor(() -> match.bets.containsKey(0)); // antique 0 is genuine
        stepTo(match, 2001);
        activity.findViewById(R.id.show_chip_card).performClick();
        waitFor(() -> popup(activity, R.id.recy_life_one) != null);
        int[] lists = {R.id.recy_life_one, R.id.recy_life_two, R.id.recy_life_three, R.id.recy_right_one, R.id.recy_right_two, R.id.recy_right_three};
        // After the round, the server's table must hold one chip for seat 1.
        assertEquals(1, (int) match.table.chips.get(0));
        // The six lists run seat 1 to 6, and each list's cells showing a chip must equal the
        // server's count for that seat.
        for (int seat = 1; seat <= 6; seat++) {
            android.support.v7.widget.RecyclerView cells = popup(activity, lists[seat - 1]);
            layout(cells);
            int chips = match.table.chips.get(seat - 1);
            waitFor(() -> chipsShown(cells) == chips);
        }
    }

    /** The chip card's cells of one seat that show a chip. */
    private static int chipsShown(android.support.v7.widget.RecyclerView cells) {
        // Counts cells whose chip image has a drawable; it only sees children once the list has
        // been laid out.
        int shown = 0;
        for (int i = 0; i < cells.getChildCount(); i++) {
            shown += ((android.widget.ImageView) cells.getChildAt(i).findViewById(R.id.iv_chip)).getDrawable() != null ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void finalVotePicksAnotherSeatAndResultShowsTheRoleHolders() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 5001);
        android.support.v7.widget.RecyclerView seats = popup(activity, R.id.recy_vote_role);
        layout(seats);
        // The first click, on the list's first entry, must send no oi 1 frame. The second, on the
        // third entry, must record vote 3 on the server.
        seats.getChildAt(0).findViewById(R.id.iv_role_bg).performClick();
        seats.getChildAt(2).findViewById(R.id.iv_role_bg).performClick();
        waitFor(() -> match.finalVote == 3);
        assertTrue(!sent("\"oi\":1,") && !sent("\"oi\":1}"));
        step(match, 5002);
        // The binding is found from a view inside the result popup. Its first text must equal the
        // expected role holder name, and the goal row must be visible.
        com.zalterix.antique.databinding.PopAntRoleVoteResultBinding result = DataBindingUtil.findBinding(popup(activity, R.id.iv_head_lcf));
        assertEquals("老朝奉", result.firstText.getText().toString());
        assertEquals(View.VISIBLE, result.rlYourGoal.getVisibility());
    }

    @Test
    public void reconnectRestoresSeatsRoundAndAntiques() throws Exception {
        // Plays through one full round and two 2002 beats of the next before the player leaves.
        PlayPart.Match match = PlayPart.start(server, player, 2, 3);
        AntiquePlayActivity first = enter(-202);
        stepTo(match, 4002);
        stepTo(match, 2001);
        step(match, 2002);
        step(match, 2002);
        // The player leaves: the screen closes and the connection drops; the socket reconnects itself.
        first.finish();
        screen.pause().stop().destroy();
        // Closing the server side of the socket makes the service reconnect, and enter(-209) waits
        // for the restore bean.
        server.socket.client(player.userNo).close();
        AntiquePlayActivity activity = enter(-209);
        // The restored screen must carry the bean's round, fill the first and last seat frames and
        // show order marker two but not three. It must also load antique four's image, and play
        // must go on with seat 5 acting.
        assertEquals(1, last(-209).getRound());
        com.zalterix.antique.databinding.ActivityAntiquePlayBinding play = activity.getPlayModel();
        assertTrue(play.playerFrameThree.getViewModel() != null && play.playerFrameNine.getViewModel() != null);
        assertEquals(View.VISIBLE, play.itemPlayOrder.orderTwoImage.getVisibility());
        assertEquals(View.INVISIBLE, play.itemPlayOrder.orderThreeImage.getVisibility());
        waitFor(() -> play.epicycleTreasureFour.getDrawable() != null);
        step(match, 2002);
        assertEquals(5, (int) last(2002).getDemiseIndex());
    }

    @Test
    public void chipVoteOfNextRoundCountsDownOnce() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        stepTo(match, 4002);
        stepTo(match, 4001);
        // After one simulated second in the next round's chip vote, the countdown must read
        // exactly "19S"; a second countdown running would move it further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        com.zalterix.antique.databinding.AntiqueAppraisalBinding vote = DataBindingUtil.findBinding(popup(activity, R.id.ll_appraisal_area_1));
        assertEquals("19S", vote.tvNumber.getText().toString());
    }

    @Test
    public void finalVoteClosesWhenItsTimeRunsOut() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        // A 2-second vote time is set on the match before the final vote starts.
        match.finalVoteTime = 2;
        stepTo(match, 5001);
        assertTrue(popup(activity, R.id.recy_vote_role) != null);
        // Three simulated seconds pass the vote's time, and the popup must then be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, popup(activity, R.id.recy_vote_role));
    }

    @Test
    public void closingBeforeRoleChoiceLeavesCleanly() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        // Finishing straight after opening, before any role beat, must leave the activity
        // finishing without an exception.
        activity.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removedWithItsTaskStillTearsDownAndClosesTheRoleChoice() throws Exception {
        // Closed without finish() (finishAndRemoveTask, or by the system): the teardown runs anyway, without throwing.
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        step(match, 999);
        // The role-choice popup is showing before the task is removed.
        assertTrue(popup(activity, R.id.antique_select_role_recyclerview) != null);
        activity.finishAndRemoveTask();
        screen.pause().stop().destroy();
        // After the destroy, no window holds the role list, and stop() then skips a second
        // destroy.
        assertEquals(null, popup(activity, R.id.antique_select_role_recyclerview));
    }
}
