package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.GameReplayContract;
import com.zalterix.antique.databinding.ActivityAntGameReplayBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.viewmodel.ReplayPresenterImpl;

/**
 * Replay of a finished game. Extras: "bean" (AntiqueSocketGetInfoBean with the players, the viewer
 * and the replay note), "pageType" ("1" from the end view, "0" from the team room) and "earlyend"
 * ("1" when the game ended before the person-appraisal phase).
 */
public class AntGameReplayActivity extends BaseAcivity implements GameReplayContract.View2 {
    private ActivityAntGameReplayBinding binding;
    private ReplayPresenterImpl presenter;
    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getIntent().getStringExtra("pageType");
        if (pageType == null) {
            pageType = "0";
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ant_game_replay);
        presenter = new ReplayPresenterImpl(this, binding);
        AntiqueSocketGetInfoBean bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            Toast.makeText(getApplicationContext(), "复盘数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // The presenter reads the state of each earlier step, so the order matters.
        presenter.setReplayInfo(bean);
        presenter.setPlayers(bean.getList());
        presenter.setMode(getIntent().getStringExtra("earlyend"));
        presenter.parseReplay(bean.getNote());
    }

    @Override
    public AntGameReplayActivity getActivity() {
        return this;
    }

    /**
     * The page type doubles as the frame flag: "0" frames are ids that still need the frame URL
     * built, others are already URLs.
     */
    @Override
    public String getReplayId() {
        return pageType;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }
}
