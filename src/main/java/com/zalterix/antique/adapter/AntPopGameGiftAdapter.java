package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemGameGiftBinding;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.GiveItemInfoBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//游戏中背包礼物适配器
public class AntPopGameGiftAdapter extends RecyclerView.Adapter<AntPopGameGiftAdapter.PackageHolder> {

    /**
     * Gift grid in the game. Tapping a gift passes its props number and name to host.updatePlayer.
     */
    private List<GiveItemInfoBean.PropsInfoBean.ListBean> gifts;
    private PlayContract.Presenter host;

    /**
     * windowManager is declared below the constructor with no initializer, so the value the
     * constructor assigns is kept.
     */
    private int screenWidth;
    private ConstraintLayout.LayoutParams layoutParams;
    public AntPopGameGiftAdapter(PlayContract.Presenter host) {
        this.host = host;
        windowManager = (WindowManager) host.getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The width is read once here. Item sizes are not recomputed if the display changes later.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
    }
    private WindowManager windowManager;

    public void setGifts(List<GiveItemInfoBean.PropsInfoBean.ListBean> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public List<GiveItemInfoBean.PropsInfoBean.ListBean> getGifts() {
        // Never returns null. When no list is set, a new empty list comes back and is not stored,
        // so anything added to it is lost.
        return gifts == null ? new ArrayList<GiveItemInfoBean.PropsInfoBean.ListBean>() : gifts;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGameGiftBinding binding = (ItemGameGiftBinding) DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.item_game_gift, parent, false);
        return new PackageHolder(binding);
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, final int position, List<Object> payloads) {
        // Each item is a quarter of the screen width minus 10dp, giving four per row. For example,
        // a 1080px screen at density 3 gives 270 - 30 = 240px.
        layoutParams = new ConstraintLayout.LayoutParams(
                screenWidth / 4 - AntiqueTools.dipToPx(host.getActivity(), 10), ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(
                AntiqueTools.dipToPx(host.getActivity(),4), AntiqueTools.dipToPx(host.getActivity(),4),
                AntiqueTools.dipToPx(host.getActivity(),4), AntiqueTools.dipToPx(host.getActivity(),4));
        holder.binding.itemLayout.setLayoutParams(layoutParams );
        // Empty payloads mean a full bind. A payload bind refreshes texts and the click handler
        // only, without reloading the gift or coin images.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.binding.setItem(gifts.get(position));
            // An owned value of "0" shows the price with the coin icon. Any other value shows that
            // value and hides the price.
            if ("0".equals(gifts.get(position).getPropsUserOwn())) {
                holder.binding.priceText.setText(gifts.get(position).getPropsPrice());
                holder.binding.coinIcon.setVisibility(View.VISIBLE);
                holder.binding.ownedText.setVisibility(View.GONE);
                holder.binding.priceText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.priceText.setVisibility(View.GONE);
                holder.binding.ownedText.setText(gifts.get(position).getPropsUserOwn());
                holder.binding.coinIcon.setVisibility(View.GONE);
                holder.binding.ownedText.setVisibility(View.VISIBLE);
            }
            holder.binding.ownedText.setText(gifts.get(position).getPropsUserOwn());
            holder.binding.priceText.setText(gifts.get(position).getPropsPrice());

            // Each bind replaces this view's previous click subscription, which otherwise ends with
            // the activity's DESTROY event, and repeat clicks within one second are dropped.
            if (holder.clickSubscription != null) {
                holder.clickSubscription.unsubscribe();
            }
            holder.clickSubscription = RxView.clicks(holder.itemView)
                    .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {

                            host.updatePlayer(String.valueOf(gifts.get(position).getPropsNo()), gifts.get(position).getPropsName());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, final int position) {

        holder.binding.setItem(gifts.get(position));
        if ("0".equals(gifts.get(position).getPropsUserOwn())) {
            holder.binding.priceText.setText(gifts.get(position).getPropsPrice());
            holder.binding.coinIcon.setVisibility(View.VISIBLE);
            holder.binding.ownedText.setVisibility(View.GONE);
            holder.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.ownedText.setText(gifts.get(position).getPropsUserOwn());
            holder.binding.coinIcon.setVisibility(View.GONE);
            holder.binding.ownedText.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadImage(holder.binding.coinIcon,R.drawable.antique_diamonds);



        if (holder.clickSubscription != null) {
            holder.clickSubscription.unsubscribe();
        }
        holder.clickSubscription = RxView.clicks(holder.itemView)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        host.updatePlayer(String.valueOf(gifts.get(position).getPropsNo()), gifts.get(position).getPropsName());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        //本地没有资源，则动态加载
        if (AntiqueTools.getGiftRes(String.valueOf(gifts.get(position).getPropsNo())) != 0) {
            ImageUtils.loadImage(holder.binding.giftIcon, AntiqueTools.getGiftRes(String.valueOf(gifts.get(position).getPropsNo())));
        } else {
            ImageUtils.loadImage(holder.binding.giftIcon, gifts.get(position).getPropsImgUrl());
        }
        holder.binding.ownedText.setText(gifts.get(position).getPropsUserOwn());
        holder.binding.priceText.setText(gifts.get(position).getPropsPrice());
        holder.binding.ownedText.setText(gifts.get(position).getPropsUserOwn());
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * Ids equal positions, so they move with their rows whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class PackageHolder extends RecyclerView.ViewHolder {

        ItemGameGiftBinding binding;
        Subscription clickSubscription;

        public PackageHolder(ItemGameGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
