package com.zalterix.antique.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntPropAdapter;
import com.zalterix.antique.contract.PropsListContract;
import com.zalterix.antique.databinding.FragmentAntPropBinding;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.viewmodel.BagPropsPresenter;

import java.util.List;

/**
 * Prop-shop tab of AntBagShopActivity: the props that can be bought with diamonds. A tap opens
 * the buy dialog of BagPropsPresenter.
 */
public class AntPropFragment extends Fragment implements PropsListContract.View2 {
    private FragmentAntPropBinding binding;
    private BagPropsPresenter presenter;
    private AntPropAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ant_prop, container, false);
        // The presenter casts getContext() to AntBagShopActivity, the host of this fragment.
        presenter = new BagPropsPresenter(this);
        adapter = new AntPropAdapter(this);
        binding.propList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.propList.setAdapter(adapter);
        presenter.loadProps();
        return binding.getRoot();
    }

    /**
     * Shown again after another tab: the owned counts may have changed there, so the list is
     * loaded again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) {
            presenter.loadProps();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProps(List<PropsBean.PropsInfoBean> infos) {
        binding.noPropImage.setVisibility(infos == null || infos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setProps(infos);
    }

    @Override
    public void onPropClick(String propsNo) {
        presenter.openPropsDialog(propsNo);
    }

    @Override
    public void onDestroyView() {
        presenter.destory();
        super.onDestroyView();
    }
}
