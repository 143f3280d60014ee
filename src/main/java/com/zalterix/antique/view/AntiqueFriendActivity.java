/*
 * Shows a friends screen: on creation it inflates the data-bound layout, builds a view model from
 * the caller's "selfUserNo" extra, loads its images with Glide, sets up a friend list and a
 * message list, and subscribes to bus events. The view model reports back through showFriends and
 * appendFriends, which fill the two adapters. showEmpty asks the view model to reload both friends
 * and messages. It runs on each resume and on each FriendRefreshBean event, while a
 * RefreshFriendListBean event reloads only friends, about 500 ms later, through a background
 * thread and the main-thread handler. onDestroy clears the binding, view model and handler, so any
 * work still running after teardown finds them null and stops.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueFriendMessageAdapter;
import com.zalterix.antique.adapter.AntiqueMyFriendAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.FriendContract;
import com.zalterix.antique.databinding.AntiqueFriendBinding;
import com.zalterix.antique.model.FriendRefreshBean;
import com.zalterix.antique.model.RefreshFriendListBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.viewmodel.AntiqueFriendViewModel;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AntiqueFriendActivity extends BaseAcivity implements FriendContract.View2 {

    /**
     * Set in initBinding and cleared to null in onDestroy.
     */
    private AntiqueFriendBinding binding;
    /**
     * Cleared in onDestroy, which is why the handler callback checks it for null before reloading.
     */
    private AntiqueFriendViewModel viewModel;
    /**
     * Holds whichever subscription subscribeEvents assigned last; both streams end through
     * bindUntilEvent(DESTROY), not through this field.
     */
    private Subscription subscription;
    /**
     * Built in initFriendList; onResume calls notifyDataSetChanged on it, so it must exist before
     * the first resume.
     */
    private AntiqueMyFriendAdapter myFriendAdapter;
    private AntiqueFriendMessageAdapter messageAdapter;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     * Returning false lets the handler's own empty handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // The only code sent, from delayedRefresh; it triggers a friend-only reload.
                case -1:
                    if (viewModel != null) viewModel.loadFriends();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initBinding sets binding and viewModel before loadImages uses the binding
        // and before any bus event can reach showEmpty.
        initBinding();
        loadImages();
        subscribeEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playHallMusic();
        myFriendAdapter.notifyDataSetChanged();
        // Reloads both lists every time the screen comes back into view.
        showEmpty();
    }

    private void playHallMusic() {
        BackgroundMusicPlayer.getInstance(this).playMusic(R.raw.antique_bgm_hall);
    }

    private void subscribeEvents() {
        // observeOn(mainThread) is needed because the handlers end up touching views and adapters;
        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
        subscription = RxBus.getInstance().observe(FriendRefreshBean.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendRefreshBean>() {
                    @Override
                    public void call(FriendRefreshBean bean) {
                        showEmpty();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
        // List-refresh events are not handled at once but handed to delayedRefresh.
        subscription = RxBus.getInstance().observe(RefreshFriendListBean.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RefreshFriendListBean>() {
                    @Override
                    public void call(RefreshFriendListBean bean) {
                        delayedRefresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    private void loadImages() {
        binding.onlineFriendAmount.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        // Each image goes through a SimpleTarget that sets the drawable on its view when Glide has
        // the resource ready.
        Glide.with(this).load(R.drawable.antique_gamehall_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.friendBg.setImageDrawable(resource);
            }
        });
        Glide.with(this).load(R.drawable.antique_friend_title).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.titleImg.setImageDrawable(resource);
            }
        });
        Glide.with(this).load(R.drawable.antique_close_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.closeBtn.setImageDrawable(resource);
            }
        });
        Glide.with(this).load(R.drawable.antique_friend_my_friend_sel).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.myFriendBtn.setImageDrawable(resource);
            }
        });
        Glide.with(this).load(R.drawable.antique_friend_message).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.messageBtn.setImageDrawable(resource);
            }
        });
        Glide.with(this).load(R.drawable.antique_friend_list_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.listBg.setImageDrawable(resource);
            }
        });
        // The lists are set up here so both adapters exist before onResume and the view-model
        // callbacks use them.
        initFriendList();
        initMessageList();
    }

    private void initMessageList() {
        messageAdapter = new AntiqueFriendMessageAdapter(this);
        binding.messageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.messageRv.setAdapter(messageAdapter);
    }

    public void initFriendList() {
        // With no "serverList" stored, Gson parses "" to null, so the adapter is given an empty
        // list.
        List<ServerInfoBean.ServerBean> list = new Gson().fromJson(mySharedPreferences.getString("serverList", ""), new TypeToken<List<ServerInfoBean.ServerBean>>() {
        }.getType());
        // Keeps the adapter from being built with a null list.
        if (list == null) {
            list = new ArrayList<>();
        }
        myFriendAdapter = new AntiqueMyFriendAdapter(this, list);
        binding.myfriendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.myfriendRv.setAdapter(myFriendAdapter);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_friend);
        // Passed as-is even when the extra is absent and null is returned.
        String phoneNo = getIntent().getStringExtra("selfUserNo");
        viewModel = new AntiqueFriendViewModel(this, binding, phoneNo);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiqueFriendActivity getActivity() {
        return this;
    }

    @Override
    public void showFriends(List<Map<String, String>> list) {
        // Replaces the friend adapter's data with the list from the view model.
        myFriendAdapter.setFriendList(list);
    }

    @Override
    public void appendFriends(List<Map<String, String>> requests) {
        // Hands the requests to the message adapter, not the friend adapter.
        messageAdapter.setRequests(requests);
    }

    @Override
    public void showEmpty() {
        // Triggers both reloads; results return through showFriends and appendFriends.
        viewModel.loadFriends();
        viewModel.loadMessages();
    }

    // Reloads the friend list on the main thread after a short pause
    private void delayedRefresh() {
        // The 500 ms sleep runs on a new thread so the main thread is not blocked; for example, an
        // event handled at time t results in loadFriends running on the main thread at about t
        // plus 500 ms.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500);
                // Copies the field once, so the null check and the send use the same reference
                // even if onDestroy clears the field in between.
                Handler h = handler;
                if (h != null) h.sendEmptyMessage(-1);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        if (viewModel != null) {
            viewModel.destory();
            viewModel = null;
        }
        if (handler != null) {
            // Drops any queued -1 message so a pending reload does not run after teardown; nulling
            // the field then makes later sleeping threads skip the send.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        subscription = null;
    }
}
