/*
 * Builds a form map from the address fields, posts it through the service helper's
 * addUserAddressByMap on a background executor and handles the reply on the main thread. A reply
 * whose sign is "1" shows a success toast, finishes the activity and posts an
 * AntiqueAddressChangeRefreshBean on RxBus so listeners can reload. Any other sign shows the
 * server's own message. The request is tied to the activity lifecycle through bindToLifecycle, so
 * it stops delivering once that lifecycle ends.
 */
package com.zalterix.antique.viewmodel;

import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.contract.BaseInfoContract.Presenter;
import com.zalterix.antique.contract.BaseInfoContract.View2;
import com.zalterix.antique.model.AddressConfirmBean;
import com.zalterix.antique.model.AntiqueAddressChangeRefreshBean;
import com.zalterix.antique.utils.RxSchedulers;

import rx.Subscriber;

import java.util.HashMap;

/**
 * Sends one address to addUserAddressByMap and closes the screen when the server reports success.
 */
public class AddressEditViewModel implements Presenter {
    private View2 view;
    public AddressEditViewModel(View2 view){
        this.view=view;
    }
    /**
     * Every field is a plain string. Nulls other than no are still put into the map as null
     * values, since HashMap accepts them.
     */
    public void saveAddress (String userNo,//用户编号
                             String cookie,//cookie
                             String no, //地址id number
                             String username,//名字
                             String phone,//电话
                             String nation,//国家
                             String province,//省
                             String city,//城市
                             String district,//区县
                             String addressDetail) {//地址详情
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("userNo",userNo);
        hashMap.put("cookie",cookie);
        // no is the only optional key: when it is null the map carries no "no" entry at all,
        // rather than an entry with a null value.
        if (no!=null){
            hashMap.put("no",no);
        }
        hashMap.put("username",username);
        hashMap.put("phone",phone);
        hashMap.put("nation",nation);
        hashMap.put("province_id",province);
        hashMap.put("city_id",city);
        hashMap.put("district_id",district);
        hashMap.put("addressdetail",addressDetail);
        // The request runs on the shared executor from RxSchedulers, and observeOn moves the
        // callbacks to the main thread, where the toasts and finish must run.
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .addUserAddressByMap(hashMap)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.from(RxSchedulers.getInstance().getExecutor()))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures show a message, and the screen stays open.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(view.getActivity(), view.getActivity().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives the reply as Object, so it is cast to
                        // AddressConfirmBean here before the sign is checked.
                        onSaveResult((AddressConfirmBean)o);
                    }
                    public void onSaveResult(AddressConfirmBean bean){
                        if ("1".equals(bean.getSign())){
                            Toast.makeText(view.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                            view.getActivity().finish();
                            // The refresh event is posted after finish, so subscribers elsewhere
                            // still learn of the change while this screen closes.
                            RxBus.getInstance().post(new AntiqueAddressChangeRefreshBean());
                        }else{
                            Toast.makeText(view.getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void destory() {

    }
}
