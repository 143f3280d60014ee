/*
 * Lists the user's bag of props through data binding, one item_ant_bag row per PropsInfoBean. A
 * throttled row click passes the prop number to the listener's showMessage. When setItems sends a
 * payload, rows take the partial path in bindHolderPayloads and update only the owned count. On
 * that path they keep their bound prop and click subscription.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.BagItemBinding;
import com.zalterix.antique.contract.PropsContract;
import com.zalterix.antique.model.PropsBean;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AntMyBagAdapter extends RecyclerView.Adapter {

    /**
     * Public and swapped by setItems. It is null until the first call, which gives a count of 0.
     */
    public List<PropsBean.PropsInfoBean> items;
    private PropsContract.View2 listener;

    public AntMyBagAdapter(PropsContract.View2 listener) {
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
        return items == null ? 0 : items.size();
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        BagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_bag, parent, false);
        return new VH(binding);
    }

    /**
     * RecyclerView calls this overload for every bind, so all binding goes through
     * bindHolderPayloads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHolderPayloads((VH) holder, position, payloads);
    }


    public void bindHolderPayloads(VH holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, as on first display or after
        // notifyDataSetChanged.
        if (payloads.isEmpty()) {
            bindHolder(holder,position);
        } else {
            // 有payload时只刷新拥有数量
            holder.binding.tvUserOwn.setText(items.get(position).getPropsUserOwn());
        }
    }

    public void bindHolder(VH holder, int position) {
        final PropsBean.PropsInfoBean props = items.get(position);
        holder.binding.setPropsInfo(props);
        // Clicks are throttled to one per 1000 ms. The empty error action keeps a stream error
        // from being thrown as OnErrorNotImplementedException.
        RxView.clicks(holder.binding.rootLayout)
                .throttleFirst(1000L,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        listener.showMessage(props.getPropsNo());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }


    public class VH extends RecyclerView.ViewHolder {
        BagItemBinding binding;

        public VH(BagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The first list, or one of another size, redraws everything. Later lists send payload "1" for
     * positions 0 to newItems.size()-1, refreshing only the owned count, so they must keep the same
     * items in the same order.
     */
    public void setItems(List<PropsBean.PropsInfoBean> newItems) {
        // A null on either side, or a change of size, cannot be matched position by position, so
        // the whole list is redrawn.
        if (items == null || newItems == null || items.size() != newItems.size()) {
            items = newItems;
            notifyDataSetChanged();
        } else {
            items = newItems;
            // Every position from 0 gets payload "1", so two lists of 5 items send it to rows 0 to
            // 4.
            notifyItemRangeChanged(0,newItems.size(),"1");
        }
    }
}
