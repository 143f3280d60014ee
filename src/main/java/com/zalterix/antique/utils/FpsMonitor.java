/*
 * Estimates the frame rate by counting logFps calls and, on every 100th call, logging one second
 * divided by the average nanoseconds per call since lastFrameTime.
 */
package com.zalterix.antique.utils;

import android.util.Log;

public abstract class FpsMonitor {

    private static long lastFrameTime = 0;
    private static int frameCount = 0;

    public static void logFps(String tag) {
        frameCount++;
        if (frameCount == 100) {
            frameCount = 0;

            long currentTime = System.nanoTime();
            // For example, 100 calls spanning 2,000,000,000 ns average 20,000,000 ns each, which
            // gives 50.
            float fps = 1000000000f / ((currentTime - lastFrameTime) / 100.0f);
            Log.e(tag, "FPS TAG : " + fps);

            lastFrameTime = currentTime;
        }
    }

    public static void resetFps() {
        lastFrameTime = 0;
        frameCount = 0;
    }
}
