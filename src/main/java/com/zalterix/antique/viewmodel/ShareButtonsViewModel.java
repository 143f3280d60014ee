/*
 * Wires the three buttons of a share popup to a share callback. Each button's clicks are bound to
 * the hosting activity's lifecycle, so the subscriptions end at its DESTROY event, and they are
 * throttled to one click per second. The two share buttons call shareBoard with key 1 or key 2 and
 * then dismiss the popup through the singleton manager. The cancel button only dismisses it. The
 * constructor only stores its arguments; nothing is wired until bindClicks runs.
 */
package com.zalterix.antique.viewmodel;

import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.utils.SharePopupManager;

import java.util.concurrent.TimeUnit;

public class ShareButtonsViewModel {
    private SharePopviewBinding view;
    private SharePopupManager.ShareCallback shareHelper;

    public ShareButtonsViewModel(SharePopviewBinding view, SharePopupManager.ShareCallback shareHelper) {
        this.view = view;
        this.shareHelper = shareHelper;
    }

    /**
     * Calls shareHelper.getActivity() for each button, so the callback must be able to supply its
     * activity when this runs, not only later.
     */
    public void bindClicks() {
        com.jakewharton.rxbinding.view.RxView.clicks(view.btnWx)
                .compose(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        // This button passes key 1 and btnCircle passes key 2; the popup is
                        // dismissed after the share has been started.
                        shareHelper.shareBoard(1);
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    // An error action is needed so RxJava does not throw its default
                    // not-implemented error; errors from this stream are ignored.
                    public void onError(Throwable e) {
                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(view.btnCircle)
                .compose(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        shareHelper.shareBoard(2);
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) {
                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(view.btnCancel)
                .compose(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        // Cancel only closes the popup, through the same singleton manager that
                        // the share buttons use.
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) {
                    }
                });

    }
}
