/*
 * Lists the user's prizes from a mixed list in which real-prize and virtual-prize beans get
 * separate data-bound layouts. Each row receives its bean and this adapter. A real prize whose
 * status is 0 opens the address list screen through onRealPrizeClick.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalterix.antique.BR;
import com.zalterix.antique.R;
import com.zalterix.antique.model.RealPrizeBean;
import com.zalterix.antique.model.VirtualPrizeBean;
import com.zalterix.antique.view.AntiqueLuckyBoxAddressActivity;

import java.util.List;

public class AntiqueMinePrizeAdapter extends RecyclerView.Adapter<AntiqueMinePrizeAdapter.PrizeViewHolder> {
    public static final int TYPE_REAL = 0;
    public static final int TYPE_VIRTUAL = 1;
    private Context context;
    private LayoutInflater inflater;
    private List<Object> items;

    public AntiqueMinePrizeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Returns null for any other view type; getItemViewType yields such a type only for an item
     * that is neither prize bean.
     */
    public PrizeViewHolder createItemView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REAL) {
            return new PrizeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_luckybox_mine_real_prize, parent, false));
        } else if (viewType == TYPE_VIRTUAL) {
            return new PrizeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_luckybox_mine_virtual_prize, parent, false));
        }
        return null;
    }

    public void bindItem(PrizeViewHolder holder, int position) {
        Object item = items.get(position);
        // the layout's generated binding variables
        holder.binding.setVariable(BR.prizeBean, item);
        holder.binding.setVariable(BR.adapter, this);
        // Applies the binding at once so the row shows its data before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RealPrizeBean maps to TYPE_REAL and VirtualPrizeBean to TYPE_VIRTUAL; other items fall
        // back to the base type.
        Object item = items.get(position);
        if (item instanceof RealPrizeBean) {
            return TYPE_REAL;
        } else if (item instanceof VirtualPrizeBean) {
            return TYPE_VIRTUAL;
        }
        return super.getItemViewType(position);
    }

    public void setItems(List<Object> items) {
        this.items = items;
        // Keeps the given list reference and redraws every row.
        notifyDataSetChanged();
    }

    static class PrizeViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public PrizeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void onRealPrizeClick(RealPrizeBean prize) {
        // Only a status of 0 opens the address list; any other status does nothing.
        if (prize.getStatus() == 0) {
            Intent toAddress = new Intent(context, AntiqueLuckyBoxAddressActivity.class);
            context.startActivity(toAddress);
        }
    }
}
