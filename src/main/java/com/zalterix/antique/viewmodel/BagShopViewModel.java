package com.zalterix.antique.viewmodel;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BagShopContract;
import com.zalterix.antique.databinding.ActivityAntBagShopBinding;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntBagShopActivity;

import java.util.concurrent.TimeUnit;

/**
 * Switches the bag shop between the diamond, prop and bag tabs and handles the back button. It
 * keeps the activity from the view, not the view itself.
 */
public class BagShopViewModel implements BagShopContract.Presenter {
    private ActivityAntBagShopBinding binding;
    private AntBagShopActivity activity;

    public BagShopViewModel(BagShopContract.View2 view, ActivityAntBagShopBinding binding) {
        this.activity = view.getActivity();
        this.binding = binding;
        bindTabs();
    }


    private void bindTabs() {
        // Each click stream ends on the activity's DESTROY event through bindUntilEvent.
        com.b.a.c.f_2.d(binding.bagTab)
                .a(activity.bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectBagTab();
                    }

                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.b.a.c.f_2.d(binding.propTab)
                .a(activity.bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectPropTab();
                    }
                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });
        com.b.a.c.f_2.d(binding.diaTab)
                .a(activity.bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        selectDiaTab();
                    }

                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        // Back finishes the activity directly. No tab state is saved.
        com.b.a.c.f_2.d(binding.backButton)
                .a(activity.bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        activity.finish();
                    }

                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });


    }

    /**
     * Every select method rewrites all three tab images so that only the chosen tab shows its _chk
     * drawable. Adding a tab means updating all three methods.
     */
    public void selectBagTab() {
        binding.diaTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia));
        binding.propTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop));
        binding.bagTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag_chk));
        // Tab indices passed to switchTab are dia 0, prop 1 and bag 2; these must match the
        // activity's tab order.
        activity.switchTab(2);
    }

    public void selectPropTab() {
        binding.diaTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia));
        binding.propTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop_chk));
        binding.bagTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag));
        activity.switchTab(1);
    }

    public void selectDiaTab() {
        binding.diaTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_dia_chk));
        binding.propTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_buy_prop));
        binding.bagTab.setImageDrawable(AntiqueTools.loadBitmapDrawable(activity,R.drawable.antique_my_bag));
        activity.switchTab(0);
    }

    @Override
    public void destory() {

    }
}
