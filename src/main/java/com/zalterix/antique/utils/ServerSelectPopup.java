/*
 * Shows a full-screen server picker over a login host. init inflates the layout, starts
 * asynchronous image loads, creates the three-column server adapter and a ClickSoundPresenter, and
 * builds the popup. show and hide then toggle the popup, and a pop sound plays on showing.
 * bindServers feeds a ServerInfoBean to the adapter and registers a listener that plays a button
 * sound, reports the chosen server to the host and hides the picker. init must run before show,
 * hide or bindServers do anything useful, and clearInstance drops the singleton so the next
 * getInstance needs a fresh init.
 */
package com.zalterix.antique.utils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueServerAdapter;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueSelectServerPopviewBinding;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.viewmodel.ClickSoundPresenter;

public class ServerSelectPopup {

    private AntiqueSelectServerPopviewBinding binding;
    private PopupWindow popupWindow;
    private LoginContract.View2 host;
    private AntiqueServerAdapter serverAdapter;
    private AntiqueServerAdapter spareAdapter;
    private ClickSoundPresenter viewModel;
    private View contentView;
    private ServerInfoBean serverInfo;

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly built
     * object to another thread.
     */
    private static volatile ServerSelectPopup instance;

    public static ServerSelectPopup getInstance() {
        if (instance == null) {
            synchronized (ServerSelectPopup.class) {
                if (instance == null) {
                    instance = new ServerSelectPopup();
                }
            }
        }
        return instance;
    }

    private ServerSelectPopup() {
    }

    /**
     * Each call replaces the host, binding, adapter, presenter and popup; a popup already showing
     * from an earlier call is not dismissed here.
     */
    public void init(LoginContract.View2 host) {
        this.host = host;
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.antique_select_server_popview, null, false);
        // Also creates the adapter through setupServerList, so the adapter exists before
        // bindServers is called.
        loadImages();
        viewModel = new ClickSoundPresenter(host, binding);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The host activity's decor view is used only as the parent argument to showAtLocation in
        // show().
        contentView = ((Activity) host.getContext()).getWindow().getDecorView();
    }

    /**
     * Each Glide request completes asynchronously, so the images appear after init returns; the
     * callbacks read the binding field at the moment they fire.
     */
    private void loadImages() {
        Glide.with(host.getContext()).load(R.drawable.antique_login_account_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.selectServerBg.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_select_server_title).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.selectServerTitle.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_select_server_title_1).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.selectServerTitle1.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_select_server_title_2).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.selectServerTitle2.setImageDrawable(resource);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.antique_close_btn).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                binding.closeBtn.setImageDrawable(resource);
            }
        });
        setupServerList();
    }

    public void setupServerList() {
        serverAdapter = new AntiqueServerAdapter(host.getContext());
        // Three columns: a list of seven servers lays out as rows of 3, 3 and 1.
        binding.serverNewerRv.setLayoutManager(new GridLayoutManager(host.getContext(), 3));
        binding.serverNewerRv.setAdapter(serverAdapter);
    }

    public void show() {
        // The isShowing check keeps a second call from replaying the pop sound or showing the
        // window twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only clears the static reference; the current popup is neither dismissed nor released, and
     * the next getInstance returns a new object with no popup until init runs.
     */
    public void clearInstance()
    {
        if(instance != null)
        {
            instance = null;
        }
    }

    public void bindServers(ServerInfoBean serverInfo) {
        this.serverInfo = serverInfo;
        serverAdapter.setServerInfo(serverInfo);
        // Replaces any earlier listener; a selection plays the button sound, passes the bean to
        // host.showServer and then dismisses the picker.
        serverAdapter.setListener(new AntiqueServerAdapter.ServerSelectListener() {
            @Override
            public void onServerSelected(ServerInfoBean.ServerBean bean) {
                OperationSoundPlayer.getInstance(host.getContext()).playSound(R.raw.antique_sound_button);
                host.showServer(bean);
                hide();
            }
        });
    }
}
