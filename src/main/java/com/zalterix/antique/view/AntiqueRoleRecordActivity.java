package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.RoleRecordContract;
import com.zalterix.antique.databinding.ActivityAntiqueRoleRecordBinding;
import com.zalterix.antique.model.ItemPlayerInfoRecentGameBean;
import com.zalterix.antique.viewmodel.RecentGamesViewModel;

import java.util.List;

/**
 * Role record screen: wins, losses and win rate per role for the player in the "userNo" extra.
 * Role numbers 1 to 10 are 许愿, 五脉传人, 老朝奉, 造假之徒, 方震, 黄烟烟, 木户加奈, 姬云浮, 药不然, 郑国渠.
 */
public class AntiqueRoleRecordActivity extends BaseAcivity implements RoleRecordContract.View2 {
    private ActivityAntiqueRoleRecordBinding binding;
    private RecentGamesViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_role_record);
        presenter = new RecentGamesViewModel(this, binding);
        binding.setViewModel(presenter);
        // The presenter does not load by itself.
        presenter.loadRecords();
    }

    /**
     * Each entry carries role_no (1 to 10), allcount (games played with the role) and role_count
     * (games won with it). Roles without an entry keep their empty texts.
     */
    @Override
    public void showRecords(List<ItemPlayerInfoRecentGameBean.WinarrBean> records) {
        binding.roleRecordNodataLayout.setVisibility(View.GONE);
        binding.roleRecordOutLayout.setVisibility(View.VISIBLE);
        TextView[] winViews = {binding.winXy, binding.winWmcr, binding.winLcf, binding.winZjzt, binding.winFz,
                binding.winHyy, binding.winMhjn, binding.winJyf, binding.winYbr, binding.winZgq};
        TextView[] failViews = {binding.failXy, binding.failWmcr, binding.failLcf, binding.failZjzt, binding.failFz,
                binding.failHyy, binding.failMhjn, binding.failJyf, binding.failYbr, binding.failZgq};
        TextView[] rateViews = {binding.rateXy, binding.rateWmcr, binding.rateLcf, binding.rateZjzt, binding.rateFz,
                binding.rateHyy, binding.rateMhjn, binding.rateJyf, binding.rateYbr, binding.rateZgq};
        for (ItemPlayerInfoRecentGameBean.WinarrBean record : records) {
            int role = toInt(record.getRole_no());
            if (role < 1 || role > 10) {
                continue;
            }
            int all = toInt(record.getAllcount());
            int win = toInt(record.getRole_count());
            int lose = Math.max(all - win, 0);
            winViews[role - 1].setText(String.valueOf(win));
            failViews[role - 1].setText(String.valueOf(lose));
            // Same rate rule as the record screen: no wins 0.00%, no losses 100%.
            String rate;
            if (win < 1) {
                rate = "0.00%";
            } else if (lose < 1) {
                rate = "100%";
            } else {
                rate = String.format("%.2f", (float) win / (win + lose) * 100) + "%";
            }
            rateViews[role - 1].setText(rate);
        }
    }

    private int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showEmpty() {
        binding.roleRecordOutLayout.setVisibility(View.GONE);
        binding.roleRecordNodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public AntiqueRoleRecordActivity getActivity() {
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
