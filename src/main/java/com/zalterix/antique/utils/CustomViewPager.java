/*
 * A ViewPager whose paging by drag can be turned on and off with setSwipeEnabled, and which starts
 * with paging off. While paging is off, onTouchEvent consumes every touch without paging and moves
 * are never intercepted from the children. While paging is on, only mostly horizontal moves go to
 * ViewPager's own interception.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 修改ViewPager，使之可以关闭左右滑动
 */
public class CustomViewPager extends ViewPager {

    private boolean swipeEnabled = false;
    /**
     * Touch-down point, kept so that each later move can be judged horizontal or vertical.
     */
    private int downX, downY;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true without calling super keeps the gesture here, so the pager never pages.
        if(!swipeEnabled)
            return true;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // On a move, a mostly horizontal drag is handed to ViewPager when swiping is enabled.
                // Any other move leaves the gesture to the children.
                int moveX = (int) (ev.getX() - downX);
                int moveY = (int) (ev.getY() - downY);
                if (swipeEnabled && Math.abs(moveX) > Math.abs(moveY))
                    return super.onInterceptTouchEvent(ev);
                else
                    return false;
            default:
                break;
        }
        // Down events and other actions still reach ViewPager, so it can track where a gesture
        // starts.
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
