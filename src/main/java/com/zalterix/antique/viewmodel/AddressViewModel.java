/*
 * Drives a three-level province, city and district picker whose rows come from a
 * CitySelectAdapter. Construction wires the popup's click handlers, installs the adapter and
 * requests the province list. Clicking the district text sets the popup to status 1 and reloads
 * provinces. Clicking the city text sets status 2 and reloads cities for the stored province code.
 * Each request runs on the io scheduler, delivers on the main thread and reaches the adapter only
 * when the response sign is "1". submitAddress passes the three shown labels, the stored codes and
 * a detail address to the view.
 */
package com.zalterix.antique.viewmodel;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.CitySelectAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.BaseInfoContract;
import com.zalterix.antique.databinding.CitySelectViewBinding;
import com.zalterix.antique.model.CityAddressBean;
import com.zalterix.antique.model.DistrictAddressBean;
import com.zalterix.antique.model.ProvinceAddressBean;
import com.zalterix.antique.utils.CitySelectPopup;

import java.util.concurrent.TimeUnit;

public class AddressViewModel {
    /**
     * Supplies the district, city and close views that get click handlers, and the three label
     * views that submitAddress reads.
     */
    private CitySelectViewBinding binding;
    private CitySelectAdapter adapter;
    /**
     * Set only in loadCities, so a city-text click before any loadCities call passes null back
     * into loadCities.
     */
    private String provinceCode;
    /**
     * Holds the code last passed to loadDistricts, which is also the code sent in that district
     * request; submitAddress reports it.
     */
    private String districtCode;
    private String detailAddress;
    private BaseInfoContract.View2 view;
    /**
     * Shared by the three loaders; loadCities and loadDistricts also unsubscribe the stored
     * request before replacing it.
     */
    private rx.Subscription subscription;

    /**
     * setupRecyclerView runs before loadProvinces, so the adapter field is set by the time the
     * province response is handed to it.
     */
    public AddressViewModel(BaseInfoContract.View2 view, CitySelectViewBinding binding) {
        this.view = view;
        this.binding = binding;
        bindEvents();
        setupRecyclerView();
        loadProvinces();
    }

    private void setupRecyclerView() {
        adapter = new CitySelectAdapter(view,binding);

        binding.cityRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.cityRecyclerView.setAdapter(adapter);
    }
    /**
     * 查询省份列表
     * */
    public void loadProvinces() {
        // Each load overwrites the subscription field, so only the latest request is held there.
        // The constructor and the popup's show both load provinces: the earlier load is dropped, so
        // its late answer can't replace a city list picked meanwhile. Any error in the chain shows
        // the net_content toast.
        if (subscription != null) subscription.unsubscribe();
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getProvinceAddress("1")
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleProvinces((ProvinceAddressBean) o);
                    }

                    public void handleProvinces( ProvinceAddressBean data){

                        // Only a sign of "1" reaches the adapter; "0" and any other sign are
                        // dropped without a toast, while network errors do show one.
                        if(!data.getSign().equals("0")){
                            if(data.getSign().equals("1")){
                                adapter.setProvinces(data.getResult());
                            }
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        Toast.makeText(view.getContext(),view.getContext().getResources().getString(R.string.net_content),Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * 绑定点击事件
     * */
    private void bindEvents() {
        // Each click stream ends at the activity's DESTROY event. throttleFirst keeps the first
        // click and drops any others within the next 1000 ms, so taps at 0 ms and 400 ms start one
        // load. The empty handlers swallow errors.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.districtText)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        CitySelectPopup.getInstance().setStatus(1);
                        loadProvinces();
                    }

                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.cityText)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        CitySelectPopup.getInstance().setStatus(2);
                        // Reloads cities for the province last passed to loadCities; loadCities
                        // reassigns provinceCode to that same value, so the stored code does not
                        // change.
                        loadCities(provinceCode);
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.closeButton)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        // Only dismisses the popup; the stored province and district codes stay as
                        // they are.
                        CitySelectPopup.getInstance().dismiss();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });
    }

    /**
     * 根据某一 省份编号查询相关的 城市
     * */
    public void loadCities(String pcode) {
        // The code is stored before the request is built, so it is kept even if this request fails
        // or a newer load cancels it.
        provinceCode = pcode;
        if (subscription != null) subscription.unsubscribe();
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getCityAddress("2",provinceCode)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleCities((CityAddressBean) o);
                    }

                    public void handleCities(CityAddressBean data) {
                        // As for provinces, only sign "1" updates the list, here the city list.
                        if(!data.getSign().equals("0")){

                            if(data.getSign().equals("1")){
                                adapter.setCities(data.getResult());
                            }
                        }
                    }


                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        Toast.makeText(view.getContext(),view.getContext().getResources().getString(R.string.net_content),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 根据某一 城市编号查询相关的 地区
     * */
    public void loadDistricts(String dcode) {
        // Stored before the request, so submitAddress reports this code even when the district
        // request fails.
        districtCode = dcode;
        if (subscription != null) subscription.unsubscribe();
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getDistrictAddress("3",dcode)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleDistricts((DistrictAddressBean) o);
                    }

                    public void handleDistricts(DistrictAddressBean data) {
                        if(!data.getSign().equals("0")){
                            if(data.getSign().equals("1")){
                                adapter.setDistricts(data.getResult());
                            }
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        Toast.makeText(view.getContext(),view.getContext().getResources().getString(R.string.net_content),Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * 提交地址 该方法主要是调用父级的回调
     * */
    public void submitAddress(String address) {
        detailAddress = address;
        // The labels go smallest first (district, city, province), then the province code, the
        // district code and the detail address. The labels are read from the bound views at call
        // time, so whatever they show now is what is reported.
        view.showInfo(binding.districtText.getText().toString(), binding.cityText.getText().toString(), binding.provinceText.getText().toString(), provinceCode, districtCode, detailAddress);
    }
    /**
     * Only the view and binding references are dropped; the subscription field and the adapter
     * stay as they are.
     */
    public void release() {
        if(view!=null){
            view = null;
        }
        if(binding!=null){
            binding = null;
        }
    }
}
