/*
 * Pairs a view exposing its VideoActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.VideoActivity;

public interface VideoContract {
    interface View2 extends BaseContract.View2 {
        VideoActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
