/*
 * Drives one seat tile in a game room: it fills the tile's binding with a player's frame, avatar,
 * seat number, sign and role icons, then updates them as play goes on. The seat's binding is
 * fetched from the presenter by the player's one-based index, and position chooses which of the
 * mirrored left or right views get filled. Later calls such as showRoleAvatars, setCardImage,
 * setSelected and updateVoiceState depend on the position, binding and animated controller that
 * bindPlayer sets. Clicks on the tile are throttled and reported to the presenter as a countdown
 * request for that seat. release drops the object references afterwards.
 */
package com.zalterix.antique.viewmodel;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemPlayerFrameBinding;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.RoundedCornersTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;
import android.databinding.BaseObservable;
import rx.functions.Action1;

public class PlayerItemViewModel extends BaseObservable {
    private ItemPlayerFrameBinding binding;
    /**
     * Values stored in position; any other value makes the side-specific branches below do
     * nothing.
     */
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_RIGHT = 1;
    /**
     * position and roleSide start at -1, meaning not bound and no role; index holds the player's
     * one-based seat number.
     */
    private int position = -1, index = 0, roleSide = -1;
    private People people;
    private PlayContract.Presenter callback;

    /**
     * Animated controller built in bindPlayer; setSelected attaches and detaches it, and release
     * frees it.
     */
    private AbstractDraweeController frameController;

    private boolean selected = false;

    /**
     * Leaves binding and callback null, so bindPlayer and the display methods work only after the
     * three-argument constructor has set them.
     */
    public PlayerItemViewModel() {

    }

    public PlayerItemViewModel(PlayContract.Presenter callback, int pos, People people) {
        this.callback = callback;
        // Player indexes start at 1 and the presenter's seats at 0, so player 3 gets seat view 2.
        // The binding must be set before bindPlayer runs, because bindPlayer writes into it.
        this.binding = callback.getSeatView(people.getIndex() - 1);
        bindPlayer(pos, people);
    }

    public void bindPlayer(int pos, People people) {
        this.people = people;
        String url = people.getFrame();
        ImageUtils.loadFrame(binding.playerFrame, url, "0");
        ImageUtils.loadAvatar(binding.playerIcon, people.getAvatar());
        // Loads the "out" overlay into playerOutIcon with a corner radius of 100; whether it is
        // visible is decided further down from the player's state.
        Glide.with(callback.getContext()).load(R.drawable.antique_player_head_out).placeholder(0).crossFade()
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new RoundedCornersTransformation(callback.getContext(), 100f)})
                .into(new SimpleTarget<GlideDrawable>(){
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.playerOutIcon.setImageDrawable(resource);
                    }
                });
        this.position = pos;
        this.index = people.getIndex();
        // On a left seat the seat number goes to the left index icon, while the sign and role go
        // to the right-hand sign icon and the left role icon; the right seat mirrors this with the
        // opposite views.
        if (position == POSITION_LEFT) {
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerIndexRes(people.getIndex())).crossFade().into(binding.indexLeftIcon);
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerSignRes(people.getIndex())).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.signRightIcon.setImageDrawable(resource);
                }
            });

            // A role above zero means the player has one. roleSide records which role icon was
            // filled: 1 (POSITION_RIGHT) here for roleLeftIcon, and 2 below for roleRightIcon.
            // showRoleIcon reads this value.
            if (people.getRole() > 0) {
                roleSide = POSITION_RIGHT;
                Glide.with(callback.getContext()).load(AntiqueTools.getPlayerRoleRes(people.getRole())).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.roleLeftIcon.setImageDrawable(resource);
                    }
                });
            }
        } else if (position == POSITION_RIGHT) {
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerIndexRes(people.getIndex())).crossFade().into(binding.indexRightIcon);
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerSignRes(people.getIndex())).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.signLeftIcon.setImageDrawable(resource);
                }
            });

            if (people.getRole() > 0) {
                roleSide = 2;
                Glide.with(callback.getContext()).load(AntiqueTools.getPlayerRoleRes(people.getRole())).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.roleRightIcon.setImageDrawable(resource);
                    }
                });
            }
        }
        // State 1 hides the out overlay; every other state value shows it.
        if (1 == people.getState()) {
            binding.playerOutIcon.setVisibility(View.GONE);
        } else {
            binding.playerOutIcon.setVisibility(View.VISIBLE);
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends a single showCountdown(index) for this seat.
        RxView.clicks(binding.rootLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onClick((Void) o);
            }

            public void onClick(Void aVoid) {
                callback.showCountdown(index);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onError((Throwable) o);
            }

            public void onError(Throwable e) {
            }
        });
        // Builds an auto-playing animated controller for a packaged resource and attaches it
        // hidden; setSelected later shows it and starts it.
        frameController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("android.resource://" + callback.getContext().getPackageName() + "/2131230915")).setAutoPlayAnimations(true).build();
        binding.playerVoice.setController(frameController);
        binding.playerVoice.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the role icon on this seat's side, loads the given role into it, and replaces the seat
     * number image with the one from getMyselfIndexRes(turnIndex).
     */
    public void showRoleAvatars(int role, int turnIndex) {
        if (position == POSITION_LEFT) {
            binding.roleLeftIcon.setVisibility(View.VISIBLE);
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerRoleRes(role)).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.roleLeftIcon.setImageDrawable(resource);
                }
            });
            Glide.with(callback.getContext()).load(AntiqueTools.getMyselfIndexRes(turnIndex)).crossFade().into(binding.indexLeftIcon);
        } else if (position == POSITION_RIGHT) {
            binding.roleRightIcon.setVisibility(View.VISIBLE);
            Glide.with(callback.getContext()).load(AntiqueTools.getPlayerRoleRes(role)).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.roleRightIcon.setImageDrawable(resource);
                }
            });
            Glide.with(callback.getContext()).load(AntiqueTools.getMyselfIndexRes(turnIndex)).crossFade().into(binding.indexRightIcon);
        }
    }

    /**
     * Any roleSide other than 1, including -1 when no role was bound, shows the right role icon.
     */
    public void showRoleIcon() {
        if (roleSide == POSITION_RIGHT) {
            binding.roleLeftIcon.setVisibility(View.VISIBLE);
        } else {
            binding.roleRightIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A resId of -1 hides both camp icons. Any other value goes on the side opposite the seat: the
     * right camp icon for a left seat, the left camp icon for a right seat.
     */
    public void setCardImage(int resId) {
        if (resId == -1) {
            binding.campRightIcon.setVisibility(View.INVISIBLE);
            binding.campLeftIcon.setVisibility(View.INVISIBLE);
        } else {
            if (position == POSITION_LEFT) {
                binding.campRightIcon.setVisibility(View.VISIBLE);
                Glide.with(callback.getContext()).load(resId).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.campRightIcon.setImageDrawable(resource);
                    }
                });
            } else if (position == POSITION_RIGHT) {
                binding.campLeftIcon.setVisibility(View.VISIBLE);
                Glide.with(callback.getContext()).load(resId).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.campLeftIcon.setImageDrawable(resource);
                    }
                });
            }
        }
    }

    /**
     * Selecting clears any Glide image from playerVoice, reattaches the animated controller and
     * starts it; deselecting detaches the controller and hides the view. frameController is null
     * once release has run.
     */
    public void setSelected(boolean sel) {
        this.selected = sel;
        if (sel) {
            Glide.with(callback.getContext()).load((byte[]) null).placeholder(0).crossFade().into(binding.playerVoice);
            binding.playerVoice.setController(frameController);
            binding.playerVoice.setVisibility(View.VISIBLE);
            if (frameController != null) {
                frameController.onAttach();
            }
        } else {
            if (frameController != null) {
                frameController.onDetach();
            }
            binding.playerVoice.setVisibility(View.INVISIBLE);
        }
    }

    public void updateVoiceState(boolean state) {
        // The muted icon shows only when state is true and the player's chat flag is off; in every
        // other case the view is cleared and hidden.
        if (state && !people.isChatFlag()) {
            Glide.with(callback.getContext()).load(R.drawable.antique_play_unvoice_icon).placeholder(0).crossFade().into(binding.playerVoice);
            binding.playerVoice.setVisibility(View.VISIBLE);
        } else {
            Glide.with(callback.getContext()).load((byte[]) null).placeholder(0).crossFade().into(binding.playerVoice);
            binding.playerVoice.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Detaches the controller before releasing it, then clears the references so the binding and
     * the presenter are no longer held; position becomes 0, which equals POSITION_LEFT.
     */
    public void release() {
        if (frameController != null) {
            frameController.onDetach();
            frameController.release();
        }
        frameController = null;
        callback = null;
        binding = null;
        people = null;
        position = 0;
        index = 0;
    }
}
