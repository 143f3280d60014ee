/*
 * Drives a skill panel inside a data-bound layout, switching it between four displays chosen by an
 * integer mode: appraisal results for one or two antiques, a role screen with an optional confirm
 * button or four pickable antiques, an ordered row of player indices, and a waiting screen for the
 * local player. update hands a server info bean to one of the show methods, and each show method
 * sets currentMode, hides views left by other displays and detaches Fresco controllers it
 * replaces. Static images load through Glide into the binding, animated results play through
 * Fresco controllers, and user picks go back through the presenter's sendSkill. A main-looper
 * handler plays the second appraisal animation after the first. No show method may run after
 * release, because release nulls the binding and presenter they dereference.
 */
package com.zalterix.antique.viewmodel;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SkillPanelViewModel {
    /**
     * View binding for the panel; only release sets it to null, which is why every Glide callback
     * that writes through it checks for null first, since a load can finish after release.
     */
    private ItemAntiqueRoleSkillBinding binding;
    /**
     * Presenter that supplies the Context used to build resource URIs and Glide requests, and
     * receives the player's choice through sendSkill.
     */
    private PlayContract.Presenter mCallback;

    /**
     * Fresco controller for the first appraisal animation, or for the wait animation in
     * showPeople; show methods detach it before switching so the old animation stops playing.
     */
    private DraweeController topController;
    /**
     * Fresco controller for the second appraisal animation; it is built only inside the handler,
     * so it stays null until a MSG_PLAY_AVATAR message has been handled in antiques mode.
     */
    private DraweeController secondController;

    /**
     * The eight order ImageViews in the fixed order roleOrder1 to roleOrder8; showSelectList puts
     * selectList entry i into slot i, so this order decides the on-screen order.
     */
    private List<ImageView> slotViews;
    /**
     * One-shot gate for the four-antique pick: showRole sets it true, and the first click on any
     * of the four clears it, so only one sendSkill call is made per showRole.
     */
    private boolean awaitingConfirm;

    /**
     * Message code for the delayed second appraisal animation; msg.obj carries the precious level
     * as a boxed Integer.
     */
    private static final int MSG_PLAY_AVATAR = 9;

    /**
     * MODE_NONE is only the initial value; update compares against the other four to pick a show
     * method.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_ANTIQUES = 0;
    public static final int MODE_ROLE = 1;
    public static final int MODE_SELECT = 2;
    public static final int MODE_MY = 3;

    /**
     * Read by the handler at delivery time to decide whether a queued second animation still
     * belongs to the current display.
     */
    private int currentMode = MODE_NONE;

    /**
     * Bound to the main looper so the message handler may touch views no matter which thread
     * posted it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAY_AVATAR:
                    // Checked at delivery, not at posting: if showRole, showSelectList or
                    // showPeople ran during the 300 ms delay, currentMode no longer equals
                    // MODE_ANTIQUES and the second animation is skipped.
                    if (currentMode == MODE_ANTIQUES) {
                        binding.appraisalResult2.setVisibility(View.VISIBLE);

                        // msg.obj is unboxed to an int level and mapped to a drawable id, which
                        // becomes the path of an android.resource URI so Fresco can play an
                        // animated drawable from the app's own resources.
                        secondController = Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse("android.resource://" + mCallback.getContext().getPackageName() + "/" + AntiqueTools.getAppraisalResultRes((int) msg.obj)))
                                .setAutoPlayAnimations(true)
                                .build();

                        binding.appraisalResult2.setController(secondController);
                        // onAttach starts the animation at once instead of waiting for the view's
                        // own attach cycle.
                        secondController.onAttach();
                    }

                    break;
            }

        }
    };


    /**
     * Collects the eight order slots into slotViews and sets the bold app font on the role message
     * text once, so later show methods only change its text and visibility.
     */
    public SkillPanelViewModel(PlayContract.Presenter presenter, ItemAntiqueRoleSkillBinding binding) {
        mCallback = presenter;
        this.binding = binding;
        slotViews = new ArrayList<>();
        slotViews.add(this.binding.roleOrder1);
        slotViews.add(this.binding.roleOrder2);
        slotViews.add(this.binding.roleOrder3);
        slotViews.add(this.binding.roleOrder4);
        slotViews.add(this.binding.roleOrder5);
        slotViews.add(this.binding.roleOrder6);
        slotViews.add(this.binding.roleOrder7);
        slotViews.add(this.binding.roleOrder8);

        this.binding.roleTxInfo.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
    }

    /**
     * Stores the mode, then hands the matching parts of the bean to one show method; for a mode
     * outside the four constants, say 4, only currentMode changes and the views stay as they were.
     */
    public void update(AntiqueSocketGetInfoBean bean, int mode) {
        currentMode = mode;
        if (mode == MODE_ANTIQUES) {
            showAntiques(bean.getAntiqueList(), bean.getAntiqueIds(), bean.getType());
        } else if (mode == MODE_ROLE) {
            // The role comes from the local player's entry (bean.getMy()), while antiqueList feeds
            // the four-antique pick when that role needs it.
            showRole(bean.getMy().getRole(),bean.getAntiqueList(), bean.getType(), bean.getMsg());
        } else if (mode == MODE_SELECT) {
            showSelectList(bean.getSelectList());
        } else if (mode == MODE_MY) {
            showPeople(bean.getMy());
        }
    }

    /**
     * Shows one or two appraised antiques with their result animations; type 1 uses a fixed result
     * animation, any other type looks up each antique's precious level in allList.
     */
    private void showAntiques(List<Antique> allList, List<Integer> antiqueIds, int type) {
        currentMode = MODE_ANTIQUES;
        // Stops the previous first animation before a new controller replaces it; secondController
        // is left alone here, and the handler rebuilds it when a second antique is shown.
        if (topController != null) {
            topController.onDetach();
        }

        // Hides the role, pick, order and wait groups that other displays may have left visible.
        binding.waitLayout.setVisibility(View.GONE);
        binding.roleZgqLayout.setVisibility(View.GONE);
        binding.roleConfirmBtn.setVisibility(View.GONE);
        binding.roleTxInfo.setVisibility(View.GONE);
        binding.roleOrderLayout.setVisibility(View.GONE);

        // Loading through the application context ties the request to the application lifecycle
        // rather than to a screen, and DiskCacheStrategy.SOURCE keeps the original resource data
        // in the disk cache for reuse.
        Glide.with(mCallback.getContext().getApplicationContext())
                .load(R.drawable.antique_skill_role_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.roleBg.setImageDrawable(resource);
                        }
                    }
                });

        binding.appraisalResultTitle.setVisibility(View.VISIBLE);
        Glide.with(mCallback.getContext().getApplicationContext())
                .load(R.drawable.antique_skill_appraisal_resulf_title)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.appraisalResultTitle.setImageDrawable(resource);
                        }
                    }
                });

        // With no ids both first-antique views are hidden and the method returns early, so
        // appraisalResult2Layout keeps whatever visibility it had before.
        if(antiqueIds == null || antiqueIds.size() < 1) {
            binding.appraisalAntique1.setVisibility(View.GONE);
            binding.appraisalResult1.setVisibility(View.GONE);
            return ;
        }

        binding.appraisalAntique1.setVisibility(View.VISIBLE);
        Glide.with(mCallback.getContext().getApplicationContext())
                .load(AntiqueTools.getZodiacIconRes(antiqueIds.get(0)))
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.appraisalAntique1.setImageDrawable(resource);
                        }
                    }
                });

        binding.appraisalResult1.setVisibility(View.VISIBLE);
        //闪闪特效放在下面处理
        if (type == 1) {
            topController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("android.resource://" + mCallback.getContext().getPackageName() + "/2131231360"))
                    .setAutoPlayAnimations(true)
                    .build();
        } else {
            // Looks up the first id's precious level in allList. If several entries share the id,
            // the last match wins. If none matches, no controller is set.
            topController = null;
            for (Antique antique : allList) {
                if (antique.getAntiqueId() == antiqueIds.get(0)) {
                    topController = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse("android.resource://" + mCallback.getContext().getPackageName() + "/" + AntiqueTools.getAppraisalResultRes(antique.getPrecious())))
                            .setAutoPlayAnimations(true)
                            .build();
                }
            }
        }
        // Passing a null controller clears the view, so when no allList entry matched the first
        // id, no stale animation is left showing.
        binding.appraisalResult1.setController(topController);
        if (topController != null) {
            topController.onAttach();
        }

        // A second id shows the second antique's icon at once, while its result animation is sent
        // to the handler so it starts after the first.
        if (antiqueIds.size() > 1) {
            binding.appraisalResult2Layout.setVisibility(View.VISIBLE);
            binding.appraisalAntique2.setVisibility(View.VISIBLE);
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiqueIds.get(1)))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.appraisalAntique2.setImageDrawable(resource);
                            }
                        }
                    });

            //稍微延迟第二个宝物闪闪特效
            if (type == 1) {
                // With type 1 the level is fixed at 3 and the message is posted without delay; it
                // still goes through the handler, so it is drawn on a later main-loop pass after
                // this method returns.
                Message msg = new Message();
                msg.what = MSG_PLAY_AVATAR;
                msg.obj = 3;
                uiHandler.sendMessage(msg);
            } else {
                // Each allList entry matching the second id posts its own delayed message; with
                // duplicate ids the handler rebuilds secondController once per message and the
                // last one handled stays on screen.
                for (Antique antique : allList) {
                    if (antique.getAntiqueId() == antiqueIds.get(1)) {
                        Message msg = new Message();
                        msg.what = MSG_PLAY_AVATAR;
                        msg.obj = antique.getPrecious();
                        uiHandler.sendMessageDelayed(msg, 300);

                    }
                }
            }

        }else{
            // With exactly one id the whole second result group is hidden.
            binding.appraisalResult2Layout.setVisibility(View.GONE);
        }




    }

    /**
     * Shows the role screen: type 1 shows the server message over a fixed icon, otherwise the role
     * picks the icon and may add a confirm button (role 3) or a four-antique pick (role 10).
     */
    public void showRole(int role,List<Antique> antiqueList, int type, String msg) {
        currentMode = MODE_ROLE;
        // The appraisal views and both controllers belong to the antiques display, so they are
        // hidden and detached here to stop their animations.
        binding.appraisalAntique1.setVisibility(View.GONE);
        binding.appraisalAntique2.setVisibility(View.GONE);
        binding.appraisalResult1.setVisibility(View.GONE);
        binding.appraisalResult2.setVisibility(View.GONE);
        binding.waitLayout.setVisibility(View.GONE);

        if (topController != null) {
            topController.onDetach();
        }
        if (secondController != null) {
            secondController.onDetach();
        }
        binding.appraisalResultTitle.setVisibility(View.GONE);
        // Both defaults stand when type is not 1 and role is not 5, 3, 9 or 10: iconRes stays 0
        // and roleType stays 0, so neither the confirm button nor the pick group is set up.
        int iconRes = 0;
        // roleType 0 shows only the icon, 1 adds the confirm button, 2 adds the four pickable
        // antiques.
        int roleType = 0;
        if (type == 1) {
            iconRes = R.drawable.antique_skill_role_tx;
            // With type 1 the role is ignored, so roleType stays 0 and no choice is offered.
            binding.roleTxInfo.setText(msg);
            binding.roleTxInfo.setVisibility(View.VISIBLE);
        } else {
            binding.roleTxInfo.setVisibility(View.GONE);
            switch (role) {
                case 5:
                    iconRes = R.drawable.antique_skill_role_fz;
                    break;
                case 3:
                    iconRes = R.drawable.antique_skill_role_lcf;
                    roleType = 1;
                    break;
                case 9:
                    iconRes = R.drawable.antique_skill_role_ybr;
                    break;
                case 10:
                    iconRes = R.drawable.antique_skill_role_zgq;
                    roleType = 2;
                    break;
            }
        }
        Glide.with(mCallback.getContext().getApplicationContext())
                .load(iconRes)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.roleBg.setImageDrawable(resource);
                        }
                    }
                });

        // The confirm button and the pick group are only made visible here; showRole never hides
        // them, so a later display hides them when it takes over.
        if (roleType == 1) {
            binding.roleConfirmBtn.setVisibility(View.VISIBLE);
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(R.drawable.antique_skill_role_confirm_btn)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.roleConfirmBtn.setImageDrawable(resource);
                            }
                        }
                    });
            // throttleFirst passes the first tap and drops further taps for one second, so a quick
            // double tap sends a single confirm.
            RxView.clicks(binding.roleConfirmBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mCallback.sendSkill(1);//1 确认
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        } else if (roleType == 2) {
            // Requires antiqueList to hold at least four entries, since indexes 0 to 3 are read
            // without a size check and List.get throws IndexOutOfBoundsException otherwise.
            binding.roleZgqLayout.setVisibility(View.VISIBLE);
            //显示4个藏品
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiqueList.get(0).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.ycAntique1.setImageDrawable(resource);
                            }
                        }
                    });
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiqueList.get(1).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.ycAntique2.setImageDrawable(resource);
                            }
                        }
                    });
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiqueList.get(2).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.ycAntique3.setImageDrawable(resource);
                            }
                        }
                    });
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiqueList.get(3).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.ycAntique4.setImageDrawable(resource);
                            }
                        }
                    });
            // Armed after the four icons are requested, so the first click on any of them counts
            // as the player's one choice.
            awaitingConfirm = true;

            // On the first click after arming, the gate closes, the antique's id goes to the
            // server and the icon switches to its selected image; clicks on any of the four are
            // ignored until showRole arms the gate again.
            RxView.clicks(binding.ycAntique1).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (awaitingConfirm) {
                        awaitingConfirm = false;
                        mCallback.sendSkill(antiqueList.get(0).getAntiqueId());//藏品id 确认
                        Glide.with(mCallback.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiqueList.get(0).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ycAntique1.setImageDrawable(resource);
                                        }
                                    }
                                });
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            //选定其他宝物
            RxView.clicks(binding.ycAntique2).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Same one-shot rule as the first antique: whichever of the four is clicked
                    // first clears awaitingConfirm and blocks the other three.
                    if (awaitingConfirm) {
                        awaitingConfirm = false;
                        mCallback.sendSkill(antiqueList.get(1).getAntiqueId());//藏品id 确认
                        Glide.with(mCallback.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiqueList.get(1).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ycAntique2.setImageDrawable(resource);
                                        }
                                    }
                                });
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            // Third antique, same gate and selected-image swap as the first.
            RxView.clicks(binding.ycAntique3).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (awaitingConfirm) {
                        awaitingConfirm = false;
                        mCallback.sendSkill(antiqueList.get(2).getAntiqueId());//藏品id 确认
                        Glide.with(mCallback.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiqueList.get(2).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ycAntique3.setImageDrawable(resource);
                                        }
                                    }
                                });
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            // Fourth antique, same gate and selected-image swap as the first.
            RxView.clicks(binding.ycAntique4).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (awaitingConfirm) {
                        awaitingConfirm = false;
                        mCallback.sendSkill(antiqueList.get(3).getAntiqueId());//藏品id 确认
                        Glide.with(mCallback.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiqueList.get(3).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ycAntique4.setImageDrawable(resource);
                                        }
                                    }
                                });
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

        }
    }



    /**
     * Shows the order display: a background plus one player-index image per selectList entry, in
     * list order.
     */
    public void showSelectList(List<Integer> selectList) {
        currentMode = MODE_SELECT;
        binding.appraisalResultTitle.setVisibility(View.GONE);
        binding.appraisalAntique1.setVisibility(View.GONE);
        binding.appraisalAntique2.setVisibility(View.GONE);
        binding.appraisalResult1.setVisibility(View.GONE);
        binding.appraisalResult2.setVisibility(View.GONE);
        binding.roleTxInfo.setVisibility(View.GONE);

        // Detaches both appraisal controllers so no result animation keeps running behind the
        // order display.
        if (topController != null) {
            topController.onDetach();
        }
        if (secondController != null) {
            secondController.onDetach();
        }
        binding.waitLayout.setVisibility(View.GONE);
        binding.roleZgqLayout.setVisibility(View.GONE);
        binding.roleConfirmBtn.setVisibility(View.GONE);
        binding.roleOrderLayout.setVisibility(View.VISIBLE);

        Glide.with(mCallback.getContext().getApplicationContext())
                .load(R.drawable.antique_skill_order_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.roleBg.setImageDrawable(resource);
                        }
                    }
                });

        // Resets all eight slots to INVISIBLE first, so slots past the list length stay blank but
        // keep their space; for a list of 3, slots 1 to 3 are shown and slots 4 to 8 stay
        // invisible.
        hideSlots();
        // Logs the incoming list as JSON before the slots are filled.
        Logger.e("selectList : " + new Gson().toJson(selectList));
        // The list may hold at most eight entries, the size of slotViews; a ninth index makes
        // slotViews.get throw IndexOutOfBoundsException.
        for (int i = 0; i < selectList.size(); i++) {
            // A final local lets each Glide callback write into its own slot; this callback
            // reaches the slot directly, without going through the binding.
            final ImageView slot = slotViews.get(i);
            slot.setVisibility(View.VISIBLE);
            Glide.with(mCallback.getContext().getApplicationContext())
                    .load(AntiqueTools.getPlayerIndexRes(selectList.get(i)))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            slot.setImageDrawable(resource);
                        }
                    });
        }


    }

    /**
     * Shows the waiting screen for the given player: background, wait image, a looping wait
     * animation, the player's frame and avatar, and text built from the player's index.
     */
    public void showPeople(People people) {
        // 9 equals none of the mode constants, so a pending MSG_PLAY_AVATAR message finds
        // currentMode != MODE_ANTIQUES and draws nothing.
        currentMode = 9;
        binding.appraisalAntique1.setVisibility(View.GONE);
        binding.appraisalAntique2.setVisibility(View.GONE);
        binding.appraisalResult1.setVisibility(View.GONE);
        binding.appraisalResult2.setVisibility(View.GONE);
        binding.waitLayout.setVisibility(View.GONE);
        binding.roleTxInfo.setVisibility(View.GONE);

        if (topController != null) {
            topController.onDetach();
        }
        if (secondController != null) {
            secondController.onDetach();
        }
        // Hides the order, pick and confirm views that showSelectList or showRole may have left
        // visible, then shows the wait group.
        binding.roleOrderLayout.setVisibility(View.GONE);
        binding.roleZgqLayout.setVisibility(View.GONE);
        binding.roleConfirmBtn.setVisibility(View.GONE);
        binding.waitLayout.setVisibility(View.VISIBLE);

        Glide.with(mCallback.getContext().getApplicationContext())
                .load(R.drawable.antique_skill_role_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.roleBg.setImageDrawable(resource);
                        }
                    }
                });

        Glide.with(mCallback.getContext().getApplicationContext())
                .load(R.drawable.antique_skill_wait_img)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.waitImg.setImageDrawable(resource);
                        }
                    }
                });

        // The wait animation reuses the topController field, so the next show method's detach of
        // topController also stops this animation.
        topController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("android.resource://" + mCallback.getContext().getPackageName() + "/2131231375"))
                .setAutoPlayAnimations(true)
                .build();
        binding.waitAnim.setController(topController);
        topController.onAttach();

        // Frame and avatar are loaded through ImageUtils from the People fields; the frame call
        // also takes the fixed argument "0".
        ImageUtils.loadFrame(binding.waitPlayerFrame, people.getFrame(), "0");
        ImageUtils.loadAvatar(binding.waitPlayerHead, people.getAvatar());
        binding.waitInfo.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        // The string resource is a format pattern that receives the player's index through
        // String.format.
        binding.waitInfo.setText(String.format(mCallback.getContext().getResources().getString(R.string.antique_skill_wait_info), people.getIndex()));

    }


    /**
     * Uses INVISIBLE rather than GONE so the order row keeps its layout width while slots are
     * empty.
     */
    public void hideSlots() {
        for (ImageView view : slotViews) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Removes every queued handler message first, so a delayed second-animation message cannot run
     * after the binding and presenter below are set to null.
     */
    public void release() {
        uiHandler.removeCallbacksAndMessages(null);
        slotViews.clear();
        slotViews = null;
        binding = null;
        mCallback = null;

        topController = null;
        secondController = null;
        currentMode = MODE_ANTIQUES;
    }
}
