/*
 * Controls the notebook popup's three round tabs; each tab swaps its plain and selected icons and
 * shows its own list. Rounds two and three open only once unlockedRound reaches 1 or 2; otherwise
 * a toast says the round has not started. Clicks on the round already shown are ignored. Clicks
 * are bound in the constructor, and destory clears the binding and view.
 */
package com.zalterix.antique.viewmodel;

import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.contract.GenericContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntNoteBookBinding;
import com.zalterix.antique.utils.NoteBookPopup;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;


public class RoundSwitchViewModel implements GenericContract.Presenter{
    private PlayContract.View2 view;
    private PopAntNoteBookBinding binding;
    /**
     * Starts at 1, so tapping round one does nothing until another round has been shown.
     */
    private int currentRound = 1;
    /**
     * Stays 0 until setUnlockedRound is called; 0 locks rounds two and three, 1 unlocks round two,
     * and 2 or more unlocks both.
     */
    private int unlockedRound;

    public RoundSwitchViewModel(PlayContract.View2 view, PopAntNoteBookBinding binding) {
        this.view = view;
        this.binding = binding;
        this.bindClicks();

    }

    private void bindClicks() {
        // Only the close button is throttled to one tap per second; round taps are not throttled,
        // but repeats on the current round are skipped.
        RxView.clicks(binding.itemNotebookClose)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        NoteBookPopup.getInstance().dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxView.clicks(binding.ivRoundOne)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        if (currentRound != 1) showRound(1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxView.clicks(binding.ivRoundTwo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        if (currentRound != 2) {
                            // With unlockedRound 1, round two opens while round three still shows
                            // its toast, because 1 is less than 2.
                            if (unlockedRound < 1) {
                                Toast.makeText(view.getContext(), "第二轮尚未开始", Toast.LENGTH_SHORT).show();
                            } else {
                                showRound(2);

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxView.clicks(binding.ivRoundThree)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (currentRound != 3) {
                            if (unlockedRound < 2) {
                                Toast.makeText(view.getContext(), "第三轮尚未开始", Toast.LENGTH_SHORT).show();
                            } else {
                                showRound(3);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Each case sets all six icons and all three lists, so exactly one tab looks selected and one
     * list is visible; any n outside 1 to 3 only changes currentRound.
     */
    private void showRound(int n) {
        currentRound = n;
        switch (n) {
            case 1:
                binding.ivRoundOne.setVisibility(View.GONE);
                binding.ivRoundOneSel.setVisibility(View.VISIBLE);
                binding.ivRoundTwo.setVisibility(View.VISIBLE);
                binding.ivRoundTwoSel.setVisibility(View.GONE);
                binding.ivRoundThree.setVisibility(View.VISIBLE);
                binding.ivRoundThreeSel.setVisibility(View.GONE);

                binding.noteBookRv1.setVisibility(View.VISIBLE);
                binding.noteBookRv2.setVisibility(View.GONE);
                binding.noteBookRv3.setVisibility(View.GONE);


                break;
            case 2:
                binding.ivRoundOne.setVisibility(View.VISIBLE);
                binding.ivRoundOneSel.setVisibility(View.GONE);
                binding.ivRoundTwo.setVisibility(View.GONE);
                binding.ivRoundTwoSel.setVisibility(View.VISIBLE);
                binding.ivRoundThree.setVisibility(View.VISIBLE);
                binding.ivRoundThreeSel.setVisibility(View.GONE);

                binding.noteBookRv1.setVisibility(View.GONE);
                binding.noteBookRv2.setVisibility(View.VISIBLE);
                binding.noteBookRv3.setVisibility(View.GONE);
                break;
            case 3:
                binding.ivRoundOne.setVisibility(View.VISIBLE);
                binding.ivRoundOneSel.setVisibility(View.GONE);
                binding.ivRoundTwo.setVisibility(View.VISIBLE);
                binding.ivRoundTwoSel.setVisibility(View.GONE);
                binding.ivRoundThree.setVisibility(View.GONE);
                binding.ivRoundThreeSel.setVisibility(View.VISIBLE);

                binding.noteBookRv1.setVisibility(View.GONE);
                binding.noteBookRv2.setVisibility(View.GONE);
                binding.noteBookRv3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void destory() {
           binding = null;
        view = null;
    }

    /**
     * Takes effect on the next tab click and does not change the round already shown.
     */
    public void setUnlockedRound(int unlockedRound) {
        this.unlockedRound = unlockedRound;
    }
}
