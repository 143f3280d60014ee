/*
 * Plays whole matches through the app's screens, using an AntiqueGameHallActivityTest instance as
 * a fixture for its server, its signed-in hall and its room helpers. Every
 * AntiqueSocketGetInfoBean posted on RxBus is collected into a list, so next() can wait for a
 * message of a given order that arrives after the call. start() creates a room, seats and readies
 * a friend directly in the server's hall model, taps start and follows the play screen. It then
 * keeps the server's match record so assertions can compare screens with it. Waits advance the
 * main looper in 50 ms steps and give up after two minutes of wall time.
 */
package com.zalterix.antique.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.databinding.ActivityAntiqueTeamBinding;
import com.zalterix.antique.databinding.AntiqueEndViewBinding;
import com.zalterix.antique.databinding.GameGiftBinding;
import com.zalterix.antique.databinding.PopAntGameMvpBinding;
import com.zalterix.antique.databinding.PopAntGameReportBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.HallPart;
import com.zalterix.antique.server.PlayPart;
import com.zalterix.antique.server.PlaySidePart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static com.zalterix.antique.view.AntiqueGameHallActivityTest.binding;
import static com.zalterix.antique.view.AntiqueGameHallActivityTest.click;
import static com.zalterix.antique.view.AntiqueGameHallActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A match as the player meets it: begun from the team room, run by the server's own clock (antique.timescale). */
@RunWith(RobolectricTestRunner.class)
public class AntiqueMatchTest {
    /**
     * The hall test serves as a helper object; its setup and teardown methods are called by hand
     * from this class's own.
     */
    private final AntiqueGameHallActivityTest hall = new AntiqueGameHallActivityTest();
    /**
     * The bus subscriber writes to this list while polling loops read it, so a copy-on-write list
     * is used, which allows concurrent reads and writes.
     */
    private final List<AntiqueSocketGetInfoBean> beans = new CopyOnWriteArrayList<>();
    private rx.Subscription bus;
    private PlayPart.Match match;

    @Before
    public void enterHall() throws Exception {
        hall.startServer();
        hall.enterHall();
        // The subscription begins after the hall is entered, so every bean the match produces is
        // recorded.
        bus = RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class).subscribe(beans::add);
    }

    @After
    public void stopServer() throws Exception {
        // Teardown undoes setup in reverse: the bus subscription is dropped, the socket service's
        // screens are finished, and then the hall fixture stops the server.
        bus.unsubscribe();
        com.zalterix.antique.service.AntiqueSocketService.getInstance().finishActivities();
        hall.stopServer();
    }

    /** Waits, up to two minutes of the match's clock, while the app runs. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper by 50 ms of its clock and sleeps 20 ms of real time so
        // other threads can progress. The assert fails once 120000 ms of System.currentTimeMillis
        // have passed.
        long end = System.currentTimeMillis() + 120000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Builds the screen the app starts next. */
    private static <T extends Activity> ActivityController<T> follow(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The next screen is started only after socket traffic, so the intent is polled; the array
        // carries it out of the lambda.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup();
    }

    /** The player creates a room, a friend joins it and is ready, the player taps start: the play screen. */
    private ActivityController<AntiquePlayActivity> start() throws Exception {
        GameServer.Player friend = hall.server.addPlayer("friend", "pw", "伙计");
        click(hall.hallView.createRoomBtn);
        AntTeamActivity room = hall.openedRoom();
        // The room is taken as the first value in the hall model's map, which with a fresh server
        // is the room just created.
        HallPart.Room world = hall.hall.rooms.values().iterator().next();
        // The friend is seated and marked ready on the server side without a second client, so the
        // owner's start button can begin the match.
        hall.hall.sit(world, friend.userNo);
        world.ready.add(friend.userNo);
        click(((ActivityAntiqueTeamBinding) binding(room)).startGameImage);
        ActivityController<AntiquePlayActivity> play = follow(AntiquePlayActivity.class);
        // The match is looked up by the player's number once the play screen exists. Later checks
        // compare what the app shows with this server-side record.
        match = hall.server.play.get(hall.me.userNo);
        return play;
    }

    /** Waits until the app has a beat of this order from now on that the test takes. */
    private AntiqueSocketGetInfoBean next(int order, java.util.function.Predicate<AntiqueSocketGetInfoBean> which) throws InterruptedException {
        // from is read before waiting, so only beans added after the call count. The loop stops at
        // the first bean with the order that passes the predicate, and the looper is idled
        // afterwards so the screen has handled that bean.
        int from = beans.size();
        AntiqueSocketGetInfoBean[] found = new AntiqueSocketGetInfoBean[1];
        waitFor(() -> {
            for (int i = from; i < beans.size() && found[0] == null; i++) {
                found[0] = beans.get(i).getOrder() == order && which.test(beans.get(i)) ? beans.get(i) : null;
            }
            return found[0] != null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return found[0];
    }

    /** The binding of the popup shown last, when it is of this type. */
    private static <T> T shown(Class<T> type) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Gives null when no popup was shown, when the latest one is closed, or when its binding
        // is of another type. Callers can therefore test for null instead of catching a cast
        // failure.
        Object binding = popup == null || !popup.isShowing() ? null : android.databinding.DataBindingUtil.getBinding(popup.getContentView());
        return type.isInstance(binding) ? type.cast(binding) : null;
    }

    private boolean sent(String frame) {
        // Matches by prefix against every frame the fake socket received from the app.
        return hall.server.socket.received.stream().anyMatch(f -> f.startsWith(frame));
    }

    @Test
    public void matchRunsFromTheTeamRoomsStartToTheEndScreenWithItsScoreWinnerAndMvp() throws Exception {
        // The server's clock runs the match to its end once it has started, and the end screen is
        // the next activity started.
        start();
        AntiqueEndViewActivity end = follow(AntiqueEndViewActivity.class).get();
        // mvp is a 1-based seat number, hence the minus one when the seat's nickname is read
        // below.
        assertTrue(match.score >= 0 && match.mvp > 0);
        AntiqueEndViewBinding view = AntiqueEndViewActivityTest.binding(end);
        assertEquals(String.valueOf(match.score), view.endScore.getText().toString());
        // A winner of 1 expects the success icon; any other value expects the failed one.
        assertEquals(match.winner == 1 ? R.drawable.antique_endview_success_icon : R.drawable.antique_endview_failed_icon,
                shadowOf(view.goodGroupResult.getDrawable()).getCreatedFromResId());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertEquals(match.table.seats.get(match.mvp - 1).nickname,
                ((PopAntGameMvpBinding) android.databinding.DataBindingUtil.getBinding(card.getContentView())).nicknameText.getText().toString());
    }

    @Test
    public void propsCardGiftAndReportAreAnsweredDuringTheMatchAndQuitReturnsToTheHall() throws Exception {
        // One gift and one report reason are added on the server before the match starts, so each
        // popup list should hold exactly one row.
        PlaySidePart side = PlaySidePart.of(hall.server);
        PlaySidePart.Gift rose = new PlaySidePart.Gift();
        rose.propsNo = 7;
        rose.propsName = "玫瑰";
        rose.propsPrice = 10;
        side.gifts.add(rose);
        side.reasons.put("1", "辱骂");
        ActivityController<AntiquePlayActivity> play = start();
        AntiquePlayActivity activity = play.get();
        // The play screen is given window focus by hand before the first popup is needed.
        play.windowFocusChanged(true);
        // The vote card, once the second round is dealt.
        next(2001, bean -> bean.getRound() == 1);
        activity.findViewById(R.id.show_vote_card).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recy_show_chip1) != null);
        // A gift, then a report, each while another seat speaks (a speech may end first: the next one is taken).
        while (!sent("#9995#")) {
            // When the popup is not up, shown() returns null and the following wait ends at once,
            // so the loop moves on to the next speech by another seat. Otherwise it waits for the
            // single gift row and clicks it.
            next(3001, bean -> bean.getIndexA() != match.mySeat);
            activity.findViewById(R.id.use_gife).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            GameGiftBinding gifts = shown(GameGiftBinding.class);
            waitFor(() -> gifts == null || gifts.giftTopList.getAdapter() != null && gifts.giftTopList.getAdapter().getItemCount() == 1);
            if (gifts != null) {
                AntiquePlayerInfoActivityTest.row(gifts.giftTopList, 0).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
        }
        // The gift is confirmed on the server side through the player's diamond balance rather
        // than on screen.
        waitFor(() -> hall.me.diamond == 78);
        // Reports are checked in the server's seat records; the loop ends as soon as any seat
        // holds one.
        while (match.table.seats.stream().allMatch(seat -> seat.reports.isEmpty())) {
            next(3001, bean -> bean.getIndexA() != match.mySeat);
            activity.findViewById(R.id.antique_play_report_icon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopAntGameReportBinding report = shown(PopAntGameReportBinding.class);
            waitFor(() -> report == null || report.selectRecycler.getAdapter() != null && report.selectRecycler.getAdapter().getItemCount() == 1);
            if (report != null) {
                // The reason row is chosen through its game_report_bg view, then a text is entered
                // and the commit image pressed.
                AntiquePlayerInfoActivityTest.row(report.selectRecycler, 0).findViewById(R.id.game_report_bg).performClick();
                report.contentEdit.setText("发言时一直在骂人");
                report.commitImage.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
        }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // Quit from the tools once the speeches are over.
        next(4001, bean -> true);
        click(activity.findViewById(R.id.antique_play_tools_icon));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.play_tools_quit_room_btn));
        // Quitting finishes the play screen but leaves the hall activity running.
        assertTrue(activity.isFinishing());
        assertFalse(hall.activity.isFinishing());
        // The connection drops and comes back: the hall stays, the game does not reopen.
        long auths = hall.server.socket.received.stream().filter(f -> f.startsWith("#-105#")).count();
        hall.server.socket.client(hall.me.userNo).close();
        waitFor(() -> hall.server.socket.received.stream().filter(f -> f.startsWith("#-105#")).count() == auths + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second of looper time passes with no screen started, so the play screen is not
        // reopened. gamestate 1 is the same value the watching test expects once the player is
        // back in the hall.
        assertNull(nextStarted());
        assertEquals(1, hall.me.gamestate);
    }

    @Test
    public void teamIsBackInItsRoomAfterTheMatchItsSettleOpensAndTheRecordsShowIt() throws Exception {
        start();
        // The end screen comes first and is built but not used; the team room is the activity
        // started after it.
        follow(AntiqueEndViewActivity.class);
        AntTeamActivity room = follow(AntTeamActivity.class).get();
        ActivityAntiqueTeamBinding view = binding(room);
        assertEquals(View.VISIBLE, view.settleImage.getVisibility());
        click(view.settleImage);
        Intent settle = nextStarted();
        assertEquals(AntiqueEndViewActivity.class.getName(), settle.getComponent().getClassName());
        // The room's settle icon reopens the end screen with type "2" and the match's endBean,
        // whose score is compared as text with the server's score.
        assertEquals("2", settle.getStringExtra("type"));
        assertEquals(String.valueOf(match.score), ((AntiqueSocketGetInfoBean) settle.getParcelableExtra("endBean")).getGameScore() + "");
        // The hall's records list the match first; its details are the match's.
        AntiquePlayerInfoRecordActivity records = AntiquePlayerInfoActivityTest.follow(hall.hallView.recordBtn, AntiquePlayerInfoRecordActivity.class);
        // The records list is expected to hold five entries for the hall fixture's player; row 0
        // is this match, and its details intent carries a recordBean.
        waitFor(() -> AntiquePlayerInfoActivityTest.list(records, R.id.game_record_rv).getAdapter().getItemCount() == 5);
        AntiquePlayerInfoActivityTest.row(AntiquePlayerInfoActivityTest.list(records, R.id.game_record_rv), 0).performClick();
        Intent details = follow(AntiqueEndViewActivity.class).getIntent();
        com.zalterix.antique.model.AntiqueRecordDetailsBean record = details.getParcelableExtra("recordBean");
        assertEquals(String.valueOf(match.score), record.getGameScore());
        assertEquals(String.valueOf(match.winner), record.getWinner());
        assertEquals(String.valueOf(match.mvp), record.getMvp());
        // roles is indexed by seat minus one, the same as mvp.
        assertEquals(match.roles[match.mySeat - 1], record.getMy().getRole());
    }
}
