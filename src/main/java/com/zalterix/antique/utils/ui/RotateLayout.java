package com.zalterix.antique.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the camera's focus indicator (its child R.id.focus_indicator), which the streaming
 * manager places where the preview is touched. It turns its content by the device orientation so
 * the indicator stays upright.
 */
public class RotateLayout extends FrameLayout {
    private int orientation;

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * degrees is 0, 90, 180 or 270.
     */
    public void setOrientation(int degrees) {
        degrees = ((degrees % 360) + 360) % 360;
        if (degrees == orientation) {
            return;
        }
        orientation = degrees;
        setRotation(-degrees);
    }

    public int getOrientation() {
        return orientation;
    }
}
