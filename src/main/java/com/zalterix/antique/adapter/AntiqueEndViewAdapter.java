/*
 * Fills player rows from one of two People lists, chosen by the string displayMode: "0" reads
 * peopleList, "1" and "2" read secondPeopleList, and any other value gives zero rows. The host
 * supplies the Context, the activity whose DESTROY event ends click subscriptions, and that
 * activity's shared preferences, whose stored "userNo" marks the current user's own row. Each bind
 * sets nickname, avatar, frame, role and index images, plus an MVP badge on the row whose index
 * equals selectedIndex. In modes "0" and "2", tapping another player's avatar opens their info
 * screen, and mode "2" also adds a report button. setDisplayMode must run before the first layout
 * pass.
 */
package com.zalterix.antique.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.databinding.ItemAntiqueEndviewViewBinding;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.GameReportPopup;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AntiqueEndViewAdapter extends RecyclerView.Adapter<AntiqueEndViewAdapter.EndViewHolder> {

    /**
     * Passed unchanged to the report popup in mode "2"; it stays null unless setSourceTag is
     * called.
     */
    private String sourceTag;

    // 序号与之相同的玩家显示MVP标记
    private int selectedIndex;

    // 展示模式
    // "0" 使用 peopleList, "1" 或 "2" 使用 secondPeopleList
    private String displayMode;

    /**
     * List shown in mode "0"; a null list gives zero rows.
     */
    private List<People> peopleList;
    /**
     * List shown in modes "1" and "2"; a null list gives zero rows.
     */
    private List<People> secondPeopleList;


    private String extraText;

    /**
     * Source of the Context, of the activity returned by getActivity3 (used for lifecycle binding
     * and shared preferences) and of the inflater for each row.
     */
    private EndViewContract.View2 host;

    public AntiqueEndViewAdapter(EndViewContract.View2 host) {
        this.host = host;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Keeps the caller's list itself and redraws all rows; click handlers read it again at tap
     * time using the bound position.
     */
    public void setPeopleList(List<People> peopleList) {
        this.peopleList = peopleList;
        notifyDataSetChanged();
    }

    /**
     * Same as setPeopleList, but for the list that modes "1" and "2" read.
     */
    public void setSecondPeopleList(List<People> list) {
        this.secondPeopleList = list;
        notifyDataSetChanged();
    }



    /**
     * Every row uses the same layout, so the view type i is not consulted; the binding is kept in
     * the holder for bindData.
     */
    @Override
    public EndViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        ItemAntiqueEndviewViewBinding itemAntiqueEndviewViewBinding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()),
                R.layout.item_antique_endview_view, viewGroup, false);
        EndViewHolder holder = new EndViewHolder(itemAntiqueEndviewViewBinding);
        return holder;
    }





    @Override
    public void onBindViewHolder(EndViewHolder viewHolder, int i) {
        // Marks the holder non-recyclable so RecyclerView does not pass it to another position
        // through its recycled view pool. bindData only ever switches the MVP badge and highlight
        // color on, and it adds click subscriptions without removing earlier ones.
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(i);
    }

    @Override
    public int getItemCount() {
        // The count follows displayMode. For "0" with 5 people in peopleList this returns 5,
        // whatever secondPeopleList holds; for an unknown mode such as "3" it returns 0.
        // displayMode must be set first, since equals is called on it.
        int count = 0;
        if (displayMode.equals("0")) {
            if (peopleList != null) {
                count = peopleList.size();
            }
        } else if (displayMode.equals("1") || displayMode.equals("2")) {
            if (secondPeopleList != null)
                count = secondPeopleList.size();
        }
        return count;
    }

    /**
     * Holds the generated binding for one row and fills it from whichever list displayMode
     * selects.
     */
    class EndViewHolder extends RecyclerView.ViewHolder {

        private ItemAntiqueEndviewViewBinding binding;

        public EndViewHolder(ItemAntiqueEndviewViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



        /**
         * Position p is captured by the click handlers, which look up the list again at tap time,
         * so a tap reads whatever entry sits at p at that moment.
         */
        void bindData(final int p) {

            if (displayMode.equals("0")) {
                // Mode "0" never shows the report button.
                binding.report.setVisibility(View.GONE);

                // Clicks stop when the activity reaches DESTROY, and throttleFirst lets through
                // only the first tap in each 1000 ms window, so a double tap opens one screen.
                RxView.clicks(binding.headIcon)
                        .compose(host.getActivity3().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // 阻止自己进入
                                if (!host.getActivity3().mySharedPreferences.getString("userNo", "").equals(peopleList.get(p).getUserNo())) {
                                    // The tapped player's number travels to
                                    // AntiquePlayerInfoActivity as the "userNo" extra.
                                    Intent intent = new Intent(host.getContext(), AntiquePlayerInfoActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userNo", peopleList.get(p).getUserNo());
                                    intent.putExtras(bundle);
                                    host.getContext().startActivity(intent);
                                }

                            }
                        }, new Action1<Throwable>() {
                            // Errors from the click stream are ignored, and the subscription just
                            // ends.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });

                // The app-wide typeface comes from the application object on every bind.
                binding.nickname.setTypeface(AntiqueApplication.getApp().getTypeface());
                binding.nickname.setText(peopleList.get(p).getNickname());
                // Only the current user's own row gets antique_text_color3; other rows keep the
                // layout's color.
                if (host.getActivity3().mySharedPreferences.getString("userNo", "none").equals(peopleList.get(p).getUserNo())) {
                    binding.nickname.setTextColor(host.getContext().getResources().getColor(R.color.antique_text_color3));
                }
                // Avatar and frame are loaded through ImageUtils; mode "0" passes "1" as the frame
                // argument, while modes "1" and "2" pass "0".
                ImageUtils.loadAvatar(binding.headIcon, peopleList.get(p).getAvatar());
                ImageUtils.loadFrame(binding.frame, peopleList.get(p).getFrame(), "1");

                // Role and index images are resource ids chosen by AntiqueTools and loaded by
                // Glide into a SimpleTarget, so each ImageView is set only when its load
                // completes, after bind returns.
                Glide.with(host.getContext())
                        .load(AntiqueTools.getPlayerRoleRes(peopleList.get(p).getRole()))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.role.setImageDrawable(drawable);
                            }
                        });

                Glide.with(host.getContext())
                        .load(AntiqueTools.getPlayerIndexRes(peopleList.get(p).getIndex()))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.sign.setImageDrawable(drawable);
                            }
                        });

                // The MVP badge appears only where the player's index equals selectedIndex. For
                // example, selectedIndex 3 marks the row whose getIndex() is 3, wherever that row
                // sits in the list.
                if (peopleList.get(p).getIndex() == selectedIndex) {
                    binding.mvp.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext())
                            .load(R.drawable.antique_endview_mvp_sign)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    binding.mvp.setImageDrawable(drawable);
                                }
                            });
                }





            } else if (displayMode.equals("1") || displayMode.equals("2")) {

                // Only mode "2" makes avatars clickable and may show the report button; mode "1"
                // rows have no click handlers.
                if (displayMode.equals("2")) {
                    RxView.clicks(binding.headIcon)
                            .compose(host.getActivity3().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // 阻止自己进入
                                    if (!host.getActivity3().mySharedPreferences.getString("userNo", "").equals(secondPeopleList.get(p).getUserNo())) {
                                        Intent intent = new Intent(host.getContext(), AntiquePlayerInfoActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userNo", secondPeopleList.get(p).getUserNo());
                                        intent.putExtras(bundle);
                                        host.getContext().startActivity(intent);
                                    }

                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                    // 不是自己时显示举报按钮
                    if (!secondPeopleList.get(p).getUserNo().equals(host.getActivity3().mySharedPreferences.getString("userNo", ""))) {
                        // The report button appears only on other players' rows; here the stored
                        // number defaults to "".
                        binding.report.setVisibility(View.VISIBLE);
                        // A throttled tap opens the report popup for this row's People entry and
                        // passes sourceTag through.
                        RxView.clicks(binding.report)
                                .compose(host.getActivity3().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        GameReportPopup.getInstance().showResult(2, secondPeopleList.get(p), "", null, sourceTag);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {

                                    }
                                });
                    } else {
                        // The current user's own row hides the report button.
                        binding.report.setVisibility(View.GONE);
                    }

                    ImageUtils.loadFrame(binding.frame, secondPeopleList.get(p).getFrame(), "0");

                } else {
                    // Mode "1": the frame is loaded and the report button hidden, with no click
                    // handlers attached.
                    ImageUtils.loadFrame(binding.frame, secondPeopleList.get(p).getFrame(), "0");
                    binding.report.setVisibility(View.GONE);
                }

                // From here, modes "1" and "2" fill the same fields as mode "0", reading
                // secondPeopleList instead.
                binding.nickname.setTypeface(AntiqueApplication.getApp().getTypeface());
                binding.nickname.setText(secondPeopleList.get(p).getNickname());
                if (host.getActivity3().mySharedPreferences.getString("userNo", "none").equals(secondPeopleList.get(p).getUserNo())) {
                    binding.nickname.setTextColor(host.getContext().getResources().getColor(R.color.antique_text_color3));
                }
                ImageUtils.loadAvatar(binding.headIcon, secondPeopleList.get(p).getAvatar());

                Glide.with(host.getContext())
                        .load(AntiqueTools.getPlayerRoleRes(secondPeopleList.get(p).getRole()))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.role.setImageDrawable(drawable);
                            }
                        });

                Glide.with(host.getContext())
                        .load(AntiqueTools.getPlayerIndexRes(secondPeopleList.get(p).getIndex()))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.sign.setImageDrawable(drawable);
                            }
                        });

                // Same MVP rule as in mode "0", matched against secondPeopleList entries.
                if (secondPeopleList.get(p).getIndex() == selectedIndex) {
                    binding.mvp.setVisibility(View.VISIBLE);
                    Glide.with(host.getContext())
                            .load(R.drawable.antique_endview_mvp_sign)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    binding.mvp.setImageDrawable(drawable);
                                }
                            });
                }
            }



        }


    }

    /**
     * Only stores the mode and triggers no redraw, so set it before the list setters or before the
     * RecyclerView first asks for getItemCount.
     */
    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Redraws all rows so the MVP badge can appear on the player with this index.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }



}
