/*
 * Builds and shows a centred, full-screen system settings popup for a player-info host. init
 * inflates the layout and reads the host activity's shared preferences to choose which switch
 * images and rows to show. It loads every image asynchronously through Glide, applies the
 * application font to the five labels, and then creates the SystemSettingPresenter over the
 * finished binding. show and hide toggle the popup, and a pop sound plays on showing. release
 * dismisses it, calls the presenter's destory, and clears every field and the singleton, so the
 * next getInstance returns a new object that needs init again.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.PopAntiqueSystemSettingViewBinding;
import com.zalterix.antique.viewmodel.SystemSettingPresenter;

public class SystemSettingPopup {

    private PopAntiqueSystemSettingViewBinding binding;
    private PopupWindow popupWindow;
    private PlayerInfoContract.View2 host;
    private SystemSettingPresenter viewModel;
    private View contentView;


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private volatile static SystemSettingPopup instance;

    public static SystemSettingPopup getInstance() {
        if (instance == null) {
            synchronized (SystemSettingPopup.class) {
                if (instance == null) {
                    instance = new SystemSettingPopup();
                }
            }
        }

        return instance;
    }

    /**
     * Must run before show; until then popupWindow is null, so show and hide do nothing. The
     * switch images reflect the preferences as read here, and this method does not re-read them
     * later.
     */
    public void init(PlayerInfoContract.View2 host) {
        this.host = host;
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.pop_antique_system_setting_view, null, false);
        // The string key "videoShow" controls only videoSwitchLayout and is separate from the
        // boolean "video_show" read further down. A stored "1" makes the layout visible, while
        // "0", a missing key (default "0") or any other value leaves it invisible.
        String ifVideoCome = host.getActivity().mySharedPreferences.getString("videoShow", "0");
        switch (ifVideoCome) {
            case "0":
                binding.videoSwitchLayout.setVisibility(View.INVISIBLE);
                break;
            case "1":
                binding.videoSwitchLayout.setVisibility(View.VISIBLE);
                break;
            default:
                binding.videoSwitchLayout.setVisibility(View.INVISIBLE);
                break;
        }

        // Each of these loads finishes asynchronously and sets its drawable when ready, so the
        // popup can show before all of its images appear.
        Glide.with(host.getContext()).load(R.drawable.antique_friend_list_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.antiqueSystemSettingBg.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_system_setting_title).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.antiqueSystemSettingTitle.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_close_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.antiqueSystemSettingClose.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_friend_list_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.antiqueSystemSettingBg.setImageDrawable(resource);
            }
        });

        // A missing key counts as "on" through the default; only a stored value other than "on",
        // such as "off", shows the off image.
        if ("on".equals(host.getActivity().mySharedPreferences.getString("musicBgSwitch", "on"))) {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_on_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingGameMusicSwitch.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_off_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingGameMusicSwitch.setImageDrawable(resource);
                }
            });
        }

        // Follows the same rule as the music switch, here for the operation sound: the on image
        // shows unless a value other than "on" is stored.
        if ("on".equals(host.getActivity().mySharedPreferences.getString("operationSoundSwitch", "on"))) {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_on_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingGameSoundSwitch.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_off_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingGameSoundSwitch.setImageDrawable(resource);
                }
            });
        }

        // Boolean key defaulting to false, so the hide-role switch shows the off image until
        // cardOff is stored as true.
        if (host.getActivity().mySharedPreferences.getBoolean("cardOff", false)) {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_on_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingHideRoleSwitch.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_off_btn).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    binding.antiqueSystemSettingHideRoleSwitch.setImageDrawable(resource);
                }
            });

        }
        // The video switch and its label are governed by the boolean "video_show", while
        // "videoFlag" (default true, as in the presenter) picks the on or off image.
        if (host.getActivity().mySharedPreferences.getBoolean("video_show", false)) {
            //如果显示视频直播
            if (host.getActivity().mySharedPreferences.getBoolean("videoFlag", true)) {
                //如果之前是打开的
                Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_on_btn).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        binding.antiqueSystemSettingVideoSwitch.setImageDrawable(resource);
                    }
                });
            } else {
                Glide.with(host.getContext()).load(R.drawable.antique_system_setting_item_off_btn).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        binding.antiqueSystemSettingVideoSwitch.setImageDrawable(resource);
                    }
                });
            }
        } else {
            // When video_show is false or missing, both the switch and its label become invisible
            // rather than gone, so the layout keeps their space.
            binding.antiqueSystemSettingVideoSwitch.setVisibility(View.INVISIBLE);
            binding.antiqueSystemSettingVideo.setVisibility(View.INVISIBLE);
        }

        // The string "1", which is also the default, shows the voice row; any other value hides
        // the switch and its label. Unlike the other switches, these images load straight into the
        // ImageView rather than through a SimpleTarget, and chatFlag defaults to true, so a
        // missing key shows the open image.
        if ("1".equals(host.getActivity().mySharedPreferences.getString("ingame_chat", "1"))) {
            //如果显示语音聊天
            if (host.getActivity().mySharedPreferences.getBoolean("chatFlag", true)) {
                //如果之前是打开的
                Glide.with(host.getContext()).load(R.drawable.ant_switch_open).into(binding.antiqueSystemSettingVoiceSwitch);
            } else {
                Glide.with(host.getContext()).load(R.drawable.ant_switch_close).into(binding.antiqueSystemSettingVoiceSwitch);
            }
        } else {
            binding.antiqueSystemSettingVoiceSwitch.setVisibility(View.INVISIBLE);
            binding.antiqueSystemSettingVoice.setVisibility(View.INVISIBLE);
        }

        Glide.with(host.getContext()).load(R.drawable.antique_exit_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.antiqueExitEnd.setImageDrawable(resource);
            }
        });

        // All five labels take the typeface held by the application object.
        binding.antiqueSystemSettingGameMusic.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.antiqueSystemSettingGameSound.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.antiqueSystemSettingHideRole.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.antiqueSystemSettingVideo.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.antiqueSystemSettingVoice.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        // Created after every binding view is set up, and receives that binding together with the
        // host.
        viewModel = new SystemSettingPresenter(host, binding);
        // Full-screen and focusable but not yet shown; show later places it centred over the decor
        // view taken on the next line.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView = host.getActivity().getWindow().getDecorView();
    }

    public void show() {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
                // The isShowing check keeps a repeat call from replaying the pop sound or showing
                // the window twice.
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            }
        }
    }

    public void hide() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * hide runs first because it needs popupWindow, which is nulled right after. Clearing instance
     * means a later getInstance builds a new object, while any reference still held to this one
     * sees only null fields, so its show and hide do nothing.
     */
    public void release() {
        hide();
        popupWindow = null;
        contentView = null;
        if (viewModel != null)
            viewModel.destory();
        viewModel = null;
        binding = null;
        host = null;
        if(instance !=null)
        {
            instance = null;
        }
    }

}
