/*
 * Indicator view that shows and hides itself only by changing its visibility, and asks to fill its
 * parent frame.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OverlayView extends com.just.library.BaseIndicatorView {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        // Uses GONE rather than INVISIBLE, so the hidden view takes no layout space.
        setVisibility(GONE);
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay covers the whole parent in both directions.
        return new FrameLayout.LayoutParams(-1, -1);
    }
}
