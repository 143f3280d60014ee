/*
 * Shows diamond packs in a two-column grid and turns a tap at index i into a price confirm whose
 * second button hands that pack's id to BagShopPresenter for payment. The presenter loads the list
 * and calls back showDiamonds, which keeps it in diamonds and passes it to the adapter, so
 * showCount can only act once a list has arrived. A new presenter is made with each view and
 * released when that view is torn down.
 */
package com.zalterix.antique.view;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntDiamondAdapter;
import com.zalterix.antique.contract.DiamondContract;
import com.zalterix.antique.databinding.FragmentAntDiamondBinding;
import com.zalterix.antique.model.DiamondBean;
import com.zalterix.antique.utils.ShopPayDialog;
import com.zalterix.antique.viewmodel.BagShopPresenter;

import java.util.List;

/**
 * Diamond tab of AntBagShopActivity: the diamond packs in a two-column grid. A tap shows the
 * price, and its confirm opens the payment choice through BagShopPresenter.
 */
public class AntDiamondFragment extends Fragment implements DiamondContract.View2 {
    private FragmentAntDiamondBinding binding;
    private BagShopPresenter presenter;
    private AntDiamondAdapter adapter;
    /**
     * Last list from showDiamonds; showCount indexes into it, so it stays null until the first
     * load.
     */
    private List<DiamondBean.DiamondInfoBean> diamonds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ant_diamond, container, false);
        // The presenter casts getContext() to AntBagShopActivity, the host of this fragment.
        presenter = new BagShopPresenter(this);
        adapter = new AntDiamondAdapter(this);
        binding.diamondList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.diamondList.setAdapter(adapter);
        // The adapter must exist before this call, since showDiamonds hands the list to it.
        presenter.loadDiamonds();
        return binding.getRoot();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Same confirm as DiamondShopPresenter.showCount: "您购买N钻石 将花费 P元", the second button
     * opens the payment choice for that pack, the first button and cancel only close it.
     */
    @Override
    public void showCount(final int i) {
        // A tap before any list arrived, or an index outside the current list, shows nothing.
        if (diamonds == null || i < 0 || i >= diamonds.size()) {
            return;
        }
        // Captured final so the second button's listener uses the pack that was tapped, whatever
        // the list holds later.
        final DiamondBean.DiamondInfoBean diamond = diamonds.get(i);
        ShopPayDialog.Builder builder = new ShopPayDialog.Builder(getContext());
        builder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setSecondListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.showPayDialog(diamond.getDiamondId());
                dialog.dismiss();
            }
        }).setFirstListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setMessage("您购买" + diamond.getDiamondNum() + "钻石 将花费 " + diamond.getDiamondPrice() + "元")
                .setFirstColor(R.drawable.ant_dismiss).setSecondColor(R.drawable.ant_confirm).create().show();
    }

    @Override
    public void showDiamonds(List<DiamondBean.DiamondInfoBean> infos) {
        // Kept as well as given to the adapter, so showCount can turn a tapped index back into a
        // pack.
        diamonds = infos;
        adapter.setDiamonds(infos);
    }

    @Override
    public void onDestroyView() {
        // Released each time the view goes, since onCreateView makes a new presenter on the next
        // view.
        presenter.release();
        super.onDestroyView();
    }
}
