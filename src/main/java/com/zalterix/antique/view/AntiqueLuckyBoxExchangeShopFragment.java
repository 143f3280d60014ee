/*
 * Shows the exchange shop items in a two-column grid. Selecting an item asks for confirmation in a
 * GiveFriendDialog, then shows a GiveFriendSuccessDialog. PrizeViewModel receives the adapter and
 * starts the load. Both dialogs are created lazily on first use, reused for later selections, and
 * torn down with the view.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueExchangeShopAdapter;
import com.zalterix.antique.databinding.FragmentAntiqueLuckyBoxExchangeShopBinding;
import com.zalterix.antique.model.ExchangeShopBean;
import com.zalterix.antique.utils.GiveFriendDialog;
import com.zalterix.antique.utils.GiveFriendSuccessDialog;
import com.zalterix.antique.viewmodel.PrizeViewModel;

/**
 * 兑换店
 */
public class AntiqueLuckyBoxExchangeShopFragment extends Fragment {

    private FragmentAntiqueLuckyBoxExchangeShopBinding binding;
    private PrizeViewModel viewModel;
    private AntiqueExchangeShopAdapter adapter;
    private GiveFriendDialog confirmDialog;
    private GiveFriendSuccessDialog successDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_antique_lucky_box_exchange_shop, container, false);
        final Context context = getContext();
        adapter = new AntiqueExchangeShopAdapter(context);
        adapter.setListener(new AntiqueExchangeShopAdapter.ExchangeShopListener() {
            @Override
            public void onBeanSelected(ExchangeShopBean exchangeShopBean) {
                // The confirm dialog is built only once per view, and its listener is attached at
                // that point. On confirm it closes itself, then shows the success dialog, which is
                // also created on first use.
                if(confirmDialog==null){
                    confirmDialog = new GiveFriendDialog(context);
                    confirmDialog.setListener(new GiveFriendDialog.OnGiveFriendListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            if(successDialog==null){
                                successDialog = new GiveFriendSuccessDialog(context);
                            }
                            successDialog.show();
                        }
                    });
                }
                // The bean is set on every selection, so the reused dialog always shows the item
                // just tapped.
                confirmDialog.setBean(exchangeShopBean);
                confirmDialog.show();
            }
        });
        // Two columns, vertical, not reversed.
        binding.shopList.setLayoutManager(new GridLayoutManager(context, 2 , GridLayoutManager.VERTICAL,false));
        binding.shopList.setAdapter(adapter);
        viewModel = new PrizeViewModel();
        viewModel.setExchangeShopAdapter(adapter);
        viewModel.loadExchangeShop();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismisses any dialog still showing and clears both fields, so the next onCreateView
        // builds new dialogs with its own context.
        if(confirmDialog!=null){
            if(confirmDialog.isShowing()){
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
        if(successDialog!=null){
            if(successDialog.isShowing()){
                successDialog.dismiss();
            }
            successDialog = null;

        }
        super.onDestroyView();
    }
}
