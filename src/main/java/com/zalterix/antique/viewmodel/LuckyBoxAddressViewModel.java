/*
 * Loads a user's addresses, marks one as default, and deletes one, each through the app's service
 * helper. Every request runs on the shared executor and is handled on the main thread, bound to
 * the activity lifecycle. Loaded addresses go to the adapter given through setAdapter. After a
 * successful default change or delete, an AntiqueAddressChangeRefreshBean is posted on RxBus so
 * listeners can reload; this class does not reload the list itself.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.widget.Toast;

import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.adapter.AntiqueLuckyBoxAddressAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.ActivityHostContract;
import com.zalterix.antique.model.AddressConfirmBean;
import com.zalterix.antique.model.AntiqueAddressChangeRefreshBean;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean;
import com.zalterix.antique.utils.RxSchedulers;
import com.zalterix.antique.view.AntiqueLuckyBoxAddAddressActivity;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LuckyBoxAddressViewModel implements ActivityHostContract.Presenter{

    private ActivityHostContract.View2 view;

    public static final int SUCCESS = 1;

    private AntiqueLuckyBoxAddressAdapter adapter;

    /**
     * Must be called before loadAddresses delivers a result, since onNext writes straight into
     * this adapter.
     */
    public void setAdapter(AntiqueLuckyBoxAddressAdapter adapter) {
        this.adapter = adapter;
    }

    public LuckyBoxAddressViewModel(ActivityHostContract.View2 v){
        view = v;
    }

    @Override
    public void destory() {

    }

    /**
     * 加载地址数据
     */
    public void loadAddresses(String userNO, String cookie){
        // Only a sign of "1" changes the list; any other response or an error leaves it as it was.
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getUserAddress(userNO,  cookie)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.from(RxSchedulers.getInstance().getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<LuckyBoxAddressWrapBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LuckyBoxAddressWrapBean luckyBoxAddressWrapBean) {
                        if ("1".equals(luckyBoxAddressWrapBean.getSign())){
                            List<LuckyBoxAddressWrapBean.AddressArrayBean> addresses = luckyBoxAddressWrapBean.getAddressArray();
                            // Adapter items are the addresses followed by one Integer 1 as a
                            // trailing item, so two addresses give three items.
                            List<Object> datas = new ArrayList<>();
                            datas.addAll(addresses);
                            datas.add(Integer.valueOf(1));
                            adapter.setItems(datas);
                            // With no saved address, the add-address screen opens at once; the
                            // adapter has already received just the trailing item.
                            if (addresses.size() == 0){
                                Intent intent = new Intent(view.getContext(), AntiqueLuckyBoxAddAddressActivity.class);
                                view.getContext().startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String userNO, String cookie, final LuckyBoxAddressWrapBean.AddressArrayBean bean){
        // Sends the address number from bean.getNo(). A sign of "1" shows a success toast and
        // posts the refresh event; any other sign toasts the server's message.
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .setUserAddressDefault(userNO, cookie, bean.getNo())
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.from(RxSchedulers.getInstance().getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AddressConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddressConfirmBean confirm) {
                        if ("1".equals(confirm.getSign())){
                            Toast.makeText(view.getActivity(), "设置成功", Toast.LENGTH_SHORT).show();
                            RxBus.getInstance().post(new AntiqueAddressChangeRefreshBean());
                        }else Toast.makeText(view.getActivity(), confirm.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String userNO, String cookie, final LuckyBoxAddressWrapBean.AddressArrayBean bean){
        // Deletes by bean.getNo() with the same sign handling as setDefaultAddress. The adapter is
        // not touched here, so the row remains until something reacts to the refresh event.
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .deleteUserAddress(userNO, cookie, bean.getNo())
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.from(RxSchedulers.getInstance().getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AddressConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddressConfirmBean confirmBean) {
                        if ("1".equals(confirmBean.getSign())){
                            Toast.makeText(view.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                            RxBus.getInstance().post(new AntiqueAddressChangeRefreshBean());
                        }else
                                Toast.makeText(view.getActivity(), confirmBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
