package com.zalterix.antique.contract;

import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.view.AntTeamActivity;

public interface TeamContract {
    interface View2 extends BaseContract.View2 {

        AntTeamActivity getActivity2();

        /**
         * The content string is passed beside the socket bean, not read from it here.
         */
        void showSocketInfo(AntiqueSocketGetInfoBean socketInfo, String content, boolean self);

        void onConnected();

        void onDisconnected();

    }

    interface Presenter extends BaseContract.Presenter {

    }
}
