/*
 * setVideoPath resets the state to IDLE. pause moves only PLAYING or BUFFERING to PAUSED. start
 * with a null or empty path leaves the state as it was.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PlayerState;

/**
 * Stand-in for the PLDroid player (not served by any registry): the video view. No stream is fetched or decoded: the view keeps the path, options,
 * listeners, mirror and aspect settings it is given, and its state follows start, pause and
 * stopPlayback (start with a path gives PLAYING).
 */
public class PLVideoTextureView extends FrameLayout {
    private String videoPath;
    private AVOptions options;
    private boolean mirror;
    private int displayAspectRatio;
    private PlayerState state = PlayerState.IDLE;
    /**
     * The listeners and the mirror flag are only stored here: nothing calls the listeners or flips
     * the picture, unlike the real view.
     */
    private PLMediaPlayer.OnPreparedListener onPreparedListener;
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;
    private PLMediaPlayer.OnInfoListener onInfoListener;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) { this.options = options; }

    public void setVideoPath(String path) {
        videoPath = path;
        state = PlayerState.IDLE;
    }

    public String getVideoPath() { return videoPath; }

    public void start() {
        if (videoPath != null && videoPath.length() > 0) state = PlayerState.PLAYING;
    }

    public void pause() {
        if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) state = PlayerState.PAUSED;
    }

    public void stopPlayback() { state = PlayerState.IDLE; }

    public boolean isPlaying() { return state == PlayerState.PLAYING; }

    public PlayerState getPlayerState() { return state; }

    public void setMirror(boolean mirror) { this.mirror = mirror; }

    public void setDisplayAspectRatio(int ratio) { displayAspectRatio = ratio; }

    public int getDisplayAspectRatio() { return displayAspectRatio; }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener l) { onPreparedListener = l; }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener l) { onCompletionListener = l; }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener l) { onErrorListener = l; }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener l) { onInfoListener = l; }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
}
