/*
 * Shows exchange-shop items through data binding. Each row's layout receives its ExchangeShopBean
 * and this adapter as variables, and selections reach an optional ExchangeShopListener through
 * dispatchBeanSelected.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalterix.antique.BR;
import com.zalterix.antique.R;
import com.zalterix.antique.model.ExchangeShopBean;

import java.util.List;

/**
 * 兑换商城Adapter
 */

public class AntiqueExchangeShopAdapter extends RecyclerView.Adapter<AntiqueExchangeShopAdapter.ExchangeShopViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    private List<ExchangeShopBean> items;
    private ExchangeShopListener listener;

    /**
     * Callback for a chosen item; when none is set, selections are dropped.
     */
    public interface ExchangeShopListener {
        void onBeanSelected(ExchangeShopBean bean);
    }

    public AntiqueExchangeShopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ExchangeShopViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // A generic ViewDataBinding is kept, so the row is filled through setVariable by BR id
        // rather than through typed setters.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lucky_box_exchange_shop, parent, false);
        return new ExchangeShopViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ExchangeShopViewHolder holder, final int position) {
        ExchangeShopBean bean = items.get(position);
        // 绑定布局变量: 商品与适配器
        holder.binding.setVariable(BR.exchangeShopBean, bean);
        holder.binding.setVariable(BR.adapter, this);
        // Applies the variables immediately instead of on the next frame, so the row shows this
        // position's item before it is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the caller's list and redraws all rows; a null list counts as empty.
     */
    public void setItems(List<ExchangeShopBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ExchangeShopListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    static class ExchangeShopViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public ExchangeShopViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Forwards to the listener only when one is set; otherwise the call does nothing.
     */
    public void dispatchBeanSelected(ExchangeShopBean bean) {
        if (listener != null) listener.onBeanSelected(bean);
    }

    public void payWithExchangeCoin(ExchangeShopBean bean) {
        Toast.makeText(context, "todo:兑换币 支付", Toast.LENGTH_SHORT).show();
    }

    public void payWithDiamond(ExchangeShopBean bean) {
        Toast.makeText(context, "todo:钻石 支付", Toast.LENGTH_SHORT).show();
    }
}
