package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.k;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.l;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.ItemAntiqueEndviewAchievementViewBinding;

import java.util.List;

/**
 * Achievement grid padded out to full rows of five; the padding cells show a default icon.
 */
public class AntiqueEndViewAchievementAdapter extends RecyclerView.a<RecyclerView.v> {
    private List<String> achievements;
    private EndViewContract.View2 host;
    private PlayerInfoContract.View2 viewHost;
    private Context context;

    /**
     * Used by the end view, where entries are names joined to a URL prefix.
     */
    public AntiqueEndViewAchievementAdapter(EndViewContract.View2 host){
        this.host=host;
        this.context=host.getContext();
    }

    /**
     * Used by player info, where each entry is used as the full image source.
     */
    public AntiqueEndViewAchievementAdapter(PlayerInfoContract.View2 viewHost) {
        this.viewHost=viewHost;
        this.context=viewHost.getContext();
    }

    @Override
    public RecyclerView.v b(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void a(RecyclerView.v holder, int position) {
        bindHolder((AchievementHolder) holder,position);
    }
    public AchievementHolder createHolder(ViewGroup parent, int viewType) {
        final ItemAntiqueEndviewAchievementViewBinding binding = k.a(LayoutInflater.from(context),
                R.layout.item_antique_endview_achievement_view, parent, false);
       return new AchievementHolder(binding);
    }
    public void bindHolder(AchievementHolder holder, int position) {
        holder.a(false);
        holder.loadAchievement(position);
    }

    @Override
    public int a() {
        // Rounds up to a multiple of 5: 7 gives 10, 10 gives 10 and 0 gives 0.
        return achievements == null ? 0 : (achievements.size()%5==0?achievements.size():((achievements.size()/5)+1)*5);
    }

    public void setAchievements(List<String> achievements){
        this.achievements=achievements;
        f();
    }

    class AchievementHolder extends RecyclerView.v{
        private ItemAntiqueEndviewAchievementViewBinding binding;
        public AchievementHolder(ItemAntiqueEndviewAchievementViewBinding binding) {
            super(binding.h());
            this.binding=binding;
        }

        void loadAchievement(int position) {
            if (position<achievements.size()){
                // host is set only by the end-view constructor. The address is the
                // "achievementUrl" preference (or the built-in default) followed by the entry and
                // ".png", so entry "12" becomes prefix + "12.png".
                if (host!=null){
                    l.c(context).a(String.format("%s%s.png", host.getActivity3().mySharedPreferences.getString("achievementUrl",
                            "http://img.cdn.example/MegaAntique/Achievement/"),
                            achievements.get(position)))
                            .a(binding.achievementIcon);
                }else {
                        l.c(context).a(achievements.get(position))
                                .a(binding.achievementIcon);
                    }

            }else {
                // Cells past the end of the list, that is, the padding added in a().
                l.c(context).a(R.drawable.antique_endview_achievement_icon)
                        .a(binding.achievementIcon);
            }

        }
    }
}
