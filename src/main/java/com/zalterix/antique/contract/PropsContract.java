/*
 * The view shows a message and a list of PropsBean.PropsInfoBean entries; the presenter only
 * inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.model.PropsBean;

import java.util.List;

public interface PropsContract {
    interface View2 extends BaseContract.View2 {
        void showMessage(String message);

        void showProps(List<PropsBean.PropsInfoBean> infos);
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
