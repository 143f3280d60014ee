/*
 * Shows a list of charm records: a background, a gift image from its URL, the pay amount, the
 * payer's nickname, and the pay time split into date and time. setCharms supplies the list and
 * redraws every row.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.zalterix.antique.model.NewUserInfoBean;

import java.util.List;

public class AntiqueInteractAdapter extends RecyclerView.Adapter<AntiqueInteractAdapter.InteractViewHolder> {
    private Context context;
    private List<NewUserInfoBean.ArrBean.CharmArrBean> charms;

    public AntiqueInteractAdapter(Context context) {
        this.context = context;
    }

    @Override
    public InteractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(InteractViewHolder holder, int position) {
        bindItem(holder, position);
    }


    public InteractViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_antique_interact_view, parent, false);
        return new InteractViewHolder(itemView);
    }

    /**
     * Fonts are set on every bind: amount, date and time get the title typeface and the name gets
     * the font typeface.
     */
    public void bindItem(final InteractViewHolder holder, int position) {
        holder.amountView.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        holder.dateView.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        holder.timeView.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        holder.nameView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        // The shared background is loaded through a SimpleTarget that writes the drawable into
        // bgView once it is ready.
        Glide.with(context).load(R.drawable.antique_game_record_item_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.bgView.setImageDrawable(resource);
            }
        });
        // The gift image goes straight into its view from the charm's image URL.
        Glide.with(context).load(charms.get(position).getPropsImgUrl()).into(holder.giftView);
        // The pay number is turned into text with String.valueOf.
        holder.amountView.setText(String.valueOf(charms.get(position).getPaynum()));
        holder.nameView.setText(charms.get(position).getNickname());
        // paytime must contain a space. The part before the first space goes to the date view and
        // the next part to the time view, so "A B" shows A and B; with no space, reading index 1
        // throws ArrayIndexOutOfBoundsException.
        holder.dateView.setText(charms.get(position).getPaytime().split(" ")[0]);
        holder.timeView.setText(charms.get(position).getPaytime().split(" ")[1]);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setCharms provides a list, so bindItem never reads a null list.
        return charms == null ? 0 : charms.size();
    }

    public void setCharms(List<NewUserInfoBean.ArrBean.CharmArrBean> charms) {
        this.charms = charms;
        notifyDataSetChanged();
    }

    /**
     * Looks up the six row views once, when the row is inflated.
     */
    class InteractViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgView;
        private ImageView giftView;
        private TextView amountView;
        private TextView nameView;
        private TextView dateView;
        private TextView timeView;
        public InteractViewHolder(View itemView) {
            super(itemView);
            bgView = (ImageView) itemView.findViewById(R.id.item_interact_bg);
            giftView = (ImageView) itemView.findViewById(R.id.item_interact_gift);
            amountView = (TextView) itemView.findViewById(R.id.item_interact_gift_amount);
            nameView = (TextView) itemView.findViewById(R.id.item_interact_name);
            dateView = (TextView) itemView.findViewById(R.id.item_interact_date);
            timeView = (TextView) itemView.findViewById(R.id.item_interact_time);
        }
    }
}
