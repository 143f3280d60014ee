/*
 * Pairs a view that exposes its AntAchievementActivity with a presenter that switches tabs by an
 * int type, toggles loading and loads data.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntAchievementActivity;

public interface AchievementContract {
    interface View2 extends BaseContract.View2 {
        AntAchievementActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {
        void showTab(int type);

        void showLoading();

        void hideLoading();

        void loadData();
    }
}
