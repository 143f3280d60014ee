/*
 * Pairs a view that exposes its BaseAcivity and renders six profile fields with a bare presenter;
 * every field, coin and diamond included, is passed as a String.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.BaseAcivity;

public interface BaseInfoContract {
    interface View2 extends BaseContract.View2 {

        BaseAcivity getActivity();

        void showInfo(String youyong, String nickname, String headImage, String noticeText, String coin, String diamond);

    }

    interface Presenter extends BaseContract.Presenter {

    }

}
