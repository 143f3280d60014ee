/*
 * Lists achievement beans in a RecyclerView, one item_antachievement row each, with an icon loaded
 * by Glide, a name and an obtained-or-not state. setAchievements replaces the list and redraws all
 * rows. setListener supplies the presenter whose showTab receives the position of a tapped
 * obtained row. The text views in each holder use the application's font typeface.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.AchievementContract;
import com.zalterix.antique.model.AntAchievementBean;

import java.util.List;

public class AchAdapter extends RecyclerView.Adapter {

    /**
     * Null until setAchievements is called, and getItemCount reports 0 until then.
     */
    private List<AntAchievementBean.AchievementBean> achievements;
    private Context context;
    private AchievementContract.Presenter listener;

    public void setListener(AchievementContract.Presenter listener) {
        this.listener = listener;
    }

    public void setAchievements(List<AntAchievementBean.AchievementBean> achievements) {
        this.achievements = achievements;
        notifyDataSetChanged();
    }

    public AchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        bindHolder((MyHolder) vh, position);
    }

    @Override
    public int getItemCount() {
        return achievements == null ? 0 : achievements.size();
    }

    public MyHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_antachievement, parent, false);
        return new MyHolder(view);
    }

    public void bindHolder(final MyHolder holder, final int position) {
        // Recycling is off for this holder, so the SimpleTarget that sets the icon when Glide
        // finishes cannot write into a holder that has been rebound to another row.
        holder.setIsRecyclable(false);
        final AntAchievementBean.AchievementBean achievementBean = achievements.get(position);
        // Glide is given the application context, so the load is tied to the application's
        // lifecycle rather than an activity's.
        Glide.with(context.getApplicationContext()).load(achievementBean.getImgUrl()).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                holder.icon.setImageDrawable(resource);
            }
        });
        holder.nameView.setText(achievementBean.getName());
        // A non-empty get time marks the achievement as obtained. The text before the first space
        // plus 获得 is shown, so 'A B' gives 'A获得', and a tap passes this position to showTab.
        if (!TextUtils.isEmpty(achievementBean.getGetTime())) {
            holder.stateView.setText(achievementBean.getGetTime().split(" ")[0] + "获得");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showTab(position);
                }
            });
        } else {
            // Rows with no get time show 未获得 and take no clicks.
            holder.stateView.setText("未获得");
            holder.itemView.setClickable(false);
        }

    }

    /**
     * Holds the icon, name and state views, which are found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView stateView;

        public MyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_achievement_ivPic);
            nameView = (TextView) itemView.findViewById(R.id.item_achievement_tvName);
            stateView = (TextView) itemView.findViewById(R.id.item_achievement_tvState);

            nameView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            stateView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        }
    }
}
