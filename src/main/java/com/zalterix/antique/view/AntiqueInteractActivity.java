package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueInteractAdapter;
import com.zalterix.antique.contract.InteractContract;
import com.zalterix.antique.databinding.ActivityAntiqueInteractBinding;
import com.zalterix.antique.viewmodel.BackButtonViewModel;

/**
 * Interaction screen: the gifts (charm) the player in the "userNo" extra (a Bundle string) has
 * received, newest first as the server sends them, and the charm total.
 */
public class AntiqueInteractActivity extends BaseAcivity implements InteractContract.View2 {
    private ActivityAntiqueInteractBinding binding;
    private BackButtonViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_interact);
        AntiqueInteractAdapter adapter = new AntiqueInteractAdapter(this);
        binding.interactRv.setLayoutManager(new LinearLayoutManager(this));
        binding.interactRv.setAdapter(adapter);
        presenter = new BackButtonViewModel(this, binding, adapter);
        binding.setViewModel(presenter);
        Bundle extras = getIntent().getExtras();
        String userNo = extras == null ? null : extras.getString("userNo");
        presenter.loadCharms(userNo == null ? mySharedPreferences.getString("userNo", "none") : userNo);
    }

    @Override
    public AntiqueInteractActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
    }
}
