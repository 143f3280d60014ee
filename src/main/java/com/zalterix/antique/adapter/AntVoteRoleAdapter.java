/*
 * Shows one row per seat for an end-of-game vote and lets the local player pick a single other
 * seat. Each row shows seat background and number images for seat position+1, plus the person's
 * avatar, frame and nickname. A throttled tap on the seat background runs the vote handler: it
 * refuses the player's own seat, records selectedIndex, sets voted, shows the role-name image and
 * calls voteListener.setPot with the 1-based seat. Once voted is true, further taps do nothing
 * until setData resets the state.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.RoleEndVoteBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AntVoteRoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AntiqueSocketGetInfoBean info;
    private PlayContract.Presenter voteListener;
    /**
     * Zero-based position of the chosen row, or -1 while nothing is chosen.
     */
    private int selectedIndex;
    /**
     * Shared by every row's click handler, so once one row sets it, no other row accepts a vote.
     */
    private boolean voted;

    public AntVoteRoleAdapter(AntiqueSocketGetInfoBean info, PlayContract.Presenter voteListener) {
        this.info = info;
        this.voteListener = voteListener;
        selectedIndex=-1;
        voted=false;
    }

    /**
     * Resets the vote state like the constructor does. It does not notify the adapter itself, so
     * rows redraw with the new info only when a refresh is triggered elsewhere.
     */
    public void setData(AntiqueSocketGetInfoBean info, PlayContract.Presenter voteListener){
        this.info=info;
        this.voteListener=voteListener;
        selectedIndex=-1;
        voted=false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRole((RoleVoteHolder) holder, position);
    }

    public RoleVoteHolder inflateHolder(ViewGroup parent, int viewType) {
        final RoleEndVoteBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_role_end_vote,parent,false);
        return new RoleVoteHolder(binding);
    }

    public void bindRole(final RoleVoteHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's reuse pool while the flag is false, so the image
        // targets and the click subscription made below stay tied to this row.
        holder.setIsRecyclable(false);
        final Context context=holder.binding.getRoot().getContext();
        // Each entry of info.getList() is cast to People, and the list must hold at least the
        // number of entries getItemCount reports.
        final People people= (People) info.getList().get(position);
        // Seat images are keyed by the 1-based seat, position+1.
        Glide.with(context).load(AntiqueTools.getPlayerSignBgRes(position+1)).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        holder.binding.ivRoleBg.setImageDrawable(resource);
                    }
                });
        Glide.with(context).load(AntiqueTools.getPlayerIndexRes(position+1)).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                      holder.binding.ivSignNum.setImageDrawable(resource);
                    }
                });

        ImageUtils.loadAvatar(holder.binding.ivCircleHead,(people.getAvatar()));
        ImageUtils.loadFrame(holder.binding.ivCircleFrame, people.getFrame(),"0");

        holder.binding.tvEndVote.setText(people.getNickname());

        // Hidden on every bind except for the voted seat, so a reused row does not show the mark from a vote on another seat.
        holder.binding.ivRoleName.setVisibility(voted && selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        // The role-name image comes from info.getRole(), so it is the same whichever seat is
        // chosen.
        if (voted && selectedIndex == position) {
            Glide.with(context).load(AntiqueTools.getRoleNameRes(info.getRole())).crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            holder.binding.ivRoleName.setImageDrawable(resource);
                        }
                    });
        }

        // throttleFirst drops taps within 1000 ms of an accepted one, and observeOn runs the
        // handler on the main thread, where the Toast and the view changes below must happen.
        RxView.clicks(holder.binding.ivRoleBg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                handleClick(aVoid);
                            }

                            public void handleClick(Void aVoid) {
                                if (!voted) {
                                    // getMy().getIndex() is 1-based, like position+1. With index
                                    // 3, a tap on position 2 shows the refusal toast and no vote
                                    // is recorded.
                                    if (info.getMy().getIndex()==position+1){
                                        Toast.makeText(context, "您不能选择自己", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // Only this row's views are changed directly. Other rows
                                        // pick up the new voted state the next time they bind.
                                        selectedIndex = position;
                                        voted=true;
                                        holder.binding.ivRoleName.setVisibility(View.VISIBLE);
                                        Glide.with(context).load(AntiqueTools.getRoleNameRes(info.getRole())).crossFade()
                                                .into(new SimpleTarget<GlideDrawable>() {
                                                    @Override
                                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                                        holder.binding.ivRoleName.setImageDrawable(resource);
                                                    }
                                                });
                                        // The presenter receives the 1-based seat number.
                                        voteListener.setPot(position + 1);
                                    }
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            public void handleError(Throwable error) {
                            }
                        }
                );
    }

    @Override
    public int getItemCount() {
        // The row count comes from info.getR().getNum(), not from the list size, and is 0 when
        // info or its R part is null.
        return info==null||info.getR()==null?0:info.getR().getNum();
    }

    class RoleVoteHolder extends RecyclerView.ViewHolder {
        RoleEndVoteBinding binding;

        public RoleVoteHolder(RoleEndVoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
