/*
 * Shows a three-column grid of roles and a seconds countdown that dismisses the role-select dialog
 * when it runs out. The constructor reads the account balance from local preferences, starts the
 * image loads and attaches the adapter. setRoles then marks each role as affordable or not against
 * that balance. startCountdown drives a main-thread Handler that ticks once per second. destory
 * cancels pending ticks and clears the adapter, view and binding, which the other methods use
 * directly.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueSelectRoleAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.contract.SizeContract;
import com.zalterix.antique.databinding.ItemAntiqueSelectRoleBinding;
import com.zalterix.antique.model.SelectRoleBean;
import com.zalterix.antique.utils.RoleSelectManager;

import java.util.ArrayList;
import java.util.List;

public class SelectRolePresenter implements SizeContract.Presenter{

    /**
     * Message code for a countdown tick; removeMessages uses it to cancel pending ticks.
     */
    private final static int COUNTDOWN_MESSAGE = 6;
    private int countdown = 0;

    private PlayContract.Presenter view;
    private ItemAntiqueSelectRoleBinding binding;

    private AntiqueSelectRoleAdapter adapter;

    private String accountNum;

    /**
     * Each tick decrements once and schedules the next one. The count is shown down to 0S; one
     * tick later it would go negative, so it is pinned at 0 and the dialog is dismissed. With time
     * 3 the text reads 3S, 2S, 1S, 0S, 0S, and the dismiss comes about four seconds after the
     * start.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNTDOWN_MESSAGE:
                    countdown--;
                    if (countdown < 0){
                        countdown = 0;
                        binding.countDown.setText(countdown + "S");
                        RoleSelectManager.getInstance().dismiss();
                    } else {
                        binding.countDown.setText(countdown + "S");
                        timerHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public SelectRolePresenter(final PlayContract.Presenter view, final ItemAntiqueSelectRoleBinding binding) {
        this.view = view;
        this.binding = binding;

        // The balance falls back to "0" when none is stored; it is kept as text and parsed in
        // setRoles.
        accountNum = view.getContext().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).getString("accountNum", "0");

        loadImages();

        initRecycler();
    }

    private void loadImages(){
        Glide.with(view.getContext().getApplicationContext())
                .load(R.drawable.antique_select_role_title)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.titleImage);
        Glide.with(view.getContext().getApplicationContext())
                .load(R.drawable.antique_select_role_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The load finishes later, so destory may already have cleared the
                        // binding.
                        if (binding != null) {
                            binding.recyclerView.setBackgroundDrawable(resource);
                        }
                    }
                });
        binding.countDown.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
    }

    private void initRecycler(){
        adapter = new AntiqueSelectRoleAdapter(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
    }

    /**
     * Sets each role's state to 1 when the balance is greater than or equal to its price, and to 0
     * otherwise. It then passes a new list holding the same, modified items to the adapter. With a
     * balance of 500, a price of 500 gives 1 and a price of 600 gives 0. A stored balance that is
     * not an integer makes Integer.valueOf throw NumberFormatException.
     */
    public void setRoles(List<SelectRoleBean> roleList){
        int num = Integer.valueOf(accountNum);
        List<SelectRoleBean> roles = new ArrayList<>();
        for (SelectRoleBean item : roleList){
            if (num >= item.getPrice()){
                item.setState(1);
            } else {
                item.setState(0);
            }
            roles.add(item);
        }
        adapter.setRoles(roles);
    }

    public void startCountdown(int time){
        // Clearing pending ticks first keeps a restart from running two chains at once, which
        // would count down twice per second.
        timerHandler.removeMessages(COUNTDOWN_MESSAGE);
        countdown = time;
        binding.countDown.setVisibility(View.VISIBLE);
        binding.countDown.setText(countdown + "S");
        timerHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 1000);
    }

    @Override
    public void updateSize(int width, int height) {
        view.showTimer(width);
    }

    /**
     * Ticks are cancelled before the binding is set to null, so the handler cannot write to a
     * cleared binding.
     */
    @Override
    public void destory() {
        timerHandler.removeMessages(COUNTDOWN_MESSAGE);
        adapter.setRoles(null);
        adapter = null;
        view = null;
        binding = null;
        accountNum = null;
    }
}
