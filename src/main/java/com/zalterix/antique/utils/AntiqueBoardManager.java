/*
 * Keeps one process-wide skill panel controller. It borrows a view and binding that already exist
 * on the play model, and it forwards board updates to its SkillPanelViewModel. init must run
 * first, with a presenter whose play model is non-null. Until init sets state to 1, every update,
 * show and hide call is silently ignored. release tears the view model down, hides the anchor and
 * sets state back to 0, so a later init can bind again to a new presenter.
 */
package com.zalterix.antique.utils;

import android.view.View;

import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.viewmodel.SkillPanelViewModel;

import java.util.List;

public class AntiqueBoardManager {
    private ItemAntiqueRoleSkillBinding binding;
    private SkillPanelViewModel viewModel;
    private View anchorView;
    /**
     * init is the only place that sets this to 1, and release is the only place that sets it back
     * to 0.
     */
    public int state = 0;//0:未初始化,1:已初始化

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and JVM class initialisation runs that creation only once even across threads.
     */
    private static class Holder {
        private final static AntiqueBoardManager INSTANCE = new AntiqueBoardManager();
    }

    public final static AntiqueBoardManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(PlayContract.Presenter p) {
        // Repeat calls after a successful init return here, so the first presenter's views stay
        // bound until release.
        if (state > 0) return;
        if (p == null) return;
        if (p.getPlayModel() == null) return;
        if (anchorView == null) {
            anchorView = p.getPlayModel().skillRoot;
            binding = p.getPlayModel().itemAntiqueRoleSkill;
            viewModel = new SkillPanelViewModel(p, binding);
            p.getPlayModel().itemAntiqueRoleSkill.setViewModel(viewModel);
            state = 1;
        }
    }

    public void updateInfo(AntiqueSocketGetInfoBean bean, int position) {
        if (state > 0) {
            viewModel.update(bean, position);
        }
    }

    public void updateList(int type, List<Antique> list, int num, String date) {
        if (state > 0) {
            viewModel.showRole(type, list, num, date);
        }
    }

    public void updateIds(List<Integer> ids) {
        if (state > 0) {
            viewModel.showSelectList(ids);
        }
    }

    public void updatePeople(People people) {
        if (state > 0) {
            viewModel.showPeople(people);
        }
    }


    public void show() {
        if (state > 0 && anchorView != null) {
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (state > 0 && anchorView != null) {
            // INVISIBLE keeps the panel's layout space, unlike GONE.
            anchorView.setVisibility(View.INVISIBLE);
        }
    }

    public void release() {
        if (viewModel != null) {
            viewModel.release();
        }
        viewModel = null;
        // hide runs while state is still 1 and anchorView is still set, so the panel really is
        // made invisible before those fields are cleared.
        hide();
        anchorView = null;
        state = 0;
        binding = null;
    }
}
