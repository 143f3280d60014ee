package com.qiniu.pili.droid.streaming;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry): microphone settings, kept as given.
 */
public class MicrophoneStreamingSetting {
    private boolean bluetoothSCOEnabled;

    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        bluetoothSCOEnabled = enabled;
        return this;
    }

    public boolean isBluetoothSCOEnabled() {
        return bluetoothSCOEnabled;
    }
}
