package com.qiniu.pili.droid.streaming;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry): the states reported to StreamingStateChangedListener.
 */
public enum StreamingState {
    UNKNOWN, PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL,
    DISCONNECTED, AUDIO_RECORDING_FAIL, CAMERA_SWITCHED, TORCH_INFO, UNKNOWN_STREAM_STATUS
}
