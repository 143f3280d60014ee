/*
 * Shows replay notes as a list of strings and chooses each row's type from its text: a title, a
 * plain action line or a button. Button rows call back into the replay presenter, either play or
 * seekTo with a stage index from 0 to 2 chosen from the button text. The row type is recomputed
 * from the string on every call, so changing an item's text can change its view type.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemAntReplyActionBinding;
import com.zalterix.antique.databinding.ReplyButtonBinding;
import com.zalterix.antique.databinding.ReplyTitleBinding;
import com.zalterix.antique.contract.GameReplayContract;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 观战下测信息Adapter
 */
public class AntGameReplyAdapter extends RecyclerView.Adapter {

    private List<String> items;
    private GameReplayContract.Presenter listener;
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ACTION = 2;
    private static final int TYPE_BUTTON = 3;

    /**
     * Keeps the caller's list by reference, and its strings drive both the row types and the
     * button actions.
     */
    public AntGameReplyAdapter(List<String> items, GameReplayContract.Presenter listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than the three constants, and getItemViewType never
        // returns such a type.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ACTION:
                ItemAntReplyActionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_reply_action, parent, false);
                holder = new ACTIONVH(binding);
                break;
            case TYPE_BUTTON:
                ReplyButtonBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_reply_button, parent, false);
                holder = new BUTTONVH(buttonBinding);
                break;
            case TYPE_TITLE:
                ReplyTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_reply_title, parent, false);
                holder = new TITLEVH(titleBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_ACTION:
                ((ACTIONVH) holder).binding.tvLabel.setText(items.get(position));
                break;
            case TYPE_BUTTON:
                // Button text containing 鉴人 starts playback through listener.play, and any other
                // button seeks.
                if (items.get(position).contains("鉴人")) {
                    // Clicks are throttled to the first in each 1000 ms window. The empty error
                    // action keeps a stream error from being thrown as
                    // OnErrorNotImplementedException.
                    RxView.clicks(((BUTTONVH) holder).binding.ivLookVote)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    listener.play();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                } else {
                    RxView.clicks(((BUTTONVH) holder).binding.ivLookVote)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // The stage index is read from the text at click time and
                                    // checked in order: 一 gives 0, otherwise 二 gives 1, otherwise
                                    // 2. Text with both numerals gives 0, and text with neither
                                    // seeks to stage 2.
                                    int index;
                                    if (items.get(position).contains("一")) {
                                        index = 0;
                                    } else if (items.get(position).contains("二")) {
                                        index = 1;
                                    } else {
                                        index = 2;
                                    }
                                    listener.seekTo(index);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                }
                break;
            case TYPE_TITLE:
                ((TITLEVH) holder).binding.tvTitle.setText(items.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        String item = items.get(position);
        // The checks run in this order, so text containing both 阶段 and 按钮 is a title. Text with
        // only 按钮 is a button, and anything else is an action line.
        if (item.contains("阶段")) {
            return TYPE_TITLE;
        } else if (item.contains("按钮")) {
            return TYPE_BUTTON;
        } else {
            return TYPE_ACTION;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * ACTIONVH, BUTTONVH and TITLEVH each keep only the binding of their layout, so that the bind
     * step can reach its views.
     */
    public class ACTIONVH extends RecyclerView.ViewHolder {
        ItemAntReplyActionBinding binding;

        public ACTIONVH(ItemAntReplyActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class BUTTONVH extends RecyclerView.ViewHolder {
        ReplyButtonBinding binding;

        public BUTTONVH(ReplyButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class TITLEVH extends RecyclerView.ViewHolder {
        ReplyTitleBinding binding;

        public TITLEVH(ReplyTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
