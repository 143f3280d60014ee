package com.just.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AgentWeb 1.x (com.just.library, not served by any registry): base class of a page
 * load indicator. AgentWeb calls setProgress, show and hide while a page loads and places the
 * view with offerLayoutParams().
 */
public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void reset() {
    }

    public void setProgress(int newProgress) {
    }

    public void show() {
    }

    public void hide() {
    }

    public FrameLayout.LayoutParams offerLayoutParams() {
        return null;
    }
}
