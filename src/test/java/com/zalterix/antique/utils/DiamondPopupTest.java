/*
 * Plays a match on a local GameServer up to the signed-in player's own speech. It checks that the
 * in-game add-time button, on a short balance, leads through a pay dialog to the diamond packs,
 * and that paying for a pack is refused with no diamonds added. Setup writes the login prefs and
 * collects every AntiqueSocketGetInfoBean posted on RxBus into a list. It drives the singleton
 * socket service by hand, onCreate and then connect, until the server sees the client. Teardown
 * finishes the activities, drops the bus subscription and stops the server.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.PlayPart;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.view.AntiquePlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondPopupTest {
    private GameServer server;
    private GameServer.Player player;
    /**
     * Kept so teardown can unsubscribe; otherwise the callback would keep appending to a list from
     * a finished test.
     */
    private rx.Subscription bus;
    /**
     * Copy-on-write, so the test thread can read the size and the last element while the bus
     * callback appends.
     */
    private final List<AntiqueSocketGetInfoBean> beans = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = server.addPlayer("p1", "pw", "鉴宝人");
        // The cookie is built from the user number, and the same value goes into the prefs.
        player.cookie = "ck" + player.userNo;
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + player.userNo).putString("cookie", player.cookie).putString("accountNum", "0")
                .putString("currentServer", "{\"id\":\"1\",\"ip\":\"127.0.0.1\",\"port\":\"" + server.socket.port() + "\"}")
                .commit();
        // Subscribes before the service connects, so no bean sent right after the connection is
        // missed.
        bus = RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class).subscribe(beans::add);
        AntiqueSocketService.getInstance().onCreate();
        AntiqueSocketService.getInstance().connect();
        // Setup returns only once the server has a socket client registered under this player's
        // user number.
        waitFor(() -> server.socket.client(player.userNo) != null);
    }

    @After
    public void stop() {
        AntiqueSocketService.getInstance().finishActivities();
        bus.unsubscribe();
        server.stop();
    }

    /**
     * Checks the condition first. Each failing round asserts the 10 second wall-clock limit,
     * advances the main looper by 50 ms, then sleeps 20 ms so the socket and server threads can
     * move.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The play screen as the hall opens it on -202, moved on to the player's own speech. */
    private AntiquePlayActivity speaking() throws InterruptedException {
        // Starts a match for this player on the fake server and waits until the newest bean on the
        // bus has order -202.
        PlayPart.Match match = PlayPart.start(server, player, 2, 1);
        waitFor(() -> !beans.isEmpty() && beans.get(beans.size() - 1).getOrder() == -202);
        Bundle bundle = new Bundle();
        // That newest bean is passed under the key "bean", the extra the play screen is built
        // from.
        bundle.putParcelable("bean", beans.get(beans.size() - 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiquePlayActivity.class).putExtras(bundle);
        AntiquePlayActivity activity = Robolectric.buildActivity(AntiquePlayActivity.class, intent).setup().get();
        // Steps the match one move at a time, waiting after each step for at least one new bean.
        // It stops as soon as the newest bean has order 3001. After 80 steps it stops anyway and
        // returns the screen.
        for (int i = 0; i < 80 && beans.get(beans.size() - 1).getOrder() != 3001; i++) {
            int before = beans.size();
            match.step();
            waitFor(() -> beans.size() > before);
        }
        // Lets the play screen handle the last bean before the caller taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void shortBalanceInGameOpensThePacksAndTheirPaymentAnswersUnpaid() throws Exception {
        AntiquePlayActivity activity = speaking();
        activity.getPlayModel().addTimeCard.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShopPayDialog && ShadowDialog.getLatestDialog().isShowing());
        // The pay dialog's negative button is the path to the diamond packs.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_nagtive).performClick();
        // The packs are not in a dialog, so the window manager's root views are searched. The last
        // one that is shown and holds recy_diamond wins.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE));
        RecyclerView packs = null;
        for (View root : windows.getViews()) {
            if (root.findViewById(R.id.recy_diamond) != null && root.isShown()) {
                packs = root.findViewById(R.id.recy_diamond);
            }
        }
        // An effectively final copy, so the lambda below can capture it.
        RecyclerView list = packs;
        // Waits for all three packs and a bound holder for the first of them.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.iv_alipay).performClick();
        // The first tap on the alipay button is in the confirm dialog. It opens a method selector,
        // whose own alipay button is the second tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_alipay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The player started with no diamonds and still has none.
        assertEquals(0, player.diamond);
    }
}
