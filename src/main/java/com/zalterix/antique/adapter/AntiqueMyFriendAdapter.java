/*
 * Shows a player's friend list as rows, each built from one string map, with an avatar, a frame,
 * an online-state badge, the level, the nickname, the server name and an unread-message marker.
 * setFriendList supplies the rows. The server list given to the constructor turns a friend's
 * "area" into a server name. Tapping the chat button opens a RongIM private chat and resets that
 * friend's unread counter in the activity's SharedPreferences; onBindViewHolder reads the same
 * counter back to show or hide the marker. Tapping the avatar opens AntiquePlayerInfoActivity for
 * that friend.
 */
package com.zalterix.antique.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.FriendContract;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;

import io.rong.imkit.RongIM;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

public class AntiqueMyFriendAdapter extends RecyclerView.Adapter<AntiqueMyFriendAdapter.MyFriendViewHolder> {

    /**
     * Supplies the Context used for inflation, Glide, sounds and intents, and the activity whose
     * editor and mySharedPreferences hold the per-friend unread counters.
     */
    private FriendContract.View2 contextProvider;
    /**
     * One map per friend, read by the keys headIcon, frame, state, type, area, lv, nickName and
     * userNo. It stays null until setFriendList is called, and getItemCount reports 0 until then.
     */
    private List<Map<String, String>> friendList;
    /**
     * Searched by id against a friend's "area" value to find the server name shown in the row.
     */
    private List<ServerInfoBean.ServerBean> serverList;

    public AntiqueMyFriendAdapter(FriendContract.View2 contextProvider, List<ServerInfoBean.ServerBean> serverList) {
        this.contextProvider = contextProvider;
        this.serverList = serverList;
    }

    @Override
    public MyFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contextProvider.getContext()).inflate(R.layout.item_antique_friend_myfriend_view, parent, false);
        return new MyFriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyFriendViewHolder holder, final int position) {
        // Marks the holder non-recyclable, so RecyclerView does not return it to the pool for
        // reuse at another position. The click subscriptions and image loads set up below stay
        // with this row.
        holder.setIsRecyclable(false);
        // Hides the marker at the start of every bind; the end of this method sets it to INVISIBLE
        // or VISIBLE from the stored counter.
        holder.newMsgView.setVisibility(View.GONE);
        // An avatar string is used only when it is non-empty and longer than one character. An
        // empty or single-character value falls back to the default head icon, cropped by
        // AvatarTransformation.
        if (!TextUtils.isEmpty(friendList.get(position).get("headIcon")) && friendList.get(position).get("headIcon").length() != 1)
        {
            ImageUtils.loadImage(holder.headIconView, friendList.get(position).get("headIcon"));
        }
        else
        {
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_default_headicon)
                    .transform(new BitmapTransformation[]{new AvatarTransformation(contextProvider.getContext())})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.headIconView);
        }
        Glide.with(contextProvider.getContext())
                .load(R.drawable.antique_friend_myfriend_item)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.bgView);
        ImageUtils.loadFrame(holder.frameView, friendList.get(position).get("frame"), "1");
        // State codes "0" to "4" each pick a badge drawable, and only 1, 2 and 3 also look up the
        // server name. Any other value leaves stateView as it was. The map must contain "state",
        // because equals is called on the value.
        String state = friendList.get(position).get("state");
        // Clears the server text first, so states 0 and 4, or a friend with no matching server,
        // show an empty field.
        holder.serverView.setText("");
        if(state.equals("0"))
        {
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_friend_state_leave)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.stateView);
        }
        else if (state.equals("1"))
        {
            // A name is set only when "type" is "0" and "area" equals a server's id; if several
            // servers match, the last one wins. For example, area "3" against servers with ids 1,
            // 3 and 5 shows the name of server 3.
            for (int i = 0; i<serverList.size(); i++) {
                if (friendList.get(position).get("type").toString().equals("0")){
                    if (friendList.get(position).get("area").toString().equals(serverList.get(i).getId().toString()))
                        holder.serverView.setText(serverList.get(i).getName().toString());
                }
            }
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_friend_state_online)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.stateView);
        }
        else if (state.equals("2"))
        {
            for (int i = 0; i<serverList.size(); i++) {
                if (friendList.get(position).get("type").toString().equals("0")){
                    if (friendList.get(position).get("area").toString().equals(serverList.get(i).getId().toString()))
                        holder.serverView.setText(serverList.get(i).getName().toString());
                }
            }
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_friend_state_playing)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.stateView);
        }
        else if (state.equals("3"))
        {
            for (int i = 0; i<serverList.size(); i++) {
                if (friendList.get(position).get("type").toString().equals("0")){
                    if (friendList.get(position).get("area").toString().equals(serverList.get(i).getId().toString()))
                        holder.serverView.setText(serverList.get(i).getName().toString());
                }
            }
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_friend_state_creating)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.stateView);
        }
        else if (state.equals("4"))
        {
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.antique_friend_state_watching)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.stateView);
        }
        holder.levelView.setText(friendList.get(position).get("lv"));
        holder.nicknameView.setText(friendList.get(position).get("nickName"));
        holder.chatButton.setVisibility(View.VISIBLE);
        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap opens the chat once.
        RxView.clicks(holder.chatButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>()
                {
                    @Override
                    public void call(Void aVoid)
                    {
                        OperationSoundPlayer.getInstance(contextProvider.getContext()).playSound(R.raw.antique_sound_button);
                        String userNo = friendList.get(position).get("userNo");
                        String userName = friendList.get(position).get("nickName");
                        // When RongIM has no instance, no chat opens, but the unread counter below
                        // is still reset.
                        if(RongIM.getInstance() != null)
                        {
                            // Stops the background music before leaving for the chat screen.
                            BackgroundMusicPlayer.getInstance(contextProvider.getContext()).stopMusic();
                            /**
                             * set the userinfo to be attached to the message.
                             * true 允许消息携带用户信息
                             */
                            RongIM.getInstance().setMessageAttachedUserInfo(true);
                            RongIM.getInstance().startPrivateChat(contextProvider.getActivity(), userNo,userName);
                        }
                        // The counter key joins the own userNo ("none" if it is not stored),
                        // "rongmsg" and the friend's userNo. For example, own 100 and friend 200
                        // give "100rongmsg200", which is set to 0. commit writes it synchronously.
                        contextProvider.getActivity().editor.putInt(contextProvider.getActivity().mySharedPreferences.getString("userNo","none")+"rongmsg"+friendList.get(position).get("userNo"),0);
                        contextProvider.getActivity().editor.commit();
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {

                    }
                });
        // Avatar taps are throttled the same way and open the player info screen, passing the
        // friend's userNo as the "userNo" extra.
        RxView.clicks(holder.headIconView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>()
                {
                    @Override
                    public void call(Void aVoid)
                    {
                        OperationSoundPlayer.getInstance(contextProvider.getContext()).playSound(R.raw.antique_sound_button);
                        String userNo = friendList.get(position).get("userNo");
                        BackgroundMusicPlayer.getInstance(contextProvider.getContext()).stopMusic();
                        Intent intent = new Intent(contextProvider.getContext(), AntiquePlayerInfoActivity.class);
                        intent.putExtra("userNo", userNo);
                        contextProvider.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {

                    }
                });

        // Reads the counter under the same key built when chatting. A value of 0 makes the marker
        // INVISIBLE, which keeps its layout space; any other value shows the message notice image.
        if (contextProvider.getActivity().mySharedPreferences.getInt(contextProvider.getActivity().mySharedPreferences.getString("userNo","none")+"rongmsg"+friendList.get(position).get("userNo"),0) == 0)
            holder.newMsgView.setVisibility(View.INVISIBLE);
        else {
            holder.newMsgView.setVisibility(View.VISIBLE);
            Glide.with(contextProvider.getContext())
                    .load(R.drawable.message_notice_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.newMsgView);
        }

    }

    @Override
    public int getItemCount() {
        return friendList == null ? 0 : friendList.size();
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setFriendList(List<Map<String, String>> friendList) {
        this.friendList = friendList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once and applies the app font to the level, server, nickname and
     * chat texts.
     */
    class MyFriendViewHolder extends RecyclerView.ViewHolder {

        private ImageView headIconView;
        private ImageView frameView;
        private ImageView stateView;
        private TextView levelView;
        private TextView serverView;
        private TextView nicknameView;
        private TextView chatButton;
        private ImageView newMsgView;
        private ImageView bgView;

        public MyFriendViewHolder(View itemView) {
            super(itemView);
            headIconView = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_headicon);
            frameView = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_frame);
            stateView = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_state);
            levelView = (TextView) itemView.findViewById(R.id.item_friend_my_friend_level);
            serverView = (TextView) itemView.findViewById(R.id.item_friend_my_friend_server);
            nicknameView = (TextView) itemView.findViewById(R.id.item_friend_my_friend_nickname);
            chatButton = (TextView) itemView.findViewById(R.id.item_friend_my_friend_chat);
            newMsgView = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_new_msg);
            levelView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            serverView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            nicknameView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            chatButton.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            bgView = (ImageView) itemView.findViewById(R.id.item_antique_friend_bg);
        }

    }
}
