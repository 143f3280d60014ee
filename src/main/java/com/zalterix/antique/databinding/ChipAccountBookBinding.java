/*
 * Binds the views of the pop_ant_chip_account_book layout to typed fields so callers can reach
 * them without findViewById. Every static inflate and bind factory ends in the constructor. The
 * constructor asks mapBindings to walk the view tree and fill a 45-slot array, then casts each
 * slot to its field. The layout has no data expressions, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it. The views form eight numbered groups of
 * head, frame, name and chip images, plus eight RecyclerViews, two RelativeLayouts and a close
 * button.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;

public class ChipAccountBookBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Maps each layout id to the array slot where mapBindings stores that view. The constructor
     * reads the same slots, so both must change together, or a cast fails or a field gets the
     * wrong view.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView chip1;
    @NonNull
    public final ImageView chip2;
    @NonNull
    public final ImageView chip3;
    @NonNull
    public final ImageView chip4;
    @NonNull
    public final ImageView chip5;
    @NonNull
    public final ImageView chip6;
    @NonNull
    public final ImageView chip7;
    @NonNull
    public final ImageView chip8;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView frame1;
    @NonNull
    public final ImageView frame2;
    @NonNull
    public final ImageView frame3;
    @NonNull
    public final ImageView frame4;
    @NonNull
    public final ImageView frame5;
    @NonNull
    public final ImageView frame6;
    @NonNull
    public final ImageView frame7;
    @NonNull
    public final ImageView frame8;
    @NonNull
    public final ImageView head1;
    @NonNull
    public final ImageView head2;
    @NonNull
    public final ImageView head3;
    @NonNull
    public final ImageView head4;
    @NonNull
    public final ImageView head5;
    @NonNull
    public final ImageView head6;
    @NonNull
    public final ImageView head7;
    @NonNull
    public final ImageView head8;
    @NonNull
    public final RecyclerView lifeFourList;
    @NonNull
    public final RecyclerView lifeOneList;
    @NonNull
    public final RecyclerView lifeThreeList;
    @NonNull
    public final RecyclerView lifeTwoList;
    @NonNull
    public final ImageView name1;
    @NonNull
    public final ImageView name2;
    @NonNull
    public final ImageView name3;
    @NonNull
    public final ImageView name4;
    @NonNull
    public final ImageView name5;
    @NonNull
    public final ImageView name6;
    @NonNull
    public final ImageView name7;
    @NonNull
    public final ImageView name8;
    @NonNull
    public final RecyclerView rightFourList;
    @NonNull
    public final RecyclerView rightOneList;
    @NonNull
    public final RecyclerView rightThreeList;
    @NonNull
    public final RecyclerView rightTwoList;
    /**
     * The two RelativeLayouts take slots 14 and 39, so the fourth and eighth groups start one
     * index later than the pattern of the others.
     */
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout8;
    /**
     * Slot 0, which mapBindings fills with the root view itself. It is private, so callers reach
     * it through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass. invalidateAll
     * then sets it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        // Numbers run from 1 to 44, leaving 0 for the root. For example, R.id.iv_chip_1 goes to
        // slot 5, which the constructor casts to chip1.
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.iv_play_head_1, 2);
        viewIdMap.put(R.id.iv_play_frame_1, 3);
        viewIdMap.put(R.id.iv_play_name_1, 4);
        viewIdMap.put(R.id.iv_chip_1, 5);
        viewIdMap.put(R.id.iv_play_head_2, 6);
        viewIdMap.put(R.id.iv_play_frame_2, 7);
        viewIdMap.put(R.id.iv_play_name_2, 8);
        viewIdMap.put(R.id.iv_chip_2, 9);
        viewIdMap.put(R.id.iv_play_head_3, 10);
        viewIdMap.put(R.id.iv_play_frame_3, 11);
        viewIdMap.put(R.id.iv_play_name_3, 12);
        viewIdMap.put(R.id.iv_chip_3, 13);
        // rl_4 sits between the third and fourth groups, which is why head4 is at 15 rather than
        // 14.
        viewIdMap.put(R.id.rl_4, 14);
        viewIdMap.put(R.id.iv_play_head_4, 15);
        viewIdMap.put(R.id.iv_play_frame_4, 16);
        viewIdMap.put(R.id.iv_play_name_4, 17);
        viewIdMap.put(R.id.iv_chip_4, 18);
        viewIdMap.put(R.id.recy_life_one, 19);
        viewIdMap.put(R.id.recy_life_two, 20);
        viewIdMap.put(R.id.recy_life_three, 21);
        viewIdMap.put(R.id.recy_life_four, 22);
        viewIdMap.put(R.id.recy_right_one, 23);
        viewIdMap.put(R.id.recy_right_two, 24);
        viewIdMap.put(R.id.recy_right_three, 25);
        viewIdMap.put(R.id.recy_right_four, 26);
        viewIdMap.put(R.id.iv_play_head_5, 27);
        viewIdMap.put(R.id.iv_play_frame_5, 28);
        viewIdMap.put(R.id.iv_play_name_5, 29);
        viewIdMap.put(R.id.iv_chip_5, 30);
        viewIdMap.put(R.id.iv_play_head_6, 31);
        viewIdMap.put(R.id.iv_play_frame_6, 32);
        viewIdMap.put(R.id.iv_play_name_6, 33);
        viewIdMap.put(R.id.iv_chip_6, 34);
        viewIdMap.put(R.id.iv_play_head_7, 35);
        viewIdMap.put(R.id.iv_play_frame_7, 36);
        viewIdMap.put(R.id.iv_play_name_7, 37);
        viewIdMap.put(R.id.iv_chip_7, 38);
        viewIdMap.put(R.id.rl_8, 39);
        viewIdMap.put(R.id.iv_play_head_8, 40);
        viewIdMap.put(R.id.iv_play_frame_8, 41);
        viewIdMap.put(R.id.iv_play_name_8, 42);
        viewIdMap.put(R.id.iv_chip_8, 43);
        viewIdMap.put(R.id.iv_close, 44);
    }

    /**
     * Expects the root of this layout; bind checks the root's tag before calling it.
     */
    public ChipAccountBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 45 is slot 0 for the root plus the 44 ids in viewIdMap. A smaller count would leave the
        // highest slots out of the array.
        final Object[] views = mapBindings(bindingComponent, root, 45, bindingInfo, viewIdMap);
        this.background = (ImageView) views[1];
        this.chip1 = (ImageView) views[5];
        this.chip2 = (ImageView) views[9];
        this.chip3 = (ImageView) views[13];
        this.chip4 = (ImageView) views[18];
        this.chip5 = (ImageView) views[30];
        this.chip6 = (ImageView) views[34];
        this.chip7 = (ImageView) views[38];
        this.chip8 = (ImageView) views[43];
        this.closeButton = (ImageView) views[44];
        this.frame1 = (ImageView) views[3];
        this.frame2 = (ImageView) views[7];
        this.frame3 = (ImageView) views[11];
        this.frame4 = (ImageView) views[16];
        this.frame5 = (ImageView) views[28];
        this.frame6 = (ImageView) views[32];
        this.frame7 = (ImageView) views[36];
        this.frame8 = (ImageView) views[41];
        this.head1 = (ImageView) views[2];
        this.head2 = (ImageView) views[6];
        this.head3 = (ImageView) views[10];
        this.head4 = (ImageView) views[15];
        this.head5 = (ImageView) views[27];
        this.head6 = (ImageView) views[31];
        this.head7 = (ImageView) views[35];
        this.head8 = (ImageView) views[40];
        this.lifeFourList = (RecyclerView) views[22];
        this.lifeOneList = (RecyclerView) views[19];
        this.lifeThreeList = (RecyclerView) views[21];
        this.lifeTwoList = (RecyclerView) views[20];
        this.name1 = (ImageView) views[4];
        this.name2 = (ImageView) views[8];
        this.name3 = (ImageView) views[12];
        this.name4 = (ImageView) views[17];
        this.name5 = (ImageView) views[29];
        this.name6 = (ImageView) views[33];
        this.name7 = (ImageView) views[37];
        this.name8 = (ImageView) views[42];
        this.rootLayout = (LinearLayout) views[0];
        // Clears the layout tag that bind matched, so setRootTag can then record this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.rightFourList = (RecyclerView) views[26];
        this.rightOneList = (RecyclerView) views[23];
        this.rightThreeList = (RecyclerView) views[25];
        this.rightTwoList = (RecyclerView) views[24];
        this.relativeLayout4 = (RelativeLayout) views[14];
        this.relativeLayout8 = (RelativeLayout) views[39];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the binding's own lock, the same lock that invalidateAll and
        // executeBindings use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock. It asks the library to schedule executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so it accepts any id, drops the value and still returns
        // true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag under the lock is the whole effect of this pass.
            // hasPendingBindings then reports false until the next invalidateAll.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ChipAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChipAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attachToRoot choice, then
        // casts the result to this class.
        return (ChipAccountBookBinding)DataBindingUtil.inflate(inflater, R.layout.pop_ant_chip_account_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChipAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChipAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the new root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.pop_ant_chip_account_book, null, false), bindingComponent);
    }

    @NonNull
    public static ChipAccountBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChipAccountBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this match, because the comparison starts from the literal,
        // and leads to the RuntimeException below.
        if ("layout/pop_ant_chip_account_book_0".equals(view.getTag())) {
            return new ChipAccountBookBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
