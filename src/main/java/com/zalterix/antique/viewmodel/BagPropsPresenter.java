/*
 * Loads the user's props list from the service and opens a confirmation dialog for a chosen prop;
 * confirming sends a buyProps request with the count typed into that dialog. loadProps fills
 * buyableProps with entries whose getPropsCanBuy is "0", and propsBundles with the bundles of
 * entries whose type is "7", then shows buyableProps. openPropsDialog searches only buyableProps,
 * so it does nothing until a load has succeeded. usePropsRequest reads countInput saved from the
 * most recent dialog and reloads the list after a successful response. User number and cookie come
 * from the activity's shared preferences.
 */
package com.zalterix.antique.viewmodel;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PropsListContract;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.model.ShowDiamondBean;
import com.zalterix.antique.model.UsePropBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ShopConfirmBuyDialog;
import com.zalterix.antique.bus.RxBus;
import com.zalterix.antique.view.AntBagShopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹中的道具presenter;
 *
 * */

public class BagPropsPresenter implements PropsListContract.Presenter{

    private PropsListContract.View2 view;
    /**
     * Null before the first response and after each loadProps call starts, which makes
     * openPropsDialog return early.
     */
    private List<PropsBean.PropsInfoBean> buyableProps;
    /**
     * One bundle list per entry of type "7", in response order.
     */
    private List<List<PropsBean.PackageInfoBean>> propsBundles;
    private AntBagShopActivity activity;
    /**
     * Count field of the most recently shown dialog, read when that dialog is confirmed.
     */
    private EditText countInput;

    public BagPropsPresenter(PropsListContract.View2 view){
        this.view = view;
        // The view's Context must be an AntBagShopActivity, or this cast throws
        // ClassCastException; the activity supplies preferences and bindToLifecycle.
        this.activity = (AntBagShopActivity) view.getContext();
    }

    public void loadProps() {
        if(buyableProps != null){
            buyableProps = null;
        }
        // Credentials default to empty strings here. Work runs on the io scheduler and results on
        // the main thread, so Toast and view calls are allowed.
        AntiqueApplication.getInstance(activity).getServiceHelper()
                .getPropsInfo(activity.mySharedPreferences.getString("userNo",""),
                        activity.mySharedPreferences.getString("cookie",""),"1")
                .compose(activity.<PropsBean>bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<PropsBean>() {
                    @Override
                    public void call(PropsBean propsBean) {
                        handleProps(propsBean);
                    }
                    public void handleProps(PropsBean result){
                        buyableProps = new ArrayList<>();
                        propsBundles = new ArrayList<>();
                        // Only a sign of 1 fills the lists; a sign that is not numeric makes
                        // Integer.valueOf throw.
                        if(Integer.valueOf(result.getSign()) == 1){
                            // One entry can land in both lists: buyable if its can-buy flag is
                            // "0", and bundled if its type is "7".
                            for(int i = 0; i < result.getPropsInfo().size(); i++){
                                if("0".equalsIgnoreCase(result.getPropsInfo().get(i).getPropsCanBuy())){
                                    buyableProps.add(result.getPropsInfo().get(i));
                                }
                                if("7".equals(result.getPropsInfo().get(i).getPropsType())) {
                                    propsBundles.add(result.getPropsInfo().get(i).getPropsBundle());
                                }
                            }
                            view.showProps(buyableProps);
                        }else {
                            // On a sign other than 1, the lists stay empty but non-null, so
                            // openPropsDialog finds no match.
                            Toast.makeText(activity.getApplicationContext(),activity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                    public void handleError(Throwable error){
                        // On failure, buyableProps stays null from the reset at the start of
                        // loadProps.
                        Toast.makeText(activity.getApplicationContext(),activity.getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void destory() {

    }

    /**
     * Matches on propsNo, and the last match wins if numbers repeat. propsUserOwn must parse as an
     * int, or parseInt throws.
     */
    public void openPropsDialog(String propsNo) {
        if(buyableProps == null){
            return;
        }
        PropsBean.PropsInfoBean selectProps = null;
        int ownesCount = 0;
        for(int i = 0; i < buyableProps.size(); i ++){
            if(buyableProps.get(i).getPropsNo().equals(propsNo)){
                selectProps = buyableProps.get(i);
                ownesCount = Integer.parseInt(buyableProps.get(i).getPropsUserOwn());
            }
        }
        if(selectProps == null){
            return;
        }
        // Type "7" shows its bundle contents with a buy count of 1. Other types show the owned
        // count with a buy count of 0.
        if("7".equals(selectProps.getPropsType())){
            final PropsBean.PropsInfoBean finalSelectProps = selectProps;
            ShopConfirmBuyDialog.Builder sb = new ShopConfirmBuyDialog.Builder(activity)
                    .setPackages(selectProps.getPropsBundle())
                    .setProps(selectProps)
                    .setBuyCount(1)
                    .setCloseListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            usePropsRequest(finalSelectProps);
                            dialog.dismiss();
                        }
                    });
            sb.create().show();
            // Taken from the builder after the dialog is shown, and overwritten by each new
            // dialog.
            countInput = sb.getInputText();
        } else {
            final PropsBean.PropsInfoBean finalSelectProps = selectProps;
            ShopConfirmBuyDialog.Builder sb = new ShopConfirmBuyDialog.Builder(activity)
                    .setProps(selectProps)
                    .setOwnedCount(ownesCount)
                    .setBuyCount(0)
                    .setCloseListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            usePropsRequest(finalSelectProps);
                            dialog.dismiss();
                        }
                    });
            sb.create().show();
            countInput = sb.getInputText();
        }
    }

    /**
     * "none" is the missing-credential default; if either preference is absent, nothing is sent
     * and no message is shown.
     */
    private void usePropsRequest(PropsBean.PropsInfoBean selectProps){
        final String userNo = activity.mySharedPreferences.getString("userNo", "none");
        final String cookie = activity.mySharedPreferences.getString("cookie", "none");
        // The typed count is sent as raw text without parsing or range checks.
        final String count = countInput.getText().toString();
        if(!userNo.equals("none") && !"none".equals(cookie)){
            AntiqueApplication.getInstance(activity)
                    .getServiceHelper()
                    .buyProps(userNo, selectProps.getPropsNo(), count, selectProps.getPropsType(), cookie)
                    .compose(activity.<UsePropBean>bindToLifecycle())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<UsePropBean>() {
                        @Override
                        public void call(UsePropBean usePropBean) {
                            handleUsePropResult(usePropBean);
                        }
                        public void handleUsePropResult(UsePropBean result){
                            // Success shows the server message and reloads the list, so owned
                            // counts refresh.
                            if(Integer.valueOf(result.getSign()) == 1){
                                AntiqueTools.showInfoDialog(activity, result.getMessage());
                                loadProps();
                            }else {
                                // A failed result shows the message with two buttons: the first
                                // only closes the dialog, and the second also posts
                                // ShowDiamondBean on RxBus.
                                AntiqueTools.showChoiceDialog(activity, result.getMessage(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                RxBus.getInstance().post(new ShowDiamondBean());
                                            }
                                        });
                            }
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleError(throwable);
                        }

                        public void handleError(Throwable error){
                            // A network failure shows net_content in an info dialog and leaves the
                            // list unchanged.
                            AntiqueTools.showInfoDialog(activity, activity.getResources().getString(R.string.net_content));
                        }
                    });
        }
    }
}
