/*
 * Shows the play-order strip. The view constructor takes the item binding from the view's play
 * model and collects eight slot images in order. showIcons fills the first slots from a list of
 * ids through Glide and reveals the strip, and resetIcons hides everything again. showPlayOrder
 * loads one order-number image. release drops view and binding and empties the stored id list.
 */
package com.zalterix.antique.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.PlayOrderBinding;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PlayOrderViewModel extends BaseObservable {
    private PlayOrderBinding binding;
    private List<Integer> playOrderIds;
    private com.zalterix.antique.contract.PlayContract.View2 view;
    /**
     * The eight slots in display order; slot i shows the i-th id given to showIcons.
     */
    private List<ImageView> iconViews;

    /**
     * resetIcons returns at once here because iconViews and binding are still null.
     */
    public PlayOrderViewModel() {resetIcons();}

    public void showPlayOrder(int orderId){
        // Only 0, 1 and 2 map to the order images (1 gives item_play_order_two). Any other value
        // goes to Glide unchanged as a drawable resource id.
        int res = orderId;
        switch(orderId){
            case 0:
                res = R.drawable.item_play_order_one;
                break;
            case 1:
                res = R.drawable.item_play_order_two;
                break;
            case 2:
                res = R.drawable.item_play_order_three;
                break;
            default:
                break;
        }
        // The drawable arrives asynchronously, so the callback checks binding again in case
        // release has run meanwhile.
        Glide.with(view.getContext()).load(Integer.valueOf(res)).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawble, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (binding != null) {
                    binding.orderNumImage.setImageDrawable(glideDrawble);
                }
            }
        });
        // The number image becomes visible at once, before its drawable has loaded.
        binding.orderNumImage.setVisibility(View.VISIBLE);
    }

    public PlayOrderViewModel(com.zalterix.antique.contract.PlayContract.View2 view) {
        this.view = view;
        this.binding= view.getPlayModel().itemPlayOrder;
        iconViews = new ArrayList<>();
        iconViews.add(binding.orderOneImage);
        iconViews.add(binding.orderTwoImage);
        iconViews.add(binding.orderThreeImage);
        iconViews.add(binding.orderFourImage);
        iconViews.add(binding.orderFiveImage);
        iconViews.add(binding.orderSixImage);
        iconViews.add(binding.orderSevenImage);
        iconViews.add(binding.orderEightImage);
        resetIcons();
    }

    public void resetIcons() {
        if (iconViews == null || binding == null) {
            return;
        }
        for (ImageView icon : iconViews) {
            icon.setVisibility(View.INVISIBLE);
        }
        binding.orderNumImage.setVisibility(View.INVISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    public void showIcons(List<Integer> ids) {
        // Resetting first hides every slot and collapses the root before the new set is drawn.
        resetIcons();
        // Keeps the caller's list itself; release calls clear on it, which empties the caller's
        // list too.
        playOrderIds = ids;
        for (int i = 0; i < iconViews.size(); i++) {
            // Only the first eight ids can be shown. With 3 ids, slots 0 to 2 are shown and 3 to 7
            // hidden; with 10, ids 8 and 9 are ignored.
            if (i < ids.size()) {
                iconViews.get(i).setVisibility(View.VISIBLE);
                // AntiqueTools.getOrderSignRes turns each id into a drawable resource, which Glide
                // loads straight into the slot with the source cached on disk.
                Glide.with(view.getContext())
                        .load(Integer.valueOf(AntiqueTools.getOrderSignRes(ids.get(i))))
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(iconViews.get(i));
            } else {
                iconViews.get(i).setVisibility(View.INVISIBLE);
            }
        }
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    public List<Integer> getPlayOrderIds() {
        return playOrderIds;
    }

    /**
     * Nulling binding makes a late showPlayOrder callback skip its update.
     */
    public void release() {
        view = null;
        binding = null;
        if (playOrderIds  != null) {
            playOrderIds.clear();
            playOrderIds = null;
        }
    }

}
