/*
 * The view carries the work here: it binds EffectAndFilterSelectAdapter item holders for selected,
 * preview, effect and filter rows, scrolls to and swaps list positions, and takes ranges,
 * progress, ratio mode and size. It also hands out a VideoPropsPresenter and the
 * ActivityAntiqueShowvideoBinding, so other code reaches both through the view while the
 * contract's own presenter stays bare. Besides getContext it offers getAppContext, so an
 * implementation can return two different Context values.
 */
package com.zalterix.antique.contract;

import android.content.Context;

import com.zalterix.antique.adapter.EffectAndFilterSelectAdapter;
import com.zalterix.antique.databinding.ActivityAntiqueShowvideoBinding;
import com.zalterix.antique.view.AntShowVideoActivity;
import com.zalterix.antique.viewmodel.VideoPropsPresenter;

public interface ShowVideoEffectContract {
    interface View2 extends BaseContract.View2 {

        AntShowVideoActivity getActivity();

        void setVisible(int visible);

        void selectEffect(int position);

        /**
         * Not named setProgress: Activity has a final setProgress(int), so an activity could not
         * implement it.
         */
        void setShapeProgress(int progress);

        /**
         * The order is max first, then min, so callers must pass the upper bound before the lower
         * one.
         */
        void setRange(int max, int min);

        void bindSelectedItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position);

        void bindPreviewItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position);

        void bindEffectItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position);

        void showMessage(String message);

        VideoPropsPresenter getViewModel();

        Context getAppContext();

        ActivityAntiqueShowvideoBinding getFilterModel();

        void bindFilterItem(EffectAndFilterSelectAdapter.ItemViewHolder holder, int position);

        @Override
        Context getContext();

        void scrollTo(int position);

        void swapItems(int from, int to);

        void setMode(int ratioMode);

        void setSize(int originalWidth, int originalHeight);

        void onEffectChanged(int position);

        void updateProgress(int frame, int totalFrames);

        void updateRange(int totalAudios, int audioIndex);
    }

    interface Presenter extends BaseContract.Presenter {

    }
}
