/*
 * Minimal started service whose onBind returns null, so no client can bind to it.
 */
package com.zalterix.antique.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseService extends Service {
    public BaseService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
