/*
 * A RelativeLayout that takes a touch gesture away from its children only when the gesture ends as
 * a rightward swipe. It records where the finger went down and, on release, compares the end point
 * with that start using an 80-pixel threshold.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SwipeInterceptLayout extends RelativeLayout {
    float startX = 0, endX = 0;
    float startY = 0, endY = 0;

    public SwipeInterceptLayout(Context context) {
        super(context);
    }

    public SwipeInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = ev.getX();
                startY = ev.getY();
            }
            break;
            case MotionEvent.ACTION_UP: {
                endX = ev.getX();
                endY = ev.getY();
                //上
                if (startY - endY > 80) {

                    return false;
                } else if (endY - startY > 80) {//下
                    return false;
                } else if (startX - endX > 80) {//左
                    return false;
                } else if (endX - startX > 80) {//右
                    // Intercepting on ACTION_UP sends ACTION_CANCEL to the child that was handling
                    // the gesture and passes later events to this layout's onTouchEvent.
                    return true;
                }
            }
            break;
        }
        return false;
    }

}
