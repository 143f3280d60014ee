/*
 * Root view and presenter interfaces that every contract here extends: views supply a Context,
 * presenters expose destory.
 */
package com.zalterix.antique.contract;

import android.content.Context;

public interface BaseContract {
    interface View2 {

        Context getContext();

    }

    interface Presenter {
        void destory();
    }
}
