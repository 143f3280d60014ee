/*
 * Pairs a view exposing its AntiqueLoadingActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntiqueLoadingActivity;

public interface LoadingContract {
    interface View2 extends BaseContract.View2 {
        AntiqueLoadingActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
