package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): one bullet-chat item; it keeps the
 * text it is given.
 */
public class BaseDanmaku {

    public CharSequence text;
}
