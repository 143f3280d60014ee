/*
 * Drives the in-game gift popup: a horizontal strip of gift types above a paged, two-row gift
 * grid, both filled from one getGamePropsInfo response. bindEvents wires the arrow and close
 * buttons and builds both lists, and building the gift list starts that load. The per-type gift
 * lists are cached in propsInfo. Selecting a type swaps the adapter's list without a new request,
 * and updateOwnCount edits the cache and the adapter together. After release the view and binding
 * are null, so no other method may be called.
 */
package com.zalterix.antique.viewmodel;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntPopGameGiftAdapter;
import com.zalterix.antique.adapter.AntPopGameGiftTypeAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.GameGiftBinding;
import com.zalterix.antique.model.GiveItemInfoBean;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.utils.GiftPopup;
import com.zalterix.antique.utils.customlayoutmanager.PagingScrollHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GiftPopViewModel {
    /**
     * Supplies the activity, context and shared preferences that every request and list setup here
     * uses.
     */
    PlayContract.Presenter view;
    private GameGiftBinding binding;
    private AntPopGameGiftAdapter giftAdapter;
    private AntPopGameGiftTypeAdapter typeAdapter;
    /**
     * Tracks the gift grid's paging; pageListener copies its page index into currentPage.
     */
    PagingScrollHelper pagingHelper = new PagingScrollHelper();
    /**
     * Maps prop numbers to GIF URLs; only loadGifts fills it and getGifUrl reads it.
     */
    private Map propImageUrls = new HashMap<>();
    /**
     * One-based page number, starting on the first page before any page change is reported.
     */
    private int currentPage = 1;
    List<GiveItemInfoBean.PropsInfoBean> propsInfo = new ArrayList<>();

    public GiftPopViewModel(PlayContract.Presenter view, GameGiftBinding binding) {
        this.view = view;
        this.binding = binding;

    }


    /**
     * The type list is built before the gift list because the load started by setupGiftList calls
     * typeAdapter.setTypes, and the type listener needs giftAdapter, which setupGiftList creates.
     */
    public void bindEvents() {
        //向左滑动
        RxView.clicks(binding.leftGiftImage)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The left arrow moves forward one page of eight cells: on page 1 of 3 it
                        // scrolls to 1 * 8 + 1 = 9, which lies on page 2 (positions 8 to 15).
                        if (currentPage < pagingHelper.getPageCount()) {
                            pagingHelper.scrollToPosition(currentPage * 8 + 1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        //向右滑动
        RxView.clicks(binding.rightGiftImage)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The right arrow moves back one page: from page 3 it scrolls to (3 - 2) *
                        // 8 = 8, the first cell of page 2; on page 1 it does nothing.
                        if (currentPage > 1) {
                            pagingHelper.scrollToPosition((currentPage - 2) * 8);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        //关闭
        RxView.clicks(binding.downArrowImage)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        GiftPopup.getInstance().dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        //礼品类型选择
        setupTypeList(binding.giftTypeList);
        //设置礼品列表
        setupGiftList(binding.giftTopList);
    }
    PagingScrollHelper.PageListener pageListener = new PagingScrollHelper.PageListener() {
        @Override
        public void onPageChange(int i) {
            // The helper reports a zero-based page index, while currentPage is one-based, so page
            // index 0 becomes 1.
            currentPage = i + 1;
        }
    };

    public void setupGiftList(RecyclerView recyclerView) {
        // The helper and its listener are attached before the adapter so that page changes update
        // currentPage from the start.
        pagingHelper.setUpRecyclerView(recyclerView);
        pagingHelper.setOnPageChangeListener(pageListener);
        recyclerView.setHorizontalScrollBarEnabled(true);
        // Two horizontal rows; the arrow arithmetic assumes eight cells per page of this grid.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        giftAdapter = new AntPopGameGiftAdapter(view);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(giftAdapter);
        recyclerView.setHasFixedSize(true);
        // The load starts here, so it runs each time the gift list is set up.
        loadGiveItemInfo();

    }

    public void setupTypeList(RecyclerView recyclerView) {
        recyclerView.setHorizontalScrollBarEnabled(true);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        typeAdapter = new AntPopGameGiftTypeAdapter(view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(typeAdapter);
        recyclerView.setHasFixedSize(true);
        typeAdapter.setOnTypeSelectListener(new AntPopGameGiftTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onSelect(int position) {
                // The position indexes propsInfo directly, which holds because loadGiveItemInfo
                // builds the type labels in the same order as propsInfo.
                giftAdapter.setGifts(propsInfo.get(position).getList());
            }
        });
    }

    public void refreshGifts() {
        // Does nothing until setupGiftList has created the adapter.
        if (giftAdapter != null) {

            giftAdapter.notifyDataSetChanged();
        }
    }

    public void updateOwnCount(int propNo, String propsOwn) {
        if (giftAdapter != null) {
            for (int i = 0; i < giftAdapter.getGifts().size(); i++) {
                if (propNo == giftAdapter.getGifts().get(i).getPropsNo()) {
                    try {
                        // A count below 1 or one that is not a number is stored as "0": "-2" and
                        // "abc" both become "0", while "3" is kept.
                        int newOwn = Integer.valueOf(propsOwn);
                        if (newOwn < 1) {
                            propsOwn = "0";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        propsOwn = "0";
                    }
                    // The matching gift is updated in each type's cached list and in the adapter's
                    // list. Only the first gift with a matching number in each list is changed.
                    for (GiveItemInfoBean.PropsInfoBean info : propsInfo) {
                        for (int j = 0; j < info.getList().size(); j++) {
                            if (propNo == info.getList().get(j).getPropsNo()) {
                                info.getList().get(j).setPropsUserOwn(propsOwn);
                                break;
                            }
                        }
                    }
                    // Only the matched row is redrawn, and the return stops the search at the
                    // first adapter gift with this number.
                    giftAdapter.getGifts().get(i).setPropsUserOwn(propsOwn);
                    giftAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public void release() {
        binding = null;
        view = null;
    }


    /**
     * Requests the full prop list, keeps the props whose type equals id, and records every prop's
     * GIF URL whatever its type. The list goes to the adapter passed in, not to the field.
     */
    public void loadGifts(final AntPopGameGiftAdapter giftAdapter, final String id) {
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getPropsInfo(view.getActivity().mySharedPreferences.getString("userNo", ""),
                view.getActivity().mySharedPreferences.getString("cookie", ""),
                "0")
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PropsBean>() {
                    @Override
                    public void call(PropsBean propsBean) {
                        List gifts = new ArrayList<>();
                        // A non-success sign shows the network-error toast and leaves the
                        // adapter's list unchanged.
                        if (Integer.valueOf(propsBean.getSign()) == 1) {
                            for (int i = 0; i < propsBean.getPropsInfo().size(); i++) {
                                if (id.equals(propsBean.getPropsInfo().get(i).getPropsType())) {
                                    gifts.add(propsBean.getPropsInfo().get(i));
                                }
                                propImageUrls.put(propsBean.getPropsInfo().get(i).getPropsNo(), propsBean.getPropsInfo().get(i).getPropsGifUrl());
                            }

                            giftAdapter.setGifts(gifts);
                        } else {
                            Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void loadGiveItemInfo() {
        AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getGamePropsInfo(view.getActivity().mySharedPreferences.getString("userNo", ""),
                view.getActivity().mySharedPreferences.getString("cookie", ""))
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiveItemInfoBean>() {
                    @Override
                    public void call(GiveItemInfoBean giveItemInfoBean) {
                        Logger.d("giveItemInfoBean : " + new Gson().toJson(giveItemInfoBean));
                        if (Integer.valueOf(giveItemInfoBean.getSign()) == 1) {
                            List<String> types = new ArrayList<>();
                            // The cache is replaced by the response, and labels are collected in
                            // the same order, so type position i matches propsInfo entry i.
                            propsInfo = giveItemInfoBean.getPropsInfo();
                            for (GiveItemInfoBean.PropsInfoBean bean : giveItemInfoBean.getPropsInfo()) {
                                types.add(bean.getType());
                            }
                            typeAdapter.setTypes(types);
                            // The first type's gifts are shown first, so a successful response
                            // must contain at least one type.
                            giftAdapter.setGifts(propsInfo.get(0).getList());
                        } else {
                            Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(view.getContext().getApplicationContext(), view.getContext().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public String getGifUrl(String propNo) {
        // Returns "none" when no URL has been recorded, for example before loadGifts has
        // completed.
        if (propImageUrls.containsKey(propNo)) return (String) propImageUrls.get(propNo);
        return "none";
    }
}
