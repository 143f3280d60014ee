/*
 * Robolectric tests for ShareActivity, run against a local GameServer. Setup starts the server,
 * sends the app's requests to it through a system property and logs one player in. open() stores
 * the share page address in the antiqueLocal prefs before it builds the activity. The tests find
 * the WebView in the share layout and call its "wx" JavaScript bridge directly. They then check
 * the URL the page loaded, the share intent, the server-side reward count and the toast, or that
 * the page finishes.
 */
package com.zalterix.antique.view;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zalterix.antique.R;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.viewmodel.ShareViewModel;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private GameServer server;
    private GameServer.Player me;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // Set before any activity is built, so requests made during setup already go to this
        // server.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = server.addPlayer("p0", "pw", "me");
        AntRankActivityTest.loggedIn(server, me);
    }

    @After
    public void stopServer() {
        // Each test gets its own server, so player state and reward counts never carry over
        // between tests.
        server.stop();
    }

    /** The host starts the share page with the page's address in the prefs (no extras). */
    private ShareActivity open() {
        // commit() writes synchronously, so the address is stored before setup() runs the
        // activity's onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", 0).edit()
                .putString("s_p_share_url", server.url() + "/event/share").commit();
        return Robolectric.buildActivity(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)).setup().get();
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null; the loop condition
     * ends at once for views that are not groups.
     */
    private static WebView page(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = page(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsItsAddressAndItsShareCallSharesAndClaimsTheReward() throws Exception {
        AntiqueEndViewActivityTest.installWeChat();
        ShareActivity activity = open();
        WebView page = page(activity.findViewById(R.id.share_webview_pop_outline));
        // The loaded URL is the stored address with the logged-in player's userNo and cookie
        // appended as query parameters.
        assertEquals(server.url() + "/event/share?userNo=" + me.userNo + "&cookie=" + me.cookie, shadowOf(page).getLastLoadedUrl());
        // The page's script calls wx.onJsShare("1"): share to Moments.
        ((ShareViewModel) shadowOf(page).getJavascriptInterface("wx")).onJsShare("1");
        // Runs pending main-looper tasks so that whatever the bridge call queued has finished
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text carries the userNo but not the cookie.
        assertEquals(server.url() + "/event/share?userNo=" + me.userNo, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("WEIXIN_CIRCLE", sent.getStringExtra("platform"));
        AntiqueEndViewActivityTest.weChatAnswers(0);
        // The reward is claimed asynchronously after the share answer, so the count is polled
        // rather than asserted directly.
        waitFor(() -> me.shareRewards == 1);
        waitFor(() -> "\u5206\u4eab\u6210\u529f\uff01".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anyOtherBridgeCallEntersTheGame() throws Exception {
        ShareActivity activity = open();
        ((ShareViewModel) shadowOf(page(activity.findViewById(R.id.share_webview_pop_outline))).getJavascriptInterface("wx")).onJsShare("0");
        shadowOf(Looper.getMainLooper()).idle();
        // With "0" the bridge finishes the share page and records app_first_load as true.
        assertTrue(activity.isFinishing());
        assertTrue(activity.mySharedPreferences.getBoolean("app_first_load", false));
    }
}
