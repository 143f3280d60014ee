/*
 * Shows a full-window, non-focusable popup over the activity's decor view. For each of four
 * antiques it shows a grid of bet chips, a zodiac head icon and a precious mark. The replay
 * overload of setupPopup always builds an all-rounds view with round buttons. The play overload
 * either builds a single-round view (round 0) or an all-rounds view, and reuses the built window
 * on later calls while the shown or allRoundsLoaded flag is set. Every path fills the four
 * adapters and loads images with Glide through bindChipRow or bindChipRowFromContext. Callers
 * build with setupPopup or show3, display with showPopup, and undo with hidePopup or reset.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntShowChipAdapter;
import com.zalterix.antique.contract.GameReplayContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ItemAntHeadChipBinding;
import com.zalterix.antique.model.Antique;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;

/**
 * 游戏Play头部筹码显示弹窗
 */
public class AntiqueChipPopup {
    /**
     * Single shared instance returned by getInstance; reset() sets it back to null so that the
     * next getInstance call builds a fresh object.
     */
    private static AntiqueChipPopup instance;
    /**
     * The one window this object manages: every build in setupPopup replaces it, showPopup shows
     * it, and hidePopup and reset dismiss it. It is null until the first build and again after
     * reset.
     */
    private PopupWindow popupWindow;
    /**
     * Adapters for the four chip grids, from recyShowChip1 to recyShowChip4. Antique index 0 of a
     * round goes to the first adapter and index 3 to the fourth. They are recreated on every build
     * and stay attached to the current binding, so refresh paths only replace their data.
     */
    private AntShowChipAdapter firstChipAdapter, secondChipAdapter, thirdChipAdapter, fourthChipAdapter;
    /**
     * Set to 1 once the play overload has built the single-round view (round 0), and set back to 0
     * only by reset. While it is positive, a round 0 call reuses the existing window and only
     * refreshes its data. hidePopup also dismisses only when this or allRoundsLoaded is positive.
     */
    public int shown = 0;
    /**
     * Counterpart of shown for the all-rounds view that the play overload builds for any round
     * other than 0. It is set to 1 after that build and cleared by reset. While it is positive,
     * later such calls rebind the round buttons to the new data instead of inflating again.
     */
    private int allRoundsLoaded = 0;
    /**
     * The screen's decor view, used only as the parent view that showPopup() passes to
     * showAtLocation.
     */
    private View anchorView;
    /**
     * Binding of the inflated item_ant_head_chip layout, shared by every bind method and every
     * Glide callback. Each callback checks it for null because reset() clears it while image loads
     * may still be pending.
     */
    private ItemAntHeadChipBinding binding;
    private PlayContract.Presenter host;
    /**
     * Private, so that instances come only from getInstance.
     */
    private AntiqueChipPopup() {
    }

    /**
     * Creates the instance on the first call and returns the same object until reset() clears it.
     */
    public static AntiqueChipPopup getInstance() {
        if (instance == null) {
            instance = new AntiqueChipPopup();
        }
        return instance;
    }

    /**
     * Resolves to the PlayContract overload of setupPopup with round 0, which gives the
     * single-round view without round buttons. The caller still has to call showPopup to display
     * it.
     */
    public void show3(PlayContract.Presenter playContract, AntiqueSocketGetInfoBean data) {
        setupPopup(playContract, data, 0);
    }

    /**
     * @param data  解析对象
     * @param round 轮数下标（0=第1轮，1=第2轮，2=第3轮）
     */
    public void setupPopup(final GameReplayContract.Presenter playContract, AntiqueSocketGetInfoBean data, int round) {
        // Unlike the play overload, this replay build always inflates a new layout and window, and
        // it neither checks nor sets shown or allRoundsLoaded.
        binding = DataBindingUtil.inflate(LayoutInflater.from(playContract.getActivity()), R.layout.item_ant_head_chip, null, false);
        // MATCH_PARENT in both directions makes the popup cover the whole window; the last
        // argument false keeps it from taking focus away from the activity.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(false);
        anchorView = playContract.getActivity().getWindow().getDecorView();
        // One inner list per round that has data, with index 0 as the first round. The
        // round-button handlers below capture this list and roomModel, so they keep showing this
        // call's data until the next setupPopup.
        final List<List<Antique>> antiqueList = data.getAntiqueAllList();
        // The room model goes with each antique's bet map into every setChipData call.
        final int roomModel = data.getR().getRoom_model();
        // The round bar and close button are shown here; the single-round play view hides them.
        binding.llRound.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);

        firstChipAdapter = new AntShowChipAdapter();
        binding.recyShowChip1.setAdapter(firstChipAdapter);
        secondChipAdapter = new AntShowChipAdapter();
        binding.recyShowChip2.setAdapter(secondChipAdapter);
        thirdChipAdapter = new AntShowChipAdapter();
        binding.recyShowChip3.setAdapter(thirdChipAdapter);
        fourthChipAdapter = new AntShowChipAdapter();
        binding.recyShowChip4.setAdapter(fourthChipAdapter);

        // Each grid lays out its adapter's items four per row, so ten items, for example, form
        // rows of 4, 4 and 2.
        binding.recyShowChip1.setLayoutManager(new GridLayoutManager(playContract.getActivity(), 4));
        binding.recyShowChip2.setLayoutManager(new GridLayoutManager(playContract.getActivity(), 4));
        binding.recyShowChip3.setLayoutManager(new GridLayoutManager(playContract.getActivity(), 4));
        binding.recyShowChip4.setLayoutManager(new GridLayoutManager(playContract.getActivity(), 4));

        // Clicks are bound until the activity's DESTROY event. throttleFirst handles only the
        // first click in each 1000 ms window, so a quick double tap rebinds once. The empty error
        // action swallows any error from the stream.
        RxView.clicks(binding.ivRoundOne).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Round one reads index 0 without a size check, so the list must hold at least one
                // round.
                bindChipRow(playContract, antiqueList.get(0), roomModel);
                highlightRoundOne(playContract);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxView.clicks(binding.ivRoundTwo).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Round two exists only when the list has at least two entries. With a size of 1,
                // the click shows a toast saying the second round has not started and leaves the
                // current view unchanged.
                if (antiqueList.size() > 1) {
                    bindChipRow(playContract, antiqueList.get(1), roomModel);
                    highlightRoundTwo(playContract);
                } else {
                    Toast.makeText(playContract.getActivity(), "第二轮未开始", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxView.clicks(binding.ivRoundThree).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same guard for round three: the size must be at least 3, otherwise a toast
                // appears and nothing changes.
                if (antiqueList.size() > 2) {
                    bindChipRow(playContract, antiqueList.get(2), roomModel);
                    highlightRoundThree(playContract);
                } else {
                    Toast.makeText(playContract.getActivity(), "第三轮未开始", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Opens on the requested round, so round must be a valid index into antiqueList; for
        // example, round 2 needs three rounds of data. Only 0, 1 and 2 have a matching highlight
        // below. Any other valid index is bound without changing the round buttons' images.
        bindChipRow(playContract, antiqueList.get(round), roomModel);
        if (round == 0) {
            highlightRoundOne(playContract);
        } else if (round == 1) {
            highlightRoundTwo(playContract);
        } else if (round == 2) {
            highlightRoundThree(playContract);
        }
        RxView.clicks(binding.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Dismisses directly. This overload sets neither shown nor allRoundsLoaded, so
                // hidePopup would leave the window open unless an earlier play-mode build had set
                // one of them.
                popupWindow.dismiss();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // The background loads asynchronously; the null check on binding covers a reset() that
        // runs before the load finishes.
        Glide.with(playContract.getActivity()).load(R.drawable.antique_appraisal_antique_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivBg.setImageDrawable(resource);
            }
        });
    }

    /**
     * Marks round one as selected by loading the _chk drawable for round one and the plain
     * drawables for rounds two and three, so one button looks checked whichever round was selected
     * before. Each load targets its own view, so the order in which the three loads finish does
     * not matter.
     */
    private void highlightRoundOne(final GameReplayContract.Presenter presenter) {
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
            }
        });
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
            }
        });

        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
            }
        });
    }

    /**
     * Same pattern, with round two checked and rounds one and three plain.
     */
    private void highlightRoundTwo(final GameReplayContract.Presenter presenter) {
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
            }
        });
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
            }
        });

        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
            }
        });
    }

    /**
     * Same pattern, with round three checked and rounds one and two plain.
     */
    private void highlightRoundThree(final GameReplayContract.Presenter presenter) {
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
            }
        });
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
            }
        });

        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
            }
        });
    }

    /**
     * Play build and refresh. Round 0 gives a single-round view of data.getAntiqueList() with the
     * round bar hidden; any other round gives the all-rounds view of data.getAntiqueAllList() with
     * round buttons. Each branch inflates only when no window exists or its own flag is 0. For
     * example, a first round 0 call builds and sets shown to 1, and a second round 0 call only
     * rebinds the four grids.
     */
    public void setupPopup(final PlayContract.Presenter playContract, AntiqueSocketGetInfoBean data, int round) {
        if (round == 0) {
            // The two flags are independent. After the all-rounds branch has built a window, shown
            // can still be 0, so a round 0 call inflates again and replaces that window.
            if (popupWindow == null || shown <= 0) {
                // A window that is already showing is dismissed before its reference is replaced,
                // since nothing here could reach it afterwards.
                if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                // The layout is inflated from getContext(), while the anchor below comes from
                // getActivity(); both must be available when this runs.
                binding = DataBindingUtil.inflate(LayoutInflater.from(playContract.getContext()), R.layout.item_ant_head_chip, null, false);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                popupWindow = new PopupWindow(binding.getRoot(), width, height, false);
                popupWindow.setContentView(binding.getRoot());
                anchorView = playContract.getActivity().getWindow().getDecorView();

                // The current round's antiques. bindChipRowFromContext reads indices 0 to 3, so
                // this list must hold at least four entries.
                List<Antique> antiqueList = data.getAntiqueList();
                int roomModel = data.getR().getRoom_model();

                firstChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip1.setAdapter(firstChipAdapter);
                secondChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip2.setAdapter(secondChipAdapter);
                thirdChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip3.setAdapter(thirdChipAdapter);
                fourthChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip4.setAdapter(fourthChipAdapter);

                binding.recyShowChip1.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip2.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip3.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip4.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));

                // The grids are filled before the visibility and flag are set; shown becomes 1
                // only at the end of this branch.
                bindChipRowFromContext(playContract, antiqueList, roomModel);
                // GONE removes the round bar from the layout, while INVISIBLE keeps the close
                // button's space so the rest of the layout does not shift.
                binding.llRound.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.INVISIBLE);
                // The close handler goes through hidePopup, which dismisses here because shown is
                // 1 by the time a click can arrive.
                RxView.clicks(binding.ivClose).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hidePopup();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                Glide.with(playContract.getActivity()).load(R.drawable.antique_appraisal_antique_bg).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivBg.setImageDrawable(resource);
                    }
                });
                // From here on, round 0 calls take the refresh branch until reset().
                shown = 1;
            } else {
                // 弹窗已创建，只刷新当前数据
                bindChipRowFromContext(playContract, data.getAntiqueList(), data.getR().getRoom_model());
                // Visibility is set again because the current binding may come from an all-rounds
                // build that left the bar and close button visible while shown stayed 1.
                binding.llRound.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.INVISIBLE);
            }
        } else {
            // The round value only selects this branch; the view it builds always opens on the
            // first round.
            if (popupWindow == null || allRoundsLoaded <= 0) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(playContract.getContext()), R.layout.item_ant_head_chip, null, false);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                popupWindow = new PopupWindow(binding.getRoot(), width, height, false);
                popupWindow.setContentView(binding.getRoot());
                popupWindow.setFocusable(false);
                anchorView = playContract.getActivity().getWindow().getDecorView();
                // Captured by the round handlers below; index 0 is the first round.
                final List<List<Antique>> antiqueAllList = data.getAntiqueAllList();
                final int roomModel = data.getR().getRoom_model();
                binding.llRound.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);

                firstChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip1.setAdapter(firstChipAdapter);
                secondChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip2.setAdapter(secondChipAdapter);
                thirdChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip3.setAdapter(thirdChipAdapter);
                fourthChipAdapter = new AntShowChipAdapter();
                binding.recyShowChip4.setAdapter(fourthChipAdapter);

                binding.recyShowChip1.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip2.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip3.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));
                binding.recyShowChip4.setLayoutManager(new GridLayoutManager(playContract.getContext(), 4));

                // Round one calls the list-of-rounds bindChipRow, which binds index 0 and resets
                // the round images with round one checked.
                RxView.clicks(binding.ivRoundOne).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bindChipRow(playContract, antiqueAllList, roomModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                RxView.clicks(binding.ivRoundTwo).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (antiqueAllList.size() > 1) {
                            // Rounds two and three bind through bindChipRowFromContext and set the
                            // three round images inline, with the same drawables as
                            // highlightRoundTwo and highlightRoundThree.
                            bindChipRowFromContext(playContract, antiqueAllList.get(1), roomModel);
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
                                }
                            });
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_two_chk).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
                                }
                            });

                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
                                }
                            });
                        } else {
                            Toast.makeText(playContract.getActivity(), "第二轮未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                RxView.clicks(binding.ivRoundThree).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Needs at least three rounds; otherwise a toast says the third round has
                        // not started.
                        if (antiqueAllList.size() > 2) {
                            bindChipRowFromContext(playContract, antiqueAllList.get(2), roomModel);
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
                                }
                            });
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
                                }
                            });

                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_three_chk).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
                                }
                            });
                        } else {
                            Toast.makeText(playContract.getActivity(), "第三轮未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                // The initial content is the first round. The round-button images are not set in
                // this branch until a round button is clicked.
                bindChipRowFromContext(playContract, antiqueAllList.get(0), roomModel);
                // hidePopup dismisses for this button because allRoundsLoaded becomes 1 at the end
                // of this branch.
                RxView.clicks(binding.ivClose).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hidePopup();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                Glide.with(playContract.getActivity()).load(R.drawable.antique_appraisal_antique_bg).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivBg.setImageDrawable(resource);
                    }
                });
                // Later calls with a non-zero round take the branch below until reset().
                allRoundsLoaded = 1;
            } else {
                // 弹窗已创建，重新绑定轮次点击并显示第一轮
                final List<List<Antique>> antiqueAllList = data.getAntiqueAllList();
                final int roomModel = data.getR().getRoom_model();
                // RxView.clicks works through the view's single click listener. These
                // subscriptions take over the round buttons from the earlier build, and the new
                // handlers read this call's antiqueAllList.
                RxView.clicks(binding.ivRoundOne).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bindChipRow(playContract, antiqueAllList, roomModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                RxView.clicks(binding.ivRoundTwo).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (antiqueAllList.size() > 1) {
                            bindChipRowFromContext(playContract, antiqueAllList.get(1), roomModel);
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
                                }
                            });
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_two_chk).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
                                }
                            });

                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
                                }
                            });
                        } else {
                            Toast.makeText(playContract.getActivity(), "第二轮未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                RxView.clicks(binding.ivRoundThree).compose(playContract.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (antiqueAllList.size() > 2) {
                            bindChipRowFromContext(playContract, antiqueAllList.get(2), roomModel);
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
                                }
                            });
                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
                                }
                            });

                            Glide.with(playContract.getActivity()).load(R.drawable.ant_round_three_chk).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                    if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
                                }
                            });
                        } else {
                            Toast.makeText(playContract.getActivity(), "第三轮未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                // Visibility is restored because a round 0 refresh on the same binding may have
                // hidden the bar and the close button.
                binding.llRound.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                // Shows the first round with round one checked, whatever round was passed.
                bindChipRow(playContract, antiqueAllList, roomModel);
            }
        }

    }

    /**
     * Binds the first round (index 0) of a list of rounds and marks round one as selected. The
     * list must not be empty, and its first round must hold at least four antiques.
     */
    private void bindChipRow(final PlayContract.Presenter playContract, List<List<Antique>> antiqueList, int roomModel) {
        bindChipRowFromContext(playContract, antiqueList.get(0), roomModel);
        Glide.with(playContract.getActivity()).load(R.drawable.ant_round_one_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundOne.setImageDrawable(resource);
            }
        });
        Glide.with(playContract.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundTwo.setImageDrawable(resource);
            }
        });

        Glide.with(playContract.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                if (binding != null) binding.ivRoundThree.setImageDrawable(resource);
            }
        });
    }

    /**
     * Replay binding of one round. Antique index i, from 0 to 3, feeds grid i+1 and head view i+1,
     * so the list needs at least four entries or get throws IndexOutOfBoundsException. Entries
     * past index 3 are ignored.
     */
    private void bindChipRow(GameReplayContract.Presenter presenter, List<Antique> antiqueList, int roomModel) {
        firstChipAdapter.setChipData(antiqueList.get(0).getBetMap(), roomModel);
        secondChipAdapter.setChipData(antiqueList.get(1).getBetMap(), roomModel);
        thirdChipAdapter.setChipData(antiqueList.get(2).getBetMap(), roomModel);
        fourthChipAdapter.setChipData(antiqueList.get(3).getBetMap(), roomModel);
        // notifyDataSetChanged runs after all four setChipData calls so that each grid redraws
        // with its new bet map.
        firstChipAdapter.notifyDataSetChanged();
        secondChipAdapter.notifyDataSetChanged();
        thirdChipAdapter.notifyDataSetChanged();
        fourthChipAdapter.notifyDataSetChanged();

        // The head icon resource comes from the antique id through AntiqueTools.getZodiacIconRes.
        // These Glide requests use getActivity(), while bindChipRowFromContext uses getContext().
        Glide.with(presenter.getActivity()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(0).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead1.setImageDrawable(resource);
                    }
                });
        Glide.with(presenter.getActivity()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(1).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead2.setImageDrawable(resource);
                    }
                });
        //设置古玩蕴含
        Glide.with(presenter.getActivity()).load(getPreciousIcon(antiqueList.get(0).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead1Precious.setImageDrawable(resource);
                    }
                });
        // The precious marks for all four heads go through getPreciousIcon.
        Glide.with(presenter.getActivity()).load(getPreciousIcon(antiqueList.get(1).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead2Precious.setImageDrawable(resource);
                    }
                });
        Glide.with(presenter.getActivity()).load(getPreciousIcon(antiqueList.get(2).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead3Precious.setImageDrawable(resource);
                    }
                });
        Glide.with(presenter.getActivity()).load(getPreciousIcon(antiqueList.get(3).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead4Precious.setImageDrawable(resource);
                    }
                });
        // The head icons for indices 2 and 3 load after the precious marks, but each load writes
        // only its own view, so this order has no visible effect.
        Glide.with(presenter.getActivity()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(2).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead3.setImageDrawable(resource);
                    }
                });
        Glide.with(presenter.getActivity()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(3).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead4.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Binds one round of the play view, with the same index-to-grid mapping as bindChipRow, and
     * the precious marks of all four antiques.
     */
    private void bindChipRowFromContext(final PlayContract.Presenter playContract, List<Antique> antiqueList, int roomModel) {
        // This requires a build to have created the four adapters first. After reset() they are
        // null, and these calls would throw NullPointerException until setupPopup runs again.
        firstChipAdapter.setChipData(antiqueList.get(0).getBetMap(), roomModel);
        secondChipAdapter.setChipData(antiqueList.get(1).getBetMap(), roomModel);
        thirdChipAdapter.setChipData(antiqueList.get(2).getBetMap(), roomModel);
        fourthChipAdapter.setChipData(antiqueList.get(3).getBetMap(), roomModel);
        firstChipAdapter.notifyDataSetChanged();
        secondChipAdapter.notifyDataSetChanged();
        thirdChipAdapter.notifyDataSetChanged();
        fourthChipAdapter.notifyDataSetChanged();

        // Head icons use the same zodiac lookup as the replay bindChipRow, loaded through
        // getContext().
        Glide.with(playContract.getContext()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(0).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead1.setImageDrawable(resource);
                    }
                });
        Glide.with(playContract.getContext()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(1).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead2.setImageDrawable(resource);
                    }
                });

        //设置蕴含
        if (antiqueList.get(1).getPrecious() == 0) {
            // Picks the mark for antique index 1 inline, with the same mapping as getPreciousIcon:
            // 0 gives ant_text_fake, 1 gives ant_text_rule and any other value gives
            // ant_text_question. The other three heads use getPreciousIcon.
            Glide.with(playContract.getContext()).load(R.drawable.ant_text_fake).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    if (binding != null) binding.ivHead2Precious.setImageDrawable(resource);
                }
            });
        } else if (antiqueList.get(1).getPrecious() == 1) {
            Glide.with(playContract.getContext()).load(R.drawable.ant_text_rule).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    if (binding != null) binding.ivHead2Precious.setImageDrawable(resource);
                }
            });

        } else {
            Glide.with(playContract.getContext()).load(R.drawable.ant_text_question).placeholder(0).crossFade().into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    if (binding != null) binding.ivHead2Precious.setImageDrawable(resource);
                }
            });
        }
        // Marks for indices 0, 2 and 3; with index 1 above, all four heads are covered.
        Glide.with(playContract.getContext()).load(getPreciousIcon(antiqueList.get(0).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead1Precious.setImageDrawable(resource);
                    }
                });
        Glide.with(playContract.getContext()).load(getPreciousIcon(antiqueList.get(2).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead3Precious.setImageDrawable(resource);
                    }
                });
        Glide.with(playContract.getContext()).load(getPreciousIcon(antiqueList.get(3).getPrecious())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead4Precious.setImageDrawable(resource);
                    }
                });
        Glide.with(playContract.getContext()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(2).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead3.setImageDrawable(resource);
                    }
                });
        Glide.with(playContract.getContext()).load(AntiqueTools.getZodiacIconRes(antiqueList.get(3).getAntiqueId())).placeholder(0).crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        if (binding != null) binding.ivHead4.setImageDrawable(resource);
                    }
                });
    }

    /**
     * 获取古玩蕴含图
     */
    public int getPreciousIcon(int precious) {
        int res;
        // Maps a precious value to a drawable: 0 gives the fake mark, 1 the rule mark, and every
        // other value, including negatives and values such as 2 or 7, the question mark.
        switch (precious) {
            case 0:
                res = R.drawable.ant_text_fake;
                break;
            case 1:
                res = R.drawable.ant_text_rule;
                break;
            default:
                res = R.drawable.ant_text_question;
                break;
        }
        return res;
    }

    /**
     * Shows the window at the top of the decor view with no offset; with its MATCH_PARENT size it
     * covers the window. It does nothing before the first setupPopup or while the window is
     * already showing, so repeated calls have no effect.
     */
    public void showPopup() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    public void hidePopup() {
        // Dismisses only after a play-mode build has set shown or allRoundsLoaded. A window built
        // only by the replay overload stays open here.
        if (popupWindow != null && (shown > 0 || allRoundsLoaded > 0)) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
        }
    }

    /**
     * hidePopup() must run before shown and allRoundsLoaded are zeroed, because it checks them.
     * The window and anchor are dismissed and released here whichever overload built them.
     */
    public void reset() {
        if (popupWindow != null) {
            hidePopup();
            // When both flags are 0, for a window from the replay overload, hidePopup skips the
            // dismiss, so the window is dismissed directly here.
            if (popupWindow.isShowing()) popupWindow.dismiss();
            popupWindow = null;
            anchorView = null;
        }
        // With the adapters and binding dropped, any pending Glide callback skips its update, and
        // the next setupPopup rebuilds them.
        firstChipAdapter = secondChipAdapter = thirdChipAdapter = fourthChipAdapter = null;
        binding = null;
        shown = 0;
        allRoundsLoaded = 0;
        // A later getInstance() returns a new object; a reference kept from before still points to
        // this cleared one.
        instance = null;
    }
}
