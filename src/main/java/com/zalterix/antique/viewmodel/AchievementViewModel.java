/*
 * Drives an achievements screen. It wires the tab and close clicks, fetches a user's achievements
 * from the service helper, splits them into an ordinary list and a timed list, and feeds the
 * selected list into a four-column grid adapter. displayedAchievements is the one list that both
 * the adapter and the prize dialog index, so each tab switch refills it from one of the two source
 * lists. loadAchievements must run before either tab has anything to show. destory clears the view
 * and binding, so showTab and loadAchievements cannot run after it.
 */
package com.zalterix.antique.viewmodel;

import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AchAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.AchievementContract;
import com.zalterix.antique.databinding.ActivityAntachievementBinding;
import com.zalterix.antique.model.AntAchievementBean;
import com.zalterix.antique.utils.AchievementDialog;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.RxSchedulers;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AchievementViewModel implements AchievementContract.Presenter{
    private static final String TAG = "AntAchievementVM";

    private ActivityAntachievementBinding binding;
    private AchievementContract.View2 view;
    private AchievementDialog dialog;
    private AchAdapter adapter;
    /**
     * Measure specs passed to rootLayout.measure before a prize dialog opens. Both use AT_MOST
     * with (1 << 30) - 1, the largest size the 30-bit size field of a MeasureSpec can hold, so the
     * layout is measured with effectively no limit.
     */
    private int widthSpec, heightSpec;

    /**
     * Every type 2 entry from the server, earned or not; the achieved/total progress text counts
     * only this list.
     */
    private List<AntAchievementBean.AchievementBean> ordinaryAchievements;
    /**
     * Only type 1 entries that carry a non-empty get time.
     */
    private List<AntAchievementBean.AchievementBean> timedAchievements;
    /**
     * Holds a copy of whichever source list the current tab shows; positions passed to showTab
     * index into this list.
     */
    private List<AntAchievementBean.AchievementBean> displayedAchievements; //当前显示的成就

    public AchievementViewModel(ActivityAntachievementBinding binding, AchievementContract.View2 v){
        view = v;
        this.binding =binding;

        bindEvents();

        widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);

        ordinaryAchievements = new ArrayList<>();
        timedAchievements = new ArrayList<>();
        displayedAchievements = new ArrayList<>();
        adapter = new AchAdapter(v.getContext());
        adapter.setListener(this);
        // Four columns, vertical scrolling, not reversed.
        binding.dialogAchievementRecyclerView.setLayoutManager(new GridLayoutManager(v.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        binding.dialogAchievementRecyclerView.setAdapter(adapter);


    }

    private void bindEvents() {
        // Ordinary tab: shows the progress area and fills the grid from ordinaryAchievements; the
        // empty image is hidden here even when that list is empty. Each click subscription in this
        // method ends when the activity reaches DESTROY.
        RxView.clicks(binding.antiqueAchievementCommon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each tab button exists as a plain and a selected view, and exactly one of each
                // pair is made visible.
                binding.dialogAchievementBtnAllSel.setVisibility(View.VISIBLE);
                binding.dialogAchievementBtnAll.setVisibility(View.GONE);

                binding.dialogAchievementBtnUndone.setVisibility(View.VISIBLE);
                binding.dialogAchievementBtnUndoneSel.setVisibility(View.GONE);

                binding.progressLayout.setVisibility(View.VISIBLE);
                binding.noAchievementImage.setVisibility(View.GONE);
                displayedAchievements.clear();
                displayedAchievements.addAll(ordinaryAchievements);
                adapter.setAchievements(displayedAchievements);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Timed tab: hides the progress area, whose count covers ordinary achievements only, and
        // shows the empty image when no timed achievement has been earned.
        RxView.clicks(binding.antiqueAchievementSuper).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.dialogAchievementBtnAllSel.setVisibility(View.GONE);
                binding.dialogAchievementBtnAll.setVisibility(View.VISIBLE);

                binding.dialogAchievementBtnUndone.setVisibility(View.GONE);
                binding.dialogAchievementBtnUndoneSel.setVisibility(View.VISIBLE);

                binding.progressLayout.setVisibility(View.GONE);

                displayedAchievements.clear();
                displayedAchievements.addAll(timedAchievements);
                adapter.setAchievements(displayedAchievements);
                if (displayedAchievements.size() == 0){
                    binding.noAchievementImage.setVisibility(View.VISIBLE);
                }else binding.noAchievementImage.setVisibility(View.GONE);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });


        //关闭按钮
        RxView.clicks(binding.closeButton).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        view.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests achievements for userNo, also sending the stored own user number (default "none")
     * and the stored cookie (default empty). The request runs on the shared executor and the
     * result is handled on the main thread, bound to the activity lifecycle. Nothing is requested
     * when the userNo argument is the literal "none".
     */
    public void loadAchievements(String userNo) {
        String myUserNo = view.getActivity().mySharedPreferences.getString("userNo", "none");
        if (!userNo.equals("none")) { //若userNo不存在，就不请求数据
            AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getUserAchievement(userNo, myUserNo, view.getActivity().mySharedPreferences.getString("cookie", ""))
                    .compose(view.getActivity().bindToLifecycle()).subscribeOn(Schedulers.from(RxSchedulers.getInstance().getExecutor())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AntAchievementBean>() {
                @Override
                public void call(AntAchievementBean antAchievementBean) {
                    // Sign 1 marks a usable list. Type 2 entries all go to the ordinary list and
                    // count as achieved when getGetTime is non-empty; type 1 entries are kept only
                    // when earned; other types are dropped. Example: five type 2 entries, two with
                    // a time, give progress text "2/5".
                    if (1 == antAchievementBean.getSign()) {
                        displayedAchievements.clear();
                        int achieved = 0;
                        for (AntAchievementBean.AchievementBean achievement : antAchievementBean.getAchievement()) {
                            if (achievement.getType() == 2) {
                                ordinaryAchievements.add(achievement);
                                if (!TextUtils.isEmpty(achievement.getGetTime())) {
                                    achieved++;
                                }
                            } else if (achievement.getType() == 1 && !TextUtils.isEmpty(achievement.getGetTime())) {
                                timedAchievements.add(achievement);
                            }
                        }
                        displayedAchievements.addAll(ordinaryAchievements);
                        adapter.setAchievements(displayedAchievements);
                        binding.dialogAchievementTvProgress.setText(achieved + "/" + ordinaryAchievements.size());
                    } else {
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.noAchievementImage.setVisibility(View.VISIBLE);
                        Toast.makeText(view.getContext(), "您还没有获得成就，快去进行游戏吧", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Any error from the request shows an info dialog with the net_content string.
                    AntiqueTools.showInfoDialog(view.getContext(), view.getContext().getResources().getString(R.string.net_content));
                }
            });
        }
    }

    @Override
    public void destory() {
        view = null;
        binding = null;

        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTab(int position) {
        // Compares the activity's user number with the one stored under "userNo" (default empty
        // string); the prize dialog opens only when they match. position must be a valid index
        // into displayedAchievements.
        String myUserNo = view.getActivity().getUserNo();
        String targetUserNo = view.getActivity().mySharedPreferences.getString("userNo", "");
        if (myUserNo.equals(targetUserNo)){
            showPrizeDialog(position);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * 显示奖励内容
     */
    private void showPrizeDialog(int position){
        // Measures the root layout with the near-unbounded AT_MOST specs before the dialog is
        // built.
        binding.rootLayout.measure(widthSpec, heightSpec);
        // The dialog is kept in a field so destory can dismiss it; each tap replaces the
        // reference, and its close button only dismisses it.
        dialog = new AchievementDialog.Builder(view.getContext()).setAchievement(displayedAchievements.get(position))
                .setCloseListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }
}
