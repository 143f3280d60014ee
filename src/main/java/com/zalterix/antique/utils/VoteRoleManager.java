/*
 * Manages one full-screen role-voting popup with a per-second countdown. The first show that has a
 * presenter builds a four-column role grid and sets showState to 1 without displaying it, so
 * showPopup puts it on screen. Later calls refresh the title, adapter data and countdown in place,
 * depending on the bean's room model and role. CountdownHandler counts remainingSeconds down each
 * second and hides the popup at zero. reset cancels pending ticks and drops every view, so the
 * next show builds the popup again.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntVoteRoleAdapter;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntVoteRoleBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;

import java.lang.ref.WeakReference;

/**
 * 选角界面展示管理类
 */
public class VoteRoleManager {

    /**
     * The instance is created on the first getInstance call and then returned by every later call.
     */
    private static VoteRoleManager instance;
    private PopAntVoteRoleBinding binding;
    private PopupWindow popup;
    private View anchorView;
    private AntVoteRoleAdapter roleAdapter;
    private CountdownHandler countdownHandler;
    //剩余选角时间 默认为0
    private int remainingSeconds;

    /**
     * This is set to 1 when the popup is built, not when it is displayed, and hidePopup acts only
     * while it is above 0.
     */
    public int showState = 0; //0 未展示 1 已展示

    private VoteRoleManager() {
    }

    public static VoteRoleManager getInstance() {
        if (instance == null) {
            instance = new VoteRoleManager();
        }
        return instance;
    }

    public void show(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean antiqueSocketGetInfoBean) {
        //若界面已展示
        if (showState > 0) {
            // Refresh path: room models 2 and 3 choose the title for roles 1, 3 or 5, while model
            // 1 handles only role 3. Other roles keep the current title, and other models skip the
            // data and countdown refresh.
            if (antiqueSocketGetInfoBean.getR().getRoom_model() == 3) {
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 1:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_xy_title);
                        break;
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                    case 5:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_fz_title);
                        break;
                }

                // The adapter gets the new bean and is then told to redraw the grid.
                roleAdapter.setData(antiqueSocketGetInfoBean, presenter);
                roleAdapter.notifyDataSetChanged();

                // The handler is created on demand, because startCountdown needs both it and the
                // binding to exist.
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());

            } else if (antiqueSocketGetInfoBean.getR().getRoom_model() == 2) {
                //切换标题
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 1:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_xy_title);
                        break;
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                    case 5:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_fz_title);
                        break;
                }

                roleAdapter.setData(antiqueSocketGetInfoBean, presenter);
                roleAdapter.notifyDataSetChanged();

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());
            } else if (antiqueSocketGetInfoBean.getR().getRoom_model() == 1) {
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                }

                roleAdapter.setData(antiqueSocketGetInfoBean, presenter);
                roleAdapter.notifyDataSetChanged();

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());

                // Model 1 makes two sections INVISIBLE, so they keep their space in the layout.
                binding.llFindXy.setVisibility(View.INVISIBLE);
                binding.llFindFz.setVisibility(View.INVISIBLE);
            }
        } else if (presenter != null && popup == null) {
            // Build path: it runs only when there is a presenter and no popup yet, and the adapter
            // receives the bean through its constructor.
            binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()), R.layout.pop_ant_vote_role, null, false);
            binding.recyVoteRole.setLayoutManager(new GridLayoutManager(presenter.getContext(), 4));
            roleAdapter = new AntVoteRoleAdapter(antiqueSocketGetInfoBean, presenter);

            binding.recyVoteRole.setAdapter(roleAdapter);

            // The title rules here match the refresh path.
            if (antiqueSocketGetInfoBean.getR().getRoom_model() == 3) {
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 1:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_xy_title);
                        break;
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                    case 5:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_fz_title);
                        break;
                }

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());

            } else if (antiqueSocketGetInfoBean.getR().getRoom_model() == 2) {
                //切换标题
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 1:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_xy_title);
                        break;
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                    case 5:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_fz_title);
                        break;
                }

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());

            } else if (antiqueSocketGetInfoBean.getR().getRoom_model() == 1) {
                switch (antiqueSocketGetInfoBean.getRole()) {
                    case 3:
                        binding.ivTitle.setImageResource(R.drawable.ant_find_lcf_title);
                        break;
                }

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }

                startCountdown(antiqueSocketGetInfoBean.getTimer());

                binding.llFindXy.setVisibility(View.INVISIBLE);
                binding.llFindFz.setVisibility(View.INVISIBLE);
            }

            // This overrides the focusable flag passed to the constructor, so the popup does not
            // take input focus.
            popup = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popup.setContentView(binding.getRoot());
            popup.setFocusable(false);
            // The presenter's context must be an Activity, because its decor view anchors
            // showPopup.
            anchorView = ((Activity) presenter.getContext()).getWindow().getDecorView();
            showState = 1;
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown(int timer) {
        // A timer of 0 or less leaves any running countdown as it is. Otherwise pending ticks are
        // removed first so that two chains never run at once. With a timer of 3 the text reads 3S,
        // then 2S, 1S and 0S at one-second steps, and the popup hides at 0S.
        if (timer > 0) {
            countdownHandler.removeMessages(0);
            remainingSeconds = timer;
            binding.numberText.setText(timer + "S");
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    public void showPopup() {
        // This does not check showState, but popup is null before the first build, so the call
        // then does nothing.
        if (popup != null && !popup.isShowing()) {
            //更新状态
            popup.update();
            popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    public void hidePopup() {
        if (showState > 0) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    }

    public void reset() {
        // This runs before showState is cleared, because hidePopup only dismisses the popup while
        // showState is above 0.
        hidePopup();
        roleAdapter = null;
        //移除剩余的消息
        if (countdownHandler != null) {
            // Removing queued ticks keeps a late tick from running against views that reset is
            // about to drop.
            countdownHandler.removeMessages(0);
        }
        countdownHandler = null;
        popup = null;
        anchorView = null;
        binding = null;
        showState = 0;
    }

    /**
     * The handler posts to the looper of the thread that created it, which is the thread calling
     * show. It holds the manager through a WeakReference, so ticks are ignored once the manager
     * has been collected.
     */
    public static class CountdownHandler extends Handler {

        WeakReference<VoteRoleManager> outerRef;

        public CountdownHandler(VoteRoleManager activity) {
            outerRef = new WeakReference<VoteRoleManager>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoteRoleManager activity = outerRef.get();
            if (activity != null) {
                activity.remainingSeconds--;
                // Reschedules only while time remains. At zero it shows "0S" and hides the
                // final-vote popup.
                if (activity.remainingSeconds > 0) {
                    activity.binding.numberText.setText(activity.remainingSeconds + "S");
                    // Each tick schedules the next one, so only one message is pending per
                    // countdown.
                    activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    activity.remainingSeconds = 0;
                    activity.binding.numberText.setText("0S");
                    //隐藏投票弹框
                    activity.hidePopup();
                }
            }
        }
    }
}
