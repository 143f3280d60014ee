/*
 * Binds the show-video settings panel. It finds thirty-seven views once and exposes most of them
 * as fields. On a full rebind it sets one fixed image by name and applies the typeface named by a
 * string resource to all nineteen buttons and text views. The panel has no bound variables and
 * observes nothing, so its only dirty bit is 0x1, set by invalidateAll. The constructor calls
 * invalidateAll, and no other method here sets the bit. The binding gives no values to the seek
 * bars, recycler views, switch or layout blocks, so their state is left to code that uses the
 * public fields. Every inflate and bind factory ends in the constructor.
 */
package com.zalterix.antique.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ShowVideoBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    @android.support.annotation.NonNull
    public final Switch switchView;
    @android.support.annotation.NonNull
    public final ImageView imageView;
    @android.support.annotation.NonNull
    public final Button buttonOne;
    @android.support.annotation.NonNull
    public final Button buttonTwo;
    @android.support.annotation.NonNull
    public final Button buttonThree;
    @android.support.annotation.NonNull
    public final Button buttonFour;
    @android.support.annotation.NonNull
    public final Button buttonFive;
    @android.support.annotation.NonNull
    public final Button buttonSix;
    @android.support.annotation.NonNull
    public final Button buttonSeven;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar cheekThinSeekBar;
    @android.support.annotation.NonNull
    public final LinearLayout cheekThinSelectBlock;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar colorLevelSeekBar;
    @android.support.annotation.NonNull
    public final FrameLayout effectBeautySelect;
    @android.support.annotation.NonNull
    public final RecyclerView effectRecycleView;
    @android.support.annotation.NonNull
    public final RecyclerView effectRecycleViewType;
    @android.support.annotation.NonNull
    public final LinearLayout effectSelectBlock;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar enlargeEyeSeekBar;
    @android.support.annotation.NonNull
    public final LinearLayout enlargeEyeSelectBlock;
    @android.support.annotation.NonNull
    public final Button buttonEight;
    @android.support.annotation.NonNull
    public final Button buttonNine;
    @android.support.annotation.NonNull
    public final Button buttonTen;
    @android.support.annotation.NonNull
    public final Button buttonEleven;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar faceShapeSeekBar;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar filterLevelSeekBar;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final LinearLayout faceShapeLayout;
    @android.support.annotation.NonNull
    public final LinearLayout blurLevelLayout;
    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * The seven labels are private, so the binding's typeface pass is the only thing that touches
     * them through this class.
     */
    @android.support.annotation.NonNull
    private final TextView labelOne;
    @android.support.annotation.NonNull
    private final TextView labelTwo;
    @android.support.annotation.NonNull
    private final TextView labelThree;
    @android.support.annotation.NonNull
    private final TextView labelFour;
    @android.support.annotation.NonNull
    private final TextView labelFive;
    @android.support.annotation.NonNull
    private final TextView labelSix;
    @android.support.annotation.NonNull
    private final TextView labelSeven;
    @android.support.annotation.NonNull
    public final DiscreteSeekBar redLevelSeekBar;
    @android.support.annotation.NonNull
    public final LinearLayout skinBeautySelectBlock;
    /**
     * executeBindings tests only bit 0x1. The invalidateAll call at the end of the constructor
     * replaces this initial -1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 21 to 36 go to views that have an id but no binding tag. The constructor doesn't
        // clear their tags.
        viewIdMap.put(R.id.effect_recycle_view_type, 21);
        viewIdMap.put(R.id.effect_beauty_select, 22);
        viewIdMap.put(R.id.effect_select_block, 23);
        viewIdMap.put(R.id.filter_level_seekbar, 24);
        viewIdMap.put(R.id.effect_recycle_view, 25);
        viewIdMap.put(R.id.ln_blur_level, 26);
        viewIdMap.put(R.id.skin_beauty_select_block, 27);
        viewIdMap.put(R.id.all_blur_level, 28);
        viewIdMap.put(R.id.color_level_seekbar, 29);
        viewIdMap.put(R.id.red_level_seekbar, 30);
        viewIdMap.put(R.id.lin_face_shape, 31);
        viewIdMap.put(R.id.face_shape_seekbar, 32);
        viewIdMap.put(R.id.enlarge_eye_level_select_block, 33);
        viewIdMap.put(R.id.enlarge_eye_level_seekbar, 34);
        viewIdMap.put(R.id.cheekthin_level_select_block, 35);
        viewIdMap.put(R.id.cheekthin_level_seekbar, 36);
    }

    public ShowVideoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirty-seven slots. Slots 0 to 20 come from binding tags on the root, title, buttons,
        // labels and image. Slots 21 to 36 come from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, includedLayouts, viewIdMap);
        // The switch sits in slot 28, mapped from the all_blur_level id.
        this.switchView = (Switch) bindings[28];
        this.imageView = (ImageView) bindings[20];
        // A tagged view has its tag cleared once it is found. Only views in slots 0 to 20 carry
        // such a tag.
        this.imageView.setTag(null);
        this.buttonOne = (Button) bindings[2];
        this.buttonOne.setTag(null);
        this.buttonTwo = (Button) bindings[3];
        this.buttonTwo.setTag(null);
        this.buttonThree = (Button) bindings[4];
        this.buttonThree.setTag(null);
        this.buttonFour = (Button) bindings[5];
        this.buttonFour.setTag(null);
        this.buttonFive = (Button) bindings[6];
        this.buttonFive.setTag(null);
        this.buttonSix = (Button) bindings[7];
        this.buttonSix.setTag(null);
        this.buttonSeven = (Button) bindings[8];
        this.buttonSeven.setTag(null);
        this.cheekThinSeekBar = (DiscreteSeekBar) bindings[36];
        this.cheekThinSelectBlock = (LinearLayout) bindings[35];
        this.colorLevelSeekBar = (DiscreteSeekBar) bindings[29];
        this.effectBeautySelect = (FrameLayout) bindings[22];
        this.effectRecycleView = (RecyclerView) bindings[25];
        this.effectRecycleViewType = (RecyclerView) bindings[21];
        this.effectSelectBlock = (LinearLayout) bindings[23];
        this.enlargeEyeSeekBar = (DiscreteSeekBar) bindings[34];
        this.enlargeEyeSelectBlock = (LinearLayout) bindings[33];
        this.buttonEight = (Button) bindings[14];
        this.buttonEight.setTag(null);
        this.buttonNine = (Button) bindings[15];
        this.buttonNine.setTag(null);
        this.buttonTen = (Button) bindings[16];
        this.buttonTen.setTag(null);
        // buttonEleven comes from slot 13, ahead of buttonEight to buttonTen in slots 14 to 16, so
        // field names don't follow slot order.
        this.buttonEleven = (Button) bindings[13];
        this.buttonEleven.setTag(null);
        this.faceShapeSeekBar = (DiscreteSeekBar) bindings[32];
        this.filterLevelSeekBar = (DiscreteSeekBar) bindings[24];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.faceShapeLayout = (LinearLayout) bindings[31];
        this.blurLevelLayout = (LinearLayout) bindings[26];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so binding the same
        // view again throws.
        this.rootLayout.setTag(null);
        this.labelOne = (TextView) bindings[10];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[11];
        this.labelTwo.setTag(null);
        this.labelThree = (TextView) bindings[12];
        this.labelThree.setTag(null);
        this.labelFour = (TextView) bindings[17];
        this.labelFour.setTag(null);
        this.labelFive = (TextView) bindings[18];
        this.labelFive.setTag(null);
        this.labelSix = (TextView) bindings[19];
        this.labelSix.setTag(null);
        // labelSeven is slot 9, ahead of labelOne to labelThree in slots 10 to 12. labelFour to
        // labelSix sit in slots 17 to 19, after the buttons.
        this.labelSeven = (TextView) bindings[9];
        this.labelSeven.setTag(null);
        this.redLevelSeekBar = (DiscreteSeekBar) bindings[30];
        this.skinBeautySelectBlock = (LinearLayout) bindings[27];
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, so the image and fonts are applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only place in this class that sets a dirty bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has taken the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every id is accepted without storing anything, so setting a variable never changes the
        // panel or asks for a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means an invalidateAll that arrives during
        // this pass leaves bit 0x1 set for a new pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // There is no partial update. A set bit 0x1 runs all of the work below, and a clear bit
        // runs none of it.
        if ((dirtyFlags & 0x1L) != 0) {

                // The image is set from a fixed resource name, the same one on every pass.
                ImageUtils.setImageByName(this.imageView, "ant_show_use");
                // Each view looks up the typeface name in its own resources, and all nineteen
                // calls read the same string resource. The lookup and getTypeface run again for
                // every view on every pass.
                this.buttonOne.setTypeface(TypefaceUtils.getTypeface(buttonOne.getResources().getString(R.string.typeface)));
                this.buttonTwo.setTypeface(TypefaceUtils.getTypeface(buttonTwo.getResources().getString(R.string.typeface)));
                this.buttonThree.setTypeface(TypefaceUtils.getTypeface(buttonThree.getResources().getString(R.string.typeface)));
                this.buttonFour.setTypeface(TypefaceUtils.getTypeface(buttonFour.getResources().getString(R.string.typeface)));
                this.buttonFive.setTypeface(TypefaceUtils.getTypeface(buttonFive.getResources().getString(R.string.typeface)));
                this.buttonSix.setTypeface(TypefaceUtils.getTypeface(buttonSix.getResources().getString(R.string.typeface)));
                this.buttonSeven.setTypeface(TypefaceUtils.getTypeface(buttonSeven.getResources().getString(R.string.typeface)));
                this.buttonEight.setTypeface(TypefaceUtils.getTypeface(buttonEight.getResources().getString(R.string.typeface)));
                this.buttonNine.setTypeface(TypefaceUtils.getTypeface(buttonNine.getResources().getString(R.string.typeface)));
                this.buttonTen.setTypeface(TypefaceUtils.getTypeface(buttonTen.getResources().getString(R.string.typeface)));
                this.buttonEleven.setTypeface(TypefaceUtils.getTypeface(buttonEleven.getResources().getString(R.string.typeface)));
                // The title and the seven labels get the same font as the buttons.
                this.titleText.setTypeface(TypefaceUtils.getTypeface(titleText.getResources().getString(R.string.typeface)));
                this.labelOne.setTypeface(TypefaceUtils.getTypeface(labelOne.getResources().getString(R.string.typeface)));
                this.labelTwo.setTypeface(TypefaceUtils.getTypeface(labelTwo.getResources().getString(R.string.typeface)));
                this.labelThree.setTypeface(TypefaceUtils.getTypeface(labelThree.getResources().getString(R.string.typeface)));
                this.labelFour.setTypeface(TypefaceUtils.getTypeface(labelFour.getResources().getString(R.string.typeface)));
                this.labelFive.setTypeface(TypefaceUtils.getTypeface(labelFive.getResources().getString(R.string.typeface)));
                this.labelSix.setTypeface(TypefaceUtils.getTypeface(labelSix.getResources().getString(R.string.typeface)));
                this.labelSeven.setTypeface(TypefaceUtils.getTypeface(labelSeven.getResources().getString(R.string.typeface)));
        }
    }

    @android.support.annotation.NonNull
    public static ShowVideoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the library's default component is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShowVideoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through the library with an optional parent; the library creates this binding
        // for the panel layout.
        return android.databinding.DataBindingUtil.<ShowVideoBinding>inflate(inflater, R.layout.include_antique_showvideo, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShowVideoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShowVideoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then runs bind, so a fresh view goes through the same tag check as
        // an existing one.
        return bind(inflater.inflate(R.layout.include_antique_showvideo, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShowVideoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShowVideoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A null tag, a tag from another layout, or a
        // view bound once already throws.
        if (!"layout/include_antique_showvideo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowVideoBinding(bindingComponent, view);
    }
}
