package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.l;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.Presenter;
import com.zalterix.antique.contract.View2;
import com.zalterix.antique.databinding.ActivityLoadingBinding;
import com.zalterix.antique.model.ExamineStatusBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.view.AntiqueLoginActivity;

import f.g_2;
import f.n;
import f.o;
import f.d.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for the loading screen. It waits for the examine status, then shows the skip button
 * and a countdown. It leaves for AntiqueLoginActivity on a skip or when the countdown completes.
 */
public class SplashViewModel implements Presenter {

    private ActivityLoadingBinding binding;
    private View2 view;
    /**
     * Decremented before each display, so the first tick shows 4, then 3. It is never reset, so a
     * second startCountdown would continue from the current value.
     */
    private int countdown=5;
    private String advertUrl;
    /**
     * Kept so a restart, an advert click or destory can cancel the pending countdown and its jump
     * to login.
     */
    o subscription;
    public SplashViewModel(View2 view,ActivityLoadingBinding binding){
        this.view=view;
        this.binding=binding;
        // initViews hides the skip button and the advert image, and only the status callback shows
        // them again. If the request fails, the empty error handler leaves both hidden and no
        // countdown starts.
        loadExamineStatus();
        initViews();
        bindClicks();
    }
    private void initViews(){
        l.c(view.getContext())
                .a(R.drawable.antique_loading_bg)
                .g()
                .a(com.bumptech.glide.load.b.c_2.SOURCE)
                .a(binding.megaIcon);

        binding.countText.setVisibility(View.GONE);
        binding.advertBackgroundImage.setVisibility(View.GONE);
    }
    private void bindClicks(){
        com.b.a.c.f_2.d(binding.countText)
                .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .a(f.a.b.a_2.a())
                .b(new c_2<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Finishing here keeps back navigation from returning to the splash.
                        Intent intent = new Intent(view.getActivity(), AntiqueLoginActivity.class);
                        view.getContext().startActivity(intent);
                        view.getActivity().finish();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        com.b.a.c.f_2.d(binding.advertBackgroundImage)
                .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .a(f.a.b.a_2.a())
                .b(new c_2<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        com.e.a.f_2.b("clicks loadingAdvertBg");

                        // With no URL an advert click does nothing and the countdown keeps
                        // running. With a URL the countdown is cancelled, so its completion cannot
                        // open login over the browser, and this activity stays open.
                        if (advertUrl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(advertUrl));
                            view.getContext().startActivity(intent);

                            if (subscription != null) {
                                subscription.unsubscribe();
                            }
                        }
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
    private void startCountdown() {
        // Cancels an earlier countdown so two never tick at once.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = g_2.a(1000, TimeUnit.MILLISECONDS)
                .a(f.a.b.a_2.a())
                .j(4)
                .a(view.getActivity().bindToLifecycle())
                .b(new n<Long>() {
                    @Override
                    public void onCompleted() {
                        // Same exit as the skip button when the countdown ends untouched.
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
                       binding.countText.setText("跳过 " + (--countdown));
                    }
                });
    }
    private void loadExamineStatus(){
        AntiqueApplication.getInstance(view.getActivity())
                .getServiceHelper()
                .getExamineStatus(AntiqueTools.getHuaweiBrand())
                .a(view.getActivity().bindToLifecycle())
                .d(f.i.c_2.e())
                .a(f.a.b.a_2.a())
                .b(new c_2<ExamineStatusBean>() {

                    @Override
                    public void call(ExamineStatusBean examineStatusBean) {
                        onExamineStatus(examineStatusBean);
                    }

                    public void onExamineStatus(ExamineStatusBean examineStatusBean){
                        com.e.a.f_2.b("AndroidToExamine : "+examineStatusBean.getAndroidToExamine());
                        // AntiqueLoginAccountViewModel reads "ate" to choose its button set.
                        // commit finishes the write before returning, so a later read sees this
                        // value.
                        view.getActivity().editor.putInt("ate",examineStatusBean.getAndroidToExamine());
                        view.getActivity().editor.commit();   // commit的write是同步写  性能要比apply低些
                        // A null or empty advertise skips the advert, but the skip button and
                        // countdown still start below.
                        if (examineStatusBean.getAdvertise() != null && examineStatusBean.getAdvertise().length() > 0) {
                            // 加载广告背景图片
                            l.c(view.getContext())
                                    .a(examineStatusBean.getAdvertise())
                                    .g()
                                    .a(com.bumptech.glide.load.b.c_2.SOURCE)
                                    .a(binding.advertBackgroundImage);

                            // 设置广告背景图片可见
                            binding.advertBackgroundImage.setVisibility(View.VISIBLE);

                            // 设置广告URL
                            if (examineStatusBean.getUrl() != null && examineStatusBean.getUrl().length() > 0) {
                                // advertUrl stays null unless both an image and a URL are sent.
                                advertUrl = examineStatusBean.getUrl();
                            }
                        }

                        // 设置跳过按钮可见
                        binding.countText.setVisibility(View.VISIBLE);

                        // 开始倒计时
                        startCountdown();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
    @Override
    public void destory() {
        view= null;
        binding = null;
        advertUrl= null;
        // Cancelled so a running countdown cannot start login after teardown.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
