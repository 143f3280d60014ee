package com.zalterix.antique.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntMyBagAdapter;
import com.zalterix.antique.contract.PropsContract;
import com.zalterix.antique.databinding.FragmentAntMyBagBinding;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.viewmodel.BagPropsViewModel;

import java.util.List;

/**
 * My-bag tab of AntBagShopActivity: the props the player owns. AntMyBagAdapter reports a tap as
 * showMessage(propsNo), which BagPropsViewModel turns into the rename or use flow.
 */
public class AntMyBagFragment extends Fragment implements PropsContract.View2 {
    private FragmentAntMyBagBinding binding;
    private BagPropsViewModel viewModel;
    private AntMyBagAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ant_my_bag, container, false);
        // The view model casts getContext() to AntBagShopActivity, the host of this fragment.
        viewModel = new BagPropsViewModel(this);
        adapter = new AntMyBagAdapter(this);
        binding.bagList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.bagList.setAdapter(adapter);
        viewModel.loadProps();
        return binding.getRoot();
    }

    /**
     * Shown again after another tab: props bought there must appear, so the list is loaded again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewModel != null) {
            viewModel.loadProps();
        }
    }

    /**
     * The adapter passes the tapped prop's number here.
     */
    @Override
    public void showMessage(String propsNo) {
        viewModel.onPropClick(propsNo);
    }

    @Override
    public void showProps(List<PropsBean.PropsInfoBean> infos) {
        binding.noPropImage.setVisibility(infos == null || infos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(infos);
    }

    @Override
    public void onDestroyView() {
        viewModel.destory();
        super.onDestroyView();
    }
}
