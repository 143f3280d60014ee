/*
 * Binds friend rows from a list of string maps into a RecyclerView: avatar, status icon, frame,
 * level, nickname, and either an invited label or an invite button. Rows whose state is "1", "2"
 * or "3" also look up a server name by matching the row's "area" against the ids in the servers
 * list. setItems swaps the list and redraws every row. A tap on the invite button is passed to
 * clickListener.onSecondPosition with the row position, so setClickListener has to be called
 * before any tap. Each bind marks its holder non-recyclable and subscribes a new throttled click
 * stream on that holder's button.
 */
package com.zalterix.antique.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.PositionListener;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;

public class AntSearchFriendAdapter extends RecyclerView.Adapter<AntSearchFriendAdapter.VH> {

    /**
     * Each map is read by the keys "headIcon", "state", "frame", "lv", "nickName", "invited",
     * "type" and "area"; it stays null until setItems, and getItemCount reports 0 until then.
     */
    List<Map<String, String>> items;
    private Activity activity;
    private PositionListener clickListener;
    /**
     * Searched by id in bindServer to turn a row's "area" value into the name shown in the server
     * text.
     */
    List<ServerInfoBean.ServerBean> servers;
    private TeamContract.View2 callback;
    private boolean enabled = false;

    public AntSearchFriendAdapter(Activity activity, List<ServerInfoBean.ServerBean> servers) {
        this.activity = activity;
        this.servers = servers;
    }

    public void setClickListener(PositionListener clickListener ){
        this.clickListener = clickListener ;
    }

    /**
     * The list reference is stored as is, and notifyDataSetChanged makes every visible row bind
     * again against it.
     */
    public void setItems(List<Map<String, String>> items ){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindFriend(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    public VH inflateItem(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_ant_friend_online, parent, false);
        return new VH(view);
    }



    public void bindFriend(final VH holder, final int position) {
        final Context context = holder.itemView.getContext();
        // Cleared first so a server name shows only when bindServer finds a match for this row
        // during this bind.
        holder.server.setText("");
        // While this flag is false RecyclerView keeps the holder out of its reuse pool, so the
        // SimpleTargets below, which write straight into this holder's views, only ever fill this
        // row.
        holder.setIsRecyclable(false);
        //头像
        Glide.with(context).load(items.get(position).get("headIcon")).transform(new AvatarTransformation(activity)).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.headIcon.setImageDrawable(drawable);
            }
        });
        //状态
        String state = items.get(position).get("state");
        // Every row needs a "state" value. "0" and "4" load only an icon, "1" to "3" also run the
        // server lookup, and any other value loads no state icon.
        if (state.equals("0")) {

            //离线
            Glide.with(context).load(R.drawable.antique_friend_state_leave).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.state.setImageDrawable(drawable);
                }
            });

        } else if (state.equals("1")) {
            //在线
            for (int i = 0; i < servers.size(); i++) {
                // Walks every server. When several share the row's area id, each match overwrites
                // the text, so the last one wins.
                bindServer(holder, position, i);
            }
            Glide.with(context).load(R.drawable.antique_friend_state_online).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.state.setImageDrawable(drawable);
                }
            });
        } else if (state.equals("2")) {
            //游戏中
            for (int i = 0; i < servers.size(); i++) {
                bindServer(holder, position, i);
            }
            Glide.with(context).load(R.drawable.antique_friend_state_playing).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.state.setImageDrawable(drawable);
                }
            });
        } else if (state.equals("3")) {
            //创建
            for (int i = 0; i < servers.size(); i++) {
                bindServer(holder, position, i);
            }
            Glide.with(context).load(R.drawable.antique_friend_state_creating).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.state.setImageDrawable(drawable);
                }
            });
        } else if (state.equals("4")) {
            //观战
            Glide.with(context).load(R.drawable.antique_friend_state_watching).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.state.setImageDrawable(drawable);
                }
            });
        }
        //角标
        String frame = items.get(position).get("frame");
        ImageUtils.loadFrame(holder.frame,frame,"1");

        Glide.with(context).load(items.get(position).get("headIcon")).transform(new AvatarTransformation(activity)).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.headIcon.setImageDrawable(drawable);
            }
        });
        //等级
        holder.level.setText(items.get(position).get("lv"));
        //昵称
        holder.nickname.setText(items.get(position).get("nickName"));
        // Comparing from the literal means a missing "invited" entry counts as not invited, so the
        // invite button shows.
        if ("1".equals(items.get(position).get("invited"))) {
            holder.focus.setText("已邀请");
            holder.focus.setVisibility(View.VISIBLE);
            holder.invite.setVisibility(View.GONE);
        }else{
            holder.focus.setVisibility(View.GONE);
            holder.invite.setVisibility(View.VISIBLE);
        }

        // A new subscription is made on each bind. throttleFirst passes the first tap and drops
        // any further taps in the next 1000 ms, so a double tap sends a single invite.
        RxView.clicks(holder.invite)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                handleClick(aVoid);

                            }

                            public void handleClick(Void aVoid) {
                                // Uses the position captured when the row was bound, not a
                                // position read again at tap time.
                                clickListener.onSecondPosition(position);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);

                            }

                            public void handleError(Throwable error) {

                            }
                        }
                );

    }
    /**
     * Sets the server name only for rows whose "type" is "0" and whose "area" string equals the id
     * of server i, both sides compared through toString.
     */
    private void bindServer(AntSearchFriendAdapter.VH holder, int position, int i) {
            if (items.get(position).get("type").toString().equals("0")) {
                // Bounds check on i before indexing servers.
                if (servers.size()>i){
                    if (items.get(position).get("area").toString().equals(servers.get(i).getId().toString())) {
                        holder.server.setText(servers.get(i).getName().toString());
                    }
                }

            }
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setCallback(TeamContract.View2 callback) {
        this.callback = callback;
    }

    /**
     * Looks up all row views once at creation and gives the four text views the application's font
     * typeface.
     */
    public class VH extends RecyclerView.ViewHolder {


        private ImageView headIcon;
        private ImageView frame;
        private ImageView state;
        private TextView level;
        private TextView server;
        private TextView nickname;
        private TextView focus;
        private ImageView invite;

        public VH(View itemView) {
            super(itemView);
            headIcon = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_headicon);
            frame = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_frame);
            state = (ImageView) itemView.findViewById(R.id.item_friend_my_friend_state);
            level = (TextView) itemView.findViewById(R.id.item_friend_my_friend_level);
            server = (TextView) itemView.findViewById(R.id.item_friend_my_friend_server);
            nickname = (TextView) itemView.findViewById(R.id.item_friend_my_friend_nickname);
            focus = (TextView) itemView.findViewById(R.id.item_friend_my_friend_focus);
            invite = (ImageView) itemView.findViewById(R.id.iv_invite);
            //设置字体
            level.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            server.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            nickname.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            focus.setTypeface(AntiqueApplication.getApp().getFontTypeface());

        }
    }
}
