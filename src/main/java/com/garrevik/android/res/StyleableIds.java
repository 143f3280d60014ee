package com.garrevik.android.res;

import com.zalterix.antique.R;

/**
 * Styleable indexes of the views in com.garrevik.android, taken from the app's R.styleable
 * (declared in res/values/attrs.xml).
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    /**
     * Attributes of CircleLoadingView: src (drawable), radius (dimension), duration (float, ms),
     * strokeWidth (dimension).
     */
    public static final class CircleLoadingStyleable {
        public static final int[] ATTRS = R.styleable.CircleLoadingView;
        public static final int SRC = R.styleable.CircleLoadingView_src;
        public static final int RADIUS = R.styleable.CircleLoadingView_radius;
        public static final int DURATION = R.styleable.CircleLoadingView_duration;
        public static final int STROKE_WIDTH = R.styleable.CircleLoadingView_strokeWidth;

        private CircleLoadingStyleable() {
        }
    }
}
