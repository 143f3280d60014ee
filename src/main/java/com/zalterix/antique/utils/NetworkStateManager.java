/*
 * Process-wide holder for the last network type passed to setNetworkType, starting as net_null
 * until a caller sets it. Each is* check compares that value against a single type.
 */
package com.zalterix.antique.utils;

/**
 * 功能：Wifi和Wap网络管理类
 */

public class NetworkStateManager {

    private volatile static NetworkStateManager instance;

    public static NetworkStateManager getInstance() {
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null) {
                    instance = new NetworkStateManager();
                }
            }
        }
        return instance;
    }

    private NetworkTypes.NetType networkType = NetworkTypes.NetType.net_null;

    public void setNetworkType(NetworkTypes.NetType networkType) {
        this.networkType = networkType;
    }

    public NetworkTypes.NetType getNetworkType() {
        return networkType;
    }

    public boolean isNetworkNull() {
        // Reads the type through the static instance rather than this; both are the same object
        // when callers obtain it from getInstance().
        return NetworkTypes.NetType.net_null.equals(instance.networkType);
    }

    public boolean isWifi() {
        return NetworkTypes.NetType.net_wifi.equals(instance.networkType);
    }

    public boolean isWap() {
        return NetworkTypes.NetType.net_wap.equals(instance.networkType);
    }

}
