package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.contract.ShowVideoEffectContract;
import com.zalterix.antique.databinding.EffectAndFilterItemViewBinding;
import com.zalterix.antique.model.MenuItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The item row of the show-video page. Menu type 0 lists the video props (face effects) from the
 * server, 1 the colour filters and 2 the beauty filters. Rows are EffectAndFilterItemView cells;
 * the view (host) fills them, and a tap is reported to the OnItemSelectedListener. Each filter
 * keeps its own level (0 to 100).
 */
public class EffectAndFilterSelectAdapter extends RecyclerView.Adapter<EffectAndFilterSelectAdapter.ItemViewHolder> {

    /**
     * The face renderer's names of the colour filters, in list order.
     */
    public static final String[] FILTERS = {"origin", "delta", "electric", "slowlived", "tokyo", "warm"};

    /**
     * The face renderer's names of the beauty filters, in list order.
     */
    public static final String[] BEAUTY_FILTERS = {"ziran", "danya", "fennen", "qingxin", "hongrun"};

    private static final int DEFAULT_FILTER_LEVEL = 100;

    private RecyclerView recyclerView;
    private ShowVideoEffectContract.View2 host;
    private int menuType;
    private List<MenuItemBean> items = new ArrayList<>();
    private int selectedEffect = -1;
    private int selectedFilter = 0;
    private int selectedBeautyFilter = 0;
    private int[] filterLevels = new int[FILTERS.length];
    private int[] beautyFilterLevels = new int[BEAUTY_FILTERS.length];
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onEffectItemSelected(int position);

        void onFilterSelected(int selectedItem, int level);

        void onBeautyFilterSelected(int selectedItem, int level);
    }

    public EffectAndFilterSelectAdapter(RecyclerView recyclerView, int menuType, ShowVideoEffectContract.View2 host) {
        this.recyclerView = recyclerView;
        this.menuType = menuType;
        this.host = host;
        Arrays.fill(filterLevels, DEFAULT_FILTER_LEVEL);
        Arrays.fill(beautyFilterLevels, DEFAULT_FILTER_LEVEL);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setItems(List<MenuItemBean> items) {
        this.items = items == null ? new ArrayList<MenuItemBean>() : items;
        selectedEffect = -1;
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    public List<MenuItemBean> getItems() {
        return items;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * The selected filter of the current filter menu; -1 in the props menu.
     */
    public int getSelectedFilter() {
        if (menuType == 1) {
            return selectedFilter;
        } else if (menuType == 2) {
            return selectedBeautyFilter;
        }
        return -1;
    }

    /**
     * Stores the level of the selected filter of the current menu and applies it.
     */
    public void setFilterLevel(int level) {
        if (menuType == 1) {
            filterLevels[selectedFilter] = level;
        } else if (menuType == 2) {
            beautyFilterLevels[selectedBeautyFilter] = level;
        } else {
            return;
        }
        host.selectEffect(getSelectedFilter());
    }

    public int getFilterLevel() {
        if (menuType == 1) {
            return filterLevels[selectedFilter];
        } else if (menuType == 2) {
            return beautyFilterLevels[selectedBeautyFilter];
        }
        return 0;
    }

    public int getSelectedEffect() {
        return selectedEffect;
    }

    /**
     * Clears the marked prop.
     */
    public void resetSelection() {
        selectedEffect = -1;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new EffectAndFilterItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.cell.setMode(menuType);
        if (menuType == 0) {
            host.bindEffectItem(holder, position);
        } else {
            host.bindPreviewItem(holder, position);
        }
        // The marked cell gets the selected background.
        if (position == (menuType == 0 ? selectedEffect : getSelectedFilter())) {
            host.bindSelectedItem(holder, position);
        } else {
            holder.cell.setNormalBackground();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                if (menuType == 0) {
                    selectedEffect = index;
                    // The listener finds this cell's holder for the download, so the refresh comes after it.
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onEffectItemSelected(index);
                    }
                    notifyDataSetChanged();
                } else if (menuType == 1) {
                    selectedFilter = index;
                    notifyDataSetChanged();
                    host.selectEffect(index);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onFilterSelected(index, filterLevels[index]);
                    }
                } else {
                    selectedBeautyFilter = index;
                    notifyDataSetChanged();
                    host.selectEffect(index);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onBeautyFilterSelected(index, beautyFilterLevels[index]);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (menuType == 0) {
            return items.size();
        } else if (menuType == 1) {
            return FILTERS.length;
        }
        return BEAUTY_FILTERS.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public EffectAndFilterItemView cell;
        /**
         * The binding of the cell's inflated layout, for its loading view.
         */
        public EffectAndFilterItemViewBinding itemBinding;

        public ItemViewHolder(EffectAndFilterItemView itemView) {
            super(itemView);
            this.cell = itemView;
            // The cell inflates its layout into itself, so the layout root is its first child.
            this.itemBinding = EffectAndFilterItemViewBinding.bind(itemView.getChildAt(0));
        }
    }
}
