/*
 * Here the presenter, not only the view, exposes the AntiqueGameHallActivity, and it takes the
 * hall actions: password room join, refresh, an int count, a loading flag and MiPush messages.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntiqueGameHallActivity;

public interface GameHallContract {
    interface View2 extends BaseContract.View2 {
        AntiqueGameHallActivity getActivity();
    }

    interface Presenter extends BaseContract.Presenter {
        AntiqueGameHallActivity getActivity();

        void joinRoomWithPassword();

        void refreshGames();

        void showCount(int count);

        void setLoading(boolean b);

        void onPushMessage(com.xiaomi.mipush.sdk.MiPushMessage message);
    }
}
