/*
 * Backs the in-game tools popup, which holds on/off switches for background music, operation
 * sounds, video, chat and a hidden-card option, plus close and quit buttons. initSwitches must run
 * first. It reads each switch from the host activity's SharedPreferences, shows the matching open
 * or close drawable, sets fonts and wires throttled click handlers. Each handler flips the stored
 * value and the icon together, and some also notify the host or a sound player. The presenter host
 * supplies the activity, context and game actions, and release clears it along with the binding.
 */
package com.zalterix.antique.viewmodel;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntGameToolsBinding;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.GameToolsPopup;
import com.zalterix.antique.utils.OperationSoundPlayer;

import java.util.concurrent.TimeUnit;

public class SettingsSwitchViewModel {

    /**
     * Presenter that provides the activity (with its preferences and shared editor), the context,
     * and the setBanker and hidePanel actions. It is package-private and becomes null after
     * release.
     */
    PlayContract.Presenter    host;
    private PopAntGameToolsBinding binding;

    public SettingsSwitchViewModel(PlayContract.Presenter presenter, PopAntGameToolsBinding binding) {
        this.host = presenter;
        this.binding = binding;
    }

    /**
     * Reads the saved state, draws the icons, sets fonts and wires the clicks. The click handlers
     * re-read the preferences on every tap instead of caching them, so the stored values are the
     * only state the switches have.
     */
    public void initSwitches() {
        String Music_bg = host.getActivity().mySharedPreferences.getString("musicBgSwitch", "none");
        // musicBgSwitch holds "on" or "off". A missing key reads as "none" and counts as first
        // use: "on" is saved and the open icon shown. Any stored value other than "on" shows the
        // closed icon.
        if (!Music_bg.equals("none")) {
            if (Music_bg.equals("on")) {
                Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsMusicBtn);
            } else {
                Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsMusicBtn);
            }
        } else {
            SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
            ed.putString("musicBgSwitch", "on");
            // commit writes synchronously, so a later tap on this switch reads "on" rather than
            // "none".
            ed.commit();
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsMusicBtn);
        }
        String Music_op = host.getActivity().mySharedPreferences.getString("operationSoundSwitch", "none");
        // operationSoundSwitch follows the same rule. On first use the sound player is also
        // enabled before the key is saved.
        if (!Music_op.equals("none")) {
            if (Music_op.equals("on")) {
                Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsEffectBtn);
            } else {
                Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsEffectBtn);
            }
        } else {
            OperationSoundPlayer.getInstance(host.getContext()).setOperationSoundEnabled(true);
            SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
            ed.putString("operationSoundSwitch", "on");
            ed.commit();
            Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsEffectBtn);
        }
        // videoFlag and chatFlag are booleans that default to true, so without saved values both
        // show as open and nothing is written.
        Boolean videoFlag = host.getActivity().mySharedPreferences.getBoolean("videoFlag", true);
        if (videoFlag) {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsVideoBtn);
        } else {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsVideoBtn);
        }
        Boolean chatFlag = host.getActivity().mySharedPreferences.getBoolean("chatFlag", true);
        if (chatFlag) {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsVoiceBtn);
        } else {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsVoiceBtn);
        }
        // The close and quit buttons get fixed drawables that do not depend on any saved state.
        Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_down_arrows)).into(binding.playToolsCloseBtn);
        Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_out_round_btn)).into(binding.playToolsQuitRoomBtn);

        // Labels use the app typeface with Typeface.BOLD, which asks Android for a bold variant of
        // that face.
        binding.playToolsMusicText.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        binding.playToolsEffectText.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        binding.playToolsHiddenCardText.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        binding.playToolsVideoText.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        binding.playToolsVoiceText.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);

        // Each button below drops taps within 1000 ms of the last accepted one and unsubscribes
        // when the activity is destroyed. The close button plays the pop sound and dismisses the
        // shared GameToolsPopup, and its stream errors are ignored.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsCloseBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                        GameToolsPopup.getInstance().dismiss();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {}
                });

        // Quit plays the button sound and asks the host to hide its panel. Stream errors are only
        // logged.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsQuitRoomBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        host.hidePanel();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {
                        com.orhanobut.logger.Logger.d("throwable : " + throwable.toString(), new Object[0]);
                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsEffectBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        // Re-reads the value on each tap. "none" makes the tap do nothing, not
                        // even the click sound. Otherwise the menu sound plays first, then "on"
                        // becomes "off" and any other value becomes "on", with the icon matching
                        // the new value.
                        String Music_op = host.getActivity().mySharedPreferences.getString("operationSoundSwitch", "none");
                        if (!Music_op.equals("none")) {
                            OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_menu_button);
                            if (Music_op.equals("on")) {
                                SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
                                ed.putString("operationSoundSwitch", "off");
                                ed.commit();
                                Glide.with(host.getActivity().getAppContext())
                                        .load(Integer.valueOf(R.drawable.ant_switch_close))
                                        .into(binding.playToolsEffectBtn);
                            } else {
                                SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
                                ed.putString("operationSoundSwitch", "on");
                                ed.commit();
                                Glide.with(host.getActivity().getAppContext())
                                        .load(Integer.valueOf(R.drawable.ant_switch_open))
                                        .into(binding.playToolsEffectBtn);
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {}
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsMusicBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        // Same "none" rule as the effect switch. Turning off calls
                        // setMusicEnabled(false) and swaps the icon, without writing musicBgSwitch
                        // in this handler. Turning on saves "on", swaps the icon and then enables
                        // the player.
                        String Music_bg = host.getActivity().mySharedPreferences.getString("musicBgSwitch", "none");
                        if (!Music_bg.equals("none")) {
                            OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_menu_button);
                            if (Music_bg.equals("on")) {
                                BackgroundMusicPlayer.getInstance(host.getContext().getApplicationContext()).setMusicEnabled(false);
                                Glide.with(host.getActivity().getAppContext())
                                        .load(Integer.valueOf(R.drawable.ant_switch_close))
                                        .into(binding.playToolsMusicBtn);
                            } else {
                                SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
                                ed.putString("musicBgSwitch", "on");
                                ed.commit();
                                Glide.with(host.getActivity().getAppContext())
                                        .load(Integer.valueOf(R.drawable.ant_switch_open))
                                        .into(binding.playToolsMusicBtn);
                                BackgroundMusicPlayer.getInstance(host.getContext().getApplicationContext()).setMusicEnabled(true);
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {}
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsVideoBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        // The video and chat toggles live in separate methods. Stream errors for
                        // both are logged with the throwable text.
                        toggleVideo();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {
                        com.orhanobut.logger.Logger.d("throwable :" + throwable.toString(), new Object[0]);
                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsVoiceBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        toggleChat();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {
                        com.orhanobut.logger.Logger.d("throwable :" + throwable.toString(), new Object[0]);
                    }
                });

        // cardOff defaults to false, which shows the closed icon; true shows the open icon.
        if (!host.getActivity().mySharedPreferences.getBoolean("cardOff", false)) {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsHiddenCardBtn);
        } else {
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsHiddenCardBtn);
        }

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playToolsHiddenCardBtn)
                .compose(host.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        onClick(v);
                    }

                    public void onClick(Void aVoid) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_menu_button);
                        // Flips cardOff, commits it, updates the icon and passes the new value to
                        // host.setBanker. Both branches send the host the value just stored, so
                        // going from false to true calls setBanker(true).
                        if (!host.getActivity().mySharedPreferences.getBoolean("cardOff", false)) {
                            SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
                            ed.putBoolean("cardOff", true);
                            ed.commit();
                            Glide.with(host.getActivity().getAppContext())
                                    .load(Integer.valueOf(R.drawable.ant_switch_open))
                                    .into(binding.playToolsHiddenCardBtn);
                            host.setBanker(true);
                        } else {
                            SharedPreferences.Editor ed = host.getActivity().mySharedPreferences.edit();
                            ed.putBoolean("cardOff", false);
                            ed.commit();
                            Glide.with(host.getActivity().getAppContext())
                                    .load(Integer.valueOf(R.drawable.ant_switch_close))
                                    .into(binding.playToolsHiddenCardBtn);
                            host.setBanker(false);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable th) {
                        onError(th);
                    }

                    public void onError(Throwable throwable) {}
                });

        // The video row is hidden unless video_show is true, and the chat row unless ingame_chat
        // is "1", its default. INVISIBLE keeps their layout space, and nothing here makes them
        // visible again.
        if (!host.getActivity().mySharedPreferences.getBoolean("video_show", false)) {
            binding.playToolsVideoText.setVisibility(View.INVISIBLE);
            binding.playToolsVideoBtn.setVisibility(View.INVISIBLE);
        }

        if (!"1".equals(host.getActivity().mySharedPreferences.getString("ingame_chat", "1"))) {
            binding.playToolsVoiceBtn.setVisibility(View.INVISIBLE);
            binding.playToolsVoiceText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays the menu sound, reads videoFlag (default true), stores its negation through the
     * activity's shared editor and commits synchronously. It then shows the icon for the new
     * value. Here the flag is only stored; no other setting is changed.
     */
    private void toggleVideo() {
        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_menu_button);
        Boolean videoFlag = host.getActivity().mySharedPreferences.getBoolean("videoFlag", true);
        com.orhanobut.logger.Logger.d("videoBtnOnclick : " + videoFlag, new Object[0]);
        if (videoFlag) {
            host.getActivity().editor.putBoolean("videoFlag", false);
            host.getActivity().editor.commit();
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsVideoBtn);
        } else {
            host.getActivity().editor.putBoolean("videoFlag", true);
            host.getActivity().editor.commit();
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsVideoBtn);
        }
    }

    /**
     * Follows the same flow as toggleVideo for chatFlag and the voice button. A missing key reads
     * true, so the first tap stores false and shows the closed icon.
     */
    private void toggleChat() {
        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_menu_button);
        Boolean chatFlag = host.getActivity().mySharedPreferences.getBoolean("chatFlag", true);
        com.orhanobut.logger.Logger.d("voiceBtnOnclick : " + chatFlag, new Object[0]);
        if (chatFlag) {
            host.getActivity().editor.putBoolean("chatFlag", false);
            host.getActivity().editor.commit();
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_close)).into(binding.playToolsVoiceBtn);
        } else {
            host.getActivity().editor.putBoolean("chatFlag", true);
            host.getActivity().editor.commit();
            Glide.with(host.getActivity().getAppContext()).load(Integer.valueOf(R.drawable.ant_switch_open)).into(binding.playToolsVoiceBtn);
        }
    }

    /**
     * Hides the hidden-card and video rows with INVISIBLE, keeping their space. initSwitches never
     * sets these views back to VISIBLE, so the result holds whether it runs before or after this
     * call.
     */
    public void hideSwitchViews() {
        binding.playToolsHiddenCardText.setVisibility(View.INVISIBLE);
        binding.playToolsHiddenCardBtn.setVisibility(View.INVISIBLE);
        binding.playToolsVideoText.setVisibility(View.INVISIBLE);
        binding.playToolsVideoBtn.setVisibility(View.INVISIBLE);
    }

    public void onShow() {}

    /**
     * Clears both references. Every method here dereferences host or binding, so this must be the
     * last call.
     */
    public void release() {
        binding = null;
        host = null;
    }

}
