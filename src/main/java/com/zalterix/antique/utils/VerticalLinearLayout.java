/*
 * LinearLayout subclass whose constructors and layout pass add nothing to LinearLayout's own
 * behaviour.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerticalLinearLayout extends LinearLayout {
    private LinearLayout container;
    public VerticalLinearLayout(Context context) {
        super(context);
    }

    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Each call creates a new vertical LinearLayout in container, replacing any earlier one; it is
     * not attached as a child here.
     */
    private void initContainer(){
        container = new LinearLayout(getContext());
        container.setOrientation(VERTICAL);

    }
}
