package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.NoviceContract;
import com.zalterix.antique.databinding.ActivityNoviceBinding;
import com.zalterix.antique.viewmodel.NoviceGuideViewModel;

/**
 * First-start tutorial: the "novice_url" page. The page's finishNovice() call (JS interface "wx")
 * remembers that the guide was seen and returns to the login screen.
 */
public class NocviceActivity extends BaseAcivity implements NoviceContract.View2 {
    private NoviceGuideViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNoviceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_nocvice);
        presenter = new NoviceGuideViewModel(this, binding);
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
    public NocviceActivity getActivity() {
        return this;
    }
}
