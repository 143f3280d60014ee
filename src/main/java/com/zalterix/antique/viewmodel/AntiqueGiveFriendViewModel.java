/*
 * Supplies the friend list for the give-to-a-friend dialog. The constructor only stores the view;
 * the adapter must be set before loadTestData's result arrives, or the result is dropped. destory
 * unsubscribes and clears both references.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueGiveFriendAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlainContract;
import com.zalterix.antique.model.FriendBean;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Friend list of the give-to-a-friend dialog: the player's friends from getFriends.php, handed to
 * the dialog's adapter.
 */
public class AntiqueGiveFriendViewModel implements PlainContract.Presenter {

    private PlainContract.View2 view;
    private AntiqueGiveFriendAdapter adapter;
    private Subscription subscription;

    /**
     * Nothing is fetched here; loadTestData starts the request.
     */
    public AntiqueGiveFriendViewModel(PlainContract.View2 view) {
        this.view = view;
    }

    public void setAdapter(AntiqueGiveFriendAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Loads the stored player's friends into the adapter; a refused or failed request leaves the
     * list empty.
     */
    public void loadTestData() {
        // The player number comes straight from the "antiqueLocal" prefs file, or is "none" when
        // it is missing.
        SharedPreferences prefs = view.getContext().getSharedPreferences("antiqueLocal", Context.MODE_PRIVATE);
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getFriends(prefs.getString("userNo", "none"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendBean>() {
                    @Override
                    public void call(FriendBean friendBean) {
                        // With no adapter set, or after destory, the result is discarded.
                        if (adapter == null) {
                            return;
                        }
                        // As on the friends screen, sign 1 gives "1". Only that sign, with a
                        // non-null list, fills the adapter.
                        if ("1".equals("" + friendBean.getSign()) && friendBean.getFriends() != null) {
                            adapter.setFriends(friendBean.getFriends());
                        } else {
                            adapter.setFriends(new ArrayList<FriendBean.FriendsBean>());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            Toast.makeText(view.getContext(), R.string.net_content, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void destory() {
        // Stops a pending request so its callback never runs.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
        adapter = null;
        view = null;
    }
}
