/*
 * Builds and shows a full-screen vote-result popup from one game-state snapshot, using one shared
 * instance. The first show call inflates the layout and starts the background load. It then fills
 * the layout through the bind method that the room's model selects and wraps it in a PopupWindow
 * without displaying it; later show calls only refill the same binding. showPopup displays it over
 * the activity's decor view and hidePopup dismisses it, while release drops the popup, anchor and
 * binding so the next show builds anew. Each bind method turns 1-based player numbers from the
 * vote map into positions in the player list and loads avatars, frames and number badges, many
 * through asynchronous Glide targets that skip work once the binding is gone.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntRoleVoteResultBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.List;
import java.util.Map;

/**
 * Holds at most one popup at a time; all state lives in instance fields shared by show, the bind
 * methods and the popup controls.
 */
public class VoteResultPopup {

	/**
	 * Created lazily by getInstance and kept afterwards; release clears the fields but not the
	 * instance itself.
	 */
	private static VoteResultPopup instance;

	/**
	 * 0 means no popup has been built, either initially or after release; show sets it to 1 after
	 * building, so later show calls take the refill path, and hidePopup also requires it to be
	 * above 0.
	 */
	public int showState = 0;
	/**
	 * Created once per build in show; it is null before the first show and after release, which
	 * makes showPopup do nothing.
	 */
	private PopupWindow popup;
	/**
	 * Decor view of the activity passed to the first show; showPopup anchors the popup to it, and
	 * a refill never replaces it.
	 */
	private View anchorView;
	/**
	 * 投票结果
	 */
	private PopAntRoleVoteResultBinding binding;

	/**
	 * Private, so the only instance comes from getInstance.
	 */
	private VoteResultPopup() {
	}



	/**
	 * Returns the shared instance, creating it on the first call; every later call returns that
	 * same object.
	 */
	public static VoteResultPopup getInstance() {
		if (instance == null) {
			instance = new VoteResultPopup();
		}
		return instance;
	}

	/**
	 * Fills the popup from data but never displays it, so call showPopup afterwards. getR() and
	 * getMy() are dereferenced without checks, and so are getVoteMap() and getList() inside the
	 * bind methods.
	 */
	public void show(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean data) {

		//生成PopupWindow view
		if (showState > 0) {
			// On a rebind, the layout is picked by room_model, as on the first build.
			if (data.getR().getRoom_model() == 3) {//模式3布局
				// Mode 3 is checked first, then 2 and 1; any other room_model leaves the binding
				// as it already was.
				bindModeThree(presenter, data);
			} else {
				if (data.getR().getRoom_model() == 2) {
					bindModeTwo(presenter, data);
				} else if (data.getR().getRoom_model() == 1) {
					bindModeOne(presenter, data);
				}
			}
			// Runs after the bind call because each bind method sets llOwnVoteMsg's visibility
			// itself; a role of -2 then overrides that to INVISIBLE, which keeps its space in the
			// layout.
			if (data.getMy().getRole() == -2) {
				binding.llOwnVoteMsg.setVisibility(View.INVISIBLE);
			}
		} else {
			//没有该悬浮界面可用的时候，生成后静默在背景，不显示

			binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()),
					R.layout.pop_ant_role_vote_result, null, false);
			// The background loads asynchronously; the callback re-reads binding because release
			// may have set it to null before the image arrives.
			Glide.with(presenter.getContext())
					.load(R.drawable.antique_appraisal_antique_bg)
					.crossFade()
					.into(new SimpleTarget<GlideDrawable>() {

						@Override
						public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
							if (binding != null) {
								binding.ivBg.setImageDrawable(resource);
							}
						}
					});
			// A room_model other than 1, 2 or 3 binds nothing here, yet the popup is still created
			// and showState still becomes 1.
			if (data.getR().getRoom_model() == 3) {//模式3布局
				bindModeThree(presenter, data);
			} else {
				if (data.getR().getRoom_model() == 2) {
					bindModeTwo(presenter, data);
				} else if (data.getR().getRoom_model() == 1) {
					bindModeOne(presenter, data);
				}
			}
			if (data.getMy().getRole() == -2) {
				binding.llOwnVoteMsg.setVisibility(View.INVISIBLE);
			}
			//生成PupupWindow
			popup = new PopupWindow(binding.getRoot(),
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

			popup.setContentView(binding.getRoot());
			// Overrides the focusable value true passed to the constructor, so the popup does not
			// take input focus from the activity window.
			popup.setFocusable(false);//设置popupView不会拦截事件
			// The cast requires the presenter's context to be an Activity; any other Context
			// throws ClassCastException here, before showState is set.
			anchorView = ((android.app.Activity) presenter.getContext()).getWindow().getDecorView();

			//设置该popup已经生成
			showState = 1;
		}

	}

	/**
	 * Fills three role headers, then the single picks stored under keys "1" and "5", up to five
	 * entries under key "3", and the viewer's own pick. Player numbers in the map and in the index
	 * getters are 1-based: a value of 4 reads list.get(3), and a value of 0 throws
	 * IndexOutOfBoundsException.
	 */
	private void bindModeTwo(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean data) {
		//投票数据
		Map<String, List<Integer>> voteData = data.getVoteMap();
		// A player's position in this list is their number minus one; every lookup in this method
		// and in fillSlot relies on that ordering.
		List<People> list = data.getList();
		//投票信息
		List<Integer> bsdIndex = voteData.get(String.valueOf(3));

//        m2/m3 显示
		//显示老朝奉，徐缘，方镇职位图像，显示信息
		People lcf = list.get(data.getLaochaofengIndex() - 1);
		// Each role index getter must return a value from 1 to list.size(); these lookups run
		// before any vote check, so an out-of-range value stops the whole bind before any pick is
		// drawn.
		People xy = list.get(data.getXuyuanIndex() - 1);
		People fz = list.get(data.getFangzhenIndex() - 1);
		// ImageUtils loads avatar and frame directly, while the number badge goes through a Glide
		// target so that ivHeadLcfIndex is set only if binding is still non-null when the image
		// arrives.
		ImageUtils.loadImage(binding.ivHeadLcf, lcf.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameLcf, lcf.getFrame(),"0");
		//设置老朝奉，徐缘，方镇的职业牌
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(lcf.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadLcfIndex.setImageDrawable(resource);
						}
					}
				});
		ImageUtils.loadImage(binding.ivHeadXy, xy.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameXy, xy.getFrame(),"0");
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(xy.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadXyIndex.setImageDrawable(resource);
						}
					}
				});
		ImageUtils.loadImage(binding.ivHeadFz, fz.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameFz, fz.getFrame(),"0");
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(fz.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadFzIndex.setImageDrawable(resource);
						}
					}
				});

		//显示老朝奉的选择
		if (voteData.get(String.valueOf(1)) != null && voteData.get(String.valueOf(1)).size() > 0) {
			// Only the first entry under key "1" is drawn; with a list [7, 2], player 7
			// (list.get(6)) fills rlLcfVote and 2 is ignored.
			binding.rlLcfVote.setVisibility(View.VISIBLE);
			binding.ivXyNoVote.setVisibility(View.GONE);
			ImageUtils.loadImage(binding.ivPlayerLcf,
					list.get(voteData.get(String.valueOf(1)).get(0) - 1).getAvatar());
			ImageUtils.loadFrame(binding.ivPlayerFrameLcf, list.get(voteData.get(String.valueOf(1)).get(0) - 1)
					.getFrame(),"0");
			// Compares game numbers, not list positions: when the picked player is the viewer, the
			// badge comes from getMyselfIndexRes, otherwise from getPlayerIndexRes.
			if (data.getMy().getIndex() ==
					list.get(voteData.get(String.valueOf(1)).get(0) - 1).getIndex()) {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getMyselfIndexRes(list.get(voteData.get(String.valueOf(1)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerLcfIndex.setImageDrawable(resource);
								}
							}
						});
			} else {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(list.get(voteData.get(String.valueOf(1)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerLcfIndex.setImageDrawable(resource);
								}
							}
						});
			}
		} else {
			// A null or empty list under key "1" hides the pick row and shows ivXyNoVote instead.
			binding.rlLcfVote.setVisibility(View.GONE);
			binding.ivXyNoVote.setVisibility(View.VISIBLE);
		}
		//显示一眼仁的选择
		if (voteData.get(String.valueOf(5)) != null && voteData.get(String.valueOf(5)).size() > 0) {
			// Same pattern as key "1", using key "5" and the Ybr views; again only get(0) is used.
			binding.rlYbrVote.setVisibility(View.VISIBLE);
			binding.ivFzNoVote.setVisibility(View.GONE);
			ImageUtils.loadImage(binding.ivPlayerYbr,
					list.get(voteData.get(String.valueOf(5)).get(0) - 1).getAvatar());
			ImageUtils.loadFrame(binding.ivPlayerFrameYbr, list.get(voteData.get(String.valueOf(5)).get(0) - 1)
					.getFrame(),"0");
			if (data.getMy().getIndex() ==
					list.get(voteData.get(String.valueOf(5)).get(0) - 1).getIndex()) {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getMyselfIndexRes(list.get(voteData.get(String.valueOf(5)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerYbrIndex.setImageDrawable(resource);
								}
							}
						});
			} else {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(list.get(voteData.get(String.valueOf(5)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerYbrIndex.setImageDrawable(resource);
								}
							}
						});
			}
		} else {
			binding.rlYbrVote.setVisibility(View.GONE);
			binding.ivFzNoVote.setVisibility(View.VISIBLE);
		}
		// All five slots are hidden first so that, on a refill with fewer entries, no slot from an
		// earlier result stays visible.
		binding.rlJusticePlayer1.setVisibility(View.GONE);
		binding.rlJusticePlayer2.setVisibility(View.GONE);
		binding.rlJusticePlayer3.setVisibility(View.GONE);
		binding.rlJusticePlayer4.setVisibility(View.GONE);
		binding.rlJusticePlayer5.setVisibility(View.GONE);
		if (bsdIndex != null && bsdIndex.size() > 0) {
			binding.ivJusticeNoVote.setVisibility(View.GONE);
			// 从投票人数对应的位置开始依次向下填充，超过5人时不填充
			switch (bsdIndex.size()) {
				// The cases fall through on purpose. A list of 3 fills slot 3 from
				// bsdIndex.get(2), slot 2 from get(1) and slot 1 from get(0), then stops at the
				// break. Slots above the count stay hidden from before the switch.
				case 5:
					//显示5号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer5, binding.ivJusticePlayer5,
							binding.ivJusticePlayer5Index,
							bsdIndex.get(4) - 1, binding.ivJusticePlayerFrame5);
				case 4:
					//显示4号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer4, binding.ivJusticePlayer4,
							binding.ivJusticePlayer4Index,
							bsdIndex.get(3) - 1, binding.ivJusticePlayerFrame4);
				case 3:
					//显示3号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer3, binding.ivJusticePlayer3,
							binding.ivJusticePlayer3Index,
							bsdIndex.get(2) - 1, binding.ivJusticePlayerFrame3);
				case 2:
					//显示2号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer2, binding.ivJusticePlayer2,
							binding.ivJusticePlayer2Index,
							bsdIndex.get(1) - 1, binding.ivJusticePlayerFrame2);
				case 1:
					//显示1号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer1, binding.ivJusticePlayer1,
							binding.ivJusticePlayer1Index,
							bsdIndex.get(0) - 1, binding.ivJusticePlayerFrame1);
					break;
				// Sizes above 5 land here: no slot is filled, while ivJusticeNoVote stays hidden
				// from the line above the switch.
				default:
					break;
			}
		} else {
			// All slots are already hidden before this check.
			// ivJusticeNoVote is hidden again in the branch above.
			binding.ivJusticeNoVote.setVisibility(View.VISIBLE);
			binding.rlJusticePlayer1.setVisibility(View.GONE);
		}
		//显示自己的投票情况
		if (data.getMy().getRole() == 10 ||
				data.getMy().getRole() < 1) {
			// In this mode the own-vote block is hidden when my role is 10 or below 1; for example
			// roles 0 and 10 hide it, while role 3 shows it.
			binding.llOwnVoteMsg.setVisibility(View.GONE);
		} else {
			// The label uses data.getRole(), the top-level role field, not the getMy().getRole()
			// value tested above.
			binding.firstText.setText(AntiqueTools.getRoleName(data.getRole()));
			binding.llOwnVoteMsg.setVisibility(View.VISIBLE);
			// An index of 0 or -1 marks no own pick; INVISIBLE keeps rlYourGoal's space, and
			// thirdText shows a fixed notice.
			if (data.getIndex() == 0 || data.getIndex() == -1) {
				//不显示自己的投票
				binding.rlYourGoal.setVisibility(View.INVISIBLE);
				binding.thirdText.setText("您未参与选择玩家身份");
			} else {
				binding.rlYourGoal.setVisibility(View.VISIBLE);
				// Cleared so that a notice set by an earlier bind of the reused binding does not
				// remain.
				binding.thirdText.setText("");
				ImageUtils.loadImage(binding.ivYourVote,
						list.get(data.getIndex() - 1).getAvatar());
				ImageUtils.loadFrame(binding.ivYourVoteFrame, list.get(data.getIndex() - 1).getFrame(),"0");
				// The role card belongs to the picked player, while the badge uses the raw number;
				// with index 5, list.get(4).getRole() picks the card and getPlayerIndexRes(5) the
				// badge.
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerRoleRes(list.get(data.getIndex() - 1).
								getRole()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRole.setImageDrawable(resource);
								}
							}
						});
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(data.getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRoleIndex.setImageDrawable(resource);
								}
							}
						});
			}
		}

	}

	/**
	 * Single-role layout: only the lcf header, the key "3" entries and the viewer's own pick are
	 * filled, and then llFz and llXy are made invisible. Unlike modes two and three, it reads
	 * neither key "1" nor key "5".
	 */
	private void bindModeOne(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean data) {
		//投票数据
		Map<String, List<Integer>> voteData = data.getVoteMap();
		List<People> list = data.getList();
		//投票信息
		List<Integer> bsdIndex = voteData.get(String.valueOf(3));

		//显示老朝奉职位图像
		People lcf = list.get(data.getLaochaofengIndex() - 1);
		ImageUtils.loadImage(binding.ivHeadLcf, lcf.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameLcf, lcf.getFrame(),"0");
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(lcf.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadLcfIndex.setImageDrawable(resource);
						}
					}
				});
		// Same reset and fall-through fill as in mode two, so the sizes 1 to 5 map to slots the
		// same way.
		binding.rlJusticePlayer1.setVisibility(View.GONE);
		binding.rlJusticePlayer2.setVisibility(View.GONE);
		binding.rlJusticePlayer3.setVisibility(View.GONE);
		binding.rlJusticePlayer4.setVisibility(View.GONE);
		binding.rlJusticePlayer5.setVisibility(View.GONE);
		if (bsdIndex != null && bsdIndex.size() > 0) {
			binding.ivJusticeNoVote.setVisibility(View.GONE);
			// 从投票人数对应的位置开始依次向下填充，超过5人时不填充
			switch (bsdIndex.size()) {
				case 5:
					//显示5号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer5, binding.ivJusticePlayer5,
							binding.ivJusticePlayer5Index, bsdIndex.get(4) - 1, binding.ivJusticePlayerFrame5);
				case 4:
					//显示4号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer4, binding.ivJusticePlayer4,
							binding.ivJusticePlayer4Index, bsdIndex.get(3) - 1, binding.ivJusticePlayerFrame4);
				case 3:
					//显示3号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer3, binding.ivJusticePlayer3,
							binding.ivJusticePlayer3Index, bsdIndex.get(2) - 1, binding.ivJusticePlayerFrame3);
				case 2:
					//显示2号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer2, binding.ivJusticePlayer2, binding.ivJusticePlayer2Index,
							bsdIndex.get(1) - 1, binding.ivJusticePlayerFrame2);
				case 1:
					//显示1号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer1, binding.ivJusticePlayer1,
							binding.ivJusticePlayer1Index, bsdIndex.get(0) - 1, binding.ivJusticePlayerFrame1);
					break;
				default:
					break;
			}
		} else {
			binding.ivJusticeNoVote.setVisibility(View.VISIBLE);
			binding.rlJusticePlayer1.setVisibility(View.GONE);
		}
		//显示自己的投票情况
		if (data.getMy().getRole() == 3 || data.getMy().getRole() == 4) {
			binding.llOwnVoteMsg.setVisibility(View.GONE);
		} else {
			binding.llOwnVoteMsg.setVisibility(View.VISIBLE);
			if (data.getIndex() == 0 || data.getIndex() == -1) {
				//不显示自己的投票
				binding.rlYourGoal.setVisibility(View.INVISIBLE);
				binding.thirdText.setText("您未参与选择玩家身份");
			} else {
				binding.rlYourGoal.setVisibility(View.VISIBLE);
				binding.thirdText.setText("");
				ImageUtils.loadImage(binding.ivYourVote,
						list.get(data.getIndex() - 1).getAvatar());
				ImageUtils.loadFrame(binding.ivYourVoteFrame, list.get(data.getIndex() - 1).getFrame(),"0");
				// In this mode firstText is set only when an own pick exists.
				binding.firstText.setText(AntiqueTools.getRoleName(data.getRole()));
				//设置自己选择的职位
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerRoleRes(list.get(data.getIndex() - 1).getRole()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRole.setImageDrawable(resource);
								}
							}
						});
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(data.getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRoleIndex.setImageDrawable(resource);
								}
							}
						});
			}
		}

		// INVISIBLE, not GONE, keeps the space of the two other role columns in the layout.
		binding.llFz.setVisibility(View.INVISIBLE);//不显示方镇
		binding.llXy.setVisibility(View.INVISIBLE);//不显示徐缘

	}

	/**
	 * Fills the same views as mode two and in the same order; only the own-vote rule differs,
	 * hiding that block just when my role is 10.
	 */
	private void bindModeThree(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean data) {
		//投票数据
		Map<String, List<Integer>> voteData = data.getVoteMap();
		List<People> list = data.getList();
		//投票信息
		List<Integer> bsdIndex = voteData.get(String.valueOf(3));

//        m2/m3 显示
		//显示老朝奉，徐缘，方镇职位图像，显示信息
		People lcf = list.get(data.getLaochaofengIndex() - 1);
		People xy = list.get(data.getXuyuanIndex() - 1);
		People fz = list.get(data.getFangzhenIndex() - 1);

		ImageUtils.loadImage(binding.ivHeadLcf, lcf.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameLcf, lcf.getFrame(),"0");
		//设置老朝奉，徐缘，方镇的职业牌
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(lcf.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadLcfIndex.setImageDrawable(resource);
						}
					}
				});
		ImageUtils.loadImage(binding.ivHeadXy, xy.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameXy, xy.getFrame(),"0");
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(xy.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadXyIndex.setImageDrawable(resource);
						}
					}
				});
		ImageUtils.loadImage(binding.ivHeadFz, fz.getAvatar());
		ImageUtils.loadFrame(binding.ivFrameFz, fz.getFrame(),"0");
		Glide.with(presenter.getContext())
				.load(AntiqueTools.getPlayerIndexRes(fz.getIndex()))
				.crossFade()
				.into(new SimpleTarget<GlideDrawable>() {

					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
						if (binding != null) {
							binding.ivHeadFzIndex.setImageDrawable(resource);
						}
					}
				});

		//显示老朝奉的选择
		if (voteData.get(String.valueOf(1)) != null && voteData.get(String.valueOf(1)).size() > 0) {
			// As in mode two, only the first entry under key "1" is drawn, with the viewer's own
			// badge variant when the numbers match.
			binding.rlLcfVote.setVisibility(View.VISIBLE);
			binding.ivXyNoVote.setVisibility(View.GONE);
			ImageUtils.loadImage(binding.ivPlayerLcf,
					list.get(voteData.get(String.valueOf(1)).get(0) - 1).getAvatar());
			ImageUtils.loadFrame(binding.ivPlayerFrameLcf, list.get(voteData.get(String.valueOf(1)).get(0) - 1)
					.getFrame(),"0");
			if (data.getMy().getIndex() ==
					list.get(voteData.get(String.valueOf(1)).get(0) - 1).getIndex()) {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getMyselfIndexRes(list.get(voteData.get(String.valueOf(1)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerLcfIndex.setImageDrawable(resource);
								}
							}
						});
			} else {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(list.get(voteData.get(String.valueOf(1)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerLcfIndex.setImageDrawable(resource);
								}
							}
						});
			}
		} else {
			binding.rlLcfVote.setVisibility(View.GONE);
			binding.ivXyNoVote.setVisibility(View.VISIBLE);
		}
		//显示一眼仁的选择
		if (voteData.get(String.valueOf(5)) != null && voteData.get(String.valueOf(5)).size() > 0) {
			binding.rlYbrVote.setVisibility(View.VISIBLE);
			binding.ivFzNoVote.setVisibility(View.GONE);
			ImageUtils.loadImage(binding.ivPlayerYbr,
					list.get(voteData.get(String.valueOf(5)).get(0) - 1).getAvatar());
			ImageUtils.loadFrame(binding.ivPlayerFrameYbr, list.get(voteData.get(String.valueOf(5)).get(0) - 1)
					.getFrame(),"0");
			if (data.getMy().getIndex() ==
					list.get(voteData.get(String.valueOf(5)).get(0) - 1).getIndex()) {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getMyselfIndexRes(list.get(voteData.get(String.valueOf(5)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerYbrIndex.setImageDrawable(resource);
								}
							}
						});
			} else {
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(list.get(voteData.get(String.valueOf(5)).
								get(0) - 1).getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivPlayerYbrIndex.setImageDrawable(resource);
								}
							}
						});
			}
		} else {
			binding.rlYbrVote.setVisibility(View.GONE);
			binding.ivFzNoVote.setVisibility(View.VISIBLE);
		}
		// Reset before filling so that a refill with fewer key "3" entries shows no leftover
		// slots.
		binding.rlJusticePlayer1.setVisibility(View.GONE);
		binding.rlJusticePlayer2.setVisibility(View.GONE);
		binding.rlJusticePlayer3.setVisibility(View.GONE);
		binding.rlJusticePlayer4.setVisibility(View.GONE);
		binding.rlJusticePlayer5.setVisibility(View.GONE);
		if (bsdIndex != null && bsdIndex.size() > 0) {
			binding.ivJusticeNoVote.setVisibility(View.GONE);
			// 从投票人数对应的位置开始依次向下填充，超过5人时不填充
			switch (bsdIndex.size()) {
				case 5:
					//显示5号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer5, binding.ivJusticePlayer5,
							binding.ivJusticePlayer5Index, bsdIndex.get(4) - 1, binding.ivJusticePlayerFrame5);
				case 4:
					//显示4号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer4, binding.ivJusticePlayer4,
							binding.ivJusticePlayer4Index, bsdIndex.get(3) - 1, binding.ivJusticePlayerFrame4);
				case 3:
					//显示3号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer3, binding.ivJusticePlayer3,
							binding.ivJusticePlayer3Index, bsdIndex.get(2) - 1, binding.ivJusticePlayerFrame3);
				case 2:
					//显示2号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer2, binding.ivJusticePlayer2,
							binding.ivJusticePlayer2Index, bsdIndex.get(1) - 1, binding.ivJusticePlayerFrame2);
				case 1:
					//显示1号位的结果信息
					fillSlot(data, list, binding.rlJusticePlayer1, binding.ivJusticePlayer1,
							binding.ivJusticePlayer1Index, bsdIndex.get(0) - 1, binding.ivJusticePlayerFrame1);
					break;
				default:
					break;
			}
		} else {
			binding.ivJusticeNoVote.setVisibility(View.VISIBLE);
			binding.rlJusticePlayer1.setVisibility(View.GONE);
		}
		//显示自己的投票情况
		if (data.getMy().getRole() == 10) {
			// Only role 10 hides the block here, so roles below 1, which mode two hides, are shown
			// in this mode unless show applies its -2 rule afterwards.
			binding.llOwnVoteMsg.setVisibility(View.GONE);
		} else {
			binding.firstText.setText(AntiqueTools.getRoleName(data.getRole()));
			binding.llOwnVoteMsg.setVisibility(View.VISIBLE);
			// 0 and -1 both mean no own pick, as in the other modes.
			if (data.getIndex() == 0 || data.getIndex() == -1) {
				//不显示自己的投票
				binding.rlYourGoal.setVisibility(View.INVISIBLE);
				binding.thirdText.setText("您未参与选择玩家身份");
			} else {
				binding.rlYourGoal.setVisibility(View.VISIBLE);
				binding.thirdText.setText("");
				ImageUtils.loadImage(binding.ivYourVote,
						list.get(data.getIndex() - 1).getAvatar());
				ImageUtils.loadFrame(binding.ivYourVoteFrame, list.get(data.getIndex() - 1).getFrame(),"0");
				//设置自己选择的职位
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerRoleRes(list.get(data.getIndex() - 1).getRole()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRole.setImageDrawable(resource);
								}
							}
						});
				Glide.with(presenter.getContext())
						.load(AntiqueTools.getPlayerIndexRes(data.getIndex()))
						.crossFade()
						.into(new SimpleTarget<GlideDrawable>() {

							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
								if (binding != null) {
									binding.ivYourVoteRoleIndex.setImageDrawable(resource);
								}
							}
						});
			}
		}
	}

	/**
	 * Shows one key "3" slot for the player at 0-based list position i, which callers pass as the
	 * 1-based number minus one. Avatar and frame come from that player, and the badge is the
	 * viewer's own variant when the player's number equals getMy().getIndex(). Unlike the header
	 * badges, this badge is loaded through ImageUtils.loadImage rather than a guarded Glide
	 * target.
	 */
	private void fillSlot(AntiqueSocketGetInfoBean data, List<People> list, RelativeLayout rlJusticePlayer
			, ImageView ivJusticePlayer,
						  ImageView ivJusticePlayerIndex, int i, ImageView ivPlayerFrame) {
		// Made visible first, because the caller hid every slot before its switch.
		rlJusticePlayer.setVisibility(View.VISIBLE);
		ImageUtils.loadImage(ivJusticePlayer,
				list.get(i).getAvatar());
		ImageUtils.loadFrame(ivPlayerFrame, list.get(i).getFrame(),"0");
		if (data.getMy().getIndex() == list.get(i).getIndex()) {
			//判断是否是自己
			ImageUtils.loadImage(ivJusticePlayerIndex,
					AntiqueTools.getMyselfIndexRes(list.get(i).getIndex()));
		} else {
			ImageUtils.loadImage(ivJusticePlayerIndex,
					AntiqueTools.getPlayerIndexRes(list.get(i).getIndex()));
		}
	}

	/**
	 * 显示该弹出界面
	 */
	public void showPopup() {
		// Does nothing before the first show, after release, or while the popup is already
		// showing, so it is never shown twice at once.
		if (popup != null && !popup.isShowing()) {
			popup.update();
			// Gravity.TOP with offsets 0 and 0 places the full-screen content at the top of the
			// decor view's window.
			popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
		}
	}

	/**
	 * Dismisses only a built popup that is currently showing; popup and binding are kept, so
	 * showPopup can display the same content again.
	 */
	public void hidePopup() {
		if (showState > 0 && popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	/**
	 * Tears down everything show built. Pending Glide callbacks then find binding null and skip,
	 * and the next show call inflates a new layout with the new presenter's context and anchor.
	 */
	public void release() {
		// Dismiss first, while popup is still non-null; once the next line clears it, hidePopup
		// can no longer reach the window.
		hidePopup();
		popup = null;
		anchorView = null;
		// Reset to 0 so the next show takes the build path instead of refilling a null binding,
		// which would throw.
		showState = 0;
		binding = null;
	}
}
