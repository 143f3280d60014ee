/*
 * Fills the show-role card. A title and a card back are loaded at construction. showRole then
 * loads a role's picture, flips from the back to the face, and overlays a success or fail badge.
 * Every image arrives through an asynchronous Glide callback that checks the binding first, so a
 * load that finishes after release is ignored. release must be the last call, since showRole uses
 * the view and binding directly.
 */
package com.zalterix.antique.viewmodel;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntiqueShowRoleBinding;
import com.zalterix.antique.utils.AntiqueTools;

public class ShowRolePresenter {

    private PlayContract.Presenter view;
    private ItemAntiqueShowRoleBinding binding;

    public ShowRolePresenter(PlayContract.Presenter view, ItemAntiqueShowRoleBinding binding) {
        this.view = view;
        this.binding = binding;

        loadImages();
    }

    private void loadImages(){
        // Images are requested through the application context, so the requests are tied to the
        // application rather than to an activity.
        Glide.with(view.getContext().getApplicationContext())
                .load(R.drawable.antique_show_role_title)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Guards against a load that completes after release has cleared the
                        // binding.
                        if (binding == null) return;
                        binding.roleTitleImage.setImageDrawable(resource);
                    }
                });

        Glide.with(view.getContext().getApplicationContext())
                .load(R.drawable.antique_show_role_bg)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding == null) return;
                        binding.roleBgImage.setImageDrawable(resource);
                    }
                });
    }

    /***
     * 显示结果
     * @param result 结果
     */
    public void showRole(int id, int result) {
        // The role picture is picked by AntiqueTools.getRoleRes(id). The flip below starts without
        // waiting for this load to finish.
        Glide.with(view.getContext().getApplicationContext())
                .load(AntiqueTools.getRoleRes(id))
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (binding == null) return;
                        binding.roleImage.setImageDrawable(resource);

                    }
                });
        // If flipping throws, the back is hidden and the face is shown directly, so the role is
        // still revealed without the animation.
        try {
            AntiqueTools.flipImageViews(binding.roleBgImage, binding.roleImage);
        } catch (Exception e) {
            binding.roleBgImage.setVisibility(View.GONE);
            binding.roleImage.setVisibility(View.VISIBLE);
        }
        // A result of 1 overlays the success badge and -1 the fail badge. Any other value leaves
        // roleStateImage as it was, including a badge from an earlier call.
        if (result == 1) {
            Glide.with(view.getContext().getApplicationContext())
                    .load(R.drawable.antique_select_role_success)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding == null) return;
                            binding.roleStateImage.setImageDrawable(resource);
                        }
                    });
        } else if (result == -1) {
            Glide.with(view.getContext().getApplicationContext())
                    .load(R.drawable.antique_select_role_fail)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (binding == null) return;
                            binding.roleStateImage.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * Clears the references, so Glide callbacks that arrive later find a null binding and return;
     * no load is cancelled.
     */
    public void release(){

        binding = null;
        view = null;
    }
}
