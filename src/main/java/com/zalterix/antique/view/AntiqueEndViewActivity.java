package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueEndViewAchievementAdapter;
import com.zalterix.antique.adapter.AntiqueEndViewAdapter;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.databinding.AntiqueEndViewBinding;
import com.zalterix.antique.model.AntiqueRecordDetailsBean;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.GameReportPopup;
import com.zalterix.antique.utils.MvpPopup;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.viewmodel.SharePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * End-of-game screen. Extras: "type" ("0" live game end, "1" record details, "2" team-room
 * settle); "endBean" (AntiqueSocketGetInfoBean, types "0" and "2", whose "ed" end data holds the
 * players, score, winner camp and MVP seat); "isGameEnd" ("1" player, "2" spectator); "recordBean"
 * (AntiqueRecordDetailsBean, type "1"). The 许愿 camp (camp 1) is listed on the good side, the 老朝奉
 * camp (camp 2) on the bad side. In type "1" the share button opens the replay instead.
 */
public class AntiqueEndViewActivity extends BaseAcivity implements EndViewContract.View2, SharePopupManager.ShareCallback {
    private AntiqueEndViewBinding binding;
    private SharePresenter sharePresenter;
    private AntiqueEndViewAdapter goodAdapter;
    private AntiqueEndViewAdapter badAdapter;
    private AntiqueEndViewAchievementAdapter achievementAdapter;
    private String type;
    private String isGameEnd;
    private AntiqueSocketGetInfoBean endBean;
    private AntiqueRecordDetailsBean recordBean;
    private boolean released;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        type = extras.getString("type", "0");
        isGameEnd = extras.getString("isGameEnd", "1");
        endBean = extras.getParcelable("endBean");
        recordBean = extras.getParcelable("recordBean");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_end_view);
        sharePresenter = new SharePresenter(this, binding);
        binding.setViewModel(sharePresenter);

        goodAdapter = new AntiqueEndViewAdapter(this);
        badAdapter = new AntiqueEndViewAdapter(this);
        // The adapters count rows by mode, so the mode is set before they are attached.
        goodAdapter.setDisplayMode(type);
        badAdapter.setDisplayMode(type);
        binding.goodmanRv.setLayoutManager(new LinearLayoutManager(this));
        binding.badmanRv.setLayoutManager(new LinearLayoutManager(this));
        binding.goodmanRv.setAdapter(goodAdapter);
        binding.badmanRv.setAdapter(badAdapter);
        achievementAdapter = new AntiqueEndViewAchievementAdapter(this);
        binding.achievementRv.setLayoutManager(new GridLayoutManager(this, 5));
        binding.achievementRv.setAdapter(achievementAdapter);

        MvpPopup.getInstance().init(this);
        if ("2".equals(type)) {
            // The report buttons of the team settle rows open this popup.
            GameReportPopup.getInstance().show(this);
        }
        showResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share panel is rebuilt for this screen each time it comes to the front, since the
        // manager is shared with the team room.
        SharePopupManager.getInstance().showShareBoard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released while finishing, before the screen underneath resumes and builds its own panel.
        if (isFinishing()) {
            releasePopups();
        }
    }

    private void releasePopups() {
        if (released) {
            return;
        }
        released = true;
        MvpPopup.getInstance().dismiss();
        MvpPopup.getInstance().release();
        if ("2".equals(type)) {
            GameReportPopup.getInstance().dismiss();
            GameReportPopup.getInstance().release();
        }
        SharePopupManager.getInstance().destroy();
    }

    /**
     * The end data of a socket bean sits in its "ed" model; a bean without one carries the data
     * itself.
     */
    private AntiqueSocketGetInfoBean getEndData() {
        if (endBean == null) {
            return null;
        }
        return endBean.getEndData() != null ? endBean.getEndData() : endBean;
    }

    @Override
    public void showResult() {
        List<People> players = null;
        People my = null;
        String winner = null;
        String score = "";
        int mvp = -1;
        List<String> achievements = null;
        String gameNo = null;
        if ("1".equals(type)) {
            if (recordBean != null) {
                players = recordBean.getList();
                my = recordBean.getMy();
                winner = recordBean.getWinner();
                score = recordBean.getGameScore() == null ? "" : recordBean.getGameScore();
                mvp = toInt(recordBean.getMvp());
            }
            binding.endviewShare.setImageResource(R.drawable.antique_endview_replay_btn);
        } else {
            AntiqueSocketGetInfoBean end = getEndData();
            if (end != null) {
                players = end.getList();
                my = end.getMy() != null ? end.getMy() : endBean.getMy();
                winner = end.getCount();
                score = String.valueOf(end.getGameScore());
                mvp = end.getMvp();
                achievements = endBean.getAchieveList() != null ? endBean.getAchieveList() : end.getAchieveList();
                gameNo = !TextUtils.isEmpty(end.getGameId()) ? end.getGameId() : endBean.getGameId();
            }
            binding.endviewShare.setImageResource(R.drawable.antique_endview_share_btn);
        }
        if (players == null) {
            players = new ArrayList<>();
        }

        List<People> goodPeople = new ArrayList<>();
        List<People> badPeople = new ArrayList<>();
        People mvpPlayer = null;
        for (People people : players) {
            if (people.getCamp() == 2) {
                badPeople.add(people);
            } else {
                goodPeople.add(people);
            }
            if (people.getIndex() == mvp) {
                mvpPlayer = people;
            }
        }
        if ("0".equals(type)) {
            goodAdapter.setPeopleList(goodPeople);
            badAdapter.setPeopleList(badPeople);
        } else {
            goodAdapter.setSecondPeopleList(goodPeople);
            badAdapter.setSecondPeopleList(badPeople);
        }
        goodAdapter.setSelectedIndex(mvp);
        badAdapter.setSelectedIndex(mvp);
        goodAdapter.setSourceTag(gameNo);
        badAdapter.setSourceTag(gameNo);

        binding.endScore.setText(score);
        // Winner "1" is the 许愿 camp, "2" the 老朝奉 camp; anything else is a draw.
        if ("1".equals(winner)) {
            binding.goodGroupResult.setImageResource(R.drawable.antique_endview_success_icon);
            binding.badGroupResult.setImageResource(R.drawable.antique_endview_failed_icon);
        } else if ("2".equals(winner)) {
            binding.goodGroupResult.setImageResource(R.drawable.antique_endview_failed_icon);
            binding.badGroupResult.setImageResource(R.drawable.antique_endview_success_icon);
        } else {
            binding.goodGroupResult.setImageResource(R.drawable.antique_endview_equal_icon);
            binding.badGroupResult.setImageResource(R.drawable.antique_endview_equal_icon);
        }
        // The title shows the viewer's own result; spectators see the winning side's result.
        int myCamp = my == null || "2".equals(isGameEnd) ? toInt(winner) : my.getCamp();
        if (!"1".equals(winner) && !"2".equals(winner)) {
            binding.endviewTitle.setImageResource(R.drawable.antique_endview_equal_icon);
        } else if (String.valueOf(myCamp).equals(winner)) {
            binding.endviewTitle.setImageResource(R.drawable.antique_endview_success_icon);
        } else {
            binding.endviewTitle.setImageResource(R.drawable.antique_endview_failed_icon);
        }

        achievementAdapter.setAchievements(achievements == null ? new ArrayList<String>() : achievements);
        binding.achievementRv.setVisibility(achievements == null || achievements.isEmpty() ? View.GONE : View.VISIBLE);
        binding.achievementTitle.setVisibility(binding.achievementRv.getVisibility());

        playAnimation();
        if (mvpPlayer != null && !"1".equals(type)) {
            // The card is a popup window, so it opens once this screen is attached.
            final People mvpCard = mvpPlayer;
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !released) {
                        MvpPopup.getInstance().showResult(mvpCard);
                    }
                }
            });
        }
    }

    private int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The MVP card reports its root view here about 500 ms after it opens; that view is captured
     * and uploaded as the share picture.
     */
    @Override
    public void onClick(View view) {
        if (sharePresenter != null) {
            sharePresenter.saveMvpSharePic(view);
        }
    }

    /**
     * Closes the MVP card that covers the result.
     */
    @Override
    public void hideLoading() {
        MvpPopup.getInstance().dismiss();
    }

    /**
     * The result stamps and the title pop in.
     */
    @Override
    public void playAnimation() {
        View[] stamps = {binding.endviewTitle, binding.goodGroupResult, binding.badGroupResult};
        for (View stamp : stamps) {
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new ScaleAnimation(2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            set.addAnimation(new AlphaAnimation(0f, 1f));
            set.setDuration(400);
            stamp.startAnimation(set);
        }
    }

    /**
     * A link share is starting: the MVP card is closed so the result screen is what returns.
     */
    @Override
    public void onShareStart() {
        hideLoading();
    }

    @Override
    public void shareBoard(int shareTo) {
        if (sharePresenter != null) {
            sharePresenter.shareToPlatform(shareTo);
        }
    }

    public String getType() {
        return type;
    }

    public AntiqueRecordDetailsBean getRecordBean() {
        return recordBean;
    }

    @Override
    public AntiqueEndViewActivity getActivity3() {
        return this;
    }

    @Override
    public AntiqueEndViewActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        releasePopups();
        super.onDestroy();
        if (sharePresenter != null) {
            sharePresenter.destory();
            sharePresenter = null;
        }
    }
}
