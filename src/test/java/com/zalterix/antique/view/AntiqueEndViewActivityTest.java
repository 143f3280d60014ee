/*
 * Robolectric tests for the end-of-game screen and the replay screen it opens, run against a local
 * GameServer with six seated players. Before each test six players are added with fixed roles and
 * camps, and player 0 is logged in. gameEnd() builds the end-of-game message from those seats and
 * parses it with Gson into the bean the screen receives. open() packs a bean with a type and
 * builds the activity. binding() and row() reach the data-bound views, with row() binding a fresh
 * holder by hand so a row can be read without layout. Tests check the two camp lists and the MVP
 * card, reporting a player, sharing with and without WeChat, and the replay log and its popups.
 * installWeChat and weChatAnswers are also used by other test classes.
 */
package com.zalterix.antique.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.zalterix.antique.databinding.AntiqueEndViewBinding;
import com.zalterix.antique.databinding.ItemAntiqueEndviewViewBinding;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.PopAntGameMvpBinding;
import com.zalterix.antique.databinding.PopAntGameReportBinding;
import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.databinding.ReplyTitleBinding;
import com.zalterix.antique.databinding.ReplyButtonBinding;
import com.zalterix.antique.databinding.ItemAntReplyActionBinding;
import com.zalterix.antique.databinding.ItemAntHeadChipBinding;
import com.zalterix.antique.databinding.PopAntGameReplayVotedBinding;
import com.zalterix.antique.model.AntiqueRecordDetailsBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.EndRankPart;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueEndViewActivityTest {
    /**
     * The game log passed to EndRankPart.gameEnd. The replay test's 29 log rows, their texts, and
     * the vote and chip popups all come from it.
     */
    static final String NOTE = "1,2,3,4,5,6;2,3,4,5,6,1;3,4,5,6,1,2#1?1-1:2|2:1,2?0,3?1,4?0;5?0-3:1,6?1,7?0,8?0;9?1,10?0,11?0,12?1-4:2"
            + "#1-5?1,2,3y4,4,5z9,6;3l,2,1,4,5,6f12;1,2,3,4,5,6#1-5|6,2-5,3-6";
    private GameServer server;
    /**
     * Index i in both lists is seat i + 1, so players.get(4) is "seat5".
     */
    private final List<GameServer.Player> players = new ArrayList<>();
    private final List<Map<String, Object>> seats = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        // Six seats: 1..4 the 许愿 camp (roles 1, 2, 5, 6), 5 and 6 the 老朝奉 camp (roles 3, 9).
        int[] roles = {1, 2, 5, 6, 3, 9};
        for (int i = 0; i < 6; i++) {
            GameServer.Player p = server.addPlayer("p" + i, "pw", "seat" + (i + 1));
            players.add(p);
            // Seats 1 to 4 get camp 1 and seats 5 and 6 get camp 2; the role for seat i + 1 is
            // roles[i].
            seats.add(EndRankPart.seat(p, i + 1, roles[i], i < 4 ? 1 : 2));
        }
        // Player 0 is the logged-in user, who reports, shares and owns row 0 of the camp-1 list.
        AntRankActivityTest.loggedIn(server, players.get(0));
    }

    @After
    public void stopServer() throws InterruptedException {
        // The MVP card captures itself 500 ms after it opens (MvpPopup): let that land on this test's screen, not the next's.
        Thread.sleep(600);
        // Runs the card's posted capture before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The bean the socket service parses from the 6000 message; seat 2 is the MVP, the 许愿 camp won. */
    private AntiqueSocketGetInfoBean gameEnd() {
        // The message is built as the server sends it and then parsed with Gson, so the bean goes
        // through the same JSON mapping the app uses; 36 is the score the first test expects.
        String message = EndRankPart.gameEnd(server, seats, seats.get(0), 1, 2, 36, Arrays.asList("a1", "a2"), NOTE);
        return new Gson().fromJson(message, AntiqueSocketGetInfoBean.class);
    }

    /** Opens the end screen with the extras its caller builds: the play screen's 6000 ("0") or the team settle ("2"). */
    static AntiqueEndViewActivity open(AntiqueSocketGetInfoBean bean, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiqueEndViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("endBean", bean);
        bundle.putString("type", type);
        // Only type "0" adds isGameEnd "1"; the settle type "2" is sent without it.
        if ("0".equals(type)) {
            bundle.putString("isGameEnd", "1");
        }
        intent.putExtras(bundle);
        return Robolectric.buildActivity(AntiqueEndViewActivity.class, intent).setup().get();
    }

    static AntiqueEndViewBinding binding(AntiqueEndViewActivity activity) {
        // The first child of the content view is the layout root that carries the binding.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ItemAntiqueEndviewViewBinding row(RecyclerView list, int position) {
        // View type 0 is used for every row, and binding by hand lets a row be read even if the
        // list has not laid it out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return DataBindingUtil.getBinding(row.itemView);
    }

    @Test
    public void gameEndListsBothSidesWithRolesScoreAchievementsAndShowsTheMvpCard() throws Exception {
        AntiqueEndViewActivity activity = open(gameEnd(), "0");
        AntiqueEndViewBinding binding = binding(activity);
        // Seats 1 to 4 fill the camp-1 list and seats 5 and 6 the camp-2 list.
        assertEquals(4, binding.goodmanRv.getAdapter().getItemCount());
        assertEquals(2, binding.badmanRv.getAdapter().getItemCount());
        // Position 1 of the camp-1 list is seat 2, the MVP, whose row shows the MVP mark.
        ItemAntiqueEndviewViewBinding mvp = row(binding.goodmanRv, 1);
        assertEquals("seat2", mvp.nickname.getText().toString());
        assertEquals(View.VISIBLE, mvp.mvp.getVisibility());
        assertEquals("seat6", row(binding.badmanRv, 1).nickname.getText().toString());
        assertEquals("36", binding.endScore.getText().toString());
        // Five achievement rows are expected from this message.
        assertEquals(5, binding.achievementRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.achievementRv.getVisibility());
        // The MVP card opens a moment after the screen, so this polls for it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        PopAntGameMvpBinding cardBinding = DataBindingUtil.getBinding(card.getContentView());
        assertEquals("seat2", cardBinding.nicknameText.getText().toString());
        assertEquals("2号", cardBinding.indexText.getText().toString());
    }

    @Test
    public void teamSettleReportsAnotherPlayer() throws Exception {
        // The team room hands over the end data "ed" of its settle message, stamped with the game number.
        AntiqueSocketGetInfoBean message = gameEnd();
        AntiqueSocketGetInfoBean settle = message.getEndData();
        settle.setGameId(message.getGameId());
        for (String reason : new String[]{"1", "2", "3"}) {
            // Three report reasons are registered on the server, so the report popup must list
            // three.
            com.zalterix.antique.server.PlaySidePart.of(server).reasons.put(reason, "reason" + reason);
        }
        AntiqueEndViewActivity activity = open(settle, "2");
        AntiqueEndViewBinding binding = binding(activity);
        // The logged-in player's own row, seat 1 at position 0, has no report button; other
        // players' rows show it.
        assertEquals(View.GONE, row(binding.goodmanRv, 0).report.getVisibility());
        ItemAntiqueEndviewViewBinding other = row(binding.badmanRv, 0);
        assertEquals(View.VISIBLE, other.report.getVisibility());
        // Waits for the MVP card first, so the next latest popup is the report popup and not the
        // card.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        other.report.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PopAntGameReportBinding report = DataBindingUtil.getBinding(popup.getContentView());
        assertTrue(popup.isShowing());
        assertEquals("seat5", report.reportNameOutText.getText().toString());
        waitFor(() -> report.selectRecycler.getAdapter().getItemCount() == 3);
        // A two-character description is rejected with a toast, and the popup stays open.
        report.contentEdit.setText("ab");
        report.commitImage.performClick();
        assertEquals("\u4e3e\u62a5\u5185\u5bb9\u63cf\u8ff0\u8fc7\u77ed", ShadowToast.getTextOfLatestToast());
        report.contentEdit.setText("kept quiet all game");
        // Lets a second pass before the second commit.
        Thread.sleep(1000);
        report.commitImage.performClick();
        waitFor(() -> !popup.isShowing());
        // Seat 5's player receives one report, recorded as reporter number, game number, reason
        // "1" and the text.
        assertEquals("[" + players.get(0).userNo + ":" + message.getGameId() + ":1:kept quiet all game]", players.get(4).reports.toString());
        assertEquals(activity.getString(R.string.game_report_success), ShadowToast.getTextOfLatestToast());
    }

    /** The host has the WeChat client, so shares go to it and it answers through WXEntryActivity. */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Adds a package named com.tencent.mm, so the app finds the WeChat client installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    static void weChatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // setup() runs the callback screen's create path, where the answer bundle is handled.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)).setup();
    }

    @Test
    public void shareUploadsTheMvpPictureAndSendsItsLinkToWeChat() throws Exception {
        installWeChat();
        AntiqueEndViewActivity activity = open(gameEnd(), "0");
        GameServer.Player me = players.get(0);
        // The MVP picture is uploaded without any tap after the screen opens; the server records
        // one entry with a positive value.
        waitFor(() -> me.sharePics.size() == 1);
        assertTrue(me.sharePics.get(0) > 0);
        // Lets the card's 500 ms self-capture land before sharing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding(activity).endviewShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        ((SharePopviewBinding) DataBindingUtil.getBinding(panel.getContentView())).btnWx.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is the server's share page for this user, at "/share/<userNo>-1.html".
        assertEquals(server.url() + "/share/" + me.userNo + "-1.html", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The panel closes once the intent is sent.
        assertTrue(!panel.isShowing());
        weChatAnswers(0);
        assertEquals("\u5206\u4eab\u6210\u529f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutWeChatSaysSoAndOpensNoPanel() throws Exception {
        AntiqueEndViewActivity activity = open(gameEnd(), "0");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        binding(activity).endviewShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without WeChat installed a dialog is shown instead. The latest popup is still the MVP
        // card, so no share panel was opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(card, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** The replay log's rows as shown: titles and actions by text, buttons as [text]. */
    private static RecyclerView.ViewHolder logRow(RecyclerView log, int position) {
        // Uses the position's own view type, unlike row(), because the replay log mixes title,
        // action and button rows.
        RecyclerView.ViewHolder row = log.getAdapter().createViewHolder(log, log.getAdapter().getItemViewType(position));
        log.getAdapter().bindViewHolder(row, position);
        return row;
    }

    private static String logText(RecyclerView log, int position) {
        ViewDataBinding row = DataBindingUtil.getBinding(logRow(log, position).itemView);
        // Rows are told apart by their binding class, and any other binding counts as a button
        // row.
        return row instanceof ReplyTitleBinding ? ((ReplyTitleBinding) row).tvTitle.getText().toString()
                : row instanceof ItemAntReplyActionBinding ? ((ItemAntReplyActionBinding) row).tvLabel.getText().toString() : "[button]";
    }

    @Test
    public void recordReplayListsEachRoundsTurnsAndShowsVotesAndChips() throws Exception {
        // The record list opens the end screen with the record's details (type "1"); its button opens the replay.
        String gameNo = gameEnd().getGameId();
        // The record details for the same game, parsed as the record list would pass them.
        AntiqueRecordDetailsBean record = new Gson().fromJson(EndRankPart.record(gameNo, players.get(0).userNo), AntiqueRecordDetailsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiqueEndViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordBean", record);
        bundle.putString("type", "1");
        // With type "1" and a record bean, endviewShare opens the replay screen instead of a share
        // panel.
        AntiqueEndViewActivity end = Robolectric.buildActivity(AntiqueEndViewActivity.class, intent.putExtras(bundle)).setup().get();
        binding(end).endviewShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent replayIntent = shadowOf(end).getNextStartedActivity();
        AntGameReplayActivity replay = Robolectric.buildActivity(AntGameReplayActivity.class, replayIntent).setup().get();
        RecyclerView log = replay.findViewById(R.id.recy_action);
        // The log built from NOTE holds 29 rows; row 28 is a button row.
        assertEquals(29, log.getAdapter().getItemCount());
        // Role and zodiac names come from AntiqueTools, so the expected text follows any change to
        // those names.
        assertEquals("1\u53f7" + AntiqueTools.getRoleName(1) + ":\u9a8c\u8bc1" + AntiqueTools.getZodiacName(5) + "\u4e3a\u771f", logText(log, 1));
        assertEquals("3\u53f7\u836f\u4e0d\u7136:\u5077\u88ad\u4e864\u53f7", logText(log, 3));
        assertEquals("3\u53f7\u8001\u671d\u5949:\u8001\u671d\u5949\u53d1\u52a8\u6280\u80fd", logText(log, 10));
        assertEquals("6\u53f7\u65b9\u9707:\u9a8c1\u53f7\u8eab\u4efd\u4e3a\u8001\u671d\u5949\u9635\u8425", logText(log, 15));
        assertEquals("[button]", logText(log, 28));
        ((ReplyButtonBinding) DataBindingUtil.getBinding(logRow(log, 28).itemView)).ivLookVote.performClick();
        PopupWindow votes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(votes.isShowing());
        assertEquals(15, ((PopAntGameReplayVotedBinding) DataBindingUtil.getBinding(votes.getContentView())).voteRoleRecycler.getAdapter().getItemCount());
        ((ReplyButtonBinding) DataBindingUtil.getBinding(logRow(log, 8).itemView)).ivLookVote.performClick();
        PopupWindow chips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chips.isShowing());
        RecyclerView firstAntique = ((ItemAntHeadChipBinding) DataBindingUtil.getBinding(chips.getContentView())).recyShowChip1;
        // Binds position 4 of the first antique's chip list by hand with view type -1; the chip
        // number there reads "2".
        RecyclerView.ViewHolder seatOne = firstAntique.getAdapter().createViewHolder(firstAntique, -1);
        firstAntique.getAdapter().bindViewHolder(seatOne, 4);
        assertEquals("2", ((TextView) seatOne.itemView.findViewById(R.id.tv_chip_number)).getText().toString());
    }
}
