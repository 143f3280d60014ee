/*
 * Hosts the introduction video screen and hands all playback work to IntroPresenter, which gets
 * this screen and its binding. Each lifecycle callback forwards to the presenter after the
 * platform step, except destruction, which runs first.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.VideoContract;
import com.zalterix.antique.databinding.VideoBinding;
import com.zalterix.antique.viewmodel.IntroPresenter;

/**
 * The game's introduction video ("introduction_url"), opened from the hall. A tap on the title
 * goes back to the hall.
 */
public class VideoActivity extends BaseAcivity implements VideoContract.View2 {
    private IntroPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        presenter = new IntroPresenter(this, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the screen's visibility: it pauses when the screen leaves the
        // foreground and resumes in onResume.
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before BaseAcivity takes this screen off the activity stack.
        presenter.destory();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public VideoActivity getActivity() {
        return this;
    }
}
