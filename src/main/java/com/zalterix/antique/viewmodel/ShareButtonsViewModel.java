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

    public void bindClicks() {
        com.b.a.c.f_2.d(view.btnWx)
                .a(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a())
                .n(1000L, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        shareHelper.shareBoard(1);
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) {
                    }
                });
        com.b.a.c.f_2.d(view.btnCircle)
                .a(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a())
                .n(1000L, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        shareHelper.shareBoard(2);
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) {
                    }
                });
        com.b.a.c.f_2.d(view.btnCancel)
                .a(shareHelper.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .a(f.a.b.a_2.a())
                .n(1000L, TimeUnit.MILLISECONDS)
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onClick((Void) o);
                    }

                    public void onClick(Void aVoid) {
                        SharePopupManager.getInstance().dismissPopup();
                    }
                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) {
                    }
                });

    }
}
