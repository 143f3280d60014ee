package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): the bullet-chat view. It keeps the
 * items its parser gives and the prepared/paused/released state; while prepared and not paused it
 * draws each item's text on its own line instead of scrolling it across the screen.
 */
public class DanmakuView extends View implements IDanmakuView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IDanmakus danmakus;
    private DanmakuContext config;
    private boolean prepared = false;
    private boolean paused = false;

    public DanmakuView(Context context) {
        super(context);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Marks the view prepared and begins drawing at once. The library prepares on a worker thread,
     * reports through its callback and draws only after start.
     */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        this.danmakus = parser == null ? null : parser.getDanmakus();
        prepared = true;
        paused = false;
        postInvalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void pause() {
        paused = true;
        postInvalidate();
    }

    @Override
    public void resume() {
        paused = false;
        postInvalidate();
    }

    @Override
    public void release() {
        prepared = false;
        paused = false;
        danmakus = null;
        config = null;
        postInvalidate();
    }

    /**
     * Ignores item and remeasure and redraws the whole view. The library refreshes only that
     * item's cached drawing.
     */
    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || paused || danmakus == null) {
            return;
        }
        float lineHeight = paint.getFontSpacing();
        float y = lineHeight;
        for (int i = 0; i < danmakus.size() && y <= getHeight(); i++) {
            BaseDanmaku item = danmakus.get(i);
            if (item != null && item.text != null) {
                canvas.drawText(item.text.toString(), 0, y, paint);
                y += lineHeight;
            }
        }
    }
}
