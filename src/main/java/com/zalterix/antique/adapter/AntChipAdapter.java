/*
 * Shows itemCount copies of one chip image, and each copy can be dragged onto another view. A
 * touch-down on a chip starts a system drag and hides that chip. A later touch-up that reaches the
 * chip's new touch listener calls notifyDataSetChanged, and the rebind makes every chip visible
 * again. The press time in lastClickTime is a single value shared by all chips in the adapter.
 */
package com.zalterix.antique.adapter;

import android.content.ClipData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ChipItemBinding;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AntChipAdapter extends RecyclerView.Adapter {
    private int itemCount;
    private int imageResId;
    private PlayContract.Presenter host;

    /**
     * setData redraws all items, while setItemCount only stores the count and leaves the refresh
     * to the caller.
     */
    public void setData(int itemCount, int imageResId) {
        this.itemCount = itemCount;
        this.imageResId = imageResId;
        notifyDataSetChanged();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public AntChipAdapter(PlayContract.Presenter host, int itemCount, int imageResId) {
        this.host = host;
        setData(itemCount,imageResId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VH) holder, position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        ChipItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_ant_chip,parent,false);
        return new VH(binding);
    }
    /**
     * Time of the last touch-down on any chip, in milliseconds. Starting at 0 lets the first press
     * always start a drag.
     */
    private long lastClickTime = 0L;
    public void bindHolder(final VH holder, int position) {
        Glide.with(host.getContext())
                .load(imageResId)
                .placeholder(0)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        holder.binding.ivChip.setImageDrawable(resource);
                    }
                });
        holder.binding.ivChip.setVisibility(View.VISIBLE);
        // Touch events are observed on the main thread because the handler changes view visibility
        // and starts the drag.
        RxView.touches(holder.binding.ivChip)
                .observeOn(AndroidSchedulers.mainThread())
                .forEach(new Action1<MotionEvent>() {
                    @Override
                    public void call(MotionEvent event) {
                        handleMotion(event);
                    }
                    public void handleMotion(MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                long currentTime = System.currentTimeMillis();
                                // 两次按下间隔超过400毫秒才开始拖动
                                if (currentTime - lastClickTime > 400) {
                                    startDrag(holder.binding.ivChip);
                                    holder.binding.ivChip.setVisibility(View.INVISIBLE);
                                }
                                // Updated on every down, whether or not a drag starts. Downs at
                                // 1000, 1300 and 1800 ms start a drag at 1000 and at 1800, but not
                                // at 1300, since the 300 ms gap is not over 400.
                                lastClickTime = currentTime;
                                break;
                        }
                    }
                });
    }

    /**
     * The drag carries a ClipData labelled value that holds an empty Intent, with a shadow drawn
     * from the chip view itself. No local state and no flags are passed.
     */
    private void startDrag(View v) {
        /*创建一个ClipData，并把要拖动的数据存入ClipData*/
        ClipData data = ClipData.newIntent("value", new Intent());

        /*创建一个View.DragShadowBuilder 对象*/
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

        // Long-press haptic feedback plays even when the user's global haptic setting is off.
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        /*让系统进行拖动*/
        if(Build.VERSION.SDK_INT >=24){
            // startDragAndDrop exists only from API 24, so older devices use startDrag.
            v.startDragAndDrop(data,shadowBuilder,null,0);
        }else{
            v.startDrag(data,shadowBuilder,null,0);
        }

        // This listener takes the place of the one that RxView.touches set. On ACTION_UP it
        // redraws all chips, which shows the hidden chip again, and returning false leaves the
        // event unconsumed.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

    }

    public class VH extends RecyclerView.ViewHolder {
        ChipItemBinding binding;
        public VH(ChipItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
