package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.LoadingContract;
import com.zalterix.antique.databinding.ActivityLoadingBinding;
import com.zalterix.antique.viewmodel.SplashViewModel;

/**
 * The launcher: the loading screen. SplashViewModel fetches the examine status, shows the advert
 * and the skip countdown, and leaves for the login screen.
 */
public class AntiqueLoadingActivity extends BaseAcivity implements LoadingContract.View2 {
    private SplashViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoadingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        presenter = new SplashViewModel(this, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onDestroy() {
        presenter.destory();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiqueLoadingActivity getActivity() {
        return this;
    }
}
