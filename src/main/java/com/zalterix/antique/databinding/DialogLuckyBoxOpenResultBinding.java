/*
 * Binds the lucky-box result dialog layout to an object whose fields point at its views, then
 * applies fixed images and a font on each rebind. The constructor walks the inflated tree through
 * mapBindings into a 17-slot array and casts each slot to a field. Every static inflate and bind
 * method ends in that constructor. The only mutable state is mDirtyFlags, guarded by synchronized
 * (this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings takes and clears
 * it before it touches any view. No variables or observable fields feed the layout, so every
 * rebind writes the same values.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class DialogLuckyBoxOpenResultBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 4–16 for views that are found by id rather than by binding tag.
     * The static block below fills it once, before any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ImageView bgImage;
    @NonNull
    public final Guideline guidelineH1;
    @NonNull
    public final Guideline guidelineH2;
    @NonNull
    public final Guideline guidelineH3;
    @NonNull
    public final Guideline guidelineH4;
    @NonNull
    public final Guideline guidelineH5;
    @NonNull
    public final Guideline guidelineV1;
    @NonNull
    public final Guideline guidelineV2;
    @NonNull
    public final Guideline guidelineV3;
    @NonNull
    public final Guideline guidelineV4;
    @NonNull
    public final Guideline guidelineV5;
    @NonNull
    public final Guideline guidelineV6;
    @NonNull
    public final ImageView resultConfirmImage;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView typefaceText;
    @NonNull
    private final ImageView titleImage;
    /**
     * Bit 1 set means the fixed images and font still need applying, and 0 means the views are up
     * to date. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gl_h_1, 4);
        sViewsWithIds.put(R.id.gl_h_2, 5);
        sViewsWithIds.put(R.id.gl_h_3, 6);
        sViewsWithIds.put(R.id.gl_h_4, 7);
        sViewsWithIds.put(R.id.gl_h_5, 8);
        sViewsWithIds.put(R.id.gl_v_1, 9);
        sViewsWithIds.put(R.id.gl_v_2, 10);
        sViewsWithIds.put(R.id.gl_v_3, 11);
        sViewsWithIds.put(R.id.gl_v_4, 12);
        sViewsWithIds.put(R.id.gl_v_5, 13);
        sViewsWithIds.put(R.id.gl_v_6, 14);
        sViewsWithIds.put(R.id.result_iv_confirm, 15);
        sViewsWithIds.put(R.id.result_iv_img, 16);
    }

    /**
     * The root must be this layout's top view. Slot 0 is that root, slots 1–3 are views found
     * through binding tags, and the rest come from sViewsWithIds. The invalidateAll call at the
     * end only queues the first pass, so the images and font appear when executeBindings runs, not
     * during construction.
     */
    public DialogLuckyBoxOpenResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 is the slot count: the highest slot used, 16, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.guidelineH1 = (Guideline) bindings[4];
        this.guidelineH2 = (Guideline) bindings[5];
        this.guidelineH3 = (Guideline) bindings[6];
        this.guidelineH4 = (Guideline) bindings[7];
        this.guidelineH5 = (Guideline) bindings[8];
        this.guidelineV1 = (Guideline) bindings[9];
        this.guidelineV2 = (Guideline) bindings[10];
        this.guidelineV3 = (Guideline) bindings[11];
        this.guidelineV4 = (Guideline) bindings[12];
        this.guidelineV5 = (Guideline) bindings[13];
        this.guidelineV6 = (Guideline) bindings[14];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings matched on, so the tag is free for other code.
        // Views found by id (slots 4–16) are not cleared here.
        this.rootLayout.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.titleImage = (ImageView) bindings[2];
        this.titleImage.setTag(null);
        this.resultConfirmImage = (ImageView) bindings[15];
        this.resultImage = (ImageView) bindings[16];
        this.typefaceText = (TextView) bindings[3];
        this.typefaceText.setTag(null);
        setRootTag(root);
        // The -1 set above is replaced by 1 here, so after the first executeBindings the flags
        // read 0 and hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            ImageUtils.setImageResource(this.bgImage, R.drawable.antique_luckybox_open_result_bg);
            ImageUtils.setImageResource(this.titleImage, R.drawable.antique_luckybox_open_result_title);
            // The font name is read from a string resource on each pass and handed to
            // TypefaceUtils; the Typeface it returns is set on the text view.
            this.typefaceText.setTypeface(TypefaceUtils.getTypeface(this.typefaceText.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLuckyBoxOpenResultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_lucky_box_open_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_lucky_box_open_result, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLuckyBoxOpenResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_lucky_box_open_result_0".equals(view.getTag())) {
            return new DialogLuckyBoxOpenResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
