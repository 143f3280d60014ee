package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): the display settings of a
 * bullet-chat view. The app only holds one; it carries no settings here.
 */
public class DanmakuContext {

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
