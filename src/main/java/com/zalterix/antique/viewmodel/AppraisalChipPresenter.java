/*
 * Runs a four-area chip board where the player drags chips out of a grid, drops them on an area,
 * and taps that area's icon to take one back. A shared chipCount goes down by one for each
 * completed drop and up by one for each take-back. Each change is pushed to AntChipAdapter so the
 * grid redraws with that many chips, and is reported through view.setSeatState with the matching
 * antique's id. Drops are detected by per-area hover flags that are set while the drag moves over
 * an area and checked when the drag ends. setAntiques must run before any drop or tap, since the
 * handlers index antiques 0 to 3. A Handler-driven countdown updates tvNumber and hides
 * AppraisalPopup at zero, and release drops every reference.
 */
package com.zalterix.antique.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntChipAdapter;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.AntiqueAppraisalBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.AppraisalPopup;

import java.lang.ref.WeakReference;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 对弈竞猜，筹码放置竞猜
 * */

public class AppraisalChipPresenter {

    /**
     * The what-code for countdown ticks, and the only code CountdownHandler acts on;
     * startCountdown removes it so that a single tick chain is pending.
     */
    private static final int COUNTDOWN_MSG = 7;

    /**
     * 各竞猜区域的拖放悬停状态
     * */
    private int slot1Hovered = 0;
    private int slot2Hovered = 0;
    private int slot3Hovered = 0;
    private int slot4Hovered = 0;
    /**
     * Hover flag for the chip grid itself: 1 while a drag is over recyPlayerChip, 0 after it
     * exits.
     */
    private int areaHovered = 0;
    /**
     * Seconds left on the countdown, set by startCountdown and decremented once per tick by
     * CountdownHandler.
     */
    private int countdown = 0;

    /**
     * Expected to hold at least four entries, where area N maps to index N-1. It stays null until
     * setAntiques runs, and every drop and tap handler reads it.
     */
    private List<Antique> antiques;
    /**
     * Supplies the Context for Glide and inflation, the activity for lifecycle-bound click
     * streams, and setSeatState for reporting placements.
     */
    private PlayContract.Presenter view;
    private AntiqueAppraisalBinding binding;
    private AntChipAdapter chipAdapter;
    /**
     * Posts delayed COUNTDOWN_MSG ticks; release nulls it after clearing pending ticks.
     */
    private CountdownHandler handler;
    private int voteType;
    private int voteTitleRes;
    private int chipRes;
    /**
     * Chips still available in the grid. It moves by exactly one per drop or take-back and is
     * copied into the adapter with setItemCount each time.
     */
    private int chipCount;

    /**
     * imgRes is mapped through AntiqueTools.getPlayerSignRes to the chip drawable used both in the
     * grid and for placed mini chips. All listeners and the adapter are set up here, so the
     * binding must already be inflated.
     */
    public AppraisalChipPresenter(PlayContract.Presenter view, AntiqueAppraisalBinding binding, Integer imgRes, Integer chipCount){
        this.binding = binding;
        this.view = view;
        this.chipCount = chipCount;
        this.chipRes = AntiqueTools.getPlayerSignRes(imgRes);
        handler = new CountdownHandler(this);
        bindListeners();
    }

    /**
     * chipAdapter is created at the end of this method, but the listeners only read it when events
     * fire, which cannot happen before this method returns.
     */
    private void bindListeners(){
        // The background loads asynchronously, and the SimpleTarget puts the drawable into ivBg
        // once it is ready.
        Glide.with(view.getContext())
                .load(R.drawable.antique_appraisal_antique_bg)
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.ivBg.setImageDrawable(resource);
                    }
                });

        // Returning true for ACTION_DRAG_STARTED keeps the grid subscribed to the rest of the
        // drag. If the drag ends while still over the grid, the adapter is refreshed without
        // changing chipCount.
        binding.recyPlayerChip.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result = true;
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                    case DragEvent.ACTION_DROP:
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        areaHovered = 1;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        // areaHovered is not reset here, so it stays 1 until a later
                        // ACTION_DRAG_EXITED clears it.
                        if (areaHovered == 1) {
                            chipAdapter.notifyDataSetChanged();
                        }
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        areaHovered = 1;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        areaHovered = 0;
                        break;
                    default:
                        result = false;
                        break;
                }

                return result;
            }
        });

        // Area 1. ACTION_DROP does nothing; placement happens at ACTION_DRAG_ENDED, which every
        // subscribed view receives, so slot1Hovered picks out whether this area was the one under
        // the drag when it ended.
        binding.llAppraisalArea1.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result;
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        result = true;
                        break;
                    // ACTION_DRAG_LOCATION only arrives while the drag is inside this view, so a
                    // flag of 1 means the last position was inside area 1; ACTION_DRAG_EXITED
                    // clears it again.
                    case DragEvent.ACTION_DRAG_LOCATION:
                        slot1Hovered = 1;
                        result = true;
                        break;
                    case DragEvent.ACTION_DROP:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        // Example: with chipCount 10, a drag ending over area 1 leaves 9, appends
                        // one mini chip to llChip1, marks antiques[0] seated, and the grid redraws
                        // 9 chips. The flag is reset so a later drag end elsewhere does not add
                        // another chip here.
                        if(slot1Hovered == 1){
                            // Inflated with a null parent and attached to llChip1 below, one view
                            // per placed chip.
                            View chipMiniView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_ant_chip_mini, null);
                            final ImageView miniChip = (ImageView) chipMiniView.findViewById(R.id.iv_chip_mini);
                            // The chip image arrives asynchronously, so the mini view is added
                            // before its drawable is set.
                            Glide.with(view.getContext())
                                    .load(chipRes)
                                    .placeholder(0)
                                    .crossFade()
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            miniChip.setImageDrawable(resource);
                                        }
                                    });
                            chipCount --;
                            // Area 1 always reports the antique at index 0.
                            view.setSeatState(antiques.get(0).getAntiqueId(),true);
                            binding.llChip1.addView(chipMiniView);
                            slot1Hovered = 0;
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                        }
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        slot1Hovered = 0;
                        result = true;
                        break;
                    default:
                        result = false;
                        break;
                }

                return result;
            }
        });

        // Area 2 works the same way as area 1, but fills llChip2 and reports antiques[1].
        binding.llAppraisalArea2.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result;
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        slot2Hovered = 1;
                        result = true;
                        break;
                    case DragEvent.ACTION_DROP:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        if(slot2Hovered == 1){
                            View chipMiniView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_ant_chip_mini, null);
                            final ImageView miniChip = (ImageView) chipMiniView.findViewById(R.id.iv_chip_mini);
                            Glide.with(view.getContext())
                                    .load(chipRes)
                                    .placeholder(0)
                                    .crossFade()
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            miniChip.setImageDrawable(resource);
                                        }
                                    });
                            chipCount --;
                            view.setSeatState(antiques.get(1).getAntiqueId(),true);
                            binding.llChip2.addView(chipMiniView);
                            slot2Hovered = 0;
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                        }
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        slot2Hovered = 0;
                        result = true;
                        break;
                    default:
                        result = false;
                        break;
                }

                return result;
            }
        });

        // Area 3 works the same way as area 1, but fills llChip3 and reports antiques[2].
        binding.llAppraisalArea3.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result;
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        slot3Hovered = 1;
                        result = true;
                        break;
                    case DragEvent.ACTION_DROP:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        if(slot3Hovered == 1){
                            View chipMiniView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_ant_chip_mini, null);
                            final ImageView miniChip = (ImageView) chipMiniView.findViewById(R.id.iv_chip_mini);
                            Glide.with(view.getContext())
                                    .load(chipRes)
                                    .placeholder(0)
                                    .crossFade()
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            miniChip.setImageDrawable(resource);
                                        }
                                    });
                            chipCount --;
                            view.setSeatState(antiques.get(2).getAntiqueId(),true);
                            binding.llChip3.addView(chipMiniView);
                            slot3Hovered = 0;
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                        }
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        slot3Hovered = 0;
                        result = true;
                        break;
                    default:
                        result = false;
                        break;
                }

                return result;
            }
        });

        // Area 4 works the same way as area 1, but fills llChip4 and reports antiques[3].
        binding.llAppraisalArea4.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result;
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        slot4Hovered = 1;
                        result = true;
                        break;
                    case DragEvent.ACTION_DROP:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        if(slot4Hovered == 1){
                            View chipMiniView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_ant_chip_mini, null);
                            final ImageView miniChip = (ImageView) chipMiniView.findViewById(R.id.iv_chip_mini);
                            Glide.with(view.getContext())
                                    .load(chipRes)
                                    .placeholder(0)
                                    .crossFade()
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            miniChip.setImageDrawable(resource);
                                        }
                                    });
                            chipCount --;
                            view.setSeatState(antiques.get(3).getAntiqueId(),true);
                            binding.llChip4.addView(chipMiniView);
                            slot4Hovered = 0;
                            chipAdapter.setItemCount(chipCount);
                        }
                        // Unlike areas 1 to 3, this refresh runs on every ACTION_DRAG_ENDED this
                        // listener gets, whether or not the chip landed on area 4.
                        chipAdapter.notifyDataSetChanged();
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        slot4Hovered = 0;
                        result = true;
                        break;
                    default:
                        result = false;
                        break;
                }

                return result;
            }
        });

        // A tap on the first icon returns one chip from area 1. bindToLifecycle ends the click
        // stream with the activity, and errors are swallowed by the empty handler.
        RxView.clicks(binding.animalHead1)
                .compose(view.getActivity().<Void>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only acts when area 1 holds a chip. Example: llChip1 with 2 mini chips
                        // and chipCount 8 becomes 1 mini chip and 9 in the grid, and antiques[0]
                        // is reported unseated.
                        if(binding.llChip1.getChildCount() >0){
                            chipCount++;
                            view.setSeatState(antiques.get(0).getAntiqueId(),false);
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                            binding.llChip1.removeViewAt(0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Take-back for area 2: llChip2 and antiques[1].
        RxView.clicks(binding.animalHead2)
                .compose(view.getActivity().<Void>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(binding.llChip2.getChildCount() >0){
                            chipCount++;
                            view.setSeatState(antiques.get(1).getAntiqueId(),false);
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                            binding.llChip2.removeViewAt(0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Take-back for area 3: llChip3 and antiques[2].
        RxView.clicks(binding.animalHead3)
                .compose(view.getActivity().<Void>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(binding.llChip3.getChildCount() >0){
                            chipCount++;
                            view.setSeatState(antiques.get(2).getAntiqueId(),false);
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                            binding.llChip3.removeViewAt(0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Take-back for area 4: llChip4 and antiques[3].
        RxView.clicks(binding.animalHead4)
                .compose(view.getActivity().<Void>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(binding.llChip4.getChildCount() >0){
                            chipCount++;
                            view.setSeatState(antiques.get(3).getAntiqueId(),false);
                            chipAdapter.setItemCount(chipCount);
                            chipAdapter.notifyDataSetChanged();
                            binding.llChip4.removeViewAt(0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // The adapter starts with the constructor's chipCount and chipRes and is laid out six per
        // row, so 14 chips fill rows of 6, 6 and 2.
        chipAdapter = new AntChipAdapter(view,chipCount, chipRes);
        binding.recyPlayerChip.setAdapter(chipAdapter);
        binding.recyPlayerChip.setLayoutManager(new GridLayoutManager(view.getContext(),6));
    }

    /**
     * Shows the start value at once, then ticks every 1000 ms. For example, 10 shows "10S", then
     * "9S", and so on until "0S" hides the popup. A pending tick is removed first, so only one
     * chain runs.
     */
    public void startCountdown(int countdown){
        handler.removeMessages(COUNTDOWN_MSG);
        this.countdown = countdown;
        binding.tvNumber.setText(countdown + "S");
        handler.sendEmptyMessageDelayed(COUNTDOWN_MSG,1000);
    }

    /**
     * voteType 0, 1 and 2 select a title drawable. Any other value keeps the previous voteTitleRes
     * and still loads it into antiqueTitle.
     */
    public void setVoteType(int voteType){
        this.voteType = voteType;
        switch (voteType){
            case 0:
                voteTitleRes = R.drawable.ant_ts_vote_title1;
                break;
            case 1:
                voteTitleRes = R.drawable.ant_ts_vote_title2;
                break;
            case 2:
                voteTitleRes = R.drawable.ant_ts_vote_title3;
                break;
        }
        Glide.with(view.getContext())
                .load(voteTitleRes)
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.antiqueTitle.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Replaces both the grid count and the chip drawable. Mini chips already placed keep their old
     * image, and only later drops use the new chipRes.
     */
    public void updateChips(int chipCount, int chipRes){
        this.chipRes = chipRes;
        this.chipCount = chipCount;
        chipAdapter.setData(chipCount, chipRes);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Needs at least four antiques, or get(0..3) throws IndexOutOfBoundsException. Each icon comes
     * from AntiqueTools.getZodiacIconRes with that antique's id and loads asynchronously.
     */
    public void setAntiques(List<Antique> antiques){
        this.antiques = antiques;
        Glide.with(view.getContext())
                .load(AntiqueTools.getZodiacIconRes(antiques.get(0).getAntiqueId()))
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.animalHead1.setImageDrawable(resource);
                    }
                });

        Glide.with(view.getContext())
                .load(AntiqueTools.getZodiacIconRes(antiques.get(1).getAntiqueId()))
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.animalHead2.setImageDrawable(resource);
                    }
                });

        Glide.with(view.getContext())
                .load(AntiqueTools.getZodiacIconRes(antiques.get(2).getAntiqueId()))
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.animalHead3.setImageDrawable(resource);
                    }
                });

        Glide.with(view.getContext())
                .load(AntiqueTools.getZodiacIconRes(antiques.get(3).getAntiqueId()))
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.animalHead4.setImageDrawable(resource);
                    }
                });

        // All placed mini chips are cleared, but chipCount and any reported seat states are left
        // unchanged.
        binding.llChip1.removeAllViews();
        binding.llChip2.removeAllViews();
        binding.llChip3.removeAllViews();
        binding.llChip4.removeAllViews();
    }

    /**
     * The adapter is detached while binding is still set, and pending ticks are removed before the
     * handler is nulled, so no tick can later reach a null binding. clear() empties the same list
     * object that was passed to setAntiques.
     */
    public void release(){
        chipAdapter.onDetachedFromRecyclerView(binding.recyPlayerChip);
        binding = null;
        if(handler != null) {
            handler.removeMessages(COUNTDOWN_MSG);
        }
        handler = null;
        slot1Hovered = 0;
        slot2Hovered = 0;
        slot3Hovered = 0;
        slot4Hovered = 0;
        areaHovered = 0;
        chipAdapter = null;
        view = null;
        antiques.clear();
        antiques = null;
    }

    /**
     * Static and holding only a WeakReference, so queued delayed messages do not keep the
     * presenter reachable. It uses the Looper of the thread that built the presenter.
     */
    public static class CountdownHandler extends Handler {
        WeakReference<AppraisalChipPresenter> ownerRef;
        public CountdownHandler(AppraisalChipPresenter owner){
            ownerRef = new WeakReference<>(owner);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppraisalChipPresenter owner = ownerRef.get();
            // The presenter may already have been collected, in which case the tick is dropped.
            if (owner == null) return;
            switch (msg.what) {
                case COUNTDOWN_MSG:
                    // Example: from 3, ticks show "2S" and "1S" and reschedule; the third tick
                    // reaches 0, shows "0S", hides the popup and posts nothing more.
                    owner.countdown --;
                    if(owner.countdown > 0){
                        owner.binding.tvNumber.setText(owner.countdown + "S");
                        owner.handler.sendEmptyMessageDelayed(COUNTDOWN_MSG,1000);
                    }else {
                        // Clamps at zero, so a countdown started at 0 shows "0S" after one tick
                        // instead of "-1S".
                        owner.countdown = 0;
                        owner.binding.tvNumber.setText("0S");
                        AppraisalPopup.getInstance().hide();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
