package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.WebContract;
import com.zalterix.antique.databinding.WebBinding;
import com.zalterix.antique.viewmodel.WebVM;

/**
 * A web page chosen by the "type" extra: "1" the notice, "2" the game introduction (when there is
 * no introduction video), "3" the activity page (also where the login goes in examine mode).
 */
public class WebActivity extends BaseAcivity implements WebContract.View2 {
    private WebVM presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        String type = getIntent().getStringExtra("type");
        presenter = new WebVM(this, binding, type == null ? "" : type);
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
    public WebActivity getActivity() {
        return this;
    }
}
