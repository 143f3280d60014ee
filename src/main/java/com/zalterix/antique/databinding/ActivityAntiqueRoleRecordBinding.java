/*
 * Binds the views of the activity_antique_role_record layout, a screen with ten groups of seven
 * slots plus a title area and a "no data" area, to public fields that callers read directly. The
 * static map gives each view id a fixed slot, mapBindings fills an array of that size from the
 * inflated tree, and the constructor casts each slot into its field. A RecentGamesViewModel can be
 * attached through setVariable or setViewModel, but executeBindings only clears the dirty flags
 * and writes nothing to the views. The static inflate and bind factories all end in the
 * constructor, either directly or through DataBindingUtil. bind first checks the root tag to make
 * sure the view came from this layout.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.RecentGamesViewModel;

/**
 * The parent class drives the rebind cycle: invalidateAll marks the binding dirty, requestRebind
 * schedules a pass, and that pass calls executeBindings.
 */
public class ActivityAntiqueRoleRecordBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here and no nested bindings are
     * created.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view id to its index in the bindings array. Slot 0 is never listed because
     * mapBindings always puts the root view there, and the constructor reads it as rootLayout.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        // Indices run without gaps from 1 to 78. With the root at 0 that makes 79 slots, which
        // must match the count passed to mapBindings in the constructor. If an entry is added
        // here, that count has to grow by one as well.
        viewIdToIndex = new SparseIntArray();
        // Slots 1 to 5 hold the fixed header views: background, title, return button, outer
        // container and the first section image.
        viewIdToIndex.put(R.id.role_record_bg, 1);
        viewIdToIndex.put(R.id.role_record_title, 2);
        viewIdToIndex.put(R.id.role_record_return_btn, 3);
        viewIdToIndex.put(R.id.role_record_out_layout, 4);
        viewIdToIndex.put(R.id.role_record_t1, 5);
        // Each group takes seven slots in a row, in this order: layout, image, rate, win, win
        // icon, fail, fail icon. The xy group fills slots 6 to 12, hyy 13 to 19, and so on.
        viewIdToIndex.put(R.id.role_xy_layout, 6);
        viewIdToIndex.put(R.id.role_xy, 7);
        viewIdToIndex.put(R.id.rate_xy, 8);
        viewIdToIndex.put(R.id.win_xy, 9);
        viewIdToIndex.put(R.id.win_icon_xy, 10);
        viewIdToIndex.put(R.id.fail_xy, 11);
        viewIdToIndex.put(R.id.fail_icon_xy, 12);
        viewIdToIndex.put(R.id.role_hyy_layout, 13);
        viewIdToIndex.put(R.id.role_hyy, 14);
        viewIdToIndex.put(R.id.rate_hyy, 15);
        viewIdToIndex.put(R.id.win_hyy, 16);
        viewIdToIndex.put(R.id.win_icon_hyy, 17);
        viewIdToIndex.put(R.id.fail_hyy, 18);
        viewIdToIndex.put(R.id.fail_icon_hyy, 19);
        viewIdToIndex.put(R.id.role_fz_layout, 20);
        viewIdToIndex.put(R.id.role_fz, 21);
        viewIdToIndex.put(R.id.rate_fz, 22);
        viewIdToIndex.put(R.id.win_fz, 23);
        viewIdToIndex.put(R.id.win_icon_fz, 24);
        viewIdToIndex.put(R.id.fail_fz, 25);
        viewIdToIndex.put(R.id.fail_icon_fz, 26);
        viewIdToIndex.put(R.id.role_mhjn_layout, 27);
        viewIdToIndex.put(R.id.role_mhjn, 28);
        viewIdToIndex.put(R.id.rate_mhjn, 29);
        viewIdToIndex.put(R.id.win_mhjn, 30);
        viewIdToIndex.put(R.id.win_icon_mhjn, 31);
        viewIdToIndex.put(R.id.fail_mhjn, 32);
        viewIdToIndex.put(R.id.fail_icon_mhjn, 33);
        viewIdToIndex.put(R.id.role_jyf_layout, 34);
        viewIdToIndex.put(R.id.role_jyf, 35);
        viewIdToIndex.put(R.id.rate_jyf, 36);
        viewIdToIndex.put(R.id.win_jyf, 37);
        viewIdToIndex.put(R.id.win_icon_jyf, 38);
        viewIdToIndex.put(R.id.fail_jyf, 39);
        viewIdToIndex.put(R.id.fail_icon_jyf, 40);
        viewIdToIndex.put(R.id.role_wmcr_layout, 41);
        viewIdToIndex.put(R.id.role_wmcr, 42);
        viewIdToIndex.put(R.id.rate_wmcr, 43);
        viewIdToIndex.put(R.id.win_wmcr, 44);
        viewIdToIndex.put(R.id.win_icon_wmcr, 45);
        viewIdToIndex.put(R.id.fail_wmcr, 46);
        viewIdToIndex.put(R.id.fail_icon_wmcr, 47);
        // Slot 48 sits between the wmcr group (41 to 47) and the lcf group (49 to 55). Because of
        // it, the last four groups are shifted by one from a plain multiple-of-seven pattern.
        viewIdToIndex.put(R.id.role_record_t2, 48);
        viewIdToIndex.put(R.id.role_lcf_layout, 49);
        viewIdToIndex.put(R.id.role_lcf, 50);
        viewIdToIndex.put(R.id.rate_lcf, 51);
        viewIdToIndex.put(R.id.win_lcf, 52);
        viewIdToIndex.put(R.id.win_icon_lcf, 53);
        viewIdToIndex.put(R.id.fail_lcf, 54);
        viewIdToIndex.put(R.id.fail_icon_lcf, 55);
        viewIdToIndex.put(R.id.role_ybr_layout, 56);
        viewIdToIndex.put(R.id.role_ybr, 57);
        viewIdToIndex.put(R.id.rate_ybr, 58);
        viewIdToIndex.put(R.id.win_ybr, 59);
        viewIdToIndex.put(R.id.win_icon_ybr, 60);
        viewIdToIndex.put(R.id.fail_ybr, 61);
        viewIdToIndex.put(R.id.fail_icon_ybr, 62);
        viewIdToIndex.put(R.id.role_zgq_layout, 63);
        viewIdToIndex.put(R.id.role_zgq, 64);
        viewIdToIndex.put(R.id.rate_zgq, 65);
        viewIdToIndex.put(R.id.win_zgq, 66);
        viewIdToIndex.put(R.id.win_icon_zgq, 67);
        viewIdToIndex.put(R.id.fail_zgq, 68);
        viewIdToIndex.put(R.id.fail_icon_zgq, 69);
        viewIdToIndex.put(R.id.role_zjzt_layout, 70);
        viewIdToIndex.put(R.id.role_zjzt, 71);
        viewIdToIndex.put(R.id.rate_zjzt, 72);
        viewIdToIndex.put(R.id.win_zjzt, 73);
        viewIdToIndex.put(R.id.win_icon_zjzt, 74);
        viewIdToIndex.put(R.id.fail_zjzt, 75);
        viewIdToIndex.put(R.id.fail_icon_zjzt, 76);
        // Slots 77 and 78 are the "no data" container and its background image, and they come
        // after all ten groups.
        viewIdToIndex.put(R.id.role_record_nodata_layout, 77);
        viewIdToIndex.put(R.id.antique_role_record_nodata_bg, 78);
    }

    // views
    @NonNull
    public final ImageView antiqueRoleRecordNodataBg;
    @NonNull
    public final TextView failFz;
    @NonNull
    public final TextView failHyy;
    @NonNull
    public final ImageView failIconFz;
    @NonNull
    public final ImageView failIconHyy;
    @NonNull
    public final ImageView failIconJyf;
    @NonNull
    public final ImageView failIconLcf;
    @NonNull
    public final ImageView failIconMhjn;
    @NonNull
    public final ImageView failIconWmcr;
    @NonNull
    public final ImageView failIconXy;
    @NonNull
    public final ImageView failIconYbr;
    @NonNull
    public final ImageView failIconZgq;
    @NonNull
    public final ImageView failIconZjzt;
    @NonNull
    public final TextView failJyf;
    @NonNull
    public final TextView failLcf;
    @NonNull
    public final TextView failMhjn;
    @NonNull
    public final TextView failWmcr;
    @NonNull
    public final TextView failXy;
    @NonNull
    public final TextView failYbr;
    @NonNull
    public final TextView failZgq;
    @NonNull
    public final TextView failZjzt;
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor calls
     * invalidateAll. Access is guarded by synchronized(this), because the flags can be read and
     * reset from different threads.
     */
    private long dirtyFlags = -1L;
    /**
     * Private, unlike the other view fields. It is the slot-0 root view that mapBindings returns
     * for the view passed to the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView rateFz;
    @NonNull
    public final TextView rateHyy;
    @NonNull
    public final TextView rateJyf;
    @NonNull
    public final TextView rateLcf;
    @NonNull
    public final TextView rateMhjn;
    @NonNull
    public final TextView rateWmcr;
    @NonNull
    public final TextView rateXy;
    @NonNull
    public final TextView rateYbr;
    @NonNull
    public final TextView rateZgq;
    @NonNull
    public final TextView rateZjzt;

    @NonNull
    public final ImageView roleFz;
    @NonNull
    public final LinearLayout roleFzLayout;

    @NonNull
    public final ImageView roleHyy;
    @NonNull
    public final LinearLayout roleHyyLayout;
    @NonNull
    public final ImageView roleJyf;
    @NonNull
    public final LinearLayout roleJyfLayout;
    @NonNull
    public final ImageView roleLcf;
    @NonNull
    public final LinearLayout roleLcfLayout;
    @NonNull
    public final ImageView roleMhjn;
    @NonNull
    public final LinearLayout roleMhjnLayout;
    @NonNull
    public final ImageView roleRecordBg;
    @NonNull
    public final LinearLayout roleRecordNodataLayout;
    @NonNull
    public final LinearLayout roleRecordOutLayout;
    @NonNull
    public final ImageView roleRecordReturnBtn;
    @NonNull
    public final ImageView roleRecordT1;
    @NonNull
    public final ImageView roleRecordT2;
    @NonNull
    public final ImageView roleRecordTitle;
    @NonNull
    public final ImageView roleWmcr;
    @NonNull
    public final LinearLayout roleWmcrLayout;
    @NonNull
    public final ImageView roleXy;

    @NonNull
    public final LinearLayout roleXyLayout;

    @NonNull
    public final ImageView roleYbr;
    @NonNull
    public final LinearLayout roleYbrLayout;
    @NonNull
    public final ImageView roleZgq;
    @NonNull
    public final LinearLayout roleZgqLayout;
    @NonNull
    public final ImageView roleZjzt;
    @NonNull
    public final LinearLayout roleZjztLayout;
    @NonNull
    public final TextView winFz;
    @NonNull
    public final TextView winHyy;
    @NonNull
    public final ImageView winIconFz;
    @NonNull
    public final ImageView winIconHyy;
    @NonNull
    public final ImageView winIconJyf;
    @NonNull
    public final ImageView winIconLcf;
    @NonNull
    public final ImageView winIconMhjn;
    @NonNull
    public final ImageView winIconWmcr;
    @NonNull
    public final ImageView winIconXy;
    @NonNull
    public final ImageView winIconYbr;
    @NonNull
    public final ImageView winIconZgq;

    @NonNull
    public final ImageView winIconZjzt;
    @NonNull
    public final TextView winJyf;
    @NonNull
    public final TextView winLcf;
    @NonNull
    public final TextView winMhjn;

    @NonNull
    public final TextView winWmcr;
    @NonNull
    public final TextView winXy;
    @NonNull
    public final TextView winYbr;
    @NonNull
    public final TextView winZgq;
    @NonNull
    public final TextView winZjzt;

    /**
     * Is only held for getViewModel. No view reads from it, and changing it does not trigger a
     * rebind.
     */
    @Nullable
    private RecentGamesViewModel viewModel;

    /**
     * The third argument to super is 0 because this binding observes no fields, which is why
     * onFieldChange has no cases.
     */
    public ActivityAntiqueRoleRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The array size 79 must cover the highest index in viewIdToIndex (78) plus the root slot.
        // A smaller value would leave views out of the array.
        Object[] bindings = mapBindings(bindingComponent, root, 79, includedLayouts, viewIdToIndex);
        // Each cast must match the widget type declared in the layout for that id. For example, if
        // slot 78 were not an ImageView, construction would fail with a ClassCastException.
        this.antiqueRoleRecordNodataBg = ((ImageView) (bindings[78]));
        this.failFz = ((TextView) (bindings[25]));
        this.failHyy = ((TextView) (bindings[18]));
        this.failIconFz = ((ImageView) (bindings[26]));
        this.failIconHyy = ((ImageView) (bindings[19]));
        this.failIconJyf = ((ImageView) (bindings[40]));
        this.failIconLcf = ((ImageView) (bindings[55]));
        this.failIconMhjn = ((ImageView) (bindings[33]));
        this.failIconWmcr = ((ImageView) (bindings[47]));
        this.failIconXy = ((ImageView) (bindings[12]));
        this.failIconYbr = ((ImageView) (bindings[62]));
        this.failIconZgq = ((ImageView) (bindings[69]));
        this.failIconZjzt = ((ImageView) (bindings[76]));
        this.failJyf = ((TextView) (bindings[39]));
        this.failLcf = ((TextView) (bindings[54]));
        this.failMhjn = ((TextView) (bindings[32]));
        this.failWmcr = ((TextView) (bindings[46]));
        this.failXy = ((TextView) (bindings[11]));
        this.failYbr = ((TextView) (bindings[61]));
        this.failZgq = ((TextView) (bindings[68]));
        this.failZjzt = ((TextView) (bindings[75]));
        this.rootLayout = ((RelativeLayout) (bindings[0]));
        // Clears the "layout/activity_antique_role_record_0" tag that bind checked. setRootTag
        // then attaches this binding to the root view instead.
        this.rootLayout.setTag(null);
        this.rateFz = ((TextView) (bindings[22]));
        this.rateHyy = ((TextView) (bindings[15]));
        this.rateJyf = ((TextView) (bindings[36]));
        this.rateLcf = ((TextView) (bindings[51]));
        this.rateMhjn = ((TextView) (bindings[29]));
        this.rateWmcr = ((TextView) (bindings[43]));
        this.rateXy = ((TextView) (bindings[8]));
        this.rateYbr = ((TextView) (bindings[58]));
        this.rateZgq = ((TextView) (bindings[65]));
        this.rateZjzt = ((TextView) (bindings[72]));
        this.roleFz = ((ImageView) (bindings[21]));
        this.roleFzLayout = ((LinearLayout) (bindings[20]));
        this.roleHyy = ((ImageView) (bindings[14]));
        this.roleHyyLayout = ((LinearLayout) (bindings[13]));
        this.roleJyf = ((ImageView) (bindings[35]));
        this.roleJyfLayout = ((LinearLayout) (bindings[34]));
        this.roleLcf = ((ImageView) (bindings[50]));
        this.roleLcfLayout = ((LinearLayout) (bindings[49]));
        this.roleMhjn = ((ImageView) (bindings[28]));
        this.roleMhjnLayout = ((LinearLayout) (bindings[27]));
        this.roleRecordBg = ((ImageView) (bindings[1]));
        this.roleRecordNodataLayout = ((LinearLayout) (bindings[77]));
        this.roleRecordOutLayout = ((LinearLayout) (bindings[4]));
        this.roleRecordReturnBtn = ((ImageView) (bindings[3]));
        this.roleRecordT1 = ((ImageView) (bindings[5]));
        this.roleRecordT2 = ((ImageView) (bindings[48]));
        this.roleRecordTitle = ((ImageView) (bindings[2]));
        this.roleWmcr = ((ImageView) (bindings[42]));
        this.roleWmcrLayout = ((LinearLayout) (bindings[41]));
        this.roleXy = ((ImageView) (bindings[7]));
        this.roleXyLayout = ((LinearLayout) (bindings[6]));
        this.roleYbr = ((ImageView) (bindings[57]));
        this.roleYbrLayout = ((LinearLayout) (bindings[56]));
        this.roleZgq = ((ImageView) (bindings[64]));
        this.roleZgqLayout = ((LinearLayout) (bindings[63]));
        this.roleZjzt = ((ImageView) (bindings[71]));
        this.roleZjztLayout = ((LinearLayout) (bindings[70]));
        this.winFz = ((TextView) (bindings[23]));
        this.winHyy = ((TextView) (bindings[16]));
        this.winIconFz = ((ImageView) (bindings[24]));
        this.winIconHyy = ((ImageView) (bindings[17]));
        this.winIconJyf = ((ImageView) (bindings[38]));
        this.winIconLcf = ((ImageView) (bindings[53]));
        this.winIconMhjn = ((ImageView) (bindings[31]));
        this.winIconWmcr = ((ImageView) (bindings[45]));
        this.winIconXy = ((ImageView) (bindings[10]));
        this.winIconYbr = ((ImageView) (bindings[60]));
        this.winIconZgq = ((ImageView) (bindings[67]));
        this.winIconZjzt = ((ImageView) (bindings[74]));
        this.winJyf = ((TextView) (bindings[37]));
        this.winLcf = ((TextView) (bindings[52]));
        this.winMhjn = ((TextView) (bindings[30]));
        this.winWmcr = ((TextView) (bindings[44]));
        this.winXy = ((TextView) (bindings[9]));
        this.winYbr = ((TextView) (bindings[59]));
        this.winZgq = ((TextView) (bindings[66]));
        this.winZjzt = ((TextView) (bindings[73]));
        setRootTag(root);
        // Sets the flags to 2 and schedules the first rebind, so a new binding starts with a
        // pending pass.
        invalidateAll();
    }

    /**
     * Copies and resets the flags in one locked step, so an invalidation arriving during the pass
     * is not lost. Because no view is updated, the only effect is that hasPendingBindings turns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    public RecentGamesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns true from construction until the first executeBindings run. It returns true again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 2 is the full-invalidation bit and already
            // covers any partial state.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only variable id 21 is handled, and it goes to setViewModel. Any other id returns false, so
     * a caller setting a variable this layout does not declare can see it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel(((RecentGamesViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the reference only. It neither sets a dirty bit nor calls requestRebind, so the views
     * are not refreshed by this call.
     */
    public void setViewModel(@Nullable RecentGamesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Uses the app-wide default component, then delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityAntiqueRoleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {

        return ActivityAntiqueRoleRecordBinding.inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueRoleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding. The parent and attach
        // flag behave as in LayoutInflater.inflate, and the result is cast to this class.
        return (ActivityAntiqueRoleRecordBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_antique_role_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAntiqueRoleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAntiqueRoleRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueRoleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check below applies here too.
        return bind(inflater.inflate(R.layout.activity_antique_role_record,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAntiqueRoleRecordBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueRoleRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is written onto the layout's root when the layout is compiled for data binding.
        // A view inflated from any other layout, or one whose tag has already been cleared by an
        // earlier binding, fails this check. The error message includes the tag that was found.
        if (!"layout/activity_antique_role_record_0".equals(view.getTag())) {
            throw new RuntimeException(((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString()));
        } else {
            return new ActivityAntiqueRoleRecordBinding(bindingComponent, view);
        }
    }
}
