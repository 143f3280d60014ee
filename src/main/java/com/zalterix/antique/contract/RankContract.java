/*
 * The view exposes its AntRankActivity, selects a tab by int type, and receives rank rows as
 * string maps through three separate calls, showRanks, appendRanks and appendMoreRanks, besides
 * message and empty states.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntRankActivity;

import java.util.List;
import java.util.Map;

public interface RankContract {
    interface View2 extends BaseContract.View2 {
        AntRankActivity getActivity();

        void setTab(int type);

        void showRanks(List<Map<String, String>> ranks);

        void appendRanks(List<Map<String, String>> ranks);

        void appendMoreRanks(List<Map<String, String>> ranks);

        void showMessage(String message);

        void showEmpty();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
