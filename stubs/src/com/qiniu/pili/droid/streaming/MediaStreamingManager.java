/*
 * Three flags fix the call order: resume fails until prepare has run, and startStreaming fails
 * until resume has run and the profile has a non-empty publish address. pause or destroy end
 * streaming, and destroy also clears prepared. Each state change goes to the state listener with a
 * null extra.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry). No camera frames are encoded and nothing is sent: the manager keeps the settings,
 * profile and callbacks it is given and walks the listener through the session states (prepare
 * gives PREPARING, resume READY, startStreaming with a publish address STREAMING, stopStreaming
 * and pause SHUTDOWN). captureFrame answers with no frame (null); no stream status or audio
 * buffers are reported.
 */
public class MediaStreamingManager {
    private final Context context;
    private AVCodecType codecType;
    private CameraStreamingSetting cameraSetting;
    private MicrophoneStreamingSetting microphoneSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;
    private StreamingPreviewCallback previewCallback;
    private AudioSourceCallback audioSourceCallback;
    private SurfaceTextureCallback surfaceTextureCallback;
    private CameraStreamingSetting.VIDEO_FILTER_TYPE videoFilterType = CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;
    private int zoom;
    private boolean prepared;
    private boolean resumed;
    private boolean streaming;

    /**
     * The layout and view are ignored here, while the real manager draws the camera preview into
     * them.
     */
    public MediaStreamingManager(Context context, AspectFrameLayout layout, GLSurfaceView view, AVCodecType type) {
        this.context = context;
        this.codecType = type;
    }

    public MediaStreamingManager(Context context, GLSurfaceView view, AVCodecType type) {
        this.context = context;
        this.codecType = type;
    }

    public MediaStreamingManager(Context context, AVCodecType type) {
        this.context = context;
        this.codecType = type;
    }

    public boolean prepare(CameraStreamingSetting camera, MicrophoneStreamingSetting microphone, StreamingProfile profile) {
        this.cameraSetting = camera;
        this.microphoneSetting = microphone;
        this.profile = profile;
        prepared = true;
        notifyState(StreamingState.PREPARING);
        return true;
    }

    public boolean resume() {
        if (!prepared) return false;
        resumed = true;
        notifyState(StreamingState.READY);
        return true;
    }

    public void pause() {
        resumed = false;
        if (streaming) {
            streaming = false;
            notifyState(StreamingState.SHUTDOWN);
        }
    }

    public void destroy() {
        pause();
        prepared = false;
    }

    public boolean startStreaming() {
        if (!resumed || profile == null || profile.getPublishUrl().length() == 0) return false;
        streaming = true;
        notifyState(StreamingState.STREAMING);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) return false;
        streaming = false;
        notifyState(StreamingState.SHUTDOWN);
        return true;
    }

    public boolean isStreaming() { return streaming; }

    public void setStreamingProfile(StreamingProfile profile) { this.profile = profile; }

    public void setStreamingStateListener(StreamingStateChangedListener listener) { stateListener = listener; }

    public void setStreamingSessionListener(StreamingSessionListener listener) { sessionListener = listener; }

    public void setStreamStatusCallback(StreamStatusCallback callback) { streamStatusCallback = callback; }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) { previewCallback = callback; }

    public void setAudioSourceCallback(AudioSourceCallback callback) { audioSourceCallback = callback; }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) { surfaceTextureCallback = callback; }

    public void captureFrame(int width, int height, FrameCapturedCallback callback) {
        if (callback != null) callback.onFrameCaptured(null);
    }

    public void updateEncodingType(AVCodecType type) { codecType = type; }

    public void setZoomValue(int value) { zoom = Math.max(0, Math.min(value, getMaxZoom())); }

    public int getZoom() { return zoom; }

    /**
     * This is fixed at 0 here, so setZoomValue always stores 0, whereas the real manager reports
     * the open camera's zoom range.
     */
    public int getMaxZoom() { return 0; }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) cameraSetting.setFaceBeautySetting(setting);
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) { videoFilterType = type; }

    public void setFocusAreaIndicator(ViewGroup indicatorLayout, View indicator) {
    }

    private void notifyState(StreamingState state) {
        if (stateListener != null) stateListener.onStateChanged(state, null);
    }
}
