package com.zalterix.antique.viewmodel;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.b.b_2;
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

public class PlayerItemViewModel extends android.databinding.a_2 {
    private ItemPlayerFrameBinding binding;
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_RIGHT = 1;
    private int position = -1, index = 0, roleSide = -1;
    private People people;
    private PlayContract.Presenter callback;

    private AbstractDraweeController frameController;

    private boolean selected = false;

    public PlayerItemViewModel() {

    }

    public PlayerItemViewModel(PlayContract.Presenter callback, int pos, People people) {
        this.callback = callback;
        this.binding = callback.getSeatView(people.getIndex() - 1);
        bindPlayer(pos, people);
    }

    public void bindPlayer(int pos, People people) {
        this.people = people;
        String url = people.getFrame();
        ImageUtils.loadFrame(binding.playerFrame, url, "0");
        ImageUtils.loadAvatar(binding.playerIcon, people.getAvatar());
        l.c(callback.getContext()).a(R.drawable.antique_player_head_out).b(0).g()
                .a(new com.bumptech.glide.load.resource.bitmap.e_2[]{new RoundedCornersTransformation(callback.getContext(), 100f)})
                .b(new j<b_2>(){
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        binding.playerOutIcon.setImageDrawable(resource);
                    }
                });
        this.position = pos;
        this.index = people.getIndex();
        if (position == POSITION_LEFT) {
            l.c(callback.getContext()).a(AntiqueTools.getIndexIcon(people.getIndex())).g().a(binding.indexLeftIcon);
            l.c(callback.getContext()).a(AntiqueTools.getSignIcon(people.getIndex())).b(0).g().b(new j<b_2>() {
                @Override
                public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                    binding.signRightIcon.setImageDrawable(resource);
                }
            });

            if (people.getRole() > 0) {
                roleSide = POSITION_RIGHT;
                l.c(callback.getContext()).a(AntiqueTools.getRoleIcon(people.getRole())).b(0).g().b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        binding.roleLeftIcon.setImageDrawable(resource);
                    }
                });
            }
        } else if (position == POSITION_RIGHT) {
            l.c(callback.getContext()).a(AntiqueTools.getIndexIcon(people.getIndex())).g().a(binding.indexRightIcon);
            l.c(callback.getContext()).a(AntiqueTools.getSignIcon(people.getIndex())).b(0).g().b(new j<b_2>() {
                @Override
                public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                    binding.signLeftIcon.setImageDrawable(resource);
                }
            });

            if (people.getRole() > 0) {
                roleSide = 2;
                l.c(callback.getContext()).a(AntiqueTools.getRoleIcon(people.getRole())).b(0).g().b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        binding.roleRightIcon.setImageDrawable(resource);
                    }
                });
            }
        }
        if (1 == people.getState()) {
            binding.playerOutIcon.setVisibility(View.GONE);
        } else {
            binding.playerOutIcon.setVisibility(View.VISIBLE);
        }
        com.b.a.c.f_2.d(binding.rootLayout).n(1000L, TimeUnit.MILLISECONDS).a(f.a.b.a_2.a()).b(new f.d.c_2() {
            @Override
            public void call(Object o) {
                onClick((Void) o);
            }

            public void onClick(Void aVoid) {
                callback.showCountdown(index);
            }
        }, new f.d.c_2() {
            @Override
            public void call(Object o) {
                onError((Throwable) o);
            }

            public void onError(Throwable e) {
            }
        });
        frameController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("android.resource://" + callback.getContext().getPackageName() + "/2131230915")).setAutoPlayAnimations(true).build();
        binding.playerVoice.setController(frameController);
        binding.playerVoice.setVisibility(View.INVISIBLE);
    }

    public void showRoleAvatars(int role, int turnIndex) {
        if (position == POSITION_LEFT) {
            binding.roleLeftIcon.setVisibility(View.VISIBLE);
            l.c(callback.getContext()).a(AntiqueTools.getRoleIcon(role)).b(0).g().b(new j<b_2>() {
                @Override
                public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                    binding.roleLeftIcon.setImageDrawable(resource);
                }
            });
            l.c(callback.getContext()).a(AntiqueTools.getTurnIndexIcon(turnIndex)).g().a(binding.indexLeftIcon);
        } else if (position == POSITION_RIGHT) {
            binding.roleRightIcon.setVisibility(View.VISIBLE);
            l.c(callback.getContext()).a(AntiqueTools.getRoleIcon(role)).b(0).g().b(new j<b_2>() {
                @Override
                public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                    binding.roleRightIcon.setImageDrawable(resource);
                }
            });
            l.c(callback.getContext()).a(AntiqueTools.getTurnIndexIcon(turnIndex)).g().a(binding.indexRightIcon);
        }
    }

    public void showRoleIcon() {
        if (roleSide == POSITION_RIGHT) {
            binding.roleLeftIcon.setVisibility(View.VISIBLE);
        } else {
            binding.roleRightIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setCardImage(int resId) {
        if (resId == -1) {
            binding.campRightIcon.setVisibility(View.INVISIBLE);
            binding.campLeftIcon.setVisibility(View.INVISIBLE);
        } else {
            if (position == POSITION_LEFT) {
                binding.campRightIcon.setVisibility(View.VISIBLE);
                l.c(callback.getContext()).a(resId).b(0).g().b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        binding.campRightIcon.setImageDrawable(resource);
                    }
                });
            } else if (position == POSITION_RIGHT) {
                binding.campLeftIcon.setVisibility(View.VISIBLE);
                l.c(callback.getContext()).a(resId).b(0).g().b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        binding.campLeftIcon.setImageDrawable(resource);
                    }
                });
            }
        }
    }

    public void setSelected(boolean sel) {
        this.selected = sel;
        if (sel) {
            l.c(callback.getContext()).a((byte[]) null).b(0).g().a(binding.playerVoice);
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
        if (state && !people.isChatFlag()) {
            l.c(callback.getContext()).a(R.drawable.antique_play_unvoice_icon).b(0).g().a(binding.playerVoice);
            binding.playerVoice.setVisibility(View.VISIBLE);
        } else {
            l.c(callback.getContext()).a((byte[]) null).b(0).g().a(binding.playerVoice);
            binding.playerVoice.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public int getPosition() {
        return position;
    }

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
