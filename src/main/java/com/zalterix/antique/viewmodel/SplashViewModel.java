/*
 * Runs the splash screen: it shows a local background, asks the server for the examine status and
 * an optional advert, and after a short countdown opens AntiqueLoginActivity and finishes itself.
 * The status reply is stored as "ate" in shared preferences, where the login popup reads it to
 * pick its button set. The skip text and the countdown share the subscription field: skipping or
 * opening the advert cancels the countdown, and each path that leaves for the login screen
 * finishes this activity. destory drops the view and binding references and cancels the countdown.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.LoadingContract;
import com.zalterix.antique.databinding.ActivityLoadingBinding;
import com.zalterix.antique.model.ExamineStatusBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntiqueLoginActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public class SplashViewModel implements LoadingContract.Presenter {

    private ActivityLoadingBinding binding;
    private LoadingContract.View2 view;
    /**
     * Starts at 5 and is decremented once per tick. It is never reset, so the four ticks show 4,
     * 3, 2 and 1.
     */
    private int countdown=5;
    /**
     * Set only when the status reply has both a non-empty advert image and a non-empty url. While
     * it is null, advert clicks do nothing but log.
     */
    private String advertUrl;
    /**
     * Holds the countdown. It is null until startCountdown runs, which the null checks guard
     * against.
     */
    Subscription subscription;
    public SplashViewModel(LoadingContract.View2 view,ActivityLoadingBinding binding){
        this.view=view;
        this.binding=binding;
        // initViews hides the skip button and the advert image, and only the status callback shows
        // them again. If the request fails, the error handler shows the skip button and starts the
        // countdown, while the advert image stays hidden.
        loadExamineStatus();
        initViews();
        bindClicks();
    }
    private void initViews(){
        // DiskCacheStrategy.SOURCE caches the loaded data in its original form; the advert image
        // uses the same strategy.
        Glide.with(view.getContext())
                .load(R.drawable.antique_loading_bg)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(binding.megaIcon);

        binding.countText.setVisibility(View.GONE);
        binding.advertBackgroundImage.setVisibility(View.GONE);
    }
    private void bindClicks(){
        com.jakewharton.rxbinding.view.RxView.clicks(binding.countText)
                .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The countdown is cancelled first, or its end on finish would start login again.
                        if (subscription != null) {
                            subscription.unsubscribe();
                        }
                        Intent intent = new Intent(view.getActivity(), AntiqueLoginActivity.class);
                        view.getContext().startActivity(intent);
                        view.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.advertBackgroundImage)
                .compose(view.getActivity().<Void>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        com.orhanobut.logger.Logger.d("clicks loadingAdvertBg");

                        // Opening the advert cancels the countdown but neither finishes this
                        // activity nor starts login, so on return from the app that handled the
                        // URL the splash is still shown with its count stopped.
                        if (advertUrl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(advertUrl));
                            view.getContext().startActivity(intent);

                            if (subscription != null) {
                                subscription.unsubscribe();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
    private void startCountdown() {
        // Any earlier countdown is cancelled first, so two timers never tick the shared countdown
        // field together.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // interval first emits after 1000 ms and take(4) stops after the fourth value, so
        // onCompleted runs about 4 s after the start. An unsubscribe before then keeps onCompleted
        // from running.
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .take(4)
                .compose(view.getActivity().<Long>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        Intent intent = new Intent(view.getActivity(), AntiqueLoginActivity.class);
                        view.getContext().startActivity(intent);
                        view.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onCountdownTick(aLong);
                    }

                    public void onCountdownTick(Long aLong) {
                       // The pre-decrement shows the new value: the first tick turns 5 into 4 and
                       // shows "跳过 4".
                       binding.countText.setText("跳过 " + (--countdown));
                    }
                });
    }
    private void loadExamineStatus(){
        // The reply is bound to the activity lifecycle and delivered on the main thread, since
        // both callbacks change views and start the countdown.
        AntiqueApplication.getInstance(view.getActivity())
                .getServiceHelper()
                .getLoadingInfo(AntiqueTools.getHuaweiBrand())
                .compose(view.getActivity().<ExamineStatusBean>bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ExamineStatusBean>() {

                    @Override
                    public void call(ExamineStatusBean examineStatusBean) {
                        onExamineStatus(examineStatusBean);
                    }

                    public void onExamineStatus(ExamineStatusBean examineStatusBean){
                        com.orhanobut.logger.Logger.d("AndroidToExamine : "+examineStatusBean.getAndroidToExamine());
                        // The status is stored before the advert and countdown steps, so it is in
                        // place before the countdown can open the login screen that reads "ate".
                        view.getActivity().editor.putInt("ate",examineStatusBean.getAndroidToExamine());
                        view.getActivity().editor.commit();   // commit的write是同步写  性能要比apply低些
                        // An advert image is shown only for a non-null, non-empty address. The url
                        // is kept only inside this branch, so a url without an image is ignored.
                        if (examineStatusBean.getAdvertise() != null && examineStatusBean.getAdvertise().length() > 0) {
                            // 加载广告背景图片
                            Glide.with(view.getContext())
                                    .load(examineStatusBean.getAdvertise())
                                    .dontAnimate()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                                    .into(binding.advertBackgroundImage);

                            // 设置广告背景图片可见
                            binding.advertBackgroundImage.setVisibility(View.VISIBLE);

                            // 设置广告URL
                            if (examineStatusBean.getUrl() != null && examineStatusBean.getUrl().length() > 0) {
                                advertUrl = examineStatusBean.getUrl();
                            }
                        }

                        // 设置跳过按钮可见
                        binding.countText.setVisibility(View.VISIBLE);

                        // 开始倒计时
                        startCountdown();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure "ate" is not written, so the login popup uses the last stored
                        // value, or 1 if none was ever stored.
                        binding.countText.setVisibility(View.VISIBLE);
                        startCountdown();
                    }
                });
    }
    @Override
    public void destory() {
        // After this the view and binding are null. The countdown is cancelled so that its
        // onCompleted does not start the login screen.
        view= null;
        binding = null;
        advertUrl= null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
