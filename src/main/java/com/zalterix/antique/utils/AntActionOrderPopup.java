/*
 * Keeps one full-screen popup that shows a grid of orders per round, with three round tabs and a
 * close button. The first show2 call inflates the layout, wires the adapter and click streams, and
 * sets stage to 1. Later calls only push the new bean into the adapter and reset the tabs to round
 * one. show and dismiss toggle the built window, and release tears it down and drops the shared
 * instance so the next getInstance starts again. show2 never displays the window itself, so
 * callers follow it with show.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntActionOrderAdapter;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntActionOrderBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.bumptech.glide.request.animation.GlideAnimation;

public class AntActionOrderPopup {
    /**
     * Build state: 0 means no window or adapter yet, 1 means show2 has built them; release sets it
     * back to 0.
     */
    public  int stage= 0;
    private PopupWindow popupWindow;
    private View anchorView;
    private PopAntActionOrderBinding binding;
    private AntActionOrderAdapter adapter;
    /**
     * Lazily created shared instance; release clears it, so the next getInstance makes a new
     * popup.
     */
    private static AntActionOrderPopup instance;
    /**
     * Per-round lists from the latest bean, where index 0 is round one. The click handlers read
     * this field at click time, so a refresh in show2 changes what they check.
     */
    private List<List<Integer>> demiseAllList;

    private AntActionOrderPopup() {

    }

    public static AntActionOrderPopup getInstance() {
        if (instance == null) {
            instance = new AntActionOrderPopup();
        }
        return instance;
    }

    /**
     * Builds the popup on first use and refreshes it with a new bean afterwards. The click
     * handlers keep the presenter from the first call for their toasts and image loads. Presenters
     * passed to later calls are used only for the refresh's tab reset.
     */
    public void show2(final PlayContract.Presenter  presenter, AntiqueSocketGetInfoBean bean) {
        // Once the popup has been built, only refresh its data
        if(stage > 0 && adapter != null){
            adapter.setData(bean);
            demiseAllList = bean.getDemiseAllList();
            // After each refresh, selection and tab images go back to round one, whichever round
            // was open before.
            showRoundImages(presenter);
        }else{
            binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getActivity()), R.layout.pop_ant_action_order, null, false);
            // -1 for both sizes is MATCH_PARENT, so the window covers the screen; not focusable
            // leaves key focus with the activity window.
            popupWindow = new PopupWindow(binding.getRoot(), -1, -1, false);
            popupWindow.setContentView(binding.getRoot());
            popupWindow.setFocusable(false);
            // The decor view is only the anchor that show passes to showAtLocation.
            anchorView = presenter.getActivity().getWindow().getDecorView();
            adapter = new AntActionOrderAdapter(presenter,bean);
            // Round one starts selected. The tab images on this path come from the layout, since
            // showRoundImages is not called here.
            adapter.setSelectedIndex(0);
            binding.actionOrderRecycler.setAdapter(adapter);
            // Four cells per grid row.
            binding.actionOrderRecycler.setLayoutManager(new GridLayoutManager(presenter.getActivity(),4));

            demiseAllList = bean.getDemiseAllList();
            // Each click stream ends at activity DESTROY and passes only the first click in any
            // 1000 ms window, so rapid taps act once. The error action does nothing.
            RxView.clicks(binding.roundOneImage).compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    onClick((Void) o);
                }

                public void onClick(Void nothing) {
                    showRoundImages(presenter);
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    onError((Throwable) o);
                }

                public void onError(Throwable error) {
                }
            });

            RxView.clicks(binding.roundTwoImage).compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    onClick((Void) o);
                }

                public void onClick(Void nothing) {
                    // Round two opens only when the list has a second entry that is non-empty. For
                    // example, [[3,5],[]] fails this check and shows a toast instead.
                    if(demiseAllList.size()>=2&&demiseAllList.get(1).size()>=1) {
                        adapter.setSelectedIndex(1);
                        adapter.notifyDataSetChanged();
                        // Only the selected round's tab gets its _chk drawable, and the other two
                        // tabs are set back to their plain images.
                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundOneImage.setImageDrawable(resource);
                            }
                        });

                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two_chk).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundTwoImage.setImageDrawable(resource);
                            }
                        });
                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundThreeImage.setImageDrawable(resource);
                            }
                        });
                    }else{
                        Toast.makeText(presenter.getActivity(),"第二轮未开始",Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    onError((Throwable) o);
                }

                public void onError(Throwable error) {
                }
            });

            RxView.clicks(binding.roundThreeImage).compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    onClick((Void) o);
                }

                public void onClick(Void nothing) {
                    // Same guard for round three: at least three entries, with the third
                    // non-empty.
                    if(demiseAllList.size()>=3&&demiseAllList.get(2).size()>=1) {
                        adapter.setSelectedIndex(2);
                        adapter.notifyDataSetChanged();
                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundOneImage.setImageDrawable(resource);
                            }
                        });

                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundTwoImage.setImageDrawable(resource);
                            }
                        });
                        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three_chk).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.roundThreeImage.setImageDrawable(resource);
                            }
                        });
                    }else{
                        Toast.makeText(presenter.getActivity(),"第三轮未开始",Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    onError((Throwable) o);
                }

                public void onError(Throwable error) {
                }
            });

            RxView.clicks(binding.closeButton).compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    onClick((Void) o);
                }

                public void onClick(Void nothing) {
                    // Close only hides the window; the built popup and stage stay, so a later
                    // show2 refreshes it and show reopens it.
                    dismiss();
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    onError((Throwable) o);
                }

                public void onError(Throwable error) {
                }
            });


            // Loaded once when the popup is built; refreshes do not reload it.
            Glide.with(presenter.getActivity()).load(R.drawable.antique_appraisal_antique_bg).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    binding.backgroundImage.setImageDrawable(resource);
                }
            });
            // Marks the popup as built, so later show2 calls take the refresh branch.
            stage = 1;
        }
    }
    /**
     * Selects round one in the adapter, shows round one checked and rounds two and three plain. It
     * needs the adapter and binding from an earlier build.
     */
    private void showRoundImages(PlayContract.Presenter presenter){
        adapter.setSelectedIndex(0);
        adapter.notifyDataSetChanged();
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_one_chk).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.roundOneImage.setImageDrawable(resource);
            }
        });

        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_two).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.roundTwoImage.setImageDrawable(resource);
            }
        });
        Glide.with(presenter.getActivity()).load(R.drawable.ant_round_three).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                binding.roundThreeImage.setImageDrawable(resource);
            }
        });
    }



    public void show(){
        // Does nothing before show2 has built the window, or while it is already showing.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView,  Gravity.TOP, 0, 0);
        }
    }

    public void dismiss(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Dismisses and drops the window only if it was built, then clears adapter, binding and the
     * shared instance so the next getInstance and show2 build a fresh popup.
     */
    public void release(){
        if(stage > 0){
            dismiss();
            popupWindow = null;
            anchorView = null;
        }
        stage = 0;
        binding=null;
        adapter=null;
        instance=null;
    }



}
