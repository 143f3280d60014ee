package com.zalterix.antique.adapter;

import android.databinding.k;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.b.a.c.f_2;
import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.b.b_2;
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

/**
 * Adapter for the notebook header: one row per player, with a role slot, four sign slots and four
 * zodiac icons. setRound must be called before the first bind.
 */
public class AntNoteBookHeadAdapter extends RecyclerView.a_2 {

    private List<People> peoples;
    private AntNoteBookRoleAdapter roleAdapter;
    private PlayContract.View2 view;
    private int[] selectedRound;
    private int mode;
    private NoteBookBean.NoteBean.RoundBean round;
    private NotebookHeadViewBinding binding;

    /**
     * selectedRound starts as four zeros and keeps its length of 4 until setSelectedRound copies a
     * round's values in.
     */
    public AntNoteBookHeadAdapter(PlayContract.View2 view, List<People> peoples, int mode){
        selectedRound = new int[4];
        this.view = view;
        this.peoples = peoples;
        this.mode = mode;
    }


    /**
     * The new mode only reaches role pickers built on later binds, because each bind creates its
     * own AntNoteBookRoleAdapter.
     */
    public void updatePeoples(List<People> peoples, int mode){
        this.peoples = peoples;
        this.mode = mode;
        f();
    }

    @Override
    public void a(RecyclerView.v holder, int position) {
        bindViewHolder((NoteBookHeadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.v b(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    /**
     * Each created holder overwrites the shared binding field. Holders use their own binding, not
     * this field.
     */
    public NoteBookHeadViewHolder createViewHolder(ViewGroup parent, int viewType) {
        binding = (NotebookHeadViewBinding) k.a
                (LayoutInflater.from(view.getContext()),R.layout.item_notebook_head_view, null, false);
        return new NoteBookHeadViewHolder(binding);
    }

    public void bindViewHolder(final NoteBookHeadViewHolder holder, int position) {
        holder.a(false);
        holder.bind(position);


    }

    @Override
    public int a() {
        // An unset people list yields zero rows.
        return peoples == null ? 0 : peoples.size();
    }


    class NoteBookHeadViewHolder extends RecyclerView.v {

        private NotebookHeadViewBinding binding;

        public NoteBookHeadViewHolder(NotebookHeadViewBinding binding) {
            super(binding.h());
            this.binding = binding;
        }

        /**
         * Needs round.getPlayer() to have an entry at position whose getDate() has at least 5
         * slots. Slot 0 is the role, and slots 1 to 4 are the signs under the four animal icons.
         */
        public void bind(final int position){

            // The role picker starts hidden on every bind, so a recycled row never shows a picker
            // left open by another player.
            binding.roleRecyclerView.setVisibility(View.GONE);

            ImageUtils.loadAvatar(binding.headIcon,
                    peoples.get(position).getAvatar());
            String frameres = peoples.get(position).getFrame();
            ImageUtils.loadFrame(binding.frameImage,frameres,"0");

            // Resource helpers take a 1-based seat number, so position 0 asks for seat 1.
            l.c(view.getContext()).a(AntiqueTools.getPlayerSignRes(position+1))
                    .b(new j<b_2>() {
                        @Override
                        public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                            binding.signImage.setImageDrawable(resource);
                        }
                    });
            // Only the row whose userNo matches the stored one gets the "myself" index image.
            // Every other row gets the plain player index.
            if (view.getActivity().mySharedPreferences.getString("userNo","")
                    .equals(peoples.get(position).getUserNo())){
                l.c(view.getContext()).a(AntiqueTools.getMyselfIndexRes(position+1))
                        .b(new j<b_2>() {
                            @Override
                            public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                binding.indexImage.setImageDrawable(resource);
                            }
                        });
            }else {
                l.c(view.getContext()).a(AntiqueTools.getPlayerIndexRes(position+1))
                        .b(new j<b_2>() {
                            @Override
                            public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                binding.indexImage.setImageDrawable(resource);
                            }
                        });
            }

            // Role 0 means no role has been noted yet, so the role slot stays blank but keeps its
            // space.
            if (round.getPlayer().get(position).getDate()[0] == 0){
                binding.roleImage.setVisibility(View.INVISIBLE);
            }else {
                l.c(view.getContext()).a(AntiqueTools.getPlayerRoleRes(round.getPlayer().get(position).getDate()[0]))
                        .b(new j<b_2>() {
                            @Override
                            public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                binding.roleImage.setImageDrawable(resource);
                            }
                        });
            }

            // A fresh role adapter per bind makes the listener capture this row's position. The
            // field only keeps the last one built.
            roleAdapter = new AntNoteBookRoleAdapter(view,mode);
            roleAdapter.setOnRoleSelectedListener(new AntNoteBookRoleAdapter.OnRoleSelectedListener() {
                @Override
                public void onRoleSelected(int roleType) {
                    binding.roleRecyclerView.setVisibility(View.GONE);
                    binding.roleImage.setVisibility(View.VISIBLE);
                    // Writes into the round's own date array, so the saved notebook reflects the
                    // choice.
                    round.getPlayer().get(position).getDate()[0] = roleType;
                    NoteBookPopup.getInstance().saveNoteBook();
                    l.c(view.getContext())
                            .a(AntiqueTools.getPlayerRoleRes(roleType))
                            .b(new j<b_2>() {
                                @Override
                                public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                    binding.roleImage.setImageDrawable(resource);
                                }
                            });
                }
            });

            binding.roleRecyclerView.a(new LinearLayoutManager(view.getContext() , LinearLayoutManager.HORIZONTAL , false));
            binding.roleRecyclerView.a(roleAdapter);

            // Sign codes are 0 hidden, 1 rule, 2 fake and 3 question. Any other code matches no
            // case, and that sign view keeps whatever visibility and image it had.
            for (int j = 1;j<5;j++){
                switch (round.getPlayer().get(position).getDate()[j]){
                    case 0:
                        getSignView(j).setVisibility(View.GONE);
                        break;
                    case 1:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        final int index = j;
                        l.c(view.getContext())
                                .a(R.drawable.ant_text_rule)
                                .b(new j<b_2>() {
                                    @Override
                                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                    case 2:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        final int index = j;
                        l.c(view.getContext())
                                .a(R.drawable.ant_text_fake)
                                .b(new j<b_2>() {
                                    @Override
                                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                    case 3:{
                        getSignView(j).setVisibility(View.VISIBLE);
                        final int index = j;
                        l.c(view.getContext())
                                .a(R.drawable.ant_text_question)
                                .b(new j<b_2>() {
                                    @Override
                                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                        getSignView(index).setImageDrawable(resource);
                                    }
                                });
                    }break;
                }
            }



            // selectedRound is 0-based, while the animal icons are numbered 1 to 4. So entry i
            // goes to icon i+1.
            for (int i = 0; i < 4; i++){
                final int index = i;
                l.c(view.getContext())
                        .a(AntiqueTools.getZodiacIconRes(selectedRound[i]))
                        .b(new j<b_2>() {
                            @Override
                            public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                                getAnimalIcon(index+1).setImageDrawable(resource);
                            }
                        });
            }


            // Tapping the head icon opens this row's role picker. onRoleSelected hides it again.
            f_2.d(binding.headIcon)
                    .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                    .n(1000, TimeUnit.MILLISECONDS)
                    .a(f.a.b.a_2.a())
                    .b(new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                                binding.roleRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }, new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });

            // Each animal icon cycles the sign in the matching date slot. Icon 1 maps to date[1],
            // and so on.
            f_2.d(getAnimalIcon(1))
                    .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                    .a(f.a.b.a_2.a())
                    .b(new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(1,position);
                        }
                    }, new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            f_2.d(getAnimalIcon(2))
                    .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                    .a(f.a.b.a_2.a())
                    .b(new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(2,position);
                        }
                    }, new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            f_2.d(getAnimalIcon(3))
                    .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                    .a(f.a.b.a_2.a())
                    .b(new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(3,position);
                        }
                    }, new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });
            f_2.d(getAnimalIcon(4))
                    .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                    .a(f.a.b.a_2.a())
                    .b(new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClicked((Void) o);
                        }

                        public void onClicked(Void aVoid) {
                            toggleSign(4,position);
                        }
                    }, new f.d.c_2() {
                        @Override
                        public void call(Object o) {
                            onClickError((Throwable) o);
                        }

                        public void onClickError(Throwable throwable) {

                        }
                    });



        }

        /**
         * Index must be 1 to 4. Any other value returns null.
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
         * Index must be 1 to 4. Any other value returns null.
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
         * Returns the same views as getSignView, and has the same 1 to 4 range.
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
            // Cycle is 0→1→2→3→0, and code 3 wraps to hidden. A code above 3 is still incremented,
            // and getTextRes then yields 0 for it.
            if (round.getPlayer().get(position).getDate()[index] == 3) {
                round.getPlayer().get(position).getDate()[index] = 0;
                getSignImage(index).setVisibility(View.GONE);
            } else {
                getSignImage(index).setVisibility(View.VISIBLE);
                round.getPlayer().get(position).getDate()[index] += 1;
                l.c(view.getContext()).a(getTextRes(round.getPlayer().get(position).getDate()[index])).b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        getSignImage(index).setImageDrawable(resource);
                    }
                });
            }
            // Saves after every tap, including the one that wraps back to 0.
            NoteBookPopup.getInstance().saveNoteBook();
        }
    }
    /**
     * Maps sign codes 1 to 3 to their text drawables. Any other status returns 0.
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

    public void setRound(NoteBookBean.NoteBean.RoundBean round){
        this.round = round;
    }

    /**
     * The source array is flat, with four values per round. For example, lastRound 2 copies
     * selectedRound[8..11] into slots 0 to 3. The source must hold at least lastRound*4+4 values.
     */
    public void setSelectedRound(int lastRound,int[] selectedRound){
        int index = lastRound * 4;
        for (int i = 0;i<4;i++){
            this.selectedRound[i] = selectedRound[index];
            index++;
        }
    }
}
