/*
 * Ties the views of the activity_antique_end_view layout to typed fields and holds an optional
 * SharePresenter. A static factory either inflates the layout or takes an already inflated root.
 * bind checks the root's layout tag, and the constructor fills each field from the array that
 * mapBindings builds from the id-to-slot table. The dirtyFlags field is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock. Construction marks the binding
 * dirty and asks for a rebind, and the later pass only clears the flags; no view value is written
 * from the presenter here.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;

public class AntiqueEndViewBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // and slots 1 to 20 follow this table, so adding an id here also needs the array size in
        // the constructor raised and a matching field read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_line_top, 1);
        sViewsWithIds.put(R.id.horizontal_line_bottom, 2);
        sViewsWithIds.put(R.id.vertical_line_left, 3);
        sViewsWithIds.put(R.id.vertical_line_right, 4);
        sViewsWithIds.put(R.id.vertical_line_left1, 5);
        sViewsWithIds.put(R.id.vertical_line_right1, 6);
        sViewsWithIds.put(R.id.antique_end_activity_bg, 7);
        sViewsWithIds.put(R.id.endview_title, 8);
        sViewsWithIds.put(R.id.antique_record_detail_view_close, 9);
        sViewsWithIds.put(R.id.end_score, 10);
        sViewsWithIds.put(R.id.vertical_line_result_left, 11);
        sViewsWithIds.put(R.id.good_group, 12);
        sViewsWithIds.put(R.id.good_group_result, 13);
        sViewsWithIds.put(R.id.goodman_rv, 14);
        sViewsWithIds.put(R.id.bad_group, 15);
        sViewsWithIds.put(R.id.bad_group_result, 16);
        sViewsWithIds.put(R.id.badman_rv, 17);
        sViewsWithIds.put(R.id.antique_endview_achievement_title, 18);
        sViewsWithIds.put(R.id.achievement_rv, 19);
        sViewsWithIds.put(R.id.endview_share, 20);
    }

    @NonNull
    public final RecyclerView achievementRv;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView achievementTitle;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView badGroup;
    @NonNull
    public final ImageView badGroupResult;
    @NonNull
    public final RecyclerView badmanRv;
    @Nullable
    private com.zalterix.antique.viewmodel.SharePresenter viewModel;
    @NonNull
    public final TextView endScore;
    @NonNull
    public final ImageView endviewShare;
    @NonNull
    public final ImageView endviewTitle;
    @NonNull
    public final ImageView goodGroup;
    @NonNull
    public final ImageView goodGroupResult;
    @NonNull
    public final RecyclerView goodmanRv;
    @NonNull
    public final Guideline horizontalLineBottom;
    @NonNull
    public final Guideline horizontalLineTop;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline verticalLineLeft;
    @NonNull
    public final Guideline verticalLineLeftAlt;
    @NonNull
    public final Guideline verticalLineResultLeft;
    @NonNull
    public final Guideline verticalLineRight;
    @NonNull
    public final Guideline verticalLineRightAlt;
    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces it with
     * 0x2, so a new binding reports pending work until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    public AntiqueEndViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 21 is the slot count: the root plus the 20 ids in sViewsWithIds. Each cast below throws
        // ClassCastException if the view with that id in the layout has another type, for example
        // if end_score were no longer a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.achievementRv = (RecyclerView) bindings[19];
        this.bgImage = (ImageView) bindings[7];
        this.achievementTitle = (ImageView) bindings[18];
        this.closeBtn = (ImageView) bindings[9];
        this.badGroup = (ImageView) bindings[15];
        this.badGroupResult = (ImageView) bindings[16];
        this.badmanRv = (RecyclerView) bindings[17];
        this.endScore = (TextView) bindings[10];
        this.endviewShare = (ImageView) bindings[20];
        this.endviewTitle = (ImageView) bindings[8];
        this.goodGroup = (ImageView) bindings[12];
        this.goodGroupResult = (ImageView) bindings[13];
        this.goodmanRv = (RecyclerView) bindings[14];
        this.horizontalLineBottom = (Guideline) bindings[2];
        this.horizontalLineTop = (Guideline) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries it.
        this.rootLayout.setTag(null);
        this.verticalLineLeft = (Guideline) bindings[3];
        this.verticalLineLeftAlt = (Guideline) bindings[5];
        this.verticalLineResultLeft = (Guideline) bindings[11];
        this.verticalLineRight = (Guideline) bindings[4];
        this.verticalLineRightAlt = (Guideline) bindings[6];
        // Registers this binding on the root view through the base class. invalidateAll follows so
        // that the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a flag set here
        // cannot be lost between another thread's read and clear.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is accepted, and its value must be a SharePresenter or null, otherwise the
        // cast throws. Any other id returns false, which tells the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // binding variable id of the view model
        if (10 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.SharePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.SharePresenter ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, so no view changes
        // here.
        this.viewModel = ViewModel;
    }
    @Nullable
    public com.zalterix.antique.viewmodel.SharePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, and afterwards the binding
        // reports no pending work. The copied flags drive no view updates in this class.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static AntiqueEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AntiqueEndViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_antique_end_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AntiqueEndViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ parameters are not applied until the view
        // is added to a parent. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_antique_end_view, null, false), bindingComponent);
    }
    @NonNull
    public static AntiqueEndViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AntiqueEndViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws, including a null tag, because equals(null) is false. A view from a
        // different layout is rejected, and so is a root already bound once, since the constructor
        // clears its tag.
        if (!"layout/activity_antique_end_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntiqueEndViewBinding(bindingComponent, view);
    }

}
