/*
 * Lists diamond offers, binding each DiamondInfoBean into an item_ant_diamond row through data
 * binding. A click on a row, throttled to one per second, passes the diamond's id to the
 * listener's showMessage and then the row position to showCount. setDiamonds replaces the list and
 * redraws all rows.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.DiamondItemBinding;
import com.zalterix.antique.contract.DiamondContract;
import com.zalterix.antique.model.DiamondBean;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 钻石Adapter
 */
public class AntDiamondAdapter extends RecyclerView.Adapter {
    /**
     * Null until setDiamonds is called, and getItemCount reports 0 until then.
     */
    private List<DiamondBean.DiamondInfoBean> diamonds;
    private DiamondContract.View2 listener;

    public AntDiamondAdapter(DiamondContract.View2 listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VH) holder, position);
    }

    @Override
    public int getItemCount() {
        return diamonds == null ? 0 : diamonds.size();
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        DiamondItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_ant_diamond,parent,false);
        return new VH(binding);
    }

    public void bindHolder(VH holder, final int position) {
        final DiamondBean.DiamondInfoBean diamond = diamonds.get(position);
        holder.binding.setDiamondInfo(diamond);
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap is
        // reported once.
        RxView.clicks(holder.binding.llDiamond)
                .throttleFirst(1000L,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        listener.showMessage(diamond.getDiamondId());
                        listener.showCount(position);
                    }
                }, new Action1<Throwable>() {
                    // With this empty error action, a stream error is dropped instead of being
                    // thrown as OnErrorNotImplementedException.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    public class VH extends RecyclerView.ViewHolder {
        DiamondItemBinding binding;

        public VH(DiamondItemBinding binding) {
            // The holder's item view is llDiamond, the same view that takes the clicks.
            super(binding.llDiamond);
            this.binding = binding;
        }
    }

    /**
     * Keeps the caller's list as it is and redraws every row.
     */
    public void setDiamonds(List<DiamondBean.DiamondInfoBean> diamonds) {
        this.diamonds = diamonds;
        notifyDataSetChanged();
    }
}
