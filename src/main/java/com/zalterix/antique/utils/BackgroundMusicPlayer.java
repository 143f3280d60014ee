/*
 * Keeps one looping background track for the whole process, gated by the "musicBgSwitch"
 * preference in the "antiqueLocal" store. playMusic builds a MediaPlayer for the requested
 * resource and starts it by posting restartRunnable to the Handler, so playback begins on the
 * creating thread's looper after the call returns. stopMusic releases the player and drops any
 * start still queued. The last requested resource id is remembered even while music is switched
 * off, so setMusicEnabled(true) can start it later.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * 功能：背景音乐播放器类
 */

public class BackgroundMusicPlayer implements MediaPlayer.OnCompletionListener {


    /**
     * Created lazily by getInstance; release() clears it so the next getInstance builds a fresh
     * player.
     */
    private static volatile BackgroundMusicPlayer instance;
    private Context context;
    private MediaPlayer mediaPlayer = null;
    private Handler handler = new Handler(); //用于延迟重启音乐的Handler
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Zero means no track has been requested yet, which setMusicEnabled checks before replaying.
     */
    private int currentMusicResId = 0;//当前音乐资源id

    private BackgroundMusicPlayer(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Double-checked locking on the volatile field; only the context from the call that creates
     * the instance is kept, and later arguments are ignored until release().
     */
    public static BackgroundMusicPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (BackgroundMusicPlayer.class) {
                if (instance == null) {
                    instance = new BackgroundMusicPlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * 播放音乐
     *
     * @param musicResId 音乐资源ID
     */
    public void playMusic(int musicResId) {

        // A missing key counts as "on", so music plays by default; a stored value other than "on"
        // or "off" matches neither branch and the call changes nothing.
        if ("on".equals(preferences.getString("musicBgSwitch", "on"))) {
            if (context == null || this == null) {
                return;
            }
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, musicResId);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setLooping(true);
                handler.post(restartRunnable);
                currentMusicResId = musicResId;
            } else {
                // The current player is kept only when it is playing the same resource. For
                // example, calling playMusic(A) twice keeps A running, but after pauseMusic() a
                // second playMusic(A) releases the player and restarts A from the beginning; a
                // different id is always rebuilt.
                if (!(mediaPlayer.isPlaying() && currentMusicResId == musicResId)) {
                    stopMusic();
                    mediaPlayer = MediaPlayer.create(context, musicResId);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setLooping(true);
                    handler.post(restartRunnable);
                    currentMusicResId = musicResId;
                }
            }
        } else if ("off".equals(preferences.getString("musicBgSwitch", "on"))) {
            // Only records the id, so switching music on later starts this track.
            currentMusicResId = musicResId;

        }
    }

    /**
     * Checks for null because stopMusic may release the player between the post and the run; reads
     * the field when it runs, not when posted.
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
     * 停止播放音乐
     */
    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            handler.removeCallbacks(restartRunnable);
        }
    }

    /**
     * 暂停播放音乐
     */
    public void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复播放音乐
     */
    public void resumeMusic() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mediaPlayer != null) {
            // Releases the player. After that the singleton is dropped.
            stopMusic();
        }
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Registered on every player but does nothing; the looping flag keeps the track repeating.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // 音频播放完毕，可以进行其他操作
    }

    /**
     * 设置背景音乐是否开启
     *
     * @param enabled true为开启，false为关闭
     */
    public void setMusicEnabled(boolean enabled) {
        if (enabled) {
            editor.putString("musicBgSwitch", "on");
            // The switch must be committed before playMusic, which reads it back from preferences;
            // commit() writes it synchronously.
            editor.commit();
            // If nothing was requested before, there is no track to start.
            if (currentMusicResId != 0) {
                playMusic(currentMusicResId);
            }
        } else {
            editor.putString("musicBgSwitch", "off");
            editor.commit();
            // Releases the player but keeps currentMusicResId, so re-enabling restarts the same
            // track.
            stopMusic();
        }
    }
}
