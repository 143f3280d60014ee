/*
 * Pairs a view exposing its WebActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.WebActivity;

public interface WebContract {
    interface View2 extends BaseContract.View2 {
        WebActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
