/*
 * Exercises the bag and shop screen against a local GameServer: diamond-pack payments, buying
 * props with diamonds, using and renaming items from the bag, and the bounds on the buy quantity.
 * Each test signs a player in with 100 diamonds and opens the screen with no extras. It switches
 * tabs by clicking their buttons and waits on RecyclerView rows through row and tap. Results are
 * read from the fake server's Player fields, the bag maps, dialogs, toasts and data-binding
 * objects. waitFor is the one from AntiqueLoadingActivityTest.
 */
package com.zalterix.antique.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.AlertAntShopPayBinding;
import com.zalterix.antique.databinding.BagItemBinding;
import com.zalterix.antique.databinding.ItemAntPropBinding;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntBagShopActivityTest {
    private GameServer server;
    private GameServer.Player player;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = signIn(server);
        // A balance of 100 is the baseline; the tests compare the balance against it, or against
        // 100 minus what was spent.
        player.diamond = 100;
    }

    /** A player signed in, with the prefs as login leaves them. */
    static GameServer.Player signIn(GameServer server) {
        GameServer.Player player = server.addPlayer("li", "pw", "小李");
        // The same cookie string is written into the prefs just below.
        player.cookie = "ck1";
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", String.valueOf(player.userNo)).putString("userName", player.nickname)
                .putString("cookie", player.cookie).commit();
        return player;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The hall's bag button starts the shop with no extras. */
    private AntBagShopActivity open() {
        return Robolectric.buildActivity(AntBagShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntBagShopActivity.class)).setup().get();
    }

    /**
     * Clicks the tab button and idles the main looper so the tab switch has taken effect. It then
     * returns the list by id; the list has no items yet until the caller waits.
     */
    private static RecyclerView tab(AntBagShopActivity activity, int button, int list) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(list);
    }

    /** Waits for the list to hold count items, then taps the one at position. */
    static View tap(RecyclerView list, int count, int position) throws InterruptedException {
        View item = row(list, count, position);
        item.performClick();
        return item;
    }

    /** Waits for the list to hold count items and brings the one at position into view. */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        // Waits for an exact item count, not a minimum, so a list that reloads with a different
        // size still times out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Scrolls first, because the holder lookup below only finds a bound view for a position
        // that has been laid out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until the latest dialog is a showing AlertDialog whose message equals the given text
     * exactly, then returns it so the caller can press its buttons.
     */
    static AlertDialog alert(String message) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void diamondPackPaymentAnswersUnpaidAndAddsNothing() throws Exception {
        AntBagShopActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recy_diamond);
        // Taps the second of the three packs. Its confirm title names 300 diamonds for 30 yuan.
        tap(list, 3, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您购买300钻石 将花费 30元", DataBindingUtil.<AlertAntShopPayBinding>findBinding(confirm.findViewById(R.id.iv_close)).titleText.getText().toString());
        // The first tap on alipay is in the confirm dialog and opens a selector; the second is in
        // the selector.
        confirm.findViewById(R.id.iv_alipay).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        selector.findViewById(R.id.iv_alipay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment leaves the balance at 100.
        assertEquals(100, player.diamond);
    }

    @Test
    public void propBoughtWithDiamondsAndShortBalanceOpensDiamondTab() throws Exception {
        AntBagShopActivity activity = open();
        RecyclerView list = tab(activity, R.id.iv_buy_prop, R.id.recy_prop);
        tap(list, 4, 1);
        Dialog buy = ShadowDialog.getLatestDialog();
        // The right button raises the quantity from 1 to 2. A price of 40 for two means 20 each.
        buy.findViewById(R.id.shop_confirm_right_btn).performClick();
        assertEquals("40", ((TextView) buy.findViewById(R.id.shop_confirm_price_text)).getText().toString());
        buy.findViewById(R.id.shop_confirm_sure_btn).performClick();
        alert("购买成功").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Worked numbers: 100 minus 40 leaves 60, and the server bag now holds 2 of prop "5".
        assertEquals(60, player.diamond);
        assertEquals(2, (int) player.bag.props.get("5"));

        // The reload rebinds the row (its click takes one tap a second) with the new count.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && "2".equals(DataBindingUtil
                .<ItemAntPropBinding>getBinding(list.findViewHolderForAdapterPosition(1).itemView).getPropsInfo().getPropsUserOwn()));
        // The same row is tapped again, after the throttle mentioned above.
        tap(list, 4, 1);
        buy = ShadowDialog.getLatestDialog();
        ((EditText) buy.findViewById(R.id.shop_confirm_input_text)).setText("4");
        // A quantity of 4 costs 4 × 20 = 80, which is more than the 60 left, so the shop offers to
        // go to the diamond tab.
        buy.findViewById(R.id.shop_confirm_sure_btn).performClick();
        alert("钻石不足，是否前往购买钻石？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, player.diamond);
        // Accepting switches to the diamond tab: tab0 is shown and tab1 hidden, with no diamonds
        // spent.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
    }

    @Test
    public void bagDropsExpiredEmptyPropsAndUsingOneLowersItsCount() throws Exception {
        // Two of prop "5", an entry for "1" with an end time in the past and one for "6" with an
        // end time far ahead.
        player.bag.props.put("5", 2);
        player.bag.endTimes.put("1", "2000-01-01 00:00:00");
        player.bag.endTimes.put("6", "2999-01-01 00:00:00");
        AntBagShopActivity activity = open();
        RecyclerView list = tab(activity, R.id.iv_my_bag, R.id.recy_my_bag);
        // Only two rows appear, so the entry whose end time has passed is dropped.
        View item = tap(list, 2, 0);
        BagItemBinding row = DataBindingUtil.getBinding(item);
        assertEquals("经验卡", row.getPropsInfo().getPropsName());
        assertEquals("会员卡", DataBindingUtil.<BagItemBinding>getBinding(list.findViewHolderForAdapterPosition(1).itemView).getPropsInfo().getPropsName());
        // Using the first row asks for a confirmation, then reports success.
        alert("确定要使用经验卡吗？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        alert("使用经验卡成功");
        // The row shows the new count only after the reload, so the test waits for it. On the
        // server prop "5" goes from 2 to 1.
        waitFor(() -> "1".equals(DataBindingUtil.<BagItemBinding>getBinding(list.findViewHolderForAdapterPosition(0).itemView).tvUserOwn.getText().toString()));
        assertEquals(1, (int) player.bag.props.get("5"));
    }

    @Test
    public void renameCardSendsNewNameAndKeepsIt() throws Exception {
        // One of prop "3" in the bag; it is the single row the rename dialog opens from.
        player.bag.props.put("3", 1);
        AntBagShopActivity activity = open();
        tap(tab(activity, R.id.iv_my_bag, R.id.recy_my_bag), 1, 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_alert_input)).setText("老李");
        rename.findViewById(R.id.rename_alert_confirm).performClick();
        alert("使用道具成功");
        // The new nickname must reach the server and also replace userName in the prefs.
        assertEquals("老李", player.nickname);
        assertEquals("老李", RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).getString("userName", ""));
    }

    @Test
    public void wechatPaymentNeedsTheClientAndAnswersUnpaid() throws Exception {
        AntBagShopActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recy_diamond);
        // The first pass runs without the payment client's package installed; the second runs
        // after installing it.
        for (boolean installed : new boolean[]{false, true}) {
            if (installed) {
                PackageInfo wechat = new PackageInfo();
                wechat.packageName = "com.tencent.mm";
                wechat.signatures = new Signature[]{new Signature("00")};
                // The package is added to Robolectric's package manager with a single signature.
                shadowOf(activity.getPackageManager()).installPackage(wechat);
            }
            tap(list, 3, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_alipay).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat).performClick();
            if (!installed) {
                // Without the package, the shop shows this alert; it is dismissed so the next pass
                // starts from a clean screen.
                alert("抱歉，该设备未安装微信。请安装后，进行支付或选取其他支付方式。").dismiss();
            }
            // Lets the main looper catch up before the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(1100); // taps are throttled to one a second
        }
        // Only the pass with the package installed ends in the failed-payment toast, and the
        // balance stays at 100.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(100, player.diamond);
    }

    @Test
    public void buyQuantityStaysBetweenOneAnd99999AndZeroIsRefused() throws Exception {
        AntBagShopActivity activity = open();
        // The first of the four props is opened.
        tap(tab(activity, R.id.iv_buy_prop, R.id.recy_prop), 4, 0);
        Dialog buy = ShadowDialog.getLatestDialog();
        EditText count = buy.findViewById(R.id.shop_confirm_input_text);
        TextView price = buy.findViewById(R.id.shop_confirm_price_text);
        // The quantity starts at 1, so the minus button is refused with a minimum toast.
        buy.findViewById(R.id.shop_confirm_left_btn).performClick();
        assertEquals("购买最少为1个", ShadowToast.getTextOfLatestToast());
        // A typed 123456 is clamped to 99999. The price of 999990 shows this prop costs 10 each:
        // 99999 × 10.
        count.setText("123456");
        assertEquals("99999", count.getText().toString());
        assertEquals("999990", price.getText().toString());
        // At 99999 the plus button is refused with a maximum toast.
        buy.findViewById(R.id.shop_confirm_right_btn).performClick();
        assertEquals("最多可购买99999个", ShadowToast.getTextOfLatestToast());
        count.setText("");
        // An empty field counts as zero. Confirming is refused, the field is reset to "1", and the
        // dialog stays open.
        buy.findViewById(R.id.shop_confirm_sure_btn).performClick();
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count.getText().toString());
        assertTrue(buy.isShowing());
        // No diamonds are spent at any point in this test.
        assertEquals(100, player.diamond);
    }

    @Test
    public void renameRefusesAnEmptyOrUnchangedName() throws Exception {
        player.bag.props.put("3", 1);
        AntBagShopActivity activity = open();
        RecyclerView bag = tab(activity, R.id.iv_my_bag, R.id.recy_my_bag);
        // Tries an empty name, then 小李, the nickname set in signIn. Each one gets its own toast.
        for (String name : new String[]{"", "小李"}) {
            tap(bag, 1, 0);
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.rename_alert_input)).setText(name);
            rename.findViewById(R.id.rename_alert_confirm).performClick();
            assertEquals(name.isEmpty() ? "请输入正确的昵称!" : "昵称不能重复!", ShadowToast.getTextOfLatestToast());
        }
        // Neither refusal uses up the rename card.
        assertEquals(1, (int) player.bag.props.get("3"));
    }
}
