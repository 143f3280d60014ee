package com.zalterix.antique.contract;

import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.view.AntTeamActivity;

public interface TeamContract {
    interface View2 extends BaseContract.View2 {

        AntTeamActivity getTeamActivity();

        /**
         * The content string is passed beside the socket bean, not read from it here.
         */
        void showSocketInfo(AntiqueSocketGetInfoBean socketInfo, String content, boolean self);

        /**
         * Leaves the room's voice channel before the room closes (not the voice callback
         * onConnected, which starts the voice once the channel is joined).
         */
        void releaseVoice();

        /**
         * Opens the replay of the previous game (the replay button).
         */
        void onDisconnected();

    }

    interface Presenter extends BaseContract.Presenter {

    }
}
