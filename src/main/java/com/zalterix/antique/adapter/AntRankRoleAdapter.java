/*
 * Draws a fixed row of ten role icons and tracks which one is selected. onBindViewHolder loads the
 * checked or default icon for each position from AntiqueTools. A throttled click on another icon
 * moves selectedIndex, tells the provider to switch tab, and rebinds the old and new positions.
 * resetSelection returns the selection to the first icon, and every redraw depends on
 * selectedIndex being updated before the notify calls.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.RankContract;
import com.zalterix.antique.databinding.ItemAntRankRoleBinding;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntRankActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AntRankRoleAdapter extends RecyclerView.Adapter<AntRankRoleAdapter.VH> {

    private AntRankActivity activity;
    private List<Map<String, String>> rankList;
    private RankContract.View2 provider;
    /**
     * Position selected before the latest click, kept so its row can be redrawn unchecked.
     */
    private Integer previousIndex;
    /**
     * Starts at 0, so the first role is checked until the user picks another or resetSelection
     * runs.
     */
    private Integer selectedIndex = 0;

    public void resetSelection() {
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    public AntRankRoleAdapter(RankContract.View2 provider) {
        this.provider = provider;
        activity = this.provider.getActivity();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAntRankRoleBinding itemAntRankRoleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ant_rank_role, parent, false);
        VH vh = new VH(itemAntRankRoleBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        // AntiqueTools takes a 1-based role number, so position 0 maps to role 1 and position 9 to
        // role 10.
        if (position == selectedIndex) {
            Glide.with(activity)
                    .load(AntiqueTools.getRoleCheckedIconRes(position + 1))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            holder.binding.ivHead.setImageDrawable(resource);
                        }
                    });
        } else {
            Glide.with(activity)
                    .load(AntiqueTools.getRoleDefaultRes(position + 1))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            holder.binding.ivHead.setImageDrawable(resource);
                        }
                    });
        }
        // The click stream ends when the activity is destroyed, keeps at most one click per
        // second, and is handled on the main thread so the adapter notifications run there.
        RxView.clicks(holder.binding.ivHead).compose(provider.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY)).throttleFirst(1000L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clicking the icon already selected does nothing. Otherwise selectedIndex must
                // change before both notifyItemChanged calls, because the rebinds compare each
                // position against it: moving from 2 to 5 redraws 5 as checked and 2 as default.
                if (position != selectedIndex) {
                    previousIndex = selectedIndex;
                    selectedIndex = position;
                    provider.setTab(position);
                    notifyItemChanged(selectedIndex);
                    notifyItemChanged(previousIndex);
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on rankList.
        return 10;
    }

    /**
     * Stores the list and rebinds all ten icons.
     */
    public void setRankList(List<Map<String, String>> rankList) {
        this.rankList = rankList;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        ItemAntRankRoleBinding binding;

        public VH(ItemAntRankRoleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
