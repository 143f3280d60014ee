/*
 * Plays an intro video from a URL stored in the activity's shared preferences, and closes the
 * screen when the title is tapped. The constructor starts playback and then binds the tap. A tap
 * pauses the video, plays a button sound, switches the background music to the hall track and
 * finishes the activity. pause, resume and destory control the video view directly, and destory
 * also clears both references.
 */
package com.zalterix.antique.viewmodel;

import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.pili.pldroid.player.AVOptions;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.VideoContract;
import com.zalterix.antique.databinding.VideoBinding;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class IntroPresenter implements VideoContract.Presenter {

    private VideoContract.View2 view;
    private VideoBinding holder;

    public IntroPresenter(VideoContract.View2 view, VideoBinding holder) {
        this.view = view;
        this.holder = holder;
        // Playback starts before the click is bound, so the video is already loading when the
        // title becomes tappable.
        playIntro();
        bindEnterClick();
    }

    public void playIntro() {
        // A missing or empty introduction_url skips all setup, so the video view gets no options,
        // no path and no start call.
        if (!TextUtils.isEmpty(view.getActivity().mySharedPreferences.getString("introduction_url", ""))) {
            AVOptions options = new AVOptions();
            // The timeout option is given 10 * 1000, i.e. 10000.
            options.setInteger("timeout", 10 * 1000);
            options.setInteger("mediacodec", 2);
            com.orhanobut.logger.Logger.d("introduction_url : " + view.getActivity().mySharedPreferences.getString("introduction_url", ""), new Object[0]);
            holder.videoView.setAVOptions(options);
            // The same preference key is read again for the path, so the logged URL and the played
            // URL are the same stored value.
            holder.videoView.setVideoPath(view.getActivity().mySharedPreferences.getString("introduction_url", ""));
            holder.videoView.start();
        }
    }

    public void bindEnterClick() {
        RxView.clicks(holder.antiqueTitle)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Pausing first stops the video before the sound and music start.
                        pause();
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        // The music player is obtained with the application context, not the
                        // activity.
                        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).playMusic(R.raw.antique_bgm_hall);
                        // Finishing returns the user to whatever screen started this activity.
                        view.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void pause() {
        holder.videoView.pause();
    }

    /**
     * Calls start on the same view. Like pause, it must not run after destory, because holder is
     * then null.
     */
    public void resume() {

        holder.videoView.start();
    }

    @Override
    public void destory() {
        // Stops the stream before the references are cleared; after this, pause and resume would
        // throw NullPointerException.
        holder.videoView.stopPlayback();
        this.view = null;
        this.holder = null;
    }


}
