/*
 * Hosts the play screen. On create it stops any operation sound and background music, inflates the
 * layout and passes itself to AntiquePlayViewModel as PlayContract.View2. Lifecycle events then
 * drive the view model: window focus toggles setEnabled, pause stops the voice, resume joins the
 * voice room, and finish or destroy tears it down. Each call checks viewModel for null because
 * teardown clears it.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ActivityAntiquePlayBinding;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.viewmodel.AntiquePlayViewModel;

public class AntiquePlayActivity extends BaseAcivity implements PlayContract.View2 {

    private ActivityAntiquePlayBinding binding;

    private AntiquePlayViewModel viewModel;

    private int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both players are stopped before the layout is set and the view model is created.
        OperationSoundPlayer.getInstance(getContext()).stopSound();
        BackgroundMusicPlayer.getInstance(getContext()).stopMusic();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_play);
        viewModel = new AntiquePlayViewModel(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (viewModel != null) {
            viewModel.setEnabled(hasFocus);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiquePlayActivity getActivity() {
        return this;
    }

    @Override
    public ActivityAntiquePlayBinding getPlayModel() {
        // Inflates the layout again if binding is null, which is the case after finish has cleared
        // it.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_play);
        }
        return binding;
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.stopVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.joinVoiceRoom();
        }
    }

    /**
     * 设置音量大小
     *
     * @param d 音量
     */
    public void setProgress(double d) {
        // Passes the volume value through unchanged; it is ignored once the view model has been
        // released.
        if (viewModel != null) {
            viewModel.updateVolumeLevel(d);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        // finish and onDestroy both release the view model; clearing the field here means destory
        // runs only once when both are reached.
        if (viewModel != null) {
            viewModel.destory();
            viewModel = null;
        }
        // After this, a call to getPlayModel would set the content view again.
        binding = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.destory();
            viewModel = null;
        }
        super.onDestroy();
    }


}
