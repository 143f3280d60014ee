package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PlayMessageBinding;
import com.zalterix.antique.model.PlayMessageBean;
import com.zalterix.antique.viewmodel.PlayMessageViewModel;

import java.util.List;

/**
 * The game's message log: one item_play_message row per PlayMessageBean. The view model keeps the
 * newest entry at index 0, so the list is shown in the order it is given.
 */
public class PlayMessageAdapter extends RecyclerView.Adapter<PlayMessageAdapter.VH> {
    private PlayContract.View2 host;
    private List<PlayMessageBean> messages;

    public PlayMessageAdapter(PlayContract.View2 host) {
        this.host = host;
    }

    /**
     * The caller passes the same list again after adding to it, so this always refreshes.
     */
    public void setData(List<PlayMessageBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_play_message, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        PlayMessageBean message = messages.get(position);
        if (holder.binding.getViewModel() == null) {
            holder.binding.setViewModel(new PlayMessageViewModel(message, host.getAppContext()));
        } else {
            holder.binding.getViewModel().setMessage(message);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void release() {
        messages = null;
        host = null;
    }

    public static class VH extends RecyclerView.ViewHolder {
        PlayMessageBinding binding;

        public VH(PlayMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
