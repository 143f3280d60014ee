/*
 * Fills the MVP popup from a People record, wires its share button, and closes the popup
 * automatically once a countdown ends. showPeople starts a five-second timer, and release stops it
 * before clearing the view and binding.
 */
package com.zalterix.antique.viewmodel;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.databinding.PopAntGameMvpBinding;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.MvpPopup;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;


public class PeopleViewModel2 {
    private EndViewContract.View2 view;
    private PopAntGameMvpBinding binding;
    private Subscription timer;

    public PeopleViewModel2(EndViewContract.View2 view, PopAntGameMvpBinding binding) {
        this.view = view;
        this.binding = binding;
        // The click is bound in the constructor, so the binding's share view must already exist;
        // the subscription ends when the activity is destroyed.
        bindRefreshClick();

    }

    private void bindRefreshClick() {

        RxView.clicks(binding.antGameMvpShare)
                .compose(view.getActivity3().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)

                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Only the first tap in each second opens the share popup.
                        SharePopupManager.getInstance().showPopup();
                        }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }




    public void showPeople(People people) {
        // Five seconds: interval ticks 0 to 5 map to 5 down to 0, take(6) completes after the
        // sixth tick at about five seconds, and completion dismisses the popup.
        startCountdown(5);

        binding.setViewModel(this);

        binding.setPeople(people);
        String frame = people.getFrame();
        ImageUtils.loadFrame(binding.mvpFrameImage, frame, "0");
        int role = people.getRole();
        ImageUtils.loadImage(binding.mvpRoleImage, AntiqueTools.getRoleRes(role));

    }


    public void release() {
        stopCountdown();
        binding = null;
        view = null;
    }

    public void startCountdown(final int i) {
        // Cancelling first means a second showPeople restarts the full count instead of leaving
        // two timers that both dismiss.
        stopCountdown();
        timer = Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return i - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(i + 1)
                .subscribe(new Subscriber<Integer>() {
                    // Tick values are ignored; only completion or an error closes the popup.
                    @Override
                    public void onNext(Integer s) {
                    }

                    @Override
                    public void onCompleted() {
                        MvpPopup.getInstance().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MvpPopup.getInstance().dismiss();
                    }
                });
    }

    public void stopCountdown() {
        // Unsubscribing before the count ends means onCompleted never runs, so a stopped timer
        // does not close the popup.
        if (timer != null)
            timer.unsubscribe();
    }



}
