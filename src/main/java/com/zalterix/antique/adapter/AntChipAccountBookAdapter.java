package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.b.b_2;
import com.zalterix.antique.R;
import com.zalterix.antique.utils.AntiqueTools;

/**
 * Always six slots. Only the first visibleCount show the chip image for chipValue, e.g.
 * visibleCount 4 fills positions 0 to 3.
 */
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
        return 6;
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards for the new count to show.
     */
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
        if(visibleCount > position) {
            l.c(holder.itemView.getContext())
                    .a(AntiqueTools.getPlayerSignRes(chipValue))
                    .b(0)
                    .g()
                    .b(new j<b_2>() {
                        @Override
                        public void a(b_2 resource, c_2<? super b_2> transition) {
                            holder.chipImage.setImageDrawable(resource);
                        }
                    });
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
