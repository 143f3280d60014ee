package com.zalterix.antique.utils.voice;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * The play screen's side of the push-to-talk voice chat, attached with VoiceManager.attach.
 */
public interface ChatListener {

    Activity getHostActivity();

    SharedPreferences getPreferences();

    /**
     * account is the speaker's account (the seat's "ui"), state whether they talk now.
     */
    void showSpeaking(String account, Boolean state);

    void setChatButtonVisible(Boolean state);
}
