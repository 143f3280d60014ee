/*
 * Shows achievement icons in a grid whose cell count is rounded up to a multiple of five. Cells
 * past the real entries show a default icon. The adapter is built from one of two hosts. With the
 * end-view host, each entry is a name joined to a base address stored under "achievementUrl" in
 * that host's shared preferences. With the player-info host, each entry is loaded as given.
 * setAchievements replaces the list and redraws every cell.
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

public class AntiqueEndViewAchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> achievements;
    private EndViewContract.View2 host;
    private PlayerInfoContract.View2 viewHost;
    private Context context;

    public AntiqueEndViewAchievementAdapter(EndViewContract.View2 host){
        this.host=host;
        this.context=host.getContext();
    }

    public AntiqueEndViewAchievementAdapter(PlayerInfoContract.View2 viewHost) {
        this.viewHost=viewHost;
        this.context=viewHost.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AchievementHolder) holder,position);
    }
    public AchievementHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the host's context rather than the parent's.
        final ItemAntiqueEndviewAchievementViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_antique_endview_achievement_view, parent, false);
       return new AchievementHolder(binding);
    }
    public void bindHolder(AchievementHolder holder, int position) {
        // Keeps this holder out of the reuse pool while the flag is false, so each cell keeps the
        // icon loaded for its own position.
        holder.setIsRecyclable(false);
        holder.loadAchievement(position);
    }

    @Override
    public int getItemCount() {
        // Rounds up to whole rows of five: 7 entries give (7 / 5 + 1) * 5 = 10 cells, 10 entries
        // stay 10, and an empty list gives 0.
        return achievements == null ? 0 : (achievements.size()%5==0?achievements.size():((achievements.size()/5)+1)*5);
    }

    public void setAchievements(List<String> achievements){
        this.achievements=achievements;
        notifyDataSetChanged();
    }

    class AchievementHolder extends RecyclerView.ViewHolder{
        private ItemAntiqueEndviewAchievementViewBinding binding;
        public AchievementHolder(ItemAntiqueEndviewAchievementViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        void loadAchievement(int position) {
            // Positions below the list size are real achievements, and the rest are padding.
            if (position<achievements.size()){
                if (host!=null){
                    // Builds base + name + ".png". For a name "a1" this loads the stored base
                    // followed by "a1.png", with the default base used when the preference is
                    // missing.
                    Glide.with(context).load(String.format("%s%s.png", host.getActivity3().mySharedPreferences.getString("achievementUrl",
                            "http://img.cdn.example/MegaAntique/Achievement/"),
                            achievements.get(position)))
                            .into(binding.achievementIcon);
                }else {
                        // Without the end-view host, each entry is passed to Glide unchanged as
                        // the full source.
                        Glide.with(context).load(achievements.get(position))
                                .into(binding.achievementIcon);
                    }

            }else {
                // Fills the padding cells added by getItemCount with the bundled default icon.
                Glide.with(context).load(R.drawable.antique_endview_achievement_icon)
                        .into(binding.achievementIcon);
            }

        }
    }
}
