/*
 * Pairs a view exposing its NocviceActivity with a presenter that only inherits destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.NocviceActivity;

public interface NoviceContract {
    interface View2 extends BaseContract.View2 {
        NocviceActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
