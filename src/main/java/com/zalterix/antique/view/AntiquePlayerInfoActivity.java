/*
 * Shows one player's profile: account number, avatar and frame, nickname, level, ID, win/loss
 * record with win rate, experience progress, interactions and achievement images. The player is
 * named by the userNo intent extra. Profile data either arrives as a parcelable extra or is
 * fetched from the API service, and both paths end in showPlayerInfo, which fills the data-bound
 * layout and the three list adapters. Comparing userNo with the one stored in preferences decides
 * between the own-profile layout and the other-player layout with friend and game-state buttons.
 * The activity is also the contract's view, passing gallery, camera and interaction requests to
 * the photo picker and view model; finish tears all of this down.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueGameRecordAdapter;
import com.zalterix.antique.adapter.AntiqueInteractAdapter;
import com.zalterix.antique.adapter.AntiquePlayerInfoAchievementAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.model.AntAchievementBean;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.BackgroundMusicPlayer;
import com.zalterix.antique.utils.FramePopupManager;
import com.zalterix.antique.utils.SystemSettingPopup;
import com.zalterix.antique.utils.UserFrameSelectPopup;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.viewmodel.UserProfileViewModel;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yalantis.ucrop.photo.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 玩家信息界面，显示账号、昵称、等级、经验、胜负场数及胜率、互动和成就
 */

public class AntiquePlayerInfoActivity extends BaseAcivity implements PlayerInfoContract.View2 {

    /**
     * Game-state codes compared with playerInfo.getGamestate() in showPlayerInfo: 3 picks the
     * follow image for the right button, and 2 or 4 picks the ob image; any other state leaves the
     * right button as it was.
     */
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;
    private static final int STATE_NINE = 9;

    /**
     * Number of the player being shown, read from the "userNo" extra; it is compared with the
     * stored "userNo" to tell the user's own profile from another player's.
     */
    private String userNo;
    /**
     * Profile data, taken from the "playInfo" extra or, when that is absent, filled by the network
     * response; showPlayerInfo reads every field from here.
     */
    private NewUserInfoBean.ArrBean playerInfo;

    /**
     * Measure specs with an AT_MOST limit of (1 << 30) - 1, the largest size the 30-bit size field
     * can hold, so exBg is measured with no practical limit on its size.
     */
    private int widthSpec;
    private int heightSpec;

    private UserProfileViewModel viewModel;
    private PhotoPicker photoPicker;

    /**
     * Handle of the profile request started in loadPlayerInfo, kept so finish can unsubscribe it.
     */
    private Subscription subscription;
    private AntiquePlayerInfoBinding binding;

    private AntiqueGameRecordAdapter gameRecordAdapter;
    private AntiqueInteractAdapter interactAdapter;
    private AntiquePlayerInfoAchievementAdapter achievementAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and view model must exist before anything else runs, because every later
        // init step and showPlayerInfo write through binding or call viewModel.
        initBinding();
        // getExtras() is assumed non-null; the activity must be started with at least the "userNo"
        // extra, while "playInfo" may be missing.
        userNo = getIntent().getExtras().getString("userNo");
        playerInfo = (NewUserInfoBean.ArrBean) getIntent().getExtras().getParcelable("playInfo");
        widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        initViews();
        initPopups();
        initPhotoPicker();
        // Adapters are created before loadPlayerInfo because showPlayerInfo may run synchronously
        // (when "playInfo" was passed) and pushes records, charms and achievements into them.
        initLists();
        loadPlayerInfo();
        // When the shown player is not the stored user, the jade and diamond panels are hidden, so
        // only the own profile shows those amounts.
        if (!userNo.equals(mySharedPreferences.getString("userNo", ""))) {
            binding.jadeLayout.setVisibility(View.GONE);
            binding.diamondLayout.setVisibility(View.GONE);
        }
    }

    private void initPhotoPicker() {
        // The listener receives the chosen image file; the local file is shown in headIcon at once
        // and then handed to the view model for upload, so the new avatar appears before the
        // upload completes. Cancelling does nothing.
        photoPicker = new PhotoPicker(new PhotoPicker.OnPhotoResultListener() {
            @Override
            public void onPhotoReady(File image) {
                // 显示本地图片并上传头像
                ImageUtils.loadImage(binding.headIcon, image.getAbsolutePath());
                viewModel.uploadAvatar(image);
            }

            @Override
            public void onPhotoCancelled() {
            }
        });
        photoPicker.setCustomToolbar(true);
    }

    private void initLists() {
        // 创建适配器
        gameRecordAdapter = new AntiqueGameRecordAdapter(this);
        // Taps on a game record pass the record's message string straight to the view model for
        // display.
        gameRecordAdapter.setClickListener(new AntiqueGameRecordAdapter.GameRecordClickListener() {
            @Override
            public void onGameRecordClick(String msg) {
                viewModel.showMessage(msg);
            }

        });
        binding.recordRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recordRv.setAdapter(gameRecordAdapter);
        // 设置互动列表
        interactAdapter = new AntiqueInteractAdapter(this);
        binding.interactRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.interactRv.setAdapter(interactAdapter);
        // 设置成就列表
        achievementAdapter = new AntiquePlayerInfoAchievementAdapter(this);
        // Achievements are laid out as a vertical grid of five columns.
        binding.achievementRv.setLayoutManager(new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false));
        binding.achievementRv.setAdapter(achievementAdapter);

        // 关闭列表的嵌套滚动
        binding.recordRv.setNestedScrollingEnabled(false);
        binding.interactRv.setNestedScrollingEnabled(false);
        binding.achievementRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hall music is started on every resume, not only on first creation.
        BackgroundMusicPlayer.getInstance(this).playMusic(R.raw.antique_bgm_hall);
    }

    private void initPopups() {
        // The three popup singletons are bound to this activity here and released again in finish;
        // other screens that use them must re-init them.
        SystemSettingPopup.getInstance().init(this);
        FramePopupManager.getInstance().init(this, binding);
        UserFrameSelectPopup.getInstance().init(this, binding);
    }


    private void loadPlayerInfo() {
        // Data comes from the extra when present; otherwise it is requested and showPlayerInfo
        // runs only after a successful response.
        binding.getRoot().setVisibility(View.VISIBLE);
        if (playerInfo != null) {
            showPlayerInfo();
        } else {
            Gson gson = new Gson();
            // 请求数据
            // 获取选中服务器类型
            String serverType = "";

            // This request reads the "antiqueLocal" preferences file for the cookie, the caller's
            // own userNo and the saved server.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
            String serverStr = sharedPreferences.getString("currentServer", "");
            if (serverStr.length() > 0) {
                serverType = gson.fromJson(serverStr, ServerInfoBean.ServerBean.class).getType();
            }

            // The requested userNo is the shown player, while the cookie and stored userNo
            // identify the caller; the call runs on the IO scheduler, results are delivered on the
            // main thread, and the stream is cut off when the activity reaches DESTROY.
            subscription = AntiqueApplication.from(getContext()).getApiService().getNewUserInfo(
                    userNo,
                    sharedPreferences.getString("cookie", ""),
                    sharedPreferences.getString("userNo", ""),
                    serverType
            ).compose(this.<NewUserInfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<NewUserInfoBean>() {
                        @Override
                        public void call(NewUserInfoBean newUserInfoBean) {
                            // Only sign == 1 counts as success; any other sign leaves the page
                            // without profile data and shows no message.
                            if (newUserInfoBean.getSign() == 1) {
                                playerInfo = newUserInfoBean.getDict();
                                showPlayerInfo();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any failure, network or parsing, shows the same short toast and
                            // leaves the page unfilled.
                            Toast.makeText(AntiquePlayerInfoActivity.this, "网络状况不佳，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Fills every view from playerInfo, which must be non-null; called either directly from the
     * extra or from the request callback.
     */
    private void showPlayerInfo() {
        // 账号id
        binding.diamondAmount.setText(playerInfo.getAccountnum() + "");

        // 头像
        ImageUtils.loadAvatar(binding.headIcon, playerInfo.getAvatar());

        // 头像框
        String avatarUrl = playerInfo.getFrame();
        ImageUtils.loadFrame(binding.frame, avatarUrl, "1");

        // 用户昵称
        binding.nickname.setText(playerInfo.getNickname());
        // One StringBuffer is reused for the level, the ID line and the record line; it is cleared
        // after each use so the next text starts empty.
        StringBuffer stringBuffer = new StringBuffer(playerInfo.getLevel() + "");
        stringBuffer.append("级");
        binding.level.setText(stringBuffer);
        stringBuffer.delete(0, stringBuffer.length());
        binding.playerId.setText(stringBuffer.append("ID: ").append(userNo));
        stringBuffer.delete(0, stringBuffer.length());

        // Own profile: left and right buttons get the server-select and system-setting images.
        // Each Glide load is asynchronous and the image is set only when onResourceReady fires.
        if (userNo.equals(mySharedPreferences.getString("userNo", ""))) {
            Glide.with(this)
                    .load(R.drawable.antique_select_server_btn)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            binding.leftBtn.setImageDrawable(resource);
                        }
                    });
            Glide.with(this)
                    .load(R.drawable.antique_system_setting_btn)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            binding.rightBtn.setImageDrawable(resource);
                        }
                    });
        } else {
            // friendsState 1 enables the can-add-friend flag, picks the right button from the game
            // state and gives the left button the delete image; friendsState 0 clears the flag and
            // shows the add image; other values change neither button.
            if (playerInfo.getFriendsState() == 1) {
                viewModel.setCanAddFriend(true);
                String serverType = "";
                Gson gson = new Gson();
                // Unlike loadPlayerInfo, this reads the server's id, not its type, from
                // mySharedPreferences and compares it with the player's area; an empty id matches
                // no area.
                String serverStr = mySharedPreferences.getString("currentServer", "");
                Logger.d("currentServer : " + serverStr, new Object[0]);
                if (serverStr.length() > 0) {
                    serverType = gson.fromJson(serverStr, ServerInfoBean.ServerBean.class).getId();
                }
                Logger.d("serverType : " + serverType, new Object[0]);

                // Same server selects the follow or ob image, a different server selects the
                // un_follow or un_ob image, with the same state codes deciding which.
                if (serverType.equals(String.valueOf(playerInfo.getArea()))) {
                    if (STATE_THREE == playerInfo.getGamestate()) {
                        Glide.with(this)
                                .load(R.drawable.antique_follow_btn)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        binding.rightBtn.setImageDrawable(resource);
                                    }
                                });
                    } else if (STATE_TWO == playerInfo.getGamestate() || STATE_FOUR == playerInfo.getGamestate()) {
                        Glide.with(this)
                                .load(R.drawable.antique_ob_btn)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        binding.rightBtn.setImageDrawable(resource);
                                    }
                                });
                    }
                } else {
                    if (STATE_THREE == playerInfo.getGamestate()) {
                        Glide.with(this)
                                .load(R.drawable.antique_un_follow_btn)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        binding.rightBtn.setImageDrawable(resource);
                                    }
                                });
                    } else if (STATE_TWO == playerInfo.getGamestate() || STATE_FOUR == playerInfo.getGamestate()) {
                        Glide.with(this)
                                .load(R.drawable.antique_un_ob_btn)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        binding.rightBtn.setImageDrawable(resource);
                                    }
                                });
                    }
                }

                Glide.with(this)
                        .load(R.drawable.antique_delete_friend_btn)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.leftBtn.setImageDrawable(resource);
                            }
                        });
            } else if (playerInfo.getFriendsState() == 0) {
                viewModel.setCanAddFriend(false);
                Glide.with(this)
                        .load(R.drawable.antique_add_friend_btn)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.leftBtn.setImageDrawable(resource);
                            }
                        });
            }
        }

        // 玩家输赢情况，并计算出胜率
        stringBuffer.append(playerInfo.getWin()).append("胜/").append(playerInfo.getLose()).append("负 胜率");
        // Win rate is win / (win + lose) * 100 with two decimals; for example 3 wins and 1 loss
        // gives 3 / 4 * 100 = "75.00%". Zero wins always gives "0.00%", even with zero losses, and
        // at least one win with zero losses gives "100%".
        if (Integer.valueOf(playerInfo.getWin()) < 1) {
            stringBuffer.append("0.00%");
        } else if (Integer.valueOf(playerInfo.getLose()) < 1) {
            stringBuffer.append("100%");
        } else {
            stringBuffer.append(String
                    .format("%.2f", Float.valueOf(playerInfo.getWin()) / (Float.valueOf(playerInfo.getWin()) + Float.valueOf(playerInfo.getLose())) * 100))
                    .append("%");
        }
        binding.recordTv.setText(stringBuffer);

        // 根据经验值计算出当前经验值，升级到下一阶的进度
        String[] expStr = playerInfo.getExp().split("/");
        // The partial bar is used only when current exp is above level_init and the level is below
        // 15; for example exp "150/300" with level_init 100 gives a ratio of 50 / 200 = 0.25 and
        // the text "50／200".
        if (Integer.valueOf(expStr[0]) - Integer.valueOf(playerInfo.getLevel_init()) > 0 && Integer.valueOf(playerInfo.getLevel()) < 15) {
            binding.ex.setVisibility(View.VISIBLE);

            // exBg is measured before the bar bitmap is built.
            binding.exBg.measure(widthSpec, heightSpec);
            Bitmap clipBitMap = clipBitmap(AntiqueTools.loadRawBitmap(getActivity(), R.drawable.antique_playerinfo_ex_fg),
                    (Float.valueOf(expStr[0])
                            - Float.valueOf(playerInfo.getLevel_init()))
                            / (Float.valueOf(expStr[1]) - Float.valueOf(playerInfo.getLevel_init()))
            );

            binding.ex.setBackgroundDrawable(new BitmapDrawable(getActivity().getResources(), clipBitMap));

            // 当前级别经验值/升级该级经验值 形式显示
            binding.exTv.setText((Integer.valueOf(expStr[0]) - Integer.valueOf(playerInfo.getLevel_init()))
                    + "／"
                    + (Integer.valueOf(expStr[1]) - Integer.valueOf(playerInfo.getLevel_init()))
            );
        } else {
            // 达到15级及以上时显示满进度
            if (Integer.valueOf(playerInfo.getLevel()) > 14) {
                binding.ex.setVisibility(View.VISIBLE);

                binding.exBg.measure(widthSpec, heightSpec);
                Bitmap clipBitMap = clipBitmap(AntiqueTools.loadRawBitmap(getActivity(), R.drawable.antique_playerinfo_ex_fg), 1);
                binding.ex.setBackgroundDrawable(new BitmapDrawable(getActivity().getResources(), clipBitMap));

                binding.exTv.setText(playerInfo.getExp());
            } else {
                binding.ex.setVisibility(View.GONE);

                binding.exTv.setText(playerInfo.getExp());
            }
        }

        gameRecordAdapter.setRecords(playerInfo.getRecord());

        // Charms and their count are set only when the list is non-empty; otherwise the
        // interaction list and interactTv keep whatever they already had.
        if(playerInfo.getCharmArr() != null && playerInfo.getCharmArr().size() != 0){
            interactAdapter.setCharms(playerInfo.getCharmArr());
            binding.interactTv.setText(playerInfo.getCharmcount()+"");
        }

        // Only each achievement's image URL is passed on; the adapter receives these URLs as its
        // id list.
        List<String> achievementIds = new ArrayList<>();
        for (AntAchievementBean.AchievementBean i : playerInfo.getAchievement()) {
            achievementIds.add(i.getImgUrl());
        }
        achievementAdapter.setAchievementIds(achievementIds);
    }


    private void checkDailySign() {
        viewModel.checkDailySign();
    }

    /**
     * Applies the application's number typeface to amounts and counts and its text typeface to
     * labels, then loads each static image through Glide into a SimpleTarget so it is set on the
     * view once decoding completes.
     */
    private void initViews() {

        binding.jadeAmount.setTypeface(AntiqueApplication.getInstance().getNumberTypeface());
        binding.diamondAmount.setTypeface(AntiqueApplication.getInstance().getNumberTypeface());
        binding.nickname.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.playerId.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.server.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.level.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.exTv.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.recordTv.setTypeface(AntiqueApplication.getInstance().getTextTypeface());
        binding.interactTv.setTypeface(AntiqueApplication.getInstance().getNumberTypeface());

        // 设置资源读取
        Glide.with(this)
                .load(R.drawable.antique_gamehall_bg)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.playerInfoBg.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_jade_icon)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.jade.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_diamond_icon)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.diamond.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_close_btn)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.closeBtn.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_friend_list_bg)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.detailInfoBg.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_player_info_record)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.record.setImageDrawable(resource);
                    }
                });
        // The record, interact and achievement detail buttons all use the same
        // antique_game_record_see_btn image.
        Glide.with(this)
                .load(R.drawable.antique_game_record_see_btn)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.recordSeeDetailBtn.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_player_info_interact)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.interact.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_game_record_see_btn)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.interactSeeDetailBtn.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_player_info_achievement)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.achievement.setImageDrawable(resource);
                    }
                });
        Glide.with(this)
                .load(R.drawable.antique_game_record_see_btn)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.achievementSeeDetailBtn.setImageDrawable(resource);
                    }
                });

    }

    private void initBinding() {
        // setContentView through DataBindingUtil both inflates the layout and returns the
        // generated binding used everywhere else.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_antique_player_info);
        // The view model is given the binding and whatever photoPicker holds at this moment.
        viewModel = new UserProfileViewModel(this, binding, photoPicker);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiquePlayerInfoActivity getActivity() {
        return this;
    }

    @Override
    public String getUserNo() {
        return userNo;
    }

    @Override
    public void showEmpty() {
        photoPicker.openGallery(this);
    }

    @Override
    public void refreshPage() {
        photoPicker.openCamera(this);
    }

    @Override
    public void setLoading(boolean loading) {
        gameRecordAdapter.setClickEnabled(loading);
    }

    @Override
    public NewUserInfoBean.ArrBean getUserInfo() {
        return playerInfo;
    }

    @Override
    public void updateStats(int normal, int delayed) {
        this.viewModel.sendInteractCommand(normal, delayed);
    }

    // 按经验比例截取图片的宽度，用于显示经验进度
    private Bitmap clipBitmap(Bitmap mBitmap, float ratio) {
        Bitmap bitmap = null;
        if (mBitmap != null) {
            int w = mBitmap.getWidth();
            int h = mBitmap.getHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            Rect rect = new Rect(0, 0, (int) (w * ratio), h);
            Rect rect2 = new Rect(0, 0, (int) (w * ratio), h);
            canvas.drawBitmap(mBitmap, rect, rect2, null);
            canvas.save();
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * 将页面返回结果交给图片选择器处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the gallery or camera go back to the photo picker, which then calls
        // onPhotoReady or onPhotoCancelled.
        photoPicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Teardown runs in finish, before super.finish(): the pending request is unsubscribed, the
        // view model is destroyed once and cleared, the popup singletons are released, and the
        // references are dropped. Any callback that runs after this and touches binding, viewModel
        // or playerInfo will find them null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;

        if (viewModel != null) {
            viewModel.destory();
            viewModel = null;
        }

        SystemSettingPopup.getInstance().release();
        FramePopupManager.getInstance().release();
        UserFrameSelectPopup.getInstance().release();

        userNo = null;
        playerInfo = null;
        gameRecordAdapter = null;
        interactAdapter = null;
        achievementAdapter = null;
        binding = null;
        super.finish();
    }
}
