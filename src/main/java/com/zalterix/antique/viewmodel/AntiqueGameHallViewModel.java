/*
 * Runs the game hall screen. initData starts seven independent network requests on the io
 * scheduler for user info, the server list, game config, push URL, test addresses, notice state
 * and prop counts; their replies come back on the main thread in any order, are written into the
 * activity's SharedPreferences editor and are bound to the layout. Clicks, each throttled to the
 * first per second, start quick matching or room creation through AntiqueApplication.startTest,
 * ask the socket to enter a room, or open other screens. Socket replies arrive in onSocketMessage,
 * which switches on the order code to drive the matching panel, show toasts or open the team and
 * play screens. The flags serverState, isMatchingFlag, quickMatchPending, sessionPending and
 * connecting gate those actions, and destory stops handler messages and animations and then nulls
 * view, binding and the static instance.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.GameHallContract;
import com.zalterix.antique.databinding.ActivityAntiqueGamehallBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.BaseBean;
import com.zalterix.antique.model.GameConfigBean;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.model.PushURLBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.model.SignResultBean;
import com.zalterix.antique.model.TestAddressBean;
import com.zalterix.antique.model.UsePropBean;
import com.zalterix.antique.model.UserPropsInfoBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.ActivityCollector;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.AppExceptions;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.MultiStyleDialog;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.AvatarTransformation;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntBagShopActivity;
import com.zalterix.antique.view.AntRankActivity;
import com.zalterix.antique.view.AntShowVideoActivity;
import com.zalterix.antique.view.AntTeamActivity;
import com.zalterix.antique.view.AntiqueFriendActivity;
import com.zalterix.antique.view.AntiqueGameHallActivity;
import com.zalterix.antique.view.AntiqueLuckyBoxActivity;
import com.zalterix.antique.view.AntiquePlayActivity;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;
import com.zalterix.antique.view.AntiquePlayerInfoRecordActivity;
import com.zalterix.antique.view.VideoActivity;
import com.zalterix.antique.view.WebActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the hall. It is built with the view and its data binding, registers every click
 * handler in its constructor, and from then on reacts to HTTP replies, socket orders and push
 * messages. All UI work happens on the main thread, either through observeOn(mainThread) or
 * through the main-looper handler.
 */
public class AntiqueGameHallViewModel implements GameHallContract.Presenter {
    private static final String TAG = "AntiqueGameHallVM";
    /**
     * Message codes for the handler below. MSG_ELAPSED_TIME drives the one-second queue timer,
     * MSG_COUNTDOWN a one-second countdown on remainingMillis, MSG_PASSWORD_PROMPT a toast and
     * MSG_JOIN_ROOM a join request with the typed password.
     */
    private static final int MSG_ELAPSED_TIME = -5001;
    private static final int MSG_JOIN_ROOM = -5002;
    private static final int MSG_PASSWORD_PROMPT = -5003;
    private static final int MSG_COUNTDOWN = -5004;

    /**
     * Set to the newest presenter in the constructor and cleared in destory. It is the object
     * handed to AntiqueApplication.startTest when matching, creating a room or entering a room.
     */
    private static AntiqueGameHallViewModel instance;

    /**
     * Becomes true when RongIM.connect reports success and false on a bad token or an error. When
     * it is already true, a later loadUserInfo only stores isRongConnected and does not connect
     * again or register another receive listener.
     */
    private boolean rongConnected = false;

    private GameHallContract.View2 view;
    private ActivityAntiqueGamehallBinding binding;
    private boolean serverReady = false;
    private boolean matching;
    /**
     * Flag of the selected server, as a string. restoreCurrentServer resets it to "0" and then
     * copies the matching server's flag. "1" or "2" allows quick start, room creation and room
     * entry. "0" shows the server-closed toast. Any other value makes those clicks do nothing.
     */
    private String serverState = "0";
    /**
     * Set when a quick-start click toggles matching. While it is true, create-room clicks return
     * at once. Cancel, resetMatchState and refreshGames clear it.
     */
    private boolean quickMatchPending = false;
    /**
     * Set by a create-room click once the server is open and the socket is connected. While it is
     * true, quick-start clicks return at once. It is cleared in the same places as
     * quickMatchPending.
     */
    private boolean sessionPending = false;
    private String alertMessage;
    /**
     * True from refreshGames until resetMatchState. While it is set, a create-room click only
     * shows the in-queue toast, and socket order -1051 is answered with showCount(-110).
     */
    private boolean connecting = false;
    /**
     * Text of the room password field in the password dialog, updated on every keystroke by its
     * TextWatcher. The join helpers read it when sending.
     */
    private String roomPassword = "";
    /**
     * Whether the hall thinks a quick match is running. toggleMatching flips it, setLoading
     * overwrites it, and order -120 sets it. The cancel button sends order -111 only while it is
     * true.
     */
    private Boolean isMatchingFlag;
    private Animation rotateAnimation;
    private Animation rotateInAnimation;
    /**
     * Seconds shown by the queue timer. waitMinutes and waitSeconds hold the server's estimated
     * wait split into minutes and seconds.
     */
    private int elapsedSeconds = 0;
    private int waitMinutes = 0;
    private int waitSeconds = 0;

    private NewUserInfoBean.ArrBean userInfo;
    private Subscription subscription;
    /**
     * Milliseconds left for the MSG_COUNTDOWN loop. Each tick subtracts 1000.
     */
    private long remainingMillis = -1;

    public boolean isMatching() {
        return matching;
    }

    /**
     * Bound to the main looper, so every branch may touch views. It returns without doing anything
     * once destory has nulled view or binding, which keeps late messages from running against a
     * torn-down screen.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (view == null || binding == null)
                return;
            switch (msg.what) {
                case MSG_ELAPSED_TIME:
                    // Shows elapsed time as m:ss. For example, elapsedSeconds 75 gives 75/60 = 1
                    // and 75%60 = 15, so the text is "1:15". Each tick posts the next one a second
                    // later, so the timer keeps running until removeMessages(MSG_ELAPSED_TIME) in
                    // resetMatchState, destory or one of the socket orders that restart it.
                    elapsedSeconds++;
                    int minutes2 = elapsedSeconds / 60;
                    int seconds2 = elapsedSeconds % 60;
                    if (binding != null)
                        binding.searchQueueTimerText.setText(String.format("%d:%02d", minutes2, seconds2));
                    handler.sendEmptyMessageDelayed(MSG_ELAPSED_TIME, 1000);
                    break;
                case MSG_COUNTDOWN:
                    // Takes one second off, then reschedules only while the result is still above
                    // zero. The loop therefore ends on the tick that reaches zero or below.
                    // Starting from -1 it ends after a single tick.
                    remainingMillis = remainingMillis - 1000;
                    if (remainingMillis > 0) {
                        long days = 0, hours = 0, minutes = 0;
                        if (remainingMillis > 24 * 60 * 60 * 1000L) {
                            days = remainingMillis / (24 * 60 * 60 * 1000L);
                        }
                        if (remainingMillis > 60 * 60 * 1000L + 24 * days) {
                            hours = remainingMillis / (60 * 60 * 1000L) - days * 24;
                        }
                        if (remainingMillis > 60 * 1000L + days * 24 * 60 + hours * 60) {
                            minutes = remainingMillis / (60 * 1000L) - days * 24 * 60 - hours * 60;
                        }
                        if (remainingMillis > 1000L + days * 24 * 60 * 60 + hours * 60 * 60 + minutes * 60) {
                            long seconds = remainingMillis / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
                        }
                        if (binding != null)
                            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    break;
                case MSG_PASSWORD_PROMPT:
                    // Toast asking for the room password. It is posted when the password dialog is
                    // confirmed with an empty password.
                    Toast.makeText(view.getContext(), "请输入房间密码", Toast.LENGTH_SHORT).show();
                    break;
                case MSG_JOIN_ROOM:
                    // Joins the room typed in roomNumberEt with the last password text. The number
                    // goes through Integer.valueOf, so empty or non-numeric text throws.
                    sendJoinRoomWithPassword(binding.roomNumberEt.getText().toString(), roomPassword);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private int widthSpec, heightSpec;

    public AntiqueGameHallViewModel(GameHallContract.View2 view, ActivityAntiqueGamehallBinding binding) {
        this.view = view;
        this.binding = binding;
        // Both measure specs are AT_MOST with the largest size a MeasureSpec can hold, 2^30 - 1.
        // They let playerExBg measure to its natural size before the experience bar bitmap is
        // drawn.
        widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        // Stored before bindClicks so the click paths that call startTest pass this presenter.
        instance = this;
        isMatchingFlag = false;
        // Every click binding composes bindUntilEvent(DESTROY) on view.getActivity(), so the view
        // must already return its activity when the presenter is constructed.
        bindClicks();
    }

    /**
     * Each load call assigns its Subscription to the shared subscription field. That field
     * therefore ends up holding only the last request started, while the earlier ones are ended by
     * their lifecycle binding.
     */
    public void initData() {
        loadUserInfo();
        loadServerList();
        loadGameConfig();
        loadPushUrl();
        loadTestAddress();
        loadNoticeState();
        loadUserProps();
    }

    /**
     * Sends the app version and the stored userNo ("none" when absent). When the reply's sign is
     * "1", the whole bean is saved as JSON under gameConfig and recordBtn is enabled. Any other
     * sign changes nothing, and errors are only logged.
     */
    public void loadGameConfig() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getGameConfig(
                        AntiqueTools.getAppVersionName(view.getContext()),
                        getActivity().mySharedPreferences
                                .getString("userNo", "none"))
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameConfigBean>() {
                    @Override
                    public void call(GameConfigBean gameConfigBean) {
                        if (gameConfigBean.getSign().equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // Gson re-serialises the parsed bean, so only the fields
                            // GameConfigBean declares are stored.
                            getActivity().editor.putString("gameConfig", gson.toJson(gameConfigBean).toString());
                            getActivity().editor.commit();
                            binding.recordBtn.setEnabled(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: postGameConfig() " + throwable.getMessage());
                    }
                });
    }

    /**
     * Asks for the push URL with userNo, cookie and videoType, defaulting to "none", "none" and
     * "0". It stores pushURL only when the sign is "1" and otherwise leaves the old value in
     * place.
     */
    public void loadPushUrl() {
        subscription = AntiqueApplication
                .getInstance(view.getContext()).getServiceHelper().getPushURL(
                        getActivity().mySharedPreferences.getString("userNo",
                                "none"),
                        getActivity().mySharedPreferences.getString("cookie", "none"),
                        getActivity().mySharedPreferences.getString("videoType", "0"))
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PushURLBean>() {
                    @Override
                    public void call(PushURLBean pushURLBean) {
                        if (pushURLBean.getSign().equalsIgnoreCase("1")) {
                            getActivity().editor.putString("pushURL", pushURLBean.getPushURL());
                            getActivity().editor.commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: postPushURL() " + throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches client and streaming test addresses with the same three stored values as
     * loadPushUrl. On sign "1" it stores one client IP and the push and play address objects as
     * JSON strings.
     */
    public void loadTestAddress() {

        subscription = AntiqueApplication
                .getInstance(view.getContext()).getServiceHelper()
                .getTestAddress(getActivity().mySharedPreferences.getString(
                        "userNo", "none"), getActivity().mySharedPreferences.getString(
                        "cookie", "none"), getActivity().mySharedPreferences.getString(
                        "videoType", "0"))
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TestAddressBean>() {
                    @Override
                    public void call(TestAddressBean testAddressBean) {
                        if (testAddressBean.getSign().equalsIgnoreCase("1")) {
                            // Only the first comma-separated entry is kept. For example, a
                            // clientIP of "a,b" stores "a", and a value with no comma is stored
                            // whole.
                            String[] ip = testAddressBean.getClientIP().split(",");
                            getActivity().editor.putString("clientIP", ip[0]);
                            Gson gson = new Gson();
                            String clientJson = gson.toJson(testAddressBean.getPushURL());
                            String playJson = gson.toJson(testAddressBean.getPlayURL());
                            getActivity().editor.putString("pushTestAddress", clientJson);
                            getActivity().editor.putString("playTestAddress", playJson);
                            getActivity().editor.commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: getTestAddress() " + throwable.getMessage());
                    }
                });
    }

    /**
     * Skips the request when either userNo or cookie still has its "none" default, i.e. before
     * login data exists.
     */
    public void loadNoticeState() {
        String userNo = getActivity().mySharedPreferences.getString("userNo", "none");
        String cookie = getActivity().mySharedPreferences.getString("cookie", "none");
        if ("none".equals(userNo) || "none".equals(cookie))
            return;

        // Uses bindToLifecycle rather than bindUntilEvent(DESTROY), so the request ends at the
        // lifecycle event matching the one in which it was started.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getNoticeState(userNo, cookie)
                .compose(getActivity().bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignResultBean>() {
                    @Override
                    public void call(SignResultBean signResultBean) {
                        // Both outcomes load antique_gamehall_notice_btn and set it on noticeBtn
                        // from a SimpleTarget. The image is applied by hand in onResourceReady
                        // rather than by Glide's own view target.
                        if (signResultBean.getSign().equals("1")) {
                            Glide.with(view.getContext().getApplicationContext())
                                    .load(R.drawable.antique_gamehall_notice_btn)
                                    .crossFade()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.noticeBtn.setImageDrawable(resource);
                                        }
                                    });
                        } else {
                            Glide.with(view.getContext().getApplicationContext())
                                    .load(R.drawable.antique_gamehall_notice_btn)
                                    .crossFade()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            binding.noticeBtn.setImageDrawable(resource);
                                        }
                                    });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: testNoticeState() " + throwable.getMessage());
                    }
                });
    }

    /**
     * Needs a stored userNo but sends the cookie even when it is "none". A sign of 1 stores five
     * prop counts and five prices as strings. Any other sign shows the server's message, and a
     * network failure shows the net_content string.
     */
    public void loadUserProps() {
        final String userNo = getActivity().mySharedPreferences.getString("userNo", "none");
        if (userNo.equals("none"))
            return;

        subscription = AntiqueApplication
                .getInstance(view.getContext()).getServiceHelper()
                .getUserPropsInfo(userNo,
                        getActivity().mySharedPreferences.getString("cookie", "none"))
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserPropsInfoBean>() {
                    @Override
                    public void call(UserPropsInfoBean userPropsInfoBean) {
                        if (userPropsInfoBean.getSign() == 1) {
                            // Fixed mapping used by other screens through these keys: vote to One,
                            // time to Two, action to Nine, chips to Ten and note to Eleven. Each
                            // value is turned into a string by concatenating with "".
                            getActivity().editor.putString("propsOneNum", "" + userPropsInfoBean.getPropsInfo().getVoteNum());
                            getActivity().editor.putString("propsTwoNum", "" + userPropsInfoBean.getPropsInfo().getTimeNum());
                            getActivity().editor.putString("propsNineNum", "" + userPropsInfoBean.getPropsInfo().getActionNum());
                            getActivity().editor.putString("propsTenNum", "" + userPropsInfoBean.getPropsInfo().getChipsNum());
                            getActivity().editor.putString("propsElevenNum", "" + userPropsInfoBean.getPropsInfo().getNoteNum());

                            getActivity().editor.putString("propsOnePrice", "" + userPropsInfoBean.getPropsInfo().getVotePrice());
                            getActivity().editor.putString("propsTwoPrice", "" + userPropsInfoBean.getPropsInfo().getTimePrice());
                            getActivity().editor.putString("propsNinePrice", "" + userPropsInfoBean.getPropsInfo().getActionPrice());
                            getActivity().editor.putString("propsTenPrice", "" + userPropsInfoBean.getPropsInfo().getChipsPrice());
                            getActivity().editor.putString("propsElevenPrice", "" + userPropsInfoBean.getPropsInfo().getNotePrice());
                            getActivity().editor.commit();
                        } else {
                            Toast.makeText(view.getContext(),
                                    userPropsInfoBean.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: postUserProps() " + throwable.getMessage());
                        Toast.makeText(view.getContext().getApplicationContext(),
                                view.getContext().getApplicationContext().getResources().getString(R.string.net_content),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads credentials from the "antiqueLocal" preferences file rather than the activity's
     * mySharedPreferences, and sends userNo twice (the second time with an empty default). The
     * reply fills the header: diamonds, avatar, nickname, level, win rate and experience bar. It
     * then stores identity fields and connects RongIM if not already connected.
     */
    public void loadUserInfo() {
        Gson gson = new Gson();
        SharedPreferences localPreferences = view.getContext().getSharedPreferences(
                "antiqueLocal", Context.MODE_PRIVATE);

        String json = localPreferences.getString("currentServer", "");
        // An empty currentServer string means no server has been saved yet, so the type sent is
        // "". Otherwise the type comes from the saved server JSON.
        String type = json.length() > 0 ? gson.fromJson(json, ServerInfoBean.ServerBean.class).getType() : "";

        subscription = AntiqueApplication
                .getInstance(view.getContext()).getServiceHelper()
                .getNewUserInfo(localPreferences.getString("userNo", "none"),
                        localPreferences.getString("cookie", ""),
                        localPreferences.getString("userNo", ""), type)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NewUserInfoBean>() {
                    @Override
                    public void call(NewUserInfoBean newUserInfoBean) {

                        if (newUserInfoBean.getSign() == 1) {
                            binding.diamondAmount.setText(""
                                    + newUserInfoBean.getDict().getAccountnum());
                            // The diamond count is also saved as accountNum so other screens can
                            // read it without a request.
                            getActivity().editor.putString("accountNum", String.valueOf(newUserInfoBean.getDict().getAccountnum()));
                            getActivity().editor.commit();
                            userInfo = newUserInfoBean.getDict();
                            setRongUserInfo(newUserInfoBean);
                            // An avatar string of exactly one character is treated as no avatar,
                            // and the bundled default head icon is shown instead.
                            if (userInfo.getAvatar().length() == 1) {
                                Glide.with(view.getContext().getApplicationContext())
                                        .load(R.drawable.default_headicon)
                                        .crossFade()
                                        .transform(new AvatarTransformation(view.getContext()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                binding.playerHeadIcon.setImageDrawable(resource);
                                            }
                                        });

                            } else {
                                // The view can be gone by the time the reply arrives. Returning
                                // here skips the rest of the header update and the stores below.
                                if (view == null || view.getContext() == null)
                                    return;
                                Glide.with(view.getContext().getApplicationContext())
                                        .load(userInfo.getAvatar()).crossFade()
                                        .transform(new AvatarTransformation(view.getContext()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .override(200, 200)
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                if (binding != null && binding.playerHeadIcon != null)
                                                    binding.playerHeadIcon.setImageDrawable(resource);
                                            }
                                        });
                            }
                            binding.playerNickname.setText(userInfo.getNickname());
                            StringBuffer mBuffer = new StringBuffer();
                            mBuffer.append(userInfo.getLevel() + "");
                            mBuffer.append(" 级");
                            binding.playerLevel.setText(mBuffer);
                            // The buffer is cleared so it can be reused for the win-rate text.
                            mBuffer.delete(0, mBuffer.length());

                            // Checked in this order: no wins gives "0.00%", even with no losses;
                            // wins but no losses gives "100%"; otherwise wins / (wins + losses) *
                            // 100 to two decimals. For example, win "3" and lose "1" give 3 / 4 *
                            // 100 = "75.00%". Non-numeric values make Integer.valueOf throw.
                            if (Integer.valueOf(userInfo.getWin()) < 1) {
                                binding.playerSuccessRate.setText("0.00%" + " "
                                        + "胜率");
                            } else if (Integer.valueOf(userInfo.getLose()) < 1) {
                                binding.playerSuccessRate.setText("100%" + " "
                                        + "胜率");
                            } else {
                                mBuffer.append(String
                                        .format("%.2f",
                                                Float.valueOf(userInfo.getWin())
                                                        / (Float.valueOf(userInfo.getWin()) + Float.valueOf(userInfo
                                                        .getLose())) * 100) + "%");
                                mBuffer.append(" " + "胜率");
                                binding.playerSuccessRate.setText(mBuffer);
                                mBuffer.delete(0, mBuffer.length());
                            }
                            // exp is "current/next". Below level 15, with current above
                            // level_init, the bar is filled by (current - init) / (next - init).
                            // For example, exp "150/300" with level_init "100" gives 50 / 200 =
                            // 0.25 and the label "50／200". At level 15 or above the bar is full
                            // and the raw exp is shown. Otherwise the bar is hidden.
                            String[] exs = userInfo.getExp().split("/");
                            if (Integer.valueOf(exs[0]) - Integer.valueOf(userInfo.getLevel_init()) > 0
                                    && Integer.valueOf(userInfo.getLevel()) < 15) {
                                binding.playerEx.setVisibility(View.VISIBLE);
                                // Measuring with the unbounded AT_MOST specs lays out the bar
                                // background before the clipped foreground is applied.
                                binding.playerExBg.measure(widthSpec, heightSpec);
                                Bitmap bitmap1 = AntiqueTools.loadRawBitmap(getActivity(),
                                        R.drawable.antique_playerinfo_ex_fg);
                                // clipBitmap keeps the left share of the foreground image, so the
                                // visible width tracks the experience fraction.
                                final Bitmap bitmap2 = clipBitmap(
                                        bitmap1,
                                        (Float.valueOf(exs[0]) - Float.valueOf(userInfo
                                                .getLevel_init()))
                                                / (Float.valueOf(exs[1]) - Float.valueOf(userInfo
                                                .getLevel_init()))
                                );
                                binding.playerEx.setBackgroundDrawable(new BitmapDrawable(
                                        getActivity().getResources(), bitmap2));
                                binding.playerExTv.setText((Integer.valueOf(exs[0]) - Integer
                                        .valueOf(userInfo.getLevel_init())) + "／"
                                        + (Integer.valueOf(exs[1]) - Integer
                                        .valueOf(userInfo.getLevel_init())));
                            } else if (Integer.valueOf(userInfo.getLevel()) > 14) {
                                binding.playerEx.setVisibility(View.VISIBLE);
                                binding.playerExBg.measure(widthSpec, heightSpec);
                                Bitmap bitmap1 = AntiqueTools.loadRawBitmap(getActivity(),
                                        R.drawable.antique_playerinfo_ex_fg);
                                // A proportion of 1 copies the whole foreground, i.e. a full bar
                                // at the top levels.
                                final Bitmap bitmap2 = clipBitmap(
                                        bitmap1,
                                        1
                                );
                                binding.playerEx.setBackgroundDrawable(new BitmapDrawable(
                                        getActivity().getResources(), bitmap2));
                                binding.playerExTv.setText(userInfo.getExp());
                            } else {
                                binding.playerEx.setVisibility(View.GONE);
                                binding.playerExTv.setText(userInfo.getExp());
                            }

                            int userNo = userInfo.getUserNo();
                            String userName = userInfo.getNickname();
                            String headicon = userInfo.getAvatar();

                            // Stores the identity fields from the reply for other screens. userNo
                            // is written as a string because it arrives as an int.
                            getActivity().editor.putString("userNo", "" + userNo);
                            getActivity().editor.putString("userName", userName);
                            getActivity().editor.putString("headicon", headicon);
                            getActivity().editor.putString("rongyun_token", userInfo.getRongyun_token());
                            getActivity().editor.commit();

                            // Only the first successful connection registers the receive listener
                            // and calls RongIM.connect. Later loads just refresh the stored flag.
                            if (rongConnected) {
                                getActivity().editor.putBoolean("isRongConnected", true);
                                getActivity().editor.commit();
                            } else {
                                Log.e(TAG, "call: connecting to RongIM");
                                // Each message a friend sends counts toward that friend's unread badge on the friend list.
                                final SharedPreferences prefs = getActivity().mySharedPreferences;
                                RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
                                    @Override
                                    public boolean onReceived(io.rong.imlib.model.Message message, int left) {
                                        // The counter key joins the own userNo, "rongmsg" and the
                                        // sender's id. For example, user 12 receiving from 34
                                        // increments the int stored under "12rongmsg34", starting
                                        // from 0.
                                        String key = prefs.getString("userNo", "none") + "rongmsg" + message.getSenderUserId();
                                        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).commit();
                                        return false;
                                    }
                                });
                                // The token comes from this same reply. Each of the three
                                // callbacks records the outcome in isRongConnected.
                                RongIM.connect(userInfo.getRongyun_token(), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onTokenIncorrect() {
                                        Log.e(TAG, "onTokenIncorrect: ");
                                        rongConnected = false;
                                        getActivity().editor.putBoolean("isRongConnected", false);
                                        getActivity().editor.commit();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        if (view != null) {
                                            Toast.makeText(view.getContext(), "连接聊天服务器成功！", Toast.LENGTH_SHORT).show();

                                            // Success updates rongConnected only while the view is
                                            // still attached, because the branch is guarded by
                                            // view != null.
                                            rongConnected = true;
                                            getActivity().editor.putBoolean("isRongConnected", true);
                                            getActivity().editor.commit();
                                            if (RongIM.getInstance() != null) {
                                                // The nickname and the frame URL are packed together
                                                // into the name field, separated by ":::".
                                                // setRongUserInfo sets the plain nickname instead.
                                                RongIM.getInstance().setCurrentUserInfo(
                                                        new UserInfo("" + userInfo.getUserNo(),
                                                                userInfo.getNickname() + ":::" + userInfo.getFrame(),
                                                                Uri.parse(userInfo.getAvatar())));
                                            }
                                            RongIM.getInstance().setMessageAttachedUserInfo(true);
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        if (view != null) {
                                            Toast.makeText(view.getContext(), "连接聊天服务器失败！", Toast.LENGTH_SHORT).show();
                                            rongConnected = false;
                                            getActivity().editor.putBoolean("isRongConnected", false);
                                            getActivity().editor.commit();
                                        }
                                    }
                                });
                            }

                            // 显示头像框
                            ImageUtils.loadFrame(binding.defaultFrame, newUserInfoBean.getDict().getFrame(),
                                    "1");
                            // The frame URL is also stored so other screens can show the same
                            // avatar frame.
                            getActivity().editor.putString("current_frame_imageurl",
                                    newUserInfoBean.getDict().getFrame());
                            getActivity().editor.commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged. The header keeps whatever it showed before.
                        com.orhanobut.logger.Logger.d("throwable :" + throwable.toString());
                        if (view != null && view.getContext() == null) {
                        }
                    }
                });
    }


    /**
     * Picks the server to use. The saved one is kept if its name is still listed, replaced by the
     * fresh entry so its fields are current. Otherwise the first server whose state is 1 or 2 is
     * taken. serverList, the chosen currentServer and videoType are written here (nothing when no
     * server qualifies), and restoreCurrentServer then derives serverState.
     */
    public void loadServerList() {
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getServer(
                        AntiqueTools.getAppVersionName(view.getContext()))
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServerInfoBean>() {
                    @Override
                    public void call(ServerInfoBean serverInfoBean) {
                        if ("1".equals(serverInfoBean.getSign())) {
                            Gson gson = new Gson();
                            ServerInfoBean.ServerBean current = null;
                            String jsonString = getActivity().mySharedPreferences
                                    .getString("currentServer", "");
                            if (jsonString.length() > 0) {
                                current = gson.fromJson(jsonString,
                                        ServerInfoBean.ServerBean.class);
                                // Assumes the saved server's name is no longer offered until the
                                // loop finds the same name in the fresh list.
                                boolean missingFromServerList = true;
                                for (ServerInfoBean.ServerBean server : serverInfoBean.getServer()) {
                                    if (server.getName().equals(current.getName())) {
                                        current = server;
                                        missingFromServerList = false;
                                        break;
                                    }
                                }
                                if (missingFromServerList) {
                                    for (ServerInfoBean.ServerBean server : serverInfoBean.getServer()) {
                                        // Integer.valueOf parses the state, so a non-numeric state
                                        // throws inside onNext. Only states 1 and 2 pass the
                                        // check.
                                        if (Integer.valueOf(server.getState()) > 0
                                                && Integer.valueOf(server.getState()) < 3) {
                                            current = server;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                for (ServerInfoBean.ServerBean server : serverInfoBean.getServer()) {
                                    if (Integer.valueOf(server.getState()) > 0
                                            && Integer.valueOf(server.getState()) < 3) {
                                        current = server;
                                        break;
                                    }
                                }
                            }
                            // The list is put into the editor before the null check. When no
                            // server qualifies, the early return skips commit, so the list is
                            // stored only by a later commit on the same editor.
                            getActivity().editor.putString("serverList", gson.toJson(serverInfoBean.getServer())
                                    .toString());
                            if (current == null)
                                return;
                            getActivity().editor.putString("currentServer", gson.toJson(current));
                            getActivity().editor.putString("videoType", current.getVideoType());
                            getActivity().editor.commit();
                            // Runs after commit so restoreCurrentServer reads back the values just
                            // written and can derive serverState from them.
                            restoreCurrentServer();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "call: getServer() " + throwable.getMessage());
                        Toast.makeText(view.getContext().getApplicationContext(),
                                view.getContext().getApplicationContext().getResources().getString(R.string.net_content),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Each button gets the same chain: RxView.clicks, unsubscribed at DESTROY, throttleFirst(1000
     * ms) so only the first tap in each second counts, and an error handler that does nothing.
     */
    private void bindClicks() {
        com.jakewharton.rxbinding.view.RxView.clicks(binding.quickStart)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A room-creation session in progress blocks quick start, matching the
                        // quickMatchPending check on the create-room button.
                        if (sessionPending)
                            return;
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        // Quick start acts only while the server flag is "1" or "2" and the socket
                        // is connected. With a closed server it shows a toast, and with a
                        // disconnected socket it does nothing.
                        if (serverState.equals("1")
                                || serverState.equals("2")) {
                            if (AntiqueSocketService.getInstance().connected) {
                                // Marked before toggling, so a create-room tap during the match
                                // attempt is ignored.
                                quickMatchPending = true;
                                toggleMatching();
                            }
                        } else if (serverState.equals("0")) {
                            Toast.makeText(view.getContext().getApplicationContext(),
                                    "当前服务器关闭，请重新选择大区登入",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.searchRoomBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        requestRoomEnter();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.playerHeadIcon)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(view.getContext(),
                                AntiquePlayerInfoActivity.class);
                        // The player info screen receives the loaded userInfo together with the
                        // stored userNo ("" when absent).
                        String userNo = getActivity().mySharedPreferences.getString("userNo",
                                "");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("playInfo", userInfo);
                        bundle.putString("userNo", userNo);
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.friendsBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        // The friend list gets the own userNo, whose per-sender unread counters it
                        // can read under the "rongmsg" keys.
                        Intent intent = new Intent(getActivity(),
                                AntiqueFriendActivity.class);
                        intent.putExtra("selfUserNo", getActivity().mySharedPreferences.getString("userNo", "none"));
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.recordBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(getActivity(),
                                AntiquePlayerInfoRecordActivity.class);
                        // The record screen gets the stored userNo, or "none" when no user has
                        // been stored.
                        intent.putExtra("userNo", getActivity().mySharedPreferences.getString("userNo", "none"));
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.bagShopBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(getActivity(),
                                AntBagShopActivity.class);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.rankBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(getActivity(),
                                AntRankActivity.class);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.showVideo)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The video screen starts with both the button sound and the background
                        // music stopped.
                        OperationSoundPlayer.getInstance(getActivity())
                                .stopSound();
                        BackgroundMusicPlayer.getInstance(view.getContext()
                                .getApplicationContext()).stopMusic();
                        Intent intent = new Intent(getActivity(), AntShowVideoActivity.class);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.createRoomBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A pending quick match blocks room creation.
                        if (quickMatchPending)
                            return;
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        if (serverState.equals("1")
                                || serverState.equals("2")) {
                            if (AntiqueSocketService.getInstance().connected) {
                                // sessionPending is set before the connecting check. A tap that
                                // only shows the in-queue toast therefore still leaves it set
                                // until cancel, refreshGames or resetMatchState clears it.
                                sessionPending = true;
                                if (connecting) {
                                    Toast.makeText(view.getContext().getApplicationContext(),
                                            "您正在匹配队列中...",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                startMatchQueue();
                            }
                        } else if (serverState.equals("0")) {
                            Toast.makeText(view.getContext().getApplicationContext(),
                                    "当前服务器关闭，请重新选择大区登入",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // getMoreIcon2 opens the same bag shop screen as bagShopBtn.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.getMoreIcon2)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(getActivity(),
                                AntBagShopActivity.class);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // guideBtn also opens the bag shop screen.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.guideBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(getActivity(),
                                AntBagShopActivity.class);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });


        // Cancel clears both pending flags. Only when a match is running does it reset the match
        // state, send order -111 and clear matching. The panels are hidden and quick start is
        // shown either way.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.antiqueCancelMatchBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        quickMatchPending = false;
                        sessionPending = false;
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        if (isMatchingFlag) {
                            resetMatchState();
                            showCount(-111);
                            matching = false;
                        }

                        isMatchingFlag = false;
                        binding.antiqueCancelMatchBtn.setVisibility(View.GONE);
                        binding.antiqueMatchingLayout.setVisibility(View.GONE);
                        // Stopping the animations here covers the case where no match was running,
                        // so resetMatchState did not stop them.
                        stopRotateAnimations();
                        binding.quickStart.setVisibility(View.VISIBLE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Opens WebActivity with type "1" after stopping the hall music. The activity button uses
        // type "3" and the intro button type "2".
        com.jakewharton.rxbinding.view.RxView.clicks(binding.noticeBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                        Intent intent = new Intent();
                        intent.setClass(view.getContext(), WebActivity.class);
                        Bundle b = new Bundle();
                        b.putString("type", "1");
                        intent.putExtras(b);
                        getActivity().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.activityBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                        Intent intent = new Intent();
                        intent.setClass(view.getContext(), WebActivity.class);
                        Bundle b = new Bundle();
                        b.putString("type", "3");
                        intent.putExtras(b);
                        getActivity().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.getMoreIcon1)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                        Intent intent = new Intent();
                        // With an introduction_url stored, the intro button plays it in
                        // VideoActivity. With none stored, it falls back to WebActivity with type
                        // "2".
                        if (TextUtils.isEmpty(getActivity().mySharedPreferences.getString("introduction_url", ""))) {
                            intent.setClass(view.getContext(), WebActivity.class);
                            Bundle b = new Bundle();
                            b.putString("type", "2");
                            intent.putExtras(b);
                        } else {
                            intent.setClass(view.getContext(), VideoActivity.class);
                        }
                        getActivity().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // Opens the lucky box screen after stopping the hall music.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.luckyBoxBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
                        Intent intent = new Intent();
                        intent.setClass(view.getContext(), AntiqueLuckyBoxActivity.class);
                        getActivity().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Returns a new bitmap of the same size in ARGB_4444. Only the left part of the source, bw *
     * widthProportion pixels wide, is copied, and the rest stays transparent. For example, width
     * 200 with 0.25 copies columns 0 to 49. A null source gives null, and the source bitmap itself
     * is not changed.
     */
    private Bitmap clipBitmap(Bitmap bitmap, float widthProportion) {
        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            Bitmap bs = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_4444);
            Canvas cvs = new Canvas(bs);
            cvs.drawBitmap(bitmap, new Rect(0, 0, (int) (bw * widthProportion), bh), new Rect(
                    0, 0, (int) (bw * widthProportion), bh), null);
            // The save and restore pair leaves the canvas as it was.
            cvs.save(Canvas.ALL_SAVE_FLAG);
            cvs.restore();
            return bs;
        } else {
            return null;
        }
    }

    /**
     * Rebuilds serverState from the stored serverList and currentServer, both of which must be
     * present because they are parsed unchecked. The flag starts at "0" and takes the flag of the
     * list entry whose id equals the current server's id, ignoring case. With no matching id it
     * stays "0", which makes the buttons show the server-closed toast.
     */
    private void restoreCurrentServer() {
        serverReady = false;
        serverState = "0";
        Gson gson = new Gson();
        String serverJson = view.getActivity().mySharedPreferences
                .getString("serverList", "");
        @SuppressWarnings("unchecked")
        List<ServerInfoBean.ServerBean> serverList = (List<ServerInfoBean.ServerBean>) gson.fromJson(
                serverJson,
                new TypeToken<List<ServerInfoBean.ServerBean>>() {
                }.getType());

        ServerInfoBean.ServerBean oldCurrrent = gson.fromJson(
                view.getActivity().mySharedPreferences
                        .getString("currentServer", ""),
                ServerInfoBean.ServerBean.class);
        // The server name is shown from the stored current entry even when the list has no
        // matching id.
        binding.serverName.setText(oldCurrrent.getName());

        // The loop does not break, so if several entries share the id, the last one's flag wins.
        for (ServerInfoBean.ServerBean server : serverList) {
            if (server.getId().equalsIgnoreCase(oldCurrrent.getId()))
                serverState = server.getFlag();
        }

    }


    /**
     * Builds the socket frame "#-101#" followed by JSON with ui, vf, cf, no and pw. vf and cf come
     * from videoFlag and chatFlag, both defaulting to true. userNo and the room number are parsed
     * with Integer.valueOf and throw on non-numeric text. HashMap gives no fixed key order in the
     * JSON.
     */
    private void sendJoinRoomWithPassword(final String number, final String password) {
        Gson gson = new Gson();
        StringBuffer mBuffer = new StringBuffer();
        Map map = new HashMap();
        mBuffer.append("#");
        int userId = Integer.valueOf(view.getActivity().mySharedPreferences.getString(
                "userNo", "0"));
        map.put("ui", userId);
        map.put("vf", view.getActivity().mySharedPreferences
                .getBoolean("videoFlag", true));
        map.put("cf", view.getActivity().mySharedPreferences
                .getBoolean("chatFlag", true));
        map.put("no", Integer.valueOf(number));
        map.put("pw", password);
        mBuffer.append(-101)
                .append("#")
                .append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(view.getContext(), mBuffer.toString());
    }

    /**
     * Always zeroes the timer count. When matching, it clears the queue UI, sends order -111 and
     * drops matching. Otherwise it starts a match through startTest with -5006 and this presenter.
     * The flag flips last, so it describes the state after the call.
     */
    private void toggleMatching() {
        elapsedSeconds = 0;
        if (isMatchingFlag) {
            resetMatchState();
            showCount(-111);
            matching = false;
        } else {
            AntiqueApplication.getApp().startTest(-5006, view.getContext(), instance);
            matching = true;
        }
        isMatchingFlag = !isMatchingFlag;
    }

    /**
     * Clears both pending flags and connecting, hides the cancel button and the matching panel,
     * and stops the timer and animations. It does not touch matching or quickStart; callers set
     * those where needed.
     */
    private void resetMatchState() {
        quickMatchPending = false;
        sessionPending = false;
        binding.antiqueCancelMatchBtn.setVisibility(View.GONE);
        binding.antiqueMatchingLayout.setVisibility(View.GONE);
        elapsedSeconds = 0;
        handler.removeMessages(MSG_ELAPSED_TIME);
        stopRotateAnimations();
        elapsedSeconds = 0;
        connecting = false;
    }

    /**
     * Sends a bare order as "#<count>#" followed by JSON holding ui. Orders -110 and -106 also
     * carry vf and cf. For example, showCount(-111) for user 12 sends "#-111#{\"ui\":12}", and a
     * missing userNo sends ui 0.
     */
    @Override
    public void showCount(int count) {
        Gson gson = new Gson();
        StringBuffer mBuffer = new StringBuffer();
        Map map = new HashMap();
        mBuffer.append("#");
        int userId = Integer.valueOf(view.getActivity().mySharedPreferences.getString(
                "userNo", "0"));
        map.put("ui", userId);
        switch (count) {
            case -110:
            case -106:
                map.put("vf", view.getActivity().mySharedPreferences
                        .getBoolean("videoFlag", true));
                map.put("cf", view.getActivity().mySharedPreferences
                        .getBoolean("chatFlag", true));
                break;
        }
        mBuffer.append(count)
                .append("#")
                .append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(view.getContext(), mBuffer.toString());
    }

    /**
     * Room creation goes through startTest with -5005, while quick matching uses -5006 in
     * toggleMatching.
     */
    private void startMatchQueue() {
        AntiqueApplication.getApp().startTest(-5005, view.getContext(), instance);
    }

    /**
     * Does nothing without a stored userNo and cookie. It pays for prop "6" and shows the server's
     * message in an info dialog whatever the sign; a network failure shows net_content.
     */
    private void useProp() {
        String userNo = getActivity().mySharedPreferences.getString(
                "userNo", "none");
        String cookie = getActivity().mySharedPreferences.getString(
                "cookie", "none");

        if ("none".equals(userNo) || "none".equals(cookie))
            return;

        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .payProps(userNo, "6", cookie)
                .compose(getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UsePropBean>() {
                    @Override
                    public void call(UsePropBean usePropBean) {
                        if (usePropBean.getSign().equals("1")) {
                            AntiqueTools.showInfoDialog(view.getContext(),
                                    usePropBean.getMessage());
                        } else {
                            AntiqueTools.showInfoDialog(view.getContext(),
                                    usePropBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AntiqueTools.showInfoDialog(view.getContext(), view.getContext()
                                .getResources().getString(R.string.net_content));

                    }
                });
    }

    /**
     * Unsubscribes only the last request held in subscription; the others end through their
     * lifecycle binding. It removes all four handler message types and nulls view, binding and the
     * static instance, so the handler bails out afterwards. No method that reaches view may run
     * after this call.
     */
    @Override
    public void destory() {
        if (subscription != null)
            subscription.unsubscribe();
        subscription = null;
        handler.removeMessages(MSG_ELAPSED_TIME);
        handler.removeMessages(MSG_COUNTDOWN);
        handler.removeMessages(MSG_PASSWORD_PROMPT);
        handler.removeMessages(MSG_JOIN_ROOM);
        stopRotateAnimations();
        rotateAnimation = null;
        rotateInAnimation = null;
        instance = null;
        view = null;
        binding = null;
    }

    /**
     * Resolves through the view, so it throws once destory has nulled view.
     */
    @Override
    public AntiqueGameHallActivity getActivity() {
        return view.getActivity();
    }

    /**
     * Lets the view overwrite the match flag, which changes what the next quick start or cancel
     * tap does.
     */
    @Override
    public void setLoading(boolean matchingFlag) {

        isMatchingFlag = matchingFlag;
    }

    /**
     * The push extras carry the room number under "r" and the password under "p". A missing room
     * number makes Integer.valueOf in sendJoinRoom throw.
     */
    @Override
    public void onPushMessage(com.xiaomi.mipush.sdk.MiPushMessage message) {
        String roomNo = message.getExtra().get("r");
        String roomPwd = message.getExtra().get("p");

        sendJoinRoom(roomNo, roomPwd);

    }

    @Override
    public void joinRoomWithPassword() {
        sendJoinRoomWithPassword(binding.roomNumberEt.getText().toString(), roomPassword);
    }

    /**
     * Sets connecting even when the activity is finishing. On a live screen it clears the pending
     * flags, swaps quick start for the cancel button and shows the matching panel with the
     * connecting text, blank timer fields and spinning circles.
     */
    @Override
    public void refreshGames() {
        connecting = true;
        if (!view.getActivity().isFinishing()) {
            if (binding != null) {
                quickMatchPending = false;
                sessionPending = false;
                binding.antiqueCancelMatchBtn.setVisibility(View.VISIBLE);
                binding.quickStart.setVisibility(View.GONE);
                binding.antiqueMatchingLayout.setVisibility(View.VISIBLE);
                startRotateAnimations();
                binding.searchQueueTimerText.setText("");
                binding.matchTime.setText("连接服务器中...");
                binding.searchQueueWaitTimeText.setText("");
                binding.searchQueueWaitTimeText2.setText("");


            }
        }
    }

    /**
     * Sends the same -101 frame as sendJoinRoomWithPassword with the given number and password.
     * Its callers are push messages and the view.
     */
    public void sendJoinRoom(String number, String password) {
        Gson gson = new Gson();
        StringBuffer mBuffer = new StringBuffer();
        Map map = new HashMap();
        mBuffer.append("#");
        int userId = Integer.valueOf(view.getActivity().mySharedPreferences.getString(
                "userNo", "0"));
        map.put("ui", userId);
        map.put("vf", view.getActivity().mySharedPreferences
                .getBoolean("videoFlag", true));
        map.put("cf", view.getActivity().mySharedPreferences
                .getBoolean("chatFlag", true));
        map.put("no", Integer.valueOf(number));
        map.put("pw", password);
        mBuffer.append(-101)
                .append("#")
                .append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(view.getContext(), mBuffer.toString());
    }

    /**
     * Entry point for socket replies, keyed on getOrder(). Queue orders refresh the waiting panel
     * and restart the timer. Room orders lead to the password dialog or startTest. Team and game
     * orders reset the queue and open AntTeamActivity or AntiquePlayActivity. Orders not listed
     * are ignored.
     */
    public void onSocketMessage(AntiqueSocketGetInfoBean socket) {
        switch (socket.getOrder()) {
            case -1051: {
                // Answers -1051 only while a queue connection is in progress, by sending -110 with
                // the video and chat flags.
                if (connecting) {
                    showCount(-110);
                }
                break;
            }
            case -110: {
                matching = true;
                onMatchPrepare();
                // The server's waitTime is in seconds. For example, "95" shows 1:35 through 95/60
                // and 95%60, and a null waitTime shows 0:30.
                if (socket.getWaitTime() != null) {
                    waitMinutes = Integer.valueOf(socket.getWaitTime()) / 60;
                    waitSeconds = Integer.valueOf(socket.getWaitTime()) % 60;
                } else {
                    waitMinutes = 0;
                    waitSeconds = 30;
                }

                binding.matchTime.setText("正在匹配中...  ");
                binding.searchQueueWaitTimeText.setText(String.format("%s  ", getActivity().getResources().getString(R.string.search_queue_waittime_text)));
                binding.searchQueueWaitTimeText2.setText(String.format("%d:%02d", waitMinutes, waitSeconds));

                // Removing pending ticks before posting a new one keeps two timer loops from
                // running at once.
                handler.removeMessages(MSG_ELAPSED_TIME);
                elapsedSeconds = 0;
                handler.sendEmptyMessageDelayed(MSG_ELAPSED_TIME, 1000);
                break;
            }

            case -120: {
                // -120 puts the hall into matching even without a local tap, setting
                // isMatchingFlag so a cancel sends -111. refreshGames shows the panel before the
                // wait time is filled in.
                matching = true;
                isMatchingFlag = true;
                refreshGames();
                onMatchPrepare();
                if (socket.getWaitTime() != null) {
                    waitMinutes = Integer.valueOf(socket.getWaitTime()) / 60;
                    waitSeconds = Integer.valueOf(socket.getWaitTime()) % 60;
                } else {
                    waitMinutes = 0;
                    waitSeconds = 30;
                }

                binding.matchTime.setText("正在匹配中...  ");
                binding.searchQueueWaitTimeText.setText(String.format("%s  ", getActivity().getResources().getString(R.string.search_queue_waittime_text)));
                binding.searchQueueWaitTimeText2.setText(String.format("%d:%02d", waitMinutes, waitSeconds));

                handler.removeMessages(MSG_ELAPSED_TIME);
                elapsedSeconds = 0;
                handler.sendEmptyMessageDelayed(MSG_ELAPSED_TIME, 1000);
                break;
            }
            case -113: {
                // -113 restarts the hall music and the timer and shows the timeout toast, without
                // clearing the match state.
                BackgroundMusicPlayer.getInstance(view.getContext()).playMusic(
                        R.raw.antique_bgm_hall);
                refreshGames();
                if (socket.getWaitTime() != null) {
                    waitMinutes = Integer.valueOf(socket.getWaitTime()) / 60;
                    waitSeconds = Integer.valueOf(socket.getWaitTime()) % 60;
                } else {
                    waitMinutes = 0;
                    waitSeconds = 30;
                }

                binding.searchQueueWaitTimeText.setText(String.format("%s  ", getActivity().getResources().getString(R.string.search_queue_waittime_text)));
                binding.searchQueueWaitTimeText2.setText(String.format("%d:%02d", waitMinutes, waitSeconds));

                handler.removeMessages(MSG_ELAPSED_TIME);
                elapsedSeconds = 0;
                handler.sendEmptyMessageDelayed(MSG_ELAPSED_TIME, 1000);
                Toast.makeText(view.getContext().getApplicationContext(),
                        R.string.other_mate_timeout_text, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case -114: {
                // -114 ends matching locally: the hall music restarts and the queue UI is reset.
                matching = false;
                BackgroundMusicPlayer.getInstance(view.getContext()).playMusic(
                        R.raw.antique_bgm_hall);
                resetMatchState();
                Toast.makeText(view.getContext().getApplicationContext(),
                        R.string.self_mate_timeout_text, Toast.LENGTH_SHORT)
                        .show();
                break;
            }

            case -116: {
                matching = true;
                elapsedSeconds = 0;
                refreshGames();
                if (socket.getWaitTime() != null) {
                    waitMinutes = Integer.valueOf(socket.getWaitTime()) / 60;
                    waitSeconds = Integer.valueOf(socket.getWaitTime()) % 60;
                } else {
                    waitMinutes = 0;
                    waitSeconds = 30;
                }

                binding.matchTime.setText("正在匹配中...  ");
                binding.searchQueueWaitTimeText.setText(String.format("%s  ", getActivity().getResources().getString(R.string.search_queue_waittime_text)));
                binding.searchQueueWaitTimeText2.setText(String.format("%d:%02d", waitMinutes, waitSeconds));

                handler.removeMessages(MSG_ELAPSED_TIME);
                elapsedSeconds = 0;
                handler.sendEmptyMessageDelayed(MSG_ELAPSED_TIME, 1000);


                break;
            }
            case -1014: {
                onRoomEntryResult(socket);
                break;
            }
            case -1013: {
                // -1013 answers a room-entry request. resetMatchState runs first, and
                // showPasswordDialog checks the sign before showing the dialog.
                resetMatchState();
                showPasswordDialog(socket);
                break;
            }
            case -600: {
                // -600 opens the team room with isGameRestart true. -122 and -101 open it without
                // that flag, and -106 opens it with setRoomInfo true.
                matching = true;
                resetMatchState();
                openTeamActivity(socket, false, false);
                break;
            }
            case -122: {
                resetMatchState();
                openTeamActivity(socket, false, false);
                break;
            }
            case -121: {
                resetMatchState();
                Toast.makeText(view.getContext().getApplicationContext(),
                        R.string.room_own_quit_mate_queue, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case -106: {
                resetMatchState();
                openTeamActivity(socket, false, true);
                break;
            }
            case -101: {
                // A -101 that answers the team room's own rejoin belongs to the open team room.
                if (isTeamRoomOpen()) {
                    break;
                }
                resetMatchState();
                openTeamActivity(socket, false, false);
                break;
            }
            case -209: {
                // -209 reopens play in reconnect mode unless play is already on top. Other screens
                // are finished only when the hall is not on top, and a failure there is printed
                // but still continues.
                if (!AntiqueTools.getTopActivityName(view.getContext()).equals(
                        AntiquePlayActivity.class.getCanonicalName())) {
                    if (!AntiqueTools.getTopActivityName(view.getContext()).equals(
                            AntiqueGameHallActivity.class.getCanonicalName())) {
                        try {
                            AntiqueTools.finishOtherActivities();
                        } catch (AppExceptions.AppException e) {
                            e.printStackTrace();
                        }
                    }
                    resetMatchState();
                    openPlayActivity(socket, true);
                }
                break;
            }
            case -202: {
                // With the team room open, TeamRoomPresenter opens the play screen for this order
                // itself, so the hall leaves it alone. Otherwise resetMatchState, clearing
                // "notebook" and openPlayActivity run in the finally block.
                if (isTeamRoomOpen()) {
                    break;
                }
                try {
                    // finishOtherActivities runs only when the hall is not on top. Because of the
                    // finally block, the reset, clearing "notebook" and opening play happen even
                    // if it throws.
                    if (!AntiqueTools.getTopActivityName(view.getContext()).equals(
                            AntiqueGameHallActivity.class.getCanonicalName())) {
                        AntiqueTools.finishOtherActivities();
                    }
                } catch (AppExceptions.AppException e) {
                    e.printStackTrace();
                } finally {
                    resetMatchState();
                    view.getActivity().editor.putString("notebook", "");
                    view.getActivity().editor.commit();

                    openPlayActivity(socket, false);
                }
                break;
            }
            case -500: {
                // -500 ends matching, shows quick start again and shows the server's alert text as
                // a long toast through the application context.
                matching = false;
                resetMatchState();

                alertMessage = socket.getAlert();
                binding.quickStart.setVisibility(View.VISIBLE);
                Toast.makeText(AntiqueApplication.getApp().getApplicationContext(), alertMessage, Toast.LENGTH_LONG).show();

                break;
            }
            case -104: {
                // -104 asks the socket service to finish its activities and changes no hall state.
                AntiqueSocketService.getInstance().finishActivities();

                break;
            }
            case -300://不能参加游戏
            {
                // -300 matters only while the hall is on top. The wait is split without zero
                // padding; for example, 125 seconds becomes 2 and 5, shown as "2:5".
                if (AntiqueTools.getTopActivityName(view.getContext()).equals(
                        AntiqueGameHallActivity.class.getCanonicalName())) {
                    resetMatchState();
                    int min = socket.getTimeDuration() / 60;
                    int sec = socket.getTimeDuration() % 60;
                    Toast.makeText(view.getContext().getApplicationContext(), String.format("由于你未能确认,%d:%d后可以进行匹配", min, sec), Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }
    }

    /**
     * Reports one round with device model, OS release and a local "yyyy-MM-dd HH:mm:ss" timestamp.
     * chips, bools and betAmount each become a comma-joined string and are passed in that order
     * after the version. A fixed suffix is appended to data. The reply and errors are both
     * ignored.
     */
    public void uploadGameRecord(List<Integer> chips, List<Integer> bools, List<Integer> betAmount,
                                 String segmentId, String type, String data) {
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String stTime = simpleDate.format(new Date());
        StringBuilder mMBuilder = new StringBuilder();
        StringBuilder mTimeBuilder = new StringBuilder();
        StringBuilder mVoucherBuilder = new StringBuilder();

        int nbCoins = 0;
        // Joins with commas between items only, e.g. [1, 0, 2] gives "1,0,2", while also summing
        // bools into nbCoins. An empty list gives "" and a sum of 0.
        for (int i = 0; i < bools.size(); i++) {
            if (i != bools.size() - 1) {
                mMBuilder.append(String.valueOf(bools.get(i))).append(",");
            } else {
                mMBuilder.append(String.valueOf(bools.get(i)));
            }
            nbCoins = nbCoins + bools.get(i);
        }
        for (int i = 0; i < chips.size(); i++) {
            if (i != chips.size() - 1) {
                mTimeBuilder.append(String.valueOf(chips.get(i))).append(",");
            } else {
                mTimeBuilder.append(String.valueOf(chips.get(i)));
            }
        }
        for (int i = 0; i < betAmount.size(); i++) {
            if (i != betAmount.size() - 1) {
                mVoucherBuilder.append(String.valueOf(betAmount.get(i))).append(",");
            } else {
                mVoucherBuilder.append(String.valueOf(betAmount.get(i)));
            }
        }
        String errorStatus;
        // The status is "fail" when bools has more than three entries or sums to zero or less. For
        // example, [1, 0, 2] sums to 3 and gives "success", while an empty list gives "fail".
        if (bools.size() > 3 || nbCoins <= 0) {
            errorStatus = "fail";
        } else {
            errorStatus = "success";
        }
        subscription = AntiqueApplication
                .getInstance(view.getContext()).getServiceHelper()
                .uploadStats(
                        getActivity().mySharedPreferences.getString("userNo", ""), model,
                        version, mTimeBuilder.toString(), mMBuilder.toString(),
                        mVoucherBuilder.toString(), segmentId, stTime, "", type, errorStatus,
                        data + "AAAANNNN")
                .compose(getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * A sign of "1" continues the entry through startTest with -5010 and this presenter. Any other
     * sign shows the server's message.
     */
    private void onRoomEntryResult(AntiqueSocketGetInfoBean bean) {
        if ("1".equals(bean.getSign())) {
            AntiqueApplication.getApp().startTest(-5010, view.getContext(), instance);
        } else {
            Toast.makeText(view.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a sign of "1" opens the style-1 password dialog prefilled with the room number. The
     * confirm button sends a -1014 frame with pw, no and ui when the server is open, the socket is
     * connected and a password was typed; with no password it posts the prompt. The dialog closes
     * on every confirm path.
     */
    private void showPasswordDialog(AntiqueSocketGetInfoBean bean) {

        if ("1".equals(bean.getSign())) {
            MultiStyleDialog.Builder mBuilder = new MultiStyleDialog.Builder(view.getContext());
            mBuilder.setNegativeListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            }).setPositiveListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (serverState.equals("1")
                            || serverState.equals("2")) {
                        if (AntiqueSocketService.getInstance().connected) {
                            // An empty password sends nothing and only triggers the toast through
                            // the handler, and the dialog still closes.
                            if (roomPassword.length() > 0) {
                                Gson gson = new Gson();
                                StringBuffer mBuffer = new StringBuffer();
                                Map map = new HashMap();
                                mBuffer.append("#");
                                map.put("pw", roomPassword);
                                // Unlike the -101 frames, this one has no vf or cf fields.
                                map.put("no", Integer.valueOf(binding.roomNumberEt.getText()
                                        .toString()));
                                map.put("ui", Integer.valueOf(view.getActivity().mySharedPreferences.getString(
                                        "userNo", "0")));
                                mBuffer.append(-1014)
                                        .append("#")
                                        .append(gson.toJson(map));
                                AntiqueSocketService.getInstance().send(view.getContext(),
                                        mBuffer.toString());
                            } else {
                                handler.sendEmptyMessage(MSG_PASSWORD_PROMPT);
                            }
                        }
                    } else if (serverState.equals("0")) {
                        Toast.makeText(view.getContext().getApplicationContext(),
                                "当前服务器关闭，请重新选择大区登入",
                                Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            }).setRoomWatcher(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    roomPassword = s.toString();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }).setRoomNumber(binding.roomNumberEt.getText().toString())
                    .setStyle(1).create()
                    .show();
            // The keyboard is requested 100 ms after show(), once the dialog's window exists.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    mBuilder.showKeyboard();
                }
            }, 100);
        } else {
            Toast.makeText(view.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-enables the create button, stops the hall music and passes the socket bean along. The
     * extras carry isReconnect as GAME_RECONNECT_INIT and isFromCreate as setRoomInfo, and
     * isGameRestart is true only for order -600.
     */
    private void openTeamActivity(AntiqueSocketGetInfoBean bean, boolean isReconnect,
                                  boolean isFromCreate) {
        binding.createRoomBtn.setEnabled(true);
        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
        Intent intent = new Intent();
        intent.setClass(getActivity(), AntTeamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("GAME_RECONNECT_INIT", isReconnect);
        bundle.putBoolean("setRoomInfo", isFromCreate);
        if (-600 == bean.getOrder()) {
            bundle.putBoolean("isGameRestart", true);
        } else {
            bundle.putBoolean("isGameRestart", false);
        }
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * Stops the hall music and hands the socket bean to the play screen. isReconnect is passed as
     * GAME_RECONNECT_INIT; -209 passes true and -202 false.
     */
    private void openPlayActivity(AntiqueSocketGetInfoBean bean, boolean isReconnect) {
        BackgroundMusicPlayer.getInstance(view.getContext().getApplicationContext()).stopMusic();
        Intent intent = new Intent();
        intent.setClass(getActivity(), AntiquePlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("GAME_RECONNECT_INIT", isReconnect);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * True when ActivityCollector holds an AntTeamActivity that is not finishing. Orders -101 and
     * -202 use it to leave replies to an open team room.
     */
    private boolean isTeamRoomOpen() {
        for (android.app.Activity activity : ActivityCollector.getActivities()) {
            if (activity instanceof AntTeamActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void onMatchPrepare() {

    }

    /**
     * Loads the outer and inner spin animations with a linear interpolator for constant speed.
     * Both are kept in fields so stopRotateAnimations and destory can cancel them.
     */
    private void startRotateAnimations() {
        rotateAnimation = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.antique_gamehall_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        if (rotateAnimation != null) {
            binding.antiqueMatchingCircleOut.startAnimation(rotateAnimation);
        }
        rotateInAnimation = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.antique_gamehall_rotate_in);
        LinearInterpolator lirIn = new LinearInterpolator();
        rotateInAnimation.setInterpolator(lirIn);
        if (rotateInAnimation != null) {
            binding.antiqueMatchingCircleIn.startAnimation(rotateInAnimation);
        }
    }

    /**
     * Either field may be null before the first start or after destory, hence the checks.
     */
    private void stopRotateAnimations() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (rotateInAnimation != null) {
            rotateInAnimation.cancel();
        }
    }

    /**
     * Needs a typed room number, an open server flag and a connected socket, and then sends
     * "#-1013#" with ui and no. The reply, order -1013, opens the password dialog. A closed server
     * or an empty number each give their own toast, and a disconnected socket gives nothing.
     */
    public void requestRoomEnter() {
        if (binding.roomNumberEt.getText().length() > 0) {
            if (serverState.equals("1")
                    || serverState.equals("2")) {
                if (AntiqueSocketService.getInstance().connected) {
                    Gson gson = new Gson();
                    StringBuffer mBuffer = new StringBuffer();
                    Map map = new HashMap();
                    mBuffer.append("#");
                    map.put("ui", Integer.valueOf(view.getActivity().mySharedPreferences.getString(
                            "userNo", "none")));
                    map.put("no", Integer.valueOf(binding.roomNumberEt.getText().toString()));
                    mBuffer.append(-1013)
                            .append("#")
                            .append(gson.toJson(map));
                    AntiqueSocketService.getInstance().send(view.getContext(), mBuffer.toString());

                }
            } else if (serverState.equals("0")) {
                Toast.makeText(view.getContext().getApplicationContext(),
                        "当前服务器关闭，请重新选择大区登入",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(view.getContext().getApplicationContext(),
                    "请输入房间号",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets the RongIM current user from the reply's number, plain nickname and avatar, and turns
     * on attaching user info to messages.
     */
    private void setRongUserInfo(NewUserInfoBean userInfo) {
        if (RongIM.getInstance() != null && userInfo != null) {
            RongIM.getInstance().setCurrentUserInfo(
                    new UserInfo("" + userInfo.getDict().getUserNo(),
                            userInfo.getDict().getNickname(), Uri.parse(userInfo.getDict().getAvatar())));
        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }
}
