/*
 * Shows one data-bound row per reward name. onCreateViewHolder inflates the row through
 * DataBindingUtil, and the holder keeps the generated binding. onBindViewHolder then writes the
 * name at that position into rewardNameText. getItemCount and onBindViewHolder both read
 * rewardNames, so the row count and the names come from the same list.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemLuckyBoxOpenBoxRewardsViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of the rewards a lucky box can hold, on the open-box page. Nothing hands it
 * rewards yet, so it starts and stays empty.
 */
public class LuckyBoxOpenBoxRewardsAdapter extends RecyclerView.Adapter<LuckyBoxOpenBoxRewardsAdapter.RewardViewHolder> {
    private LayoutInflater inflater;
    private List<String> rewardNames = new ArrayList<>();

    public LuckyBoxOpenBoxRewardsAdapter(Context context) {
        // The inflater is taken once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while the RecyclerView does the attaching itself.
        ItemLuckyBoxOpenBoxRewardsViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lucky_box_open_box_rewards_view, parent, false);
        return new RewardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        // position is always below getItemCount, so get stays inside rewardNames.
        holder.binding.rewardNameText.setText(rewardNames.get(position));
    }

    @Override
    public int getItemCount() {
        return rewardNames.size();
    }

    static class RewardViewHolder extends RecyclerView.ViewHolder {
        ItemLuckyBoxOpenBoxRewardsViewBinding binding;

        RewardViewHolder(ItemLuckyBoxOpenBoxRewardsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
