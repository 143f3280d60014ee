/*
 * Pairs a view exposing its AntBagShopActivity with a presenter that only inherits destory from
 * BaseContract.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntBagShopActivity;

public interface BagShopContract {
    interface View2 extends BaseContract.View2 {
        AntBagShopActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
