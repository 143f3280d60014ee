/*
 * Plays a looping background track from a raw resource id passed in the musicBgCode extra, but
 * only while the musicBgSwitch preference is "on", which is also its default. onStartCommand hands
 * the id to playMusic, which releases any earlier player before creating a new one. The actual
 * start is posted to handler, so a new track or onDestroy can cancel it before it runs.
 */
package com.zalterix.antique.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;

public class MusicBGService extends Service implements MediaPlayer.OnCompletionListener {
    public SharedPreferences prefs;
    private MediaPlayer player;
    private Handler handler = new Handler();
    private int musicCode = 0;

    /**
     * Posted rather than called directly, so removeCallbacks can cancel a start that has not run
     * yet.
     */
    private Runnable startPlayback = new Runnable() {
        @Override
        public void run() {
            player.start();
        }
    };

    public MusicBGService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A START_STICKY restart can deliver a null intent, and a missing or zero code leaves
        // playback unchanged.
        if (intent != null){
            musicCode = intent.getIntExtra("musicBgCode",0);
            if (musicCode != 0) {
                playMusic(musicCode);
            }

        }

        if ("on".equals(prefs.getString("musicBgSwitch", "on"))) {
        }
        return Service.START_STICKY;
    }

    public void playMusic(int musicCode) {
        if ("on".equals(prefs.getString("musicBgSwitch", "on"))) {
            if (player != null) {
                handler.removeCallbacks(startPlayback);
                player.release();
            }
            player = MediaPlayer.create(this, musicCode);
            player.setOnCompletionListener(this);
            player.setLooping(true);
            handler.post(startPlayback);
        }
    }

    public void stopMusic(int musicCode) {
        if(player.isPlaying()){
            player.stop();
            handler.removeCallbacks(startPlayback);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // 当MediaPlayer播放完成后触发
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending start is removed before release, so it cannot run on a released player.
        handler.removeCallbacks(startPlayback);
        if (player != null) {
            player.release();
            player = null;
        }
    }


}
