/*
 * Plays a box-opening sequence when the box image is tapped: four short rocking rounds that
 * alternate between pivots at the left and right edges, a final hop, then the opened image and a
 * result dialog. Each stage starts from the onAnimationEnd of the one before, so the stages run
 * strictly in order on the main thread. The idle flag spans the whole chain: it is cleared when a
 * tap is accepted and set again only when the result dialog is dismissed. Taps during the
 * animation or while the dialog is up are therefore ignored. Constructing the presenter only
 * subscribes to clicks.
 */
package com.zalterix.antique.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.LuckyBoxContract;
import com.zalterix.antique.databinding.AntiqueLuckyBoxOpenBoxBinding;
import com.zalterix.antique.utils.LuckyBoxOpenResultDialog;
import com.trello.rxlifecycle.android.ActivityEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public class LuckyBoxAnimationPresenter {

    private AntiqueLuckyBoxOpenBoxBinding binding;
    private LuckyBoxContract.View2 view;
    /**
     * True only when no opening sequence or result dialog is active; it is read and written only
     * from main-thread callbacks.
     */
    private boolean idle = true; //是否是空闲状态

    public LuckyBoxAnimationPresenter(AntiqueLuckyBoxOpenBoxBinding binding, LuckyBoxContract.View2 v){
        this.binding = binding;
        this.view = v;

        // Only subscribes to taps; nothing animates until the image is clicked.
        startOpenAnimation();
    }

    /**
     * 点击宝箱时播放开启动画
     */
    private void startOpenAnimation(){
        // throttleFirst accepts one click per 1000 ms, and the subscription ends at activity
        // DESTROY. The idle check below also blocks taps for the whole sequence of about 0.9 s and
        // for as long as the dialog stays open.
        RxView.clicks(binding.luckyBoxImage).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // A tap is ignored unless the previous opening has fully finished,
                            // dialog included.
                            if (idle) {
                                idle = false;
                                // Each opening starts from the closed image, whatever was showing
                                // before.
                                binding.luckyBoxImage.setImageResource(R.drawable.ant_lucky_box_closed); //把图片换成合上的
                                // Each round lasts 180 ms: lift 20 px in 30 ms, rotate out to 12
                                // degrees and back in 120 ms, then drop 20 px in 30 ms. Four
                                // rounds take 720 ms and the final hop 200 ms, about 920 ms before
                                // the dialog appears.
                                ObjectAnimator tilt1 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "rotation", 0, -12, 0).setDuration(120);
                                // Round 1 pivots near the bottom-left corner: x is the left edge
                                // and y is 80% of the height, for example 160 px on a 200 px tall
                                // image. The rotation goes to -12 degrees, which Android draws
                                // counterclockwise.
                                binding.luckyBoxImage.setPivotX(0);
                                binding.luckyBoxImage.setPivotY(binding.luckyBoxImage.getHeight() * 0.8f);
                                ObjectAnimator lift1 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", 0, -20).setDuration(30);
                                ObjectAnimator drop1 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", -20, 0).setDuration(30);
                                final AnimatorSet round1 = new AnimatorSet();
                                // playSequentially tilts the box while it is raised 20 px, and the
                                // drop returns translationY to 0 before the next round begins.
                                round1.playSequentially(lift1, tilt1, drop1);
                                round1.start();
                                // The next round is started from onAnimationEnd. Android also
                                // calls onAnimationEnd after a cancel, so a cancelled round still
                                // advances the chain.
                                round1.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        ObjectAnimator lift2 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", 0, -20).setDuration(30);
                                        ObjectAnimator tilt2 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "rotation", 0, 12, 0).setDuration(120);
                                        ObjectAnimator drop2 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", -20, 0).setDuration(30);
                                        // Round 2 mirrors round 1, pivoting at the right edge
                                        // (getWidth) and rotating to +12 degrees, so the box rocks
                                        // the other way. Pivots are read from the view's current
                                        // size at each round.
                                        binding.luckyBoxImage.setPivotX(binding.luckyBoxImage.getWidth());
                                        binding.luckyBoxImage.setPivotY(binding.luckyBoxImage.getHeight() * 0.8f);
                                        AnimatorSet round2 = new AnimatorSet();
                                        round2.playSequentially(lift2, tilt2, drop2);
                                        round2.start();
                                        round2.addListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                ObjectAnimator lift3 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", 0, -20).setDuration(30);
                                                ObjectAnimator tilt3 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "rotation", 0, -12, 0).setDuration(120);
                                                ObjectAnimator drop3 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", -20, 0).setDuration(30);
                                                // Round 3 repeats round 1's left-edge pivot and -12
                                                // degrees.
                                                binding.luckyBoxImage.setPivotX(0);
                                                binding.luckyBoxImage.setPivotY(binding.luckyBoxImage.getHeight() * 0.8f);
                                                AnimatorSet round3 = new AnimatorSet();
                                                round3.playSequentially(lift3, tilt3, drop3);
                                                round3.start();
                                                round3.addListener(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        ObjectAnimator lift4 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", 0, -20).setDuration(30);
                                                        ObjectAnimator tilt4 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "rotation", 0, 12, 0).setDuration(120);
                                                        ObjectAnimator drop4 = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", -20, 0).setDuration(30);
                                                        // Round 4 repeats round 2's right-edge pivot and +12
                                                        // degrees.
                                                        binding.luckyBoxImage.setPivotX(binding.luckyBoxImage.getWidth());
                                                        binding.luckyBoxImage.setPivotY(binding.luckyBoxImage.getHeight() * 0.8f);
                                                        AnimatorSet round4 = new AnimatorSet();
                                                        round4.playSequentially(lift4, tilt4, drop4);
                                                        round4.start();
                                                        round4.addListener(new Animator.AnimatorListener() {
                                                            @Override
                                                            public void onAnimationStart(Animator animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animator animation) {
                                                                // Final hop: translationY keyframes 0, -120, 0 over
                                                                // 200 ms, so the box rises 120 px and lands back at
                                                                // rest. Rotation is already back to 0 after round 4.
                                                                ObjectAnimator liftFinal = ObjectAnimator.ofFloat(binding.luckyBoxImage, "translationY", 0, -120, 0).setDuration(200);
                                                                liftFinal.start();
                                                                liftFinal.addListener(new Animator.AnimatorListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animator animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animator animation) {
                                                                        // The opened image is shown only after the hop
                                                                        // lands, just before the result dialog.
                                                                        binding.luckyBoxImage.setImageResource(R.drawable.ant_lucky_box_opened);
                                                                        LuckyBoxOpenResultDialog dialog = new LuckyBoxOpenResultDialog(view.getContext());
                                                                        // Dismissing the dialog is the only place idle
                                                                        // becomes true again; it also restores the closed
                                                                        // image so the next tap starts from the same state.
                                                                        // While the dialog stays open, every tap is ignored.
                                                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                binding.luckyBoxImage.setImageResource(R.drawable.ant_lucky_box_closed);
                                                                                idle = true;
                                                                            }
                                                                        });
                                                                        dialog.show();
                                                                    }

                                                                    @Override
                                                                    public void onAnimationCancel(Animator animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animator animation) {

                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onAnimationCancel(Animator animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animator animation) {

                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
