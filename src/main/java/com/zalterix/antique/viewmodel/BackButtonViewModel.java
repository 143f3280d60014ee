/*
 * Serves the charm screen. The constructor wires only the back button. loadCharms fetches one
 * player's charm records, with the stored cookie and userNo identifying the viewer. On success it
 * writes the total into interactValueTv and passes the record array to the adapter. A network
 * failure opens an info dialog instead.
 */
package com.zalterix.antique.viewmodel;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueInteractAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.InteractContract;
import com.zalterix.antique.databinding.ActivityAntiqueInteractBinding;
import com.zalterix.antique.model.CharmDetailBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.OperationSoundPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for the interaction (charm) screen: binds the back button and loads the gifts the
 * player in the intent's "userNo" received, with the charm total.
 */
public class BackButtonViewModel implements InteractContract.Presenter {
    private InteractContract.View2 view;
    private ActivityAntiqueInteractBinding binding;
    private AntiqueInteractAdapter adapter;
    /**
     * Kept for the request in flight; the request itself stops through the lifecycle binding, not
     * through this field.
     */
    private rx.Subscription charmSubscription;

    public BackButtonViewModel(InteractContract.View2 view, ActivityAntiqueInteractBinding binding, AntiqueInteractAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
        bindBackButton();
    }

    private void bindBackButton() {
        // Back button: play the click sound and close the screen, ignoring repeated clicks within 1s
        com.jakewharton.rxbinding.view.RxView.clicks(binding.closeBtn)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        view.getActivity().finish();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    // Errors from the click stream are swallowed, so the screen stays open.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests the charm records of userNo with the stored cookie and userNo as the viewer.
     */
    public void loadCharms(String userNo) {
        // bindToLifecycle ends the request at the event opposite to the one current at the call.
        // For example, a call made during onCreate stops at onDestroy, and one made after onResume
        // stops at onPause.
        charmSubscription = AntiqueApplication
                .getInstance(view.getContext())
                .getServiceHelper()
                .getCharmDetailList(userNo, view.getActivity().mySharedPreferences.getString("cookie", "none"),
                        view.getActivity().mySharedPreferences.getString("userNo", "none"))
                .compose(view.getActivity().<CharmDetailBean>bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<CharmDetailBean>() {
                    @Override
                    public void call(CharmDetailBean bean) {
                        // The sign must be exactly the string "1". Any other answer leaves the
                        // total and the list unchanged.
                        if ("1".equals(bean.getSign())) {
                            // A missing charm count shows as "0" and not as an empty label.
                            binding.interactValueTv.setText(bean.getCharmCount() == null ? "0" : bean.getCharmCount());
                            adapter.setCharms(bean.getRecordArray());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the user sees a dialog with the net_content text.
                        AntiqueTools.showInfoDialog(view.getContext(),
                                view.getContext().getResources().getString(R.string.net_content));
                    }
                });
    }

    @Override
    public void destory() {
        // This only drops references. The subscriptions were already tied to the activity
        // lifecycle.
        view = null;
        binding = null;
        adapter = null;
        charmSubscription = null;
    }
}
