/*
 * Lists incoming friend requests, each a map with "nickName" and "userNo" keys, with agree and
 * refuse buttons on each row. Taps pass through throttled click streams into addFriend or
 * refuseFriend, which call the same service method with action "1" or "2", the stored user number
 * and the cookie. Any response replaces the whole request list with an empty one. When the
 * result's sign reads "1", agreeing also clears a RongIM blacklist entry and posts two RxBus
 * refresh events, while refusing posts only FriendRefreshBean.
 */
package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.FriendContract;
import com.zalterix.antique.model.FriendRefreshBean;
import com.zalterix.antique.model.RefreshFriendListBean;
import com.zalterix.antique.model.SignResultBean;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AntiqueFriendMessageAdapter extends RecyclerView.Adapter<AntiqueFriendMessageAdapter.FriendRequestViewHolder> {


    /**
     * Rows read "nickName" for the text and "userNo" for the service call; a null list gives zero
     * rows.
     */
    private List<Map<String, String>> requests;

    /**
     * Holds only the latest service call's subscription; each addFriend or refuseFriend call
     * overwrites it.
     */
    private Subscription subscription;

    /**
     * Supplies the Context and the activity used for lifecycle binding and for reading shared
     * preferences.
     */
    private FriendContract.View2 host;

    public AntiqueFriendMessageAdapter(FriendContract.View2 host) {
        this.host = host;
    }

    @Override
    public FriendRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(host.getContext()).inflate(R.layout.item_antique_friend_message_view, parent, false);
        return new FriendRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FriendRequestViewHolder holder, final int position) {
        // Non-recyclable holders keep each row's click subscriptions from being carried over to
        // another position through the recycled pool.
        holder.setIsRecyclable(false);
        String nickName = requests.get(position).get("nickName");
        // For example, nickName "abc" gives "玩家abc请求添加您为好友"; a missing key makes Map.get return
        // null, and the text then reads "null".
        holder.infoText.setText("玩家" + nickName + "请求添加您为好友");
        // Clicks stop on activity DESTROY or when the row view detaches, and only the first tap in
        // each 1000 ms window goes through.
        RxView.clicks(holder.agreeButton)
                .compose(host.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .takeUntil(RxView.detaches(holder.itemView))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Plays the button sound before sending the request; the row's userNo is
                        // looked up at tap time by the bound position.
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        addFriend(requests.get(position).get("userNo"));
                    }
                }, new Action1<Throwable>() {
                    // Errors from the click stream are swallowed.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // Same pipeline as the agree button, but it sends the refusal.
        RxView.clicks(holder.refuseButton)
                .compose(host.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .takeUntil(RxView.detaches(holder.itemView))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                        refuseFriend(requests.get(position).get("userNo"));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return requests == null ? 0 : requests.size();
    }

    /**
     * Looks up the info text and the two button views once per holder.
     */
    class FriendRequestViewHolder extends RecyclerView.ViewHolder {

        private TextView infoText;
        private ImageView agreeButton;
        private ImageView refuseButton;

        public FriendRequestViewHolder(View itemView) {
            super(itemView);
            infoText = (TextView)itemView.findViewById(R.id.antique_item_friend_message_info);
            agreeButton = (ImageView)itemView.findViewById(R.id.antique_friend_message_item_agree_btn);
            refuseButton = (ImageView)itemView.findViewById(R.id.antique_friend_message_item_refuse_btn);
        }
    }

    /**
     * Keeps the caller's list and redraws every row.
     */
    public void setRequests(List<Map<String, String>> requests) {
        this.requests = requests;
        notifyDataSetChanged();
    }

    /**
     * Sends action "1" with the stored userNo and cookie. The defaults "none" and "" go out when
     * nothing is stored. Errors from the call show a toast.
     */
    public void addFriend(final String userNo) {
        subscription = AntiqueApplication.getInstance(host.getContext()).getServiceHelper()
                .addFriend(host.getActivity().mySharedPreferences.getString("userNo", "none"), userNo, "1",
                        host.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(host.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignResultBean>() {
                    @Override
                    public void call(SignResultBean signResultBean) {
                        // Any reply empties the whole request list, whatever its sign, so every
                        // row vanishes and not only the one handled.
                        requests = new ArrayList<>();
                        notifyDataSetChanged();
                        // Appending "" turns the sign into text, so a sign of 1 or "1" both count
                        // as success. Any other value leaves the list empty and shows no toast.
                        if ("1".equals(signResultBean.getSign() + "")) {
                            // Checks whether the new friend is on the RongIM blacklist and removes
                            // them if so; errors in either callback are ignored and do not affect
                            // the toast below.
                            RongIM.getInstance().getBlacklistStatus(userNo, new RongIMClient.ResultCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (o == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
                                        RongIM.getInstance().removeFromBlacklist(userNo, new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                            // Two bus events go out, so subscribers to either type can reload
                            // their friend data.
                            RxBus.getInstance().post(new FriendRefreshBean());
                            RxBus.getInstance().post(new RefreshFriendListBean());
                            // The toast uses the application context rather than the activity.
                            Toast.makeText(host.getContext().getApplicationContext(), "添加好友成功", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Any error, including a network failure, shows the failure toast and leaves
                    // the list unchanged.
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(host.getContext().getApplicationContext(), "添加好友失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Sends action "2" through the same addFriend service call, with the stored userNo (default
     * "none") and cookie (default ""). bindToLifecycle ends the call with the activity's
     * lifecycle, and the io/main schedulers run the request off the main thread and handle the
     * result on it.
     */
    public void refuseFriend(String userId) {
        subscription = AntiqueApplication.getInstance(host.getContext()).getServiceHelper()
                .addFriend(host.getActivity().mySharedPreferences.getString("userNo", "none"), userId, "2",
                        host.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(host.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignResultBean>() {
                    @Override
                    public void call(SignResultBean signResultBean) {
                        requests = new ArrayList<>();
                        notifyDataSetChanged();
                        // On sign "1" only FriendRefreshBean is posted, not the
                        // RefreshFriendListBean that agreeing also sends.
                        if ("1".equals(signResultBean.getSign() + "")) {
                            RxBus.getInstance().post(new FriendRefreshBean());
                            Toast.makeText(host.getContext(), "拒绝好友申请成功", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors show a failure toast and leave the list as it was.
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(host.getContext(), "拒绝好友申请失败", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
