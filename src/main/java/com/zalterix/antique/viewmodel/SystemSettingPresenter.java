/*
 * Wires the taps of the system-settings popup: exit, close, and five on/off switches for
 * background music, operation sounds, card hiding, video and voice chat. Each switch handler plays
 * a menu sound, reads the current value from the activity's mySharedPreferences and flips it. It
 * then loads the matching on or off icon into the tapped view and writes the new value back
 * through the activity's editor with commit. All subscriptions are created in the constructor and
 * end when the activity is destroyed; destory only clears this presenter's references.
 */
package com.zalterix.antique.viewmodel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.contract.StubContract;
import com.zalterix.antique.databinding.PopAntiqueSystemSettingViewBinding;
import com.zalterix.antique.model.LogoutBean;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.SystemSettingPopup;
import com.zalterix.antique.bus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public class SystemSettingPresenter implements StubContract.Presenter {

    /**
     * Supplies the context and the activity; every handler uses the activity's preferences, its
     * editor and its lifecycle binding.
     */
    private PlayerInfoContract.View2 view;

    private PopAntiqueSystemSettingViewBinding binding;

    /**
     * Constructing binds every click handler at once, so the binding's views must already be
     * inflated.
     */
    public SystemSettingPresenter(PlayerInfoContract.View2 view, PopAntiqueSystemSettingViewBinding binding) {
        this.view = view;
        this.binding = binding;

        bindClicks();
    }

    /**
     * Exit and close are throttled to one tap per second, so a double tap cannot hide or post
     * twice. The switches are not throttled, so every tap flips the stored value.
     */
    private void bindClicks() {

        // 退出游戏
        RxView.clicks(binding.antiqueExitEnd)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Hides the popup, then posts a LogoutBean on RxBus for subscribers
                        // elsewhere to act on. Unlike close, no button sound is played.
                        SystemSettingPopup.getInstance().hide();
                        RxBus.getInstance().post(new LogoutBean());
                    }
                }, new Action1<Throwable>() {
                    // Errors from this stream are dropped, as in every handler below.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });


        // 关闭
        RxView.clicks(binding.antiqueSystemSettingClose)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Close plays the button sound, not the menu sound that the switches use.
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        SystemSettingPopup.getInstance().hide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // 背景音乐
        RxView.clicks(binding.antiqueSystemSettingGameMusicSwitch)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // The stored text is the state before the tap, and a missing key counts as
                        // "on". Only the exact string "on" counts as on, so any other stored value
                        // flips to "on".
                        String musicSwitchState = view.getActivity().mySharedPreferences.getString("musicBgSwitch", "on");
                        if ("on".equals(musicSwitchState)) {
                            // The icon shows the new state: "on" becomes off, so the off image is
                            // loaded.
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_off_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            // The icon arrives asynchronously through Glide, after
                                            // the preference below has already been written.
                                            binding.antiqueSystemSettingGameMusicSwitch.setImageDrawable(resource);
                                        }
                                    });
                            // Music is the only switch that also changes a player at once; the
                            // other switches only store their value and icon here.
                            BackgroundMusicPlayer.getInstance(view.getActivity().getApplicationContext()).setMusicEnabled(false);
                            musicSwitchState = "off";
                        } else {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_on_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingGameMusicSwitch.setImageDrawable(resource);
                                        }
                                    });
                            // Turning music back on re-enables playback through the same player
                            // singleton, obtained with the application context.
                            BackgroundMusicPlayer.getInstance(view.getActivity().getApplicationContext()).setMusicEnabled(true);
                            musicSwitchState = "on";
                        }
                        // commit writes synchronously and returns when the change is stored, so
                        // the next tap reads the new value.
                        view.getActivity().editor.putString("musicBgSwitch", musicSwitchState);
                        view.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 音效
        RxView.clicks(binding.antiqueSystemSettingGameSoundSwitch)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // Same string scheme as the music switch, under operationSoundSwitch with
                        // a default of "on". This handler changes only the icon and the stored
                        // value, with no player call.
                        String state = view.getActivity().mySharedPreferences.getString("operationSoundSwitch", "on");
                        if ("on".equals(state)) {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_off_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingGameSoundSwitch.setImageDrawable(resource);
                                        }
                                    });
                            state = "off";
                        } else {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_on_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingGameSoundSwitch.setImageDrawable(resource);
                                        }
                                    });
                            state = "on";
                        }
                        view.getActivity().editor.putString("operationSoundSwitch", state);
                        view.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        /*卡牌隐藏*/
        RxView.clicks(binding.antiqueSystemSettingHideRoleSwitch)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // cardOff defaults to false, and true means cards are hidden. The on icon
                        // is shown when the flag becomes true and the off icon when it becomes
                        // false. For example, a stored false leads to the on icon and a stored
                        // true.
                        boolean cardOff = view.getActivity().mySharedPreferences.getBoolean("cardOff", false);
                        if (cardOff) {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_off_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingHideRoleSwitch.setImageDrawable(resource);
                                        }
                                    });
                            cardOff = false;
                        } else {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_on_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingHideRoleSwitch.setImageDrawable(resource);
                                        }
                                    });
                            cardOff = true;
                        }
                        // This flag is stored as a boolean, unlike the string keys of the music
                        // and sound switches. Reading it with getString would throw
                        // ClassCastException.
                        view.getActivity().editor.putBoolean("cardOff", cardOff);
                        view.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        RxView.clicks(binding.antiqueSystemSettingVideoSwitch)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // videoFlag defaults to true, so the first tap with nothing stored writes
                        // false and shows the off icon.
                        boolean videoFlag = view.getActivity().mySharedPreferences.getBoolean("videoFlag", true);
                        if (videoFlag) {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_off_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingVideoSwitch.setImageDrawable(resource);
                                        }
                                    });
                            videoFlag = false;
                        } else {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_on_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingVideoSwitch.setImageDrawable(resource);
                                        }
                                    });
                            videoFlag = true;
                        }
                        view.getActivity().editor.putBoolean("videoFlag", videoFlag);
                        view.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        /*语音聊天*/
        RxView.clicks(binding.antiqueSystemSettingVoiceSwitch)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // chatFlag follows the same scheme as videoFlag and also defaults to true.
                        boolean chatFlag = view.getActivity().mySharedPreferences.getBoolean("chatFlag", true);
                        if (chatFlag) {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_off_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingVoiceSwitch.setImageDrawable(resource);
                                        }
                                    });
                            chatFlag = false;
                        } else {
                            Glide.with(view.getContext())
                                    .load(R.drawable.antique_system_setting_item_on_btn)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.antiqueSystemSettingVoiceSwitch.setImageDrawable(resource);
                                        }
                                    });
                            chatFlag = true;
                        }
                        // Each handler commits right after its own put, so a change never waits
                        // for another switch's commit.
                        view.getActivity().editor.putBoolean("chatFlag", chatFlag);
                        view.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Only drops the references; the click subscriptions stay alive until the activity's destroy
     * event ends them.
     */
    @Override
    public void destory() {
        view = null;
        binding = null;
    }
}
