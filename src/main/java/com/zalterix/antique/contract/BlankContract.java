/*
 * Bare view and presenter pair that adds nothing to BaseContract.
 */
package com.zalterix.antique.contract;

public interface BlankContract {
    interface View2 extends BaseContract.View2 {
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
