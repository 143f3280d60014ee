/*
 * Lists the user's saved delivery addresses and lets each row be made the default or deleted
 * through LuckyBoxAddressViewModel. onCreate builds the binding, view model and adapter, attaches
 * the adapter to the list, subscribes to events, then makes the first load. This order matters
 * because setupRecycler and bindEvents read fields that initViews creates. Every
 * AntiqueAddressChangeRefreshBean posted on RxBus triggers a fresh load until the activity is
 * destroyed.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.ActivityHostContract;
import com.zalterix.antique.databinding.LuckyBoxAddressBinding;
import com.zalterix.antique.model.AntiqueAddressChangeRefreshBean;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.viewmodel.LuckyBoxAddressViewModel;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 收货地址
 *
 */
public class AntiqueLuckyBoxAddressActivity extends BaseAcivity implements ActivityHostContract.View2{
    private LuckyBoxAddressBinding binding;
    private LuckyBoxAddressViewModel viewModel;
    private AntiqueLuckyBoxAddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupRecycler();
        bindEvents();
        loadAddresses();

    }

    /**
     * Credentials are read from shared preferences on every call, with "none" and an empty cookie
     * as defaults; this runs at start and again on each refresh event.
     */
    private void loadAddresses() {
        String userNo = mySharedPreferences.getString("userNo", "none");
        String cookie = mySharedPreferences.getString("cookie","");
        viewModel.loadAddresses(userNo,cookie);
    }

    private void bindEvents() {
        // Events are delivered on the main thread, and the subscription ends on DESTROY, so no
        // reload starts after the activity is gone; errors are only printed.
        RxBus.getInstance()
                .observe(AntiqueAddressChangeRefreshBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onAddressChanged((AntiqueAddressChangeRefreshBean) o);
                    }

                    private void onAddressChanged(AntiqueAddressChangeRefreshBean o) {
                        loadAddresses();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                        logError((Throwable) throwable);
                    }

                    private void logError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        AntiqueTools.setThrottledClickListenerBound(binding.closeButton, this, new Action1() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.confirmButton, this, new Action1() {
            @Override
            public void call(Object o) {
                Toast.makeText(AntiqueLuckyBoxAddressActivity.this, "todo:确认信息", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRecycler() {
        // A vertical, non-reversed list; the adapter must already exist here, which initViews
        // ensures.
        binding.addressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.addressList.setAdapter(adapter);
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_lucky_box_address);
        viewModel = new LuckyBoxAddressViewModel(this);
        adapter = new AntiqueLuckyBoxAddressAdapter(this);
        // Row callbacks pass the tapped item straight to the view model, along with userNo and
        // cookie freshly read from preferences.
        adapter.setAddressListener(new AntiqueLuckyBoxAddressAdapter.AddressListener() {
            @Override
            public void onAddressSetDefault( LuckyBoxAddressWrapBean.AddressArrayBean item) {
                viewModel.setDefaultAddress(mySharedPreferences.getString("userNo", "none"),mySharedPreferences.getString("cookie",""),item);
            }

            @Override
            public void onAddressDelete( LuckyBoxAddressWrapBean.AddressArrayBean item) {
                viewModel.deleteAddress(mySharedPreferences.getString("userNo", "none"),mySharedPreferences.getString("cookie",""),item);
            }
        });
        // Gives the view model the same adapter instance that the list displays.
        viewModel.setAdapter(adapter);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseAcivity getActivity() {
        return this;
    }
}
