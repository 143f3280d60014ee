/*
 * Drives one game's play screen. It takes game state from socket beans and sends this player's
 * actions back to the server. Beans published on RxBus are reposted to uiHandler as
 * MSG_SOCKET_INFO, and handleSocketInfo then switches on the bean's order code through the phases:
 * role selection (999, 1000), appraisal turns (2000 to 2003), speaking (3000, 3001, 4000), votes
 * (4001 to 5002), game end (6000) and the 9000+ replies for props, gifts, spectators and add-time.
 * Every outgoing action is a frame "#<order>#<room number>#<Gson map>" passed to
 * AntiqueSocketService, and the same order codes are used in both directions. The handler, the
 * click streams and the popup singletons all share gameInfo, selfPlayer, players, phase,
 * countdown, pendingSeats and the seat binding lists. The constructor's setup order matters, and
 * destory must run last, because it clears the fields that every other method reads.
 */
package com.zalterix.antique.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.PlayMessageAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ActivityAntiquePlayBinding;
import com.zalterix.antique.databinding.ItemPlayerFrameBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.PlayMessageBean;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.AntActionOrderPopup;
import com.zalterix.antique.utils.AntiqueBoardManager;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.AppraisalPopupManager;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.ChipAccountBookPopup;
import com.zalterix.antique.utils.DiamondPopup;
import com.zalterix.antique.utils.AntiqueChipPopup;
import com.zalterix.antique.utils.VoteRoleManager;
import com.zalterix.antique.utils.GameReportPopup;
import com.zalterix.antique.utils.GameToolsPopup;
import com.zalterix.antique.utils.GiftPopup;
import com.zalterix.antique.utils.NoteBookPopup;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.RolePreviewPopup;
import com.zalterix.antique.utils.RoleSelectManager;
import com.zalterix.antique.utils.ShopPayDialog;
import com.zalterix.antique.utils.SpeechHelper;
import com.zalterix.antique.utils.AppraisalPopup;
import com.zalterix.antique.utils.VoteResultPopup;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.RotateLayout;
import com.zalterix.antique.utils.voice.ChatListener;
import com.zalterix.antique.utils.voice.VoiceManager;
import com.zalterix.antique.view.AntiqueEndViewActivity;
import com.zalterix.antique.view.AntiquePlayActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import rx.Subscriber;
import rx.Subscription;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.google.gson.Gson;

/**
 * 鉴定游戏对战界面
 */
public class AntiquePlayViewModel implements PlayContract.Presenter, ChatListener {

    // 消息码
    private static final int MSG_VOLUME = 3;
    /**
     * These MSG_ values are the what codes of uiHandler messages. MSG_SOCKET_INFO carries each
     * socket bean and MSG_COUNTDOWN ticks once a second. MSG_SKILL_TIMER is posted showTimer
     * seconds into this player's own 2002 turn, and MSG_SKILL_HIDE is posted 3 s after a skill
     * result appears. destory removes every one of them, so none of them runs against cleared
     * fields.
     */
    private static final int MSG_FACE_DETECT = 4;
    private static final int MSG_SOCKET_INFO = 5;
    private static final int MSG_COUNTDOWN = 8;
    private static final int MSG_SKILL_TIMER = 16;
    private static final int MSG_SKILL_HIDE = 17;

    // 操作阶段
    private static final int STATE_IDLE = 1;
    /**
     * phase holds one of these STATE_ values and starts at 0, which is none of them. SKILL and
     * SELECT let seat taps send a skill target or the next actor. SPEAK gates gifts and add-time
     * cards, and LISTEN lets the voice button start talking. IDLE makes sendSkill refuse, which
     * keeps a second skill frame from going out in the same turn.
     */
    private static final int STATE_SKILL = 2;
    private static final int STATE_SELECT = 3;
    private static final int STATE_SPEAK = 4;
    private static final int STATE_LISTEN = 5;

    // 道具类型
    private static final int PROPS_ADD_TIME = -1;
    /**
     * useProps branches on these values. PROPS_ADD_TIME sends order 9999 and PROPS_GIFT only opens
     * the gift popup. The other four go out as "t" in order 9991, and the 9991 reply's type uses
     * the same numbers: 1 vote card, 2 action card, 3 chip card, 4 notepad.
     */
    private static final int PROPS_GIFT = 0;
    private static final int PROPS_ACTIVE_CARD = 2;
    private static final int PROPS_VOTE_CARD = 1;
    private static final int PROPS_CHIP_CARD = 3;
    private static final int PROPS_NOTEPAD = 4;

    /**
     * -1 stands for "no seat". A 2003 reply with operateIndex -1 carries no skill result,
     * sendDemise(-1) passes the turn without naming anyone, and the end-turn button sends
     * sendSkill(-1) to skip a skill.
     */
    private static final int NO_INDEX = -1;

    /**
     * Players in seat order, so the player in seat n is players.get(n - 1). The list is replaced
     * on order 1000 or restored on reconnect, and cleared and nulled in destory.
     */
    private List<People> players;
    private ClipDrawable volumeDrawable;
    private boolean videoFlag;
    private RotateLayout focusIndicator;
    private int gameType;
    /**
     * The diamond balance plus the count and price of each card, first parsed from stored strings
     * in loadImages and later updated from 9991, 9995 and 9999 replies. Judged by the labels they
     * fill, One is the vote card, Two the add-time card, Nine the action card, Ten the chip card
     * and Eleven the notepad.
     */
    private int accountNum;
    private int propsOneNum;
    private int propsTwoNum;
    private int propsNineNum;
    private int propsTenNum;
    private int propsElevenNum;
    private int propsOnePrice;
    private int propsTwoPrice;
    private int propsNinePrice;
    private int propsTenPrice;
    private int propsElevenPrice;
    /**
     * Room data taken from gameInfo.getR() in initViews. Its number goes into every outgoing
     * frame, and its living, living_b and playaddress values feed preview and playback in
     * showTurnState and playStream.
     */
    public RBean roomBean;
    /**
     * A pending 1200 ms timer that hides the gift animation. It is unsubscribed before a new gift
     * starts, in setSpeakPhase and in sendEndTurn, so an older timer cannot hide a newer
     * animation.
     */
    Subscription giftSubscription;
    /**
     * Controller of the loading animation on antiquePlayLoading, detached when the first flow
     * order arrives. showRoleSkill case 10 reuses the field for its own animation, and
     * MSG_SKILL_HIDE detaches that one for role 10.
     */
    private DraweeController controller;
    // 礼物动画
    private DraweeController giftController;
    // 加时卡动画
    private DraweeController addTimeController;
    /**
     * Chat log, newest first. appendMessage inserts at index 0 and hands the whole list back to
     * the adapter each time.
     */
    private PlayMessageAdapter messageAdapter;
    private List<PlayMessageBean> messages;
    /**
     * Taken from the room's video_type, or else from the stored "videoType" with default "0". A
     * value of "1" selects the startStream and .flv paths in showTurnState and playStream. Any
     * other value uses the room's living addresses for preview and its playaddress for playback.
     */
    private String videoType;
    private ShopPayDialog dialog;
    private Animation slideInLeft;
    private Animation slideInRight;
    private Animation slideOutLeft;
    private Animation slideOutRight;
    private AlphaAnimation hideAnim;
    private AlphaAnimation showAnim;
    /**
     * This client's player. Role -2 marks a spectator throughout: no props, no voice button, no
     * role cards, a different end screen and the spectator-info requests.
     */
    private People selfPlayer;
    /**
     * True while the voice button is up. The first DOWN of a press starts or stops talk and clears
     * the flag, so later MOVE events of the same press skip the voice branch. ACTION_UP, stopVoice
     * and order 2002 set it back to true.
     */
    public boolean voiceEnabled = true;
    /**
     * Set only by setEnabled. The action, vote and chip card clicks need it to be true and round
     * to be above 0.
     */
    private boolean canUseProps = false;
    /**
     * Seat bindings in seat order, so seat n is at index n - 1. playerFrames holds the matching
     * speech-frame images at the same indexes, and initPlayerSlots fills both lists for 6 or 8
     * seats.
     */
    private List<ItemPlayerFrameBinding> playerItems = new ArrayList<>();
    private List<ImageView> playerFrames = new ArrayList<>();
    // 自己正在推流发言
    private int liveState = 0;
    /**
     * -1 until order 2000 or a reconnect sets it from gameInfo. antiqueIds is indexed from round *
     * 4, so with 12 slots only rounds 0 to 2 fit. round > 0 unlocks the action, vote and chip
     * cards.
     */
    private int round = -1;
    private int defaultStep = 1;
    /**
     * Seconds shown on the turn label, counted down by MSG_COUNTDOWN. Every phase that reseeds it
     * first removes pending ticks, so only one one-second chain runs at a time.
     */
    private int countdown = 0;
    private List<Integer> selectedSeats = new ArrayList<>();
    // 全部座位号
    private List<Integer> allSeats = new ArrayList<>();
    // 复制者查看过的阵营
    private Map<String, Integer> campMap = new HashMap<>();
    // 还未出牌的座位号
    private List<Integer> pendingSeats = new ArrayList<>();
    private int phase = 0;
    private int extraStep = 0;
    /**
     * Combo state of the gift animation. A repeat of the same gift id with the same
     * sender-plus-receiver key adds to giftCount. Another key restarts the count for that gift,
     * and another gift id starts over with a new controller.
     */
    private String giftKey = "";
    private int giftId = -1;
    private int giftCount = 0;
    /**
     * Shared by the 9991 and 9995 branches. Each of them clears it with setLength(0) before
     * building its chat line.
     */
    StringBuffer messageBuilder = new StringBuffer();
    /**
     * True for 2 s after useProps accepts a click. Any prop click during that time is ignored.
     */
    private boolean actionGuard = false;
    /**
     * Lets the spectator-info request in setEnabled go out only once.
     */
    public Boolean firstRequest = true;
    /**
     * 0 until the notepad is owned in this game, 1 after reconnect data says so or after a
     * successful 9991 type 4 reply. From then on the notepad button opens the notebook instead of
     * buying.
     */
    private int notepadState = 0;
    /**
     * Three rounds of four antiques; the id for round r and position p sits at r * 4 + p. The
     * array is filled on reconnect from getAntiqueAllIDs and on each 2001 deal.
     */
    private int[] antiqueIds = new int[12];
    /**
     * Built on the main looper, so socket beans, countdown ticks, volume updates and skill timers
     * all run on the UI thread in the order they were posted.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 音量变化
                case MSG_VOLUME:
                    // showScore posts the volume as a Double. Any failure while applying it is
                    // swallowed and the meter keeps its last level.
                    if (msg.obj != null) {
                        try {
                            updateVolumeLevel(((Double) msg.obj).doubleValue());
                        } catch (Exception e) {
                        }
                    }
                    break;
                // 人脸检测
                case MSG_FACE_DETECT:
                    detectFace();
                    break;
                case MSG_SOCKET_INFO:
                    handleSocketInfo((AntiqueSocketGetInfoBean) msg.obj);
                    break;
                // 倒计时
                case MSG_COUNTDOWN:
                    // Each tick lowers countdown and reposts itself while the value stays above 0.
                    // Starting at 3 (shown as "3s"), the label reads "2S", then "1S", and is
                    // blanked when countdown reaches 0.
                    countdown--;
                    if (countdown > 0) {
                        host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "S");
                        uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                        break;
                    }
                    countdown = 0;
                    host.getPlayModel().itemPlayOrder.countDownText.setText("");
                    break;
                // 技能阶段
                case MSG_SKILL_TIMER:
                    // Arrives showTimer seconds into this player's own 2002 turn, for roles other
                    // than 5, when the skill time is above 0. It hides the info board, enters the
                    // skill phase and restarts the countdown with the skill time.
                    AntiqueBoardManager.getInstance().hide();
                    phase = STATE_SKILL;
                    // Spectators never see the button. For everyone else, pressing it sends
                    // sendSkill(-1).
                    if (-2 != selfPlayer.getRole()) {
                        host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.VISIBLE);
                        getPlayModel().antiquePlayEndTurnBtn.setEnabled(true);
                    }
                    // Type 1 turns show the skip image and other types the cancel image. The
                    // button sends the same frame in both cases.
                    if (gameInfo.getType() == 1) {
                        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_role_skip_btn).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                            }
                        });
                    } else {
                        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_role_cancel_btn).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                            }
                        });
                    }
                    // The board is refilled from gameInfo, which still holds this turn's 2002
                    // bean, because only flow orders replace it.
                    AntiqueBoardManager.getInstance().updateList(selfPlayer.getRole(), gameInfo.getAntiqueList(),
                            gameInfo.getType(), gameInfo.getMsg());
                    AntiqueBoardManager.getInstance().show();
                    uiHandler.removeMessages(MSG_COUNTDOWN);
                    countdown = gameInfo.getSkillTimer();
                    host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                    uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                    break;
                // 隐藏角色技能
                case MSG_SKILL_HIDE:
                    // Only role 10 has an animation running in controller at this point;
                    // showRoleSkill case 10 attached it.
                    if (selfPlayer.getRole() == 10) {
                        controller.onDetach();
                    }
                    host.getPlayModel().lcfCampSkillLayout.setVisibility(View.GONE);
                    host.getPlayModel().fzSkillLayout.setVisibility(View.GONE);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.GONE);
                    Glide.with(getContext().getApplicationContext()).load((byte[]) null).crossFade()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().exaPlayerCamp.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().exaPlayerCamp.setVisibility(View.GONE);
                    // After a skill result the turn goes on. If seats are still pending, this
                    // player picks the next actor; otherwise the turn passes with -1.
                    // showRoleSkill's default branch and order 2003 follow the same rule.
                    if (pendingSeats.size() > 0) {
                        AntiqueBoardManager.getInstance().updateIds(pendingSeats);
                        AntiqueBoardManager.getInstance().show();
                        phase = STATE_SELECT;
                        break;
                    }
                    phase = STATE_IDLE;
                    sendDemise(NO_INDEX);
                    break;
                default:
                    break;
            }
        }
    };
    private PlayContract.View2 host;
    private PlayOrderViewModel cardsPresenter;
    public SharedPreferences.Editor prefsEditor;
    private AntiqueSocketGetInfoBean gameInfo;

    /**
     * Delegates to getActivity, so it returns null once the activity is finishing.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    public AntiquePlayViewModel(PlayContract.View2 host) {
        // The setup calls below run in a fixed order. initViews sets roomBean and, on reconnect,
        // notepadState, and loadImages reads both. subscribeSocketEvents comes last so that beans
        // are handled only once the views and listeners exist.
        this.host = host;
        cardsPresenter = new PlayOrderViewModel(host);
        host.getPlayModel().itemPlayOrder.setViewModel(cardsPresenter);
        prefsEditor = host.getActivity().mySharedPreferences.edit();
        host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
        // Snapshot passed in through the intent. Each flow order later replaces gameInfo, while
        // joinVoiceRoom and stopVoice read this same intent extra again.
        gameInfo = (AntiqueSocketGetInfoBean) host.getActivity().getIntent().getExtras().getParcelable("bean");
        initViews();
        loadImages();
        registerListeners();
        GameToolsPopup.getInstance().init(this);
        bindClickEvents();
        initStreaming();
        subscribeSocketEvents();
    }

    /**
     * Returns selfPlayer, which on a fresh start stays null until order 999 or 1000 sets it.
     */
    @Override
    public People getCurrentPlayer() {
        return selfPlayer;
    }

    /**
     * Hands this presenter to the popup and manager singletons. Voice chat is attached only when
     * the "ingame_chat" preference is "1" (default "1"), the player has chatFlag and is not a
     * spectator; bindClickEvents checks the same condition.
     */
    private void registerListeners() {
        SpectatorPopup.getInstance().attach(this);
        RoleSelectManager.getInstance().init(this);
        RolePreviewPopup.getInstance().show(this);
        GiftPopup.getInstance().show(this);
        GameReportPopup.getInstance().show(host);
        DiamondPopup.getInstance().show(this);
        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1")) && gameInfo.getMy().isChatFlag()
                && gameInfo.getMy().getRole() != -2) {
            VoiceManager.getInstance().attach(this);
        }
    }

    private void initViews() {
        // Later frames, live addresses and the room model for the notebook all come from roomBean,
        // so it is set before anything else here.
        roomBean = gameInfo.getR();
        slideInLeft = AnimationUtils.loadAnimation(host.getActivity(), R.anim.slide_in_left);
        slideOutLeft = AnimationUtils.loadAnimation(host.getActivity(), R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(host.getActivity(), R.anim.slide_in_right);
        slideOutRight = AnimationUtils.loadAnimation(host.getActivity(), R.anim.slide_out_right);
        slideInLeft.setInterpolator(host.getAppContext(), android.R.anim.linear_interpolator);
        slideOutLeft.setInterpolator(host.getAppContext(), android.R.anim.linear_interpolator);
        slideInRight.setInterpolator(host.getAppContext(), android.R.anim.linear_interpolator);
        slideOutRight.setInterpolator(host.getAppContext(), android.R.anim.linear_interpolator);
        messageAdapter = new PlayMessageAdapter(host);
        host.getPlayModel().playMessageRecyclerview.setHasFixedSize(true);
        host.getPlayModel().playMessageRecyclerview.setLayoutManager(new LinearLayoutManager(host.getContext(),
                LinearLayoutManager.VERTICAL, false));
        host.getPlayModel().playMessageRecyclerview.setAdapter(messageAdapter);
        // On a fresh start players and selfPlayer are still null, so this call only fills the seat
        // lists and allSeats. View models are bound when order 1000 arrives.
        initPlayerSlots(roomBean.getNum());
        if (roomBean.getVideo_type() != null) {
            videoType = roomBean.getVideo_type();
        } else {
            videoType = host.getActivity().mySharedPreferences.getString("videoType", "0");
        }
        // The reconnect path rebuilds the screen from the intent bean: own player, seat list,
        // notebook, notepad state, antique ids, role 5 camps, seat bindings, round, cards and
        // order icons.
        if (host.getActivity().getIntent().getExtras().getBoolean("GAME_RECONNECT_INIT", false)) {
            if (gameInfo != null && gameInfo.getMy() != null) {
                selfPlayer = gameInfo.getMy();
            }
            if (gameInfo != null && gameInfo.getList() != null) {
                players = gameInfo.getList();
            }
            NoteBookPopup.getInstance().init(host, players, roomBean.getRoom_model());
            // 观战者不可使用道具
            if (-2 == selfPlayer.getRole()) {
                GameToolsPopup.getInstance().refresh();
                host.getPlayModel().notepadPriceLayout.setVisibility(View.INVISIBLE);
                host.getPlayModel().useNotepad.setVisibility(View.INVISIBLE);
                host.getPlayModel().activeCardPriceLayout.setVisibility(View.INVISIBLE);
                host.getPlayModel().useActiveCard.setVisibility(View.INVISIBLE);
                host.getPlayModel().showVoteCardPriceLayout.setVisibility(View.INVISIBLE);
                host.getPlayModel().showVoteCard.setVisibility(View.INVISIBLE);
                host.getPlayModel().showChipCardLayout.setVisibility(View.INVISIBLE);
                host.getPlayModel().showChipCard.setVisibility(View.INVISIBLE);
                host.getPlayModel().addTimeCardPriceLayout.setVisibility(View.INVISIBLE);
                host.getPlayModel().addTimeCard.setVisibility(View.INVISIBLE);
            }

            if (gameInfo != null) {
                notepadState = gameInfo.getNotepad();
                if (notepadState == 1) {
                    host.getPlayModel().notepadPriceIcon.setVisibility(View.GONE);
                    host.getPlayModel().notepadPriceInfo.setText("可使用");
                }

                // Flattens the rows of four ids into antiqueIds. For example, row 2 column 1 lands
                // at 2 * 4 + 1 = 9.
                for (int row = 0; row < gameInfo.getAntiqueAllIDs().size(); row++) {
                    for (int col = 0; col < 4; col++) {
                        antiqueIds[row * 4 + col] = gameInfo.getAntiqueAllIDs().get(row).get(col);
                    }
                }
            }

            if (5 == selfPlayer.getRole()) {
                // A role 5 player gets back the camps it had seen: value 1 maps to the xy
                // drawable, 2 to the lcf drawable, and any other value to 0.
                for (Map.Entry<String, Integer> entry : gameInfo.getProphetMap().entrySet()) {
                    int campRes = 0;
                    if (entry.getValue() == 1) {
                        campRes = R.drawable.antique_player_camp_xy;
                    } else if (entry.getValue() == 2) {
                        campRes = R.drawable.antique_player_camp_lcf;
                    }
                    campMap.put(entry.getKey(), campRes);
                }
            }
            // Reuses the current seat views when their count matches the players. Otherwise it builds the
            // layout for the player count, and initPlayerSlots binds the view models itself.
            if (playerItems.size() >= 1 && playerItems.size() == players.size()) {
                for (int index = 0; index < playerItems.size(); index++) {
                    // Seat side: index + 1 > round(size / 2.0) gives 1, otherwise 0. With 6 seats
                    // round(3.0) = 3, so indexes 0 to 2 get 0 and 3 to 5 get 1. With 8 seats the
                    // split is at 4.
                    playerItems.get(index).setViewModel(new PlayerItemViewModel(this,
                            index + 1 > Math.round(playerItems.size() / 2.0) ? 1 : 0, players.get(index)));
                }
                setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
            } else {
                initPlayerSlots(players.size());
            }
            // Restores the round, this round's four cards and, when anyone has already acted, the
            // order icons.
            round = gameInfo.getRound();
            showAntiqueCards(gameInfo.getAntiqueList());
            if (gameInfo.getDemiseList() != null && gameInfo.getDemiseList().size() > 0) {
                cardsPresenter.showIcons(gameInfo.getDemiseList());
                cardsPresenter.showPlayOrder(round);
            }
            // Spectators and players on reconnect get different loading animation resources, and a
            // fresh start gets a third one. handleSocketInfo detaches whichever is set when the
            // first flow order arrives.
            if (-2 == selfPlayer.getRole()) {
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131231239"))
                        .setAutoPlayAnimations(true)
                        .build();
            } else {
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131231240"))
                        .setAutoPlayAnimations(true)
                        .build();
            }
            host.getPlayModel().antiquePlayLoading.setController(controller);
        } else {
            controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131231237"))
                    .setAutoPlayAnimations(true)
                    .build();
            host.getPlayModel().antiquePlayLoading.setController(controller);
        }
    }

    private void loadImages() {
        // Each SimpleTarget sets its drawable whenever Glide delivers it, after this method
        // returns. The visibility changes below take effect at once.
        Glide.with(host.getContext()).load(R.drawable.antique_play_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().antiquePlayBg.setImageDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_play_end_turn_btn).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
            }
        });
        // The end-turn button stays hidden until a 2002 turn, the skill timer or the player's own
        // 3001 speech shows it.
        host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);

        Glide.with(host.getContext()).load(R.drawable.antique_report_btn).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().antiquePlayReportIcon.setImageDrawable(resource);
            }
        });
        // The report button stays hidden until order 3001 shows it to non-speaking players.
        getPlayModel().antiquePlayReportIcon.setVisibility(View.GONE);

        Glide.with(host.getContext()).load(R.drawable.antique_props_price_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().activeCardPriceLayout.setBackgroundDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_props_price_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().addTimeCardPriceLayout.setBackgroundDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_props_price_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().showChipCardLayout.setBackgroundDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_props_price_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().showVoteCardPriceLayout.setBackgroundDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_props_price_bg).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().notepadPriceLayout.setBackgroundDrawable(resource);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.antique_diamonds).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().activeCardPriceIcon.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_diamonds).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().addTimeCardPriceIcon.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_diamonds).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().showChipCardPriceIcon.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_diamonds).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().showVoteCardPriceIcon.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_diamonds).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().notepadPriceIcon.setImageDrawable(resource);
            }
        });

        // Each stored value is parsed with Integer.valueOf, which throws NumberFormatException on
        // a non-numeric string. A missing key reads as "0".
        accountNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("accountNum", "0"));
        propsOneNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsOneNum", "0"));
        propsTwoNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsTwoNum", "0"));
        propsNineNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsNineNum", "0"));
        propsTenNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsTenNum", "0"));
        propsElevenNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsElevenNum", "0"));
        propsOnePrice = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsOnePrice", "0"));
        propsTwoPrice = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsTwoPrice", "0"));
        propsNinePrice = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsNinePrice", "0"));
        propsTenPrice = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsTenPrice", "0"));
        propsElevenPrice = Integer.valueOf(host.getActivity().mySharedPreferences.getString("propsElevenPrice", "0"));

        // The same rule holds for each card: a count above 0 shows the count without the diamond
        // icon; otherwise the price is shown next to the icon. For example, propsOneNum 0 with
        // propsOnePrice 20 shows the icon and "20".
        if (propsOneNum > 0) {
            host.getPlayModel().showVoteCardPriceIcon.setVisibility(View.GONE);
            host.getPlayModel().showVoteCardPriceInfo.setText("" + propsOneNum);
        } else {
            host.getPlayModel().showVoteCardPriceIcon.setVisibility(View.VISIBLE);
            host.getPlayModel().showVoteCardPriceInfo.setText("" + propsOnePrice);
        }

        if (propsTwoNum > 0) {
            host.getPlayModel().addTimeCardPriceIcon.setVisibility(View.GONE);
            host.getPlayModel().addTimeCardPriceInfo.setText("" + propsTwoNum);
        } else {
            host.getPlayModel().addTimeCardPriceIcon.setVisibility(View.VISIBLE);
            host.getPlayModel().addTimeCardPriceInfo.setText("" + propsTwoPrice);
        }

        if (propsNineNum > 0) {
            host.getPlayModel().activeCardPriceIcon.setVisibility(View.GONE);
            host.getPlayModel().activeCardPriceInfo.setText("" + propsNineNum);
        } else {
            host.getPlayModel().activeCardPriceIcon.setVisibility(View.VISIBLE);
            host.getPlayModel().activeCardPriceInfo.setText("" + propsNinePrice);
        }

        if (propsTenNum > 0) {
            host.getPlayModel().showChipCardPriceIcon.setVisibility(View.GONE);
            host.getPlayModel().showChipCardPriceInfo.setText("" + propsTenNum);
        } else {
            host.getPlayModel().showChipCardPriceIcon.setVisibility(View.VISIBLE);
            host.getPlayModel().showChipCardPriceInfo.setText("" + propsTenPrice);
        }

        // Once notepadState is 1 the label reads "可使用" (usable) whatever the count. Before that it
        // shows the count, or the price with the diamond icon when the count is 0.
        if (propsElevenNum > 0) {
            if (notepadState == 0) {
                host.getPlayModel().notepadPriceIcon.setVisibility(View.GONE);
                host.getPlayModel().notepadPriceInfo.setText("" + propsElevenNum);
            } else {
                host.getPlayModel().notepadPriceIcon.setVisibility(View.GONE);
                host.getPlayModel().notepadPriceInfo.setText("可使用");
            }
        } else if (notepadState == 0) {
            host.getPlayModel().notepadPriceIcon.setVisibility(View.VISIBLE);
            host.getPlayModel().notepadPriceInfo.setText("" + propsElevenPrice);
        } else {
            host.getPlayModel().notepadPriceIcon.setVisibility(View.GONE);
            host.getPlayModel().notepadPriceInfo.setText("可使用");
        }

        Glide.with(host.getContext()).load(R.drawable.antique_use_notepad).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().useNotepad.setImageDrawable(resource);
            }
        });

        // Reconnecting into round 1 or later shows the action, vote and chip cards with their
        // active images. A fresh start or round 0 shows all five as inactive. The gift and
        // add-time images are inactive in both cases until orders 3000 and 3001 change them.
        if (host.getActivity().getIntent().getExtras().getBoolean("GAME_RECONNECT_INIT", false) && gameInfo.getRound() > 0) {
            Glide.with(host.getContext()).load(R.drawable.antique_un_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().useGife.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_use_active_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().useActiveCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_un_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().addTimeCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_show_vote_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().showVoteCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_show_chip_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().showChipCard.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(host.getContext()).load(R.drawable.antique_un_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().useGife.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_un_use_active_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().useActiveCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_un_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().addTimeCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_un_show_vote_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().showVoteCard.setImageDrawable(resource);
                }
            });
            Glide.with(host.getContext()).load(R.drawable.antique_un_show_chip_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().showChipCard.setImageDrawable(resource);
                }
            });
        }

        Glide.with(getContext()).load(R.drawable.antique_game_ready_speak).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                getPlayModel().playImgSpeechPreview.setBackgroundDrawable(resource);
            }
        });

        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_add_time_icon).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().addTimeIcon.setImageDrawable(resource);
            }
        });

        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_play_tools_icon).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                host.getPlayModel().antiquePlayToolsIcon.setImageDrawable(resource);
            }
        });

        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_no_video_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(host.getPlayModel().surfacePreviewNoVideoBg);

        // The add-time animation controller is built once here and shown each time addTimeLayout
        // fades in after a 9999 success.
        addTimeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131230974"))
                .setAutoPlayAnimations(true)
                .build();
        host.getPlayModel().addTimeAnim.setController(addTimeController);

        // Sets the title typeface in bold on the price and countdown labels, and the font typeface
        // on the two skill-result texts.
        host.getPlayModel().addTimeCardPriceInfo.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().activeCardPriceInfo.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().showChipCardPriceInfo.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().showVoteCardPriceInfo.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().notepadPriceInfo.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().itemPlayOrder.countDownText.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
        host.getPlayModel().exaPlayerInfo.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
        host.getPlayModel().lcfCampSkillInfo.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
    }

    public void bindClickEvents() {
        // The end-turn button works in one of two modes. With voice chat on it reacts to raw
        // touches, so it can also be held to talk during 2002. Otherwise it takes throttled clicks
        // and only skips skills or ends the speech.
        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1")) && gameInfo.getMy().isChatFlag()
                && gameInfo.getMy().getRole() != -2) {
            // 按住说话 / 跳过技能 / 结束发言
            RxView.touches(getPlayModel().antiquePlayEndTurnBtn)
                    .compose(getActivity().bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<MotionEvent>() {
                        @Override
                        public void call(MotionEvent event) {
                            // DOWN and MOVE are handled alike. In the skill phase or on a type 1
                            // turn, sendSkill refuses once phase is IDLE, so MOVE events after the
                            // first send do nothing.
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                case MotionEvent.ACTION_MOVE:
                                    if (gameInfo.getOrder() == 2002 && (phase == STATE_SKILL || gameInfo.getType() == 1)) {
                                        sendSkill(-1);
                                        break;
                                    }
                                    // Holding the button talks in the listen phase. In any other
                                    // phase the press stops talk and hides the button.
                                    // voiceEnabled is cleared so the rest of the press does not
                                    // repeat this branch.
                                    if (VoiceManager.getInstance().getVoiceClient() != null && voiceEnabled
                                            && gameInfo.getOrder() == 2002) {
                                        if (phase == STATE_LISTEN) {
                                            VoiceManager.getInstance().getVoiceClient().startTalk();
                                        } else {
                                            VoiceManager.getInstance().getVoiceClient().stopTalk();
                                            getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
                                        }
                                        Glide.with(getContext()).load(R.drawable.antique_play_end_voice_btn).crossFade()
                                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                                getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                            }
                                        });
                                        voiceEnabled = false;
                                        break;
                                    }
                                    // The speaker ends their own speech. phase goes to IDLE before
                                    // the 3001 frame is sent.
                                    if (gameInfo.getOrder() == 3001 && selfPlayer.getIndex() == gameInfo.getIndexA()) {
                                        phase = STATE_IDLE;
                                        sendEndTurn();
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    // Releasing the button stops talk and restores the start-voice
                                    // image. voiceEnabled is re-armed even when no voice client
                                    // exists.
                                    if (VoiceManager.getInstance().getVoiceClient() != null && gameInfo.getOrder() == 2002) {
                                        VoiceManager.getInstance().getVoiceClient().stopTalk();
                                        Glide.with(getContext()).load(R.drawable.antique_play_start_voice_btn).crossFade()
                                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                                getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                            }
                                        });
                                    }
                                    voiceEnabled = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        } else {
            // 跳过技能 / 结束发言
            RxView.clicks(getPlayModel().antiquePlayEndTurnBtn)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void value) {
                            // Same skill-skip and end-speech branches as the touch mode, without
                            // voice. throttleFirst passes only the first click in each second.
                            if (gameInfo.getOrder() == 2002 && (phase == STATE_SKILL || gameInfo.getType() == 1)) {
                                sendSkill(-1);
                            } else if (gameInfo.getOrder() == 3001 && selfPlayer.getIndex() == gameInfo.getIndexA()) {
                                phase = STATE_IDLE;
                                sendEndTurn();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }

        // The subscription does nothing, but its click listener makes the overlay clickable, so
        // taps on it do not reach the views beneath.
        RxView.clicks(host.getPlayModel().antiquePlayLoadingLayout)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 加时卡
        RxView.clicks(host.getPlayModel().addTimeCard)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // Works only during a speech. The 9999 frame names the current speaker,
                        // indexA, whoever presses the card.
                        if (gameInfo.getOrder() == 3001 && phase == STATE_SPEAK) {
                            useProps(PROPS_ADD_TIME);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 送礼
        RxView.clicks(host.getPlayModel().useGife)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // useGift refuses outside a speech and when this player is the speaker.
                        useGift();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 行动卡
        RxView.clicks(host.getPlayModel().useActiveCard)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // Action, vote and chip cards need round > 0 and props enabled through
                        // setEnabled.
                        if (round > 0 && canUseProps) {
                            useProps(PROPS_ACTIVE_CARD);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 记事卡
        RxView.clicks(host.getPlayModel().useNotepad)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // Buys the notepad with order 9991 when it is not yet owned. Otherwise it
                        // opens the notebook for the current round with the stored antique ids.
                        if (notepadState == 0) {
                            useProps(PROPS_NOTEPAD);
                        } else {
                            NoteBookPopup.getInstance().showRound(round, antiqueIds);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 筹码卡
        RxView.clicks(host.getPlayModel().showChipCard)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        if (round > 0 && canUseProps) {
                            useProps(PROPS_CHIP_CARD);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 示票卡
        RxView.clicks(host.getPlayModel().showVoteCard)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        if (round > 0 && canUseProps) {
                            useProps(PROPS_VOTE_CARD);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        RxView.clicks(host.getPlayModel().antiquePlayToolsIcon)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // showPlayerTools refuses during order 3001.
                        showPlayerTools();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // 举报
        RxView.clicks(host.getPlayModel().antiquePlayReportIcon)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void value) {
                        // Reports the current speaker, players.get(indexA - 1). Rounds 0, 1 and 2
                        // are labelled 一, 二 and 三, and any other round gets a fixed fallback
                        // label.
                        if (gameInfo != null) {
                            String roundStr;
                            switch (round) {
                                case 0:
                                    roundStr = "一";
                                    break;
                                case 1:
                                    roundStr = "二";
                                    break;
                                case 2:
                                    roundStr = "三";
                                    break;
                                default:
                                    roundStr = "XV";
                                    break;
                            }
                            GameReportPopup.getInstance().showResult(1, players.get(gameInfo.getIndexA() - 1),
                                    roundStr, gameInfo, roomBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void initStreaming() {
        // videoFlag comes from this player's data and is handed to PushDao together with this
        // presenter. The focus indicator is looked up and passed on only once.
        if (gameInfo != null && gameInfo.getMy() != null) {
            videoFlag = gameInfo.getMy().isVideoFlag();
        }
        PushDao.getInstance().bindHost(this, Boolean.valueOf(videoFlag));
        PlayerViewModel.getInstance().attach(this);
        if (focusIndicator == null) {
            focusIndicator = (RotateLayout) host.getActivity().findViewById(R.id.focus_indicator_rotate_layout);
            PushDao.getInstance().setFocusIndicator(focusIndicator);
        }
    }

    private void subscribeSocketEvents() {
        // The subscription ends with the activity's DESTROY. Each bean is wrapped in a
        // MSG_SOCKET_INFO message instead of being handled here, so beans are processed one at a
        // time in arrival order, and destory can drop any still queued.
        RxBus.getInstance().observe(AntiqueSocketGetInfoBean.class)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AntiqueSocketGetInfoBean>() {
                    @Override
                    public void call(AntiqueSocketGetInfoBean bean) {
                        // Beans that arrive while the activity is finishing are dropped.
                        if (host != null && host.getActivity() != null && !host.getActivity().isFinishing()) {
                            Message message = new Message();
                            message.what = MSG_SOCKET_INFO;
                            message.obj = bean;
                            uiHandler.sendMessage(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void handleSocketInfo(AntiqueSocketGetInfoBean bean) {
        // Nothing happens once the activity or its binding is gone. Otherwise the order code picks
        // one branch, and codes without a case are ignored.
        if (host != null && getPlayModel() != null && getActivity() != null && getContext() != null
                && !getActivity().isFinishing()) {
            // 游戏流程指令
            if (bean.getOrder() > 0 && bean.getOrder() < 9000) {
                // Only flow orders 1..8999 replace gameInfo and clear the loading overlay. Seat
                // enter/leave (-205, -203) and the 9000+ replies (system text, props, spectator
                // count, gifts, add-time) leave gameInfo as it was. So checks such as
                // gameInfo.getOrder() == 3001 in updatePlayer, useGift and the add-time click still
                // see the current phase while those replies arrive.
                gameInfo = bean;
                // The first flow order detaches the loading animation and hides the overlay. Later
                // branches show the overlay again with a phase logo when they need it.
                if (controller != null) {
                    controller.onDetach();
                }
                host.getPlayModel().antiquePlayLoading.setVisibility(View.INVISIBLE);
                host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.GONE);
            }
            switch (bean.getOrder()) {
                // 玩家进入
                case -205:
                    // enterIndex is a 1-based seat number; values outside the seat list are
                    // ignored. The seat's out icon is hidden and a join line is logged.
                    if (bean.getEnterIndex() > 0 && bean.getEnterIndex() - 1 < playerItems.size()) {
                        playerItems.get(Integer.valueOf(bean.getEnterIndex()) - 1).playerOutIcon.setVisibility(View.GONE);
                        PlayMessageBean messageBean = new PlayMessageBean();
                        messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                        messageBean.setMessageStr(String.format(getContext().getResources()
                                .getString(R.string.antique_play_player_enter), bean.getEnterIndex()));
                        appendMessage(messageBean);
                    }
                    break;
                // 玩家离开
                case -203:
                    // Same bounds check as for entering. The seat's out icon is shown and a leave
                    // line is logged.
                    if (bean.getOutIndex() > 0 && bean.getOutIndex() - 1 < playerItems.size()) {
                        playerItems.get(Integer.valueOf(bean.getOutIndex()) - 1).playerOutIcon.setVisibility(View.VISIBLE);
                        PlayMessageBean messageBean = new PlayMessageBean();
                        messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                        messageBean.setMessageStr(String.format(getContext().getResources()
                                .getString(R.string.antique_play_player_out), bean.getOutIndex()));
                        appendMessage(messageBean);
                    }
                    break;
                // 选择角色
                case 999:
                    // 999 is a flow order, so gameInfo is already this bean and selfPlayer comes
                    // from it before the role selection popup opens.
                    if (gameInfo != null && gameInfo.getMy() != null) {
                        selfPlayer = gameInfo.getMy();
                    }
                    RoleSelectManager.getInstance().show(bean);
                    break;
                // 角色确认完毕
                case 1000:
                    // Roles are fixed. players, gameType and the notebook are refreshed from the
                    // bean, the selection popup closes and the preview shows this player's role.
                    if (bean != null && bean.getMy() != null) {
                        selfPlayer = bean.getMy();
                    }
                    if (bean != null && bean.getList() != null) {
                        players = bean.getList();
                        gameType = bean.getGameType();
                        NoteBookPopup.getInstance().init(host, players, roomBean.getRoom_model());
                    }
                    RoleSelectManager.getInstance().dismiss();
                    RolePreviewPopup.getInstance().updateRole(selfPlayer.getRole(), bean.getIsBuyRole());
                    // Rebinds the existing seat views when their count matches the players. Otherwise it
                    // builds the layout for the new player count.
                    if (playerItems.size() >= 1 && playerItems.size() == players.size()) {
                        for (int index = 0; index < playerItems.size(); index++) {
                            playerItems.get(index).setViewModel(new PlayerItemViewModel(this,
                                    index + 1 > Math.round(playerItems.size() / 2.0) ? 1 : 0, players.get(index)));
                        }
                        setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
                        break;
                    }
                    initPlayerSlots(players.size());
                    break;
                // 鉴定开始
                case 2000: {
                    // An appraisal round starts. round comes from this bean, which is now
                    // gameInfo.
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    round = gameInfo.getRound();
                    // From the second round on, the chip popup closes and the action, vote and
                    // chip cards switch to their active images.
                    if (round > 0) {
                        AntiqueChipPopup.getInstance().hidePopup();
                        Glide.with(host.getContext()).load(R.drawable.antique_use_active_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().useActiveCard.setImageDrawable(resource);
                            }
                        });
                        Glide.with(host.getContext()).load(R.drawable.antique_show_vote_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().showVoteCard.setImageDrawable(resource);
                            }
                        });
                        Glide.with(host.getContext()).load(R.drawable.antique_show_chip_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().showChipCard.setImageDrawable(resource);
                            }
                        });
                    }
                    RolePreviewPopup.getInstance().hidePopup();
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext()).load(R.drawable.antique_appraisal_logo).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().antiqueAppraisalLogo.setImageDrawable(resource);
                        }
                    });
                    // The overlay comes back at 0.9 alpha with the appraisal logo and stays until
                    // 2001 hides it.
                    host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // 发牌
                case 2001: {
                    // 记录本轮藏品id
                    int count = 0;
                    // Copies this round's four antique ids into their slots; round 1, for example,
                    // fills indexes 4 to 7. gameInfo is this bean, which must list four antiques,
                    // and round must be 0 to 2.
                    for (int i = round * 4; i < (round + 1) * 4; i++) {
                        antiqueIds[i] = gameInfo.getAntiqueList().get(count).getAntiqueId();
                        count++;
                    }
                    NoteBookPopup.getInstance().dismiss();
                    NoteBookPopup.getInstance().refreshRound(round, antiqueIds);
                    // The popup gets this player and the current round through the bean itself.
                    bean.setMy(selfPlayer);
                    bean.setRound(round);
                    AppraisalPopupManager.getInstance().show(this, bean, 2001);
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.GONE);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.GONE);
                    showAntiqueCards(bean.getAntiqueList());
                    // The deal plays the pop sound and switches the music to the antique-select
                    // track.
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).playMusic(R.raw.antique_bgm_select_antique);
                    break;
                }
                // 轮到某玩家行动
                case 2002: {
                    // Each turn starts from IDLE; the branches below move it on to LISTEN or
                    // SKILL.
                    phase = STATE_IDLE;
                    // demiseIndex is the seat of the player acting in this turn. The actor's
                    // notebook is closed.
                    if (selfPlayer.getIndex() == bean.getDemiseIndex().intValue()) {
                        NoteBookPopup.getInstance().dismiss();
                    }
                    getPlayModel().antiquePlayEndTurnBtn.setEnabled(true);
                    AppraisalPopupManager.getInstance().hidePopup();
                    AntiqueBoardManager.getInstance().hide();
                    AntiqueBoardManager.getInstance().init(this);
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.GONE);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.GONE);
                    // Every seat's voice state is turned on when chat is enabled and this player
                    // is not a spectator; order 3000 turns them all off again.
                    for (ItemPlayerFrameBinding item : playerItems) {
                        item.playerSelectIcon.setVisibility(View.GONE);
                        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1"))
                                && selfPlayer.getRole() != -2) {
                            item.getViewModel().updateVoiceState(true);
                        }
                    }
                    // The pending seats are recomputed for the select phase that follows the skill
                    // result.
                    pendingSeats = new ArrayList<>(allSeats);
                    pendingSeats.removeAll(bean.getDemiseList());
                    cardsPresenter.showIcons(bean.getDemiseList());
                    cardsPresenter.showPlayOrder(round);
                    uiHandler.removeMessages(MSG_COUNTDOWN);
                    // Players watching another seat's turn see the actor on the board, run the
                    // plain turn countdown and enter LISTEN, so the voice button can talk.
                    if (selfPlayer.getIndex() != bean.getDemiseIndex().intValue()) {
                        AntiqueBoardManager.getInstance().updatePeople(players.get(bean.getDemiseIndex().intValue() - 1));
                        countdown = bean.getTimer();
                        host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                        uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                        phase = STATE_LISTEN;
                        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1"))
                                && selfPlayer.isChatFlag() && selfPlayer.getRole() != -2) {
                            VoiceManager.getInstance().joinRoom(roomBean);
                            // The own seat is marked selected while showSpeaking reports this
                            // player talking, which decides between the end-voice and start-voice
                            // images.
                            if (playerItems.get(selfPlayer.getIndex() - 1).getViewModel().isSelected()) {
                                Glide.with(getContext()).load(R.drawable.antique_play_end_voice_btn).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                    }
                                });
                            } else {
                                Glide.with(getContext()).load(R.drawable.antique_play_start_voice_btn).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                    }
                                });
                            }
                            // The voice button appears only once VoiceManager reports itself
                            // enabled.
                            if (VoiceManager.getInstance().isEnabled()) {
                                getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // On this player's own turn the voice button is hidden and disabled, any
                        // talk is stopped and voiceEnabled is re-armed.
                        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1"))
                                && selfPlayer.isChatFlag() && selfPlayer.getRole() != -2) {
                            getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.GONE);
                            getPlayModel().antiquePlayEndTurnBtn.setEnabled(false);
                            if (VoiceManager.getInstance().getVoiceClient() != null) {
                                VoiceManager.getInstance().getVoiceClient().stopTalk();
                                Glide.with(getContext()).load(R.drawable.antique_play_start_voice_btn).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                    }
                                });
                            }
                            voiceEnabled = true;
                        }
                        // Role 5 goes straight to the skill phase with the skill time. Other roles
                        // first see the info board for showTimer seconds, and MSG_SKILL_TIMER then
                        // opens the skill phase when the skill time is above 0; a showTimer of 5,
                        // for example, fires it after 5000 ms.
                        if (selfPlayer.getRole() == 5) {
                            phase = STATE_SKILL;
                            bean.setMy(selfPlayer);
                            AntiqueBoardManager.getInstance().updateList(selfPlayer.getRole(), bean.getAntiqueList(),
                                    bean.getType(), bean.getMsg());
                            host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.VISIBLE);
                            getPlayModel().antiquePlayEndTurnBtn.setEnabled(true);
                            if (bean.getType() == 1) {
                                Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_role_skip_btn).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                    }
                                });
                            } else {
                                Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_role_cancel_btn).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                                    }
                                });
                            }
                            countdown = bean.getSkillTimer();
                            host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                            uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                        } else {
                            AntiqueBoardManager.getInstance().updateInfo(bean, 0);
                            countdown = bean.getShowTimer();
                            host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                            uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                            if (gameInfo.getSkillTimer() > 0) {
                                uiHandler.sendEmptyMessageDelayed(MSG_SKILL_TIMER, bean.getShowTimer() * 1000);
                            }
                        }
                    }
                    // The board is shown in both branches: the actor's info for watchers, the
                    // skill list or info for the actor.
                    AntiqueBoardManager.getInstance().show();
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).playMusic(R.raw.antique_bgm_operation);
                    // The server message is logged only when it is longer than one character.
                    if (bean.getMsg() != null && !"".equals(bean.getMsg()) && bean.getMsg().length() > 1) {
                        PlayMessageBean messageBean = new PlayMessageBean();
                        messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                        messageBean.setMessageStr(bean.getMsg());
                        appendMessage(messageBean);
                    }
                    break;
                }
                // 选择下一位行动玩家
                case 2003: {
                    // The next actor is chosen here. All seat marks are cleared, and the board is
                    // reset before it shows skill results or the pending seats.
                    getPlayModel().antiquePlayEndTurnBtn.setEnabled(true);
                    getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.GONE);
                    NoteBookPopup.getInstance().dismiss();
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    for (ItemPlayerFrameBinding item : playerItems) {
                        item.playerSelectIcon.setVisibility(View.GONE);
                    }
                    AntiqueBoardManager.getInstance().hide();
                    AntiqueBoardManager.getInstance().init(this);
                    // operateIndex is the seat the skill targeted. showRoleSkill shows the result,
                    // and 3 s later MSG_SKILL_HIDE carries on with the pending seats.
                    if (bean.getOperateIndex().intValue() != NO_INDEX) {
                        showRoleSkill(bean.getCamp(), bean.getOperateIndex().intValue());
                        OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    } else if (pendingSeats != null && pendingSeats.size() > 0) {
                        phase = STATE_SELECT;
                        AntiqueBoardManager.getInstance().updateIds(pendingSeats);
                        AntiqueBoardManager.getInstance().show();
                        OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    } else {
                        phase = STATE_IDLE;
                        sendDemise(NO_INDEX);
                    }
                    // Set again after the GONE above, so the button ends up INVISIBLE whichever
                    // branch ran.
                    host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
                    uiHandler.removeMessages(MSG_COUNTDOWN);
                    // The countdown restarts with this bean's turn time after pending ticks are
                    // removed.
                    countdown = bean.getTimer();
                    host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                    uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                    break;
                }
                // 发言阶段开始
                case 3000: {
                    // The speaking phase starts. Voice chat stops for players who had it.
                    getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.GONE);
                    if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1"))
                            && selfPlayer.isChatFlag() && selfPlayer.getRole() != -2) {
                        VoiceManager.getInstance().stopChat();
                    }
                    // Every seat's voice state is turned off.
                    for (ItemPlayerFrameBinding item : playerItems) {
                        item.playerSelectIcon.setVisibility(View.GONE);
                        item.getViewModel().updateVoiceState(false);
                    }
                    GameReportPopup.getInstance().dismiss();
                    // The report button stays off until a speech starts.
                    getPlayModel().antiquePlayReportIcon.setClickable(false);
                    getPlayModel().antiquePlayReportIcon.setVisibility(View.GONE);
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    AntiqueBoardManager.getInstance().hide();
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext()).load(R.drawable.antique_speak_logo).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().antiqueAppraisalLogo.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                    // The add-time card stays inactive until a speech starts, and the gift card
                    // switches to its active image.
                    Glide.with(host.getContext()).load(R.drawable.antique_un_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().addTimeCard.setImageDrawable(resource);
                        }
                    });
                    Glide.with(host.getContext()).load(R.drawable.antique_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().useGife.setImageDrawable(resource);
                        }
                    });
                    break;
                }
                // 某玩家开始发言
                case 3001: {
                    // setSpeakPhase(true) closes the gift and tools popups, stops any gift
                    // animation and shows the tools icon as inactive. SPEAK then gates gifts and
                    // add-time.
                    setSpeakPhase(true);
                    phase = STATE_SPEAK;
                    Glide.with(host.getContext()).load(R.drawable.antique_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().addTimeCard.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.GONE);
                    // As the speaker, this player gets the end-turn button and the inactive gift
                    // image (useGift refuses self-gifts), and the report button is hidden.
                    if (selfPlayer.getIndex() == bean.getIndexA()) {
                        NoteBookPopup.getInstance().dismiss();
                        host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.VISIBLE);
                        Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_play_end_turn_btn).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                            }
                        });
                        Glide.with(host.getContext()).load(R.drawable.antique_un_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().useGife.setImageDrawable(resource);
                            }
                        });
                        getPlayModel().antiquePlayReportIcon.setVisibility(View.GONE);
                        getPlayModel().antiquePlayReportIcon.setClickable(false);
                    } else {
                        host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
                        Glide.with(host.getContext()).load(R.drawable.antique_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().useGife.setImageDrawable(resource);
                            }
                        });
                        // Non-speaking players who are not spectators can report the speaker.
                        if (-2 != selfPlayer.getRole()) {
                            getPlayModel().antiquePlayReportIcon.setVisibility(View.VISIBLE);
                            getPlayModel().antiquePlayReportIcon.setClickable(true);
                        }
                    }
                    uiHandler.removeMessages(MSG_COUNTDOWN);
                    // gameInfo is this bean, so the timer is the speech length.
                    countdown = gameInfo.getTimer();
                    host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                    uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                    OperationSoundPlayer.getInstance(host.getAppContext()).stopSound();
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).stopMusic();
                    // The speaker's frame is highlighted first. showTurnState reads my and list
                    // from the bean, so both are attached before the call.
                    highlightSpeaker(bean.getIndexA());
                    bean.setMy(selfPlayer);
                    bean.setList(players);
                    showTurnState(bean);
                    break;
                }
                // 发言阶段结束
                case 4000: {
                    // The speech phase ends. The tools icon returns, the report button is turned
                    // off and the vote logo shows on the overlay.
                    setSpeakPhase(false);
                    Glide.with(host.getContext()).load(R.drawable.antique_un_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().addTimeCard.setImageDrawable(resource);
                        }
                    });
                    Glide.with(host.getContext()).load(R.drawable.antique_un_use_gife).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().useGife.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext()).load(R.drawable.antique_appraisal_vote_logo).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().antiqueAppraisalLogo.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                    // Stops pushing, playback, preview and face detection before the vote.
                    resetSpeakState();
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
                    // Speech frames are hidden and the order icons reset, then the role cards are
                    // reapplied from the stored preference.
                    for (ImageView view : playerFrames) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    cardsPresenter.resetIcons();
                    setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
                    break;
                }
                // 鉴定投票
                case 4001:
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    // Spectators only see the overlay during the vote; players get the appraisal
                    // popup with their player, the room and the round.
                    if (-2 == selfPlayer.getRole()) {
                        host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.INVISIBLE);
                    bean.setMy(selfPlayer);
                    bean.setR(roomBean);
                    bean.setRound(round);
                    AppraisalPopup.getInstance().bindData(this, bean);
                    AppraisalPopup.getInstance().show();
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).playMusic(R.raw.antique_bgm_vote);
                    break;
                // 投票结果
                case 4002:
                    // The vote popup closes and the chip result shows. Spectators also request
                    // fresh spectator info.
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.INVISIBLE);
                    AppraisalPopup.getInstance().hide();
                    bean.setR(roomBean);
                    AntiqueChipPopup.getInstance().show3(this, bean);
                    AntiqueChipPopup.getInstance().showPopup();
                    if (selfPlayer != null && -2 == selfPlayer.getRole()) {
                        sendSpectatorRequest();
                    }
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).stopMusic();
                    break;
                // 鉴定角色阶段
                case 5000: {
                    // The role appraisal phase starts. The tools and chip popups close and the
                    // overlay shows the role logo.
                    GameToolsPopup.getInstance().dismiss();
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.GONE);
                    AntiqueChipPopup.getInstance().hidePopup();
                    host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext()).load(R.drawable.antique_appraisal_role_logo).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            host.getPlayModel().antiqueAppraisalLogo.setImageDrawable(resource);
                        }
                    });
                    host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // 最终投票
                case 5001:
                    getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                    // Spectators only see the overlay; players get the final vote popup with the
                    // player list and the room.
                    if (-2 == selfPlayer.getRole()) {
                        host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    bean.setMy(selfPlayer);
                    bean.setList(players);
                    bean.setR(roomBean);
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.INVISIBLE);
                    VoteRoleManager.getInstance().show(this, bean);
                    VoteRoleManager.getInstance().showPopup();
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).playMusic(R.raw.antique_bgm_final_vote);
                    break;
                // 最终投票结果
                case 5002:
                    // The final vote popup closes and the result popup shows; the music stops.
                    host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.INVISIBLE);
                    VoteRoleManager.getInstance().hidePopup();
                    bean.setMy(selfPlayer);
                    bean.setR(roomBean);
                    VoteResultPopup.getInstance().show(this, bean);
                    VoteResultPopup.getInstance().showPopup();
                    OperationSoundPlayer.getInstance(host.getAppContext()).playSound(R.raw.antique_sound_pop);
                    BackgroundMusicPlayer.getInstance(host.getAppContext()).stopMusic();
                    break;
                // 游戏结束
                case 6000:
                    // Popups close, then showGameEnd starts the end screen and finishes this
                    // activity.
                    AntiqueChipPopup.getInstance().hidePopup();
                    VoteResultPopup.getInstance().hidePopup();
                    showGameEnd(bean);
                    break;
                // 系统消息
                case 9000: {
                    // The server's text is logged as is; appendMessage drops it when empty.
                    PlayMessageBean messageBean = new PlayMessageBean();
                    messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                    messageBean.setMessageStr(bean.getMsg());
                    appendMessage(messageBean);
                    break;
                }
                // 使用道具卡
                case 9991: {
                    PlayMessageBean messageBean = new PlayMessageBean();
                    messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                    messageBuilder.setLength(0);
                    // Sign "1" means the card worked. Sign "2" opens the insufficient-diamonds
                    // dialog. Any other sign produces no message.
                    if ("1".equals(bean.getSign())) {
                        accountNum = bean.getAccountnum();
                        switch (bean.getType()) {
                            // Vote card: the action-order and chip-book popups close, and the chip
                            // popup opens in mode 1.
                            case 1:
                                propsOneNum = bean.getPropsnum();
                                AntActionOrderPopup.getInstance().dismiss();
                                ChipAccountBookPopup.getInstance().dismissPopup();
                                AntiqueChipPopup.getInstance().hidePopup();
                                bean.setR(roomBean);
                                AntiqueChipPopup.getInstance().setupPopup(this, bean, 1);
                                AntiqueChipPopup.getInstance().showPopup();
                                if (propsOneNum > 0) {
                                    host.getPlayModel().showVoteCardPriceIcon.setVisibility(View.GONE);
                                    host.getPlayModel().showVoteCardPriceInfo.setText("" + propsOneNum);
                                } else {
                                    host.getPlayModel().showVoteCardPriceIcon.setVisibility(View.VISIBLE);
                                    host.getPlayModel().showVoteCardPriceInfo.setText("" + propsOnePrice);
                                }
                                messageBuilder.append("示票卡使用成功,");
                                break;
                            // Action card: the chip popups close and the action-order popup opens
                            // with the players and this player.
                            case 2:
                                propsNineNum = bean.getPropsnum();
                                AntiqueChipPopup.getInstance().hidePopup();
                                ChipAccountBookPopup.getInstance().dismissPopup();
                                bean.setR(roomBean);
                                bean.setList(players);
                                bean.setMy(selfPlayer);
                                AntActionOrderPopup.getInstance().show2(this, bean);
                                AntActionOrderPopup.getInstance().show();
                                if (propsNineNum > 0) {
                                    host.getPlayModel().activeCardPriceIcon.setVisibility(View.GONE);
                                    host.getPlayModel().activeCardPriceInfo.setText("" + propsNineNum);
                                } else {
                                    host.getPlayModel().activeCardPriceIcon.setVisibility(View.VISIBLE);
                                    host.getPlayModel().activeCardPriceInfo.setText("" + propsNinePrice);
                                }
                                messageBuilder.append("行动卡使用成功,");
                                break;
                            // Chip card: the other popups close and the chip account book opens
                            // with the bean's chip list.
                            case 3:
                                propsTenNum = bean.getPropsnum();
                                AntActionOrderPopup.getInstance().dismiss();
                                AntiqueChipPopup.getInstance().hidePopup();
                                bean.setList(players);
                                bean.setMy(selfPlayer);
                                bean.setR(roomBean);
                                ChipAccountBookPopup.getInstance().showChips(this, bean, bean.getChipList());
                                ChipAccountBookPopup.getInstance().showPopup();
                                if (propsTenNum > 0) {
                                    host.getPlayModel().showChipCardPriceIcon.setVisibility(View.GONE);
                                    host.getPlayModel().showChipCardPriceInfo.setText("" + propsTenNum);
                                } else {
                                    host.getPlayModel().showChipCardPriceIcon.setVisibility(View.VISIBLE);
                                    host.getPlayModel().showChipCardPriceInfo.setText("" + propsTenPrice);
                                }
                                messageBuilder.append("筹码卡使用成功,");
                                break;
                            // Notepad: it is now owned for this game, so the label reads "可使用",
                            // notepadState becomes 1 and the notebook opens on this round.
                            case 4:
                                propsElevenNum = bean.getPropsnum();
                                AntActionOrderPopup.getInstance().dismiss();
                                AntiqueChipPopup.getInstance().hidePopup();
                                ChipAccountBookPopup.getInstance().dismissPopup();
                                host.getPlayModel().notepadPriceIcon.setVisibility(View.GONE);
                                host.getPlayModel().notepadPriceInfo.setText("可使用");
                                notepadState = 1;
                                NoteBookPopup.getInstance().showRound(round, antiqueIds);
                                NoteBookPopup.getInstance().refreshRound(round, antiqueIds);
                                messageBuilder.append("记事卡使用成功,记事卡本局游戏内购买一次即可,");
                                break;
                            default:
                                break;
                        }
                        // A negative props count adds the remaining diamonds to the line,
                        // otherwise the remaining card count. For example, propsnum 3 gives
                        // "剩余道具数量:3", and propsnum -1 with accountnum 40 gives "剩余钻石数:40".
                        if (bean.getPropsnum() < 0) {
                            messageBuilder.append("剩余钻石数:").append(bean.getAccountnum());
                        } else {
                            messageBuilder.append("剩余道具数量:").append(bean.getPropsnum());
                        }
                        messageBean.setMessageStr(messageBuilder.toString());
                        appendMessage(messageBean);
                        break;
                    }
                    if ("2".equals(bean.getSign())) {
                        showPurchaseDialog(false);
                    }
                    break;
                }
                // 观战人数
                case 9992:
                    // Reply to sendSpectatorRequest with the current spectator count.
                    SpectatorPopup.getInstance().showSpectatorCount(bean.getCount());
                    break;
                // 送礼
                case 9995: {
                    // Sign "1" is a delivered gift. props_type "2" plays the animation and "4"
                    // shows the sender a success dialog. Both append a chat line.
                    if ("1".equals(bean.getSign())) {
                        accountNum = bean.getAccountnum();
                        switch (bean.getProps_type()) {
                            case "2": {
                                if (giftSubscription != null) {
                                    // Any pending hide timer is cancelled so it cannot cut this
                                    // animation short.
                                    giftSubscription.unsubscribe();
                                }
                                // The animation file is read from external storage as
                                // "/antique/<giftId>.webp"; gift id 7, for example, reads 7.webp.
                                String giftWebp = bean.getGiftId() + ".webp";
                                Logger.d("giftWebp : " + giftWebp, new Object[0]);
                                getPlayModel().showGifeImg.setVisibility(View.VISIBLE);
                                // A new gift id resets the count and key and builds a controller
                                // for its file, passing the current one as the old controller when
                                // one exists.
                                if (giftId != bean.getGiftId()) {
                                    giftCount = bean.getGiftNum();
                                    giftId = bean.getGiftId();
                                    giftKey = bean.getInfo().getUserNo() + bean.getRi();
                                    if (giftController != null) {
                                        giftController = Fresco.newDraweeControllerBuilder()
                                                .setUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                                                        + "/antique/" + giftWebp.trim())))
                                                .setAutoPlayAnimations(true)
                                                .setOldController(getPlayModel().showGifeImg.getController())
                                                .build();
                                    } else {
                                        giftController = Fresco.newDraweeControllerBuilder()
                                                .setUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                                                        + "/antique/" + giftWebp.trim())))
                                                .setAutoPlayAnimations(true)
                                                .build();
                                    }
                                    getPlayModel().showGifeImg.setController(giftController);
                                    if (giftController != null) {
                                        giftController.onAttach();
                                    }
                                } else {
                                    // The same gift id from the same sender to the same receiver
                                    // adds up, and any other pair restarts the count. One gift
                                    // followed by three more shows "x 4".
                                    if ((bean.getInfo().getUserNo() + bean.getRi()).equals(giftKey)) {
                                        giftCount += bean.getGiftNum();
                                    } else {
                                        giftKey = bean.getInfo().getUserNo() + bean.getRi();
                                        giftCount = bean.getGiftNum();
                                    }
                                    // The running controller is reused, and its animation is
                                    // restarted if it has stopped.
                                    Animatable animatable = giftController.getAnimatable();
                                    if (animatable != null && !animatable.isRunning()) {
                                        animatable.start();
                                    }
                                    giftController.onAttach();
                                }
                                getPlayModel().showGifeNum.setText(String.format("x %d", giftCount));
                                getPlayModel().showGifeNum.setVisibility(View.VISIBLE);
                                // The animation and count are hidden 1200 ms after the latest
                                // gift, unless another gift resets the timer first.
                                giftSubscription = Observable.timer(1200L, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .take(1)
                                        .subscribe(new Subscriber<Long>() {
                                            @Override
                                            public void onNext(Long value) {
                                                giftController.onDetach();
                                                getPlayModel().showGifeImg.setVisibility(View.GONE);
                                                getPlayModel().showGifeNum.setText("");
                                                getPlayModel().showGifeNum.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onCompleted() {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });
                                break;
                            }
                            case "4":
                                // Only the sender sees the success dialog.
                                if (selfPlayer.getAccount().equals(bean.getInfo().getAccount())) {
                                    showPurchaseDialog(true);
                                }
                                break;
                            default:
                                break;
                        }
                        messageBuilder.setLength(0);
                        // Spectators see the sender's nickname; players see the sender's seat
                        // number. The receiver is always given as a seat.
                        if (-2 == selfPlayer.getRole()) {
                            messageBuilder.append("[").append(bean.getInfo().getNickname()).append("]送给[")
                                    .append(bean.getRi()).append("号]").append(bean.getGiftName());
                        } else {
                            messageBuilder.append("[").append(bean.getInfo().getIndex()).append("号]送给[")
                                    .append(bean.getRi()).append("号]").append(bean.getGiftName());
                        }
                        if (bean.getGiftNum() > 1) {
                            messageBuilder.append("x").append(bean.getGiftNum());
                        }
                        // The sender also sees the remaining card count (props count 0 or more) or
                        // the diamond balance, and GiftPopup is told the gift id and the count.
                        if (selfPlayer.getAccount().equals(bean.getInfo().getAccount())) {
                            if (bean.getPropsnum() >= 0) {
                                messageBuilder.append(", 剩余道具卡数:").append(bean.getPropsnum());
                            } else {
                                messageBuilder.append(", 剩余钻石数:").append(accountNum);
                            }
                            GiftPopup.getInstance().sendCommand(bean.getGiftId(), String.valueOf(bean.getPropsnum()));
                        }
                        PlayMessageBean messageBean = new PlayMessageBean();
                        messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                        messageBean.setMessageStr(messageBuilder.toString());
                        appendMessage(messageBean);
                        break;
                    }
                    // Sign "2" opens the insufficient-diamonds dialog. Any other sign logs the
                    // server's message.
                    if ("2".equals(bean.getSign())) {
                        showPurchaseDialog(false);
                        break;
                    }
                    PlayMessageBean messageBean = new PlayMessageBean();
                    messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                    messageBean.setMessageStr(bean.getMsg());
                    appendMessage(messageBean);
                    break;
                }
                // 加时卡
                case 9999: {
                    if ("1".equals(bean.getSign())) {
                        // The add-time banner fades in over 600 ms, then fadeOut hides it over
                        // another 600 ms.
                        fadeIn(getPlayModel().addTimeLayout, 600);
                        Glide.with(host.getContext()).load(R.drawable.antique_un_add_time_card).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                host.getPlayModel().addTimeCard.setImageDrawable(resource);
                            }
                        });
                        uiHandler.removeMessages(MSG_COUNTDOWN);
                        // The added seconds stack on the time left. With 12 s left and 30 added,
                        // the countdown restarts at 42.
                        countdown = bean.getTimer() + countdown;
                        host.getPlayModel().itemPlayOrder.countDownText.setText(countdown + "s");
                        uiHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                        // When isUse is set, the balance and add-time count are updated, the label
                        // follows the count-or-price rule, and the line ends with the remaining
                        // cards, or with the diamonds when the count is negative.
                        if (bean.isUse()) {
                            accountNum = bean.getAccountnum();
                            propsTwoNum = bean.getPropsnum();
                            PlayMessageBean messageBean = new PlayMessageBean();
                            messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                            if (propsTwoNum > 0) {
                                host.getPlayModel().addTimeCardPriceIcon.setVisibility(View.GONE);
                                host.getPlayModel().addTimeCardPriceInfo.setText("" + propsTwoNum);
                                messageBean.setMessageStr(String.format("%s 剩余道具数量:%d", bean.getMsg(), bean.getPropsnum()));
                            } else {
                                if (bean.getPropsnum() < 0) {
                                    messageBean.setMessageStr(String.format("%s 剩余钻石数:%d", bean.getMsg(), bean.getAccountnum()));
                                } else {
                                    messageBean.setMessageStr(String.format("%s 剩余道具数量:%d", bean.getMsg(), bean.getPropsnum()));
                                }
                                host.getPlayModel().addTimeCardPriceIcon.setVisibility(View.VISIBLE);
                                host.getPlayModel().addTimeCardPriceInfo.setText("" + propsTwoPrice);
                            }
                            appendMessage(messageBean);
                            break;
                        }
                        // Without isUse only the server's message is logged.
                        PlayMessageBean messageBean = new PlayMessageBean();
                        messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                        messageBean.setMessageStr(bean.getMsg());
                        appendMessage(messageBean);
                        break;
                    }
                    if ("2".equals(bean.getSign())) {
                        showPurchaseDialog(false);
                        break;
                    }
                    PlayMessageBean messageBean = new PlayMessageBean();
                    messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                    messageBean.setMessageStr(bean.getMsg());
                    appendMessage(messageBean);
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void showAntiqueCards(List<Antique> antiques) {
        // Only a list of exactly four antiques is shown; anything else leaves the four card images
        // as they were.
        if (antiques != null && antiques.size() == 4) {
            Glide.with(host.getContext())
                    .load(AntiqueTools.getZodiacIconRes(antiques.get(0).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(getPlayModel().epicycleTreasureOne);
            Glide.with(host.getContext())
                    .load(AntiqueTools.getZodiacIconRes(antiques.get(1).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(getPlayModel().epicycleTreasureTwo);
            Glide.with(host.getContext())
                    .load(AntiqueTools.getZodiacIconRes(antiques.get(2).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(getPlayModel().epicycleTreasureThree);
            Glide.with(host.getContext())
                    .load(AntiqueTools.getZodiacIconRes(antiques.get(3).getAntiqueId()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(getPlayModel().epicycleTreasureFour);
        }
    }

    private void setSpeakPhase(boolean speaking) {
        // Both directions close the gift and tools popups and stop any gift animation. Starting a
        // speech shows the tools icon as inactive. Ending one hides the report button and makes it
        // unclickable (speaking is false there) and restores the tools icon.
        GiftPopup.getInstance().dismiss();
        GameToolsPopup.getInstance().dismiss();
        if (speaking) {
            Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_play_un_tools_icon).crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().antiquePlayToolsIcon.setImageDrawable(resource);
                }
            });
        } else {
            GameReportPopup.getInstance().dismiss();
            getPlayModel().antiquePlayReportIcon.setVisibility(View.GONE);
            getPlayModel().antiquePlayReportIcon.setClickable(speaking);
            Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_play_tools_icon).crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    host.getPlayModel().antiquePlayToolsIcon.setImageDrawable(resource);
                }
            });
        }
        if (giftSubscription != null) {
            giftSubscription.unsubscribe();
        }
        if (giftController != null) {
            giftController.onDetach();
        }
        getPlayModel().showGifeImg.setVisibility(View.GONE);
        getPlayModel().showGifeNum.setText("");
        getPlayModel().showGifeNum.setVisibility(View.GONE);
    }

    public void resetSpeakState() {
        // Pushing is reported ended only when this client was live. Then face detection, playback
        // and preview stop and the audio meter hides.
        if (liveState == 1) {
            liveState = 0;
            PushDao.getInstance().reportSuccess("1");
        }
        uiHandler.removeMessages(MSG_FACE_DETECT);
        playStream(false, "null");
        setPreview(false, "");
        stopPlay();
        hideAudioSignal();
    }

    public void showTurnState(AntiqueSocketGetInfoBean bean) {
        // Playback, the audio meter and pending face detection stop first. Then one of three cases
        // applies: this player speaks (indexA), speaks next (indexB), or only watches.
        stopPlay();
        hideAudioSignal();
        uiHandler.removeMessages(MSG_FACE_DETECT);
        // 轮到自己发言
        if (bean.getMy().getIndex() == bean.getIndexA()) {
            liveState = 1;
            PushDao.getInstance().resetStatistics();
            // A spoken prompt plays when the app is in the background during this player's own
            // speech.
            if (AntiqueTools.isProcessInBackground(host.getContext())) {
                speak("快回来吧，您的小伙伴们正在等您发言");
            }
            // With video type "1" this client pushes to the bean's live address. An analytics
            // event is logged when the speaker seat's userNo differs from this player's.
            if ("1".equals(videoType)) {
                if (!bean.getMy().getUserNo().equals(bean.getList().get(bean.getIndexA() - 1).getUserNo())) {
                    MobclickAgent.onEvent(host.getContext(), "Preview_UI_Error");
                }
                String playUrl = bean.getLive();
                playStream(false, "null");
                setOverlayVisible(false);
                PushDao.getInstance().startStream(playUrl);
            } else {
                // Other video types preview the room's living address when live is "1", and
                // living_b otherwise.
                String playUrl = "1".equals(bean.getLive())
                        ? roomBean.getLiving()
                        : roomBean.getLiving_b();
                playStream(false, "null");
                setPreview(true, playUrl);
                setOverlayVisible(false);
            }
            // With video on, face detection starts: setReady(false) queues the first check 10
            // s later. Without video, the no-video image fills the background.
            if (bean.getList().get(bean.getIndexA() - 1).isVideoFlag()) {
                setReady(false);
            } else {
                getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.antique_play_no_video_img).into(getPlayModel().antiquePlayBg);
            }
            // The own no-video background is hidden while speaking.
            if (getPlayModel().surfacePreviewNoVideoBg.getVisibility() == View.VISIBLE) {
                getPlayModel().surfacePreviewNoVideoBg.setVisibility(View.INVISIBLE);
            }
            showAudioSignal();
            // Role cards are hidden while this player speaks, whatever the stored preference.
            setBanker(true);
        } else if (bean.getMy().getIndex() == bean.getIndexB()) {
            // 下一位发言者预览
            if ("1".equals(videoType)) {
                // The next speaker pauses their own preview under video type "1" when their seat
                // has video. Other video types preview living or living_b, chosen by the bean's
                // livingB flag.
                if (!bean.getMy().getUserNo().equals(bean.getList().get(bean.getIndexB() - 1).getUserNo())) {
                    MobclickAgent.onEvent(host.getContext(), "Preview_UI_Error");
                }
                if (bean.getList().get(bean.getIndexB() - 1).isVideoFlag()) {
                    pausePreview();
                }
            } else {
                setPreview(true, "1".equals(bean.getLivingB())
                        ? roomBean.getLiving()
                        : roomBean.getLiving_b());
            }
            // The next speaker also plays the current speech and shows the overlay. Their no-video
            // background follows their own seat's video flag.
            playStream(true, bean.getPlay());
            setOverlayVisible(true);
            if (!bean.getList().get(bean.getIndexA() - 1).isVideoFlag()) {
                getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.antique_play_no_video_img).into(getPlayModel().antiquePlayBg);
            }
            if (bean.getList().get(bean.getIndexB() - 1).isVideoFlag()) {
                getPlayModel().surfacePreviewNoVideoBg.setVisibility(View.INVISIBLE);
            } else {
                getPlayModel().surfacePreviewNoVideoBg.setVisibility(View.VISIBLE);
            }
            // Hiding the speech preview image before showing it forces a visibility change even
            // when it was already visible.
            if (getPlayModel().playImgSpeechPreview.getVisibility() == View.VISIBLE) {
                getPlayModel().playImgSpeechPreview.setVisibility(View.GONE);
            }
            getPlayModel().playImgSpeechPreview.setVisibility(View.VISIBLE);
            setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
        } else {
            // When indexA equals indexB while this client is still live, the push is reported
            // ended. Watchers then drop their preview and play the speech.
            if (bean.getIndexB() == bean.getIndexA() && liveState == 1) {
                liveState = 0;
                PushDao.getInstance().reportSuccess("");
            }
            setPreview(false, "");
            playStream(true, bean.getPlay());
            setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
            if (!bean.getList().get(bean.getIndexA() - 1).isVideoFlag()) {
                getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.antique_play_no_video_img).into(getPlayModel().antiquePlayBg);
            }
        }
    }

    public void showRoleSkill(int camp, int operateIndex) {
        // Roles 3, 5, 9 and 10 show a skill result on the overlay, and MSG_SKILL_HIDE continues
        // the turn 3 s later. Any other role goes straight on to selecting or passing.
        host.getPlayModel().antiqueAppraisalLogo.setVisibility(View.GONE);
        switch (selfPlayer.getRole()) {
            // Role 3 shows the lcf icon and its fixed info text.
            case 3:
                host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().lcfCampSkillLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().fzSkillLayout.setVisibility(View.GONE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_lcf_icon).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        host.getPlayModel().lcfCampSkillIcon.setImageDrawable(resource);
                    }
                });
                host.getPlayModel().lcfCampSkillInfo.setText(getActivity().getResources().getString(R.string.antique_skill_lcf_info));
                uiHandler.sendEmptyMessageDelayed(MSG_SKILL_HIDE, 3000L);
                break;
            case 5: {
                host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().fzSkillLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().lcfCampSkillLayout.setVisibility(View.GONE);
                // Role 5 sees the target seat's avatar and frame, and its camp badge.
                ImageUtils.loadAvatar(getPlayModel().exaPlayerHeadIcon, players.get(operateIndex - 1).getAvatar());
                String frame = players.get(operateIndex - 1).getFrame();
                ImageUtils.loadFrame(getPlayModel().exaPlayerHeandFrame, frame, "0");
                int campRes;
                // Camp 1 maps to the xy drawable, 2 to the lcf drawable, and anything else to 0.
                if (camp == 1) {
                    campRes = R.drawable.antique_player_camp_xy;
                } else if (camp == 2) {
                    campRes = R.drawable.antique_player_camp_lcf;
                } else {
                    campRes = 0;
                }
                Glide.with(getContext().getApplicationContext()).load(campRes).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        host.getPlayModel().exaPlayerCamp.setImageDrawable(resource);
                    }
                });
                host.getPlayModel().exaPlayerCamp.setVisibility(View.VISIBLE);
                // The badge goes on the seat only while role cards are shown. campMap below keeps
                // it either way, for setBanker.
                if (!host.getActivity().mySharedPreferences.getBoolean("cardOff", false)) {
                    playerItems.get(operateIndex - 1).getViewModel().setCardImage(campRes);
                }
                host.getPlayModel().exaPlayerInfo.setText(String.format(getActivity().getResources()
                        .getString(R.string.antique_skill_fz_info), operateIndex));
                campMap.put(String.valueOf(operateIndex), campRes);
                uiHandler.sendEmptyMessageDelayed(MSG_SKILL_HIDE, 3000L);
                break;
            }
            case 9:
                // Role 9 shows the ybr icon and an info text formatted with the target seat
                // number.
                host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().lcfCampSkillLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().fzSkillLayout.setVisibility(View.GONE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.antique_skill_ybr_icon).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        host.getPlayModel().lcfCampSkillIcon.setImageDrawable(resource);
                    }
                });
                host.getPlayModel().lcfCampSkillInfo.setText(String.format(getActivity().getResources()
                        .getString(R.string.antique_skill_ybr_info), operateIndex));
                uiHandler.sendEmptyMessageDelayed(MSG_SKILL_HIDE, 3000L);
                break;
            case 10:
                // Role 10 passes operateIndex to getZodiacIconRes for its icon. It builds and
                // attaches its own animation in controller, which MSG_SKILL_HIDE detaches.
                host.getPlayModel().antiquePlayLoadingLayout.setAlpha(0.9f);
                host.getPlayModel().antiquePlayLoadingLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().lcfCampSkillLayout.setVisibility(View.VISIBLE);
                host.getPlayModel().fzSkillLayout.setVisibility(View.GONE);
                Glide.with(getContext().getApplicationContext()).load(AntiqueTools.getZodiacIconRes(operateIndex)).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        host.getPlayModel().lcfCampSkillIcon.setImageDrawable(resource);
                    }
                });
                controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131231361"))
                        .setAutoPlayAnimations(true)
                        .build();
                host.getPlayModel().lcfCampSkillAnim.setController(controller);
                controller.onAttach();
                host.getPlayModel().lcfCampSkillInfo.setText(getActivity().getResources().getString(R.string.antique_skill_zgq_info));
                uiHandler.sendEmptyMessageDelayed(MSG_SKILL_HIDE, 3000L);
                break;
            default:
                // Roles without a result view pick the next actor when seats are pending, or pass
                // with -1.
                if (pendingSeats.size() > 0) {
                    AntiqueBoardManager.getInstance().updateIds(pendingSeats);
                    AntiqueBoardManager.getInstance().show();
                    phase = STATE_SELECT;
                    break;
                }
                phase = STATE_IDLE;
                sendDemise(NO_INDEX);
                break;
        }
    }

    @Override
    public Context getContext() {
        return host.getContext();
    }

    @Override
    public AntiquePlayActivity getActivity() {
        // Returns null when host is cleared or the activity is finishing. Callers such as
        // getPreferences and the chat checks dereference it directly.
        return host != null && !host.getActivity().isFinishing() ? host.getActivity() : null;
    }

    @Override
    public void showSpeaking(String account, Boolean state) {
        // Finds the account's position in players and marks the seat binding at the same index,
        // which relies on both lists being in seat order. An unknown account changes nothing.
        int count = 0;
        for (People people : players) {
            if (account.equals(people.getAccount())) {
                playerItems.get(count).getViewModel().setSelected(state.booleanValue());
                break;
            }
            count++;
        }
    }

    @Override
    public void setChatButtonVisible(Boolean state) {
        // The voice button follows the state only for non-spectators in the listen phase; in every
        // other case it stays invisible.
        if (phase == STATE_LISTEN && selfPlayer != null && selfPlayer.getRole() != -2) {
            if (state) {
                getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.VISIBLE);
            } else {
                getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SharedPreferences getPreferences() {
        // Goes through getActivity, so it is only usable while the activity is not finishing.
        return getActivity().mySharedPreferences;
    }

    @Override
    public ActivityAntiquePlayBinding getPlayModel() {
        // Returns null once the activity is finishing. Many callers dereference it directly;
        // handleSocketInfo checks it first.
        return host != null && !host.getActivity().isFinishing() ? host.getPlayModel() : null;
    }

    @Override
    public ItemPlayerFrameBinding getSeatView(int index) {
        // index is 0-based, so seat n is getSeatView(n - 1).
        return playerItems.get(index);
    }

    @Override
    public ImageView getSeatImage(int index) {
        return playerFrames.get(index);
    }

    private void initPlayerSlots(int count) {
        // Only 6 and 8 seats are laid out. Any other count leaves the seat lists and allSeats
        // unchanged.
        switch (count) {
            // Six seats leave out the Six and Ten frames and use three speech frames on each side.
            case 6:
                playerItems.clear();
                playerFrames.clear();
                allSeats.clear();
                playerItems.add(host.getPlayModel().playerFrameThree);
                playerItems.add(host.getPlayModel().playerFrameFour);
                playerItems.add(host.getPlayModel().playerFrameFive);
                playerItems.add(host.getPlayModel().playerFrameSeven);
                playerItems.add(host.getPlayModel().playerFrameEight);
                playerItems.add(host.getPlayModel().playerFrameNine);
                playerFrames.add(host.getPlayModel().playerSpeachLeftOne);
                playerFrames.add(host.getPlayModel().playerSpeachLeftTwo);
                playerFrames.add(host.getPlayModel().playerSpeachLeftThree);
                playerFrames.add(host.getPlayModel().playerSpeachRightOne);
                playerFrames.add(host.getPlayModel().playerSpeachRightTwo);
                playerFrames.add(host.getPlayModel().playerSpeachRightThree);
                for (int i = 1; i < 7; i++) {
                    allSeats.add(i);
                }
                break;
            case 8:
                playerItems.clear();
                playerFrames.clear();
                allSeats.clear();
                playerItems.add(host.getPlayModel().playerFrameThree);
                playerItems.add(host.getPlayModel().playerFrameFour);
                playerItems.add(host.getPlayModel().playerFrameFive);
                playerItems.add(host.getPlayModel().playerFrameSix);
                playerItems.add(host.getPlayModel().playerFrameSeven);
                playerItems.add(host.getPlayModel().playerFrameEight);
                playerItems.add(host.getPlayModel().playerFrameNine);
                playerItems.add(host.getPlayModel().playerFrameTen);
                playerFrames.add(host.getPlayModel().playerSpeachLeftOne);
                playerFrames.add(host.getPlayModel().playerSpeachLeftTwo);
                playerFrames.add(host.getPlayModel().playerSpeachLeftThree);
                playerFrames.add(host.getPlayModel().playerSpeachLeftFour);
                playerFrames.add(host.getPlayModel().playerSpeachRightOne);
                playerFrames.add(host.getPlayModel().playerSpeachRightTwo);
                playerFrames.add(host.getPlayModel().playerSpeachRightThree);
                playerFrames.add(host.getPlayModel().playerSpeachRightFour);
                for (int i = 1; i < 9; i++) {
                    allSeats.add(i);
                }
                break;
            default:
                break;
        }

        // View models are bound only when the players list matches both the count and the
        // bindings; otherwise the seats keep their current view models.
        if (players != null && players.size() == count && players.size() == playerItems.size()) {
            for (int index = 0; index < playerItems.size(); index++) {
                playerItems.get(index).setViewModel(new PlayerItemViewModel(this,
                        index + 1 > Math.round(playerItems.size() / 2.0) ? 1 : 0, players.get(index)));
            }
        }
        // setBanker reads selfPlayer, so it runs only once selfPlayer is set.
        if (selfPlayer != null) {
            setBanker(host.getActivity().mySharedPreferences.getBoolean("cardOff", false));
        }
    }

    @Override
    public void showMessages(List<PlayMessageBean> list) {
        messageAdapter.setData(list);
    }

    @Override
    public void showAudioSignal() {
        // Shows the meter and microphone image and resets PushDao's last sample time to 0.
        host.getPlayModel().playSoundDb.setVisibility(View.VISIBLE);
        host.getPlayModel().playSoundMc.setVisibility(View.VISIBLE);
        Glide.with(host.getAppContext()).load(R.drawable.antique_audio_signal).into(host.getPlayModel().playSoundMc);
        PushDao.getInstance().setLastAudioSampleTime(0L);
    }

    @Override
    public void hideAudioSignal() {
        host.getPlayModel().playSoundDb.setVisibility(View.GONE);
        host.getPlayModel().playSoundMc.setVisibility(View.GONE);
    }

    @Override
    public void showScore(double volume) {
        // Volume is posted to the handler only while the microphone image is visible, so the meter
        // stays still when hidden.
        if (host.getPlayModel().playSoundMc.getVisibility() == View.VISIBLE) {
            uiHandler.obtainMessage(MSG_VOLUME, Double.valueOf(volume)).sendToTarget();
        }
    }

    public void updateVolumeLevel(double volume) {
        // getLevelReward turns the volume into a level for the ClipDrawable, whose levels run from
        // 0 (empty) to 10000 (full).
        volumeDrawable = (ClipDrawable) host.getPlayModel().playSoundDb.getDrawable();
        volumeDrawable.setLevel(AntiqueTools.getLevelReward(volume));
    }

    @Override
    public void stopPlay() {
        // Stops playback through PlayerViewModel; stopPlayback2 is also what playStream(false,
        // ...) calls.
        PlayerViewModel.getInstance().stopPlayback2();
    }

    @Override
    public void pausePreview() {
        PushDao.getInstance().pause();
    }

    @Override
    public void setPreview(boolean show, String url) {
        // Preview on or off with the given address; closePreview is the same call with false and
        // "".
        PushDao.getInstance().toggleStreaming(show, url);
    }

    @Override
    public void closePreview() {
        PushDao.getInstance().toggleStreaming(false, "");
    }

    @Override
    public void setOverlayVisible(final boolean visible) {
        // PushDao's overlay toggle is posted to the UI thread.
        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PushDao.getInstance().setOverlayVisible(visible);
            }
        });
    }

    @Override
    public void playStream(boolean play, String url) {
        // With video type "1" the stored "audioOnly" flag (default true) chooses the address. True
        // plays the url as given; false swaps ".flv" for ".audio.flv", so "a/live.flv" becomes
        // "a/live.audio.flv".
        if (play) {
            if ("1".equals(videoType)) {
                SharedPreferences preferences = host.getActivity().mySharedPreferences;
                AntiqueApplication.getApp();
                boolean audioOnly = preferences.getBoolean("audioOnly", true);
                if (url.indexOf(".flv") != -1) {
                    String audioUrl = url.replace(".flv", ".audio.flv");
                    if (!audioOnly) {
                        PlayerViewModel.getInstance().playUrl(audioUrl);
                    } else {
                        PlayerViewModel.getInstance().playUrl(url);
                    }
                } else {
                    // An address without ".flv" logs an analytics event and gets ".flv" or
                    // ".audio.flv" appended by the same flag.
                    MobclickAgent.onEvent(getContext(), "PlayURLNoFLV_EVENT");
                    if (!audioOnly) {
                        PlayerViewModel.getInstance().playUrl(url + ".audio.flv");
                    } else {
                        PlayerViewModel.getInstance().playUrl(url + ".flv");
                    }
                }
            } else if (url.equals("1")) {
                // Other video types play only when url is "1", and then the room's playaddress.
                PlayerViewModel.getInstance().playUrl(roomBean.getPlayaddress());
            }
        } else {
            PlayerViewModel.getInstance().stopPlayback2();
        }
        // Each call lets spectators focus the spectator popup again.
        if (selfPlayer.getRole() == -2) {
            SpectatorPopup.getInstance().enableFocus();
        }
    }

    @Override
    public void setReady(boolean success) {
        // A success stores the time under "lastFaceDetectTime", logs the success text and cancels
        // any queued check.
        if (success) {
            prefsEditor.putString("lastFaceDetectTime", AntiqueTools.getNowDateTime());
            prefsEditor.commit();
            addFaceDetectMessage();
            uiHandler.removeMessages(MSG_FACE_DETECT);
        } else {
            // A failure queues another detection 10 s later; the handler then calls detectFace.
            uiHandler.sendEmptyMessageDelayed(MSG_FACE_DETECT, 10000L);
        }
    }

    @Override
    public void detectFace() {
        PushDao.getInstance().detectFaces();
    }

    @Override
    public void speak(String text) {
        SpeechHelper.getInstance(getContext()).speak(text);
    }

    @Override
    public void showGameEnd(AntiqueSocketGetInfoBean bean) {
        // Spectators open the end screen with isGameEnd "2" and players with "1". Both pass the
        // bean as "endBean" with type "0" and finish this activity.
        if (selfPlayer.getRole() == -2) {
            Intent intent = new Intent();
            intent.setClass(host.getActivity(), AntiqueEndViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("endBean", bean);
            bundle.putString("type", "0");
            bundle.putString("isGameEnd", "2");
            intent.putExtras(bundle);
            host.getActivity().startActivity(intent);
            host.getActivity().finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(host.getActivity(), AntiqueEndViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("endBean", bean);
            bundle.putString("type", "0");
            bundle.putString("isGameEnd", "1");
            intent.putExtras(bundle);
            host.getActivity().startActivity(intent);
            host.getActivity().finish();
        }
    }

    private void appendMessage(PlayMessageBean messageBean) {
        // Null or empty text is dropped. The list is recreated when it is missing or empty, and
        // every new line goes to the front.
        if (messages == null || messages.size() == 0) {
            if (messageBean.getMessageStr() != null && messageBean.getMessageStr().length() > 0) {
                messages = new ArrayList<>();
                messages.add(0, messageBean);
                messageAdapter.setData(messages);
            }
        } else {
            if (messageBean.getMessageStr() != null && messageBean.getMessageStr().length() > 0) {
                messages.add(0, messageBean);
                messageAdapter.setData(messages);
            }
        }
    }

    public void addFaceDetectMessage() {
        // Posted to the UI thread. The text comes from the "face_detect_str" preference, with
        // "人脸识别成功" as the default.
        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayMessageBean messageBean = new PlayMessageBean();
                messageBean.setTimeStr(AntiqueTools.getCurrentTime());
                messageBean.setMessageStr(host.getActivity().mySharedPreferences.getString("face_detect_str", "人脸识别成功"));
                appendMessage(messageBean);
            }
        });
    }

    @Override
    public void showRecords(List<Map<String, String>> list) {
    }

    @Override
    public void showNames(List<String> list) {
    }

    @Override
    public void setPlayerInfo(String userNo, String info) {
    }

    @Override
    public void showSettlement() {
    }

    @Override
    public void showTimer(int role) {
        // Sends order 999 with this player's chosen role as "rl" and seat as "id".
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("rl", role);
        map.put("id", selfPlayer.getIndex());
        buffer.append(999).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
    }

    @Override
    public void onPickedAntiquesChanged(List<Integer> antiqueIdList) {
        // Sends order 2001 with the picked antique ids as "aiL".
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("aiL", antiqueIdList);
        map.put("id", selfPlayer.getIndex());
        buffer.append(2001).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
    }

    @Override
    public void showCountdown(final int index) {
        // Handles a tap on another player's seat. Taps on this player's own seat do nothing.
        if (index != selfPlayer.getIndex()) {
            // In the skill phase of a non-type-1 turn, roles 5 and 9 mark the seat and send it as
            // the skill target; other roles return without sending.
            if (gameInfo.getOrder() == 2002 && phase == STATE_SKILL && gameInfo.getType() != 1) {
                int selectRes;
                switch (selfPlayer.getRole()) {
                    case 5:
                        selectRes = R.drawable.antique_player_select_fz;
                        break;
                    case 9:
                        selectRes = R.drawable.antique_player_select_ybr;
                        break;
                    default:
                        return;
                }
                Glide.with(host.getContext()).load(selectRes).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        playerItems.get(index - 1).playerSelectIcon.setImageDrawable(resource);
                    }
                });
                sendSkill(index);
                playerItems.get(index - 1).playerSelectIcon.setVisibility(View.VISIBLE);
            } else if (gameInfo.getOrder() == 2003 && phase == STATE_SELECT && pendingSeats.contains(index)) {
                // 已选过则不再选择
                for (ItemPlayerFrameBinding item : playerItems) {
                    // One seat is already marked, so a second pick in the same turn is ignored.
                    if (item.playerSelectIcon.getVisibility() == View.VISIBLE) {
                        return;
                    }
                }
                Glide.with(host.getContext()).load(R.drawable.antique_player_select_fz).crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        playerItems.get(index - 1).playerSelectIcon.setImageDrawable(resource);
                    }
                });
                // phase goes to IDLE before sending, so a second tap can no longer pass this
                // branch's phase check.
                phase = STATE_IDLE;
                sendDemise(index);
                playerItems.get(index - 1).playerSelectIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void sendSkill(int operateIndex) {
        // Sends only during a 2002 turn and only once: phase drops to IDLE, so repeats are
        // ignored. operateIndex -1 skips the skill.
        if (gameInfo.getOrder() == 2002 && phase != STATE_IDLE) {
            OperationSoundPlayer.getInstance(getContext()).playSound(R.raw.antique_sound_button);
            phase = STATE_IDLE;
            Gson gson = new Gson();
            StringBuffer buffer = new StringBuffer("#");
            Map map = new HashMap<>();
            map.put("id", selfPlayer.getIndex());
            map.put("oi", operateIndex);
            buffer.append(2002).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
            host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
            AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
        }
    }

    public void sendEndTurn() {
        // Sends 3001 to end this player's speech and clears any gift animation on screen.
        OperationSoundPlayer.getInstance(getContext()).playSound(R.raw.antique_sound_button);
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("id", selfPlayer.getIndex());
        buffer.append(3001).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        host.getPlayModel().antiquePlayEndTurnBtn.setVisibility(View.INVISIBLE);
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
        if (giftSubscription != null) {
            giftSubscription.unsubscribe();
        }
        if (giftController != null) {
            giftController.onDetach();
        }
        getPlayModel().showGifeImg.setVisibility(View.GONE);
        getPlayModel().showGifeNum.setText("");
        getPlayModel().showGifeNum.setVisibility(View.GONE);
    }

    private void sendDemise(int index) {
        // Only a pending seat or -1 is sent; any other index sends nothing.
        if (pendingSeats.contains(index) || index == NO_INDEX) {
            Gson gson = new Gson();
            StringBuffer buffer = new StringBuffer("#");
            Map map = new HashMap<>();
            map.put("id", selfPlayer.getIndex());
            map.put("di", index);
            buffer.append(2003).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
            AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
        }
    }

    @Override
    public void setSeatState(int antiqueIndex, boolean state) {
        // Sends order 4001 with the antique index as "ai" and the choice as "ct".
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("id", selfPlayer.getIndex());
        map.put("ai", antiqueIndex);
        map.put("ct", state);
        buffer.append(4001).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
    }

    @Override
    public void setPot(int operateIndex) {
        // Sends order 5001 with the voted seat as "oi".
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("id", selfPlayer.getIndex());
        map.put("oi", operateIndex);
        buffer.append(5001).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
    }

    @Override
    public void setBanker(boolean cardOff) {
        Logger.d("isRoleCard : " + cardOff, new Object[0]);
        // Spectators are skipped. cardOff true hides every role icon, shows this player's avatar
        // without a role and, for role 5, clears the camp badges. False shows the role icons and
        // this player's role, and role 5 gets its badges back from campMap.
        if (-2 != selfPlayer.getRole()) {
            if (cardOff) {
                for (int i = 0; i < playerItems.size(); i++) {
                    playerItems.get(i).roleLeftIcon.setVisibility(View.INVISIBLE);
                    playerItems.get(i).roleRightIcon.setVisibility(View.INVISIBLE);
                }
                playerItems.get(selfPlayer.getIndex() - 1).getViewModel().showRoleAvatars(-1, selfPlayer.getIndex());
                if (selfPlayer.getRole() == 5) {
                    for (Map.Entry<String, Integer> entry : campMap.entrySet()) {
                        playerItems.get(Integer.valueOf(entry.getKey()) - 1).getViewModel().setCardImage(-1);
                    }
                }
            } else {
                for (int i = 0; i < playerItems.size(); i++) {
                    playerItems.get(i).getViewModel().showRoleIcon();
                }
                playerItems.get(selfPlayer.getIndex() - 1).getViewModel().showRoleAvatars(selfPlayer.getRole(), selfPlayer.getIndex());
                if (selfPlayer.getRole() == 5) {
                    for (Map.Entry<String, Integer> entry : campMap.entrySet()) {
                        playerItems.get(Integer.valueOf(entry.getKey()) - 1).getViewModel().setCardImage(entry.getValue());
                    }
                }
            }
        }
    }

    private void highlightSpeaker(final int index) {
        int count = 0;
        // Every visible frame slides out toward its own side before all frames are hidden.
        for (ImageView view : playerFrames) {
            if (view.getVisibility() == View.VISIBLE) {
                if (playerItems.get(count).getViewModel().getPosition() == 0) {
                    view.startAnimation(slideOutLeft);
                } else {
                    view.startAnimation(slideOutRight);
                }
            }
            view.setVisibility(View.INVISIBLE);
            count++;
        }

        // Only the speaker's frame returns, with the left or right image and slide-in chosen by
        // the seat's side.
        playerFrames.get(index - 1).setVisibility(View.VISIBLE);
        if (playerItems.get(index - 1).getViewModel().getPosition() == 0) {
            Glide.with(host.getContext()).load(R.drawable.antique_play_current_round_left).crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    playerFrames.get(index - 1).setImageDrawable(resource);
                }
            });
            playerFrames.get(index - 1).startAnimation(slideInLeft);
        } else {
            Glide.with(host.getContext()).load(R.drawable.antique_play_current_round_right).crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    playerFrames.get(index - 1).setImageDrawable(resource);
                }
            });
            playerFrames.get(index - 1).startAnimation(slideInRight);
        }
    }

    public void useProps(int propsType) {
        // A click is accepted only when no other was accepted in the last 2 s; the guard is
        // cleared by the timer below.
        if (!actionGuard) {
            actionGuard = true;
            OperationSoundPlayer.getInstance(getContext()).playSound(R.raw.antique_sound_button);
            switch (propsType) {
                case PROPS_ADD_TIME:
                    // The add-time card names the current speaker, indexA.
                    sendAddTime(gameInfo.getIndexA());
                    break;
                case PROPS_GIFT:
                    GiftPopup.getInstance().showPopup();
                    break;
                default: {
                    // The remaining cards are bought and used through order 9991, and the reply
                    // arrives as the 9991 bean.
                    Gson gson = new Gson();
                    StringBuffer buffer = new StringBuffer("#");
                    Map map = new HashMap<>();
                    map.put("id", selfPlayer.getIndex());
                    map.put("t", propsType);
                    buffer.append(9991).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
                    AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
                    break;
                }
            }
            // 防止连续点击
            Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onNext(Long value) {
                            // Runs 2 s after an accepted click and re-enables prop clicks.
                            actionGuard = false;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public void hidePanel() {
        // Sends -203 with the account in a hand-built "{ui:...}" body, not through Gson, then
        // finishes the activity.
        StringBuffer buffer = new StringBuffer("#");
        buffer.append(-203).append("#").append("{ui:").append(selfPlayer.getAccount()).append("}");
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
        host.getActivity().finish();
    }

    @Override
    public void setStake(int state) {
        // State 0 shows the speaker's video when the speaker has video and the no-video image
        // otherwise; nothing changes when indexA is below 1. State 1 shows the network error
        // image. Any other state only makes the background visible.
        if (host != null && host.getActivity() != null && !host.getActivity().isFinishing() && host.getPlayModel() != null) {
            if (state == 0) {
                if (gameInfo.getIndexA() >= 1) {
                    if (players.get(gameInfo.getIndexA() - 1).isVideoFlag()) {
                        host.getPlayModel().antiquePlayBg.setVisibility(View.INVISIBLE);
                        Glide.with(host.getContext()).load(R.drawable.antique_play_bg).into(host.getPlayModel().antiquePlayBg);
                    } else {
                        host.getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                        Glide.with(host.getContext()).load(R.drawable.antique_play_no_video_img).into(host.getPlayModel().antiquePlayBg);
                    }
                }
            } else if (state == 1) {
                host.getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
                Glide.with(host.getContext()).load(R.drawable.antique_play_view_net_error_img).into(host.getPlayModel().antiquePlayBg);
            } else {
                host.getPlayModel().antiquePlayBg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updatePlayer(String giftItemId, String giftMessage) {
        // Gifts go out only during a speech. The receiver "ri" is the current speaker, and one
        // item is sent each time.
        if (gameInfo.getOrder() == 3001 && phase == STATE_SPEAK) {
            Gson gson = new Gson();
            StringBuffer buffer = new StringBuffer("#");
            Map map = new HashMap<>();
            // The account is sent as an Integer, and Integer.valueOf throws NumberFormatException
            // on a non-numeric account.
            map.put("ui", Integer.valueOf(selfPlayer.getAccount()));
            map.put("ri", gameInfo.getIndexA());
            map.put("ii", giftItemId);
            map.put("in", 1);
            map.put("im", giftMessage);
            // Only players with a role above 0 add their seat as "id"; spectators (role -2) leave
            // it out.
            if (selfPlayer.getRole() > 0) {
                map.put("id", selfPlayer.getIndex());
            }
            buffer.append(9995).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
            AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
            Logger.d("usegife : " + giftItemId + "roReceiverNo : " + gameInfo.getIndexA(), new Object[0]);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The first enable for a spectator requests spectator info and starts the spectator popup
        // with "3000". Every other call only lets the spectator popup take focus again.
        this.canUseProps = enabled;
        // 观战者首次可操作时获取观战信息
        if (enabled && firstRequest && selfPlayer != null && selfPlayer.getRole() == -2) {
            firstRequest = false;
            sendSpectatorRequest();
            SpectatorPopup.getInstance().start("3000");
        } else {
            SpectatorPopup.getInstance().enableFocus();
        }
    }

    @Override
    public void sendSpectatorRequest() {
        // Only spectators send it. The spectator popup is stopped and hidden before order 9992 is
        // sent, and the 9992 reply shows the count.
        if (gameInfo.getMy().getRole() == -2) {
            SpectatorPopup.getInstance().stop();
            SpectatorPopup.getInstance().hide();
            Gson gson = new Gson();
            StringBuffer buffer = new StringBuffer("#");
            Map map = new HashMap<>();
            map.put("ui", Integer.valueOf(selfPlayer.getAccount()));
            buffer.append(9992).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
            AntiqueSocketService.getInstance().send(getContext(), buffer.toString());
        }
    }

    @Override
    public void useGift() {
        // Gifting needs a speech in progress, and the speaker cannot gift themselves.
        if (gameInfo.getOrder() == 3001 && phase == STATE_SPEAK && gameInfo.getIndexA() != selfPlayer.getIndex()) {
            useProps(PROPS_GIFT);
        }
    }

    @Override
    public void showPlayerTools() {
        // The tools popup is blocked during a speech (order 3001).
        if (gameInfo.getOrder() != 3001) {
            GameToolsPopup.getInstance().show();
        }
    }

    public void sendAddTime(int operateIndex) {
        // Sends order 9999 for the given seat as "oi".
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer("#");
        Map map = new HashMap<>();
        map.put("id", selfPlayer.getIndex());
        map.put("oi", operateIndex);
        buffer.append(9999).append("#").append(roomBean.getNo()).append("#").append(gson.toJson(map));
        AntiqueSocketService.getInstance().send(host.getContext(), buffer.toString());
    }

    public void fadeIn(final View view, final int duration) {
        // Cancels any running fade-in and shows the view. When it ends, fadeOut runs with the same
        // duration, so 600 gives 1200 ms in all. A null view or a negative duration does nothing.
        if (view != null && duration >= 0) {
            if (showAnim != null) {
                showAnim.cancel();
            }
            showAnim = new AlphaAnimation(0, 1);
            showAnim.setDuration(duration);
            showAnim.setFillAfter(true);
            showAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fadeOut(view, duration);
                }
            });
            view.startAnimation(showAnim);
        }
    }

    public void fadeOut(final View view, final int duration) {
        // Fades the view out and sets it GONE when the animation ends; fillAfter keeps it at alpha
        // 0 until then.
        if (view != null && duration >= 0) {
            if (hideAnim != null) {
                hideAnim.cancel();
            }
            hideAnim = new AlphaAnimation(1, 0);
            hideAnim.setDuration(duration);
            hideAnim.setFillAfter(true);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(hideAnim);
        }
    }

    /**
     * Tears down the popups, players and handler messages. The chat check below calls
     * host.getActivity() and reads selfPlayer, so it must run before host and selfPlayer are cleared.
     */
    @Override
    public void destory() {
        // The singletons are released while host is still set, since some of these calls, such as
        // SpeechHelper's, take getContext().
        RoleSelectManager.getInstance().release();
        GameToolsPopup.getInstance().release();
        AppraisalPopup.getInstance().release();
        AntiqueChipPopup.getInstance().reset();
        VoteResultPopup.getInstance().release();
        VoteRoleManager.getInstance().reset();
        AppraisalPopupManager.getInstance().reset();
        AntiqueBoardManager.getInstance().release();
        RolePreviewPopup.getInstance().reset();
        GiftPopup.getInstance().release();
        AntActionOrderPopup.getInstance().release();
        GameReportPopup.getInstance().release();
        ChipAccountBookPopup.getInstance().release();
        NoteBookPopup.getInstance().release();
        SpeechHelper.getInstance(getContext()).release();
        SpectatorPopup.getInstance().destory();
        PushDao.getInstance().release();
        PlayerViewModel.getInstance().release();
        GameReportPopup.getInstance().release();
        DiamondPopup.getInstance().release();
        // Voice is released under the same preference and chatFlag checks as attach, without the
        // spectator check.
        if ("1".equals(host.getActivity().mySharedPreferences.getString("ingame_chat", "1")) && selfPlayer != null && selfPlayer.isChatFlag()) {
            VoiceManager.getInstance().release();
        }
        dismissDialog();
        dialog = null;
        // Queued beans, countdown ticks and skill timers are removed so none of them runs against
        // the fields nulled below.
        uiHandler.removeMessages(MSG_VOLUME);
        uiHandler.removeMessages(MSG_FACE_DETECT);
        uiHandler.removeMessages(MSG_SOCKET_INFO);
        uiHandler.removeMessages(MSG_COUNTDOWN);
        uiHandler.removeMessages(MSG_SKILL_TIMER);
        uiHandler.removeMessages(MSG_SKILL_HIDE);
        campMap.clear();
        // With host null, getActivity and getPlayModel return null from here on.
        host = null;
        controller = null;
        addTimeController = null;
        giftController = null;
        cardsPresenter.release();
        cardsPresenter = null;
        playerItems.clear();
        playerFrames.clear();
        playerItems = null;
        playerFrames = null;
        messageAdapter.release();
        messageAdapter = null;
        if (messages != null) {
            messages.clear();
            messages = null;
        }
        videoType = null;
        roomBean = null;
        gameInfo = null;
        slideInLeft.cancel();
        slideInRight.cancel();
        slideOutLeft.cancel();
        slideOutRight.cancel();
        slideInLeft = null;
        slideInRight = null;
        slideOutLeft = null;
        slideOutRight = null;
        selfPlayer = null;
        if (players != null) {
            players.clear();
            players = null;
        }
        if (selectedSeats != null) {
            selectedSeats.clear();
            selectedSeats = null;
        }
        if (allSeats != null) {
            allSeats.clear();
            allSeats = null;
        }
        if (campMap != null) {
            campMap.clear();
            campMap = null;
        }
        if (pendingSeats != null) {
            pendingSeats.clear();
            pendingSeats = null;
        }
        focusIndicator = null;
        volumeDrawable = null;
        prefsEditor = null;
    }

    private void emptyAction() {
    }

    private void showPurchaseDialog(boolean success) {
        // A successful gift shows "赠送成功" without the recharge button. A failure shows the
        // insufficient-diamonds text, and its recharge button opens the diamond popup.
        ShopPayDialog.Builder builder = new ShopPayDialog.Builder(host.getActivity())
                .setCancelListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).setSingleListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        DiamondPopup.getInstance().showPopup();
                    }
                }).setMessage(success ? "赠送成功" : "您的钻石余额不足，请充值后再次购买")
                .setShowCancel(true)
                .setSingleColor(R.drawable.ant_shop_recharge);
        dialog = builder.create();
        if (success) {
            builder.hideSingleButton();
        }
        dialog.show();
    }

    private void dismissDialog() {
        // Dismisses the dialog only when it exists and is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void joinVoiceRoom() {
        // Joins voice only during a 2002 turn. The chat and role checks read the intent's starting
        // bean, not the current gameInfo, and roomBean falls back to that bean's room.
        if ("1".equals(getActivity().mySharedPreferences.getString("ingame_chat", "1")) && gameInfo.getOrder() == 2002) {
            AntiqueSocketGetInfoBean bean = (AntiqueSocketGetInfoBean) host.getActivity().getIntent().getExtras()
                    .getParcelable("bean");
            if (bean.getMy().isChatFlag() && bean.getMy().getRole() != -2) {
                if (roomBean == null) {
                    roomBean = bean.getR();
                }
                VoiceManager.getInstance().joinRoom(roomBean);
            }
        }
    }

    public void stopVoice() {
        // Same 2002 and intent-bean checks as joinVoiceRoom. It stops talk, restores the
        // start-voice image and re-arms voiceEnabled.
        if ("1".equals(host.getActivity().mySharedPreferences.getString("ingame_chat", "1")) && gameInfo.getOrder() == 2002) {
            AntiqueSocketGetInfoBean bean = (AntiqueSocketGetInfoBean) host.getActivity().getIntent().getExtras()
                    .getParcelable("bean");
            if (bean.getMy().isChatFlag() && bean.getMy().getRole() != -2) {
                if (VoiceManager.getInstance().getVoiceClient() != null) {
                    VoiceManager.getInstance().getVoiceClient().stopTalk();
                    Glide.with(getContext()).load(R.drawable.antique_play_start_voice_btn).crossFade()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            getPlayModel().antiquePlayEndTurnBtn.setImageDrawable(resource);
                        }
                    });
                }
                voiceEnabled = true;
            }
        }
    }
}
