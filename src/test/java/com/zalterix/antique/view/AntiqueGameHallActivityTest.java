/*
 * Robolectric tests of the game hall screen, run against a local GameServer, the HallPart room and
 * queue logic on top of it, and the server's game socket. @Before clears ActivityCollector, starts
 * the server, points ApiConfig at it and signs in "me" through login(). login() also records four
 * played games and stores a currentServer that carries the socket's port. enterHall() builds the
 * hall and polls until the socket client is registered and the player card is filled, because most
 * tests read the card or send frames through the socket. Tests then tap buttons, send server
 * frames or push extras, and check toasts, started intents, preferences and HallPart's queue and
 * rooms. @After stops the socket service and the server, then waits for the disconnect.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zalterix.antique.databinding.ActivityAntiqueGamehallBinding;
import com.zalterix.antique.databinding.ItemDailogStyleNoneBinding;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.GameSocket;
import com.zalterix.antique.server.HallPart;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.ProfilePart;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.ActivityCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueGameHallActivityTest {
    /**
     * Each test gets a new server; every account and the socket live on it.
     */
    GameServer server;
    /**
     * Gives the tests the server's match queue, rooms and kick, which they read and change
     * directly.
     */
    HallPart hall;
    GameServer.Player me;
    /**
     * Set by enterHall; hallView is the data binding of the same screen.
     */
    AntiqueGameHallActivity activity;
    ActivityAntiqueGamehallBinding hallView;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        // A fresh process: no screens and no game socket from an earlier test.
        ActivityCollector.getActivities().clear();
        server = new GameServer().start();
        hall = HallPart.of(server);
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = login(server, "hall", "掌柜");
    }

    @After
    public void stopServer() throws InterruptedException {
        // The socket service is a singleton, so it is stopped before the server. The wait below
        // makes sure no live socket reaches the next test.
        AntiqueSocketService.getInstance().stop(true);
        server.stop();
        waitFor(() -> !AntiqueSocketService.getInstance().connected);
    }

    /** An account signed in as LoginViewModel leaves it: userNo, cookie and the chosen server. */
    static GameServer.Player login(GameServer server, String name, String nickname) {
        GameServer.Player player = server.addPlayer(name, "pw", nickname);
        player.cookie = "ck" + player.userNo;
        player.level = 3;
        player.exp = 40;
        for (int i = 0; i < 4; i++) { // three games won, one lost
            ProfilePart.play(server, java.util.Collections.singletonMap(player.userNo, 1), i < 3 ? java.util.Collections.singleton(player.userNo) : java.util.Collections.<Integer>emptySet());
        }
        player.diamond = 88;
        Map<String, String> current = new HashMap<>();
        current.put("id", "1");
        current.put("name", "古玩一区");
        current.put("ip", "127.0.0.1");
        // The socket port comes from this server, so the hall connects to the local game socket.
        current.put("port", String.valueOf(server.socket.port()));
        current.put("state", "1");
        current.put("flag", "1");
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", String.valueOf(player.userNo)).putString("cookie", player.cookie)
                .putString("currentServer", new Gson().toJson(current)).commit();
        return player;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AntiqueLoadingActivityTest.waitFor(condition);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Takes the first child of the content view, which is the root of the data-binding layout.
     * DataBindingUtil.getBinding returns null if that root has no binding.
     */
    static <T extends ViewDataBinding> T binding(android.app.Activity activity) {
        return binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <T extends ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    /** A tap; the buttons drop taps that come within a second of the last. */
    static void click(View view) throws InterruptedException {
        // The second of sleep before the tap puts at least that gap between taps made through
        // click(). idleFor then runs main-thread work posted in the next 1.1 s.
        Thread.sleep(1000);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    boolean sent(String frame) {
        // A prefix match, so a frame counts even if more follows the part the caller gives.
        for (String received : server.socket.received) {
            if (received.startsWith(frame)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the hall as login does and waits until the socket is authenticated and the card is in. */
    void enterHall() throws InterruptedException {
        enterHall(new android.os.Bundle());
    }

    void enterHall(android.os.Bundle extras) throws InterruptedException {
        activity = Robolectric.buildActivity(AntiqueGameHallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntiqueGameHallActivity.class).putExtras(extras)).setup().get();
        hallView = binding(activity);
        // All must hold together: the server sees the client, the record button is enabled, the
        // service reports connected, and the card shows the nickname and a server name.
        waitFor(() -> server.socket.client(me.userNo) != null && hallView.recordBtn.isEnabled()
                && AntiqueSocketService.getInstance().connected && "掌柜".equals(hallView.playerNickname.getText().toString())
                && hallView.serverName.getText().length() > 0);
    }

    /** The team room the hall opened, started from the hall's intent. */
    AntTeamActivity openedRoom() throws InterruptedException {
        Intent[] opened = new Intent[1];
        // The intent is stored through a one-slot array because a lambda can only capture
        // effectively final locals; each poll takes one started activity off the queue.
        waitFor(() -> (opened[0] = nextStarted()) != null);
        assertEquals(AntTeamActivity.class.getName(), opened[0].getComponent().getClassName());
        // The room screen reads the game config the hall stores; a push join can be quicker than it.
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", 0).getString("gameConfig", "").isEmpty());
        return Robolectric.buildActivity(AntTeamActivity.class, opened[0]).setup().get();
    }

    @Test
    public void afterLoginHallShowsPlayerAndSocketAuthenticates() throws Exception {
        enterHall();
        assertEquals("3 级", hallView.playerLevel.getText().toString());
        assertEquals("88", hallView.diamondAmount.getText().toString());
        // Three wins in four games give 3 / 4 = 75.00%.
        assertEquals("75.00% 胜率", hallView.playerSuccessRate.getText().toString());
        assertEquals("古玩一区", hallView.serverName.getText().toString());
        // The exact connect frame with st TYPE_CONNECT must be among the frames the server
        // received.
        assertTrue(sent("#-8888#{\"o\":-8888,\"st\":\"TYPE_CONNECT\"}"));
        assertTrue(sent("#-105#"));
    }

    @Test
    public void quickMatchQueuesShowsWaitCancelsAndMatchOpensRoom() throws Exception {
        enterHall();
        click(hallView.quickStart);
        // The queue on the server and the matching text must both show before the layout is
        // checked.
        waitFor(() -> hall.queue.contains(me.userNo) && hallView.matchTime.getText().toString().startsWith("正在匹配中"));
        assertEquals("1:15", hallView.searchQueueWaitTimeText2.getText().toString());
        assertEquals(View.VISIBLE, hallView.antiqueMatchingLayout.getVisibility());
        click(hallView.antiqueCancelMatchBtn);
        waitFor(() -> hall.queue.isEmpty());
        assertEquals(View.GONE, hallView.antiqueMatchingLayout.getVisibility());
        assertEquals(View.VISIBLE, hallView.quickStart.getVisibility());
        // With a team size of 2 and another player already queued, my join fills a team; the
        // player queued first gets seat 0.
        hall.teamSize = 2;
        GameServer.Player other = server.addPlayer("other", "pw", "伙计");
        hall.queue.add(other.userNo);
        click(hallView.quickStart);
        AntTeamActivity room = openedRoom();
        // Only one room should exist, so the first value is taken.
        int[] seats = hall.rooms.values().iterator().next().seats;
        assertEquals(other.userNo, seats[0]);
        assertEquals(me.userNo, seats[1]);
        assertFalse(room.isFinishing());
    }

    @Test
    public void createRoomOpensTeamRoomWithPlayerSeated() throws Exception {
        enterHall();
        click(hallView.createRoomBtn);
        AntTeamActivity room = openedRoom();
        HallPart.Room created = hall.rooms.values().iterator().next();
        assertEquals(me.userNo, created.seats[0]);
        com.zalterix.antique.databinding.ActivityAntiqueTeamBinding roomView = binding(room);
        assertEquals(String.valueOf(created.no), roomView.numberText.getText().toString());
    }

    @Test
    public void joinRoomByNumberAndPasswordOrUnknownNumberShowsMessage() throws Exception {
        // The owner holds seat 0 of the new room, so the joining player is expected in seat 1.
        HallPart.Room room = hall.open(server.addPlayer("owner", "pw", "东家").userNo, 6);
        enterHall();
        // No room with number 999 is open here, and the server's message is expected as a toast.
        hallView.roomNumberEt.setText("999");
        click(hallView.searchRoomBtn);
        waitFor(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        hallView.roomNumberEt.setText(String.valueOf(room.no));
        click(hallView.searchRoomBtn);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The password dialog is the newest dialog; its content's first child is the bound layout.
        ItemDailogStyleNoneBinding dialog = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        dialog.dialogContentEdit.setText(room.password);
        click(dialog.enterRoomEnterBtn);
        AntTeamActivity opened = openedRoom();
        assertEquals(me.userNo, room.seats[1]);
        assertFalse(opened.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndOpensNoRoom() throws Exception {
        HallPart.Room room = hall.open(server.addPlayer("owner", "pw", "东家").userNo, 6);
        enterHall();
        hallView.roomNumberEt.setText(String.valueOf(room.no));
        click(hallView.searchRoomBtn);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ItemDailogStyleNoneBinding dialog = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        // A leading "0" makes the password wrong while keeping the real one inside it.
        dialog.dialogContentEdit.setText("0" + room.password);
        click(dialog.enterRoomEnterBtn);
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Seat 1 is still 0, so nobody was seated, and no screen was started.
        assertEquals(0, room.seats[1]);
        assertEquals(null, nextStarted());
    }

    @Test
    public void expiredCookieIsRefusedAndReturnsToLogin() throws Exception {
        // The server's cookie no longer matches the stored "ck" + userNo, so the hall's sign-in
        // should be refused.
        me.cookie = "renewed";
        activity = Robolectric.buildActivity(AntiqueGameHallActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushInvitationJoinsRoomAndUnknownGameTypeLeavesIt() throws Exception {
        // The room is opened with 7 as its second argument; the other room tests use 6.
        HallPart.Room seven = hall.open(server.addPlayer("owner", "pw", "东家").userNo, 7);
        com.xiaomi.mipush.sdk.MiPushMessage push = new com.xiaomi.mipush.sdk.MiPushMessage();
        java.util.Map<String, String> extra = new java.util.HashMap<>();
        // The push carries the room number in r, the password in p and "1" in i, and reaches the
        // hall as intent extras.
        extra.put("r", String.valueOf(seven.no));
        extra.put("p", seven.password);
        extra.put("i", "1");
        push.setExtra(extra);
        enterHall(push.toBundle());
        AntTeamActivity room = openedRoom();
        assertEquals(me.userNo, seven.seats[1]);
        // The room screen finishes itself even though the server has seated the player.
        assertTrue(room.isFinishing());
    }

    @Test
    public void kickReturnsToLogin() throws Exception {
        enterHall();
        // The kick message sent by the server should come back as the toast text.
        hall.kick(me.userNo, "您的账号在别处登录");
        waitFor(activity::isFinishing);
        assertEquals("您的账号在别处登录", ShadowToast.getTextOfLatestToast());
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lostConnectionIsRetriedAndPastLimitReturnsToLogin() throws Exception {
        enterHall();
        // Closing the client's connection should make the hall reconnect: two #-105# frames, the
        // first and the retry, and the client registered again.
        server.socket.client(me.userNo).close();
        waitFor(() -> server.socket.received.stream().filter(f -> f.startsWith("#-105#")).count() == 2
                && server.socket.client(me.userNo) != null);
        // With the server gone the retries fail, and past their limit the hall closes and opens
        // login.
        server.stop();
        waitFor(activity::isFinishing);
        assertEquals(AntiqueLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pingIsEchoedAndNotHandedToScreens() throws Exception {
        enterHall();
        // A list that can be added to from any thread, since the test does not fix which thread
        // the bus subscriber runs on.
        java.util.List<Integer> handed = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.zalterix.antique.bus.RxBus.getInstance().observe(com.zalterix.antique.model.AntiqueSocketGetInfoBean.class)
                .subscribe(bean -> handed.add(bean.getOrder()));
        // The -9999 frame must come back as #-9999# and must not reach the bus. The -500 frame
        // with an al text must reach the bus and show that text as a toast.
        server.socket.client(me.userNo).send(GameSocket.message(-9999));
        server.socket.client(me.userNo).send(GameSocket.message(-500, "al", "服务器维护"));
        waitFor(() -> sent("#-9999#") && "服务器维护".equals(ShadowToast.getTextOfLatestToast()));
        // Only -500 reached the bus.
        assertEquals(java.util.Collections.singletonList(-500), handed);
    }

    @Test
    public void eachHallButtonStartsItsScreen() throws Exception {
        enterHall();
        View[] buttons = {hallView.playerHeadIcon, hallView.friendsBtn, hallView.recordBtn, hallView.bagShopBtn,
                hallView.rankBtn, hallView.showVideo, hallView.getMoreIcon2, hallView.noticeBtn, hallView.activityBtn,
                hallView.getMoreIcon1, hallView.luckyBoxBtn};
        Class<?>[] screens = {AntiquePlayerInfoActivity.class, AntiqueFriendActivity.class,
                AntiquePlayerInfoRecordActivity.class, AntBagShopActivity.class, AntRankActivity.class,
                AntShowVideoActivity.class, AntBagShopActivity.class, WebActivity.class, WebActivity.class,
                WebActivity.class, AntiqueLuckyBoxActivity.class};
        // webTypes is used only for the WebActivity entries, in their order: noticeBtn "1",
        // activityBtn "3", getMoreIcon1 "2".
        String[] webTypes = {"1", "3", "2"};
        for (int i = 0, web = 0; i < buttons.length; i++) {
            // performClick is called directly, without click()'s one-second wait, and a plain idle
            // runs the posted work.
            buttons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == WebActivity.class) {
                assertEquals(webTypes[web++], started.getStringExtra("type"));
            }
        }
        // A second tap on friendsBtn goes through click(), so the debounce gap is kept before the
        // selfUserNo extra is checked.
        assertEquals(String.valueOf(me.userNo), nextStartedOf(hallView.friendsBtn).getStringExtra("selfUserNo"));
    }

    @Test
    public void friendsMessageShowsTheUnreadBadgeAndTheChatClearsIt() throws Exception {
        GameServer.Player friend = server.addPlayer("friend", "pw", "阿戊");
        me.friends.add(friend.userNo);
        friend.friends.add(me.userNo);
        enterHall();
        // The friend writes from another phone.
        io.rong.imlib.RongIMClient phone = new io.rong.imlib.RongIMClient();
        phone.setCurrentUserInfo(new io.rong.imlib.model.UserInfo("" + friend.userNo, "阿戊", null));
        phone.sendMessage("" + me.userNo, "来一局？");
        click(hallView.friendsBtn);
        org.robolectric.android.controller.ActivityController<AntiqueFriendActivity> friends = Robolectric.buildActivity(AntiqueFriendActivity.class, nextStarted()).setup();
        android.support.v7.widget.RecyclerView list = friends.get().findViewById(com.zalterix.antique.R.id.myfriend_rv);
        waitFor(() -> list.getChildCount() == 1);
        View badge = list.getChildAt(0).findViewById(com.zalterix.antique.R.id.item_friend_my_friend_new_msg);
        // The unread message shows as a visible badge on the friend's row.
        assertEquals(View.VISIBLE, badge.getVisibility());
        list.getChildAt(0).findViewById(com.zalterix.antique.R.id.item_friend_my_friend_chat).performClick();
        Intent chat = nextStarted();
        // Tapping chat opens the private chat whose target id is the friend's number.
        assertEquals(io.rong.imkit.PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + friend.userNo, chat.getStringExtra(io.rong.imkit.PrivateChatActivity.EXTRA_TARGET_ID));
        // Coming back from the chat, the screen goes through pause, stop, restart, start and
        // resume.
        friends.pause().stop().restart().start().resume();
        waitFor(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(com.zalterix.antique.R.id.item_friend_my_friend_new_msg).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void propsBarShowsThePricesTheHallStored() throws Exception {
        enterHall();
        // The hall stores the prop prices in preferences; the play screen reads them there.
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", 0).getString("propsOnePrice", "").isEmpty());
        // Back in a running game: the server's snapshot makes the hall open the play screen, whose props bar reads the stored prices.
        String[] seats = new String[6];
        for (int i = 0; i < 6; i++) {
            // Six seats with ids 1 to 6 and users userNo to userNo+5; for userNo 1 the ui values
            // run "1" to "6", and seat 0 is me.
            seats[i] = "{\"id\":" + (i + 1) + ",\"ui\":\"" + (me.userNo + i) + "\",\"nn\":\"掌柜" + i + "\",\"rl\":1}";
        }
        // A -209 frame with my, the seat list l and room rm, built as text and parsed by Gson into
        // a JsonObject before it is sent.
        server.socket.client(me.userNo).send(new Gson().fromJson("{\"o\":-209,\"my\":" + seats[0] + ",\"l\":[" + String.join(",", seats)
                + "],\"rm\":{\"no\":7,\"nu\":6}}", com.google.gson.JsonObject.class));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = nextStarted()) != null);
        AntiquePlayActivity play = Robolectric.buildActivity(AntiquePlayActivity.class, opened[0]).setup().get();
        com.zalterix.antique.databinding.ActivityAntiquePlayBinding bar = play.getPlayModel();
        // The four price labels are joined with spaces, in order: show vote, add time, active and
        // show chip.
        assertEquals("10 10 20 20", bar.showVoteCardPriceInfo.getText() + " " + bar.addTimeCardPriceInfo.getText() + " "
                + bar.activeCardPriceInfo.getText() + " " + bar.showChipCardPriceInfo.getText());
        // The play screen is finished so it does not stay open after the test.
        play.finish();
    }

    /**
     * Taps through click(), so the debounce gap is kept, and returns the next started intent.
     */
    private Intent nextStartedOf(View button) throws InterruptedException {
        click(button);
        return nextStarted();
    }
}
