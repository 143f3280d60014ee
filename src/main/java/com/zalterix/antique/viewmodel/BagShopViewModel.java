/*
 * Runs the tab strip of the bag shop activity. Clicks on three tab images are throttled, end at
 * the activity's DESTROY event and each call one selector method. Each selector gives the chosen
 * image its checked drawable, resets the other two and asks the activity to switch to that tab's
 * index. A close image finishes the activity, and destory does nothing.
 */
package com.zalterix.antique.viewmodel;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BagShopContract;
import com.zalterix.antique.databinding.ActivityAntBagShopBinding;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntBagShopActivity;

import java.util.concurrent.TimeUnit;

public class BagShopViewModel implements BagShopContract.Presenter {
    private ActivityAntBagShopBinding binding;
    /**
     * Taken once from view.getActivity() in the constructor. It supplies the lifecycle binding,
     * the context for loading drawables, switchTab and finish.
     */
    private AntBagShopActivity activity;

    public BagShopViewModel(BagShopContract.View2 view, ActivityAntBagShopBinding binding) {
        this.activity = view.getActivity();
        this.binding = binding;
        bindTabs();
    }


    private void bindTabs() {
        // Each stream ends at DESTROY, and throttleFirst drops repeat clicks that come within 1000
        // ms of an accepted one.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivMyBag)
                .compose(activity.<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectBagTab();
                    }

                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivBuyProp)
                .compose(activity.<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectPropTab();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivBuyDia)
                .compose(activity.<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectDiaTab();
                    }

                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.ivClose)
                .compose(activity.<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        activity.finish();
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
     * Each selector redraws all three tab images: the chosen one gets its _chk drawable and the
     * other two their plain one. It then calls switchTab, where bag is index 2, prop 1 and dia 0.
     */
    public void selectBagTab() {
        binding.ivBuyDia.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia));
        binding.ivBuyProp.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop));
        binding.ivMyBag.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag_chk));
        activity.switchTab(2);
    }

    public void selectPropTab() {
        binding.ivBuyDia.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia));
        binding.ivBuyProp.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop_chk));
        binding.ivMyBag.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag));
        activity.switchTab(1);
    }

    public void selectDiaTab() {
        binding.ivBuyDia.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia_chk));
        binding.ivBuyProp.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop));
        binding.ivMyBag.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag));
        activity.switchTab(0);
    }

    /**
     * Empty; the click subscriptions end at DESTROY through bindUntilEvent.
     */
    @Override
    public void destory() {

    }
}
