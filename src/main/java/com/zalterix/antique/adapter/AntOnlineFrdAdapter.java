package com.zalterix.antique.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.PositionListener;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

//存在房间好友列表适配器
public class AntOnlineFrdAdapter extends RecyclerView.Adapter<AntOnlineFrdAdapter.MyHolder>{
    /**
     * Friend list shown while in a room. Each row is one map read by key: "headIcon", "lv",
     * "nickName", "state", "type", "area", "frame" and "invited".
     */
    private Activity context;
    private PositionListener callback;
    private List<Map<String,String>> friends;
    private boolean enabled=false;
    List<ServerInfoBean.ServerBean> servers;

    /**
     * servers must not be null. Binding a friend in state "1", "2" or "3" walks it to turn the
     * friend's "area" into a server name.
     */
    public AntOnlineFrdAdapter(Activity context, List<ServerInfoBean.ServerBean> servers) {
        this.context = context;
        this.servers = servers;
    }

    public void setCallback(PositionListener callback) {
        this.callback = callback;
    }

    /**
     * Replaces the list reference and redraws every row. A null list just shows no rows, because
     * getItemCount treats null as empty.
     */
    public void setFriends(List<Map<String,String>> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_ant_friend_online,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // A holder can be bound again, so the server name is cleared first. Only states "1" to "3"
        // with a matching server set it again, so any other row would otherwise keep the name from
        // its last bind.
        holder.serverName.setText("");
        // Holders are not recycled, so an image that loads late never lands on a row already
        // rebound to another friend.
        holder.setIsRecyclable(false);
        Glide.with(context).load(friends.get(position).get("headIcon")).transform(new AvatarTransformation(context.getApplicationContext())).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.getHeadIcon().setImageDrawable(resource);
            }
        });
        // An empty avatar value, or one only one character long, counts as no avatar. In that case
        // the bundled default head icon is loaded instead.
        if(!TextUtils.isEmpty(friends.get(position).get("headIcon")) && friends.get(position).get("headIcon").length() != 1){
            Glide.with(context).load(friends.get(position).get("headIcon")).transform(new AvatarTransformation(context.getApplicationContext())).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getHeadIcon().setImageDrawable(resource);
                }
            });

        }else {
            Glide.with(context).load(R.drawable.antique_default_headicon).transform(new AvatarTransformation(context.getApplicationContext())).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getHeadIcon().setImageDrawable(resource);
                }
            });
        }
        holder.getLevel().setText(friends.get(position).get("lv"));
        holder.getNickname().setText(friends.get(position).get("nickName"));
        // Every map must hold "state", or equals throws. A value outside "0" to "4" leaves the
        // state icon as the recycled view last had it.
        String state=friends.get(position).get("state");
        if(state.equals("0")){//离线
            Glide.with(context).load(R.drawable.antique_friend_state_leave).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getStateIcon().setImageDrawable(resource);
                }
            });
        }else if(state.equals("1")){//大厅中
            // The server name shows only when "type" is "0" and "area" equals a server id. If
            // several servers match, the last one wins; if none match, the label stays empty.
            // "type" and "area" must be present here.
            for (int i = 0; i < servers.size(); i++) {
                if (friends.get(position).get("type").toString().equals("0")){
                    if (friends.get(position).get("area").toString().equals(servers.get(i).getId().toString())){
                        holder.serverName.setText(servers.get(i).getName().toString());
                    }
                }
            }
            Glide.with(context).load(R.drawable.antique_friend_state_online).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getStateIcon().setImageDrawable(resource);
                }
            });
        }else if(state.equals("2")){//游戏中
            for (int i = 0; i < servers.size(); i++) {
                if (friends.get(position).get("type").toString().equals("0")){
                    if (friends.get(position).get("area").toString().equals(servers.get(i).getId().toString())){
                        holder.serverName.setText(servers.get(i).getName().toString());
                    }
                }
            }
            Glide.with(context).load(R.drawable.antique_friend_state_playing).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getStateIcon().setImageDrawable(resource);
                }
            });
        }else if(state.equals("3")){//创建中
            for (int i = 0; i < servers.size(); i++) {
                if (friends.get(position).get("type").toString().equals("0")){
                    if (friends.get(position).get("area").toString().equals(servers.get(i).getId().toString())){
                        holder.serverName.setText(servers.get(i).getName().toString());
                    }
                }
            }
            Glide.with(context).load(R.drawable.antique_friend_state_creating).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getStateIcon().setImageDrawable(resource);
                }
            });
        }else if(state.equals("4")){//观战中
            // Watching friends get only the icon. Their server label stays empty.
            Glide.with(context).load(R.drawable.antique_friend_state_watching).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.getStateIcon().setImageDrawable(resource);
                }
            });
        }

        ImageUtils.loadFrame(holder.frame,friends.get(position).get("frame"),"1");


        // Only an "invited" value of exactly "1" swaps the invite button for the 已邀请 label. A
        // missing value or any other value shows the button.
        if("1".equals(friends.get(position).get("invited"))){
            holder.getInviteIcon().setVisibility(View.GONE);
            holder.getFocusText().setVisibility(View.VISIBLE);
            holder.getFocusText().setText("已邀请");

        }else{
            holder.getInviteIcon().setVisibility(View.VISIBLE);
            holder.getFocusText().setVisibility(View.GONE);
        }

        // Clicks within one second of an accepted click are dropped. The position is the one
        // captured at this bind. callback must be set through setCallback before the first click,
        // or the call throws.
        RxView.clicks(holder.getInviteIcon())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Logger.d("post ： " + position);
                        callback.onFirstPosition(position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return friends==null ? 0:friends.size();
    }

    /**
     * Rebinds only this row, so a change made in place to that friend's map shows up without
     * redrawing the whole list.
     */
    public void refreshItem(int position){
        //刷新单个条目item
        notifyItemChanged(position);
    }

    /**
     * Looks up the row views once and applies the app font to every text view at creation.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView headIcon,frame,stateIcon,inviteIcon;
        private TextView level,nickname,focusText,serverName;


        public MyHolder(View view) {
            super(view);
            headIcon= (ImageView) view.findViewById(R.id.item_friend_my_friend_headicon);
            frame = (ImageView) view.findViewById(R.id.item_friend_my_friend_frame);
            stateIcon=(ImageView) view.findViewById(R.id.item_friend_my_friend_state);
            level= (TextView) view.findViewById(R.id.item_friend_my_friend_level);
            serverName=(TextView) view.findViewById(R.id.item_friend_my_friend_server);
            nickname= (TextView) view.findViewById(R.id.item_friend_my_friend_nickname);
            focusText= (TextView) view.findViewById(R.id.item_friend_my_friend_focus);
            inviteIcon=(ImageView) view.findViewById(R.id.iv_invite);
            level.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            serverName.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            nickname.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            focusText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        }



        public ImageView getHeadIcon() {
            return headIcon;
        }


        public TextView getFocusText() {
            return focusText;
        }

        public ImageView getInviteIcon() {
            return inviteIcon;
        }

        public TextView getLevel() {
            return level;
        }

        public TextView getNickname() {
            return nickname;
        }

        public ImageView getStateIcon() {
            return stateIcon;
        }
    }
}
