package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry).
 */
public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof);
}
