/*
 * Shows a play order as a row of badges. Each string in orders is parsed as an integer, and
 * getOrderSignRes maps it to the background of that row's text view. The constructor keeps only
 * the orders list.
 */
package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.List;

public class AntGameReplyOrderAdapter extends RecyclerView.Adapter {

    private List<String> orders;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OrderViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        // A null orders list shows no badges.
        return orders == null ? 0 : orders.size();
    }

    public AntGameReplyOrderAdapter(List<People> list, List<String> orders) {
        this.orders = orders;
    }

    public OrderViewHolder createHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ant_reply_order, parent, false));
    }

    public void bindHolder(OrderViewHolder holder, int position) {
        // Integer.valueOf throws NumberFormatException for an entry that is not a decimal integer,
        // so "3" works but "3a" fails.
        holder.orderText.setBackgroundResource(AntiqueTools.getOrderSignRes(Integer.valueOf(orders.get(position))));
    }

    /**
     * Looks up the tv_play_order view once per inflated row.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView orderText;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderText = (TextView) itemView.findViewById(R.id.tv_play_order);
        }
    }
}
