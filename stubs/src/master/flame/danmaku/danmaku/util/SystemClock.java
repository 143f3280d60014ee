package master.flame.danmaku.danmaku.util;

/**
 * Stand-in for DanmakuFlameMaster (not served by any registry): the library's clock, milliseconds
 * since boot.
 */
public class SystemClock {

    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
