package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.LuckyBoxContract;
import com.zalterix.antique.databinding.AntiqueLuckyBoxBinding;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ExchangeRuleDialog;
import com.zalterix.antique.viewmodel.PrizeViewModel;

import rx.functions.Action1;

/**
 * 惊喜盲盒: tab 0 opens a box, tab 1 is the exchange shop, tab 2 lists my prizes. The binding
 * draws the tab icons and the rule icon from selectedTab; the rule icon shows the exchange rules
 * on tabs 0 and 1 and the delivery addresses on tab 2.
 */
public class AntiqueLuckyBoxActivity extends BaseAcivity implements LuckyBoxContract.View2 {
    private AntiqueLuckyBoxBinding binding;
    private PrizeViewModel viewModel;
    private ObservableInt selectedTab = new ObservableInt(-1);
    private Fragment[] tabs = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_lucky_box);
        viewModel = new PrizeViewModel(this);
        binding.setViewModel(viewModel);
        binding.setSelectedTab(selectedTab);
        bindClicks();
        selectTab(0);
    }

    /**
     * The open-box fragment needs this activity as its listener before its view is made. Setting
     * it on attach also covers a fragment the system re-creates.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AntiqueLuckyBoxOpenBoxFragment) {
            ((AntiqueLuckyBoxOpenBoxFragment) fragment).setListener(this);
        }
    }

    private void bindClicks() {
        AntiqueTools.setThrottledClickListenerBound(binding.closeButton, this, new Action1() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.luckyBoxIcon, this, new Action1() {
            @Override
            public void call(Object o) {
                selectTab(0);
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.exchangeShopIcon, this, new Action1() {
            @Override
            public void call(Object o) {
                selectTab(1);
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.minePrizeIcon, this, new Action1() {
            @Override
            public void call(Object o) {
                selectTab(2);
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.ruleIcon, this, new Action1() {
            @Override
            public void call(Object o) {
                if (selectedTab.get() == 2) {
                    startActivity(new Intent(AntiqueLuckyBoxActivity.this, AntiqueLuckyBoxAddressActivity.class));
                } else {
                    new ExchangeRuleDialog(AntiqueLuckyBoxActivity.this).show();
                }
            }
        });
    }

    /**
     * 0 open box, 1 exchange shop, 2 my prizes. Each fragment is made once and then shown or
     * hidden in contentFrame.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.length || index == selectedTab.get()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                // A fragment the system kept across a re-creation is found again by its tag.
                tabs[i] = getSupportFragmentManager().findFragmentByTag("luckyBoxTab" + i);
            }
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            switch (index) {
                case 0:
                    AntiqueLuckyBoxOpenBoxFragment openBoxFragment = new AntiqueLuckyBoxOpenBoxFragment();
                    openBoxFragment.setListener(this);
                    tabs[index] = openBoxFragment;
                    break;
                case 1:
                    tabs[index] = new AntiqueLuckyBoxExchangeShopFragment();
                    break;
                default:
                    tabs[index] = new AntiqueLuckyBoxMinePrizeFragment();
                    break;
            }
            transaction.add(R.id.lucky_box_fl_content, tabs[index], "luckyBoxTab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        selectedTab.set(index);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AntiqueLuckyBoxActivity getActivity() {
        return this;
    }
}
