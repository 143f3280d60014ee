package com.zalterix.antique.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zalterix.antique.utils.ActivityCollector;

/**
 * Base of the app's screens: RxLifecycle bindings, the shared prefs file "antiqueLocal" with its
 * editor, and the activity stack that ActivityCollector keeps.
 */
public class BaseAcivity extends RxAppCompatActivity {
    public SharedPreferences mySharedPreferences;
    public SharedPreferences.Editor editor;
    public AudioManager audio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySharedPreferences = getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        editor = mySharedPreferences.edit();
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
