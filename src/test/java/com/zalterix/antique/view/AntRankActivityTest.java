/*
 * Checks the rank screen against a local GameServer seeded with five players. Their score, charm,
 * diamonds and per-role wins follow a fixed pattern, and the fourth player is signed in. Each tab
 * shows its top three on a podium and the rest in recy_rank from rank four on. Rows are read by
 * creating and binding fresh view holders straight from the adapter, so the checks do not depend
 * on what is laid out. The identity tab needs a separate getRankProData.php answer. One test holds
 * that answer back with a latch to check the empty state shown before it arrives.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemAntRankBinding;
import com.zalterix.antique.databinding.ItemAntRankRoleBinding;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntRankActivityTest {
    private GameServer server;
    /**
     * Ordered by index, so players.get(i) is the player named "name" + i.
     */
    private final List<GameServer.Player> players = new ArrayList<>();
    private GameServer.Player me;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        // Five players; ability scores 500..100, charm the other way round, diamonds mixed.
        for (int i = 0; i < 5; i++) {
            GameServer.Player p = server.addPlayer("p" + i, "pw", "name" + i);
            p.score = 500 - 100 * i;
            p.charm = 10 * i;
            p.diamond = (i * 3) % 5;
            p.roleWins[1] = i;
            p.roleWins[3] = 5 - i;
            players.add(p);
        }
        // The player called name3 is signed in. On the ability tab they rank fourth, which puts
        // them in the first list row.
        me = players.get(3);
        loggedIn(server, me);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The prefs as login leaves them for this player. */
    static void loggedIn(GameServer server, GameServer.Player player) {
        // The cookie is derived from the user number and stored with the rest of the login prefs.
        player.cookie = "ck" + player.userNo;
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", String.valueOf(player.userNo)).putString("userName", player.loginName)
                .putString("nickName", player.nickname).putString("headicon", player.avatar)
                .putString("cookie", player.cookie)
                .putString("currentServer", "{\"id\":\"1\",\"name\":\"s1\",\"ip\":\"127.0.0.1\",\"port\":\""
                        + server.socket.port() + "\",\"state\":\"1\",\"flag\":\"1\",\"type\":\"1\"}")
                .commit();
    }

    private AntRankActivity open() {
        // The hall's rank button starts the screen with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntRankActivity.class);
        return Robolectric.buildActivity(AntRankActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's row at this position, as its adapter binds it. */
    static ItemAntRankBinding row(AntRankActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recy_rank);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return DataBindingUtil.getBinding(row.itemView);
    }

    /** The list rows (rank 4 on) as rank:name=value. */
    static List<String> rows(AntRankActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recy_rank);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ItemAntRankBinding row = row(activity, i);
            names.add(row.tvPlayerNo.getText() + ":" + row.tvRankName.getText() + "=" + row.tvRankValue.getText());
        }
        return names;
    }

    @Test
    public void opensOnAbilityWithPodiumAndListFromRankFour() throws Exception {
        AntRankActivity activity = open();
        waitFor(() -> "name0".equals(text(activity.getWindow().getDecorView(), R.id.tv_first_name)));
        assertEquals("500", text(activity.getWindow().getDecorView(), R.id.tv_first_show));
        assertEquals("name1", text(activity.getWindow().getDecorView(), R.id.tv_second_name));
        assertEquals("name2", text(activity.getWindow().getDecorView(), R.id.tv_third_name));
        // Five players minus three on the podium leaves two rows, ranks 4 and 5.
        waitFor(() -> rows(activity).size() == 2);
        assertEquals("[4:name3=200, 5:name4=100]", rows(activity).toString());
        // The signed-in player's row, name3 at position 0, is coloured darkorange; any other row
        // is white.
        assertEquals(activity.getResources().getColor(R.color.darkorange), row(activity, 0).tvRankName.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.white), row(activity, 1).tvRankName.getCurrentTextColor());
    }

    /**
     * Only the first place shows its value, so the string reads first=value second third.
     */
    private static String podium(AntRankActivity activity) {
        View root = activity.getWindow().getDecorView();
        return text(root, R.id.tv_first_name) + "=" + text(root, R.id.tv_first_show) + " " + text(root, R.id.tv_second_name)
                + " " + text(root, R.id.tv_third_name);
    }

    /**
     * Clicks the view, then calls waitFor with a condition that already holds.
     */
    private static void tap(AntRankActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void eachTabShowsItsListAndTheRoleStripSwitchesRoles() throws Exception {
        AntRankActivity activity = open();
        waitFor(() -> podium(activity).startsWith("name0"));
        tap(activity, R.id.iv_charm);
        // By charm the order is name4=40, name3, name2, leaving name1=10 and name0=0 for the list.
        assertEquals("name4=40 name3 name2", podium(activity));
        assertEquals("[4:name1=10, 5:name0=0]", rows(activity).toString());
        tap(activity, R.id.iv_treasure);
        // Diamonds 0, 3, 1, 4, 2 rank name3=4, name1, name4 on the podium, then name2=1 and
        // name0=0.
        assertEquals("name3=4 name1 name4", podium(activity));
        assertEquals("[4:name2=1, 5:name0=0]", rows(activity).toString());
        View roles = activity.findViewById(R.id.ll_role);
        // The role strip is hidden on every tab but identity.
        assertEquals(View.GONE, roles.getVisibility());
        // The identity tab shows the role ranks as far as they have come (a separate request).
        Object presenter = org.robolectric.util.ReflectionHelpers.getField(activity, "viewModel");
        // Waits until the view model's proList1 field is set, so the identity tab has its data
        // before it is tapped.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(presenter, "proList1") != null);
        tap(activity, R.id.iv_identity);
        assertEquals(View.VISIBLE, roles.getVisibility());
        // The first role ranks by roleWins[1] = i, so name4 leads with 4, then name3 and name2.
        waitFor(() -> "name4=4\u80dc name3 name2".equals(podium(activity)));
        RecyclerView strip = activity.findViewById(R.id.recy_role);
        assertEquals(10, strip.getAdapter().getItemCount());
        // Binds strip position 2 into a fresh holder and clicks its head image, switching the
        // ranking to another role.
        RecyclerView.ViewHolder third = strip.getAdapter().createViewHolder(strip, 0);
        strip.getAdapter().bindViewHolder(third, 2);
        ((ItemAntRankRoleBinding) DataBindingUtil.getBinding(third.itemView)).ivHead.performClick();
        // That role ranks by roleWins[3] = 5 − i: name0=5 first, with name3=2 and name4=1 in the
        // list.
        waitFor(() -> podium(activity).startsWith("name0=5"));
        assertEquals("[4:name3=2\u80dc, 5:name4=1\u80dc]", rows(activity).toString());
        tap(activity, R.id.iv_ability);
        assertEquals(View.GONE, roles.getVisibility());
        // Back on ability the strip hides and the podium returns to the score order.
        assertEquals("name0=500 name1 name2", podium(activity));
    }

    @Test
    public void tappingARankedPlayerOpensTheirPlayerPage() throws Exception {
        AntRankActivity activity = open();
        waitFor(() -> podium(activity).startsWith("name0"));
        // Row 0 is the signed-in player's own row, and tapping it starts nothing.
        row(activity, 0).root.performClick();
        waitFor(() -> true);
        assertNull("own row", shadowOf(activity).getNextStartedActivity());
        row(activity, 1).root.performClick();
        // Row 1 is name4, whose page opens with their user number as the userNo extra.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AntiquePlayerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(String.valueOf(players.get(4).userNo), page.getStringExtra("userNo"));
        tap(activity, R.id.iv_second_head);
        // The second-place head opens name1's page.
        assertEquals(String.valueOf(players.get(1).userNo), shadowOf(activity).getNextStartedActivity().getStringExtra("userNo"));
    }

    @Test
    public void identityTabTappedBeforeItsListArrivesShowsNoRankThenTheList() throws Exception {
        // The server thread handling getRankProData.php blocks on this latch, then answers with
        // the original endpoint.
        CountDownLatch answer = new CountDownLatch(1);
        GameServer.Endpoint pro = server.endpoint("getRankProData.php");
        server.on("getRankProData.php", request -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return pro.answer(request);
        });
        AntRankActivity activity = open();
        waitFor(() -> podium(activity).startsWith("name0"));
        tap(activity, R.id.iv_identity);
        // Tapped before the answer arrives, the identity tab shows the no-rank image and an empty
        // list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_no_rank).getVisibility());
        assertEquals(0, rows(activity).size());
        answer.countDown();
        // Real time for the server thread to answer and the reply to reach the client, then looper
        // time to handle it.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The identity tab is tapped again, and the podium then fills from the answer that has now
        // arrived.
        tap(activity, R.id.iv_identity);
        waitFor(() -> "name4=4\u80dc name3 name2".equals(podium(activity)));
    }
}
