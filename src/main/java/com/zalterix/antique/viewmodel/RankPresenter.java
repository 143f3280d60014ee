/*
 * Runs a rankings screen: it wires throttled click streams on four category icons, a close icon
 * and three top-place head images, and fetches two rank payloads whose arrays are flattened into
 * lists of string maps. Those lists live in fields and are handed to the view by the tab click
 * handlers and the refreshProListN methods, so a tab shows data only after its response has been
 * handled. Player lookups chain a user-info request into a rank-details request and then start the
 * player activity with the result. Requests run on the io scheduler and deliver on the main
 * thread, bound to the activity lifecycle. After destory the view and binding are null, so nothing
 * that reaches them may run afterwards.
 */
package com.zalterix.antique.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.RankContract;
import com.zalterix.antique.databinding.AntRankBinding;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.model.RankBean;
import com.zalterix.antique.model.RankDetailsBean;
import com.zalterix.antique.model.RankProBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.AntiquePlayerInfoActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RankPresenter implements RankContract.Presenter {
    /**
     * Filled by loadRankLists from getArr0 of the rank response; like the other rank lists it is
     * null until that response has been handled.
     */
    List<Map<String, String>> rankList0;
    /**
     * Built from getArr1; shown when the rank response arrives and again on each ability-icon
     * click.
     */
    List<Map<String, String>> rankList1;
    /**
     * Built from getArr5, whose "datashow" value is the charm figure; shown by the charm-icon
     * click.
     */
    List<Map<String, String>> rankList5;
    /**
     * Built from getArr4, the only rank list whose entries carry type "1" and a diamond figure;
     * shown by the treasure-icon click.
     */
    List<Map<String, String>> rankList4;
    /**
     * proList1 to proList10 are built in order from getArr1 to getArr10 of the pro-rank response;
     * proList1 backs the identity tab and refreshProListN shows list N.
     */
    List<Map<String, String>> proList1;
    List<Map<String, String>> proList2;
    List<Map<String, String>> proList3;
    List<Map<String, String>> proList4;
    List<Map<String, String>> proList5;
    List<Map<String, String>> proList6;
    List<Map<String, String>> proList7;
    List<Map<String, String>> proList8;
    List<Map<String, String>> proList9;
    List<Map<String, String>> proList10;
    /**
     * Each request method assigns its new subscription here, so the field holds only the most
     * recently started one.
     */
    private Subscription subscription;
    /**
     * Set in the constructor and cleared by destory; almost every method reaches the activity, its
     * preferences and its lifecycle through it.
     */
    private RankContract.View2 view;
    /**
     * Data-binding object for the screen; click handlers and the load-error path read its views
     * directly.
     */
    private AntRankBinding binding;
    /**
     * Holds "1" or "0" for the "friendindex" extra; fetchRankDetails sets "1" up front and
     * openPlayerInfo derives it from the friends state.
     */
    private String friendIndex;
    /**
     * The three head numbers are stored by setPlayerNos and read only when the matching head image
     * is clicked, so until then a click sends a null "userNo" extra.
     */
    private String firstPlayerNo;
    private String secondPlayerNo;
    private String thirdPlayerNo;
    /**
     * Set from the user-info response's dict when its sign is 1, and read by openPlayerInfo's
     * details handler for the bundle.
     */
    private NewUserInfoBean.ArrBean userInfo;
    /**
     * Created lazily by openPlayerInfo only; the other methods build their own local Gson instead
     * of using this one.
     */
    private Gson gson;

    /**
     * Stores view and binding before wiring listeners because bindClickListeners dereferences both
     * at once.
     */
    public RankPresenter(RankContract.View2 view, AntRankBinding binding) {
        this.view = view;
        this.binding = binding;
        bindClickListeners();
    }

    /**
     * Sets the background and subscribes to the screen's clicks. Each stream ends on the
     * activity's DESTROY event, and throttleFirst(1000 ms) passes the first click and drops the
     * rest of that second, so taps at 0, 400 and 1200 ms run the handler at 0 and 1200 only.
     */
    private void bindClickListeners() {
        ImageUtils.loadBackground(binding.rootLayout, R.drawable.antique_create_room_bg);
        // Ability tab: shows rankList1, collapses the role row and marks the ability icon as
        // selected.
        RxView.clicks(binding.abilityIcon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // RxView.clicks emits Void, and the raw Action1 receives Object, hence the cast.
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                view.getActivity().setLoaded(false);
                // Before the rank response has been handled rankList1 is null, and that null is
                // what the view receives.
                view.showRanks(rankList1);
                view.appendRanks(rankList1);
                // Only switches layout when the role row is still showing; the rank area gets
                // height 0 with weight 86 so the parent LinearLayout sizes it by weight, while the
                // identity tab uses 67 and brings the role row back.
                if (binding.roleLayout.getVisibility() != View.GONE) {
                    LinearLayout.LayoutParams rankParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0, 86);
                    binding.rankLayout.setLayoutParams(rankParam);
                    binding.roleLayout.setVisibility(View.GONE);
                }
                // All four icons are reloaded on every tab click, the chosen one with its _chk
                // drawable and the rest with plain ones, so whichever tab was selected before is
                // reset; placeholder(0) shows no placeholder and the SimpleTarget sets the
                // drawable straight onto the view.
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_ability_rank_chk)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.abilityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_charm_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.charmIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_identity_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.identityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_treasure_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.treasureIcon.setImageDrawable(bitmap);
                            }
                        });
            }
        }, new Action1() {
            // Receives any error from the ability click stream; each click stream below has the
            // same shape.
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {

            }
        });
        // Charm tab: same steps as the ability tab, but with rankList5 and the charm icon marked
        // as selected.
        RxView.clicks(binding.charmIcon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                //魅力
                view.getActivity().setLoaded(false);
                view.showRanks(rankList5);
                view.appendRanks(rankList5);
                if (binding.roleLayout.getVisibility() != View.GONE) {
                    LinearLayout.LayoutParams rankParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0, 86);
                    binding.rankLayout.setLayoutParams(rankParam);
                    binding.roleLayout.setVisibility(View.GONE);
                }
                // The ability icon goes back to its plain drawable while only the charm icon gets
                // its _chk drawable.
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_ability_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.abilityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_charm_rank_chk)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.charmIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_identity_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.identityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_treasure_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.treasureIcon.setImageDrawable(bitmap);
                            }
                        });
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Identity tab: the one tab that calls showEmpty first, uses the pro-rank list proList1
        // and makes the role row visible; unlike the other three tabs it does not call
        // setLoaded(false).
        RxView.clicks(binding.identityIcon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                //身份榜
                view.showEmpty();
                view.showRanks(proList1);
                view.appendRanks(proList1);
                // The guard is inverted compared with the other tabs: it acts only when the role
                // row is hidden, giving the rank area weight 67 and showing the row.
                if (binding.roleLayout.getVisibility() != View.VISIBLE) {
                    LinearLayout.LayoutParams rankParam = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0, 67);
                    binding.rankLayout.setLayoutParams(rankParam);
                    binding.roleLayout.setVisibility(View.VISIBLE);
                }
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_ability_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.abilityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_charm_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.charmIcon.setImageDrawable(bitmap);
                            }
                        });
                // Only the identity icon gets its _chk drawable here.
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_identity_rank_chk)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.identityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_treasure_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.treasureIcon.setImageDrawable(bitmap);
                            }
                        });
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Treasure tab: same steps as the ability tab with rankList4, whose entries show diamonds,
        // and the treasure icon marked as selected.
        RxView.clicks(binding.treasureIcon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                //富豪榜
                view.getActivity().setLoaded(false);
                view.showRanks(rankList4);
                view.appendRanks(rankList4);
                if (binding.roleLayout.getVisibility() != View.GONE) {
                    LinearLayout.LayoutParams rankParam =new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0, 86);
                    binding.rankLayout.setLayoutParams(rankParam);
                    binding.roleLayout.setVisibility(View.GONE);
                }
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_ability_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.abilityIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_charm_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.charmIcon.setImageDrawable(bitmap);
                            }
                        });
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_identity_rank)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.identityIcon.setImageDrawable(bitmap);
                            }
                        });
                // Only the treasure icon gets its _chk drawable here.
                Glide.with(view.getActivity())
                        .load(R.drawable.ant_treasure_rank_chk)
                        .placeholder(0)
                        .crossFade()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable bitmap, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.treasureIcon.setImageDrawable(bitmap);
                            }
                        });
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Close icon: finishing the activity also fires DESTROY, which ends every click stream
        // bound in this method.
        RxView.clicks(binding.closeIcon).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                view.getActivity().finish();
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Opens the player screen for the first-place player with only a "userNo" extra, unlike
        // openPlayerInfo, which sends a full bundle with type, friend index and parcelable user
        // info.
        RxView.clicks(binding.firstHead).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                // The number is read at click time, so a later setPlayerNos call changes which
                // player the next click opens.
                Intent browserintent = new Intent(view.getActivity(), AntiquePlayerInfoActivity.class);
                browserintent.putExtra("userNo", firstPlayerNo);
                view.getActivity().startActivity(browserintent);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Second-place head; same flow as the first-place head but with secondPlayerNo.
        RxView.clicks(binding.secondHead).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                Intent browserintent = new Intent(view.getActivity(), AntiquePlayerInfoActivity.class);
                browserintent.putExtra("userNo", secondPlayerNo);
                view.getActivity().startActivity(browserintent);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });
        // Third-place head; same flow but with thirdPlayerNo.
        RxView.clicks(binding.thirdHead).compose(view.getActivity().bindUntilEvent(ActivityEvent.DESTROY)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleClick((Void) o);
            }

            public void handleClick(Void aVoid) {
                Intent browserintent = new Intent(view.getActivity(), AntiquePlayerInfoActivity.class);
                browserintent.putExtra("userNo", thirdPlayerNo);
                view.getActivity().startActivity(browserintent);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {}
        });

    }
    /**
     * Starts two independent requests, one for the rank lists and one for the pro rank lists, both
     * with the argument "0". Both work on the io scheduler and deliver on the main thread. Their
     * responses may arrive in either order, and the second assignment to subscription replaces the
     * first reference.
     */
    public void loadRankLists() {
        Gson gson = new Gson();
        // "currentServer" holds a JSON ServerInfoBean.ServerBean; the length check skips parsing
        // when the preference is missing and the default is returned.
        String jsonStr = view.getActivity().mySharedPreferences.getString("currentServer", "");
        if (jsonStr.length() > 0) {
            ServerInfoBean.ServerBean serverBean = gson.fromJson(jsonStr, ServerInfoBean.ServerBean.class);
            String serverType = serverBean.getType();
        }
        // bindToLifecycle ties the request to the activity, so a response after the screen goes
        // away is not delivered to these handlers.
        subscription = AntiqueApplication.getApp().getServiceHelper().getRankData("0")
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRanks((RankBean) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.getMessage();
                        // On failure the rank message area becomes INVISIBLE, which keeps its
                        // space in the layout, and the no-rank icon is shown in its place.
                        binding.rankMsgLayout.setVisibility(View.INVISIBLE);
                        binding.noRankIcon.setVisibility(View.VISIBLE);
                    }

                    // Turns each response array into a fresh list of maps, one map per entry, with
                    // the same keys in every list so the view can render any of them. "position"
                    // is the 1-based index, so the third entry gets "3", and "lv" is "Lv." joined
                    // with the level, so level 12 gives "Lv.12".
                    public void handleRanks(RankBean rankBean) {
                        rankList1 = new ArrayList<>();
                        for (int i = 0; i < rankBean.getArr1().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", rankBean.getArr1().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", rankBean.getArr1().get(i).getAvatar());
                            item.put("nickname", rankBean.getArr1().get(i).getNickname());
                            item.put("frame", rankBean.getArr1().get(i).getFrame());
                            item.put("lv", "Lv." + rankBean.getArr1().get(i).getLevel());
                            // For getArr1 and getArr0 the "vip", "anchor" and "datashow" keys all
                            // take getScorce, while getArr4 and getArr5 fill them from their own
                            // vip, anchor, diamond and charm getters.
                            item.put("vip", rankBean.getArr1().get(i).getScorce());
                            item.put("anchor", rankBean.getArr1().get(i).getScorce());
                            item.put("datashow", rankBean.getArr1().get(i).getScorce());
                            rankList1.add(item);
                        }
                        rankList0 = new ArrayList<>();
                        for (int i = 0; i < rankBean.getArr0().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", rankBean.getArr0().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", rankBean.getArr0().get(i).getAvatar());
                            item.put("nickname", rankBean.getArr0().get(i).getNickname());
                            item.put("frame", rankBean.getArr0().get(i).getFrame());
                            item.put("lv", "Lv." + rankBean.getArr0().get(i).getLevel());
                            item.put("vip", rankBean.getArr0().get(i).getScorce());
                            item.put("anchor", rankBean.getArr0().get(i).getScorce());
                            item.put("datashow", rankBean.getArr0().get(i).getScorce());
                            rankList0.add(item);
                        }

                        rankList4 = new ArrayList<>();
                        for (int i = 0; i < rankBean.getArr4().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", rankBean.getArr4().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            // Type "1" marks these entries apart from every other list, all of
                            // which use "0".
                            item.put("type", "1");
                            item.put("headicon", rankBean.getArr4().get(i).getAvatar());
                            item.put("nickname", rankBean.getArr4().get(i).getNickname());
                            item.put("frame", rankBean.getArr4().get(i).getFrame());
                            item.put("lv", "Lv." + rankBean.getArr4().get(i).getLevel());
                            item.put("vip", rankBean.getArr4().get(i).getVip());//VIP等级
                            item.put("anchor", rankBean.getArr4().get(i).getAnchor());//主播等级
                            // Prepending "" turns the diamond value into the String the map needs.
                            item.put("datashow", "" + rankBean.getArr4().get(i).getDiamond());
                            rankList4.add(item);
                        }
                        rankList5 = new ArrayList<>();
                        for (int i = 0; i < rankBean.getArr5().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", rankBean.getArr5().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", rankBean.getArr5().get(i).getAvatar());
                            item.put("nickname", rankBean.getArr5().get(i).getNickname());
                            item.put("frame", rankBean.getArr5().get(i).getFrame());
                            item.put("vip", rankBean.getArr5().get(i).getVip());//VIP等级
                            item.put("anchor", rankBean.getArr5().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + rankBean.getArr5().get(i).getLevel());
                            // Charm is the displayed figure for this list; the charm tab shows it.
                            item.put("datashow", rankBean.getArr5().get(i).getCharm());
                            rankList5.add(item);
                        }

                        // After all four lists are rebuilt the ability list is shown, matching the
                        // ability tab's selected state.
                        view.showRanks(rankList1);
                        view.appendRanks(rankList1);

                    }
                });
        // The pro-rank request fills only the proList fields and calls no view method itself; the
        // data appears when the identity tab or a refreshProListN method runs.
        subscription = AntiqueApplication.getApp().getServiceHelper().getRankProData("0")
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleProRanks((RankProBean) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // A failed pro-rank request leaves every proList as it was, null if no earlier
                    // response was handled.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // Builds proList1 to proList10 with the same keys as the rank lists.
                    // "datashow" is the win count followed by "胜", so 7 wins gives "7胜".
                    public void handleProRanks(RankProBean proBean) {
                        proList1 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr1().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr1().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr1().get(i).getAvatar());
                            item.put("nickname", proBean.getArr1().get(i).getNickname());
                            item.put("frame", proBean.getArr1().get(i).getFrame());
                            // proList1 fills "vip" and "anchor" from getScorce; lists 2 to 10 use
                            // getVip and getAnchor.
                            item.put("vip", proBean.getArr1().get(i).getScorce());
                            item.put("anchor", proBean.getArr1().get(i).getScorce());
                            item.put("lv", "Lv." + proBean.getArr1().get(i).getLevel());
                            item.put("datashow", proBean.getArr1().get(i).getWincount() + "胜");
                            proList1.add(item);
                        }
                        proList2 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr2().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr2().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr2().get(i).getAvatar());
                            item.put("nickname", proBean.getArr2().get(i).getNickname());
                            item.put("frame", proBean.getArr2().get(i).getFrame());
                            item.put("vip", proBean.getArr2().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr2().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr2().get(i).getLevel());
                            item.put("datashow", proBean.getArr2().get(i).getWincount() + "胜");
                            proList2.add(item);
                        }

                        proList3 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr3().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr3().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr3().get(i).getAvatar());
                            item.put("nickname", proBean.getArr3().get(i).getNickname());
                            item.put("frame", proBean.getArr3().get(i).getFrame());
                            item.put("vip", proBean.getArr3().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr3().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr3().get(i).getLevel());
                            item.put("datashow", proBean.getArr3().get(i).getWincount() + "胜");
                            proList3.add(item);
                        }

                        proList4 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr4().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr4().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr4().get(i).getAvatar());
                            item.put("nickname", proBean.getArr4().get(i).getNickname());
                            item.put("frame", proBean.getArr4().get(i).getFrame());
                            item.put("vip", proBean.getArr4().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr4().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr4().get(i).getLevel());
                            item.put("datashow", proBean.getArr4().get(i).getWincount() + "胜");
                            proList4.add(item);
                        }

                        proList5 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr5().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr5().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr5().get(i).getAvatar());
                            item.put("nickname", proBean.getArr5().get(i).getNickname());
                            item.put("frame", proBean.getArr5().get(i).getFrame());
                            item.put("vip", proBean.getArr5().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr5().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr5().get(i).getLevel());
                            item.put("datashow", proBean.getArr5().get(i).getWincount() + "胜");
                            proList5.add(item);
                        }

                        proList6 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr6().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr6().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr6().get(i).getAvatar());
                            item.put("nickname", proBean.getArr6().get(i).getNickname());
                            item.put("frame", proBean.getArr6().get(i).getFrame());
                            item.put("vip", proBean.getArr6().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr6().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr6().get(i).getLevel());
                            item.put("datashow", proBean.getArr6().get(i).getWincount() + "胜");
                            proList6.add(item);
                        }

                        proList7 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr7().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr7().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr7().get(i).getAvatar());
                            item.put("nickname", proBean.getArr7().get(i).getNickname());
                            item.put("frame", proBean.getArr7().get(i).getFrame());
                            item.put("vip", proBean.getArr7().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr7().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr7().get(i).getLevel());
                            item.put("datashow", proBean.getArr7().get(i).getWincount() + "胜");
                            proList7.add(item);
                        }

                        proList8 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr8().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr8().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr8().get(i).getAvatar());
                            item.put("nickname", proBean.getArr8().get(i).getNickname());
                            item.put("frame", proBean.getArr8().get(i).getFrame());
                            item.put("vip", proBean.getArr8().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr8().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr8().get(i).getLevel());
                            item.put("datashow", proBean.getArr8().get(i).getWincount() + "胜");
                            proList8.add(item);
                        }

                        proList9 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr9().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr9().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr9().get(i).getAvatar());
                            item.put("nickname", proBean.getArr9().get(i).getNickname());
                            item.put("frame", proBean.getArr9().get(i).getFrame());
                            item.put("vip", proBean.getArr9().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr9().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr9().get(i).getLevel());
                            item.put("datashow", proBean.getArr9().get(i).getWincount() + "胜");
                            proList9.add(item);
                        }

                        proList10 = new ArrayList<>();
                        for (int i = 0; i < proBean.getArr10().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("userNo", proBean.getArr10().get(i).getNo());
                            item.put("position", "" + (i + 1));
                            item.put("type", "0");
                            item.put("headicon", proBean.getArr10().get(i).getAvatar());
                            item.put("nickname", proBean.getArr10().get(i).getNickname());
                            item.put("frame", proBean.getArr10().get(i).getFrame());
                            item.put("vip", proBean.getArr10().get(i).getVip());//VIP等级
                            item.put("anchor", proBean.getArr10().get(i).getAnchor());//主播等级
                            item.put("lv", "Lv." + proBean.getArr10().get(i).getLevel());
                            item.put("datashow", proBean.getArr10().get(i).getWincount() + "胜");
                            proList10.add(item);
                        }
                    }
                });
    }

    /**
     * Clears the presenter's references. The click streams end with the activity's DESTROY event
     * and the requests through bindToLifecycle. Any later call that reaches view.getActivity()
     * throws NullPointerException, so nothing else may run on this presenter afterwards.
     */
    @Override
    public void destory() {
        subscription = null;
        view = null;
        friendIndex = null;
        binding = null;
        userInfo = null;
        gson = null;
    }

    /**
     * Two requests in a row: user info for nid with the stored cookie and user number, then, only
     * when the response sign is 1, fetchRankDetails with the same index and nid. With any other
     * sign nothing further happens.
     */
    public void fetchUserInfo(String index, String nid) {
        Gson gson = new Gson();
        String jsonStr = view.getActivity().mySharedPreferences.getString("currentServer", "");
        // Stays empty when no server is stored, and the request is then sent with an empty server
        // type.
        String serverType = "";
        if (jsonStr.length() > 0) {
            ServerInfoBean.ServerBean serverBean = gson.fromJson(jsonStr, ServerInfoBean.ServerBean.class);
            serverType = serverBean.getType();
        }
        // The cookie and userNo preferences default to empty strings when absent and are passed as
        // they are.
        subscription = AntiqueApplication.getApp().getServiceHelper().getNewUserInfo(nid,
                    view.getActivity().mySharedPreferences.getString("cookie", ""),
                    view.getActivity().mySharedPreferences.getString("userNo", ""),
                    serverType).compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleUserInfo((NewUserInfoBean) o);
                    }

                    public void handleUserInfo(NewUserInfoBean userInfoBean) {
                        if (userInfoBean.getSign() == 1) {
                            // userInfo is stored before the details request starts, so the details
                            // response can rely on it.
                            userInfo = userInfoBean.getDict();
                            fetchRankDetails(index, nid);
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {

                    }
                });

    }

    /**
     * Requests rank details for index and nid with the stored cookie and server type, delivering
     * the result on the main thread to handleDetails.
     */
    public void fetchRankDetails(String index, String nid) {
        Gson gson = new Gson();
        String jsonStr = view.getActivity().mySharedPreferences.getString("currentServer", "");
        String serverType = "";
        if (jsonStr.length() > 0) {
            ServerInfoBean.ServerBean serverBean = gson.fromJson(jsonStr, ServerInfoBean.ServerBean.class);
            serverType = serverBean.getType();
        }
        // friendIndex is set before the request and does not depend on its response.
        friendIndex = "1";
        subscription = AntiqueApplication.getApp().getServiceHelper()
                .getRankDetails(index, nid,
                    view.getActivity().mySharedPreferences.getString("cookie", ""), serverType)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleDetails((RankDetailsBean) o);
                    }

                    public void handleDetails(RankDetailsBean rankDetailsBean) {

                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {

                    }
                });
    }

    /**
     * 打开指定个人信息
     */
    public void openPlayerInfo(String index, String playerNum) {
        // Stays empty when no server is stored; the same value is passed to both requests below.
        String serverType = "";
         // Reuses the gson field across calls, creating it only on first use.
         if (gson == null) {
                gson = new Gson();
            }
            String jsonStr = view.getActivity().mySharedPreferences.getString("currentServer", "");
            if (jsonStr.length() > 0) {
                ServerInfoBean.ServerBean serverBean = gson.fromJson(jsonStr, ServerInfoBean.ServerBean.class);
                serverType = serverBean.getType();
            }
        // The anonymous Func1 can only capture final or effectively final locals; serverType is
        // reassigned above, so it needs this copy.
        final String finalServerType = serverType;
        final String num = playerNum;
        final String finalIndex = index;
        // Chains the user-info request into the details request with flatMap, so only the details
        // result reaches the subscriber and both requests run on the io scheduler.
        subscription = AntiqueApplication.getApp().getServiceHelper().getNewUserInfo(playerNum,
                view.getActivity().mySharedPreferences.getString("cookie", ""),
                view.getActivity().mySharedPreferences.getString("userNo", ""), serverType)
                .compose(view.getActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return fetchDetails((NewUserInfoBean) o);
                    }

                    public Observable<RankDetailsBean> fetchDetails(NewUserInfoBean arrBean) {

                        // Throwing inside flatMap sends the error to the subscriber's onError, so
                        // when the sign is not 1 the details request is never made and no activity
                        // starts.
                        if (arrBean.getSign() == 1) {
                            // Stored before the details request so handleDetails, which runs
                            // later, always finds it set.
                            userInfo = arrBean.getDict();
                        } else {
                            throw new RuntimeException("error");
                        }
                        // The details request uses the index and player number passed in, plus the
                        // cookie read at this moment.
                        return AntiqueApplication.getInstance(view.getContext()).getServiceHelper().getRankDetails(
                                finalIndex,
                                num,
                                view.getActivity().mySharedPreferences.getString("cookie", ""), finalServerType);
                    }
                })
                // The details request runs on the io thread too; only the result comes to the
                // main thread.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleDetails((RankDetailsBean) o);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {


                    }

                    // Maps the friends state inversely: "0" gives friendIndex "1" and anything
                    // else gives "0", so "1" yields "0". The bundle carries the user number, type
                    // "2", that index and the user info as a Parcelable.
                    public void handleDetails(RankDetailsBean bean) {
                        // A null friends state would throw NullPointerException here before any
                        // activity starts.
                        if (bean.getFriendsState().equalsIgnoreCase("0")) {
                            friendIndex = "1";
                        } else {
                            friendIndex = "0";
                        }
                        Intent browserintent = new Intent();
                        browserintent.setClass(view.getActivity(), AntiquePlayerInfoActivity.class);
                        Bundle browserbundle = new Bundle();
                        // Appending "" turns the user number into a String whatever its type.
                        browserbundle.putString("userNo", userInfo.getUserNo() + "");
                        browserbundle.putString("type", "2");
                        browserbundle.putString("friendindex", friendIndex);
                        // putParcelable requires NewUserInfoBean.ArrBean to implement Parcelable.
                        browserbundle.putParcelable("playInfo", userInfo);
                        browserintent.putExtras(browserbundle);
                        view.getActivity().startActivity(browserintent);
                    }
                });

    }

    /**
     * Shows one role category's list. Before the pro-rank response has been handled proList1 is
     * null, and the view shows it as an empty list.
     */
    public void refreshProList1() {
        view.showRanks(proList1);
        view.appendRanks(proList1);
        if (proList1 != null && proList1.size() == 0) {
        }
    }

    /**
     * Same as refreshProList1 for proList2, but calls appendRanks before showRanks; if the view's
     * two methods depend on their order, the result can differ from the other lists.
     */
    public void refreshProList2() {
        view.appendRanks(proList2);
        view.showRanks(proList2);
    }

    /**
     * Shows proList3, calling showRanks before appendRanks like refreshProList1.
     */
    public void refreshProList3() {
        view.showRanks(proList3);
        view.appendRanks(proList3);
        if (proList3 != null && proList3.size() == 0) {
        }
    }

    /**
     * Shows proList4, calling appendRanks before showRanks like refreshProList2.
     */
    public void refreshProList4() {
        view.appendRanks(proList4);
        view.showRanks(proList4);
    }

    /**
     * Shows proList5, with showRanks before appendRanks.
     */
    public void refreshProList5() {
        view.showRanks(proList5);
        view.appendRanks(proList5);
        if (proList5 != null && proList5.size() == 0) {
        }
    }

    /**
     * Shows proList6, with showRanks before appendRanks.
     */
    public void refreshProList6() {
        view.showRanks(proList6);
        view.appendRanks(proList6);
        if (proList6 != null && proList6.size() == 0) {
        }
    }

    /**
     * Shows proList7, with appendRanks before showRanks.
     */
    public void refreshProList7() {
        view.appendRanks(proList7);
        view.showRanks(proList7);
        if (proList7 != null && proList7.size() == 0) {
        }
    }

    /**
     * Shows proList8, with appendRanks before showRanks.
     */
    public void refreshProList8() {
        view.appendRanks(proList8);
        view.showRanks(proList8);
        if (proList8 != null && proList8.size() == 0) {
        }
    }

    /**
     * Shows proList9, with appendRanks before showRanks.
     */
    public void refreshProList9() {
        view.appendRanks(proList9);
        view.showRanks(proList9);
        if (proList9 != null && proList9.size() == 0) {
        }
    }

    /**
     * Shows proList10, with appendRanks before showRanks; it is null until the pro-rank response
     * has been handled.
     */
    public void refreshProList10() {
        view.appendRanks(proList10);
        view.showRanks(proList10);
        if (proList10 != null && proList10.size() == 0) {
        }
    }

    /**
     * Stores the user numbers of the first, second and third places for the head-image clicks; the
     * values are read at click time, so calling this again redirects the next clicks.
     */
    public void setPlayerNos(String topoint1, String topoint2, String topoint3) {
        firstPlayerNo = topoint1;
        secondPlayerNo = topoint2;
        thirdPlayerNo = topoint3;
    }


}
