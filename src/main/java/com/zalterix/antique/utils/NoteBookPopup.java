/*
 * Shows a full-screen notebook popup with three round pages, each listing the players in its own
 * RecyclerView. init stores the host, players and mode, inflates the layout and creates a
 * RoundSwitchViewModel. It then loads the notebook from the activity's shared preferences or
 * builds an empty one, wires one AntNoteBookHeadAdapter per round to that data, and builds the
 * window anchored on the decor view. showRound and refreshRound mark every round up to the given
 * index as selected for the given seats. updateRounds pushes new players to all adapters,
 * saveNoteBook writes the notebook back as JSON, and release clears every reference and the shared
 * instance.
 */
package com.zalterix.antique.utils;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntNoteBookHeadAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntNoteBookBinding;
import com.zalterix.antique.model.NoteBookBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.viewmodel.RoundSwitchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 记事本 弹窗
 */
public class NoteBookPopup {

    private static NoteBookPopup instance;

    private PopupWindow popupWindow;
    private PopAntNoteBookBinding binding;
    private View anchorView;

    /**
     * The second null check inside the synchronized block makes two threads that both pass the
     * first check create only one object.
     */
    public static  NoteBookPopup getInstance(){

        if(instance == null){
            synchronized(NoteBookPopup.class){
                if(instance == null){
                    instance = new NoteBookPopup();
                }
            }
        }
        return instance;
    }

    private PlayContract.View2 host;
    private List<People> players;
    /**
     * Public, and reset to 0 by release.
     */
    public int selectedRound = 0;
    private RoundSwitchViewModel viewModel;
    /**
     * 记事本 数据文件
     * */
    private NoteBookBean.NoteBean noteBook;

    private NoteBookPopup(){}

    private AntNoteBookHeadAdapter roundOneAdapter, roundTwoAdapter, roundThreeAdapter;
    /**
     * Holds the last index passed to showRound or refreshRound.
     */
    private int round;//第几轮
    private int mode;

    /**
     * Must run before showRound, refreshRound or saveNoteBook, which use the adapters, window and
     * host set here. Within it, loadNoteBook must fill noteBook before setupRounds reads its three
     * rounds.
     */
    public void init(PlayContract.View2 host, List<People> players,int mode)
    {
        this.host = host;
        this.players = players;
        this.mode=mode;
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.pop_ant_note_book, null, false);
        viewModel = new RoundSwitchViewModel(host,binding);
        loadNoteBook();
        setupRounds();
        // The true passed here is overridden by setFocusable(false) just below, so the notebook
        // window does not take focus.
        popupWindow = new PopupWindow(binding.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(false);

        anchorView = host.getActivity().getWindow().getDecorView();
    }

    /**
     * 读取记事本数据
     * */
    private void loadNoteBook() {

        // An empty string is the default when nothing has been stored under the "notebook" key.
        String notebook = host.getActivity().mySharedPreferences.getString("notebook","");

        // With no saved data it builds a blank notebook of 3 rounds × 8 players, each player
        // holding an int[5]. That makes 24 player entries and 120 values, all 0 by Java array
        // defaults.
        if (TextUtils.isEmpty(notebook)) {
            noteBook = new NoteBookBean.NoteBean();

            List<NoteBookBean.NoteBean.RoundBean> roundBeans = new ArrayList<>();

            for (int i = 0; i < 3; i++) {

                NoteBookBean.NoteBean.RoundBean roundBean = new NoteBookBean.NoteBean.RoundBean();

                List<NoteBookBean.NoteBean.RoundBean.PlayerBean> playerBeans = new ArrayList<>();

                for (int j = 0; j < 8; j++) {

                    NoteBookBean.NoteBean.RoundBean.PlayerBean playerBean = new NoteBookBean.NoteBean.RoundBean.PlayerBean();

                    int[] dates = new int[5];

                    playerBean.setDate(dates);

                    playerBeans.add(playerBean);
                }

                roundBean.setPlayer(playerBeans);
                roundBeans.add(roundBean);
            }

            noteBook.setRound(roundBeans);
        } else {
            Gson gson=new Gson();
            // Stored JSON is used as parsed; setupRounds needs at least three rounds in it, or
            // get(0) to get(2) throws IndexOutOfBoundsException.
            noteBook= gson.fromJson(notebook,NoteBookBean.NoteBean.class);
        }
    }

    /**
     * Each adapter gets the same players list and mode, plus its own RoundBean from noteBook.
     * Those are the same objects that saveNoteBook later serialises.
     */
    private void setupRounds() {
        roundOneAdapter = new AntNoteBookHeadAdapter(host, players,mode);
        roundOneAdapter.setRound(noteBook.getRound().get(0));
        binding.noteBookRv1.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.noteBookRv1.setAdapter(roundOneAdapter);

        roundTwoAdapter = new AntNoteBookHeadAdapter(host, players,mode);
        roundTwoAdapter.setRound(noteBook.getRound().get(1));
        binding.noteBookRv2.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.noteBookRv2.setAdapter(roundTwoAdapter);

        roundThreeAdapter = new AntNoteBookHeadAdapter(host, players,mode);
        roundThreeAdapter.setRound(noteBook.getRound().get(2));
        binding.noteBookRv3.setLayoutManager(new LinearLayoutManager(host.getContext(),LinearLayoutManager.VERTICAL,false));
        binding.noteBookRv3.setAdapter(roundThreeAdapter);


        binding.antiqueNotebookHint.setTypeface(AntiqueApplication.getApp().getFontTypeface());

        // Glide loads each image asynchronously, and each SimpleTarget sets the drawable and
        // visibility only when the resource is ready.
        Glide.with(host.getContext()).load(R.drawable.antique_appraisal_antique_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivBg.setImageDrawable(resource);
            }
        });
        // Once loading finishes, round one shows its checked image and hides its plain one. Rounds
        // two and three show their plain images and hide their checked ones.
        Glide.with(host.getContext()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundOne.setImageDrawable(resource);
                binding.ivRoundOne.setVisibility(View.GONE);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.ant_round_one_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundOneSel.setImageDrawable(resource);
                binding.ivRoundOneSel.setVisibility(View.VISIBLE);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundTwo.setImageDrawable(resource);
                binding.ivRoundTwo.setVisibility(View.VISIBLE);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.ant_round_two_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundTwoSel.setImageDrawable(resource);
                binding.ivRoundTwoSel.setVisibility(View.GONE);
            }
        });

        Glide.with(host.getContext()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundThree.setImageDrawable(resource);
                binding.ivRoundThree.setVisibility(View.VISIBLE);
            }
        });
        Glide.with(host.getContext()).load(R.drawable.ant_round_three_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.ivRoundThreeSel.setImageDrawable(resource);
                binding.ivRoundThreeSel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Acts only when the window exists and is hidden. The cases fall through by hand: index 1
     * calls setSelectedRound on rounds one and two, each with its own round number and the same
     * seatIds. An index outside 0 to 2 selects no round but is still passed to setUnlockedRound,
     * and the window is still shown.
     */
    public void showRound(int index,int[] seatIds){

        if(popupWindow != null && !popupWindow.isShowing()){
            round = index;


            viewModel.setUnlockedRound(index);
            switch (index) {
                case 0:
                    roundOneAdapter.setSelectedRound(0,seatIds);
                    break;
                case 1:
                    roundOneAdapter.setSelectedRound(0,seatIds);
                    roundTwoAdapter.setSelectedRound(1,seatIds);
                    break;
                case 2:
                    roundOneAdapter.setSelectedRound(0,seatIds);
                    roundTwoAdapter.setSelectedRound(1,seatIds);
                    roundThreeAdapter.setSelectedRound(2,seatIds);
                    break;
            }
            OperationSoundPlayer.getInstance(popupWindow.getContentView().getContext()).playSound(R.raw.antique_sound_pop);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();

        }
    }

    /**
     * Drops references only and does not dismiss the window; callers hide a showing window first
     * with dismiss.
     */
    public void release(){

        binding=null;
        popupWindow = null;
        anchorView=null;
        selectedRound = 0;
        roundOneAdapter=null;
        roundTwoAdapter=null;
        roundThreeAdapter=null;
        host=null;

        // The view model is destroyed before its reference is dropped, so this must come before
        // viewModel is set to null.
        if(viewModel!=null) viewModel.destory();
        viewModel=null;
        noteBook=null;

        players=null;

        if(instance!=null)
            instance=null;

    }

    /**
     * Each adapter is null-checked, so this does nothing before init or after release.
     */
    public void updateRounds(final List<People> players,int round){

        if(roundOneAdapter!=null)
            roundOneAdapter.updatePeoples(players,round);
        if (roundTwoAdapter!=null)
            roundTwoAdapter.updatePeoples(players,round);
        if (roundThreeAdapter!=null)
            roundThreeAdapter.updatePeoples(players,round);
    }

    /**
     * Needs host from init. commit writes the preferences synchronously on the calling thread.
     */
    public void saveNoteBook() {

        SharedPreferences.Editor editor = host.getActivity().editor;


        Gson gson = new Gson();

        // The JSON has the same shape that loadNoteBook reads back with fromJson under the same
        // key.
        String noteBookValue = gson.toJson(noteBook, NoteBookBean.NoteBean.class);


        editor.putString("notebook", noteBookValue);
        editor.commit();




    }

    /**
     * Makes the same adapter selection as showRound, whatever the window's state. It does not
     * unlock the round in the view model, play a sound or show the window.
     */
    public void refreshRound(int index, int[] seatIds) {



        round = index;

        switch (index) {
            case 0:
                roundOneAdapter.setSelectedRound(0,seatIds);
                break;
            case 1:
                roundOneAdapter.setSelectedRound(0,seatIds);
                roundTwoAdapter.setSelectedRound(1,seatIds);
                break;
            case 2:
                roundOneAdapter.setSelectedRound(0,seatIds);
                roundTwoAdapter.setSelectedRound(1,seatIds);
                roundThreeAdapter.setSelectedRound(2,seatIds);
                break;
        }
    }
}
