/*
 * The view lists ItemPlayerInfoRecentGameBean.WinarrBean records or shows an empty state and
 * exposes its AntiqueRoleRecordActivity; the presenter's only member besides destory is
 * loadRecords.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.model.ItemPlayerInfoRecentGameBean;
import com.zalterix.antique.view.AntiqueRoleRecordActivity;

import java.util.List;

public interface RoleRecordContract {
    interface View2 extends BaseContract.View2 {

        AntiqueRoleRecordActivity getActivity();

        void showRecords(List<ItemPlayerInfoRecentGameBean.WinarrBean> records);

        void showEmpty();
    }

    interface Presenter extends BaseContract.Presenter {

        void loadRecords();

    }
}
