package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.ShareContract;
import com.zalterix.antique.databinding.ShareBinding;
import com.zalterix.antique.viewmodel.ShareViewModel;

/**
 * Promotion share page: a web page from pref "s_p_share_url" whose "wx" bridge either shares to
 * WeChat Moments (with the share reward) or closes the page and enters the game.
 */
public class ShareActivity extends BaseAcivity implements ShareContract.View2 {
    private ShareBinding binding;
    private ShareViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        viewModel = new ShareViewModel(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public ShareActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.destory();
            viewModel = null;
        }
    }
}
