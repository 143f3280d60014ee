/*
 * Shows the roles offered for a game mode as a strip of images, one per role id, and reports the
 * id of a tapped image through `OnRoleSelectedListener`. `AntNoteBookHeadAdapter` creates one per
 * row, hides the strip and saves the choice when the listener fires. Which ids are listed is fixed
 * at construction by `mode`.
 */
package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.functions.Action1;

public class AntNoteBookRoleAdapter extends RecyclerView.Adapter {
    private PlayContract.View2 view;
    /**
     * Ordered role ids; adapter position i shows and reports `roles[i]`.
     */
    private int[] roles;
    /**
     * Must be set before any tap reaches a row, since the click handler calls it without a null
     * check.
     */
    private OnRoleSelectedListener listener;

    public interface OnRoleSelectedListener{
        void onRoleSelected(int role);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RoleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnRoleSelectedListener(OnRoleSelectedListener listener){
        this.listener = listener;
    }

    public AntNoteBookRoleAdapter(PlayContract.View2 view,int mode){
        this.view = view;
        setupRoles(mode);
    }

    /**
     * Mode 1 offers four roles, mode 2 six, and mode 3 or any other value the same eight.
     */
    private void setupRoles(int mode) {
        switch (mode){
            case 1:{
                roles = new int[]{1,2,3,4};
            }break;
            case 2:{
                roles = new int[]{1,5,6,7,3,9};
            }break;
            case 3:{
                roles = new int[]{1,5,6,7,8,3,9,10};
            }break;
            default:{
                roles = new int[]{1,5,6,7,8,3,9,10};
            }break;
        }
    }

    /**
     * Inflated against `parent` without attaching, so the root's layout parameters resolve against
     * the `RecyclerView`.
     */
    public RoleViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.item_ant_notebook_role_view,parent,false);
        return new RoleViewHolder(itemView);
    }

    /**
     * Each non-recyclable holder gets one click subscription that ends on activity destroy or when
     * the item detaches; taps are throttled to one per second and report `roles[position]`.
     */
    public void bindViewHolder(final RoleViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        Glide.with(view.getContext()).load(AntiqueTools.getPlayerRoleRes(roles[position]))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.roleImage.setImageDrawable(resource);
                    }
                });
        RxView.clicks(holder.itemView)
                .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .takeUntil(RxView.detaches(holder.itemView))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onClicked((Void) o);
                    }

                    public void onClicked(Void aVoid) {
                        listener.onRoleSelected(roles[position]);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onClickError((Throwable) o);
                    }

                    public void onClickError(Throwable throwable) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        // `roles` is assigned in every branch of `setupRoles`, so after construction the count is
        // its length.
        return roles == null ? 0:roles.length;
    }


    class RoleViewHolder extends RecyclerView.ViewHolder{

        /**
         * Found once in the constructor, then filled asynchronously by Glide in `bindViewHolder`.
         */
        ImageView roleImage;

        public RoleViewHolder(View view) {
            super(view);
            roleImage = (ImageView) view.findViewById(R.id.item_notebook_role_img);
        }
    }
}
