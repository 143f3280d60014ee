package io.rong.imageloader.core.assist;

/**
 * Stand-in for the image loader bundled with RongCloud (not served by any registry).
 */
public enum ViewScaleType {
    FIT_INSIDE, CROP
}
