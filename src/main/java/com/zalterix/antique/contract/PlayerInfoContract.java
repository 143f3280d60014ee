package com.zalterix.antique.contract;

import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;

public interface PlayerInfoContract {
    interface View2 extends BaseContract.View2 {

        AntiquePlayerInfoActivity getActivity();

        /**
         * The player shown. Not named getUserId: Context has a hidden int getUserId() that the
         * framework jar exposes, and the two would clash.
         */
        String getUserNo();

        void refreshPage();

        void showEmpty();

        void setLoading(boolean show) ;

        NewUserInfoBean.ArrBean getUserInfo();

        /**
         * Both counts are ints, in won, lost order. Swapped arguments still compile.
         */
        void updateStats(int won,int lost) ;

    }

    interface Presenter extends BaseContract.Presenter {

        /**
         * Here showMessage sits on the presenter, not on the view.
         */
        void showMessage(String content);

    }
}
