/*
 * Splits the play screen between a thin view, which hands over its AntiquePlayActivity, the
 * ActivityAntiquePlayBinding and a second Context, and a wide presenter that carries the table
 * operations. The presenter declares the same activity, binding and context getters, so code
 * holding only the presenter can still reach them. Its methods cover seat views and images by int
 * index, the current People player, preview and stream playback, timers and countdown, messages
 * and records, stake multiplier, pot, banker and ready flags, skills, gifts and settlement.
 */
package com.zalterix.antique.contract;

import android.content.Context;
import android.widget.ImageView;

import com.zalterix.antique.databinding.ActivityAntiquePlayBinding;
import com.zalterix.antique.databinding.ItemPlayerFrameBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.PlayMessageBean;
import com.zalterix.antique.view.AntiquePlayActivity;

import java.util.List;
import java.util.Map;

public interface PlayContract {
    interface View2 extends BaseContract.View2 {

        AntiquePlayActivity getActivity();

        ActivityAntiquePlayBinding getPlayModel();

        /**
         * Declared beside the getContext inherited from BaseContract.View2, so an implementation
         * can return a different Context for each.
         */
        android.content.Context getAppContext();

    }

    interface Presenter extends BaseContract.Presenter {

        Context getContext();

        ImageView getSeatImage(int i);

        ItemPlayerFrameBinding getSeatView(int seat);

        AntiquePlayActivity getActivity();

        ActivityAntiquePlayBinding getPlayModel();

        People getCurrentPlayer();

        void setPreview(boolean show, String url);

        void setOverlayVisible(boolean visible);

        void speak(String text);

        void showGameEnd(AntiqueSocketGetInfoBean socketInfo);

        void setSeatState(int seat, boolean active);

        void updatePlayer(String did,String pid);

        void showNames(List<String> cards);

        void onPickedAntiquesChanged(List<Integer> hand);

        void showAudioSignal();

        void hideAudioSignal();

        void setReady(boolean ready);

        void showTimer(int timer);

        void showMessages(List<PlayMessageBean> messages);

        void stopPlay();

        void showSettlement();

        void sendSkill(int operateIndex);

        void setStake(int multiplier);

        void pausePreview();

        void setEnabled(boolean enabled);

        void showRecords(List<Map<String, String>> records);

        void hidePanel();

        void closePreview();

        void playStream(boolean play, String url);

        void setPot(int pot);

        void detectFace();

        void sendSpectatorRequest();

        void useGift();

        void showPlayerTools();

        void setBanker(boolean banker);

        void showCountdown(int diff);

        /**
         * Takes a double, while counts such as pot, timer and stake here are int, so a score can
         * carry a fraction.
         */
        void showScore(double head);

        void setPlayerInfo(String gold, String diamond);

    }
}
