/*
 * The view toggles loading, switches between empty and content states, lists
 * NewUserInfoBean.ArrBean.RecordBean records and shows messages; the presenter also takes a
 * message string.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.view.AntiquePlayerInfoRecordActivity;

import java.util.List;

public interface PlayerInfoRecordContract {
    interface View2 extends BaseContract.View2 {

        void showLoading();

        void hideLoading();

        void showRecords(List<NewUserInfoBean.ArrBean.RecordBean> records);

        void showMessage(String message);

        void showEmpty();

        void showContent();

        AntiquePlayerInfoRecordActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {
        void showMessage(String content);
    }
}
