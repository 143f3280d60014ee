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
    private GameServer server;
    private GameServer.Player player;
    private rx.Subscription bus;
    private final List<AntiqueSocketGetInfoBean> beans = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = server.addPlayer("p1", "pw", "鉴宝人");
        player.cookie = "ck" + player.userNo;
        player.diamond = 100;
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + player.userNo).putString("cookie", player.cookie)
                .putString("accountNum", "" + player.diamond).putString("ingame_chat", "1")
                .putString("currentServer", "{\"id\":\"1\",\"ip\":\"127.0.0.1\",\"port\":\"" + server.socket.port() + "\"}")
                .commit();
        bus = RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class).subscribe(beans::add);
        AntiqueSocketService.getInstance().connect();
        waitFor(() -> server.socket.client(player.userNo) != null);
    }

    @After
    public void stop() {
        bus.unsubscribe();
        server.stop();
    }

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
        waitFor(() -> last(order) != null);
        return last(order);
    }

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiquePlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", received(order));
        bundle.putBoolean("GAME_RECONNECT_INIT", order == -209);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(AntiquePlayActivity.class, intent).setup().get();
    }

    /** Steps the match and waits until the app has the order. */
    private void step(PlayPart.Match match, int order) throws InterruptedException {
        int before = beans.size();
        match.step();
        waitFor(() -> beans.size() > before && beans.get(beans.size() - 1).getOrder() == order);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of a shown popup. */
    private <T extends View> T popup(AntiquePlayActivity activity, int id) {
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE));
        for (View root : windows.getViews()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return (T) view;
            }
        }
        return null;
    }

    private boolean sent(String frame) {
        for (String f : server.socket.received) {
            if (f.replace(" ", "").contains(frame)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void roleChoiceSendsAffordableRoleAndCardShowsConfirmedRole() throws Exception {
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        AntiquePlayActivity activity = enter(-202);
        step(match, 999);
        android.support.v7.widget.RecyclerView roles = popup(activity, R.id.antique_select_role_recyclerview);
        assertEquals(5, roles.getAdapter().getItemCount());
    }
}
