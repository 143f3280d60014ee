package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.AchievementContract;
import com.zalterix.antique.databinding.ActivityAntachievementBinding;
import com.zalterix.antique.viewmodel.AchievementViewModel;

/**
 * Achievement screen of the player in the "userNo" extra (a Bundle string): the ordinary tab
 * with earned/total progress and the timed tab. Earned items of one's own page open their detail.
 */
public class AntAchievementActivity extends BaseAcivity implements AchievementContract.View2 {
    private ActivityAntachievementBinding binding;
    private AchievementViewModel presenter;
    private String userNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        userNo = extras == null ? null : extras.getString("userNo");
        if (userNo == null) {
            userNo = "none";
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antachievement);
        presenter = new AchievementViewModel(binding, this);
        binding.setViewModel(presenter);
        presenter.loadAchievements(userNo);
    }

    /**
     * The player whose achievements are shown; "none" when the extra is missing.
     */
    public String getUserNo() {
        return userNo;
    }

    @Override
    public AntAchievementActivity getActivity() {
        return this;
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
