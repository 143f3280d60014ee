package com.zalterix.antique.applica;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.antique.contract.GameHallContract;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.network2.AntiqueApi;

/**
 * The application: it holds the one AntiqueApi that every screen calls, the typefaces and the
 * WeChat API.
 */
public class AntiqueApplication extends Application {
    /** The WeChat app id; the first commit names only this placeholder. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static AntiqueApplication app;
    private AntiqueApi antiqueApi;
    private IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Fresco.initialize(this);
        InitializeService.start(this);
    }

    public static AntiqueApplication getApp() {
        return app;
    }

    public static AntiqueApplication getInstance() {
        return app;
    }

    public static AntiqueApplication getInstance(Context context) {
        return (AntiqueApplication) context.getApplicationContext();
    }

    public static AntiqueApplication from(Context context) {
        return getInstance(context);
    }

    public AntiqueApi getServiceHelper() {
        if (antiqueApi == null) {
            antiqueApi = ApiConfig.getInstance().createAntiqueApi();
        }
        return antiqueApi;
    }

    public AntiqueApi getApiService() {
        return getServiceHelper();
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public Typeface getFontTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getTitleTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getTextTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getNumberTypeface() {
        return Typeface.MONOSPACE;
    }
    /**
     * Runs before a hall action goes to the game server: tests whether camera and microphone may
     * be used, which sets the video flag and the voice-chat flag ("videoFlag", "chatFlag") that the
     * room orders carry, then sends the action. -5006 quick match shows the matching screen and
     * queues (-110), -5005 creates a room (-106), -5010 joins the room whose password was
     * accepted (-101).
     */
    public void startTest(int code, Context context, GameHallContract.Presenter presenter) {
        testDevice(context);
        switch (code) {
            case -5006:
                presenter.refreshGames();
                presenter.showCount(-110);
                break;
            case -5005:
                presenter.showCount(-106);
                break;
            case -5010:
                presenter.joinRoomWithPassword();
                break;
        }
    }

    /**
     * The same test before watching a friend's game (-5011): the player-info screen then asks the
     * server to follow player userNo into room roomNo (-901).
     */
    public void startLegacyTest(int code, Context context, PlayerInfoContract.View2 view, int userNo, int roomNo) {
        testDevice(context);
        if (code == -5011) {
            view.updateStats(userNo, roomNo);
        }
    }

    private void testDevice(Context context) {
        boolean camera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean microphone = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).edit()
                .putBoolean("videoFlag", camera)
                .putBoolean("chatFlag", microphone)
                .commit();
    }
}
