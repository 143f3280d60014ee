/*
 * Binds one prize row. It looks up the row's views once and keeps a nullable prize bean and
 * adapter. It copies the prize's image URL, formatted time and diamond count into the views.
 * Setting a prize marks a dirty bit and requests a rebind; executeBindings later takes and clears
 * the bits under a lock and updates only the views those bits cover. A full invalidation, which
 * the constructor performs, also loads the fixed background image, the diamond image and the
 * typefaces.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueMinePrizeAdapter;
import com.zalterix.antique.model.VirtualPrizeBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class LuckyboxMineVirtualPrizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are only looked up, the five guidelines here, are found by id and placed at slots
     * 6 to 10 of the bindings array; slots 0 to 5 hold the root and the five views this class
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_v_start_1, 6);
        sViewsWithIds.put(R.id.gl_v_start_2, 7);
        sViewsWithIds.put(R.id.gl_v_start_3, 8);
        sViewsWithIds.put(R.id.gl_h_1, 9);
        sViewsWithIds.put(R.id.gl_h_2, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView background;
    @NonNull
    private final ImageView diamondIcon;
    @NonNull
    public final ImageView prizeImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final Guideline guidelineH1;
    @NonNull
    public final Guideline guidelineH2;
    @NonNull
    public final Guideline guidelineVStart1;
    @NonNull
    public final Guideline guidelineVStart2;
    @NonNull
    public final Guideline guidelineVStart3;
    // variables
    @Nullable
    private AntiqueMinePrizeAdapter mAdapter;
    @Nullable
    private VirtualPrizeBean mPrize;

    public LuckyboxMineVirtualPrizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 11 slots, so each field below is a cast of a fixed
        // slot; the slot numbers must stay in step with sViewsWithIds and the layout, or a cast
        // throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.guidelineH1 = (Guideline) bindings[9];
        this.guidelineH2 = (Guideline) bindings[10];
        this.guidelineVStart1 = (Guideline) bindings[6];
        this.guidelineVStart2 = (Guideline) bindings[7];
        this.guidelineVStart3 = (Guideline) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the lookup used on this view; the same is done for each of the five views
        // written by executeBindings.
        this.rootLayout.setTag(null);
        this.background = (ImageView) bindings[1];
        this.background.setTag(null);
        this.diamondIcon = (ImageView) bindings[3];
        this.diamondIcon.setTag(null);
        this.prizeImage = (ImageView) bindings[2];
        this.prizeImage.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.diamondText = (TextView) bindings[4];
        this.diamondText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass also loads the fixed images and
        // the typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x4 already satisfies both tests in
            // executeBindings, so any other pending bit would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the numeric variable id and returns false for an id this layout does not
        // use, so the caller can tell the value was ignored.
        if (5 == variableId) {
            setAdapter((AntiqueMinePrizeAdapter) variable);
        }
        else if (52 == variableId) {
            setPrize((VirtualPrizeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and executeBindings never reads it, so the
     * views do not change.
     */
    public void setAdapter(@Nullable AntiqueMinePrizeAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Nullable
    public AntiqueMinePrizeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Stores the bean, sets prize bit 0x2, notifies listeners with the same id that setVariable
     * uses, and schedules a rebind; the views change on the next executeBindings, not here.
     */
    public void setPrize(@Nullable VirtualPrizeBean Prize) {
        this.mPrize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public VirtualPrizeBean getPrize() {
        return mPrize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setPrize that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeImgUrl = null;
        long prizeTime = 0L;
        java.lang.String timeTextJavaLangStringParseString = null;
        int prizeDiamondNum = 0;
        java.lang.String diamondTextJavaLangStringXPrizeDiamondNum = null;
        com.zalterix.antique.model.VirtualPrizeBean prize = mPrize;

        // Mask 0x6 matches either a new prize (0x2) or a full invalidation (0x4), so both the
        // constructor and setPrize reach this branch.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null prize keeps the defaults of a null image URL, time 0 and diamond count 0,
                // so the row shows whatever formatMillisDate returns for 0 and the text x0.
                if (prize != null) {
                    // read prize.imgUrl
                    prizeImgUrl = prize.getImgUrl();
                    // read prize.time
                    prizeTime = prize.getTime();
                    // read prize.diamondNum
                    prizeDiamondNum = prize.getDiamondNum();
                }


                // read AntiqueTools.formatMillisDate(prize.time)
                timeTextJavaLangStringParseString = AntiqueTools.formatMillisDate(prizeTime);
                // read ("x") + (prize.diamondNum)
                diamondTextJavaLangStringXPrizeDiamondNum = ("x") + (prizeDiamondNum);
        }
        // The fixed background, the diamond icon and the typefaces are applied only on a full
        // invalidation, not on each prize change.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageUtils.loadImage(this.background, R.drawable.antique_luckybox_item_bg);

            ImageUtils.loadImage(this.diamondIcon, R.drawable.antique_luckybox_icon_diamond);

            this.timeText.setTypeface(TypefaceUtils.getTypeface(this.timeText.getResources().getString(R.string.typeface)));

            this.diamondText.setTypeface(TypefaceUtils.getTypeface(this.diamondText.getResources().getString(R.string.typeface)));
        }
        // This uses the same 0x6 test as above, so the three values computed there are set
        // together; with diamondNum 12 the diamond text becomes x12.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageUtils.loadImage(this.prizeImage, prizeImgUrl);
            TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringParseString);
            TextViewBindingAdapter.setText(this.diamondText, diamondTextJavaLangStringXPrizeDiamondNum);
        }
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Lets the binding library inflate the layout and create this binding, passing root and
        // attachToRoot through.
        return (LuckyboxMineVirtualPrizeBinding) DataBindingUtil.inflate(inflater, R.layout.item_luckybox_mine_virtual_prize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the view is not attached to
        // any container here.
        return bind(inflater.inflate(R.layout.item_luckybox_mine_virtual_prize, null, false), bindingComponent);
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyboxMineVirtualPrizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, so a view from another layout
        // never reaches the casts in the constructor.
        if (!"layout/item_luckybox_mine_virtual_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LuckyboxMineVirtualPrizeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
