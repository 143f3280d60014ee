package com.zalterix.antique.applica;

import com.facebook.soloader.SoLoader;

/**
 * The host's application (Robolectric uses a class named Test + the application's name in its
 * place): the host has no native libraries, so SoLoader is put in its test mode before the
 * application starts Fresco.
 */
public class TestAntiqueApplication extends AntiqueApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
