package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): a collection of bullet-chat items.
 */
public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    int size();

    BaseDanmaku get(int index);
}
