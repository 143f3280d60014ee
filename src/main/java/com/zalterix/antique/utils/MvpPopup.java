/*
 * Shows one People entry in a centered full-screen popup and, half a second after it appears,
 * calls the listener's onClick with the popup's root view. init must run first: it stores the
 * listener, inflates the layout, creates a PeopleViewModel2 and records the activity's decor view.
 * showResult fills the view through the view model. If the window is not already showing, it shows
 * it and starts a thread that sleeps 500 ms and then sends message 123 to the handler, which makes
 * the callback.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.databinding.PopAntGameMvpBinding;
import com.zalterix.antique.model.People;
import com.zalterix.antique.viewmodel.PeopleViewModel2;

public class MvpPopup {

    private static class MvpPopupHolder {
        private static final MvpPopup instance = new MvpPopup();
    }

    public static MvpPopup getInstance() {
        if (instance == null) {
            instance = new MvpPopup();
        }
        return instance;
    }

    private MvpPopup() {

    }
    private static MvpPopup instance;
    private PopupWindow popup;
    private PopAntGameMvpBinding binding;
    private PeopleViewModel2 viewModel;
    private View anchorView;
    private EndViewContract.View2 listener;
    /**
     * Bound to the Looper of the thread that creates the singleton. Message 123 triggers onClick
     * only while both listener and binding are set, so after release (binding null) the delayed
     * callback is skipped.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 123:
                    if (listener != null && binding != null) {
                        listener.onClick(binding.getRoot());
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * hideLayer and showLayer toggle the share view, and INVISIBLE keeps its space. Both use
     * binding without a check, so init must have run.
     */
    public void hideLayer() {
        binding.antGameMvpShare.setVisibility(View.INVISIBLE);
    }

    public void showLayer() {
        binding.antGameMvpShare.setVisibility(View.VISIBLE);
    }

    public void init(EndViewContract.View2 listener) {
        this.listener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(listener.getContext()), R.layout.pop_ant_game_mvp, null, false);
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popup.setContentView(binding.getRoot());
        viewModel = new PeopleViewModel2(listener, binding);
        anchorView = listener.getActivity3().getWindow().getDecorView();
    }

    /**
     * viewModel must exist (init called). The content is refreshed even when the window is already
     * visible, but the delayed onClick is scheduled only when the window is shown by this call.
     */
    public void showResult(People people) {
        viewModel.showPeople(people);
        if (popup != null && !popup.isShowing()) {
            popup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(500);
                    handler.sendEmptyMessage(123);
                }
            }).start();
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Does not dismiss the window. It drops the references and the singleton but leaves listener
     * set.
     */
    public void release() {
        popup = null;
        binding = null;
        viewModel = null;
        anchorView = null;
        instance = null;
    }
}
