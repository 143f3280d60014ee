package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.zalterix.antique.R;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.BagShopContract;
import com.zalterix.antique.databinding.ActivityAntBagShopBinding;
import com.zalterix.antique.model.ShowDiamondBean;
import com.zalterix.antique.viewmodel.BagShopViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 商城与背包: three tabs in fl_content, 0 buys diamonds, 1 buys props with diamonds, 2 is the
 * player's bag. Each tab's fragment is made once and then only shown or hidden, so a tab keeps
 * its loaded list while the screen is open.
 */
public class AntBagShopActivity extends BaseAcivity implements BagShopContract.View2 {
    private ActivityAntBagShopBinding binding;
    private BagShopViewModel viewModel;
    private Fragment[] tabs = new Fragment[3];
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ant_bag_shop);
        viewModel = new BagShopViewModel(this, binding);
        // The view model selects nothing itself, so the diamond tab is opened here.
        viewModel.selectDiaTab();
        // A failed prop purchase offers the diamond tab through the bus.
        RxBus.getInstance()
                .observe(ShowDiamondBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ShowDiamondBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ShowDiamondBean>() {
                    @Override
                    public void call(ShowDiamondBean showDiamondBean) {
                        viewModel.selectDiaTab();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 0 diamonds, 1 prop shop, 2 my bag; the order BagShopViewModel passes.
     */
    public void switchTab(int index) {
        if (index < 0 || index >= tabs.length || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                // A fragment the system kept across a re-creation is found again by its tag.
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            switch (index) {
                case 0:
                    tabs[index] = new AntDiamondFragment();
                    break;
                case 1:
                    tabs[index] = new AntPropFragment();
                    break;
                default:
                    tabs[index] = new AntMyBagFragment();
                    break;
            }
            transaction.add(R.id.fl_content, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntBagShopActivity getActivity() {
        return this;
    }
}
