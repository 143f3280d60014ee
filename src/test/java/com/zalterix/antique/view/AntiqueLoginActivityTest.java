package com.zalterix.antique.view;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.model.ServerInfoBean;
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
import org.robolectric.shadows.ShadowToast;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueLoginActivityTest {
    private GameServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The loading screen's skip opens the login screen, which shows the server it settled on. */
    private AntiqueLoginActivity open() throws Exception {
        AntiqueLoadingActivity loading = Robolectric.buildActivity(AntiqueLoadingActivity.class).setup().get();
        View skip = loading.findViewById(R.id.loading_count_text);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        AntiqueLoginActivity login = Robolectric.buildActivity(AntiqueLoginActivity.class, started(AntiqueLoginActivity.class)).setup().get();
        TextView serverText = login.findViewById(R.id.login_server_text);
        waitFor(() -> serverText.getText().length() > 0);
        return login;
    }

    private Intent started(Class<?> screen) throws InterruptedException {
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

    private View popup(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) popup(id)).setText(text);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void passwordLogin(AntiqueLoginActivity login, String account, String password) {
        click(login.findViewById(R.id.login_btn_inter));
        type(R.id.phone_number, account);
        type(R.id.password, password);
        click(popup(R.id.login_btn));
    }

    private ServerInfoBean.ServerBean kept(AntiqueLoginActivity login) {
        return new Gson().fromJson(login.mySharedPreferences.getString("currentServer", ""), ServerInfoBean.ServerBean.class);
    }

    @Test
    public void passwordLoginKeepsServerAndStartsHall() throws Exception {
        GameServer.Player player = server.addPlayer("13800000001", "secret1", "老张");
        AntiqueLoginActivity login = open();
        passwordLogin(login, "13800000001", "secret1");
        started(AntiqueGameHallActivity.class);
        assertEquals(String.valueOf(server.socket.port()), kept(login).getPort());
        assertEquals(player.cookie, login.mySharedPreferences.getString("cookie", ""));
        assertEquals(String.valueOf(player.userNo), login.mySharedPreferences.getString("userNo", ""));
    }

    @Test
    public void examineModeLoginOpensActivityPage() throws Exception {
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
        passwordLogin(login, "13800000001", "wrong1");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals("", login.mySharedPreferences.getString("cookie", ""));
    }
}
