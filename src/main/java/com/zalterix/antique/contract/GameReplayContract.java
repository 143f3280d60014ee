/*
 * The view supplies its AntGameReplayActivity and a String replay id; the presenter plays, seeks
 * to an int frame and returns the frame indexes as an ArrayList of Integer.
 */
package com.zalterix.antique.contract;

import com.zalterix.antique.view.AntGameReplayActivity;

import java.util.ArrayList;

public interface GameReplayContract {
    interface View2 extends BaseContract.View2 {
        AntGameReplayActivity getActivity();

        String getReplayId();
    }

    interface Presenter extends BaseContract.Presenter {

        AntGameReplayActivity getActivity();

        void play();

        void seekTo(int frame);

        ArrayList<Integer> getFrameIndexes();
    }
}
