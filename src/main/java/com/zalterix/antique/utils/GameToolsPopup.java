/*
 * Shows a settings popup anchored to the bottom of the screen through a shared instance. init
 * inflates the tools layout, creates a SettingsSwitchViewModel and initialises its switches, takes
 * the host activity's decor view as the anchor and builds a full-width, content-height window.
 * show, refresh and dismiss then act on that window and view model, and release drops the
 * references.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntGameToolsBinding;
import com.zalterix.antique.viewmodel.SettingsSwitchViewModel;

/**
 * 设置 弹窗
 */
public class GameToolsPopup {

    private static GameToolsPopup instance;
    private PopupWindow popupWindow;
    private PopAntGameToolsBinding binding;
    private SettingsSwitchViewModel viewModel;
    private View anchorView;

    public static GameToolsPopup getInstance(){
        if(instance == null){
            instance = new GameToolsPopup();
        }
        return instance;
    }

    private GameToolsPopup(){}

    /**
     * host.getContext() must be an Activity, because it is cast to one to reach its window.
     */
    public void init(PlayContract.Presenter host)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.pop_ant_game_tools, null, false);
        viewModel = new SettingsSwitchViewModel(host,binding);
        viewModel.initSwitches();
        anchorView = ((Activity) host.getContext()).getWindow().getDecorView();


        // The window spans the full width and wraps its content's height.
        popupWindow = new PopupWindow(binding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setContentView(binding.getRoot());


        // When there is a current player and its role equals -2, the video, voice and hidden-card
        // buttons and their labels become INVISIBLE. They keep their space in the layout but can
        // no longer be seen or tapped.
        if(host.getCurrentPlayer()!=null&&host.getCurrentPlayer().getRole()==-2){
            binding.playToolsVideoText.setVisibility(View.INVISIBLE);
            binding.playToolsVideoBtn.setVisibility(View.INVISIBLE);
            binding.playToolsVoiceBtn.setVisibility(View.INVISIBLE);
            binding.playToolsVoiceText.setVisibility(View.INVISIBLE);
            binding.playToolsHiddenCardText.setVisibility(View.INVISIBLE);
            binding.playToolsHiddenCardBtn.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Does nothing before init, because the window and view model are still null. Calls made while
     * the window is already showing are ignored.
     */
    public void show(){
        if(popupWindow != null && !popupWindow.isShowing()&&viewModel!=null){
            OperationSoundPlayer.getInstance(popupWindow.getContentView().getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Asks the view model to re-read its switch state through onShow, whether or not the window is
     * showing.
     */
    public void refresh(){
        if(popupWindow != null&&viewModel!=null){
            viewModel.onShow();
        }
    }

    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * instance stays set, so getInstance keeps returning this object and init must run again
     * before show does anything.
     */
    public void release(){
        dismiss();
        popupWindow=null;
        viewModel=null;
        binding = null;
        anchorView = null;
    }

    private static class InstanceHolder {
        private static final GameToolsPopup INSTANCE = new GameToolsPopup();
    }

}
