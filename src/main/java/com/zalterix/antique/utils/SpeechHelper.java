package com.zalterix.antique.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads short reminders aloud with the platform's TextToSpeech, e.g. when it is the player's turn
 * to speak while the app is in the background. One engine is kept until release(); a text asked
 * for before the engine is ready is spoken once it is.
 */
public class SpeechHelper implements TextToSpeech.OnInitListener {

    private static SpeechHelper instance;

    private TextToSpeech tts;
    private boolean ready = false;
    private String pendingText;

    private SpeechHelper(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized SpeechHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechHelper(context);
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(Locale.CHINESE);
            ready = true;
            if (pendingText != null) {
                speak(pendingText);
                pendingText = null;
            }
        }
    }

    public void speak(String text) {
        if (text == null || tts == null) {
            return;
        }
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            pendingText = text;
        }
    }

    public void release() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        pendingText = null;
        synchronized (SpeechHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
