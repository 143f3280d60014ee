/*
 * Fills a fixed 4-by-4 grid. Even rows show a seat image per cell, and odd rows show the count for
 * the seat above, taken from the counts map keyed by seat number as a string. Row 0 holds seats 1
 * to 4 and row 2 holds seats 5 to 8. When layoutMode is not 3, seats 7 and 8 get view type -2 and
 * their count cells are blank. Each seat image is loaded once when its holder is created, keyed by
 * view type, and onBindViewHolder fills only the count cells.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.Map;

public class AntShowChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Map<String,Integer> counts;
    private int layoutMode;

    /**
     * Leaves counts unset, so setChipData must run before the list binds any count cell.
     */
    public AntShowChipAdapter(){

    }
    public AntShowChipAdapter(Map<String, Integer> chips){
        // Starts in layoutMode 3, where all eight seats are shown.
        setChipData(chips,3);
    }

    public void setChipData(Map<String,Integer> chips,int layoutMode){
        this.counts=chips;
        this.layoutMode=layoutMode;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context=parent.getContext();
        // View type -1 marks count cells. Every other type is a seat number, or -2, and gets an
        // image cell.
        if (viewType==-1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_ant_chip_number, parent, false);
            return new NumberChipHolder(view);
        }else {
            return createEmptyHolder(parent, context, viewType);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Image cells get their picture at creation, so there is nothing to bind for them.
        if (getItemViewType(position)!=-1)return;

        NumberChipHolder numberChipHolder= (NumberChipHolder) holder;
        // Positions 8 to 15 are the counts for seats 5 to 8. For example, position 13 gives 13 % 4
        // + 4 + 1 = 6 and reads key "6". Both branches show the count, or 0 when the key is
        // absent, and blank seats 7 and 8 unless layoutMode is 3.
        if (position>=8){
            if (counts.isEmpty()&&counts.size()<1&&
                    counts.get(String.valueOf((position % 4 + 4) + 1)) == null) {
                if ((position % 4 + 4) + 1>6&&layoutMode!=3){
                    numberChipHolder.numberText.setText("");
                }else {
                    numberChipHolder.numberText.setText("0");
                }
            } else {
                Integer integer=counts.get(String.valueOf((position % 4 + 4) + 1));
                if ((position % 4 + 4) + 1>6&&layoutMode!=3){
                    numberChipHolder.numberText.setText("");
                }else {
                    numberChipHolder.numberText.setText(String.valueOf(integer==null?0:integer));
                }
            }
        }else {
            // Positions 4 to 7 are the counts for seats 1 to 4. For example, position 6 reads key
            // "3", and a missing key shows "0".
            if (counts.isEmpty()&&counts.size()<1&&
                    counts.get(String.valueOf(position % 4 + 1))==null){
                numberChipHolder.numberText.setText("0");
            }else {
                Integer integer=counts.get(String.valueOf(position % 4 + 1));
                numberChipHolder.numberText.setText(String.valueOf(integer==null?0:integer));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Always 16 cells, four rows of four, whatever the map holds.
        return 16;
    }
    private boolean isOddRow(int row){
        return row%2==1;
    }

    @NonNull
    private EmptyChipHolder createEmptyHolder(ViewGroup parent, Context context, final int viewType) {
        final View itemView=LayoutInflater.from(context)
                .inflate(R.layout.item_ant_empty_chip,parent,false);
        // The image depends only on viewType. RecyclerView reuses holders only within the same
        // type, so a reused seat cell keeps the right picture; both -2 cells share one image.
        Glide.with(context).load(AntiqueTools.getPlayerSignRes(viewType)).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
              final ImageView ivChip= (ImageView) itemView.findViewById(R.id.iv_chip);
                ivChip.setImageDrawable(resource);
            }
        });

        return new EmptyChipHolder(itemView);
    }


    private class EmptyChipHolder extends RecyclerView.ViewHolder{
        private EmptyChipHolder(View itemView) {
            super(itemView);
        }
    }
    private class NumberChipHolder extends RecyclerView.ViewHolder{
        private TextView numberText;
        private NumberChipHolder(View itemView) {
            super(itemView);
            numberText= (TextView) itemView.findViewById(R.id.tv_chip_number);
        }
    }


    @Override
    public int getItemViewType(int position) {
        int row=position/4;
        if (layoutMode==3){
            // Mode 3 gives every image cell its own seat: position 9 is in row 2 and is even, so
            // it gets type 9 % 4 + 4 + 1 = 6.
            return isOddRow(row)?-1:position<4?position%4+1:position%4+4+1;
        }else {
            // In other modes, seats above 6 collapse to -2. Position 10 gives 10 % 4 + 4 + 1 = 7,
            // which is above 6, so it gets -2.
            return isOddRow(row)?-1:position<4?position%4+1:(position%4+4)+1>6?-2:(position%4+4)+1;
        }
    }
}
