/*
 * Presenter for a screen listing a user's recent game records, driven through a View2 that
 * supplies the activity, context and display callbacks. The constructor wires the back button at
 * once, so the view must already return its activity. loadRecords reads the current server's type
 * from shared preferences, requests the records on an IO thread and hands the result to the view
 * on the main thread. destory drops the presenter's references.
 */
package com.zalterix.antique.viewmodel;

import android.widget.Toast;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.RoleRecordContract;
import com.zalterix.antique.databinding.ActivityAntiqueRoleRecordBinding;
import com.zalterix.antique.model.ItemPlayerInfoRecentGameBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.OperationSoundPlayer;

import java.util.concurrent.TimeUnit;

public class RecentGamesViewModel implements RoleRecordContract.Presenter{
    private RoleRecordContract.View2 view;
    /**
     * Generated layout binding; used here only to reach the back button.
     */
    private ActivityAntiqueRoleRecordBinding repository;
    /**
     * Holds the request started by loadRecords; destory only nulls it.
     */
    private rx.Subscription recentGamesSubscription;

    public RecentGamesViewModel(RoleRecordContract.View2 view, ActivityAntiqueRoleRecordBinding repository) {
        this.view = view;
        this.repository = repository;
        bindBackButton();
    }

    private void bindBackButton() {
        // Back button: play the click sound and close the screen, ignoring repeated clicks within 1s
        com.jakewharton.rxbinding.view.RxView.clicks(repository.roleRecordReturnBtn)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The sound plays before finish() so the click is heard as the screen
                        // closes.
                        OperationSoundPlayer.getInstance(view.getContext())
                                .playSound(R.raw.antique_sound_button);
                        view.getActivity().finish();
                    }
                }, new rx.functions.Action1<Throwable>() {
                    // Errors from the click stream are ignored.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void loadRecords() {
        final Gson gson = new Gson();
        String typeGame ;
        String server = view.getActivity().mySharedPreferences.getString("currentServer","");
        // A missing "currentServer" entry defaults to an empty string, so length 0 gives an empty
        // game type instead of parsing JSON.
        if (server.length()>0){
            ServerInfoBean.ServerBean game = gson.fromJson(server, ServerInfoBean.ServerBean.class);
            typeGame = game.getType();
        }else {
            typeGame = "";
        }
        // The intent's userNo names whose records to load; the stored userNo and cookie, each
        // defaulting to "none", go along with it.
        String userNo = view.getActivity().getIntent().getStringExtra("userNo");
        recentGamesSubscription = AntiqueApplication
                .getInstance(view.getContext())
                .getServiceHelper()
                .getUserRoles(userNo, view.getActivity().mySharedPreferences.getString("userNo", "none"),
                        view.getActivity().mySharedPreferences.getString("cookie", "none"), typeGame)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ItemPlayerInfoRecentGameBean>() {
                    @Override
                    public void call(ItemPlayerInfoRecentGameBean bean) {
                        // Only sign 1 is handled; any other value leaves the view unchanged.
                        if (bean.getSign() == 1) {
                            // For example, 3 entries go to showRecords, while an empty list shows
                            // the empty state.
                            if (bean.getWinarr().size()>0){
                                view.showRecords(bean.getWinarr());
                            }else {
                                view.showEmpty();
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the empty state shows first, then a short toast with the
                        // net_content string.
                        view.showEmpty();
                        Toast.makeText(view.getContext(),
                                view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void destory() {
        // Only references are cleared; the subscription is not unsubscribed here.
        view = null;
        repository = null;
        recentGamesSubscription = null;
    }

}
