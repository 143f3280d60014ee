package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): the bullet-chat view's interface,
 * with the members the app uses. DanmakuView implements it.
 */
public interface IDanmakuView {

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    boolean isPaused();

    void pause();

    void resume();

    void release();

    /**
     * Redraws item, e.g. after a picture it shows has arrived; remeasure asks to size it again.
     */
    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);
}
