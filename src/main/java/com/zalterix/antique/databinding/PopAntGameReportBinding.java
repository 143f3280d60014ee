/*
 * Binds a report popup that sets fixed images for the background, title, commit and close views,
 * holds two included head layouts, and handles a click on the close image by calling stopAudio()
 * on the current GameReportViewModel when one is set. The two included bindings are registered
 * with setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings each forward
 * to them after handling this binding's own dirty bits. Only bit 0x8, which invalidateAll sets,
 * makes executeBindings write the images and attach the click listener. That listener is a
 * data-binding OnClickListener that routes back into _internalCallbackOnClick with source id 1.
 * The static inflate and bind methods build instances, and bind throws if the root view's tag
 * names another layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.viewmodel.GameReportViewModel;

public class PopAntGameReportBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots. The view at index 4 hosts an include_game_report_head whose binding goes in
        // slot 7, and the view at index 5 hosts one whose binding goes in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, new String[]{"include_game_report_head"},
            new int[]{7}, new int[]{R.layout.include_game_report_head});
        sIncludes.setIncludes(5, new String[]{"include_game_report_head"},
            new int[]{8}, new int[]{R.layout.include_game_report_head});
        // Slots 9 to 21 are found by view id. Slots 0 to 6 come from tags, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_guide_line1, 9);
        sViewsWithIds.put(R.id.h_guide_line2, 10);
        sViewsWithIds.put(R.id.h_guide_line3, 11);
        sViewsWithIds.put(R.id.h_guide_line4, 12);
        sViewsWithIds.put(R.id.v_guide_line1, 13);
        sViewsWithIds.put(R.id.v_guide_line2, 14);
        sViewsWithIds.put(R.id.v_guide_line3, 15);
        sViewsWithIds.put(R.id.v_guide_line4, 16);
        sViewsWithIds.put(R.id.tv_report_name_out, 17);
        sViewsWithIds.put(R.id.tv_report_name, 18);
        sViewsWithIds.put(R.id.tv_report_round, 19);
        sViewsWithIds.put(R.id.game_report_select, 20);
        sViewsWithIds.put(R.id.et_report_content, 21);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText contentEdit;
    @android.support.annotation.NonNull
    public final android.widget.ImageView commitImage;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView selectRecycler;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine4;
    @android.support.annotation.NonNull
    public final android.widget.TextView reportNameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView reportNameOutText;
    @android.support.annotation.NonNull
    public final android.widget.TextView reportRoundText;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine4;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView backgroundImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView titleImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView closeImage;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.GameReportHeadBinding mboundView4;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.GameReportHeadBinding mboundView5;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mboundView2;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mboundView3;
    // variables
    @android.support.annotation.Nullable
    private GameReportViewModel viewModel;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    // State field.
    private long dirtyFlags = -1L;
    public PopAntGameReportBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 lines up with local field ids 0 and 1, dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        // The 22 must match the size given to IncludedLayouts above, so that slots 7 and 8 can
        // receive the included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.contentEdit = (android.widget.EditText) bindings[21];
        this.commitImage = (android.widget.ImageView) bindings[6];
        this.commitImage.setTag(null);
        this.selectRecycler = (android.support.v7.widget.RecyclerView) bindings[20];
        this.hGuideLine1 = (android.support.constraint.Guideline) bindings[9];
        this.hGuideLine2 = (android.support.constraint.Guideline) bindings[10];
        this.hGuideLine3 = (android.support.constraint.Guideline) bindings[11];
        this.hGuideLine4 = (android.support.constraint.Guideline) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.titleImage = (android.widget.ImageView) bindings[2];
        this.titleImage.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[3];
        this.closeImage.setTag(null);
        this.mboundView4 = (com.zalterix.antique.databinding.GameReportHeadBinding) bindings[8];
        // Marks the included binding as contained in this one, so the rebinds it requests are
        // handled by this binding, which runs them through executeBindingsOn.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.zalterix.antique.databinding.GameReportHeadBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.reportNameText = (android.widget.TextView) bindings[18];
        this.reportNameOutText = (android.widget.TextView) bindings[17];
        this.reportRoundText = (android.widget.TextView) bindings[19];
        this.vGuideLine1 = (android.support.constraint.Guideline) bindings[13];
        this.vGuideLine2 = (android.support.constraint.Guideline) bindings[14];
        this.vGuideLine3 = (android.support.constraint.Guideline) bindings[15];
        this.vGuideLine4 = (android.support.constraint.Guideline) bindings[16];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 drives the view writes. Assigning rather than ORing drops any 0x1, 0x2
            // or 0x4 bits that were pending.
            dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their views are rewritten when
        // executeBindings() reaches executeBindingsOn.
        mboundView5.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. A wrong type throws ClassCastException at the cast, and any other
        // id returns false with nothing changed.
        if (8 == variableId) {
            setViewModel((GameReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable GameReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings() never tests 0x4, so a new view model changes nothing drawn. The click callback
            // reads this.viewModel at click time.
            dirtyFlags |= 0x4L;
        }
        // Schedules a pass, but since executeBindings() does not test 0x4, that pass only runs the
        // included bindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public GameReportViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to onChangeReportHead, which sets 0x1, and id 1 goes to
        // onChangeReportHead1, which sets 0x2. Neither bit is tested in executeBindings(), but a
        // true return still schedules a pass that runs the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeReportHead((com.zalterix.antique.databinding.GameReportHeadBinding) object, fieldId);
            case 1 :
                return onChangeReportHead1((com.zalterix.antique.databinding.GameReportHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportHead(com.zalterix.antique.databinding.GameReportHeadBinding ReportHead, int fieldId) {
        // Only field id 0 sets a bit and returns true. Every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportHead1(com.zalterix.antique.databinding.GameReportHeadBinding ReportHead1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalterix.antique.viewmodel.GameReportViewModel viewModel = this.viewModel;
        // The images and the click listener are written only on a pass that follows
        // invalidateAll(). Passes caused by the view model or the heads go straight to the
        // included bindings.
        if ((dirtyFlags & 0x8L) != 0) {

            ImageUtils.setImageByName(this.commitImage, "game_report_commit");
            ImageUtils.setImageByName(this.backgroundImage, "antique_friend_list_bg");
            ImageUtils.setImageByName(this.titleImage, "game_report_title");
            // The listener is attached once here and stays on the view. Later view-model changes
            // are picked up because the callback reads the field when the click happens.
            this.closeImage.setOnClickListener(mCallback1);
            ImageUtils.setImageByName(this.closeImage, "ant_room_close");
        }
        // Runs the included bindings' pending work after this binding's own writes, first the
        // slot-7 binding and then the slot-8 binding.
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView4);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.zalterix.antique.viewmodel.GameReportViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing and throws nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.stopAudio();
        }
    }

    /**
     * Passes the default DataBindingComponent on to the four-argument inflate.
     */
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PopAntGameReportBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_ant_game_report, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check runs before
        // construction.
        return bind(inflater.inflate(R.layout.pop_ant_game_report, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameReportBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, including one with a null tag, throws before
        // the constructor casts the slots.
        if (!"layout/pop_ant_game_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntGameReportBinding(bindingComponent, view);
    }
}
