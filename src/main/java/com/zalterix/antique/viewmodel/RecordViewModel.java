/*
 * Drives a player's record screen: construction requests the record list and the player's win and
 * loss stats, and binds two buttons, one that closes the activity and one that opens the role
 * record screen. Each request reads the current server JSON from preferences to get a server type,
 * sends the cookie and the signed-in user number, runs on the IO scheduler and updates the view on
 * the main thread, bound to the activity lifecycle. showMessage fetches one record's details by id
 * and opens the end view with them. destory drops the references the presenter holds.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayerInfoRecordContract;
import com.zalterix.antique.databinding.GameRecordBinding;
import com.zalterix.antique.model.AntiqueRecordDetailsBean;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.model.RecordBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.view.AntiqueEndViewActivity;
import com.zalterix.antique.view.AntiqueRoleRecordActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecordViewModel implements PlayerInfoRecordContract.Presenter {
    private PlayerInfoRecordContract.View2 view;
    private GameRecordBinding binding;
    /**
     * Last stats from a response with sign 1; used only to fill the win, loss and rate texts.
     */
    private NewUserInfoBean.ArrBean userStats;
    /**
     * Holds whichever request started last; each of the three requests overwrites it.
     */
    private Subscription subscription;
    /**
     * Player whose stats are shown and who is handed to the role record screen, read from the
     * launching intent's "userNo" extra.
     */
    private String userNo;

    /**
     * Both requests start at once, so their responses may arrive in either order; the activity's
     * intent and preferences must be ready when this runs.
     */
    public RecordViewModel(PlayerInfoRecordContract.View2 view, GameRecordBinding binding) {
        this.view = view;
        this.binding = binding;
        userNo = view.getActivity().getIntent().getStringExtra("userNo");
        loadRecords();
        loadUserInfo();
        bindClicks();
    }

    /**
     * An empty "currentServer" preference sends an empty type instead of parsing JSON. Only a
     * response with sign 1 updates the screen; any other sign is ignored.
     */
    private void loadUserInfo() {
        String currentServer = view.getActivity().mySharedPreferences.getString("currentServer", "");
        String type = "";
        if (currentServer.length() > 0) {
            ServerInfoBean.ServerBean serverBean = new Gson().fromJson(currentServer, ServerInfoBean.ServerBean.class);
            type = serverBean.getType();
        }
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getNewUserInfo(userNo, view.getActivity().mySharedPreferences.getString("cookie", ""),
                view.getActivity().mySharedPreferences.getString("userNo", ""), type)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NewUserInfoBean>() {
                    @Override
                    public void call(NewUserInfoBean newUserInfoBean) {
                        onSuccess(newUserInfoBean);
                    }

                    public void onSuccess(NewUserInfoBean newUserInfoBean) {
                        if (newUserInfoBean.getSign() == 1) {
                            userStats = newUserInfoBean.getDict();
                            binding.successTimes.setText(userStats.getWin() + "");
                            binding.failTimes.setText(userStats.getLose() + "");
                            StringBuffer sb = new StringBuffer();
                            // No wins shows "0.00%", wins with no losses shows "100%", and
                            // otherwise wins / (wins + losses) * 100 is shown with two decimals,
                            // so 3 wins and 1 loss give 75.00%. Converting to Float keeps the
                            // division from truncating to 0.
                            if (userStats.getWin() < 1) {
                                sb.append("0.00%");
                            } else if (userStats.getLose() < 1) {
                                sb.append("100%");
                            } else {
                                sb.append(String.format("%.2f", (Float.valueOf(userStats.getWin()) / (Float.valueOf(userStats.getWin()) + Float.valueOf(userStats.getLose())) * 100))).append("%");
                            }
                            binding.totalRateTv.setText(sb);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    // On a network failure the net_content dialog appears and the stats texts keep
                    // their previous values.
                    public void onError(Throwable throwable) {
                        AntiqueTools.showInfoDialog(RecordViewModel.this.view.getContext(), RecordViewModel.this.view.getContext().getResources().getString(R.string.net_content));
                    }
                });
    }

    /**
     * throttleFirst keeps only the first tap in each 1000 ms window, so a double tap cannot finish
     * twice or open two screens. Both click streams end when the activity is destroyed.
     */
    private void bindClicks() {
        RxView.clicks(binding.closeBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSuccess(aVoid);
                    }

                    public void onSuccess(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        view.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                    }
                });
        RxView.clicks(binding.totalSeeBtn)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSuccess(aVoid);
                    }

                    // The opened screen receives the same user number this presenter read from its
                    // intent.
                    public void onSuccess(Void aVoid) {
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        Intent intent = new Intent(view.getContext(), AntiqueRoleRecordActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userNo", userNo);
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Lists records for the user number from the activity's getRecordUserNo rather than the intent
     * extra. Missing cookie and user number default to "none" here but to "" in the other two
     * requests. A sign-1 response switches to the empty or content state by list size and then
     * always passes the list to the view, even when empty.
     */
    public void loadRecords() {
        Gson gson = new Gson();
        String currentServer = view.getActivity().mySharedPreferences.getString("currentServer", "");
        String type = "";
        if (currentServer.length() > 0) {
            ServerInfoBean.ServerBean serverBean = gson.fromJson(currentServer, ServerInfoBean.ServerBean.class);
            type = serverBean.getType();
        }
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getNewRecordList(view.getActivity().getRecordUserNo(), view.getActivity().mySharedPreferences.getString("cookie", "none")
                , type, view.getActivity().mySharedPreferences.getString("userNo", "none"))
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordBean>() {
                    @Override
                    public void call(RecordBean recordBean) {
                        onSuccess(recordBean);
                    }

                    public void onSuccess(RecordBean recordBean) {
                        if (recordBean.getSign() == 1) {
                            if (recordBean.getRecordArray().size() == 0) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                            }
                            view.showRecords(recordBean.getRecordArray());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        AntiqueTools.showInfoDialog(RecordViewModel.this.view.getContext(), RecordViewModel.this.view.getContext().getResources().getString(R.string.net_content));
                    }
                });
    }

    /**
     * The detail sign is compared as the string "1", unlike the integer checks in the other
     * responses. On success the parcelable details and type "1" go to the end view; any other sign
     * or an error shows the same long toast.
     */
    @Override
    public void showMessage(String recordId) {
        Gson gson = new Gson();
        String currentServer = view.getActivity().mySharedPreferences.getString("currentServer", "");
        String type = "";
        if (currentServer.length() > 0) {
            ServerInfoBean.ServerBean serverBean = gson.fromJson(currentServer, ServerInfoBean.ServerBean.class);
            type = serverBean.getType();
        }
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getRecordDetails(view.getActivity().mySharedPreferences.getString("userNo", "")
                , recordId, view.getActivity().mySharedPreferences.getString("cookie", ""), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().<AntiqueRecordDetailsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<AntiqueRecordDetailsBean>() {
                    @Override
                    public void call(AntiqueRecordDetailsBean recordDetailsBean) {
                        onSuccess(recordDetailsBean);
                    }

                    public void onSuccess(AntiqueRecordDetailsBean recordDetailsBean) {
                        if (recordDetailsBean.getSign().equals("1")) {
                            Intent intent = new Intent(view.getContext(), AntiqueEndViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("recordBean", recordDetailsBean);
                            bundle.putString("type", "1");
                            intent.putExtras(bundle);
                            view.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(view.getContext().getApplicationContext(), "获取数据异常，请检查网络环境", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        Toast.makeText(view.getContext().getApplicationContext(), "获取数据异常，请检查网络环境", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Only drops the view, binding and subscription references; the requests still end through
     * their lifecycle bindings.
     */
    @Override
    public void destory() {
        binding = null;
        view = null;
        subscription = null;
    }
}
