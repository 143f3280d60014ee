/*
 * Shows a full-screen report popup over the current activity through one shared instance. A show
 * overload must run first: it inflates the report layout, builds the PopupWindow and a
 * GameReportViewModel bound to it, and records the activity's decor view as the anchor. Each
 * showResult call then clears the view model's report and fills it for the given round. If the
 * window is not already up, it plays the pop sound and shows the window centred. updateY moves a
 * showing window, dismiss hides it, and release tears everything down and clears the shared
 * instance.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.PopAntGameReportBinding;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.viewmodel.GameReportViewModel;

/**
 * 战报 弹窗
 */
public class GameReportPopup {

    /**
     * Created lazily by getInstance and set back to null by release, so the next getInstance after
     * release builds a fresh object.
     */
    private static GameReportPopup instance;
    private PopupWindow popupWindow;
    private PopAntGameReportBinding binding;
    private GameReportViewModel viewModel;
    private View anchorView;
    private PlayContract.View2 host;

    /**
     * There is no locking here, so this relies on being called from one thread, such as the UI
     * thread.
     */
    public static GameReportPopup getInstance(){
        if(instance == null){
            instance = new GameReportPopup();
        }
        return instance;
    }

    /**
     * Sets up the popup for an end-screen host and must run before showResult, which dereferences
     * viewModel. Each call builds a new binding, window and view model and replaces the previous
     * references.
     */
    public void show(EndViewContract.View2 host)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getActivity3()), R.layout.pop_ant_game_report, null, false);
        // The window fills the screen both ways; the false passed here is overridden by
        // setFocusable(true) just below, so the popup takes focus when shown.
        popupWindow = new PopupWindow(binding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        viewModel = new GameReportViewModel(host, binding);
        viewModel.applyFonts();
        // With ADJUST_PAN the soft keyboard pans the window content instead of resizing the
        // full-screen popup.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.setViewModel(viewModel);
        // Anchor for showAtLocation. It is the running screen's attached decor view.
        anchorView = host.getActivity3().getWindow().getDecorView();
    }

    /**
     * Same setup as the end-screen overload, but for an in-play host, which is also kept in the
     * host field.
     */
    public void show(PlayContract.View2 host)
    {
        this.host = host;
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getActivity()), R.layout.pop_ant_game_report, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        viewModel = new GameReportViewModel(host, binding);
        viewModel.applyFonts();
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.setViewModel(viewModel);
        anchorView = host.getActivity().getWindow().getDecorView();

        binding.getRoot().getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (popupWindow != null && !popupWindow.isShowing()) {
                    return;
                }
            }
        });

    }

    /**
     * Resetting the report before filling it keeps content from an earlier round from remaining.
     * When the window is already visible, only the content changes; the sound and showAtLocation
     * run just on the hidden-to-shown transition.
     */
    public void showResult(int type,People people,String skillCard,AntiqueSocketGetInfoBean result,String youCardName)
    {
        viewModel.resetReport();
        viewModel.showSpeakingRound(type,people,skillCard,result,youCardName);
        if(popupWindow != null && !popupWindow.isShowing()){
            OperationSoundPlayer.getInstance(popupWindow.getContentView().getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    /**说话轮*/
    public void showResult(int type, People People,String skillCard, AntiqueSocketGetInfoBean result, RBean youCardName)
    {
        // Same flow as the String overload, but the answer arrives as an RBean and goes to
        // showSpeakingRoomRound.
        viewModel.resetReport();
        viewModel.showSpeakingRoomRound(type,People,skillCard,result,youCardName);
        if(popupWindow != null && !popupWindow.isShowing()){
            OperationSoundPlayer.getInstance(popupWindow.getContentView().getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }



    /**
     * Moves a showing window to x 0 and vertical offset y; the -1 width and height tell
     * PopupWindow.update to keep the current size.
     */
    public void updateY(int y){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.update(0, y, -1, -1);
        }
    }

    /**
     * Does nothing when the window was never built or is already hidden.
     */
    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * The order matters: dismiss runs while popupWindow is still set, then the view model is
     * released, then references are dropped. After this a show overload must run again before
     * showResult.
     */
    public void release(){
        dismiss();
        if(viewModel!=null) viewModel.release();
        popupWindow=null;
        viewModel=null;
        binding = null;
        anchorView = null;
        instance=null;
    }

    private static class InstanceHolder {
        private static final GameReportPopup INSTANCE = new GameReportPopup();
    }

    private GameReportPopup(){}

}
