package com.qiniu.android.dns;

/**
 * Stand-in for Qiniu happy-dns (not served by any registry): the network kind the resolvers are chosen for.
 */
public class NetworkInfo {
    public static final NetworkInfo noNetwork = new NetworkInfo(-1);
    public static final NetworkInfo normal = new NetworkInfo(0);

    public final int netType;

    public NetworkInfo(int netType) {
        this.netType = netType;
    }
}
