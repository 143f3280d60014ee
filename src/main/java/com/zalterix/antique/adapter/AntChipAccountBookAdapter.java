/*
 * Shows a fixed row of six chip slots. The first visibleCount slots display the sign image for
 * chipValue and the rest are blank. setVisibleCount only stores the new count, so the caller must
 * notify the adapter before the slots redraw.
 */
package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.utils.AntiqueTools;

public class AntChipAccountBookAdapter extends RecyclerView.Adapter {

    private int chipValue;

    private int visibleCount;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ChipViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        // There are always six slots, whatever visibleCount is. A count above 6 fills all six and
        // a count of 0 leaves all six blank.
        return 6;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public AntChipAccountBookAdapter(int chipValue, int visibleCount) {
        this.chipValue = chipValue;
        this.visibleCount = visibleCount;
    }

    public ChipViewHolder createHolder(ViewGroup parent, int viewType) {

        return new ChipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ant_35dp_chip, parent, false));
    }

    public void bindHolder(final ChipViewHolder holder, int position) {
        // For example, visibleCount 4 draws chips at positions 0 to 3 and clears positions 4 and
        // 5.
        if(visibleCount > position) {
            // Loads into a SimpleTarget that sets the drawable itself. placeholder(0) shows no
            // placeholder image, and crossFade fades the chip in once it has loaded.
            Glide.with(holder.itemView.getContext())
                    .load(AntiqueTools.getPlayerSignRes(chipValue))
                    .placeholder(0)
                    .crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            holder.chipImage.setImageDrawable(resource);
                        }
                    });
        } else {
            // Cleared explicitly so that a recycled holder does not keep a chip from an earlier
            // bind.
            holder.chipImage.setImageDrawable(null);
        }
    }

    class ChipViewHolder extends RecyclerView.ViewHolder {
        private ImageView chipImage;

        public ChipViewHolder(View itemView) {
            super(itemView);
            chipImage = (ImageView) itemView.findViewById(R.id.iv_chip);
        }
    }
}
