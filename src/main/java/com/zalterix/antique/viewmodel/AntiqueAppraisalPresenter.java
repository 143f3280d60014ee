/*
 * Drives one antique-appraisal item layout. It loads the background, line, title and per-antique
 * icons into the bound views through Glide, lets the player pick antiques from four card slots,
 * and runs an on-screen seconds countdown. bindAntiques places the antiques in the slots in list
 * order and resets the picks. Each accepted slot click adds that antique's id to pickedIds and
 * reports the whole list to the PlayContract.Presenter. The fields stage, pickLimit, pickedIds and
 * antiques are shared by the click handlers and the public setters, and release tears all of this
 * down.
 */
package com.zalterix.antique.viewmodel;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntiqueAppraisalAntiqueBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

/**
 * Every image is loaded into a SimpleTarget rather than straight into a view, so each callback
 * applies the drawable itself. Each callback checks binding or cardViews for null because release
 * may have cleared them before Glide finishes.
 */
public class AntiqueAppraisalPresenter {

    /**
     * Receives the picked-id list after every accepted pick and supplies the Context used for
     * every Glide request.
     */
    private PlayContract.Presenter view;
    private ItemAntiqueAppraisalAntiqueBinding binding;
    /**
     * Maximum number of ids pickedIds may hold; it starts at 0, so every slot click returns at the
     * limit check until setPickLimit sets a positive value.
     */
    private int pickLimit;

    public AntiqueAppraisalPresenter(PlayContract.Presenter view, ItemAntiqueAppraisalAntiqueBinding binding) {
        this.view = view;
        this.binding = binding;
        initViews();
    }

    /**
     * Detached in bindAntiques when it is non-null; this class never assigns it.
     */
    private DraweeController draweeController;

    /**
     * Called once from the constructor, so binding must be non-null at construction; the slot
     * subscriptions made here live as long as the bound views emit clicks.
     */
    private void initViews() {

        Glide.with(view.getContext().getApplicationContext()).load(R.drawable.antique_appraisal_antique_line)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource,
                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding != null) {
                            binding.antiqueLine.setImageDrawable(resource);
                        }
                    }
                });

        Glide.with(view.getContext().getApplicationContext()).load(R.drawable.antique_appraisal_antique_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource,
                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                         if (binding != null) {
                             binding.antiqueBg.setBackgroundDrawable(resource);
                         }
                    }
                });

        // The list order defines the slot index: cardViews.get(i) shows antiques.get(i), which
        // bindAntiques relies on when it places icons.
        cardViews = new ArrayList<>();
        cardViews.add(binding.ivAppraisal1);
        cardViews.add(binding.ivAppraisal2);
        cardViews.add(binding.ivAppraisal3);
        cardViews.add(binding.ivAppraisal4);
        binding.countDown.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        // throttleFirst lets only the first click in each 1000 ms window through, so a quick
        // double tap counts once; the checks below then run in order: locked stage, limit reached,
        // slot empty, duplicate.
        RxView.clicks(binding.ivAppraisal1).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object v) {

                        // Stage 5 locks picking entirely; setStage and release are the only
                        // writers of stage.
                        if (stage == 5)
                            return;

                        // Example: with pickLimit 2 and two ids already picked, 2 <= 2 and the
                        // click is dropped before any image change.
                        if (pickLimit <= pickedIds.size())
                            return;

                        // The click relies on bindAntiques having set antiques; a size of 0 means
                        // no antique sits in slot 1, and slots 2 to 4 use size <= 1, 2 and 3 the
                        // same way.
                        if (antiques.size() <= 0)
                            return;
                        // The selected-state image is loaded before the duplicate check, so
                        // clicking an already picked slot reloads its highlight but adds nothing.
                        Glide.with(view.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiques.get(0).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ivAppraisal1.setBackgroundDrawable(resource);
                                        }
                                    }
                                });
                        // Ids, not slots, are compared, so two slots holding the same id count as
                        // one pick.
                        if (pickedIds.contains(antiques.get(0).getAntiqueId())) {
                            return;
                        }
                        pickedIds.add(antiques.get(0).getAntiqueId());

                        // The same pickedIds list object is passed each time, so the later picks
                        // and the clear in bindAntiques are visible through it.
                        view.onPickedAntiquesChanged(pickedIds);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });

        // Same flow as slot 1 for antiques index 1; it needs at least two antiques.
        RxView.clicks(binding.ivAppraisal2).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object v) {
                        if (stage == 5)
                            return;
                        if (pickLimit <= pickedIds.size())
                            return;

                        if (antiques.size() <= 1)
                            return;
                        Glide.with(view.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiques.get(1).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ivAppraisal2.setBackgroundDrawable(resource);
                                        }
                                    }
                                });
                        if (pickedIds.contains(antiques.get(1).getAntiqueId())) {
                            return;
                        }
                        pickedIds.add(antiques.get(1).getAntiqueId());

                        view.onPickedAntiquesChanged(pickedIds);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });

        // Same flow as slot 1 for antiques index 2; it needs at least three antiques.
        RxView.clicks(binding.ivAppraisal3).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object v) {
                        if (stage == 5)
                            return;

                        if (pickLimit <= pickedIds.size())
                            return;
                        if (antiques.size() <= 2)
                            return;
                        Glide.with(view.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiques.get(2).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ivAppraisal3.setBackgroundDrawable(resource);
                                        }
                                    }
                                });
                        if (pickedIds.contains(antiques.get(2).getAntiqueId())) {
                            return;
                        }
                        pickedIds.add(antiques.get(2).getAntiqueId());

                        view.onPickedAntiquesChanged(pickedIds);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });

        // Same flow as slot 1 for antiques index 3; it needs at least four antiques.
        RxView.clicks(binding.ivAppraisal4).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object v) {
                        if (stage == 5)
                            return;

                        if (pickLimit <= pickedIds.size())
                            return;

                        if (antiques.size() <= 3)
                            return;
                        Glide.with(view.getContext().getApplicationContext())
                                .load(AntiqueTools.getZodiacSelectedRes(antiques.get(3).getAntiqueId()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        if (binding != null) {
                                            binding.ivAppraisal4.setBackgroundDrawable(resource);
                                        }
                                    }
                                });
                        if (pickedIds.contains(antiques.get(3).getAntiqueId())) {
                            return;
                        }
                        pickedIds.add(antiques.get(3).getAntiqueId());

                        view.onPickedAntiquesChanged(pickedIds);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });
    }

    /**
     * Ids picked in the current round, in click order and without repeats; it is capped by
     * pickLimit.
     */
    private List<Integer> pickedIds = new ArrayList<>();
    private List<ImageView> cardViews;
    /**
     * Stored by reference from bindAntiques, so release clearing it also empties the caller's
     * list.
     */
    private List<Antique> antiques;

    /**
     * Starts a new round: it replaces the antiques, forgets earlier picks and loads each antique's
     * unselected icon into the slot at the same index. It also hides the four ivYc views.
     */
    public void bindAntiques(List<Antique> antiques) {
        this.antiques = antiques;
        pickedIds.clear();
        for (int i = 0; i < antiques.size(); i++) {
            // An anonymous class can only capture effectively final locals, so the loop index is
            // copied for the callback.
            final int finalI = i;
            Glide.with(view.getContext().getApplicationContext())
                    .load(AntiqueTools.getZodiacIconRes(antiques.get(i).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource,
                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (cardViews != null) {
                                cardViews.get(finalI).setBackgroundDrawable(resource);
                            }
                        }
                    });
        }
        // Detaching before the ivYc views are hidden stops any controller-driven content tied to
        // the previous round.
        if (draweeController != null)
            draweeController.onDetach();
        binding.ivYc1.setVisibility(View.GONE);
        binding.ivYc2.setVisibility(View.GONE);
        binding.ivYc3.setVisibility(View.GONE);
        binding.ivYc4.setVisibility(View.GONE);
    }

    /**
     * Not validated: zero or a negative value blocks every pick, and lowering it below
     * pickedIds.size() blocks further picks without removing any.
     */
    public void setPickLimit(int pickLimit) {
        this.pickLimit = pickLimit;
    }

    /**
     * Seconds still to show; the handler decrements it once per delivered tick.
     */
    private int countdownSeconds = 0;

    /**
     * Message code for the countdown tick; only countdownHandler receives it.
     */
    private static final int MSG_COUNTDOWN = 7;

    /**
     * Non-positive values are ignored and leave any running countdown untouched. Removing pending
     * ticks first keeps a restart from running two chains at once. Example: startCountdown(3)
     * shows 3S, then 2S after one second, 1S after two and 0S after three, when it stops.
     */
    public void startCountdown(int countdownSeconds) {
        if (countdownSeconds > 0) {
            countdownHandler.removeMessages(MSG_COUNTDOWN);
            this.countdownSeconds = countdownSeconds;
            binding.countDown.setText(countdownSeconds + "S");
            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);

        }
    }

    /**
     * titleType is stored before the branch, so it always reflects the latest call.
     */
    public void showTitle(int index,int titleType) {
        this.titleType = titleType;
        // title type 2002 shows the ZGQ skill title instead of the indexed one
        if (titleType == 2002) {
            Glide.with(view.getContext().getApplicationContext())
                    .load( R.drawable.antique_skill_zgq_title)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource,
                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.antiqueTitle.setImageDrawable(resource);
                            }
                        }
                    });

        } else {
            // Indices 0, 1 and 2 map to title1 to title3; any other index leaves res as 0 and it
            // is still passed to Glide.
            int res = 0;
            switch (index) {
                case 0:
                    res = R.drawable.antique_appraisal_antique_title1;
                    break;
                case 1:
                    res = R.drawable.antique_appraisal_antique_title2;
                    break;
                case 2:
                    res = R.drawable.antique_appraisal_antique_title3;
                    break;
            }

            Glide.with(view.getContext().getApplicationContext()).load( res)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource,
                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding != null) {
                                binding.antiqueTitle.setImageDrawable(resource);
                            }
                        }
                    });
        }
    }

    /**
     * Written only by setStage and reset by release; the click handlers compare it with 5.
     */
    private int stage = 0;
    private int titleType = 0;

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * Bound to the main looper, so each tick updates countDown on the UI thread; each tick
     * schedules the next one, forming a one-second chain.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // Decrementing before the test means a start value of 1 reaches the else
                    // branch on the first tick and shows 0S.
                    countdownSeconds--;
                    if (countdownSeconds > 0) {
                        binding.countDown.setText(countdownSeconds + "S");
                        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    } else {
                        // Clamps the value and posts no further message, which ends the chain.
                        countdownSeconds = 0;
                        binding.countDown.setText("0S");
                    }
                    break;
            }
        }
    };

    /**
     * Ends this presenter's use of the layout. Nulling binding and the lists first makes pending
     * Glide callbacks skip their work, and removing the tick message stops the countdown. Stage
     * and seconds return to 0.
     */
    public void release() {
        binding = null;
        view = null;
        cardViews.clear();
        pickedIds.clear();
        // Empties the caller's own list, since bindAntiques kept its reference instead of copying
        // it.
        antiques.clear();
        cardViews = null;
        antiques = null;
        pickedIds = null;
        countdownSeconds = 0;
        stage = 0;
        // Without this, a queued tick would still run and use binding after it was set to null.
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }
}
