/*
 * Builds the open-box screen. It inflates the layout, creates a LuckyBoxAnimationPresenter over
 * the binding and listener, applies the app's font and title typefaces to the text views, and sets
 * up a horizontal rewards list. onCreateView runs these steps in a fixed order because
 * applyTypefaces needs the binding and also sets the rootView that is returned.
 */
package com.zalterix.antique.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.LuckyBoxOpenBoxRewardsAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LuckyBoxContract;
import com.zalterix.antique.databinding.AntiqueLuckyBoxOpenBoxBinding;
import com.zalterix.antique.viewmodel.LuckyBoxAnimationPresenter;

public class AntiqueLuckyBoxOpenBoxFragment extends Fragment {
    // data binding
    private AntiqueLuckyBoxOpenBoxBinding binding;
    private LuckyBoxAnimationPresenter viewModel;
    private LuckyBoxOpenBoxRewardsAdapter rewardsAdapter;
    /**
     * The parent passed to onCreateView, kept so initBinding can inflate against it without
     * attaching.
     */
    private ViewGroup container;
    private View rootView ;
    /**
     * Read only once, in initBinding, so setListener must be called before the view is created for
     * the presenter to receive it; otherwise the presenter gets null.
     */
    private LuckyBoxContract.View2 listener;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        initBinding();
        applyTypefaces();
        setupRewards();
        return rootView;

    }

    public void setListener(LuckyBoxContract.View2 listener){
        this.listener = listener;
    }

    private void setupRewards() {
        rewardsAdapter = new LuckyBoxOpenBoxRewardsAdapter(getContext());
        // Rewards scroll horizontally in a single row.
        binding.rewardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rewardRecyclerView.setAdapter(rewardsAdapter);
    }

    private void applyTypefaces() {

        // rootView is assigned here rather than in initBinding, and onCreateView returns it, so
        // this step must run before that return.
        rootView = binding.getRoot();
        // The hints use the body font, while the second hint, the diamond amount and each
        // achievement title use the title typeface.
        binding.hintOne.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.hintTwo.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        binding.hintThree.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.diamondAmount.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        binding.ach1HintOne.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach1HintTwo.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach1Achievement.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        binding.ach2HintOne.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach2HintTwo.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach2Achievement.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        binding.ach3HintOne.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach3HintTwo.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.ach3Achievement.setTypeface(AntiqueApplication.getApp().getTitleTypeface());

    }



    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_antique_lucky_box_open_box, container, false);
        viewModel = new LuckyBoxAnimationPresenter(binding,listener);
    }
}
