/*
 * Reads the active network from ConnectivityManager and records the result as a
 * NetworkTypes.NetType in the shared NetworkStateManager. updateNetType classifies the connection
 * fully, while updateStatus records only the disconnected case.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {

    /**
     * volatile works with the double-checked locking in getInstance, so threads see the instance
     * only after it has been constructed.
     */
    private static volatile NetworkMonitor instance;

    private ConnectivityManager connectivityManager;
    private NetworkInfo networkInfo;
    /**
     * Fetched once, when the singleton is built; both update methods write their results into it.
     */
    private NetworkStateManager netStatusStore = NetworkStateManager.getInstance();


    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Writes net_null when there is no active network or it is neither connected nor connecting.
     * Otherwise the stored type is left as it was, and a null context does nothing.
     */
    public void updateStatus(Context appContext) {
        if (appContext != null) {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null == networkInfo || !networkInfo.isConnectedOrConnecting()) {
                netStatusStore.setNetworkType(NetworkTypes.NetType.net_null);
            }
        }
    }

    /**
     * Tests isAvailable rather than isConnectedOrConnecting. Wi-Fi maps to net_wifi, mobile to
     * net_wap, and any other type, such as Ethernet, to net_unknow; a null context leaves the
     * store unchanged.
     */
    public void updateNetType(Context appContext) {
        if (appContext != null) {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null == networkInfo || !networkInfo.isAvailable()) {
                netStatusStore.setNetworkType(NetworkTypes.NetType.net_null);
            } else {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netStatusStore.setNetworkType(NetworkTypes.NetType.net_wifi);
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netStatusStore.setNetworkType(NetworkTypes.NetType.net_wap);
                } else {
                    netStatusStore.setNetworkType(NetworkTypes.NetType.net_unknow);
                }
            }
        }
    }
}
