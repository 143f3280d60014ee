/*
 * The view exposes its AntiqueEndViewActivity through getActivity3 rather than getActivity, and
 * handles clicks, result display, hiding the loader, animation and share start; the presenter is
 * bare.
 */
package com.zalterix.antique.contract;

import android.view.View;

import com.zalterix.antique.view.AntiqueEndViewActivity;

public interface EndViewContract {
    interface View2 extends BaseContract.View2 {

        AntiqueEndViewActivity getActivity3();

        void onClick(View view);

        void showResult();

        void hideLoading();

        void playAnimation();

        void onShareStart();


    }

    interface Presenter extends BaseContract.Presenter {

    }
}
