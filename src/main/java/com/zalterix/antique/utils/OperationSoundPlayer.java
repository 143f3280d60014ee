/*
 * Plays short one-shot sound effects, gated by the "operationSoundSwitch" preference in the shared
 * "antiqueLocal" store. Each playSound call builds a new non-looping MediaPlayer and starts it
 * through a posted Runnable; when a sound ends, onCompletion releases that player and clears the
 * field if it is still the current one. It also writes the "musicBgSwitch" key that
 * BackgroundMusicPlayer reads, but only stores it. Switching effects off calls release(), which
 * also drops the singleton.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * 功能：操作音效播放器类
 */

public class OperationSoundPlayer implements MediaPlayer.OnCompletionListener{

    private static volatile OperationSoundPlayer instance;
    private Context context;
    private MediaPlayer mediaPlayer = null;
    private Handler handler = new Handler(); //用于延迟重启音乐的Handler
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    private int currentSoundResId = 0;//当前音效资源id
    private OperationSoundPlayer(Context context) {
        this.context = context;
        preferences=this.context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        editor=preferences.edit();
    }

    public static OperationSoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (OperationSoundPlayer.class) {
                if (instance == null) {
                    instance = new OperationSoundPlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * 播放音效
     *
     * @param soundResId 音效资源ID
     */
    public void playSound(int soundResId) {
        if("on".equals(preferences.getString("operationSoundSwitch", "on"))){

            // Replaces the field without stopping the previous player; the posted Runnable starts
            // whichever player the field holds when it runs.
            mediaPlayer = MediaPlayer.create(context, soundResId);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setLooping(false);
            handler.post(restartRunnable);
            currentSoundResId = soundResId;
        }else if("off".equals(preferences.getString("operationSoundSwitch", "on"))){
            currentSoundResId = soundResId;
            stopSound();

        }


    }

    /**
     * Reads mediaPlayer when it runs, not when posted, and skips the start if the field was
     * cleared in between.
     */
    private Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    };

    /**
     * 停止播音效
     */
    public void stopSound() {
        // Stops and releases the current player, whether playing or paused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            handler.removeCallbacks(restartRunnable);
        }
    }

    /**
     * 暂停播放音效
     */
    public void pauseSound() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复播放音效
     */
    public void resumeSound() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mediaPlayer != null) {
            stopSound();
        }
        if (instance != null) {
            instance = null;

        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // mp is released in every case, but the field is cleared only when it still points to mp,
        // so a newer player created while mp was playing is left alone.
        mp.release();
        if (mp == mediaPlayer) {
            mediaPlayer = null;
            handler.removeCallbacks(restartRunnable);
        }
    }

    /**
     * 设置背景音乐是否开启
     *
     * @param enabled true为开启，false为关闭
     */
    public void setMusicBgEnabled(boolean enabled) {
        // Only stores the background music switch; it neither starts nor stops
        // BackgroundMusicPlayer.
        if (enabled) {
            editor.putString("musicBgSwitch", "on");
            editor.commit();
        } else {
            editor.putString("musicBgSwitch", "off");
            editor.commit();
        }
    }

    /**
     * 设置音效是否开启
     *
     * @param enabled true为开启，false为关闭
     */
    public void setOperationSoundEnabled(boolean enabled) {
        if (enabled) {
            editor.putString("operationSoundSwitch", "on");
            editor.commit();
            // Replays the last requested effect once, if any was requested on this instance.
            if(currentSoundResId!=0){
                playSound(currentSoundResId);
            }
        } else {
            editor.putString("operationSoundSwitch", "off");
            editor.commit();
            // release() also nulls the singleton, so a later getInstance builds a fresh player
            // with currentSoundResId back at zero.
            release();
        }
    }
}
