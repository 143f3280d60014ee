/*
 * Wraps a single NetworkTypes.NetType value in an object so it can be passed around as a
 * network-change event. The value can be replaced after construction.
 */
package com.zalterix.antique.model;

import com.zalterix.antique.utils.NetworkTypes;

/**
 * Description:网络类型变化事件
 */

public class NetStateBus {
    private NetworkTypes.NetType mNetStatsType;

    public NetStateBus(NetworkTypes.NetType netStatsType) {
        mNetStatsType = netStatsType;
    }

    public NetworkTypes.NetType getNetStatsType() {
        return mNetStatsType;
    }

    public void setNetStatsType(NetworkTypes.NetType netStatsType) {
        mNetStatsType = netStatsType;
    }
}
