/*
 * Robolectric tests for the login screen, which each test reaches as a user would. open() starts
 * the loading screen, taps skip, takes the login intent that screen started, and builds
 * AntiqueLoginActivity from it once the server name is filled in. A GameServer per test supplies
 * accounts, SMS codes, server lists, versions and resource packs; tests seed it through addPlayer
 * and its public fields, or wrap an endpoint with on(). Tests act through the latest popup window
 * and dialogs, then check mySharedPreferences, started intents, toasts, files in external storage
 * and the server's records.
 */
package com.zalterix.antique.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;
import com.zalterix.antique.R;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.viewmodel.NoviceGuideViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueLoginActivityTest {
    private GameServer server;
    /**
     * The Robolectric application, whose shadow records started activities, popup windows and
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        // All four permissions are granted before each test; the last test then denies camera and
        // microphone again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Set by open(), so a test can later pause, stop and destroy that login screen.
     */
    private ActivityController<AntiqueLoginActivity> loginScreen;

    /** The loading screen's skip opens the login screen, which shows the server it settled on. */
    private AntiqueLoginActivity open() throws Exception {
        ActivityController<AntiqueLoadingActivity> loading = Robolectric.buildActivity(AntiqueLoadingActivity.class).setup();
        View skip = loading.get().findViewById(R.id.loading_count_text);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        click(skip);
        loading.pause().stop().destroy(); // it finished
        // Built from the intent the loading screen actually started, so it carries whatever extras
        // that screen put in.
        loginScreen = Robolectric.buildActivity(AntiqueLoginActivity.class, started(AntiqueLoginActivity.class)).setup();
        AntiqueLoginActivity login = loginScreen.get();
        TextView serverText = login.findViewById(R.id.login_server_text);
        // A non-empty server name means the server list reply has been handled; each test starts
        // from that point.
        waitFor(() -> serverText.getText().length() > 0);
        return login;
    }

    /**
     * Drains started intents inside waitFor until one targets the given screen. Intents for other
     * screens are consumed and dropped on the way, and the method fails with "timed out" after 10
     * seconds.
     */
    private Intent started(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand the match out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The buttons take one tap a second. */
    private void nextTap() throws InterruptedException {
        Thread.sleep(1000);
    }

    /**
     * Drains every queued started intent and fails if any of them targets the screen; the queue is
     * left empty either way.
     */
    private void assertNotStarted(Class<?> screen) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()));
        }
    }

    private View popup(int id) {
        // Looks up the view in the most recently shown popup window, so the popup meant must be
        // the latest one.
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) popup(id)).setText(text);
    }

    private void click(View view) {
        // The idle only runs work already posted to the main looper; replies from network threads
        // still need waitFor.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The enter button; returns the account popup it opens. */
    private View enter(AntiqueLoginActivity login) {
        click(login.findViewById(R.id.login_btn_inter));
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private void passwordLogin(View accountPopup, String account, String password) {
        ((EditText) accountPopup.findViewById(R.id.phone_number)).setText(account);
        ((EditText) accountPopup.findViewById(R.id.password)).setText(password);
        click(accountPopup.findViewById(R.id.login_btn));
    }

    /**
     * Parses the "currentServer" JSON the activity stores. A missing value reads as "", for which
     * Gson returns null.
     */
    private ServerInfoBean.ServerBean kept(AntiqueLoginActivity login) {
        return new Gson().fromJson(login.mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
    }

    @Test
    public void passwordLoginKeepsServerAndStartsHall() throws Exception {
        // Logs in a seeded player. The kept server's port must equal the server socket's port, and
        // the player's cookie and userNo must be stored.
        GameServer.Player player = server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        passwordLogin(enter(login), "13800000001", "secret1");
        started(AntiqueGameHallActivity.class);
        assertEquals(String.valueOf(server.socket.port()), kept(login).getPort());
        assertEquals(player.cookie, login.mySharedPreferences.getString("cookie", ""));
        assertEquals(String.valueOf(player.userNo), login.mySharedPreferences.getString("userNo", ""));
    }

    /** A space typed (pasted with a style) into the password field is dropped, and only it: "secret 1" logs in as "secret1". */
    @Test
    public void passwordWithSpaceLosesOnlyTheSpaceAndLogsIn() throws Exception {
        server.addPlayer("13800000001", "secret1", "老张");
        View account = enter(open());
        ((EditText) account.findViewById(R.id.phone_number)).setText("13800000001");
        EditText password = account.findViewById(R.id.password);
        // Set as a single styled edit. The assertion reads the field straight back before any tap,
        // so the space is gone as soon as the field takes the text.
        password.setText(new SpannableStringBuilder().append("secret 1", new UnderlineSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
        assertEquals("secret1", password.getText().toString());
        click(account.findViewById(R.id.login_btn));
        started(AntiqueGameHallActivity.class);
    }

    @Test
    public void examineModeLoginOpensActivityPage() throws Exception {
        // With examine status 1 for the channel key, the examine button's popup logs in and opens
        // WebActivity with the extra type "3".
        server.examineByChannel.put("huawei", 1);
        server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        click(login.findViewById(R.id.login_btn_to_examine));
        type(R.id.login_account, "13800000001");
        type(R.id.login_password, "secret1");
        click(popup(R.id.login_btn_to_examine));
        assertEquals("3", started(WebActivity.class).getStringExtra("type"));
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() throws Exception {
        server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        passwordLogin(enter(login), "13800000001", "wrong1");
        // The toast only follows the server's reply, so this waits; the stored cookie must stay
        // empty.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNotStarted(AntiqueGameHallActivity.class);
        assertEquals("", login.mySharedPreferences.getString("cookie", ""));
    }

    /** The popup's get-code button, the captcha dialog's verify button; returns the SMS code the phone got. */
    private String smsCode(int phoneField, int getCode, String phone) throws Exception {
        type(phoneField, phone);
        click(popup(getCode));
        // Confirms the captcha dialog with its positive button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())); // the app has the reply
        // Read only after the toast, by which time the server has recorded the code for this
        // phone.
        return server.login.smsCodes.get(phone);
    }

    @Test
    public void registerWithAvatarThenLogInWithNewAccount() throws Exception {
        AntiqueLoginActivity login = open();
        click(enter(login).findViewById(R.id.quick_register_hint));
        type(R.id.phoneCode, smsCode(R.id.phone_number, R.id.register_get_code_btn, "13900000002"));
        type(R.id.password, "newpass");
        type(R.id.passwordAgain, "newpass");
        click(popup(R.id.register_next_btn));
        // After the phone step passes, the avatar and nickname layout is shown.
        waitFor(() -> popup(R.id.headicon_nickname_layout).getVisibility() == View.VISIBLE);
        // the avatar: album, the gallery's pick, the crop screen
        ResolveInfo gallery = new ResolveInfo();
        // Gives ACTION_PICK on external image content an activity to resolve to, so the album
        // choice can start it.
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), gallery);
        click(popup(R.id.register_set_headicon));
        // The album option in the chooser dialog has the id pay_selector_wechat.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_selector_wechat));
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 PNG is written to the cache directory as the picked picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity host = shadowOf(login);
        // Answers the pick request with the picture's file URI; the activity then asks for the
        // crop screen for a result.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropRequest = host.getNextStartedActivityForResult().intent;
        Uri cropped = cropRequest.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI); // the crop screen's part
        // Copies the picture to the output URI named in the crop request, since the crop activity
        // does not run here.
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        host.receiveResult(cropRequest, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        type(R.id.nickname_input, "小明");
        // This choice must reach the server as sex "2".
        click(popup(R.id.register_girl));
        click(popup(R.id.antique_register_btn));
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        GameServer.Player player = server.account("13900000002");
        assertEquals("小明", player.nickname);
        assertEquals("2", player.sex);
        // The one-second gap lets enter accept another tap; with the new account kept, it goes to
        // the hall without any further input.
        nextTap();
        click(login.findViewById(R.id.login_btn_inter));
        started(AntiqueGameHallActivity.class);
        assertEquals(player.cookie, login.mySharedPreferences.getString("cookie", ""));
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        GameServer.Player player = server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        View account = enter(login);
        click(account.findViewById(R.id.forget_password_hint));
        type(R.id.phoneCode, smsCode(R.id.phone_number, R.id.modify_psw_get_code_btn, "13800000001"));
        type(R.id.password, "fresh1");
        type(R.id.passwordAgain, "fresh1");
        click(popup(R.id.confirm_btn));
        waitFor(() -> "更改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the reset succeeds the popup is closed, and the earlier account popup view is then
        // reused to log in.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        passwordLogin(account, "13800000001", "fresh1");
        started(AntiqueGameHallActivity.class);
        // The server's record now holds the new password.
        assertEquals("fresh1", player.password);
    }

    @Test
    public void pickedServerIsShownAndKept() throws Exception {
        AntiqueLoginActivity login = open();
        click(login.findViewById(R.id.login_server_text));
        RecyclerView servers = (RecyclerView) popup(R.id.server_newer_rv);
        // The list fills in asynchronously, and the server offers two entries.
        waitFor(() -> servers.getChildCount() == 2);
        // Picking the second row shows its name and keeps id "2".
        click(servers.getChildAt(1).findViewById(R.id.item_antique_server_name));
        assertEquals("古玩二区", ((TextView) login.findViewById(R.id.login_server_text)).getText().toString());
        assertEquals("2", kept(login).getId());
        // A second login screen built from the same intent shows the kept server once its server
        // list is stored.
        AntiqueLoginActivity again = Robolectric.buildActivity(AntiqueLoginActivity.class, login.getIntent()).setup().get();
        waitFor(() -> again.mySharedPreferences.contains("serverList"));
        assertEquals("古玩二区", ((TextView) again.findViewById(R.id.login_server_text)).getText().toString());
    }

    @Test
    public void switchAccountClearsCredentialsAndOpensAccountPopup() throws Exception {
        GameServer.Player player = server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        passwordLogin(enter(login), "13800000001", "secret1");
        started(AntiqueGameHallActivity.class);
        // Switching account clears the saved password, cookie and userNo, and reopens the account
        // popup with an empty phone field.
        click(login.findViewById(R.id.exchange_account_btn));
        assertEquals("", login.mySharedPreferences.getString("loginPWD", ""));
        assertEquals("", login.mySharedPreferences.getString("cookie", ""));
        assertEquals("", login.mySharedPreferences.getString("userNo", ""));
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals("", ((EditText) popup(R.id.phone_number)).getText().toString());
    }

    @Test
    public void weChatNewUserGetsProfileStepThenGoesOnToHall() throws Exception {
        // Installing this package lets the app find the client, and setPlatformInfo supplies the
        // profile returned for the WEIXIN platform.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-openid-7");
        profile.put("iconurl", server.url() + "/files/wx.png");
        profile.put("name", "微信用户");
        UMShareAPI.get(app).setPlatformInfo(SHARE_MEDIA.WEIXIN, profile);
        AntiqueLoginActivity login = open();
        click(login.findViewById(R.id.wx_login_btn));
        // A new user gets the avatar and nickname step with the close button hidden, so the step
        // can't be dismissed.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && popup(R.id.headicon_nickname_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, popup(R.id.close_btn).getVisibility());
        type(R.id.nickname_input, "古董迷");
        // The profile icon from the server must be saved in external storage before the nickname
        // is sent.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), "antique/wx_headicon.jpg").length() > 0);
        click(popup(R.id.antique_register_btn));
        waitFor(() -> "昵称修改成功".equals(ShadowToast.getTextOfLatestToast()));
        nextTap();
        // A second login with the same profile goes to the hall; the server holds the new nickname
        // and the openid is stored.
        click(login.findViewById(R.id.wx_login_btn));
        started(AntiqueGameHallActivity.class);
        assertEquals("古董迷", server.players.get(Integer.parseInt(login.mySharedPreferences.getString("userNo", ""))).nickname);
        assertEquals("wx-openid-7", login.mySharedPreferences.getString("weixinOpenId", ""));
    }

    @Test
    public void newerVersionDownloadsApkWithProgressAndRefusesForeignSigner() throws Exception {
        // A newer version with a 65536-byte package: the update offer appears, and once it is
        // accepted, progress reaches 65536. The package then fails verification, no Antique.apk is
        // left, and the screen stays open.
        server.login.version = "1.60";
        server.login.apk = new byte[64 * 1024];
        AntiqueLoginActivity login = open();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请更新最新版本", shadowOf(offer).getMessage().toString());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.auto_progressbar);
        waitFor(() -> "安装包校验失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(64 * 1024, progress.getProgress());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Antique.apk").exists());
        assertFalse(login.isFinishing());
    }

    @Test
    public void failedApkDownloadClosesTheProgressAndSaysSo() throws Exception {
        server.login.version = "1.60";
        // Every request for the package throws inside the handler, so the download fails.
        server.on("Antique.apk", request -> {
            throw new IllegalStateException("the package is gone");
        });
        open();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // The progress dialog closes and the net_content string is shown as a toast.
        assertEquals(app.getString(R.string.net_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resourcePackArrivingAfterTheLoginScreenClosedIsStillSaved() throws Exception {
        File pack = new File(Environment.getExternalStorageDirectory(), "antique/late.webp");
        server.login.packs.put("late", "late pack".getBytes());
        // The pack comes slowly: the player logs in and the login screen closes before it arrives.
        CountDownLatch asked = new CountDownLatch(1);
        // asked signals that the pack request has arrived; held keeps its reply back until
        // released.
        CountDownLatch held = new CountDownLatch(1);
        GameServer.Endpoint resources = server.endpoint("getResource.php");
        // Wraps the resource list endpoint. Once the list reply is built, it installs a late.webp
        // handler that counts down asked and blocks on held, leaving the pack download in flight.
        server.on("getResource.php", request -> {
            Object list = resources.answer(request);
            GameServer.Endpoint late = server.endpoint("late.webp");
            server.on("late.webp", file -> {
                asked.countDown();
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return late.answer(file);
            });
            return list;
        });
        open();
        waitFor(() -> asked.getCount() == 0);
        // The login screen is destroyed only once the pack request is known to be held.
        loginScreen.pause().stop().destroy(); // logged in: the hall took over
        // An error on the main thread's scheduler goes to the thread's handler, which ends the app.
        Thread main = Thread.currentThread();
        // Saved so the finally block can put it back for later tests.
        Thread.UncaughtExceptionHandler appEnds = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            held.countDown();
            // 9 bytes is the length of "late pack"; reaching it means the reply was written even
            // though the screen is gone.
            waitFor(() -> pack.length() == 9);
            // Extra real time and a looper idle let any main-thread follow-up run, so a crash
            // would be recorded before the check.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            main.setUncaughtExceptionHandler(appEnds);
        }
        // Comparing with an empty list puts any recorded exceptions into the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void resourcePacksFetchMissingAndChangedAndRemoveDeleted() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "antique");
        dir.mkdirs();
        // hall.webp starts as "old" (3 bytes) and the server offers a 12-byte "hall pack v2";
        // gone.webp is listed as deleted.
        Files.write(new File(dir, "hall.webp").toPath(), "old".getBytes());
        Files.write(new File(dir, "gone.webp").toPath(), "old".getBytes());
        server.login.packs.put("hall", "hall pack v2".getBytes());
        server.login.packs.put("role", "role pack".getBytes());
        server.login.deletedPacks.add("gone");
        AntiqueLoginActivity login = open();
        View progress = login.findViewById(R.id.downlod_progress);
        // The lengths 9 and 12 match "role pack" and "hall pack v2"; the progress view must then
        // hide.
        waitFor(() -> new File(dir, "role.webp").length() == 9 && new File(dir, "hall.webp").length() == 12);
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("hall pack v2", new String(Files.readAllBytes(new File(dir, "hall.webp").toPath())));
        assertFalse(new File(dir, "gone.webp").exists());
    }

    @Test
    public void firstStartOpensNoviceGuideWhichReturnsAndIsRemembered() throws Exception {
        server.login.noviceUrl = server.url() + "/files/novice.html";
        AntiqueLoginActivity login = open();
        // The first login screen starts the guide, which loads noviceUrl in a WebView nested two
        // levels inside outline_novice_web.
        NocviceActivity guide = Robolectric.buildActivity(NocviceActivity.class, started(NocviceActivity.class)).setup().get();
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) guide.findViewById(R.id.outline_novice_web)).getChildAt(0)).getChildAt(0);
        assertEquals(server.login.noviceUrl, shadowOf(page).getLastLoadedUrl());
        ((NoviceGuideViewModel) shadowOf(page).getJavascriptInterface("wx")).finishNovice();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        // Once the guide is done, app_first_load is true.
        assertTrue(login.mySharedPreferences.getBoolean("app_first_load", false));
        AtomicInteger infos = new AtomicInteger();
        GameServer.Endpoint info = server.endpoint("info.php");
        // Counts info.php requests, which marks when the second screen's start-up has reached the
        // server.
        server.on("info.php", request -> {
            infos.incrementAndGet();
            return info.answer(request);
        });
        Robolectric.buildActivity(AntiqueLoginActivity.class, login.getIntent()).setup();
        // After that request and a further simulated second, no guide may have been started.
        waitFor(() -> infos.get() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotStarted(NocviceActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedServerNoLongerListedGivesWayToFirstOpenOne() throws Exception {
        // Seeds a kept server with id 9, which the server list does not contain.
        app.getSharedPreferences("antiqueLocal", 0).edit().putString("currentServer", "{\"id\":\"9\",\"name\":\"旧区\"}").commit();
        GameServer.Endpoint list = server.endpoint("getServer.php");
        server.on("getServer.php", request -> {
            Map<String, Object> bean = (Map<String, Object>) list.answer(request);
            ((List<Map<String, Object>>) bean.get("server")).get(0).put("state", "3"); // full
            return bean;
        });
        AntiqueLoginActivity login = open();
        waitFor(() -> "2".equals(kept(login).getId()));
        assertEquals("古玩二区", ((TextView) login.findViewById(R.id.login_server_text)).getText().toString());
    }

    @Test
    public void registerRefusesBadInputAndWrongSmsCode() throws Exception {
        AntiqueLoginActivity login = open();
        View account = enter(login);
        click(account.findViewById(R.id.quick_register_hint));
        // A seven-digit phone number is refused locally with a toast, and so is going on before
        // verification.
        type(R.id.phone_number, "1390000");
        click(popup(R.id.register_get_code_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(popup(R.id.register_next_btn));
        assertEquals("请先完成手机验证码的验证", ShadowToast.getTextOfLatestToast());
        nextTap();
        // A code is requested, then each bad entry is refused in turn: "abc" is under 6
        // characters, then the second password differs.
        smsCode(R.id.phone_number, R.id.register_get_code_btn, "13900000002");
        type(R.id.phoneCode, "x");
        type(R.id.password, "abc");
        click(popup(R.id.register_next_btn));
        assertEquals("密码长度应不小于6位", ShadowToast.getTextOfLatestToast());
        type(R.id.password, "newpass");
        type(R.id.passwordAgain, "newpas");
        // The gap is needed because the button takes one tap a second.
        nextTap();
        click(popup(R.id.register_next_btn));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.passwordAgain, "newpass");
        nextTap();
        click(popup(R.id.register_next_btn));
        // The wrong code reaches the server, which refuses it; no account is created and the phone
        // check step stays visible.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.account("13900000002"));
        assertEquals(View.VISIBLE, popup(R.id.phone_check_layout).getVisibility());
        click(popup(R.id.close_btn)); // a new opening starts unverified
        nextTap();
        // Reopened after close, the register popup again asks for verification first.
        click(account.findViewById(R.id.quick_register_hint));
        click(popup(R.id.register_next_btn));
        assertEquals("请先完成手机验证码的验证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterWithoutCameraAndMicrophoneOnlyAsksForThem() throws Exception {
        // Camera and microphone are denied after setup granted them; tapping enter shows a toast
        // and opens no popup.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AntiqueLoginActivity login = open();
        click(login.findViewById(R.id.login_btn_inter));
        assertEquals("请开启相机，麦克风等必要权限！退出后再进行游戏", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getLatestPopupWindow());
    }
}
