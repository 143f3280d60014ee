/*
 * The view exposes its AntiqueFriendActivity, receives friend rows as lists of string maps through
 * showFriends and appendFriends, and can show an empty state; the presenter is bare.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntiqueFriendActivity;

import java.util.List;
import java.util.Map;

public interface FriendContract {
    interface View2 extends BaseContract.View2 {
        AntiqueFriendActivity getActivity();

        void showFriends(List<Map<String, String>> friends);

        void appendFriends(List<Map<String, String>> friends);

        void showEmpty();
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
