/*
 * Binds the dialog_give_friend_message layout, which has no variables. It applies the typeface
 * from a string resource to a title and an EditText and sets fixed drawables on the background,
 * cancel and confirm images. The constructor maps the view tree into a 13-slot array and keeps
 * typed references, and every inflate and bind helper ends in that constructor after a root tag
 * check. A single dirty bit, 0x1, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings. The fonts and images are therefore applied on the first pass and
 * after each later invalidateAll.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class DialogGiveFriendMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the seven guideline ids to slots 6 to 12; slots 0 to 5 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final Guideline guideHorizontal2;
    @NonNull
    public final Guideline guideHorizontal3;
    @NonNull
    public final Guideline guideHorizontal4;
    @NonNull
    public final Guideline guideHorizontal5;
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final Guideline guideVertical2;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final EditText inputText;
    /**
     * Only bit 0x1 is used. It starts at -1, but the constructor's invalidateAll sets it to 0x1,
     * and it is accessed only inside synchronized (this) blocks.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.gl_h_1, 6);
        viewIdMap.put(R.id.gl_h_2, 7);
        viewIdMap.put(R.id.gl_h_3, 8);
        viewIdMap.put(R.id.gl_h_4, 9);
        viewIdMap.put(R.id.gl_h_5, 10);
        viewIdMap.put(R.id.gl_v_1, 11);
        viewIdMap.put(R.id.gl_v_2, 12);
    }

    public DialogGiveFriendMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots with the root layout at index 0; each cast below expects that view type
        // in that slot, otherwise it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap);
        this.guideHorizontal1 = (Guideline) bindings[6];
        this.guideHorizontal2 = (Guideline) bindings[7];
        this.guideHorizontal3 = (Guideline) bindings[8];
        this.guideHorizontal4 = (Guideline) bindings[9];
        this.guideHorizontal5 = (Guideline) bindings[10];
        this.guideVertical1 = (Guideline) bindings[11];
        this.guideVertical2 = (Guideline) bindings[12];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; the guidelines come through viewIdMap
        // and keep their tags.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Slot 3 must hold an EditText, since its typeface is set through that type in
        // executeBindings.
        this.inputText = (EditText) bindings[3];
        this.inputText.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.cancelButton = (ImageView) bindings[5];
        this.cancelButton.setTag(null);
        this.confirmButton = (ImageView) bindings[4];
        this.confirmButton.setTag(null);
        // Links the root view to this binding, then marks bit 0x1 so the first executeBindings
        // applies the fonts and drawables.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogGiveFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGiveFriendMessageBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_give_friend_message, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGiveFriendMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiveFriendMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker makes bind throw RuntimeException
        // showing the tag it found.
        if (!"layout/dialog_give_friend_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGiveFriendMessageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit covers every view this class updates.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means the fonts and drawables have not yet been applied since the last
            // invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and any value; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so an invalidateAll that arrives during the
            // update sets the bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // With mask 0x1 every assignment below runs; with the mask at 0 the views are left
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                java.lang.String titleTextResourcesGetStringStringTypeface = this.titleText.getResources().getString(R.string.typeface);
                android.graphics.Typeface titleTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface = TypefaceUtils.getTypeface(titleTextResourcesGetStringStringTypeface);
                android.widget.TextView titleTextSetTypeface = this.titleText;
                titleTextSetTypeface.setTypeface(titleTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface);
                // The EditText resolves the same typeface string resource through its own
                // resources, so it gets the same Typeface lookup as the title.
                java.lang.String inputTextResourcesGetStringStringTypeface = this.inputText.getResources().getString(R.string.typeface);
                android.graphics.Typeface inputTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface = TypefaceUtils.getTypeface(inputTextResourcesGetStringStringTypeface);
                android.widget.EditText inputTextSetTypeface = this.inputText;
                inputTextSetTypeface.setTypeface(inputTextAndroidGraphicsTypefaceFontsTFJavaStringTypeface);
                android.widget.ImageView BackgroundImageAndroidDrawableAntique_give_friend_small_bg = this.backgroundImage;
                ImageUtils.setImageResource(BackgroundImageAndroidDrawableAntique_give_friend_small_bg, R.drawable.antique_give_friend_small_bg);
                android.widget.ImageView CancelButtonAndroidDrawableAntique_give_friend_cancel_btn = this.cancelButton;
                ImageUtils.setImageResource(CancelButtonAndroidDrawableAntique_give_friend_cancel_btn, R.drawable.antique_give_friend_cancel_btn);
                android.widget.ImageView ConfirmButtonAndroidDrawableAntique_give_friend_confirm_btn = this.confirmButton;
                ImageUtils.setImageResource(ConfirmButtonAndroidDrawableAntique_give_friend_confirm_btn, R.drawable.antique_give_friend_confirm_btn);
        }
    }
}
