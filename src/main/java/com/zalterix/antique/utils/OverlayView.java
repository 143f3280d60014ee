package com.zalterix.antique.utils;

import android.content.Context;
import android.support.a.ab;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OverlayView extends com.just.library.j {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, @ab AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, @ab AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the overlay.
     */
    @Override
    public void b() {
        setVisibility(VISIBLE);
    }

    @Override
    public void c() {
        setVisibility(GONE);
    }

    @Override
    public FrameLayout.LayoutParams d() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both dimensions.
        return new FrameLayout.LayoutParams(-1, -1);
    }
}
