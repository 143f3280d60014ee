/*
 * Pairs a view exposing its AntiqueInteractActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntiqueInteractActivity;

public interface InteractContract {
    interface View2 extends BaseContract.View2 {
        AntiqueInteractActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
