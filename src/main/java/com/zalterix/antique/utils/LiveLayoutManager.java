/*
 * A LinearLayoutManager whose smoothScrollToPosition caps how long any single scroll step can
 * take. The scroller times each step as if it covered at most 1000 pixels, so large jumps finish
 * no slower than a 1000-pixel scroll.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LiveLayoutManager extends LinearLayoutManager{
    public LiveLayoutManager(Context context) {
        super(context);
    }

    public LiveLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LiveLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    // 加入这个方法，便于聊天滚动到一定位置
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // The scroller asks this manager for the direction toward the target, so reversed and
        // horizontal layouts scroll the correct way.
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return LiveLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // 滑过dx像素所需的时间(ms)，dx超过1000时按1000计算
                        return super.calculateTimeForScrolling(dx>1000 ? 1000 : dx);
                    }

                };

        // The target must be set before the scroll starts, so the scroller knows which position to
        // stop at.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
