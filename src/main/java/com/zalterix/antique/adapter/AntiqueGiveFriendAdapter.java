/*
 * Lists friends with avatar, frame, online state, server name, level and nickname, and gives each
 * row a give button that reports the chosen friend. The constructor reads the server list once, as
 * JSON from the antiqueLocal shared preferences. While binding, that list turns a friend's area id
 * into a server name. setFriends supplies the rows and setSelectListener supplies the receiver of
 * give taps.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemGiveFriendMyfriendBinding;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.model.ServerInfoBean.ServerBean;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AntiqueGiveFriendAdapter extends RecyclerView.Adapter<AntiqueGiveFriendAdapter.FriendViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    private List<FriendBean.FriendsBean> friends;
    private List<ServerBean> servers;
    private FriendSelectListener selectListener;

    public AntiqueGiveFriendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Parses the serverList preference into server beans with Gson. A null result is replaced
        // by an empty list, so the server lookups in bindItem never meet a null list.
        servers = new Gson().fromJson(context.getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE).getString("serverList", ""), new TypeToken<List<ServerBean>>() {}.getType());
        if (servers == null) {
            servers = new ArrayList<>();
        }
    }

    public void setFriends(List<FriendBean.FriendsBean> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public FriendViewHolder createItemView(ViewGroup parent, int viewType) {
        ItemGiveFriendMyfriendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_give_friend_myfriend, parent, false);
        return new FriendViewHolder(binding);
    }

    public void bindItem(final FriendViewHolder holder, final int position) {
        // The friend is captured as final so the give-button handler reports this row's friend.
        final FriendBean.FriendsBean friend = friends.get(position);
        //加载头像
        String avatar = friend.getAvatar();
        // Uses the avatar URL only when it is longer than one character; a null, empty or
        // one-character value falls back to the default head icon. Both paths apply the same
        // avatar transformation and cache everything on disk.
        if (!TextUtils.isEmpty(avatar) && avatar.length() != 1) {
            Glide.with(context).load(avatar).transform(new AvatarTransformation(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.headImage);
        } else {
            Glide.with(context).load(R.drawable.antique_default_headicon).transform(new AvatarTransformation(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.headImage);
        }
        //头像框
        ImageUtils.loadFrame(holder.binding.frameImage, friend.getFrame(), "1");
        //状态和游戏场id
        String gamestate = friend.getGamestate();
        // Cleared first because only states 1, 2 and 3 write a server name, so a row in state 0 or
        // 4 does not keep text from an earlier bind.
        holder.binding.detailText.setText("");
        String area = friend.getArea();
        // A String switch needs gamestate to be non-null; a value outside 0 to 4 sets no state
        // image.
        switch (gamestate) {
            //game状态 //1在线 2游戏 3创建房间 4观战 0下线
            case "0":
                Glide.with(context).load(R.drawable.antique_friend_state_leave).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.stateImage);
                break;
            case "1":
                // Scans every server for one whose id equals the friend's area, which must be
                // non-null. If several match, the last one's name stays; with no match the text
                // stays empty.
                for (int x = 0; x < servers.size(); x++) {
                    ServerBean server = servers.get(x);
                    if (area.equals(server.getId())) {
                        holder.binding.detailText.setText(server.getName());
                    }
                }
                Glide.with(context).load(R.drawable.antique_friend_state_online).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.stateImage);
                break;
            case "2":
                for (int x = 0; x < servers.size(); x++) {
                    ServerBean server = servers.get(x);
                    if (area.equals(server.getId())) {
                        holder.binding.detailText.setText(server.getName());
                    }
                }
                Glide.with(context).load(R.drawable.antique_friend_state_playing).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.stateImage);
                break;
            case "3":
                for (int x = 0; x < servers.size(); x++) {
                    ServerBean server = servers.get(x);
                    if (area.equals(server.getId())) {
                        holder.binding.detailText.setText(server.getName());
                    }
                }
                Glide.with(context).load(R.drawable.antique_friend_state_creating).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.stateImage);
                break;
            case "4":
                // The watching state shows only its icon, with no server name.
                Glide.with(context).load(R.drawable.antique_friend_state_watching).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.stateImage);
                break;
        }

        // Shows the level with a prefix, for example Lv.12 for level 12.
        holder.binding.titleText.setText(String.format("Lv.%s", friend.getLevel()));
        holder.binding.subtitleText.setText(friend.getNickname());

        // Each bind subscribes a new click stream on the give button. throttleFirst passes the
        // first tap and drops any further taps within the next 1000 ms. The supplied error handler
        // means an error ends the stream without RxJava's missing-handler exception.
        RxView.clicks(holder.binding.giveButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Taps before setSelectListener is called are ignored.
                        if (selectListener != null) {
                            selectListener.onFriendSelected(friend);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // Applies the binding at once so the row shows this friend's data in the current frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();
    }

    public void setSelectListener(FriendSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        ItemGiveFriendMyfriendBinding binding;

        public FriendViewHolder(ItemGiveFriendMyfriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FriendSelectListener {
        void onFriendSelected(FriendBean.FriendsBean friend);
    }
}
