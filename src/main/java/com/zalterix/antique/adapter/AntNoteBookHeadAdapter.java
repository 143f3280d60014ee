/*
 * Renders one header row per player in a notebook round: avatar, frame, a seat sign, an index
 * image, a role image and four sign slots, plus four zodiac icons shared by every row. Row data
 * comes from two parallel sources indexed by the same position: `peoples` for display and
 * `round.getPlayer()` for editable state, whose `getDate()` array holds the role in slot 0 and
 * sign states in slots 1 to 4. `setRound` must be called before any row binds, because `bind`
 * reads `round` without a null check. Tapping the avatar shows a nested `AntNoteBookRoleAdapter`;
 * picking a role writes slot 0. Tapping a zodiac icon cycles that slot's sign. Both edits write
 * the shared array in place and then call `NoteBookPopup.getInstance().saveNoteBook()`.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zalterix.antique.databinding.NotebookHeadViewBinding;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.model.NoteBookBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.NoteBookPopup;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.functions.Action1;

public class AntNoteBookHeadAdapter extends RecyclerView.Adapter {

    /**
     * Sets the row count, and each row reads avatar, frame and user number from its entry here.
     */
    private List<People> peoples;
    /**
     * Replaced on every bind, so it only ever refers to the role adapter of the most recently
     * bound row.
     */
    private AntNoteBookRoleAdapter roleAdapter;
    private PlayContract.View2 view;
    /**
     * Holds four zodiac values copied in by `setSelectedRound` and drawn identically in every row;
     * it stays all zeros until that call.
     */
    private int[] selectedRound;
    /**
     * Passed to each new `AntNoteBookRoleAdapter`, where it chooses which set of roles is offered.
     */
    private int mode;
    /**
     * Source and target of per-player edits; writes go straight into its arrays, so the saved
     * notebook sees them without any copying here.
     */
    private NoteBookBean.NoteBean.RoundBean round;
    /**
     * Overwritten by each `createHolder`; every holder keeps its own binding, which is the one
     * actually used when binding.
     */
    private NotebookHeadViewBinding binding;

    /**
     * The zodiac array starts at zero, so until `setSelectedRound` runs every row loads
     * `getZodiacIconRes(0)` for all four icons.
     */
    public AntNoteBookHeadAdapter(PlayContract.View2 view, List<People> peoples, int mode){
        selectedRound = new int[4];
        this.view = view;
        this.peoples = peoples;
        this.mode = mode;
    }


    /**
     * Redraws every row with the new list and mode; `round` is left as it was, so its player list
     * must still line up with the new `peoples`.
     */
    public void updatePeoples(List<People> peoples, int mode){
        this.peoples = peoples;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((NoteBookHeadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The layout is inflated with a null parent and not attached; the `RecyclerView` attaches the
     * returned root itself.
     */
    public NoteBookHeadViewHolder createHolder(ViewGroup parent, int viewType) {
        binding = (NotebookHeadViewBinding) DataBindingUtil.inflate
                (LayoutInflater.from(view.getContext()),R.layout.item_notebook_head_view, null, false);
        return new NoteBookHeadViewHolder(binding);
    }

    /**
     * Marking the holder non-recyclable keeps a bound view from being reused for another position,
     * which matters because `bind` captures `position` in its listeners and click subscriptions.
     */
    public void bindViewHolder(final NoteBookHeadViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.bind(position);


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so `bind` is never reached before players are supplied.
        return peoples == null ? 0 : peoples.size();
    }


    class NoteBookHeadViewHolder extends RecyclerView.ViewHolder {

        private NotebookHeadViewBinding binding;

        public NoteBookHeadViewHolder(NotebookHeadViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Preconditions: `round` is set, `round.getPlayer()` has an entry at `position`, and that
         * entry's date array has at least five elements (indices 0 to 4).
         */
        public void bind(final int position){

            // The role picker starts hidden on every bind and appears only after an avatar tap.
            binding.roleRecyclerView.setVisibility(View.GONE);

            ImageUtils.loadAvatar(binding.headIcon,
                    peoples.get(position).getAvatar());
            String frameres = peoples.get(position).getFrame();
            ImageUtils.loadFrame(binding.frameImage,frameres,"0");

            // Seat art is one-based: position 0 loads `getPlayerSignRes(1)`, position 3 loads
            // `getPlayerSignRes(4)`.
            Glide.with(view.getContext()).load(AntiqueTools.getPlayerSignRes(position+1))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            binding.signImage.setImageDrawable(resource);
                        }
                    });
            // The stored `userNo` (empty string if absent) is compared with this player's; on a
            // match the row gets the "myself" index art, otherwise the ordinary one, both keyed by
            // position+1.
            if (view.getActivity().mySharedPreferences.getString("userNo","")
                    .equals(peoples.get(position).getUserNo())){
                Glide.with(view.getContext()).load(AntiqueTools.getMyselfIndexRes(position+1))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.indexImage.setImageDrawable(resource);
                            }
                        });
            }else {
                Glide.with(view.getContext()).load(AntiqueTools.getPlayerIndexRes(position+1))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.indexImage.setImageDrawable(resource);
                            }
                        });
            }

            // A role of 0 means none chosen; INVISIBLE, unlike GONE, keeps the image's space in
            // the layout.
            if (round.getPlayer().get(position).getDate()[0] == 0){
                binding.roleImage.setVisibility(View.INVISIBLE);
            }else {
                Glide.with(view.getContext()).load(AntiqueTools.getPlayerRoleRes(round.getPlayer().get(position).getDate()[0]))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roleImage.setImageDrawable(resource);
                            }
                        });
            }

            // A new role adapter is made per row so that its listener captures this row's
            // `position` and `binding`.
            roleAdapter = new AntNoteBookRoleAdapter(view,mode);
            roleAdapter.setOnRoleSelectedListener(new AntNoteBookRoleAdapter.OnRoleSelectedListener() {
                // Hides the picker, stores the chosen role in slot 0 of this player's array,
                // saves, and then loads the matching role art.
                @Override
                public void onRoleSelected(int roleType) {
                    binding.roleRecyclerView.setVisibility(View.GONE);
                    binding.roleImage.setVisibility(View.VISIBLE);
                    round.getPlayer().get(position).getDate()[0] = roleType;
                    NoteBookPopup.getInstance().saveNoteBook();
                    Glide.with(view.getContext())
                            .load(AntiqueTools.getPlayerRoleRes(roleType))
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    binding.roleImage.setImageDrawable(resource);
                                }
                            });
                }
            });

            // The picker scrolls horizontally; it is rebuilt on each bind along with its adapter.
            binding.roleRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext() , LinearLayoutManager.HORIZONTAL , false));
            binding.roleRecyclerView.setAdapter(roleAdapter);

            // Slots 1 to 4 map a state to a sign: 0 hides the view, 1 shows the rule text, 2 the
            // fake text, 3 the question text; any other value leaves the view as the layout left
            // it.
            for (int j = 1;j<5;j++){
                switch (round.getPlayer().get(position).getDate()[j]){
                    case 0:
                        getSignView(j).setVisibility(View.GONE);
                        break;
                    case 1:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        // A final copy of `j` is needed because the Glide callback runs later and
                        // must target this slot's view.
                        final int index = j;
                        Glide.with(view.getContext())
                                .load(R.drawable.ant_text_rule)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                    case 2:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        final int index = j;
                        Glide.with(view.getContext())
                                .load(R.drawable.ant_text_fake)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                    case 3:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        final int index = j;
                        Glide.with(view.getContext())
                                .load(R.drawable.ant_text_question)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                }
            }



            // Icon i+1 shows `selectedRound[i]`; e.g. `selectedRound` {3,0,5,1} loads zodiac
            // resources 3, 0, 5 and 1 into icons 1 to 4.
            for (int i = 0; i < 4; i++){
                final int index = i;
                Glide.with(view.getContext())
                        .load(AntiqueTools.getZodiacIconRes(selectedRound[i]))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                getAnimalIcon(index+1).setImageDrawable(resource);
                            }
                        });
            }


            // The stream ends when the activity is destroyed or this row's root detaches;
            // `throttleFirst` passes only the first tap in any one-second window; errors are
            // swallowed.
            RxView.clicks(binding.headIcon)
                    .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .takeUntil(RxView.detaches(binding.getRoot()))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                                binding.roleRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });

            // Zodiac icon taps are not throttled, so every tap advances the sign by one step;
            // icons 2 to 4 below follow the same pattern.
            RxView.clicks(getAnimalIcon(1))
                    .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .takeUntil(RxView.detaches(binding.getRoot()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(1,position);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            RxView.clicks(getAnimalIcon(2))
                    .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .takeUntil(RxView.detaches(binding.getRoot()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(2,position);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            RxView.clicks(getAnimalIcon(3))
                    .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .takeUntil(RxView.detaches(binding.getRoot()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(3,position);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            RxView.clicks(getAnimalIcon(4))
                    .compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .takeUntil(RxView.detaches(binding.getRoot()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(4,position);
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

        /**
         * Maps a one-based slot number to its zodiac icon; anything outside 1 to 4 returns null.
         */
        private ImageView getAnimalIcon(int index) {
            switch (index){
                case 1:
                    return binding.animal1Icon;
                case 2:
                    return binding.animal2Icon;
                case 3:
                    return binding.animal3Icon;
                case 4:
                    return binding.animal4Icon;
                default:
                    return null;
            }
        }

        /**
         * Maps a one-based slot number to its sign view; `getSignImage` below returns the same
         * views for the same numbers.
         */
        private ImageView getSignView(int index){
            switch (index){
                case 1:
                    return binding.animal1Sign;
                case 2:
                    return binding.animal2Sign;
                case 3:
                    return binding.animal3Sign;
                case 4:
                    return binding.animal4Sign;
                default:
                    return null;
            }
        }

        /**
         * Same one-based mapping as `getSignView`, used by `toggleSign`.
         */
        private ImageView getSignImage(int index){
            switch (index){
                case 1:
                    return binding.animal1Sign;
                case 2:
                    return binding.animal2Sign;
                case 3:
                    return binding.animal3Sign;
                case 4:
                    return binding.animal4Sign;
                default:
                    return null;
            }
        }

        // Cycles the sign of a slot through 1..3 and back to hidden (0)
        private void toggleSign(final int index, final int position) {
            // State cycles 0→1 (rule), 1→2 (fake), 2→3 (question), 3→0 (hidden), so four taps
            // return a slot to where it started.
            if (round.getPlayer().get(position).getDate()[index] == 3) {
                round.getPlayer().get(position).getDate()[index] = 0;
                getSignImage(index).setVisibility(View.GONE);
            } else {
                getSignImage(index).setVisibility(View.VISIBLE);
                // The increment happens before the load so the art matches the new state; e.g.
                // state 1 becomes 2 and loads the fake text.
                round.getPlayer().get(position).getDate()[index] += 1;
                Glide.with(view.getContext()).load(getTextRes(round.getPlayer().get(position).getDate()[index])).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        getSignImage(index).setImageDrawable(resource);
                    }
                });
            }
            // Saves after both branches, so clearing a sign is persisted as well as setting one.
            NoteBookPopup.getInstance().saveNoteBook();
        }
    }
    /**
     * Converts a sign state to its drawable; a status outside 1 to 3 returns 0.
     */
    private int getTextRes(int status){
        int res = 0;
        switch (status){
            case 1:{
                res = R.drawable.ant_text_rule;
            }
            break;
            case 2:{
                res = R.drawable.ant_text_fake;
            }
            break;
            case 3:{
                res = R.drawable.ant_text_question;
            }
            break;
        }
        return res;
    }

    /**
     * Does not call `notifyDataSetChanged`; rows bound earlier keep showing the old round until
     * something else refreshes them.
     */
    public void setRound(NoteBookBean.NoteBean.RoundBean round){
        this.round = round;
    }

    /**
     * `selectedRound` is a flat array with four values per round; `lastRound` 2 copies indices 8
     * to 11. The array therefore needs at least `(lastRound+1)*4` entries.
     */
    public void setSelectedRound(int lastRound,int[] selectedRound){
        int index = lastRound * 4;
        for (int i = 0;i<4;i++){
            this.selectedRound[i] = selectedRound[index];
            index++;
        }
        notifyDataSetChanged();
    }
}
