/*
 * Pairs a view exposing its ShareActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.ShareActivity;

public interface ShareContract {
    interface View2 extends BaseContract.View2 {
        ShareActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
