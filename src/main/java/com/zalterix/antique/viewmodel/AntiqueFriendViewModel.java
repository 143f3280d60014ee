/*
 * Drives the friends screen through one binding and one view. The constructor puts itself into the
 * binding, wires the three buttons and opens the friend tab, but it fetches nothing. The view
 * calls loadFriends and loadMessages, whose results arrive on the main thread, become lists of
 * String maps and go back through showFriends and appendFriends. After destory, view and binding
 * are null, and the result callbacks check for that before touching the screen.
 */
package com.zalterix.antique.viewmodel;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.FriendContract;
import com.zalterix.antique.databinding.AntiqueFriendBinding;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.model.FriendMessageBean;
import com.zalterix.antique.utils.OperationSoundPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Friends screen: the tabs "my friends" and "friend requests", the close button, and the two
 * lists, fetched from getFriends.php and getFriendMessage.php and handed to the view as rows of
 * String maps (friends: userNo, headIcon, nickName, frame, state, type, area, lv, room, level;
 * requests: userNo, nickName).
 */
public class AntiqueFriendViewModel implements FriendContract.Presenter {

    /**
     * Cleared by destory; the error callbacks test it before showing a toast.
     */
    private FriendContract.View2 view;
    /**
     * Also cleared by destory, so a late result returns before updating any views.
     */
    private AntiqueFriendBinding binding;
    /**
     * The account whose friends and requests are fetched.
     */
    private String selfUserNo;
    /**
     * Holds only the most recent request, from either loader.
     */
    private Subscription subscription;

    public AntiqueFriendViewModel(FriendContract.View2 view, AntiqueFriendBinding binding, String selfUserNo) {
        this.view = view;
        this.binding = binding;
        // A null argument falls back to the stored "userNo"; with nothing stored the requests go
        // out with "none".
        this.selfUserNo = selfUserNo != null ? selfUserNo
                : view.getActivity().mySharedPreferences.getString("userNo", "none");
        // This lets the layout's own expressions reach the presenter.
        binding.setViewModel(this);
        bindClicks();
        // The screen always opens on the friend tab.
        showMyFriends(true);
    }

    private void bindClicks() {
        // throttleFirst passes the first click of each 1000 ms window and drops the rest, so a
        // double tap calls finish only once. Each stream also ends at DESTROY.
        RxView.clicks(binding.closeBtn)
                .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        view.getActivity().finish();
                    }
                });
        // The tab buttons are not throttled, since showMyFriends only sets the same state again on
        // a repeat tap.
        RxView.clicks(binding.myFriendBtn)
                .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        showMyFriends(true);
                    }
                });
        RxView.clicks(binding.messageBtn)
                .compose(view.getActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        showMyFriends(false);
                    }
                });
    }

    /**
     * Shows the friend list tab (true) or the request tab (false).
     */
    public void showMyFriends(boolean myFriends) {
        // The two layouts swap, so exactly one tab's content is visible.
        binding.myfriendLayout.setVisibility(myFriends ? View.VISIBLE : View.GONE);
        binding.messageLayout.setVisibility(myFriends ? View.GONE : View.VISIBLE);
        // The active tab gets the "_sel" image: on the friend tab, my_friend_sel and message; on
        // the request tab, my_friend and message_sel.
        Glide.with(view.getContext()).load(myFriends ? R.drawable.antique_friend_my_friend_sel
                : R.drawable.antique_friend_my_friend).into(binding.myFriendBtn);
        Glide.with(view.getContext()).load(myFriends ? R.drawable.antique_friend_message
                : R.drawable.antique_friend_message_sel).into(binding.messageBtn);
    }

    public void loadFriends() {
        // The network call runs on the io scheduler and the result is handled on the main thread.
        // The stream stops when the activity is destroyed.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getFriends(selfUserNo)
                .compose(view.getActivity().<FriendBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendBean>() {
                    @Override
                    public void call(FriendBean friendBean) {
                        List<Map<String, String>> friends = new ArrayList<>();
                        int onlineCount = 0;
                        // Prefixing "" turns the sign into a string whatever its type, so a sign
                        // of 1 gives "1". Any other sign, or a null list, leaves the list empty,
                        // which shows the no-friend layout.
                        if ("1".equals("" + friendBean.getSign()) && friendBean.getFriends() != null) {
                            for (FriendBean.FriendsBean friend : friendBean.getFriends()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("type", "0");
                                map.put("userNo", friend.getNo());
                                map.put("headIcon", friend.getAvatar());
                                map.put("nickName", friend.getNickname());
                                map.put("frame", friend.getFrame());
                                map.put("state", friend.getGamestate());
                                // The same level is stored twice: formatted for display ("12"
                                // gives "Lv.12") and raw under "level".
                                map.put("lv", "Lv." + friend.getLevel());
                                map.put("area", friend.getArea());
                                map.put("room", friend.getRoomNo());
                                map.put("level", friend.getLevel());
                                friends.add(map);
                                // A gamestate other than "0" counts the friend as online.
                                if (!"0".equals(friend.getGamestate())) {
                                    onlineCount++;
                                }
                            }
                        }
                        // This is true once destory has run, and then nothing on the screen is
                        // touched.
                        if (binding == null) {
                            return;
                        }
                        // For example, 3 friends online out of 5 shows "3/5"; an empty result
                        // shows "0/0".
                        binding.onlineFriendAmount.setText(onlineCount + "/" + friends.size());
                        binding.friendNoFriendLayout.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.myfriendRv.setVisibility(friends.isEmpty() ? View.GONE : View.VISIBLE);
                        view.showFriends(friends);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            // A failed request shows the network toast, but only while the view is
                            // still attached.
                            Toast.makeText(view.getContext(), R.string.net_content, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void loadMessages() {
        // The request carries the stored cookie, or "" if none is stored.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getFriendMessage(selfUserNo, view.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(view.getActivity().<FriendMessageBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendMessageBean>() {
                    @Override
                    public void call(FriendMessageBean messageBean) {
                        List<Map<String, String>> requests = new ArrayList<>();
                        // From each request only the sender's number and nickname are kept.
                        if (messageBean.friends != null) {
                            for (FriendBean.FriendsBean friend : messageBean.friends) {
                                Map<String, String> map = new HashMap<>();
                                map.put("userNo", friend.getNo());
                                map.put("nickName", friend.getNickname());
                                requests.add(map);
                            }
                        }
                        if (binding == null) {
                            return;
                        }
                        // The unread hint is visible whenever at least one request came back.
                        binding.unreadMessageHint.setVisibility(requests.isEmpty() ? View.GONE : View.VISIBLE);
                        binding.messageNoMessageLayout.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.messageRv.setVisibility(requests.isEmpty() ? View.GONE : View.VISIBLE);
                        view.appendFriends(requests);
                    }
                }, new Action1<Throwable>() {
                    // A failed request leaves the request tab as it was, with no message.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    public void destory() {
        // This unsubscribes from whichever loader ran last. Nulling the fields makes any result
        // still in flight return early.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
        view = null;
        binding = null;
    }
}
