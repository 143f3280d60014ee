package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the PLDroid player (not served by any registry): the SurfaceView-based video view; the same behaviour as PLVideoTextureView.
 */
public class PLVideoView extends PLVideoTextureView {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
