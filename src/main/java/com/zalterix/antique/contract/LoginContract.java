package com.zalterix.antique.contract;

import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.view.AntiqueLoginActivity;

public interface LoginContract {
    interface View2 extends BaseContract.View2 {

        AntiqueLoginActivity getActivity();

        /**
         * Both this toggle and the showLoading/hideLoading pair exist, and implementations must
         * keep them consistent.
         */
        void setLoading(boolean show);

        void showLoading();

        void hideLoading();

        /**
         * The password arrives as a plain String with the remember flag. The contract says nothing
         * of how it is kept.
         */
        void saveCredentials(String account, String password, boolean remember);

        void showServer(ServerInfoBean.ServerBean serverBean);

        void showMessage(String s);

        void clearInput();

        String getAccount();

    }

    interface Presenter extends BaseContract.Presenter {

    }
}
