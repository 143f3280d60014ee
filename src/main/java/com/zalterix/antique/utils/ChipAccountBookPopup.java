/*
 * Builds and shows a full-screen chip ledger for a room's seats, with one RecyclerView per seat,
 * each backed by an AntChipAccountBookAdapter whose visible count comes from tokenList. The
 * singleton keeps the popup, binding and adapters between calls. The first showChips call
 * (popupState 0) inflates the layout, wires the adapters, and loads avatars, chip signs, frames,
 * the local player's marker, the close button and the background. Later calls only push new counts
 * into the existing adapters. showPopup and dismissPopup toggle the window without rebuilding it,
 * and release clears everything including the singleton. Room model 3 uses eight slots; any other
 * model uses six, laid out in slots 1–3 and 5–7.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntChipAccountBookAdapter;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.ChipAccountBookBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChipAccountBookPopup {

    /**
     * Shared object, created lazily by getInstance and set back to null by release, so the next
     * getInstance call builds a new one.
     */
    private static ChipAccountBookPopup instance;
    private View anchorView;
    /**
     * 0 until showChips has built the popup, then 1. showChips checks it together with adapter1 to
     * choose between building and updating, and release resets it to 0. It is public, so other
     * code can read or change it directly.
     */
    public int popupState = 0;
    private PopupWindow popup;
    private ChipAccountBookBinding binding;
    /**
     * Seat list taken from the response during the build pass; the per-seat images are filled from
     * it once and are not reread when counts are updated.
     */
    private List<People> people;

    /**
     * One adapter per visual slot: adapters 1–4 feed the lifeOne..lifeFour lists and 5–8 feed
     * rightOne..rightFour. In six-seat rooms adapter4 and adapter8 stay null, and adapters 5–7 are
     * created with seat numbers 4–6.
     */
    private AntChipAccountBookAdapter adapter1;
    private AntChipAccountBookAdapter adapter2;
    private AntChipAccountBookAdapter adapter3;
    private AntChipAccountBookAdapter adapter4;
    private AntChipAccountBookAdapter adapter5;
    private AntChipAccountBookAdapter adapter6;
    private AntChipAccountBookAdapter adapter7;
    private AntChipAccountBookAdapter adapter8;

    private ChipAccountBookPopup() {

    }

    /**
     * Returns the shared object, creating it on first use or after release; there is no locking
     * around the null check.
     */
    public static ChipAccountBookPopup getInstance() {
        if (instance == null) {
            instance = new ChipAccountBookPopup();
        }
        return instance;
    }

    // 开始准备数据
    public void showChips(PlayContract.Presenter presenter, AntiqueSocketGetInfoBean response, List<Integer> tokenList) {
        // Update path, taken only when the popup was built before (popupState > 0) and adapter1
        // exists. tokenList holds one count per seat in seat order: eight entries are read for
        // room model 3, six otherwise. The room model is read from this response, not from the one
        // used for the build.
        if (popupState > 0 && adapter1 != null) {
            if (response.getR().getRoom_model() == 3) {// 八个座位
                adapter1.setVisibleCount(tokenList.get(0));
                adapter2.setVisibleCount(tokenList.get(1));
                adapter3.setVisibleCount(tokenList.get(2));
                adapter4.setVisibleCount(tokenList.get(3));
                adapter5.setVisibleCount(tokenList.get(4));
                adapter6.setVisibleCount(tokenList.get(5));
                adapter7.setVisibleCount(tokenList.get(6));
                adapter8.setVisibleCount(tokenList.get(7));
                // Each list redraws through notifyDataSetChanged after its count is set.
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();
                adapter5.notifyDataSetChanged();
                adapter6.notifyDataSetChanged();
                adapter7.notifyDataSetChanged();
                adapter8.notifyDataSetChanged();
            } else {                                             // 六个座位，隐藏第4和第8个位置
                adapter1.setVisibleCount(tokenList.get(0));
                adapter2.setVisibleCount(tokenList.get(1));
                adapter3.setVisibleCount(tokenList.get(2));
                // Indices 3–5 go to adapters 5–7, skipping slot 4. Example: tokenList
                // [5,0,2,7,1,3] sets slots 1–3 to 5, 0 and 2 and slots 5–7 to 7, 1 and 3. adapter4
                // and adapter8 are not touched here.
                adapter5.setVisibleCount(tokenList.get(3));
                adapter6.setVisibleCount(tokenList.get(4));
                adapter7.setVisibleCount(tokenList.get(5));

                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter5.notifyDataSetChanged();
                adapter6.notifyDataSetChanged();
                adapter7.notifyDataSetChanged();

                // INVISIBLE rather than GONE keeps the space of slots 4 and 8, so the remaining
                // slots stay in their layout positions.
                binding.relativeLayout4.setVisibility(View.INVISIBLE);
                binding.relativeLayout8.setVisibility(View.INVISIBLE);
            }
        } else {
            // Build path: inflates the layout detached (null parent, not attached); it becomes the
            // popup's content.
            binding = DataBindingUtil.inflate(LayoutInflater.from(presenter.getContext()), R.layout.pop_ant_chip_account_book, null, false);
            // Full-screen window created non-focusable (last argument false), so key and back
            // events keep going to the activity underneath.
            popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popup.setContentView(binding.getRoot());
            popup.setFocusable(false);
            // Set before the seat views are filled, so any later showChips call updates the
            // existing adapters instead of inflating a second layout.
            popupState = 1;
            // The activity's decor view, used only as the parent view passed to showAtLocation.
            anchorView = presenter.getActivity().getWindow().getDecorView();

            if (response.getR().getRoom_model() == 3) {// 八个座位
                // Seats are assigned in list order: the n-th People entry fills slot n+1. Entries
                // after the eighth still advance index, but no switch case matches them, so they
                // show nothing.
                people = response.getList();

                // Adapter seat numbers 1–8 match the slot numbers, and each adapter starts with
                // the count at the same tokenList position. tokenList needs at least eight entries
                // here, or get throws IndexOutOfBoundsException.
                adapter1 = new AntChipAccountBookAdapter(1, tokenList.get(0));
                adapter2 = new AntChipAccountBookAdapter(2, tokenList.get(1));
                adapter3 = new AntChipAccountBookAdapter(3, tokenList.get(2));
                adapter4 = new AntChipAccountBookAdapter(4, tokenList.get(3));
                adapter5 = new AntChipAccountBookAdapter(5, tokenList.get(4));
                adapter6 = new AntChipAccountBookAdapter(6, tokenList.get(5));
                adapter7 = new AntChipAccountBookAdapter(7, tokenList.get(6));
                adapter8 = new AntChipAccountBookAdapter(8, tokenList.get(7));
                // lifeOne..lifeFour take adapters 1–4 and rightOne..rightFour take adapters 5–8,
                // each list bound to the adapter of the same slot.
                binding.lifeOneList.setAdapter(adapter1);
                binding.lifeTwoList.setAdapter(adapter2);
                binding.lifeThreeList.setAdapter(adapter3);
                binding.lifeFourList.setAdapter(adapter4);
                binding.rightOneList.setAdapter(adapter5);
                binding.rightTwoList.setAdapter(adapter6);
                binding.rightThreeList.setAdapter(adapter7);
                binding.rightFourList.setAdapter(adapter8);
                // Each list gets its own three-column GridLayoutManager, because a RecyclerView
                // needs a layout manager that no other RecyclerView uses.
                binding.lifeOneList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.lifeTwoList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.lifeThreeList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.lifeFourList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightOneList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightTwoList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightThreeList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightFourList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));

                // index counts loop passes to pick the slot. It is separate from
                // People.getIndex(), which selects the chip sign image.
                int index = 0;
                for (People people : people) {
                    String frameUrl = people.getFrame();
                    String frameAnimation = "0";
                    // frameAnimation becomes "1" when the frame string contains a colon and stays
                    // "0" otherwise; ImageUtils.loadFrame receives the flag along with the string.
                    // getFrame() must not return null, since contains is called on it.
                    if (frameUrl.contains(":")) {
                        frameAnimation = "1";
                    }
                    Logger.d("frameUrl : " + frameUrl);
                    switch (index) {
                        case 0:
                            ImageUtils.loadAvatar(binding.head1, people.getAvatar());
                            ImageUtils.loadImage(binding.chip1, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame1, frameUrl, frameAnimation);
                            break;
                        case 1:
                            ImageUtils.loadAvatar(binding.head2, people.getAvatar());
                            ImageUtils.loadImage(binding.chip2, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame2, frameUrl, frameAnimation);
                            break;
                        case 2:
                            ImageUtils.loadAvatar(binding.head3, people.getAvatar());
                            ImageUtils.loadImage(binding.chip3, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame3, frameUrl, frameAnimation);
                            break;
                        case 3:
                            ImageUtils.loadAvatar(binding.head4, people.getAvatar());
                            ImageUtils.loadImage(binding.chip4, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame4, frameUrl, frameAnimation);
                            break;
                        case 4:
                            ImageUtils.loadAvatar(binding.head5, people.getAvatar());
                            ImageUtils.loadImage(binding.chip5, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame5, frameUrl, frameAnimation);
                            break;
                        case 5:
                            ImageUtils.loadAvatar(binding.head6, people.getAvatar());
                            ImageUtils.loadImage(binding.chip6, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame6, frameUrl, frameAnimation);
                            break;
                        case 6:
                            ImageUtils.loadAvatar(binding.head7, people.getAvatar());
                            ImageUtils.loadImage(binding.chip7, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame7, frameUrl, frameAnimation);
                            break;
                        case 7:
                            ImageUtils.loadAvatar(binding.head8, people.getAvatar());
                            ImageUtils.loadImage(binding.chip8, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame8, frameUrl, frameAnimation);
                            break;
                    }
                    index += 1;
                }

                // Marks the local player's slot. getMy().getIndex() runs from 1 and, in eight-seat
                // rooms, equals the slot number, so the image from getPlayerRoleRes(-1) goes into
                // that slot's name view. Values outside 1–8 mark nothing.
                switch (response.getMy().getIndex()) {
                    case 1:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name1);
                        break;
                    case 2:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name2);
                        break;
                    case 3:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name3);
                        break;
                    case 4:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name4);
                        break;
                    case 5:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name5);
                        break;
                    case 6:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name6);
                        break;
                    case 7:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name7);
                        break;
                    case 8:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name8);
                        break;
                }

                // Close clicks are subscribed until the activity reaches DESTROY. throttleFirst
                // keeps only the first click in each 1000 ms window, so a double tap dismisses
                // only once.
                RxView.clicks(binding.closeButton)
                        .compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                onClose(aVoid);
                            }

                            // Only hides the window. popupState stays 1, so the next showChips
                            // call takes the update path and showPopup can reshow the same layout.
                            public void onClose(Void aVoid) {
                                dismissPopup();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onError(throwable);
                            }

                            public void onError(Throwable throwable) {

                            }
                        });

                // 背景
                Glide.with(presenter.getActivity()).load(R.drawable.antique_appraisal_antique_bg)
                        .into(new SimpleTarget<GlideDrawable>() {
                            // Glide calls this on the main thread when the drawable is ready,
                            // which can be after showChips has returned. It writes to whatever the
                            // binding field holds at that moment.
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.background.setImageDrawable(resource);
                            }
                        });
            } else {                        // 六个座位，隐藏第4和第8个位置
                // Six-seat build: same steps as the eight-seat branch, but only adapters 1–3 and
                // 5–7 are created, and slots 4 and 8 are hidden before anything is filled.
                people = response.getList();

                binding.relativeLayout4.setVisibility(View.INVISIBLE);
                binding.relativeLayout8.setVisibility(View.INVISIBLE);

                adapter1 = new AntChipAccountBookAdapter(1, tokenList.get(0));
                adapter2 = new AntChipAccountBookAdapter(2, tokenList.get(1));
                adapter3 = new AntChipAccountBookAdapter(3, tokenList.get(2));
                // adapter5 gets seat number 4 and tokenList index 3, so adapter seat numbers run
                // 1–6 while slots run 1–3 and 5–7. tokenList needs six entries here.
                adapter5 = new AntChipAccountBookAdapter(4, tokenList.get(3));
                adapter6 = new AntChipAccountBookAdapter(5, tokenList.get(4));
                adapter7 = new AntChipAccountBookAdapter(6, tokenList.get(5));

                binding.lifeOneList.setAdapter(adapter1);
                binding.lifeTwoList.setAdapter(adapter2);
                binding.lifeThreeList.setAdapter(adapter3);
                binding.rightOneList.setAdapter(adapter5);
                binding.rightTwoList.setAdapter(adapter6);
                binding.rightThreeList.setAdapter(adapter7);

                binding.lifeOneList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.lifeTwoList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.lifeThreeList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightOneList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightTwoList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));
                binding.rightThreeList.setLayoutManager(new GridLayoutManager(presenter.getContext(), 3));

                // The switch has cases 0–5 only: entries 0–2 fill slots 1–3 and entries 3–5 fill
                // slots 5–7. Further entries are counted but not shown.
                int index = 0;
                for (People people : people) {
                    String frameUrl = people.getFrame();
                    String frameAnimation = "0";
                    if (frameUrl.contains(":")) {
                        frameAnimation = "1";
                    }
                    Logger.d("frameUrl : " + frameUrl);
                    switch (index) {
                        case 0:
                            ImageUtils.loadAvatar(binding.head1, people.getAvatar());
                            ImageUtils.loadImage(binding.chip1, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame1, frameUrl, frameAnimation);
                            break;
                        case 1:
                            ImageUtils.loadAvatar(binding.head2, people.getAvatar());
                            ImageUtils.loadImage(binding.chip2, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame2, frameUrl, frameAnimation);
                            break;
                        case 2:
                            ImageUtils.loadAvatar(binding.head3, people.getAvatar());
                            ImageUtils.loadImage(binding.chip3, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame3, frameUrl, frameAnimation);
                            break;
                        case 3:
                            ImageUtils.loadAvatar(binding.head5, people.getAvatar());
                            ImageUtils.loadImage(binding.chip5, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame5, frameUrl, frameAnimation);
                            break;
                        case 4:
                            ImageUtils.loadAvatar(binding.head6, people.getAvatar());
                            ImageUtils.loadImage(binding.chip6, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame6, frameUrl, frameAnimation);
                            break;
                        case 5:
                            ImageUtils.loadAvatar(binding.head7, people.getAvatar());
                            ImageUtils.loadImage(binding.chip7, AntiqueTools.getPlayerSignRes(people.getIndex()));
                            ImageUtils.loadFrame(binding.frame7, frameUrl, frameAnimation);
                            break;
                    }
                    index += 1;
                }

                // Seats 4 to 6 sit in slots 5 to 7, beside their chip lists; slots 4 and 8 stay empty.
                switch (response.getMy().getIndex()) {
                    case 1:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name1);
                        break;
                    case 2:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name2);
                        break;
                    case 3:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name3);
                        break;
                    case 4:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name5);
                        break;
                    case 5:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name6);
                        break;
                    case 6:
                        Glide.with(presenter.getActivity()).load(AntiqueTools.getPlayerRoleRes(-1)).into(binding.name7);
                        break;
                }

                // Same throttled, lifecycle-bound close handling as in the eight-seat branch.
                RxView.clicks(binding.closeButton)
                        .compose(presenter.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                onClose(aVoid);
                            }

                            public void onClose(Void aVoid) {
                                dismissPopup();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onError(throwable);
                            }

                            public void onError(Throwable throwable) {

                            }
                        });

                // 背景
                Glide.with(presenter.getActivity()).load(R.drawable.antique_appraisal_antique_bg)
                        .into(new SimpleTarget<GlideDrawable>() {
                            // Background set asynchronously, as in the eight-seat branch.
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.background.setImageDrawable(resource);
                            }
                        });
            }
        }
    }

    /**
     * Shows the window pinned to the top of the decor view. It does nothing before showChips,
     * after release, or while the window is already visible. showChips never shows the window
     * itself, so this must follow it.
     */
    public void showPopup() {
        if (popup != null && !popup.isShowing()) {
            popup.showAtLocation(anchorView, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Hides the window but keeps the popup, binding and adapters, so later count updates still
     * reach the lists.
     */
    public void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Dismisses the window only if it was built. It then drops every reference, resets popupState
     * to 0 and clears the singleton, so the next getInstance().showChips starts a fresh build.
     */
    public void release() {
        if (popupState > 0) {
            dismissPopup();
            popup = null;
            anchorView = null;
        }
        popupState = 0;
        people = null;
        binding = null;
        adapter1 = null;
        adapter2 = null;
        adapter3 = null;
        adapter4 = null;
        adapter5 = null;
        adapter6 = null;
        adapter7 = null;
        adapter8 = null;
        instance = null;
    }
}
