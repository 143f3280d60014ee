/*
 * Shows one round's order of players from a socket info bean. selectedIndex picks one list from
 * getDemiseAllList, and each entry in that list is a 1-based index into getList. Each row shows
 * the player's sign, index badge, avatar, frame, nickname and order text. The current player's row
 * gets its own badge and an extra role image.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ActionOrderItemBinding;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;

public class AntActionOrderAdapter extends RecyclerView.Adapter {
    private AntiqueSocketGetInfoBean data;
    private int selectedIndex;
    private PlayContract.Presenter host;

    /**
     * Neither this setter nor setSelectedIndex notifies the adapter, so the caller must refresh
     * the list after changing the data or selectedIndex.
     */
    public void setData(AntiqueSocketGetInfoBean data) {
        this.data = data;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public AntActionOrderAdapter(PlayContract.Presenter host, AntiqueSocketGetInfoBean data) {
        this.data = data;
        this.host = host;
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
        // The count is the size of the selected order list, or 0 when the bean, its list of lists
        // or the selected list is null.
        return data == null || data.getDemiseAllList() == null
                || data.getDemiseAllList().get(selectedIndex) == null
                ? 0
                : data.getDemiseAllList().get(selectedIndex).size();
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        ActionOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host.getActivity()), R.layout.item_ant_action_order, parent, false);
        return new VH(binding);
    }

    public void bindHolder(VH holder, int position) {
        // Recycling is off, so each holder keeps the images Glide loaded into it.
        holder.setIsRecyclable(false);
        if (data.getDemiseAllList().get(selectedIndex).size() > position) {
            // Order entries are 1-based, so an entry of 3 selects getList().get(2).
            People player = data.getList().get(data.getDemiseAllList().get(selectedIndex).get(position) - 1);
            Glide.with(host.getActivity()).load(AntiqueTools.getPlayerSignRes(player.getIndex())).into(holder.binding.chipImage);
            // When this player's index equals getMy's index, the row takes the myself-badge
            // resource instead of the ordinary player badge.
            if (data.getMy().getIndex() == player.getIndex()) {
                Glide.with(host.getActivity()).load(AntiqueTools.getMyselfIndexRes(player.getIndex())).into(holder.binding.indexImage);
            } else {
                Glide.with(host.getActivity()).load(AntiqueTools.getPlayerIndexRes(player.getIndex())).into(holder.binding.indexImage);
            }
            ImageUtils.loadAvatar(holder.binding.playHeadImage, player.getAvatar());
            ImageUtils.loadFrame(holder.binding.playFrameImage, player.getFrame(),"0");
            if (data.getMy().getIndex() == player.getIndex()) {
                //说明是自己
                Glide.with(host.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(holder.binding.playNameImage);
            }
            holder.binding.titleText.setText(player.getNickname());
            // Rows are numbered from 1 here, so row 0 gets getPositionText(1).
            holder.binding.subtitleText.setText(AntiqueTools.getPositionText(position+1));
        }
    }

    public class VH extends RecyclerView.ViewHolder {
        ActionOrderItemBinding binding;

        public VH(ActionOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
