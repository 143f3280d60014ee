/*
 * Robolectric tests of the play screen's side features against a local GameServer and its
 * PlaySidePart: props cards, notebook, gifts, reports, tools, message log, spectator overlay and
 * live streams. The socket service is a singleton that outlives each test, so setup and teardown
 * reset it around a fresh server and a six-seat table numbered 88. Each test adds rounds with
 * playRound, then enter() writes a player's login into prefs, connects the socket and builds
 * AntiquePlayActivity from a table snapshot. Tests push server frames with send(), click views,
 * and check the frames the app sent, the popups, the log and the server state, polling with
 * waitFor.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalterix.antique.R;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.GameSocket;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.PlaySidePart;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.view.AntiquePlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiquePlaySideJobsTest {
    private GameServer server;
    /**
     * Server-side game logic bound to this test's server; tests fill its prices, gifts, cards and
     * reasons before entering.
     */
    private PlaySidePart side;
    private PlaySidePart.Table table;
    private GameServer.Player me;
    /**
     * Player whose server-side socket client send() writes to; set by each enter() call.
     */
    private GameServer.Player current;
    /**
     * Controller of the most recently built play activity; teardown finishes it unless a test
     * already did.
     */
    private ActivityController<AntiquePlayActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Earlier tests may leave the socket service's retry counts spent (resetting them queues the login screen)
        // and its prefs those of their application.
        AntiqueSocketService.getInstance().finishActivities();
        AntiqueSocketService.getInstance().preferences = null;
        // Drops intents queued by earlier tests, so getNextStartedActivity later returns only this
        // test's intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Host.prepare();
        // The socket service outlives earlier tests, which may leave it marked connected to their stopped server: a fresh process's state.
        AntiqueSocketService.getInstance().connected = false;
        AntiqueSocketService.getInstance().preferences = null;
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        side = PlaySidePart.of(server);
        // Six seated players, each with a fixed cookie "ck" plus index, so enter() can store a
        // cookie that the server accepts.
        GameServer.Player[] seats = new GameServer.Player[6];
        for (int i = 0; i < 6; i++) {
            seats[i] = server.addPlayer("p" + i, "pw", "玩家" + i);
            seats[i].cookie = "ck" + i;
        }
        me = seats[0];
        // Opens table 88, the number that later appears in report frames, with the six players
        // seated in array order; seat numbers are 1-based, so seat 3 is seats[2], named 玩家2.
        table = side.open(88, new int[]{1, 2, 3, 4, 2, 4}, seats);
    }

    @After
    public void stopServer() throws Exception {
        // The socket service outlives each test's application: it drops the socket and the prefs it read.
        AntiqueSocketService.getInstance().stop(true);
        AntiqueSocketService.getInstance().preferences = null;
        if (controller != null && !controller.get().isFinishing()) {
            controller.get().finish();
        }
        server.stop();
    }

    /**
     * Polls for up to 10 s. Each pass runs main-looper tasks due within the next 50 ms, then
     * sleeps 20 ms so server threads can progress. A condition that is already true returns at
     * once, and a missed deadline fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Logs in the way login leaves it and opens the play screen as the hall does on -209. */
    private AntiquePlayActivity enter(GameServer.Player who) throws Exception {
        current = who;
        // Stores the player's userNo and cookie, the diamond count as accountNum, and a
        // currentServer JSON that points at the local socket port.
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + who.userNo).putString("cookie", who.cookie).putString("accountNum", "" + who.diamond)
                .putString("currentServer", "{\"id\":\"1\",\"ip\":\"127.0.0.1\",\"port\":\"" + server.socket.port() + "\",\"flag\":\"1\"}")
                .commit();
        // Connects only when the server has no client for this player, so a second enter() for the
        // same player reuses the live socket.
        if (server.socket.client(who.userNo) == null) {
            AntiqueSocketService.getInstance().connect();
            waitFor(() -> server.socket.client(who.userNo) != null);
        }
        Bundle extras = new Bundle();
        // Parses the server's snapshot of the table, as this player sees it, into the bean that
        // the play screen reads from its extras.
        extras.putParcelable("bean", new Gson().fromJson(side.snapshot(table, who), AntiqueSocketGetInfoBean.class));
        extras.putBoolean("GAME_RECONNECT_INIT", true);
        controller = Robolectric.buildActivity(AntiquePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntiquePlayActivity.class).putExtras(extras)).setup();
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void send(JsonObject message) {
        server.socket.client(current.userNo).send(message);
    }

    /**
     * Waits until the server has received a frame that starts with "#order#" and returns the last
     * such frame. For example, order -203 matches a frame like "#-203#{ui:5}".
     */
    private String sent(int order) throws InterruptedException {
        String[] frame = new String[1];
        waitFor(() -> {
            for (String each : server.socket.received) {
                if (each.startsWith("#" + order + "#")) {
                    frame[0] = each;
                }
            }
            return frame[0] != null;
        });
        return frame[0];
    }

    /**
     * Callers keep an earlier result and compare by identity to tell when a new popup has
     * appeared.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Joins the text of every TextView in depth-first order, each followed by "|". A row holding
     * "第一位" and "玩家2" gives "第一位|玩家2|", and a tree with no TextView gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** A row of a list, as its adapter binds it. */
    private static View row(View list, int position) {
        // Creates and binds a fresh holder instead of reading a laid-out child, so rows can be
        // read even when off-screen; clicks on them still reach the listeners the adapter binds.
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String cell(View list, int position) {
        return texts(row(list, position));
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100); // taps closer than 1 s are dropped
    }

    /** The newest line of the game's message log. */
    private static String newestLog(AntiquePlayActivity activity) {
        // Position 0 is the newest line, as messageLogListsSystemTextsNewestFirst checks.
        View row = row(activity.findViewById(R.id.play_message_recyclerview), 0);
        return ((com.zalterix.antique.databinding.PlayMessageBinding) android.databinding.DataBindingUtil.getBinding(row)).messageText.getText().toString();
    }

    /**
     * Builds one antique: "ai" is the id, "pc" the given flag, and "bm" maps 1-based seat numbers
     * to bets. antique(0, 1, 3, 0, 5) gives {"ai":0,"pc":1,"bm":{"1":3,"2":0,"3":5}}.
     */
    private static JsonObject antique(int id, int precious, int... bets) {
        JsonObject antique = new JsonObject();
        antique.addProperty("ai", id);
        antique.addProperty("pc", precious);
        JsonObject betMap = new JsonObject();
        for (int seat = 1; seat <= bets.length; seat++) {
            betMap.addProperty("" + seat, bets[seat - 1]);
        }
        antique.add("bm", betMap);
        return antique;
    }

    /**
     * Appends a round of four antiques with ids base to base+3, where base is four times the
     * rounds so far; only the first one carries bets. The second call, for example, adds ids 4 to
     * 7 and sets round to 1.
     */
    private void playRound(int... bets) {
        int base = table.antiques.size() * 4;
        table.antiques.add(java.util.Arrays.asList(antique(base, 1, bets), antique(base + 1, 0), antique(base + 2, 1), antique(base + 3, 0)));
        table.round = table.antiques.size() - 1;
    }

    /** Whether the app asked for a picture in this image view. */
    private static boolean drawn(View content, int id) {
        // Glide keeps the Request of a started load in the target view's tag.
        return content.findViewById(id).getTag() instanceof com.bumptech.glide.request.Request;
    }

    private View useCard(AntiquePlayActivity activity, int button, int type) throws InterruptedException {
        // Kept so the wait below only accepts a popup that this click opened.
        PopupWindow before = popup();
        Thread.sleep(2100); // one props use per 2 s
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        waitFor(() -> popup() != before && popup().isShowing());
        // The props request frame 9991 must name the card type as "t".
        assertTrue(sent(9991).contains("\"t\":" + type));
        View content = popup().getContentView();
        // Lets tasks the popup schedules within the next second run before its content is
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return content;
    }

    @Test
    public void cardsShowTheRoundsSoFar() throws Exception {
        // Round 0 has bets 3, 0 and 5 from seats 1 to 3 and a full six-seat order; round 1 has one
        // bet and a one-seat order, so cards are usable from the second round on.
        playRound(3, 0, 5);
        table.order.add(java.util.Arrays.asList(3, 1, 2, 6, 5, 4));
        playRound(1);
        table.order.add(java.util.Arrays.asList(2));
        table.chips.set(1, 4);
        me.diamond = 50;
        side.cardPrices.put(1, 20);
        // The player owns two cards of type 2, so that card is used from stock; type 1 has none
        // owned and costs 20 diamonds.
        side.cards.put(me.userNo, new java.util.HashMap<>(java.util.Collections.singletonMap(2, 2)));
        AntiquePlayActivity activity = enter(me);
        View votes = useCard(activity, R.id.show_vote_card, 1).findViewById(R.id.recy_show_chip1);
        // Cells 4 and 6 of the vote grid show round 0's bets 3 and 5.
        assertEquals("3|", cell(votes, 4));
        assertEquals("5|", cell(votes, 6));
        // 50 diamonds minus the type-1 price of 20 leaves 30.
        assertEquals(30, me.diamond);
        View order = useCard(activity, R.id.use_active_card, 2).findViewById(R.id.recy_action_order);
        assertEquals(6, ((RecyclerView) order).getAdapter().getItemCount());
        // Round 0's order starts with seat 3, which is seats[2], named 玩家2.
        assertEquals("第一位|玩家2|", cell(order, 0));
        // Two owned active cards minus the one just used leaves 1, so no diamonds are charged.
        assertEquals("1", ((TextView) activity.findViewById(R.id.antique_use_active_card_price_info)).getText().toString());
        View book = useCard(activity, R.id.show_chip_card, 3);
        assertTrue(drawn(book, R.id.iv_play_head_2) && drawn(book, R.id.iv_play_name_1));
    }

    @Test
    public void chipCardOfSixSeatsPutsSeatsFourToSixBesideTheirChips() throws Exception {
        playRound();
        playRound();
        // seats.get(4) is the fifth seated player, viewing a six-seat table.
        View book = useCard(enter(table.seats.get(4)), R.id.show_chip_card, 3);
        assertTrue(drawn(book, R.id.iv_chip_5) && drawn(book, R.id.iv_play_head_7) && drawn(book, R.id.iv_play_name_6));
        assertTrue(!drawn(book, R.id.iv_chip_4) && !drawn(book, R.id.iv_play_name_5));
    }

    @Test
    public void notebookKeepsMarksAndRoleGuessesPerRound() throws Exception {
        playRound();
        playRound();
        View book = useCard(enter(me), R.id.use_notepad, 4);
        // Row 2 of the second round's notebook list.
        View row = row(book.findViewById(R.id.note_book_rv2), 2);
        click(row.findViewById(R.id.item_notebook_animal_2));
        click(row.findViewById(R.id.item_notebook_animal_2));
        // The head icon opens the role list; row 2 of that list is then picked as the guess.
        click(row.findViewById(R.id.item_notebook_headicon));
        click(row(row.findViewById(R.id.item_notebook_role_rv), 2));
        // Finishing leaves the socket connected, so the next enter() skips connecting.
        controller.get().finish();
        PopupWindow first = popup();
        AntiquePlayActivity again = enter(me);
        again.findViewById(R.id.use_notepad).performClick();
        waitFor(() -> popup() != first && popup().isShowing());
        View reopened = popup().getContentView();
        View guessed = row(reopened.findViewById(R.id.note_book_rv2), 2);
        assertEquals(View.VISIBLE, guessed.findViewById(R.id.item_notebook_animal_sign_2).getVisibility());
        assertEquals(View.VISIBLE, guessed.findViewById(R.id.item_notebook_role).getVisibility());
        View firstRound = row(reopened.findViewById(R.id.note_book_rv1), 2);
        assertEquals(View.GONE, firstRound.findViewById(R.id.item_notebook_animal_sign_2).getVisibility());
        assertEquals(View.INVISIBLE, firstRound.findViewById(R.id.item_notebook_role).getVisibility());
        // Marks and role guesses persist in the "notebook" pref and survive the activity being
        // rebuilt.
        assertTrue(again.mySharedPreferences.getString("notebook", "").contains("[3,0,2,0,0]"));
        // Reopening the notebook sends no second props request.
        assertEquals(1, server.socket.received.stream().filter(frame -> frame.startsWith("#9991#")).count());
    }

    private static PlaySidePart.Gift rose() {
        PlaySidePart.Gift rose = new PlaySidePart.Gift();
        rose.propsNo = 7;
        rose.propsName = "玫瑰";
        rose.propsPrice = 10;
        return rose;
    }

    @Test
    public void giftDuringAnotherSpeechIsChargedSentAndLogged() throws Exception {
        playRound();
        side.gifts.add(rose());
        me.diamond = 25;
        AntiquePlayActivity activity = enter(me);
        // A 60 s speech by seat 3; the report icon turning visible shows the screen treats it as
        // another player's speech.
        send(side.speech(table, 3, 60));
        waitFor(() -> activity.findViewById(R.id.antique_play_report_icon).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.use_gife));
        waitFor(() -> popup().isShowing());
        com.zalterix.antique.databinding.GameGiftBinding gifts = android.databinding.DataBindingUtil.getBinding(popup().getContentView());
        waitFor(() -> gifts.giftTopList.getAdapter().getItemCount() == 1);
        click(row(gifts.giftTopList, 0));
        // The gift frame names seat 3 as receiver ("ri") and prop 7 as the item ("ii").
        assertTrue(sent(9995).matches(".*\"ri\":3.*") && sent(9995).contains("\"ii\":\"7\""));
        waitFor(() -> activity.findViewById(R.id.play_message_recyclerview) != null && ((RecyclerView) activity.findViewById(R.id.play_message_recyclerview)).getAdapter().getItemCount() > 0);
        // 25 diamonds minus the rose's price of 10 leaves 15, both in the log line and on the
        // server.
        assertEquals("[1号]送给[3号]玫瑰, 剩余钻石数:15", newestLog(activity));
        assertEquals(15, me.diamond);
    }

    @Test
    public void reportOfTheSpeakerNeedsFourToFortyCharacters() throws Exception {
        playRound();
        // Two reasons give two rows in the report list; row 1 is reason "2".
        side.reasons.put("1", "辱骂");
        side.reasons.put("2", "作弊");
        AntiquePlayActivity activity = enter(me);
        send(side.speech(table, 3, 60));
        waitFor(() -> activity.findViewById(R.id.antique_play_report_icon).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.antique_play_report_icon));
        waitFor(() -> popup().isShowing());
        com.zalterix.antique.databinding.PopAntGameReportBinding report = android.databinding.DataBindingUtil.getBinding(popup().getContentView());
        waitFor(() -> report.selectRecycler.getAdapter().getItemCount() == 2);
        // The speaker, seat 3, is named 玩家2.
        assertEquals("玩家2", report.reportNameText.getText().toString());
        click(row(report.selectRecycler, 1).findViewById(R.id.game_report_bg));
        report.contentEdit.setText("太坏");
        click(report.commitImage);
        // Two characters are rejected as too short, 41 as too long, and the eight-character text
        // below is accepted.
        assertEquals("举报内容描述过短", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        report.contentEdit.setText(new String(new char[41]).replace('\0', '骂'));
        click(report.commitImage);
        assertEquals("举报内容不能超过40字长！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        report.contentEdit.setText("发言时一直在骂人");
        click(report.commitImage);
        assertEquals("举报成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        waitFor(() -> table.seats.get(2).reports.size() == 1);
        // The server records the reporter's userNo, table 88, reason key 2 and the text.
        assertEquals(me.userNo + ":88:2:发言时一直在骂人", table.seats.get(2).reports.get(0));
    }

    @Test
    public void toolsKeepSwitchesHideCardsAndQuit() throws Exception {
        playRound();
        AntiquePlayActivity activity = enter(me);
        click(activity.findViewById(R.id.antique_play_tools_icon));
        waitFor(() -> popup().isShowing());
        View tools = popup().getContentView();
        click(tools.findViewById(R.id.play_tools_effect_btn));
        // Each tools switch is written to the activity's prefs as soon as it is tapped.
        assertEquals("off", activity.mySharedPreferences.getString("operationSoundSwitch", ""));
        click(tools.findViewById(R.id.play_tools_hidden_card_btn));
        assertTrue(activity.mySharedPreferences.getBoolean("cardOff", false));
        click(tools.findViewById(R.id.play_tools_quit_room_btn));
        // Quitting sends frame -203 with the player's userNo and finishes the screen.
        assertEquals("{ui:" + me.userNo + "}", sent(-203).substring("#-203#".length()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageLogListsSystemTextsNewestFirst() throws Exception {
        playRound();
        AntiquePlayActivity activity = enter(me);
        send(GameSocket.message(9000, "msg", "第二轮开始"));
        // The empty message adds no line, so only two lines reach the log.
        send(GameSocket.message(9000, "msg", ""));
        send(GameSocket.message(9000, "msg", "3号玩家离开了"));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.play_message_recyclerview)).getAdapter().getItemCount() == 2);
        assertEquals("3号玩家离开了", newestLog(activity));
    }

    @Test
    public void spectatorSeesTheCountSendsGiftsAndReturnsToTheHall() throws Exception {
        playRound();
        side.gifts.add(rose());
        GameServer.Player watcher = server.addPlayer("w", "pw", "观众");
        watcher.cookie = "ckw";
        watcher.diamond = 10;
        table.spectators.add(server.addPlayer("v", "pw", "路人"));
        table.spectators.add(watcher);
        // The watcher is not seated, so the screen opens in spectator mode with an overlay popup.
        AntiquePlayActivity activity = enter(watcher);
        // Three seconds of main-looper time let the overlay popup appear before its binding is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        com.zalterix.antique.databinding.AntiqueWatchPlayBinding overlay = android.databinding.DataBindingUtil.getBinding(popup().getContentView());
        assertTrue(popup().isShowing());
        // Two spectators were added, so the count shows 2.
        waitFor(() -> overlay.num.getText().toString().equals("当前观战人数: 2"));
        send(side.speech(table, 3, 60));
        waitFor(() -> activity.getPlayModel().itemPlayOrder.countDownText.getText().toString().equals("60s"));
        click(overlay.useGifeButton);
        com.zalterix.antique.databinding.GameGiftBinding gifts = android.databinding.DataBindingUtil.getBinding(popup().getContentView());
        waitFor(() -> gifts.giftTopList.getAdapter().getItemCount() == 1);
        click(row(gifts.giftTopList, 0));
        // A spectator's gift frame carries no "id" field.
        assertTrue(!sent(9995).contains("\"id\""));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.play_message_recyclerview)).getAdapter().getItemCount() > 0);
        // A spectator is logged by name rather than seat number; the balance is 10 minus the price
        // of 10.
        assertEquals("[观众]送给[3号]玫瑰, 剩余钻石数:0", newestLog(activity));
        click(overlay.returnButton);
        // On the dialog that leaving opens, the iv_nagtive button confirms the exit.
        click(((com.zalterix.antique.databinding.AlertAntShopPayBinding) android.databinding.DataBindingUtil.findBinding(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_nagtive))).ivNagtive);
        assertEquals("{ui:" + watcher.userNo + "}", sent(-203).substring("#-203#".length()));
        assertEquals(com.zalterix.antique.view.AntiqueGameHallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing() && activity.mySharedPreferences.getBoolean("LeaveRoom", false));
        waitFor(() -> !table.spectators.contains(watcher));
    }

    /**
     * Reads a private field declared on the object's own class; getDeclaredField does not search
     * superclasses.
     */
    private static Object field(Object of, String name) throws Exception {
        java.lang.reflect.Field field = of.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    @Test
    public void speechPublishesTheSpeakersStreamAndListenersPlayIt() throws Exception {
        playRound();
        AntiquePlayActivity activity = enter(me);
        JsonObject mine = side.speech(table, 1, 60);
        send(mine);
        waitFor(() -> activity.getPlayModel().itemPlayOrder.countDownText.getText().toString().equals("60s"));
        waitFor(() -> {
            try {
                // Publishing has started once PushDao's streaming manager reports that it is
                // streaming.
                return ((com.qiniu.pili.droid.streaming.MediaStreamingManager) field(PushDao.getInstance(), "streamingManager")).isStreaming();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // When the player is the speaker, the speech's "lv" URL is what the app publishes to.
        assertEquals(mine.get("lv").getAsString(), ((com.qiniu.pili.droid.streaming.StreamingProfile) field(PushDao.getInstance(), "streamingProfile")).getPublishUrl());
        JsonObject theirs = side.speech(table, 2, 60);
        send(theirs);
        // When another seat speaks, its "pl" URL is what the video view plays.
        waitFor(() -> theirs.get("pl").getAsString().equals(activity.getPlayModel().plVideoTextureView.getVideoPath()));
        assertTrue(activity.getPlayModel().plVideoTextureView.isPlaying());
    }

    @Test
    public void cardsWaitForTheSecondRoundAndLowDiamondsOfferARecharge() throws Exception {
        // There is only one round, so the first three card buttons send nothing, while the notepad
        // is still available.
        playRound();
        side.cardPrices.put(4, 30);
        me.diamond = 20;
        AntiquePlayActivity activity = enter(me);
        click(activity.findViewById(R.id.show_vote_card));
        click(activity.findViewById(R.id.use_active_card));
        click(activity.findViewById(R.id.show_chip_card));
        // Waits past the two-second props throttle, so the notepad tap is not dropped.
        Thread.sleep(2100);
        click(activity.findViewById(R.id.use_notepad));
        assertTrue(sent(9991).contains("\"t\":4"));
        // Exactly one props request, the notepad's type 4, was sent.
        assertEquals(1, server.socket.received.stream().filter(frame -> frame.startsWith("#9991#")).count());
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The notepad costs 30 but the player has 20 diamonds, so a recharge offer appears.
        assertTrue(texts(offer.getWindow().getDecorView()).contains("您的钻石余额不足，请充值后再次购买"));
        PopupWindow before = popup();
        click(offer.findViewById(R.id.iv_nagtive));
        // The negative button closes the offer and opens a new popup; no diamonds are taken.
        assertTrue(popup() != before && popup().isShowing() && !offer.isShowing());
        assertEquals(20, me.diamond);
    }

    @Test
    public void ownedGiftsGoFirstAndNobodyGiftsHimself() throws Exception {
        playRound();
        side.gifts.add(rose());
        me.bag.props.put("7", 2);
        AntiquePlayActivity activity = enter(me);
        send(side.speech(table, 1, 60));
        waitFor(() -> activity.getPlayModel().itemPlayOrder.countDownText.getText().toString().equals("60s"));
        PopupWindow before = popup();
        click(activity.findViewById(R.id.use_gife));
        // Gifting is not offered during the player's own speech.
        assertTrue(popup() == before || !popup().isShowing());
        send(side.speech(table, 2, 60));
        waitFor(() -> activity.findViewById(R.id.antique_play_report_icon).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.use_gife));
        com.zalterix.antique.databinding.GameGiftBinding gifts = android.databinding.DataBindingUtil.getBinding(popup().getContentView());
        waitFor(() -> gifts.giftTopList.getAdapter().getItemCount() == 1);
        // The owned count of the rose shows the two in the bag.
        assertEquals("2", ownedGifts(gifts.giftTopList));
        me.diamond = 40;
        // A gift the player owns is spent from the bag, so diamonds stay at 40 and the owned count
        // drops to 1.
        click(row(gifts.giftTopList, 0));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.play_message_recyclerview)).getAdapter().getItemCount() > 0);
        assertEquals("[1号]送给[2号]玫瑰, 剩余道具卡数:1", newestLog(activity));
        assertEquals("1", ownedGifts(gifts.giftTopList));
        assertEquals(40, me.diamond);
    }

    private static String ownedGifts(RecyclerView list) {
        return ((com.zalterix.antique.databinding.ItemGameGiftBinding) android.databinding.DataBindingUtil.getBinding(row(list, 0))).ownedText.getText().toString();
    }

    @Test
    public void othersGiftsAreLoggedWithoutBalanceAndCounted() throws Exception {
        playRound();
        me.diamond = 9;
        AntiquePlayActivity activity = enter(me);
        // A frame for a gift of two roses ("in") from seat 2 to seat 3, sent by someone other than
        // this player.
        JsonObject gift = GameSocket.message(9995, "s", "1", "it", "2", "ii", 7, "in", 2, "im", "玫瑰", "ri", 3,
                "if", side.person(table, table.seats.get(1)), "pn", -1, "dn", 0);
        RecyclerView log = activity.findViewById(R.id.play_message_recyclerview);
        send(gift);
        waitFor(() -> log.getAdapter().getItemCount() == 1);
        send(gift);
        waitFor(() -> log.getAdapter().getItemCount() == 2);
        // Gifts from others are logged without a balance, with the count appended as "x2".
        assertEquals("[2号]送给[3号]玫瑰x2", newestLog(activity));
        // The gift counter adds up both frames: 2 + 2 = 4.
        assertEquals("x 4", activity.getPlayModel().showGifeNum.getText().toString());
    }
}
