/*
 * Builds a full-screen vote popup for a replay. show inflates the layout, wires a throttled close
 * button and the background image, and fills a five-column grid through AntReplyVotedAdapter with
 * the given players, the local player's entries and the owner. showPopup then displays it at the
 * top of the activity's decor view, and dismiss hides it. release drops the built objects only
 * after a completed show, and the singleton itself is never cleared.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntReplyVotedAdapter;
import com.zalterix.antique.contract.GameReplayContract;
import com.zalterix.antique.databinding.PopAntGameReplayVotedBinding;
import com.zalterix.antique.model.People;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReplyVotedPopup {

    private static ReplyVotedPopup instance;
    private PopupWindow popup;
    private PopAntGameReplayVotedBinding binding;
    private AntReplyVotedAdapter adapter;
    private View anchorView;
    /**
     * 1 after show completes, 0 initially and after release; release does anything only while it
     * is positive.
     */
    private int state;

    private ReplyVotedPopup() {

    }

    public static ReplyVotedPopup getInstance() {
        if (instance == null) {
            instance = new ReplyVotedPopup();
        }
        return instance;
    }

    public void show(List<People> list, List<Integer> my, People owner, GameReplayContract.Presenter presenter) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getActivity()), R.layout.pop_ant_game_replay_voted, null, false);
        // Close clicks are subscribed until the activity is destroyed. throttleFirst passes only
        // the first click per 1000 ms, and the empty error action stops stream errors from being
        // rethrown.
        RxView.clicks(binding.closeImage)
                .compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onClose(aVoid);
                    }
                    public void onClose(Void aVoid) {
                        dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {

                    }
                });

        Glide.with(presenter.getActivity()).load(R.drawable.antique_appraisal_antique_bg)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The load completes asynchronously; this check skips the image when
                        // release has cleared binding before it arrived.
                        if (binding != null) {
                            binding.backgroundImage.setImageDrawable(resource);
                        }
                    }
                });

        // list, my and owner go to the adapter unchanged, along with the presenter.
        adapter = new AntReplyVotedAdapter(list, my, owner, presenter);

        binding.voteRoleRecycler.setAdapter(adapter);

        // Five columns per row in the vote grid.
        GridLayoutManager manager2 = new GridLayoutManager(presenter.getActivity(), 5);
        binding.voteRoleRecycler.setLayoutManager(manager2);

        // Created focusable and then set non-focusable, so the shown window does not take key
        // focus from the replay screen.
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setContentView(binding.getRoot());
        popup.setFocusable(false);

        // The replay screen's decor view, used only as the parent view for showAtLocation.
        anchorView = presenter.getActivity().getWindow().getDecorView();
        state = 1;
    }

    public void showPopup() {
        // Does nothing before show or while the window is already visible; otherwise shows it
        // pinned to the top with no offset.
        if (popup != null && !popup.isShowing()) {
            popup.update();
            popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Hides the window but keeps it built, so showPopup can reshow it without another show call.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Acts only after show(). binding and adapter are cleared; instance is kept, so getInstance()
     * keeps returning the same object.
     */
    public void release() {
        if (state > 0) {
            dismiss();
            popup = null;
            anchorView = null;
            binding = null;
            adapter = null;
            state = 0;
        }
    }
}
