package com.zalterix.antique.utils.customlayoutmanager;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns a horizontally scrolling RecyclerView into pages as wide as the view: a drag or fling ends
 * on a whole page, and the listener hears the new 0-based page index whenever it changes.
 */
public class PagingScrollHelper {

    public interface PageListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private PageListener pageListener;
    /**
     * How far the content has been scrolled, in pixels, summed from the scroll callbacks.
     */
    private int offsetX = 0;
    private int startOffsetX = 0;
    private int currentPage = 0;
    private boolean flinging = false;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        offsetX = 0;
        currentPage = 0;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = pageWidth();
                if (width <= 0) {
                    return false;
                }
                int page = startOffsetX / width;
                if (velocityX > 0) {
                    page++;
                } else if (velocityX < 0 && startOffsetX % width == 0) {
                    page--;
                }
                flinging = true;
                smoothScrollToPage(page);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startOffsetX = offsetX;
                    flinging = false;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int width = pageWidth();
                    if (width <= 0) {
                        return;
                    }
                    if (!flinging && offsetX % width != 0) {
                        // A drag that stopped between pages settles on the nearer one.
                        smoothScrollToPage((offsetX + width / 2) / width);
                        return;
                    }
                    flinging = false;
                    notifyPage(offsetX / width);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                offsetX += dx;
            }
        });
    }

    public void setOnPageChangeListener(PageListener listener) {
        this.pageListener = listener;
    }

    /**
     * Pages needed to show the whole content, at least 1 once the view has been laid out.
     */
    public int getPageCount() {
        int width = pageWidth();
        if (width <= 0) {
            return 0;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        return Math.max(1, (range + width - 1) / width);
    }

    /**
     * Scrolls to the page that holds the item at position.
     */
    public void scrollToPosition(int position) {
        int perPage = itemsPerPage();
        if (perPage <= 0 || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        smoothScrollToPage(position / perPage);
    }

    private void smoothScrollToPage(int page) {
        int width = pageWidth();
        int count = getPageCount();
        if (width <= 0 || count <= 0) {
            return;
        }
        page = Math.max(0, Math.min(page, count - 1));
        int dx = page * width - offsetX;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            notifyPage(page);
        }
    }

    private void notifyPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageChange(page);
            }
        }
    }

    private int pageWidth() {
        if (recyclerView == null) {
            return 0;
        }
        return recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
    }

    /**
     * Items that fit on one page: whole columns across the page times the rows of a grid.
     */
    private int itemsPerPage() {
        int width = pageWidth();
        if (width <= 0 || recyclerView.getChildCount() == 0) {
            return 0;
        }
        View child = recyclerView.getChildAt(0);
        int columns = child.getWidth() > 0 ? Math.max(1, width / child.getWidth()) : 1;
        int rows = 1;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            rows = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
        return columns * rows;
    }
}
