package com.zalterix.antique.utils.voice;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * The team room's side of the push-to-talk voice chat, registered with VoiceManager.register.
 */
public interface VoiceCallback {

    Activity getHostActivity();

    SharedPreferences getPrefs();

    /**
     * The room's voice channel is joined; the room then starts the voice (VoiceManager.start).
     */
    void onConnected();

    /**
     * nickName is the speaker's account (the seat's "ui"), speaking whether they talk now.
     */
    void onSpeakerChanged(String nickName, Boolean speaking);

    void setSpeakIconVisible(Boolean visible);
}
