/*
 * Shows the seats of a team room from AntiqueSocketGetInfoBean snapshots. updateRoom is the entry
 * point: it stores the speaking account and indicator flag, then either rebinds everything or
 * notifies only the seats whose player changed. Both bind paths read the stored roomInfo, fill
 * seats past the player list with an empty People, and show an animated voice icon on the seat
 * whose account matches currentAccount. The full bind also sets nickname colour and frame. The
 * seat count comes from the room model, not from the size of the player list.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.databinding.RoomPlayerBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntTeamActivity;

import java.util.ArrayList;
import java.util.List;

public class AntRoomPlayerAdapter extends RecyclerView.Adapter<AntRoomPlayerAdapter.PlayerHolder> {

    private AntTeamActivity activity;
    /**
     * Latest room snapshot; it is null until the first updateRoom, which keeps getItemCount at 0.
     */
    private AntiqueSocketGetInfoBean roomInfo;
    private boolean showIndicator;
    /**
     * Account whose seat gets the voice indicator when showIndicator is true; it also forces that
     * seat into every changed-seat refresh.
     */
    private String currentAccount;

    public AntRoomPlayerAdapter(TeamContract.View2 provider) {
        activity = provider.getTeamActivity();
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position, List<Object> payloads) {
        // A non-empty payload refreshes the voice indicator, and super then rebinds the whole row:
        // updateRoom sends payload "1" for seats whose player changed, too.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Context context = holder.itemView.getContext();
            People people;
            // The room has fixed seats, so a position past the player list binds a blank People
            // instead of indexing out of range: with 6 seats and 4 players, positions 4 and 5 are
            // blank.
            if (roomInfo.getList().size() <= position) {
                people = new People();
            } else {
                people = roomInfo.getList().get(position);
            }
            if (currentAccount != null && currentAccount.length() > 0 && showIndicator
                    && currentAccount.equals(people.getAccount())) {
                holder.binding.ivVoice.setVisibility(View.VISIBLE);
                // A new Fresco controller with autoplay is built on every bind and attached
                // immediately so the animation plays.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("android.resource://" + context.getPackageName() + "/2131230915"))
                        .setAutoPlayAnimations(true)
                        .build();
                holder.binding.ivVoice.setController(controller);
                controller.onAttach();
            } else {
                holder.binding.ivVoice.setVisibility(View.INVISIBLE);
            }
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoomPlayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ant_room_player, parent, false);
        return new PlayerHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        Context context = holder.itemView.getContext();
        People people;
        if (roomInfo.getList().size() <= position) {
            people = new People();
        } else {
            people = roomInfo.getList().get(position);
        }
        // Data binding fills the row's fields from the People object; an empty People gives an
        // empty seat.
        holder.binding.setPeople(people);

        // 显示语音标标
        if (currentAccount != null && currentAccount.length() > 0 && showIndicator
                && currentAccount.equals(people.getAccount())) {
            holder.binding.ivVoice.setVisibility(View.VISIBLE);
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("android.resource://" + context.getPackageName() + "/2131230915"))
                    .setAutoPlayAnimations(true)
                    .build();
            holder.binding.ivVoice.setController(controller);
            controller.onAttach();
        } else {
            holder.binding.ivVoice.setVisibility(View.INVISIBLE);
        }

        // 设置字色
        if (people.getIndex() == roomInfo.getMy().getIndex()) {
            holder.binding.tvNickname.setTextColor(0xFFFF8A00);
        } else {
            holder.binding.tvNickname.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // 设置头像框
        String frame = people.getFrame();
        ImageUtils.loadFrame(holder.binding.ivFrame, frame, "0");
    }

    @Override
    public int getItemCount() {
        // Room model 3 has eight seats and any other model six; without a room or its R part there
        // are no rows.
        if (roomInfo != null && roomInfo.getR() != null) {
            if (roomInfo.getR().getRoom_model() == 3) {
                return 8;
            } else {
                return 6;
            }
        } else {
            return 0;
        }
    }

    /**
     * Account and indicator are stored first because findChangedIndexes reads currentAccount. The
     * first room, or one replacing an empty list, rebinds everything. After that, only changed
     * seats get a payload rebind, which also rebinds the whole row.
     */
    public void updateRoom(AntiqueSocketGetInfoBean room, String account, boolean indicator) {
        this.currentAccount = account;
        this.showIndicator = indicator;
        if (roomInfo == null) {
            roomInfo = room;
            notifyDataSetChanged();
        } else if (roomInfo.getList() == null || roomInfo.getList().size() < 1) {
            roomInfo = room;
            notifyDataSetChanged();
        } else {
            // Seats whose old player is missing from the new list, plus the current account's
            // seat, get a payload refresh.
            List<Integer> result = findChangedIndexes(roomInfo, room);
            int oldSize = roomInfo.getList().size();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    refreshItem(room, result.get(i), "1");
                }
            }
            // Seats at or past the old list size are newly filled and get a full rebind.
            for (int i = oldSize; i < room.getList().size(); i++) {
                refreshItem(room, i, "");
            }
            // Stored last, so the new room is current even when no seat changed.
            roomInfo = room;
        }
    }

    // 比较旧值与新值并找到发生改变的index
    private List<Integer> findChangedIndexes(AntiqueSocketGetInfoBean oldRoom, AntiqueSocketGetInfoBean newRoom) {
        List<Integer> indexes = new ArrayList<>();
        List<People> oldP = oldRoom.getList();
        List<People> newP = newRoom.getList();
        // Only old positions are scanned, and List.contains relies on People.equals; for example,
        // old [A, B, C] and new [A, C, D] report index 1 for B.
        for (int i = 0; i < oldP.size(); i++) {
            if (!newP.contains(oldP.get(i))) {
                indexes.add(i);
            } else {
                // 当前账号的条目总是刷新
                if (currentAccount != null && currentAccount.equals(oldP.get(i).getAccount())) {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    /**
     * Stores the new room before notifying, so the rebind reads the new list. Any non-empty
     * payload is sent as "1"; an empty or null one asks for a full rebind through the two-argument
     * onBindViewHolder.
     */
    private void refreshItem(AntiqueSocketGetInfoBean info, int position, String payload) {
        this.roomInfo = info;
        if (TextUtils.isEmpty(payload)) {
            notifyItemChanged(position);
        } else {
            notifyItemChanged(position, "1");
        }
    }

    class PlayerHolder extends RecyclerView.ViewHolder {

        RoomPlayerBinding binding;

        public PlayerHolder(RoomPlayerBinding binding) {
            // The row's item view is the binding's rootLayout.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
