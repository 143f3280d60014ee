/*
 * Wires the buttons of the frame/photo selection popup to actions on the player-info view. The
 * constructor binds every click stream at once, so view.getActivity() must already return the
 * activity when the presenter is built. Every stream is throttled and ends when the activity is
 * destroyed. The album and take-photo buttons update the view and hide UserFrameSelectPopup, and
 * cancel only hides it. The frame button opens FramePopupManager with the view and the settings
 * binding. release clears the three references.
 */
package com.zalterix.antique.viewmodel;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.databinding.FrameSelectPopupBinding;
import com.zalterix.antique.utils.FramePopupManager;
import com.zalterix.antique.utils.UserFrameSelectPopup;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class HallButtonPresenter {

    /**
     * The player-info view, used for the lifecycle binding and as the target of the album and
     * take-photo actions. It is also passed to FramePopupManager.
     */
    private PlayerInfoContract.View2 view;
    /**
     * The popup's binding that holds every clickable view bound here.
     */
    private FrameSelectPopupBinding buttons;
    /**
     * Not read here except to be handed to FramePopupManager when the frame button is clicked.
     */
    private AntiquePlayerInfoBinding settings;

    private int retryCount = 3;

    /**
     * view is final only in the parameter list; the field itself is cleared later by release.
     */
    public HallButtonPresenter(final PlayerInfoContract.View2 view, FrameSelectPopupBinding buttons, AntiquePlayerInfoBinding settings) {
        this.view = view;
        this.buttons = buttons;
        this.settings = settings;
        // Subscriptions are created during construction, so all bindings must already be inflated
        // when the presenter is built.
        bindClicks();
    }

    private void bindClicks() {
        // Each click is throttled to one per second and unbound when the activity is destroyed.
        RxView.clicks(buttons.dismissLayout1)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        RxView.clicks(buttons.dismissLayout3)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        RxView.clicks(buttons.dismissLayout4)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        RxView.clicks(buttons.dismissLayout5)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        // The album button calls view.showEmpty, then hides the selection popup.
        RxView.clicks(buttons.fromAlbumBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        view.showEmpty();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // The take-photo button calls view.refreshPage, then hides the selection popup.
        RxView.clicks(buttons.fromTakePhotoBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The view is updated before the popup is hidden, so the page changes
                        // while the popup is still on screen.
                        view.refreshPage();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Opens the frame chooser without hiding UserFrameSelectPopup, unlike the album, photo and
        // cancel buttons.
        RxView.clicks(buttons.selectFrameBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        FramePopupManager.getInstance().show(view, settings);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Cancel only hides the popup and makes no call on the view.
        RxView.clicks(buttons.cancelBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * Clears the references only. The click subscriptions stay active until the activity's DESTROY
     * event ends them.
     */
    public void release() {
        this.buttons = null;
        this.settings = null;
        this.view = null;
    }



}
