/*
 * Binds the lucky-box screen layout to Java fields and keeps four tab icons in step with an
 * observable selected-tab integer. The constructor maps the inflated view tree into a 41-slot
 * array, casts each slot into a typed field and calls invalidateAll, which marks a full rebind;
 * the data binding framework then runs executeBindings. setSelectedTab and change callbacks from
 * that ObservableInt set bit 0x1 in mDirtyFlags. executeBindings reads and clears the flags under
 * a lock before it chooses drawables. Static images and number typefaces are applied only on a
 * full rebind, while the tab icons are refreshed on either bit.
 */
package com.zalterix.antique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.antique.R;

public class AntiqueLuckyBoxBinding extends android.databinding.ViewDataBinding {
    
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no binding expression to its slot in the array built
        // by mapBindings. Slots 14 through 40 are filled this way; slots 0 through 13 hold the
        // root and the bound views, which are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_start_1, 14);
        sViewsWithIds.put(R.id.gl_v_start_2, 15);
        sViewsWithIds.put(R.id.gl_v_start_3, 16);
        sViewsWithIds.put(R.id.gl_v_start_4, 17);
        sViewsWithIds.put(R.id.gl_v_start_5, 18);
        sViewsWithIds.put(R.id.gl_v_start_6, 19);
        sViewsWithIds.put(R.id.gl_v_start_7, 20);
        sViewsWithIds.put(R.id.gl_v_start_8, 21);
        sViewsWithIds.put(R.id.gl_v_start_9, 22);
        sViewsWithIds.put(R.id.gl_v_start_10, 23);
        sViewsWithIds.put(R.id.gl_v_start_11, 24);
        sViewsWithIds.put(R.id.gl_v_start_12, 25);
        sViewsWithIds.put(R.id.gl_v_start_13, 26);
        sViewsWithIds.put(R.id.gl_v_end_1, 27);
        sViewsWithIds.put(R.id.gl_h_list_start, 28);
        sViewsWithIds.put(R.id.gl_h_list_end, 29);
        sViewsWithIds.put(R.id.gl_h_1, 30);
        sViewsWithIds.put(R.id.gl_h_2, 31);
        sViewsWithIds.put(R.id.gl_h_3, 32);
        sViewsWithIds.put(R.id.gl_h_4, 33);
        sViewsWithIds.put(R.id.gl_h_5, 34);
        sViewsWithIds.put(R.id.gl_h_6, 35);
        sViewsWithIds.put(R.id.gl_h_7, 36);
        sViewsWithIds.put(R.id.gl_h_8, 37);
        sViewsWithIds.put(R.id.frame_left, 38);
        sViewsWithIds.put(R.id.frame_right, 39);
        sViewsWithIds.put(R.id.lucky_box_fl_content, 40);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline frameLeftGuideline;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline frameRightGuideline;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline4;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline5;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline6;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline7;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalGuideline8;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalListEndGuideline;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline horizontalListStartGuideline;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @android.support.annotation.NonNull
    public final android.widget.ImageView closeButton;
    @android.support.annotation.NonNull
    public final android.widget.ImageView exchangeShopIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView claimButton;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ruleIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView luckyBoxIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView minePrizeIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView firstNumberText;
    @android.support.annotation.NonNull
    public final android.widget.TextView secondNumberText;
    @android.support.annotation.NonNull
    public final android.widget.TextView thirdNumberText;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalEndGuideline1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline10;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline11;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline12;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline13;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline4;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline5;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline6;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline7;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline8;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline verticalStartGuideline9;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView titleImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView keyIcon;
    @android.support.annotation.NonNull
    private final android.widget.ImageView coinIcon;
    @android.support.annotation.NonNull
    private final android.widget.ImageView diamondIcon;
    // variables
    @android.support.annotation.Nullable
    private android.databinding.ObservableInt selectedTab;
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.PrizeViewModel viewModel;

    /**
     * Passing 1 tells the superclass to keep one observable slot, matching the single
     * updateRegistration slot 0 used for selectedTab.
     */
    public AntiqueLuckyBoxBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks root once and returns 41 views indexed by the numbers in sViewsWithIds and by the
        // layout's binding tags. Each field below is a cast of one slot, so a slot whose view type
        // changes in the layout fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.frameLeftGuideline = (android.support.constraint.Guideline) bindings[38];
        this.frameRightGuideline = (android.support.constraint.Guideline) bindings[39];
        this.horizontalGuideline1 = (android.support.constraint.Guideline) bindings[30];
        this.horizontalGuideline2 = (android.support.constraint.Guideline) bindings[31];
        this.horizontalGuideline3 = (android.support.constraint.Guideline) bindings[32];
        this.horizontalGuideline4 = (android.support.constraint.Guideline) bindings[33];
        this.horizontalGuideline5 = (android.support.constraint.Guideline) bindings[34];
        this.horizontalGuideline6 = (android.support.constraint.Guideline) bindings[35];
        this.horizontalGuideline7 = (android.support.constraint.Guideline) bindings[36];
        this.horizontalGuideline8 = (android.support.constraint.Guideline) bindings[37];
        this.horizontalListEndGuideline = (android.support.constraint.Guideline) bindings[29];
        this.horizontalListStartGuideline = (android.support.constraint.Guideline) bindings[28];
        this.verticalEndGuideline1 = (android.support.constraint.Guideline) bindings[27];
        this.verticalStartGuideline1 = (android.support.constraint.Guideline) bindings[14];
        this.verticalStartGuideline10 = (android.support.constraint.Guideline) bindings[23];
        this.verticalStartGuideline11 = (android.support.constraint.Guideline) bindings[24];
        this.verticalStartGuideline12 = (android.support.constraint.Guideline) bindings[25];
        this.verticalStartGuideline13 = (android.support.constraint.Guideline) bindings[26];
        this.verticalStartGuideline2 = (android.support.constraint.Guideline) bindings[15];
        this.verticalStartGuideline3 = (android.support.constraint.Guideline) bindings[16];
        this.verticalStartGuideline4 = (android.support.constraint.Guideline) bindings[17];
        this.verticalStartGuideline5 = (android.support.constraint.Guideline) bindings[18];
        this.verticalStartGuideline6 = (android.support.constraint.Guideline) bindings[19];
        this.verticalStartGuideline7 = (android.support.constraint.Guideline) bindings[20];
        this.verticalStartGuideline8 = (android.support.constraint.Guideline) bindings[21];
        this.verticalStartGuideline9 = (android.support.constraint.Guideline) bindings[22];
        this.contentFrame = (android.widget.FrameLayout) bindings[40];
        // The bound views located by tag have that tag cleared once found, so the lookup tag does
        // not stay on the view; the same is done for every slot from 0 to 13.
        this.closeButton = (android.widget.ImageView) bindings[8];
        this.closeButton.setTag(null);
        this.exchangeShopIcon = (android.widget.ImageView) bindings[12];
        this.exchangeShopIcon.setTag(null);
        this.claimButton = (android.widget.ImageView) bindings[7];
        this.claimButton.setTag(null);
        this.ruleIcon = (android.widget.ImageView) bindings[9];
        this.ruleIcon.setTag(null);
        this.luckyBoxIcon = (android.widget.ImageView) bindings[11];
        this.luckyBoxIcon.setTag(null);
        this.minePrizeIcon = (android.widget.ImageView) bindings[13];
        this.minePrizeIcon.setTag(null);
        this.firstNumberText = (android.widget.TextView) bindings[3];
        this.firstNumberText.setTag(null);
        this.secondNumberText = (android.widget.TextView) bindings[2];
        this.secondNumberText.setTag(null);
        this.thirdNumberText = (android.widget.TextView) bindings[1];
        this.thirdNumberText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleImage = (android.widget.ImageView) bindings[10];
        this.titleImage.setTag(null);
        this.keyIcon = (android.widget.ImageView) bindings[4];
        this.keyIcon.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[5];
        this.coinIcon.setTag(null);
        this.diamondIcon = (android.widget.ImageView) bindings[6];
        this.diamondIcon.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first pass, so
        // every view gets its initial image even before selectedTab is set.
        setRootTag(root);
        invalidateAll();
    }
    // 0x1L: selectedTab changed, 0x4L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x4 alone already makes executeBindings refresh the tab icons through the 0x5
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 or 0x4, counts as pending until executeBindings clears it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Routes by the numeric variable id the framework passes. Any other id leaves both
            // variables untouched and returns false, which tells the caller this layout has no
            // such variable.
            if (63 == variableId) {
                setSelectedTab((android.databinding.ObservableInt) variable);
            }
            else if (16 == variableId) {
                setViewModel((com.zalterix.antique.viewmodel.PrizeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSelectedTab(@android.support.annotation.Nullable android.databinding.ObservableInt SelectedTab) {
        // Moves observable slot 0 from the old ObservableInt to the new one, so later set calls on
        // it reach onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, SelectedTab);
        this.selectedTab = SelectedTab;
        synchronized(this) {
            // Marks the tab as changed, announces the change under the same id that setVariable
            // accepts, and requests a rebind that recomputes the four tab icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.databinding.ObservableInt getSelectedTab() {
        return selectedTab;
    }
    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.PrizeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested and
        // executeBindings does not read it, so no view changes when it is set.
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.PrizeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot falls through and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(android.databinding.ObservableInt SelectedTab, int fieldId) {
        // ObservableInt signals a new value with field id 0. Only that id sets the tab bit and
        // returns true, which lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand only when no tab change is pending, and in that case the 0x5 block
        // that would use them is skipped as well.
        int selectedTabValue = 0;
        boolean selectedTabIs0 = false;
        boolean selectedTabIs1 = false;
        boolean selectedTabIs2 = false;
        int exchangeShopDrawable = 0;
        int ruleDrawable = 0;
        int minePrizeDrawable = 0;
        int luckyBoxDrawable = 0;
        android.databinding.ObservableInt selectedTab = this.selectedTab;

        // 0x5 is 0x1 | 0x4, so the tab icons are recomputed either when selectedTab changed or on
        // a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null selectedTab leaves the value at 0, so with no observable set the
                    // lucky-box tab shows as selected.
                    if (selectedTab != null) {
                        // read selectedTab.get()
                        selectedTabValue = selectedTab.get();
                    }


                    // read selectedTab.get() == 0
                    selectedTabIs0 = (selectedTabValue) == (0);
                    // read selectedTab.get() == 1
                    selectedTabIs1 = (selectedTabValue) == (1);
                    // read selectedTab.get() == 2
                    selectedTabIs2 = (selectedTabValue) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedTabIs0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedTabIs1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedTabIs2) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }


                // Example: value 2 gives the default exchange-shop and lucky-box icons, the
                // selected mine-prize icon and the address image in the rule slot. Value 1 selects
                // the exchange shop and shows the exchange-rule image. Any value outside 0 to 2
                // leaves all three tab icons at their defaults.
                exchangeShopDrawable = selectedTabIs1 ? com.zalterix.antique.R.drawable.antique_lucky_box_exchangeshop_selected : com.zalterix.antique.R.drawable.antique_lucky_box_exchangeshop_default;
                ruleDrawable = selectedTabIs2 ? com.zalterix.antique.R.drawable.antique_luckybox_address : com.zalterix.antique.R.drawable.antique_luckybox_exchange_rule;
                minePrizeDrawable = selectedTabIs2 ? com.zalterix.antique.R.drawable.antique_lucky_box_mineprize_selected : com.zalterix.antique.R.drawable.antique_lucky_box_mineprize_default;
                luckyBoxDrawable = selectedTabIs0 ? com.zalterix.antique.R.drawable.antique_lucky_box_luckybox_selected : com.zalterix.antique.R.drawable.antique_lucky_box_luckybox_default;
        }
        // Fixed images, the background and the number typeface are applied only on a full rebind,
        // since none of them depends on selectedTab.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.closeButton, R.drawable.antique_close_btn);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.claimButton, R.drawable.antique_luckybox_get_btn);
            // Each text view reads the same typeface-name string resource through its own
            // Resources and passes that name to TypefaceUtils.
            this.firstNumberText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.firstNumberText.getResources().getString(R.string.number_typeface)));
            this.secondNumberText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.secondNumberText.getResources().getString(R.string.number_typeface)));
            this.thirdNumberText.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.thirdNumberText.getResources().getString(R.string.number_typeface)));
            com.zalterix.antique.utils.ui.ImageUtils.loadBackground(this.rootLayout, R.drawable.antique_gamehall_bg);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.titleImage, R.drawable.antique_luckybox_title);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.keyIcon, R.drawable.antique_luckybox_icon_key);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.coinIcon, R.drawable.antique_luckybox_icon_coin);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.diamondIcon, R.drawable.antique_luckybox_icon_diamond);
        }
        // Uses the drawables picked above. The mask matches the one guarding that computation, so
        // the ids here are always the chosen resources and never the 0 defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.exchangeShopIcon, exchangeShopDrawable);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.ruleIcon, ruleDrawable);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.luckyBoxIcon, luckyBoxDrawable);
            com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.minePrizeIcon, minePrizeDrawable);
        }
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil; the four-argument overload
        // does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding for it.
        return (AntiqueLuckyBoxBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_antique_lucky_box, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Same as the four-argument path but with no parent; it goes through the two-argument
        // overload and then bind.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_antique_lucky_box, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding bind(@android.support.annotation.NonNull View view) {
        // Uses the default component registered on DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueLuckyBoxBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout gives its root. A view from any other
        // layout, or one with a null tag, throws before any field mapping happens.
        if (!"layout/activity_antique_lucky_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueLuckyBoxBinding(bindingComponent, view);
    }
}
