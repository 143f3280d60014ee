/*
 * Plays a button sound and hides the server-selection popup when its close button is tapped. The
 * constructor wires this up at once, so the binding and the view's activity must already exist.
 * The click stream is tied to the activity's destroy event, so the subscription ends with the
 * activity. throttleFirst lets through at most one tap per second.
 */
package com.zalterix.antique.viewmodel;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BlankContract;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueSelectServerPopviewBinding;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.ServerSelectPopup;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public class ClickSoundPresenter implements BlankContract.Presenter {

    private LoginContract.View2 view;

    private AntiqueSelectServerPopviewBinding binding;

    public ClickSoundPresenter(LoginContract.View2 view, AntiqueSelectServerPopviewBinding binding) {
        this.view = view;
        this.binding = binding;
        bindClicks();
    }

    /**
     * Nothing to release here; the click subscription is ended by the activity lifecycle.
     */
    @Override
    public void destory() {}

    private void bindClicks() {

        /*服务器选择界面关闭按钮*/
        RxView.clicks(binding.closeBtn)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        ServerSelectPopup.getInstance().hide();
                    }
                }, new Action1<Throwable>() {
                    // Errors from the click stream are dropped without any handling.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
