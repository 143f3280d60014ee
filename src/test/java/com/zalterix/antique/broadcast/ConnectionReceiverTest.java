/*
 * Sends two connectivity broadcasts under Robolectric and records every NetStateBus type posted on
 * RxBus. It expects a Wi-Fi network to give net_wifi and no active network to give net_null, in
 * that order.
 */
package com.zalterix.antique.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.model.NetStateBus;
import com.zalterix.antique.utils.NetworkTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionReceiverTest {

    @Test
    public void networkChangePostsItsTypeOnTheBus() {
        Context app = RuntimeEnvironment.getApplication();
        List<NetworkTypes.NetType> posted = new ArrayList<>();
        // The subscription is made before any broadcast, so both posts are recorded.
        RxBus.getInstance().observe(NetStateBus.class).subscribe(bus -> posted.add(bus.getNetStatsType()));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the first broadcast before the active network changes
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        // A null active network stands for no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two posts are expected, in broadcast order.
        assertEquals(java.util.Arrays.asList(NetworkTypes.NetType.net_wifi, NetworkTypes.NetType.net_null), posted);
    }
}
