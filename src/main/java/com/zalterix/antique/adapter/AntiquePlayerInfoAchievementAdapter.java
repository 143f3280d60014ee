/*
 * Fills five achievement icon slots, for either the end-of-game view or the player info view,
 * depending on which constructor ran. setAchievementIds supplies the ids and redraws. Each slot is
 * filled by loadIcon: with no list, or past the end of the list, it shows the default icon. With
 * an end-view listener, an id becomes the stored "achievementUrl" prefix plus the id plus ".png".
 * With a player info host, each entry is passed to Glide as it is.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.ItemAntiqueEndviewAchievementViewBinding;

import java.util.List;

public class AntiquePlayerInfoAchievementAdapter extends RecyclerView.Adapter<AntiquePlayerInfoAchievementAdapter.AchievementViewHolder> {

    private Context context;
    private PlayerInfoContract.View2 contextHost;
    private List<String> achievementIds;
    private EndViewContract.View2 listener;

    /**
     * The end-view constructor leaves contextHost null; loadIcon relies on listener being non-null
     * to choose URL building.
     */
    public AntiquePlayerInfoAchievementAdapter(EndViewContract.View2 listener) {
        this.listener = listener;
        context = listener.getContext();
    }

    /**
     * The player info constructor leaves listener null, so loadIcon loads the entries directly.
     */
    public AntiquePlayerInfoAchievementAdapter(PlayerInfoContract.View2 contextHost) {
        this.contextHost = contextHost;
        this.context = contextHost.getContext();
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAntiqueEndviewAchievementViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_antique_endview_achievement_view, parent, false);
        AchievementViewHolder holder = new AchievementViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        holder.loadIcon(position);
    }

    @Override
    public int getItemCount() {
        // Always five slots, whatever the list size: a list of 7 ids shows only the first 5, and a
        // list of 2 shows 2 icons and 3 defaults.
        return 5;
    }

    class AchievementViewHolder extends RecyclerView.ViewHolder {

        private ItemAntiqueEndviewAchievementViewBinding binding;

        public AchievementViewHolder(ItemAntiqueEndviewAchievementViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void loadIcon(int position) {
            if (achievementIds == null) {
                Glide.with(context)
                        .load(R.drawable.antique_endview_achievement_icon)
                        .into(binding.achievementIcon);
            } else if (position < achievementIds.size()) {
                if (listener != null) {
                    Glide.with(context)
                            .load(
                                    String.format("%s%s.png",
                                            listener.getActivity3().mySharedPreferences.getString("achievementUrl", "http://img.example/MegaAntique/Achievement/"),
                                            achievementIds.get(position))
                            )
                            .into(binding.achievementIcon);
                } else {
                    Glide.with(context)
                            .load(achievementIds.get(position))
                            .into(binding.achievementIcon);
                }
            } else  {
                Glide.with(context)
                        .load(R.drawable.antique_endview_achievement_icon)
                        .into(binding.achievementIcon);
            }
        }

    }

    public void setAchievementIds(List<String> achievementIds) {
        this.achievementIds = achievementIds;
        notifyDataSetChanged();
    }

}
