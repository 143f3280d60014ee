/*
 * Drives the lucky-box screen under Robolectric against a local GameServer that each test starts
 * fresh and points the app at through a system property. Each test builds the screen with no
 * extras and idles the main looper so posted work runs. It then clicks through real views: the box
 * and its result dialog, the exchange tab and the chain of give-to-friend dialogs, and the prize
 * tab. List rows are read through their data-binding objects using the row helper from the bag
 * shop test. Friendships are set up by changing the server's player objects directly before the
 * screen opens.
 */
package com.zalterix.antique.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.AntiqueLuckyBoxBinding;
import com.zalterix.antique.databinding.DialogGiveFriendContinueBinding;
import com.zalterix.antique.databinding.DialogGiveFriendMessageBinding;
import com.zalterix.antique.databinding.ItemGiveFriendMyfriendBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxExchangeShopBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxMineRealPrizeBinding;
import com.zalterix.antique.databinding.LuckyboxMineVirtualPrizeBinding;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.utils.GiveFriendDialog;
import com.zalterix.antique.utils.GiveFriendSuccessDialog;
import com.zalterix.antique.utils.LuckyBoxOpenResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static com.zalterix.antique.view.AntBagShopActivityTest.row;
import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueLuckyBoxActivityTest {
    private GameServer server;
    private GameServer.Player player;

    /**
     * Order matters here: the server has to be running before its URL can be read, and the
     * property is set before signIn and before any screen is built.
     */
    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = AntBagShopActivityTest.signIn(server);
    }

    /**
     * Stops the server this test started, so the next test's setup begins with a new one.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the binding of the first child of the window's content frame, which is the root a
     * screen or dialog inflated through DataBindingUtil. The cast is unchecked, so a type argument
     * that does not match the layout fails with a ClassCastException where the result is used. The
     * address test imports it for the same purpose.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bound(Window window) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The hall's lucky-box button starts the screen with no extras. */
    private AntiqueLuckyBoxActivity open() {
        // setup() takes the activity through create, start and resume. The idle afterwards lets
        // posted work finish before the test reads any view.
        AntiqueLuckyBoxActivity activity = Robolectric.buildActivity(AntiqueLuckyBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntiqueLuckyBoxActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Index 1 clicks the exchange shop icon and any other value clicks the mine prize icon. The
     * page is then looked up by the tag "luckyBoxTab" plus the index, so the index must also match
     * the tag the screen gives that page; the tests use 1 and 2.
     */
    private RecyclerView tab(AntiqueLuckyBoxActivity activity, int index) {
        AntiqueLuckyBoxBinding binding = bound(activity.getWindow());
        (index == 1 ? binding.exchangeShopIcon : binding.minePrizeIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // each page's root is its list
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("luckyBoxTab" + index).getView();
    }

    @Test
    public void openingTheBoxShowsTheResultAndClosingItResetsTheBox() throws Exception {
        AntiqueLuckyBoxActivity activity = open();
        ImageView box = activity.findViewById(R.id.lucky_box_box);
        box.performClick();
        // The result dialog appears asynchronously, so the test polls until the latest dialog is a
        // LuckyBoxOpenResultDialog before it checks the box image.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LuckyBoxOpenResultDialog);
        // getCreatedFromResId identifies the drawable by the resource it was loaded from: the
        // opened image while the dialog shows, and the closed one again after the dialog's confirm
        // button.
        assertEquals(R.drawable.ant_lucky_box_opened, shadowOf(box.getDrawable()).getCreatedFromResId());
        ShadowDialog.getLatestDialog().findViewById(R.id.result_iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ant_lucky_box_closed, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exchangeItemIsGivenToAFriendThroughToSuccess() throws Exception {
        // Friendship is added to both players' lists in the server's model before the screen
        // opens, so the give dialog's friend list has a row for the friend.
        GameServer.Player friend = server.addPlayer("wang", "pw", "小王");
        player.friends.add(friend.userNo);
        friend.friends.add(player.userNo);
        AntiqueLuckyBoxActivity activity = open();
        RecyclerView shop = tab(activity, 1);
        ItemLuckyBoxExchangeShopBinding item = DataBindingUtil.getBinding(row(shop, 5, 1));
        assertEquals("奖励2", item.nameText.getText().toString());
        item.giveFriendsButton.performClick();
        // The latest dialog is cast directly, so it must be the one this click showed.
        GiveFriendDialog give = (GiveFriendDialog) ShadowDialog.getLatestDialog();
        RecyclerView friends = give.findViewById(R.id.give_friend_rv_friend);
        ItemGiveFriendMyfriendBinding mate = DataBindingUtil.getBinding(row(friends, 1, 0));
        assertEquals("小王", mate.subtitleText.getText().toString());
        mate.giveButton.performClick();
        // Two confirmations come in order: the continue dialog, then the message dialog. Each is
        // reached through the binding of the latest dialog's window, and the looper is idled in
        // between so the next dialog exists before it is read.
        AntiqueLuckyBoxActivityTest.<DialogGiveFriendContinueBinding>bound(ShadowDialog.getLatestDialog().getWindow()).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AntiqueLuckyBoxActivityTest.<DialogGiveFriendMessageBinding>bound(ShadowDialog.getLatestDialog().getWindow()).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiveFriendSuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The give dialog itself is expected to have closed once the success dialog shows.
        assertTrue(!give.isShowing());
    }

    @Test
    public void myPrizesShowTheirStateAndAnUnclaimedRealPrizeOpensTheAddresses() throws Exception {
        AntiqueLuckyBoxActivity activity = open();
        RecyclerView prizes = tab(activity, 2);
        ItemLuckyBoxMineRealPrizeBinding sent = DataBindingUtil.getBinding(row(prizes, 6, 1));
        // The prize at position 1 has status 1 and shows its code. Clicking its status icon starts
        // no activity, while clicking the unclaimed prize at position 0 starts the address list.
        assertEquals(1, sent.getPrizeBean().getStatus());
        assertEquals("兑换码: 121241242414124", sent.codeText.getText().toString());
        assertEquals("x500", DataBindingUtil.<LuckyboxMineVirtualPrizeBinding>getBinding(row(prizes, 6, 3)).diamondText.getText().toString());
        sent.statusIcon.performClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ItemLuckyBoxMineRealPrizeBinding unclaimed = DataBindingUtil.getBinding(row(prizes, 6, 0));
        unclaimed.statusIcon.performClick();
        assertEquals(AntiqueLuckyBoxAddressActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
