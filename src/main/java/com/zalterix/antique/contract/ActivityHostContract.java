/*
 * Pairs a view exposing its BaseAcivity with a presenter that adds nothing beyond the inherited
 * destory.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.BaseAcivity;

public interface ActivityHostContract {
    interface View2 extends BaseContract.View2 {

        BaseAcivity getActivity();

    }

    interface Presenter extends BaseContract.Presenter {

    }
}
