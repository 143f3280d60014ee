/*
 * Lays out a replay vote grid from a list of slot values, one cell per value, with spacer and head
 * cell types chosen by position. A head cell turns its value into a player from people, then loads
 * that player's seat-number icon (a separate one when it is currentUser), role image, avatar and
 * frame. A spacer cell shows its check mark unless the head before it is empty. Glide loads finish
 * later, so each head holder records the value it is bound to and drops results meant for an
 * earlier binding.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.GameReplayContract;
import com.zalterix.antique.databinding.ReplyVotedEmptyBinding;
import com.zalterix.antique.databinding.ReplyVotedHeadBinding;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AntReplyVotedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private GameReplayContract.Presenter listener;
    private List<People> people;
    /**
     * One entry per cell; -1 marks an empty head, and other values pick a player from people
     * through the lookup in onBindViewHolder.
     */
    private List<Integer> indexes;
    public static final int TYPE_EMPTY = 1;
    private static final int TYPE_HEAD = 2;
    /**
     * Compared by getIndex with each bound player to choose the icon reserved for the viewer's own
     * seat.
     */
    private People currentUser;

    public AntReplyVotedAdapter(List<People> list, List<Integer> indexList, People current, GameReplayContract.Presenter listener) {
        people = list;
        indexes = indexList;
        currentUser = current;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_EMPTY:
                ReplyVotedEmptyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_ant_reply_voted_empty, parent, false);
                vh = new EMPTYVH(mBinding);
                break;
            case TYPE_HEAD:
                ReplyVotedHeadBinding mHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_ant_reply_voted_head, parent, false);
                vh = new HEADVH(mHeadBinding);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_EMPTY:
                EMPTYVH emptyvh = (EMPTYVH) holder;
                // The check is hidden only when the head just before this spacer holds -1; a null
                // indexes list leaves it visible. For example, position 6 looks at indexes.get(5).
                if (indexes != null && position - 1 >= 0 && indexes.get(position-1) == -1) {
                    emptyvh.binding.ivChk.setVisibility(View.INVISIBLE);
                } else {
                    emptyvh.binding.ivChk.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_HEAD:
                // Positions beyond the end of indexes are left unbound.
                if (indexes.size() > position) {
                    final Integer indexValue = indexes.get(position);
                    // An entry of -1 binds no player: the head slot is cleared.
                    if (indexValue != -1) {
                        final HEADVH headHolder = (HEADVH) holder;
                        // Recorded before any load starts, so the callbacks below can tell whether
                        // the holder has since been rebound or cleared.
                        headHolder.boundIndex = indexValue;
                        // Values map to people by subtracting one, with 0 also mapping to the
                        // first player: 3 reads people.get(2), and both 0 and 1 read
                        // people.get(0).
                        if (currentUser != null && currentUser.getIndex() == people.get(indexValue == 0 ? 0 : (indexValue - 1)).getIndex()) {
                            Glide.with(listener.getActivity())
                                    .load(AntiqueTools.getMyselfIndexRes(people.get(indexValue == 0 ? 0 : indexValue - 1).getIndex()))
                                    .crossFade()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    // Drops the drawable if the holder was rebound to another
                                    // value, or cleared to null, before the load finished.
                                    if (indexValue.equals(headHolder.boundIndex)) {
                                        headHolder.binding.ivHeadIndex.setImageDrawable(resource);
                                    }
                                }
                            });

                        } else {
                            Glide.with(listener.getActivity())
                                    .load(AntiqueTools.getPlayerIndexRes(people.get(indexValue == 0 ? 0 : indexValue - 1).getIndex()))
                                    .crossFade()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (indexValue.equals(headHolder.boundIndex)) {
                                        headHolder.binding.ivHeadIndex.setImageDrawable(resource);
                                    }
                                }
                            });
                        }
                        // The role image is loaded for every head but shown only in the first cell
                        // of each group, as set by the visibility check below.
                        Glide.with(listener.getActivity())
                                .load(AntiqueTools.getPlayerRoleRes(people.get(indexValue == 0 ? 0 : indexValue - 1).getRole()))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                if (indexValue.equals(headHolder.boundIndex)) {
                                    headHolder.binding.ivRoleName.setImageDrawable(resource);
                                }
                            }
                        });
                        ImageUtils.loadAvatar(headHolder.binding.ivHead,
                                people.get(indexValue == 0 ? 0 : indexValue - 1).getAvatar());
                        // A frame value containing ':' is passed to loadFrame with flag "1",
                        // otherwise with "0".
                        String frame = people.get(indexValue == 0 ? 0 : indexValue - 1).getFrame();
                        String frameFlag = "0";
                        if(frame.contains(":")) {
                            frameFlag = "1";
                        } else {
                            frameFlag = "0";
                        }
                        ImageUtils.loadFrame(headHolder.binding.ivHeadNull, frame, frameFlag);
                        // Only positions 0, 5, 10 and so on show the role name image.
                        if (position % 5 != 0) {
                            headHolder.binding.ivRoleName.setVisibility(View.INVISIBLE);
                        } else {
                            headHolder.binding.ivRoleName.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Clearing boundIndex makes any pending Glide callback for this holder
                        // discard its result, and emptying the images keeps a recycled holder from
                        // showing its previous player.
                        HEADVH emptyHead = (HEADVH) holder;
                        emptyHead.boundIndex = null;
                        emptyHead.binding.ivHead.setImageDrawable(null);
                        emptyHead.binding.ivHeadNull.setImageDrawable(null);
                        emptyHead.binding.ivHeadIndex.setImageDrawable(null);
                        emptyHead.binding.ivRoleName.setImageDrawable(null);
                    }
                }
                break;
        }
    }

    /**
     * The second position of every group of five is an empty slot, all others are heads.
     */
    @Override
    public int getItemViewType(int position) {
        // For example, position 6 gives 6 % 5 == 1 and is a spacer, while 5 and 7 are heads.
        if (position % 5 == 1) {
            return TYPE_EMPTY;
        }
        return TYPE_HEAD;
    }

    @Override
    public int getItemCount() {
        // A null index list shows nothing; otherwise there is one cell per entry, spacers
        // included.
        if (indexes == null) {
            return 0;
        }
        return indexes.size();
    }

    public class EMPTYVH extends RecyclerView.ViewHolder {
        private ReplyVotedEmptyBinding binding;

        EMPTYVH(ReplyVotedEmptyBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    public class HEADVH extends RecyclerView.ViewHolder {
        private ReplyVotedHeadBinding binding;
        /**
         * Value from indexes this holder currently shows, or null once cleared; the Glide
         * callbacks compare against it.
         */
        private Integer boundIndex;

        HEADVH(ReplyVotedHeadBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
