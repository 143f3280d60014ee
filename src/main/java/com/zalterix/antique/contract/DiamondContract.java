/*
 * The view shows a message, an int count and a list of DiamondBean.DiamondInfoBean entries; the
 * presenter adds nothing beyond destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.model.DiamondBean;

import java.util.List;

public interface DiamondContract {
    interface View2 extends BaseContract.View2 {
        void showMessage(String message);

        void showCount(int count);

        void showDiamonds(List<DiamondBean.DiamondInfoBean> infos);
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
