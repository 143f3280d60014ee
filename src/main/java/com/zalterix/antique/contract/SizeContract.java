/*
 * The presenter takes updateSize, width first and then height; the view is bare.
 */
package com.zalterix.antique.contract;

public interface SizeContract {
    interface View2 extends BaseContract.View2 {

    }

    interface Presenter extends BaseContract.Presenter {

        void updateSize(int width, int height);

    }
}
