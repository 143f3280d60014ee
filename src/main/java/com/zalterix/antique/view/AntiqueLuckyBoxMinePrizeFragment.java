/*
 * Shows the user's prizes in a vertical list: the adapter is attached to the RecyclerView, then
 * handed to a new PrizeViewModel, which is asked to load the prizes.
 */
package com.zalterix.antique.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueMinePrizeAdapter;
import com.zalterix.antique.databinding.FragmentAntiqueLuckyBoxMinePrizeBinding;
import com.zalterix.antique.viewmodel.PrizeViewModel;

public class AntiqueLuckyBoxMinePrizeFragment extends Fragment {
    FragmentAntiqueLuckyBoxMinePrizeBinding binding;
    PrizeViewModel viewModel;
    AntiqueMinePrizeAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_antique_lucky_box_mine_prize, container, false);
        // A new adapter and view model are created each time the view is built, so every view
        // recreation starts a fresh load.
        adapter = new AntiqueMinePrizeAdapter(getContext());
        binding.prizeList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.prizeList.setAdapter(adapter);
        viewModel = new PrizeViewModel();
        viewModel.setMinePrizeAdapter(adapter);
        viewModel.loadMinePrizes();
        return binding.getRoot();
    }
}
