package com.zalterix.antique.contract;

import com.zalterix.antique.model.PropsBean;

import java.util.List;

/**
 * Same shape as PropsContract, but a separate type: one view cannot stand for the other.
 */
public interface PropsListContract {
    interface View2 extends BaseContract.View2 {
        void showMessage(String message);

        void showProps(List<PropsBean.PropsInfoBean> infos);

        /**
         * A tap on a shop prop; the view opens the buy dialog for that props number.
         */
        void onPropClick(String propsNo);
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
