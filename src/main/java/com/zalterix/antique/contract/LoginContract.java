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

        /**
         * The server the list request settled on. The view shows it and keeps it as the
         * "currentServer" JSON that selectServer and the socket read.
         */
        void showCurrentServer(ServerInfoBean.ServerBean serverBean);

        /** First WeChat login: opens the profile step with the WeChat avatar. */
        void showRegister(String headIconUrl);

        void updateLoginState(boolean loggedIn);

        void dismissLoginDialog();

        void showMessage(String s);

        void clearInput();

        String getAccount();

    }

    interface Presenter extends BaseContract.Presenter {

    }
}
