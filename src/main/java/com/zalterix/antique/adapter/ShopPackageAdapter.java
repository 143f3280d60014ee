/*
 * Fills one item_shop_package row per bundle item. Each holder looks up its image, name and count
 * views once and sets the app font on both texts. Each bind loads the item's picture through Glide
 * and writes its name and an "x"-prefixed count. setData swaps the list and redraws. getItemCount
 * reports 0 while the list is null, so onBindViewHolder never reads a null list.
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
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.PropsBean;

import java.util.List;

/**
 * Contents of a prop bundle (propsType "7") in ShopConfirmBuyDialog: picture, name and count of
 * each item, in the order the server lists them.
 */
public class ShopPackageAdapter extends RecyclerView.Adapter<ShopPackageAdapter.PackageViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PropsBean.PackageInfoBean> items;

    public ShopPackageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list and redraws every row; null shows nothing.
     */
    public void setData(List<PropsBean.PackageInfoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(inflater.inflate(R.layout.item_shop_package, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        PropsBean.PackageInfoBean item = items.get(position);
        // Glide is bound to the application context, so the load follows the app's lifetime rather
        // than the dialog's. into(holder.image) replaces any earlier load on that recycled view.
        Glide.with(context.getApplicationContext()).load(item.getUrl()).into(holder.image);
        holder.name.setText(item.getName());
        // A count of 3 shows as "x3".
        holder.count.setText("x" + item.getCount());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class PackageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView count;

        PackageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.package_item_image);
            name = (TextView) itemView.findViewById(R.id.package_item_name);
            count = (TextView) itemView.findViewById(R.id.package_item_count);
            // The typeface is set once when the holder is created, because a recycled holder keeps
            // the same text views.
            name.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            count.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        }
    }
}
