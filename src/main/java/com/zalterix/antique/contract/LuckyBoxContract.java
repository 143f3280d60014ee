/*
 * Pairs a view exposing its AntiqueLuckyBoxActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntiqueLuckyBoxActivity;

public interface LuckyBoxContract {
    interface View2 extends BaseContract.View2 {
        AntiqueLuckyBoxActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
