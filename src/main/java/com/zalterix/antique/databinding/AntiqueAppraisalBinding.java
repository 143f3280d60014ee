/*
 * Binds the item_ant_appraisal layout: the constructor gathers its twenty views into typed fields,
 * and executeBindings sets the fonts of three text views. Views that have layout ids are found
 * through sViewsWithIds. The four views in slots 0 to 3 are found by binding tags, which the
 * constructor then clears. Pending work is kept in mDirtyFlags, where bit 0x2 means a full
 * refresh. invalidateAll sets that bit and requests a rebind, and executeBindings reads and clears
 * the flags while holding the object lock.
 */
package com.zalterix.antique.databinding;

import android.view.View;

import com.zalterix.antique.R;

public class AntiqueAppraisalBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each layout view id to the slot in the bindings array where mapBindings stores that
     * view. Slots 4 to 19 are filled this way; slots 0 to 3 come from binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.antique_appraisal_antique_title, 5);
        sViewsWithIds.put(R.id.ll_appraisal_area_1, 6);
        sViewsWithIds.put(R.id.iv_animal_head_1, 7);
        sViewsWithIds.put(R.id.ll_chip_1, 8);
        sViewsWithIds.put(R.id.ll_appraisal_area_2, 9);
        sViewsWithIds.put(R.id.iv_animal_head_2, 10);
        sViewsWithIds.put(R.id.ll_chip_2, 11);
        sViewsWithIds.put(R.id.ll_appraisal_area_3, 12);
        sViewsWithIds.put(R.id.iv_animal_head_3, 13);
        sViewsWithIds.put(R.id.ll_chip_3, 14);
        sViewsWithIds.put(R.id.ll_appraisal_area_4, 15);
        sViewsWithIds.put(R.id.iv_animal_head_4, 16);
        sViewsWithIds.put(R.id.ll_chip_4, 17);
        sViewsWithIds.put(R.id.antique_appraisal_antique_line, 18);
        sViewsWithIds.put(R.id.recy_player_chip, 19);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView appraisalLine;
    @android.support.annotation.NonNull
    public final android.widget.ImageView animalHead1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView animalHead2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView animalHead3;
    @android.support.annotation.NonNull
    public final android.widget.ImageView animalHead4;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiqueTitle;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBg;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAppraisalArea1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAppraisalArea2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAppraisalArea3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAppraisalArea4;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llChip1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llChip2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llChip3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llChip4;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyPlayerChip;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    /**
     * The root and the two labels are read only inside this class, where executeBindings sets the
     * labels' typefaces.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvLabelOne;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvLabelTwo;
    @android.support.annotation.Nullable
    private com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter viewModel;
    /**
     * Starts with every bit set, so a pass counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public AntiqueAppraisalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is the number of observable fields this binding registers. It is zero
        // here, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 20 slots. Each cast below must match its view's slot;
        // for example, slot 19 is the RecyclerView with id recy_player_chip.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appraisalLine = (android.widget.ImageView) bindings[18];
        this.antiqueTitle = (android.widget.ImageView) bindings[5];
        this.tvNumber = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, which leaves the view's
        // tag free for other uses.
        this.tvNumber.setTag(null);
        this.animalHead1 = (android.widget.ImageView) bindings[7];
        this.animalHead2 = (android.widget.ImageView) bindings[10];
        this.animalHead3 = (android.widget.ImageView) bindings[13];
        this.animalHead4 = (android.widget.ImageView) bindings[16];
        this.ivBg = (android.widget.ImageView) bindings[4];
        this.llAppraisalArea1 = (android.widget.LinearLayout) bindings[6];
        this.llAppraisalArea2 = (android.widget.LinearLayout) bindings[9];
        this.llAppraisalArea3 = (android.widget.LinearLayout) bindings[12];
        this.llAppraisalArea4 = (android.widget.LinearLayout) bindings[15];
        this.llChip1 = (android.widget.LinearLayout) bindings[8];
        this.llChip2 = (android.widget.LinearLayout) bindings[11];
        this.llChip3 = (android.widget.LinearLayout) bindings[14];
        this.llChip4 = (android.widget.LinearLayout) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[2];
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = (android.widget.TextView) bindings[3];
        this.tvLabelTwo.setTag(null);
        this.recyPlayerChip = (android.support.v7.widget.RecyclerView) bindings[19];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which is when the typefaces are applied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 is the only bit this class ever uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; right after construction it is
            // true because of 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, telling the caller the
        // value was not taken; a value that is not an AntiqueAppraisalPresenter makes the cast
        // throw.
        if (25 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter viewModel) {
        this.viewModel = viewModel;
    }
    @android.support.annotation.Nullable
    public com.zalterix.antique.viewmodel.AntiqueAppraisalPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. Any bit another thread sets after this
            // point stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x2, so the typefaces are looked up once per invalidateAll
        // and not on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // tvNumber takes the number_typeface string resource, while both labels take typeface.
            this.tvNumber.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvNumber.getResources().getString(R.string.number_typeface)));
            this.tvLabelOne.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvLabelOne.getResources().getString(R.string.typeface)));
            this.tvLabelTwo.setTypeface(com.zalterix.antique.utils.ui.TypefaceUtils.getTypeface(this.tvLabelTwo.getResources().getString(R.string.typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, so root supplies layout params even when
        // attachToRoot is false.
        return (AntiqueAppraisalBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.item_ant_appraisal, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view's layout_ attributes have nothing to size
        // against. The view is then passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_ant_appraisal, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AntiqueAppraisalBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view of item_ant_appraisal carries this tag. Any other view, including one with
        // a null tag, throws here before any cast runs.
        if (!"layout/item_ant_appraisal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueAppraisalBinding(bindingComponent, view);
    }
}
