/*
 * Reacts to connectivity broadcasts by first asking NetworkMonitor to update the net type, then
 * posting on RxBus a NetStateBus built from NetworkStateManager's network type so subscribers
 * learn of the change.
 */
package com.zalterix.antique.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.model.NetStateBus;
import com.zalterix.antique.utils.NetworkMonitor;
import com.zalterix.antique.utils.NetworkStateManager;

/**
 * 广播接收器 主要用来接收系统网络状态发生变化时所发出的广播
 */
public class ConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        NetworkMonitor.getInstance().updateNetType(context);
        RxBus.getInstance().post(new NetStateBus(NetworkStateManager.getInstance().getNetworkType()));
    }

}
