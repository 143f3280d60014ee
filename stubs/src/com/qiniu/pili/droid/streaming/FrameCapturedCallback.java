package com.qiniu.pili.droid.streaming;

import android.graphics.Bitmap;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry).
 */
public interface FrameCapturedCallback {
    void onFrameCaptured(Bitmap bitmap);
}
