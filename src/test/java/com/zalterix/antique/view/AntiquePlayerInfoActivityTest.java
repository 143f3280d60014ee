/*
 * Tests the player profile screen and the screens it opens: records, role records, achievements,
 * interactions, frames, avatar upload, settings, and watching a friend's match, all against a
 * local GameServer. startServer creates two players and records three games through ProfilePart,
 * with the own player among the winners in two of them. It also adds an achievement and writes the
 * signed-in user, cookie and socket server into the app's shared preferences, so screens act as
 * that user. The static helpers follow, list, row and waitFor are also used by the match test.
 * Pages are opened in two ways: the own page with the hall's info bundle, another player's page
 * with only a userNo.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.ProfilePart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiquePlayerInfoActivityTest {
    GameServer server;
    GameServer.Player me;
    GameServer.Player other;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = server.addPlayer("wang", "pw", "王五");
        // Cookie, level and diamonds are set in the server's model, so the page's level and
        // diamond texts have known values ("3级", "42").
        me.cookie = "ck1";
        me.level = 3;
        me.diamond = 42;
        other = server.addPlayer("zhao", "pw", "赵六");
        Map<Integer, Integer> roles = new HashMap<>();
        roles.put(me.userNo, 1);
        roles.put(other.userNo, 3);
        // Every game uses the same role map, and the last argument is the winners set. The own
        // player wins the first and third games and loses the second, which gives 2 wins out of 3
        // and "66.67%".
        ProfilePart.play(server, roles, Collections.singleton(me.userNo));
        ProfilePart.play(server, roles, Collections.singleton(other.userNo));
        ProfilePart.play(server, roles, Collections.singleton(me.userNo));
        ProfilePart.Achievement first = new ProfilePart.Achievement();
        first.name = "first_win";
        first.progress = 1;
        first.getTime = "2026-01-01 20:30:00";
        me.profile.achievements.add(first);
        // The currentServer entry points the socket at localhost on the fake socket's port, so a
        // socket connection made by the app reaches this server.
        String serverJson = "{\"id\":\"1\",\"type\":\"1\",\"ip\":\"127.0.0.1\",\"port\":\"" + server.socket.port() + "\"}";
        // commit() writes synchronously, so the values are stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + me.userNo).putString("cookie", me.cookie)
                .putString("nickName", me.nickname).putString("currentServer", serverJson).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Delegates to the loading test's polling helper so every test in this class waits the same
     * way.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AntiqueLoadingActivityTest.waitFor(condition);
    }

    /** The hall's avatar: extras userNo and playInfo, the hall's own getNewUserInfo answer. */
    AntiquePlayerInfoActivity openOwnPage() {
        Map<String, String> request = new HashMap<>();
        request.put("userNo", "" + me.userNo);
        request.put("selfUserNo", "" + me.userNo);
        Gson gson = new Gson();
        // Asks the server's getNewUserInfo.php endpoint directly, serialises the answer with Gson
        // and reads it back as a NewUserInfoBean. Its dict becomes the playInfo parcelable.
        NewUserInfoBean info = gson.fromJson(gson.toJson(server.endpoint("getNewUserInfo.php").answer(request)), NewUserInfoBean.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("playInfo", info.getDict());
        bundle.putString("userNo", "" + me.userNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiquePlayerInfoActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(AntiquePlayerInfoActivity.class, intent).setup().get();
    }

    @Test
    public void ownPageShowsProfileRecordsAndAchievements() throws Exception {
        AntiquePlayerInfoActivity page = openOwnPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", ((TextView) page.findViewById(R.id.player_info_nickname)).getText().toString());
        assertEquals("3级", ((TextView) page.findViewById(R.id.player_info_level)).getText().toString());
        assertEquals("ID: " + me.userNo, ((TextView) page.findViewById(R.id.player_info_id)).getText().toString());
        assertEquals("42", ((TextView) page.findViewById(R.id.player_info_diamond_amount)).getText().toString());
        assertEquals("2胜/1负 胜率66.67%", ((TextView) page.findViewById(R.id.player_info_record_tv)).getText().toString());
        android.support.v7.widget.RecyclerView records = page.findViewById(R.id.player_info_record_rv);
        assertEquals(3, records.getAdapter().getItemCount());
    }

    /** Clicks a view of the page and builds the screen it starts. */
    static <T extends android.app.Activity> T follow(android.view.View button, Class<T> screen) {
        // The looper is idled so the click's posted work runs. The next started intent is then
        // compared with the expected screen, and that screen is built from it.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static android.support.v7.widget.RecyclerView list(android.app.Activity screen, int id) {
        // Passing null picks the overload that measures and lays out the list found by id.
        return list(null, (android.support.v7.widget.RecyclerView) screen.findViewById(id));
    }

    /**
     * The Object parameter is not used. The list is measured at 1000 px wide with unbounded height
     * and laid out to its measured size, so its adapter and children can be read without a real
     * window.
     */
    static android.support.v7.widget.RecyclerView list(Object none, android.support.v7.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    /** The hall has connected and authenticated the game socket before its avatar opens the page. */
    void hallConnects() throws Exception {
        // Connects the socket service and waits until the fake socket has a client for this
        // player.
        com.zalterix.antique.service.AntiqueSocketService.getInstance().connect();
        waitFor(() -> server.socket.client(me.userNo) != null);
    }

    /** The row the list shows at a position. */
    @SuppressWarnings("unchecked")
    static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for the position instead of looking up a laid-out
        // one, so this also works for lists that are not attached or scrolled. Clicks on the
        // returned view run the listeners the adapter bound.
        android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The friend list opens another player's page with the extra userNo only. */
    AntiquePlayerInfoActivity openPageOf(GameServer.Player player) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiquePlayerInfoActivity.class).putExtra("userNo", "" + player.userNo);
        AntiquePlayerInfoActivity page = Robolectric.buildActivity(AntiquePlayerInfoActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.player_info_nickname);
        // The page is treated as loaded once the nickname has any text.
        waitFor(() -> name.getText().length() > 0);
        return page;
    }

    @Test
    public void otherPlayersPageAddsAndDeletesFriend() throws Exception {
        // The left button first sends a friend request, which shows up in the other player's
        // friendRequests. Once both players list each other, the same button deletes the
        // friendship on both sides.
        openPageOf(other).findViewById(R.id.player_info_left_btn).performClick();
        waitFor(() -> other.friendRequests.contains(me.userNo));
        me.friends.add(other.userNo);
        other.friends.add(me.userNo);
        openPageOf(other).findViewById(R.id.player_info_left_btn).performClick();
        waitFor(() -> "成功删除好友！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!me.friends.contains(other.userNo) && !other.friends.contains(me.userNo));
        io.rong.imlib.RongIMClient.BlacklistStatus[] status = new io.rong.imlib.RongIMClient.BlacklistStatus[1];
        // The blacklist status comes back through a callback into a one-element array. It is read
        // right after the call returns, so the test relies on onSuccess having already run.
        io.rong.imlib.RongIMClient.getInstance().getBlacklistStatus("" + other.userNo, new io.rong.imlib.RongIMClient.ResultCallback<io.rong.imlib.RongIMClient.BlacklistStatus>() {
            public void onSuccess(io.rong.imlib.RongIMClient.BlacklistStatus s) { status[0] = s; }
            public void onError(io.rong.imlib.RongIMClient.ErrorCode e) { }
        });
        assertEquals(io.rong.imlib.RongIMClient.BlacklistStatus.IN_BLACK_LIST, status[0]);
    }

    @Test
    public void friendsRunningMatchIsWatchedFromTheirPageWithTheSpectatorCountAndLeftForTheHall() throws Exception {
        // A real hall screen is set up and awaited until its socket client reaches the server,
        // before the friend's match is started.
        org.robolectric.android.controller.ActivityController<AntiqueGameHallActivity> hall = Robolectric.buildActivity(AntiqueGameHallActivity.class).setup();
        waitFor(() -> server.socket.client(me.userNo) != null);
        me.friends.add(other.userNo);
        other.friends.add(me.userNo);
        // The friend starts the match of their room (their -202).
        com.zalterix.antique.server.PlayPart.start(server, com.zalterix.antique.server.HallPart.of(server).open(other.userNo, 6));
        // The right button on a friend who is in a match leads to the play screen. The intent is
        // polled until one for AntiquePlayActivity appears.
        openPageOf(other).findViewById(R.id.player_info_right_btn).performClick();
        Intent[] play = new Intent[1];
        waitFor(() -> (play[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && play[0].getComponent().getClassName().equals(AntiquePlayActivity.class.getName()));
        org.robolectric.android.controller.ActivityController<AntiquePlayActivity> watching = Robolectric.buildActivity(AntiquePlayActivity.class, play[0]).setup();
        watching.windowFocusChanged(true);
        // Three seconds of looper time let the watch overlay popup appear. Its binding's num text
        // is expected to reach a spectator count of 1, with the player's gamestate at 4 on the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.widget.PopupWindow overlay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.zalterix.antique.databinding.AntiqueWatchPlayBinding watch = android.databinding.DataBindingUtil.getBinding(overlay.getContentView());
        assertTrue(overlay.isShowing());
        waitFor(() -> watch.num.getText().toString().equals("当前观战人数: 1"));
        assertEquals(4, me.gamestate);
        watch.returnButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The return button opens a dialog, and its iv_nagtive button leaves. That starts the
        // hall, finishes the play screen, and the server puts gamestate back to 1.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_nagtive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AntiqueGameHallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(watching.get().isFinishing());
        waitFor(() -> me.gamestate == 1);
        // The hall controller was built in this test, so it is destroyed here.
        hall.destroy();
    }

    /** The own avatar opens the picture popup; returns its content. */
    static android.view.View avatarPopup(AntiquePlayerInfoActivity page) {
        page.findViewById(R.id.player_info_headicon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void frameIsChosenFromTheLoadedFramesAndKept() throws Exception {
        // Two frames are owned and the list is expected to show three rows, so row 2 is the last
        // one. Choosing it sets frameId to 12 on the server, and the page stores the player's
        // frame URL under current_frame_imageurl.
        me.profile.frames.add(11);
        me.profile.frames.add(12);
        AntiquePlayerInfoActivity page = openOwnPage();
        avatarPopup(page).findViewById(R.id.select_frame_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View frames = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's list is measured on every poll so its adapter count can be read.
        waitFor(() -> list(null, frames.findViewById(R.id.frame_pop_recycler_view)).getAdapter().getItemCount() == 3);
        row(frames.findViewById(R.id.frame_pop_recycler_view), 2).performClick();
        frames.findViewById(R.id.frame_pop_confirm_btn).performClick();
        waitFor(() -> "更换头像框成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(12, me.profile.frameId);
        assertEquals(me.frame, page.mySharedPreferences.getString("current_frame_imageurl", ""));
    }

    /** The phone's gallery hands a picture, the crop screen crops it; returns the page, the upload pending. */
    AntiquePlayerInfoActivity pickAndCropAvatar() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted and a gallery activity is registered for ACTION_PICK on
        // images, so the page finds an app to pick from.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        // A real 400x300 PNG is written to the cache directory so the crop screen has a file to
        // load.
        java.io.File picture = new java.io.File(app.getCacheDir(), "photo.png");
        android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(picture));
        // A fresh process: FileProvider keeps the storage roots of the first test's host.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.FileProvider.class, "sCache", new HashMap<>());
        AntiquePlayerInfoActivity page = openOwnPage();
        avatarPopup(page).findViewById(R.id.from_album_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picking = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picking.intent.getAction());
        // The picked file's Uri is returned as RESULT_OK. The page answers by starting the crop
        // screen for a result.
        shadowOf(page).receiveResult(picking.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult cropping = shadowOf(page).getNextStartedActivityForResult();
        com.yalantis.ucrop.UCrop2Activity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCrop2Activity.class, cropping.intent).setup().get();
        // The toolbar is the first child of the content root's first child. Its third child is
        // clicked to finish the crop, and the crop screen's result code and intent are then handed
        // back to the page, which starts the upload.
        android.view.ViewGroup toolbar = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        toolbar.getChildAt(2).performClick();
        shadowOf(page).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals("正在上传头像", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return page;
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        pickAndCropAvatar();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The upload is done once the server's avatar URL starts with the server URL and the IM
        // client's user info for the player has that same portrait Uri.
        waitFor(() -> me.avatar.startsWith(server.url()) && io.rong.imlib.RongIMClient.getInstance().getUserInfo("" + me.userNo) != null
                && me.avatar.equals(io.rong.imlib.RongIMClient.getInstance().getUserInfo("" + me.userNo).getPortraitUri().toString()));
    }

    @Test
    public void pendingUploadLocksThePageAndRejectedUploadSaysSo() throws Exception {
        AntiquePlayerInfoActivity page = pickAndCropAvatar();
        // The server's cookie no longer matches the "ck1" stored in the app, so the pending upload
        // is expected to be refused.
        me.cookie = "signed-in-elsewhere";
        // While the upload is pending, close only shows a toast and leaves the page open.
        page.findViewById(R.id.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在上传头像...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> "更新头像失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The refused upload leaves the server's avatar empty.
        assertEquals("", me.avatar);
        Thread.sleep(1000); // the close button takes one tap a second
        page.findViewById(R.id.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the failure and the one-second tap guard, a second close finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void winRateCoversNoWinsAndNoLosses() throws Exception {
        // Removing the games the player won leaves one loss: 0 of 1 shows "0.00%" with two
        // decimals. The single win set up below shows "100%" with none, and 2 of 3 in the first
        // test shows "66.67%".
        me.profile.games.removeIf(game -> game.winners.contains(me.userNo));
        assertEquals("0胜/1负 胜率0.00%", ((TextView) openOwnPage().findViewById(R.id.player_info_record_tv)).getText().toString());
        me.profile.games.clear();
        // One game with the player in role 2 and also in the winners set.
        ProfilePart.play(server, Collections.singletonMap(me.userNo, 2), Collections.singleton(me.userNo));
        assertEquals("1胜/0负 胜率100%", ((TextView) openOwnPage().findViewById(R.id.player_info_record_tv)).getText().toString());
    }

    @Test
    public void anotherPlayersPageHidesOwnControlsAndWatchesOnlyInTheSameArea() throws Exception {
        hallConnects();
        me.friends.add(other.userNo);
        other.friends.add(me.userNo);
        // The friend is set to gamestate 3, room 7 and area 2. The page must hide the diamond row,
        // clicking the avatar or the right button must open no popup, and no frame starting
        // "#-901#" may reach the server.
        other.gamestate = 3;
        other.roomNo = 7;
        other.area = 2;
        AntiquePlayerInfoActivity page = openPageOf(other);
        assertEquals(android.view.View.GONE, page.findViewById(R.id.player_info_diamond_layout).getVisibility());
        page.findViewById(R.id.player_info_headicon).performClick();
        page.findViewById(R.id.player_info_right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null);
        assertTrue(server.socket.received.stream().noneMatch(frame -> frame.startsWith("#-901#")));
    }

    @Test
    public void settingsSwitchesAreKeptAndExitReturnsToLogin() throws Exception {
        hallConnects();
        AntiquePlayerInfoActivity page = openOwnPage();
        page.findViewById(R.id.player_info_right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each of the five switches is clicked once. The defaults passed to the getters below are
        // the opposite of the expected values, so an assert fails unless the switch actually wrote
        // its key.
        int[] switches = {R.id.antique_system_setting_game_music_switch, R.id.antique_system_setting_game_sound_switch,
                R.id.antique_system_setting_hide_role_switch, R.id.antique_system_setting_video_switch, R.id.antique_system_setting_voice_switch};
        for (int id : switches) {
            popup.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.content.SharedPreferences prefs = page.mySharedPreferences;
        assertEquals("off", prefs.getString("musicBgSwitch", ""));
        assertEquals("off", prefs.getString("operationSoundSwitch", ""));
        assertTrue(prefs.getBoolean("cardOff", false));
        assertTrue(!prefs.getBoolean("videoFlag", true) && !prefs.getBoolean("chatFlag", true));
        // Exit finishes the page and starts the login screen.
        popup.findViewById(R.id.antique_exit_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(AntiqueLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameRecordsListAndOpenTheEndScreen() throws Exception {
        AntiquePlayerInfoRecordActivity records = follow(openOwnPage().findViewById(R.id.player_info_record_see_detail_btn), AntiquePlayerInfoRecordActivity.class);
        // The list holds the three games from setup, and the wins counter shows 2. Opening row 1
        // starts the end screen with type "1", unlike the "2" the match test gets from a room's
        // settle icon.
        waitFor(() -> list(records, R.id.game_record_rv).getAdapter().getItemCount() == 3);
        TextView wins = records.findViewById(R.id.success_times);
        waitFor(() -> wins.getText().length() > 0);
        assertEquals("2", wins.getText().toString());
        row(list(records, R.id.game_record_rv), 1).performClick();
        Intent[] end = new Intent[1];
        waitFor(() -> (end[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AntiqueEndViewActivity.class.getName(), end[0].getComponent().getClassName());
        assertEquals("1", end[0].getStringExtra("type"));
    }

    @Test
    public void roleRecordsListGamesPerRoleOrSayNone() throws Exception {
        AntiquePlayerInfoRecordActivity records = follow(openOwnPage().findViewById(R.id.player_info_record_see_detail_btn), AntiquePlayerInfoRecordActivity.class);
        // The role records screen shows the two wins. After the games are cleared, a second
        // instance built from the same intent shows its no-data layout.
        AntiqueRoleRecordActivity roles = follow(records.findViewById(R.id.total_see_btn), AntiqueRoleRecordActivity.class);
        waitFor(() -> ((TextView) roles.findViewById(R.id.win_xy)).getText().length() > 0);
        assertEquals("2", ((TextView) roles.findViewById(R.id.win_xy)).getText().toString());
        me.profile.games.clear();
        AntiqueRoleRecordActivity none = Robolectric.buildActivity(AntiqueRoleRecordActivity.class, roles.getIntent()).setup().get();
        waitFor(() -> none.findViewById(R.id.role_record_nodata_layout).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void achievementsListWithProgressAndEarnedOneOpensDetail() throws Exception {
        ProfilePart.Achievement timed = new ProfilePart.Achievement();
        timed.name = "night_owl";
        timed.type = 1;
        timed.progress = 1;
        timed.getTime = "2026-01-03 01:00:00";
        // Three achievements exist after these are added: first_win from setup, night_owl with
        // type 1, and ten_wins at 2 of 10. The page is expected to show "1/2" and two grid rows,
        // and one row after antique_achievement_super is clicked. Row 0 then opens a dialog.
        ProfilePart.Achievement open = new ProfilePart.Achievement();
        open.name = "ten_wins";
        open.progress = 2;
        open.total = 10;
        me.profile.achievements.add(timed);
        me.profile.achievements.add(open);
        AntAchievementActivity achievements = follow(openOwnPage().findViewById(R.id.player_info_achievement_see_detail_btn), AntAchievementActivity.class);
        TextView progress = achievements.findViewById(R.id.dialog_achievement_tvProgress);
        waitFor(() -> progress.getText().length() > 0);
        assertEquals("1/2", progress.getText().toString());
        android.support.v7.widget.RecyclerView grid = list(achievements, R.id.dialog_achievement_recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        achievements.findViewById(R.id.antique_achievement_super).performClick();
        assertEquals(1, list(achievements, R.id.dialog_achievement_recyclerView).getAdapter().getItemCount());
        row(grid, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interactionsListTheGiftsReceived() throws Exception {
        // Two gifts from the other player, with 20 and 5 as the last argument, give two
        // interaction rows and a value of 25.
        ProfilePart.give(server, other, me, 7, 20);
        ProfilePart.give(server, other, me, 8, 5);
        AntiqueInteractActivity gifts = follow(openOwnPage().findViewById(R.id.player_info_interact_see_detail_btn), AntiqueInteractActivity.class);
        waitFor(() -> list(gifts, R.id.interact_rv).getAdapter().getItemCount() == 2);
        assertEquals("25", ((TextView) gifts.findViewById(R.id.interact_value_tv)).getText().toString());
    }
}
