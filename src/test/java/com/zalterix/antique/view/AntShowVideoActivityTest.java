/*
 * Robolectric tests for the show-video page, each run against its own local GameServer. Before
 * each test a server starts, the app's API setting points at it, and a player with a cookie and 30
 * diamonds is created and written into the "antiqueLocal" preferences as the local login; the
 * server stops after the test. open() fakes a front camera and granted permissions, then builds
 * the page; effects() waits until its effect list has loaded two items. There is no GL thread, so
 * surfaceReady calls the page's renderer by hand. The tests cover the camera view, downloading and
 * applying an effect, deleting a download that fails its MD5 check, the beauty parameters, and
 * sharing a captured picture.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalterix.antique.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntShowVideoActivityTest {
    /**
     * Created in startServer and stopped in stopServer, so each test starts with fresh server
     * state.
     */
    GameServer server;
    /**
     * The logged-in player; tests change it, such as its owned effects, before calling open(), so
     * the page's first requests already see the change.
     */
    GameServer.Player me;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        // The API setting must hold this server's URL before any activity is built, so the app's
        // requests reach this server.
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        me = server.addPlayer("wang", "pw", "王五");
        me.cookie = "ck1";
        me.diamond = 30;
        // userNo and cookie match the server's player, and accountNum "30" matches its 30
        // diamonds. commit() writes at once, so the login is in place before open() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putString("userNo", "" + me.userNo).putString("cookie", me.cookie).putString("accountNum", "30").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The phone: a front camera the user lets the app use. The hall's show-video button: an intent with no extras. */
    AntShowVideoActivity open() {
        // Registers camera 0 as front-facing; the first test checks that id 0 is the camera that
        // gets opened.
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        // Both permissions are granted before the page is built, so it can open the camera and
        // write effect bundles to external storage without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntShowVideoActivity.class);
        // setup() takes the activity through create, start and resume, so the page is on screen
        // when it is returned.
        return Robolectric.buildActivity(AntShowVideoActivity.class, intent).setup().get();
    }

    static android.support.v7.widget.RecyclerView effects(AntShowVideoActivity page) throws Exception {
        android.support.v7.widget.RecyclerView list = page.getFilterModel().showVideo.effectRecycleView;
        // Polls until the adapter holds two items, because the list fills after a server reply.
        // Later tests use positions 0 ("301") and 1 ("302").
        AntiquePlayerInfoActivityTest.waitFor(() -> AntiquePlayerInfoActivityTest.list(null, list).getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void pageOpensWithCameraViewAndEffectList() throws Exception {
        AntShowVideoActivity page = open();
        // The only registered camera is the front one at id 0, so this shows the page opened the
        // front camera.
        assertEquals(0, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        // After a normal open, the error text stays empty.
        assertEquals("", page.getFilterModel().systemErrorText.getText().toString());
        android.support.v7.widget.RecyclerView list = effects(page);
        // The first effect offered is prop "301"; the download tests tap position 1, which is
        // "302".
        assertEquals("301", ((com.zalterix.antique.adapter.EffectAndFilterSelectAdapter) list.getAdapter()).getItems().get(0).getPropsNo());
    }

    @Test
    public void chosenEffectDownloadsIsCheckedAndApplied() throws Exception {
        // The player owns "302" before the page opens, so tapping it downloads the effect instead
        // of offering a purchase.
        me.profile.effects.add("302");
        AntShowVideoActivity page = open();
        android.support.v7.widget.RecyclerView list = effects(page);
        // The progress view is taken from this holder before the tap, so the wait below keeps
        // watching this cell's view even if the list rebinds.
        com.garrevik.android.CircleLoadingView progress = ((com.zalterix.antique.adapter.EffectAndFilterSelectAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1)).itemBinding.circleLoadingView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Effect downloads are saved under antique/videoItem in external storage, each named by
        // its prop number plus ".bundle".
        java.io.File bundle = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "antique/videoItem/302.bundle");
        // The bundle file is created before its first bytes, and the refresh after the tap may rebind this cell: wait for the download's end.
        AntiquePlayerInfoActivityTest.waitFor(() -> bundle.exists() && progress.getVisibility() == android.view.View.GONE
                && (int) org.robolectric.util.ReflectionHelpers.getField(progress, "progress") == 100);
        // The handle returned here marks where the next loaded item lands; the last wait expects
        // the applied effect at probe + 1.
        int probe = com.faceunity.wrapper.faceunity.fuCreateItemFromPackage(new byte[0]);
        // The image view applies the choice. The choice is then saved under "select_show_video"
        // and its bundle is loaded into the renderer.
        page.getFilterModel().showVideo.imageView.performClick();
        // Runs the work the click posted to the main thread before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("302.bundle", page.mySharedPreferences.getString("select_show_video", ""));
        AntiquePlayerInfoActivityTest.waitFor(() -> com.faceunity.wrapper.faceunity.fuIsItemLoaded(probe + 1));
    }

    @Test
    public void propButtonAfterALateFilterAndBackToThePropsOffersTheFirstProp() throws Exception {
        AntShowVideoActivity page = open();
        android.support.v7.widget.RecyclerView list = effects(page);
        // otherBtn moves the list off the props. The item at position 5 is then tapped without
        // idling first, so that tap lands after the switch.
        page.getFilterModel().otherBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AntiquePlayerInfoActivityTest.list(null, list).findViewHolderForAdapterPosition(5).itemView.performClick();
        // giftBtn returns the list to the props; the item selected there is again the first prop,
        // "301".
        page.getFilterModel().giftBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player owns no prop, so confirming "301" opens a purchase offer instead of applying
        // it.
        page.getFilterModel().showVideo.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // to buy prop "301"
        assertTrue(offer != null && offer.isShowing());
    }

    @Test
    public void effectFailingItsMd5IsDeleted() throws Exception {
        // The server answers the bundle request with a short text body, whose MD5 cannot match the
        // one expected for "302".
        server.on("302.bundle", request -> "a broken download");
        AntShowVideoActivity page = open();
        android.support.v7.widget.RecyclerView list = effects(page);
        com.garrevik.android.CircleLoadingView progress = ((com.zalterix.antique.adapter.EffectAndFilterSelectAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1)).itemBinding.circleLoadingView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        java.io.File bundle = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "antique/videoItem/302.bundle");
        // Waits until the progress reaches 100 and the file is gone, because the file is removed
        // only after the download ends.
        AntiquePlayerInfoActivityTest.waitFor(() -> (int) org.robolectric.util.ReflectionHelpers.getField(progress, "progress") == 100 && !bundle.exists());
        // A further 500 ms checks that nothing writes the bundle again after it was deleted.
        Thread.sleep(500);
        assertTrue(!bundle.exists());
    }

    /** The host has no GL thread with a surface: the test calls the page's renderer as that thread does. */
    static android.opengl.GLSurfaceView.Renderer surfaceReady(AntShowVideoActivity page) {
        // mRenderer is GLSurfaceView's private renderer field, read by reflection.
        android.opengl.GLSurfaceView.Renderer renderer = org.robolectric.util.ReflectionHelpers.getField(page.getFilterModel().glSurface, "mRenderer");
        // The calls follow the order a GL thread uses: surface created, then a 64x64 size change.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 64, 64);
        // Runs the main-thread work the renderer callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
        return renderer;
    }

    @Test
    public void beautySlidersAndBlurLevelSetTheRenderersParameters() throws Exception {
        AntShowVideoActivity page = open();
        surfaceReady(page);
        // The beauty item's handle is read only after surfaceReady, once the renderer callbacks
        // have run.
        int beauty = org.robolectric.util.ReflectionHelpers.getField(page, "beautyItem");
        page.findViewById(R.id.blur_level2).performClick();
        // Progress 30 and 80 are expected as 0.3 and 0.8, so the sliders map 0..100 onto 0..1 for
        // color_level and eye_enlarging.
        page.getFilterModel().showVideo.colorLevelSeekBar.setProgress(30);
        page.getFilterModel().showVideo.enlargeEyeSeekBar.setProgress(80);
        AntiquePlayerInfoActivityTest.waitFor(() -> com.faceunity.wrapper.faceunity.fuItemGetParam(beauty, "blur_level") == 2
                && com.faceunity.wrapper.faceunity.fuItemGetParam(beauty, "color_level") == 0.3
                && com.faceunity.wrapper.faceunity.fuItemGetParam(beauty, "eye_enlarging") == 0.8);
    }

    @Test
    public void capturedPictureIsSharedThroughTheSharePanel() throws Exception {
        // With the WeChat package present, the share panel sends its intent to that app.
        AntiqueEndViewActivityTest.installWeChat();
        AntShowVideoActivity page = open();
        android.opengl.GLSurfaceView.Renderer renderer = surfaceReady(page);
        // Share asks for a capture, which is taken on the next frame the renderer draws.
        page.getFilterModel().shareBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drawing the frame by hand writes antique_share_pic.png, which is then checked for a
        // non-zero length.
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        java.io.File picture = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "antique/videoItem/antique_share_pic.png");
        assertTrue(picture.length() > 0);
        android.widget.PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        // A fresh process: FileProvider keeps the storage roots of the first test's host.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        panel.getContentView().findViewById(R.id.share_view_btn_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share intent targets the WeChat package and carries the PNG as EXTRA_STREAM.
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("image/png", sent.getType());
        // The stream is opened through the content resolver, the way WeChat would read it; its
        // available byte count must equal the file length.
        try (java.io.InputStream handed = page.getContentResolver().openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals(picture.length(), handed.available());
        }
        // WeChat answers on the app's callback screen, which closes once the answer is handled.
        android.os.Bundle answer = new android.os.Bundle();
        new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp().toBundle(answer);
        assertTrue(Robolectric.buildActivity(com.zalterix.antique.wxapi.WXEntryActivity.class, new Intent().putExtras(answer)).setup().get().isFinishing());
        // The callback screen reports a successful answer with this toast.
        assertEquals("成功了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
