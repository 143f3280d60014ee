/*
 * Singleton that builds and shows a full-screen popup holding a grid of UserFrameBean.FrameBean
 * entries, and keeps a frame id and type for the current selection. init inflates the layout,
 * starts Glide image loads, creates a focusable window centred on the host activity's decor view,
 * and hands the bindings to an AvatarFrameViewModel that starts loading frames at once. show runs
 * init on first use and reuses the window after that. release tears everything down, including the
 * singleton itself.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.UserFrameAdapter;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.databinding.FramePopupWindowBinding;
import com.zalterix.antique.model.UserFrameBean;
import com.zalterix.antique.viewmodel.AvatarFrameViewModel;

public class FramePopupManager {

    /**
     * Created by init and set to null by release; show, setFrame and resetFrame test it to tell
     * whether init has run.
     */
    private PopupWindow popupWindow;

    private FramePopupWindowBinding binding;
    private View contentView;

    private PlayerInfoContract.View2 host;
    private AntiquePlayerInfoBinding popupCallback;

    private AvatarFrameViewModel viewModel;

    private UserFrameAdapter adapter;

    /**
     * volatile works with the double-checked locking in getInstance, so other threads see the
     * manager only once it is fully built. The second check inside the lock stops two racing
     * threads from each creating one.
     */
    private static volatile FramePopupManager instance;

    public static FramePopupManager getInstance() {
        if (instance == null) {
            synchronized (FramePopupManager.class) {
                if (instance == null) {
                    instance = new FramePopupManager();
                }
            }
        }
        return instance;
    }

    private FramePopupManager() {

    }

    /**
     * The current selection: show clears both to empty strings, setFrame and resetFrame overwrite
     * them once a window exists, and release sets them to null.
     */
    private String frameType;
    private String frameId;

    public String getFrameType() {
        return frameType;
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    /**
     * binding is inflated first because the Glide callbacks, the window and the view model all use
     * it. host must already have an activity, since its decor view is read here.
     */
    public void init(PlayerInfoContract.View2 host, AntiquePlayerInfoBinding popupCallback) {
        this.host = host;
        this.popupCallback = popupCallback;
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()),
                R.layout.frame_popup_window, null, false);
        // Each drawable loads asynchronously, and its callback sets the image when ready, which
        // may be after the window is already showing.
        Glide.with(host.getContext()).load(Integer.valueOf(R.drawable.select_frame_hint)).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.framePopTitleHint.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext())
                .load(Integer.valueOf(R.drawable.antique_user_frame_confirm_btn))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                        binding.framePopConfirmBtn.setImageDrawable(resource);
                    }
                });
        // The last argument, true, makes the window focusable.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView = host.getActivity().getWindow().getDecorView();
        viewModel = new AvatarFrameViewModel(host, popupCallback, binding);
        initViewModel();
    }

    private void initViewModel() {
        viewModel.loadFrames();
    }

    /**
     * Each call builds a new adapter and a vertical three-column grid, replacing any earlier
     * adapter; that adapter is the one show() resets. binding must exist, so init has to run
     * first.
     */
    public void setFrames(UserFrameBean.FrameBean[] frames) {
        adapter = new UserFrameAdapter(host);
        binding.framePopRecyclerView.setAdapter(adapter);
        binding.framePopRecyclerView.setLayoutManager(new GridLayoutManager(host.getContext(), 3, GridLayoutManager.VERTICAL, false));
        adapter.setData(frames);
    }

    /**
     * Only when a window exists does it set the selection to id "default" and type "0"; before
     * init, or after release, the fields keep their values.
     */
    public void resetFrame(String frameId) {
        if (popupWindow != null) {
            this.frameId = "default";
            this.frameType = "0";
        }
    }

    /**
     * Stores the pair only while a window exists; calls made before init or after release have no
     * effect.
     */
    public void setFrame(String frameId, String frameType) {
        if (popupWindow != null) {
            this.frameId = frameId;
            this.frameType = frameType;
        }
    }

    /**
     * Does nothing while the window is showing. Otherwise each show clears the selection to empty
     * strings. An existing hidden window is reused; with no window, init() builds one. Both paths
     * call adapter.reset() first when setFrames has installed an adapter; before the frames have
     * loaded there is nothing to reset.
     */
    public void show(PlayerInfoContract.View2 host, AntiquePlayerInfoBinding popupCallback) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        this.frameId = "";
        this.frameType = "";
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (adapter != null) adapter.reset();
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        } else {
            if (adapter != null) adapter.reset();
            init(host, popupCallback);
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Hides the window but keeps it, so the next show reuses it without running init.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Dismisses while the window reference is still set, then releases the view model and drops
     * every reference. Because instance is cleared, the next getInstance builds a fresh manager,
     * and its first show runs init again.
     */
    public void release() {
        dismiss();
        popupWindow = null;
        if (viewModel != null) viewModel.release();
        viewModel = null;
        contentView = null;
        adapter = null;
        popupCallback = null;
        binding = null;
        host = null;
        frameId = null;
        frameType = null;
        if (instance != null)
            instance = null;
    }

}
