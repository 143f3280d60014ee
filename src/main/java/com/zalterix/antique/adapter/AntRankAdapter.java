/*
 * Shows the ranking rows from the fourth entry onward in a RecyclerView. setRankList stores a list
 * of string maps and rebinds, getItemCount hides the first three entries, and onBindViewHolder
 * reads each row at an offset of three. Each row shows a rank number, nickname, the "datashow"
 * value, avatar and frame, colours the signed-in user's name, and opens AntiquePlayerInfoActivity
 * for another player on a throttled click. The activity comes from the provider once, at
 * construction, and supplies the shared preferences and resources used while binding.
 */
package com.zalterix.antique.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.RankContract;
import com.zalterix.antique.databinding.ItemAntRankBinding;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntRankActivity;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AntRankAdapter extends RecyclerView.Adapter<AntRankAdapter.VH> {

    /**
     * Taken from the provider in the constructor; its mySharedPreferences supplies the signed-in
     * userNo compared against each row.
     */
    private AntRankActivity activity;
    private List<Map<String, String>> rankList;
    private RankContract.View2 provider;

    public AntRankAdapter(RankContract.View2 provider) {
        this.provider = provider;
        activity = this.provider.getActivity();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAntRankBinding itemAntRankBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ant_rank, parent, false);
        VH vh = new VH(itemAntRankBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The adapter position is offset by three, so position 0 binds the fourth entry (index 3)
        // and is labelled rank 4; getItemCount subtracts the same three.
        final Map<String, String> item = rankList.get(position + 3);
        final int index = position;
        holder.binding.tvPlayerNo.setText(String.valueOf(index + 4));
        holder.binding.tvRankName.setText(item.get("nickname"));
        holder.binding.tvRankValue.setText(item.get("datashow"));
        // Rows whose userNo matches the stored "userNo" preference are drawn dark orange and all
        // others white; the lookup falls back to "none" when no userNo is stored.
        if(item.get("userNo").equals(activity.mySharedPreferences.getString("userNo", "none"))) {
            holder.binding.tvRankName.setTextColor(activity.getResources().getColor(R.color.darkorange));
        } else {
            holder.binding.tvRankName.setTextColor(activity.getResources().getColor(R.color.white));
        }
        if(!item.get("nickname").equalsIgnoreCase("sample_user_a")) {
            if(item.get("nickname").equalsIgnoreCase("sample_user_b")) {

            }
        }
        // A headicon that is present and not exactly one character long is loaded as the avatar; a
        // null or one-character value shows the bundled default head icon run through
        // AvatarTransformation.
        if(item.get("headicon") != null && item.get("headicon").length() != 1) {
            ImageUtils.loadAvatar(holder.binding.ivHead, item.get("headicon"));
        } else {
            Glide.with(activity)
                    .load(R.drawable.default_headicon)
                    .transform(new BitmapTransformation[]{new AvatarTransformation(provider.getContext())}).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    holder.binding.ivHead.setImageDrawable(resource);
                }
            });
        }
        ImageUtils.loadFrame(holder.binding.ivFrame, item.get("frame"), "1");
        // Clicks on the row keep only the first per second; clicking your own row does nothing,
        // and any other row opens the player info screen with that row's userNo as an extra.
        RxView.clicks(holder.binding.root).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String userNo = item.get("userNo");
                if(!userNo.equals(provider.getActivity().mySharedPreferences.getString("userNo", ""))) {
                    Intent intent = new Intent(activity, AntiquePlayerInfoActivity.class);
                    intent.putExtra("userNo", userNo);
                    activity.startActivity(intent);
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
        // Lists of three entries or fewer yield no rows; for example, a list of 10 gives 7 rows.
        if(rankList != null && rankList.size() > 3) {
            return rankList.size() - 3;
        }
        return 0;
    }

    /**
     * Replaces the list reference and rebinds every visible row.
     */
    public void setRankList(List<Map<String, String>> rankList) {
        this.rankList = rankList;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        ItemAntRankBinding binding;

        public VH(ItemAntRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
