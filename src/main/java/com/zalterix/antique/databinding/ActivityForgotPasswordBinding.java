/*
 * Holds references to the forgot-password screen's views: the phone, code and two new-password
 * edit texts, back and confirm images, title and get-code texts, and the layout guidelines. It has
 * no variables and no bound expressions, so a binding pass only resets dirtyFlags and nothing
 * reads them apart from hasPendingBindings. The constructor maps 27 views from the inflated
 * layout, and the static inflate and bind factories all reach it, with bind first checking the
 * root view's tag.
 */
package com.zalterix.antique.databinding;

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

/**
 * Callers use the public final view fields directly; no view content is set by a binding pass
 * here.
 */
public class ActivityForgotPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so null is what mapBindings receives for them.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its bindings slot, 1 to 26; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the vertical guidelines and 6 to 18 the thirteen horizontal ones; the
        // constructor reads them back at the same indices.
        sViewsWithIds.put(R.id.gl_v_start_1, 1);
        sViewsWithIds.put(R.id.gl_v_start_2, 2);
        sViewsWithIds.put(R.id.gl_v_start_3, 3);
        sViewsWithIds.put(R.id.gl_v_start_4, 4);
        sViewsWithIds.put(R.id.gl_v_end_1, 5);
        sViewsWithIds.put(R.id.gl_h_top_1, 6);
        sViewsWithIds.put(R.id.gl_h_top_2, 7);
        sViewsWithIds.put(R.id.gl_h_top_3, 8);
        sViewsWithIds.put(R.id.gl_h_top_4, 9);
        sViewsWithIds.put(R.id.gl_h_top_5, 10);
        sViewsWithIds.put(R.id.gl_h_top_6, 11);
        sViewsWithIds.put(R.id.gl_h_top_7, 12);
        sViewsWithIds.put(R.id.gl_h_top_8, 13);
        sViewsWithIds.put(R.id.gl_h_top_9, 14);
        sViewsWithIds.put(R.id.gl_h_top_10, 15);
        sViewsWithIds.put(R.id.gl_h_top_11, 16);
        sViewsWithIds.put(R.id.gl_h_top_12, 17);
        sViewsWithIds.put(R.id.gl_h_top_13, 18);
        // Slots 19 to 26 are the interactive views and the title; editing these ids means editing
        // the matching casts in the constructor.
        sViewsWithIds.put(R.id.forgot_pwd_iv_back, 19);
        sViewsWithIds.put(R.id.forgot_pwd_tv_title, 20);
        sViewsWithIds.put(R.id.forgot_pwd_edt_phone, 21);
        sViewsWithIds.put(R.id.forgot_pwd_tv_get_code, 22);
        sViewsWithIds.put(R.id.forgot_pwd_edt_code, 23);
        sViewsWithIds.put(R.id.forgot_pwd_edt_new_pwd, 24);
        sViewsWithIds.put(R.id.forgot_pwd_edt_new_pwd_confirm, 25);
        sViewsWithIds.put(R.id.forgot_pwd_iv_confirm_change, 26);
    }
    /**
     * The only view whose tag the constructor resets.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 23; the phone, code and password fields below sit at slots 21 to 25 and are plain view
     * references with no bound text.
     */
    @android.support.annotation.NonNull
    public final EditText codeEditText;
    @android.support.annotation.NonNull
    public final EditText newPasswordEditText;
    @android.support.annotation.NonNull
    public final EditText confirmPasswordEditText;
    @android.support.annotation.NonNull
    public final EditText phoneEditText;
    @android.support.annotation.NonNull
    public final ImageView backImage;
    @android.support.annotation.NonNull
    public final ImageView confirmChangeImage;
    @android.support.annotation.NonNull
    public final TextView getCodeText;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop1;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop10;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop11;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop12;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop13;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop2;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop3;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop4;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop5;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop6;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop7;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop8;
    @android.support.annotation.NonNull
    public final Guideline guidelineTop9;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalEnd1;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalStart1;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalStart2;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalStart3;
    @android.support.annotation.NonNull
    public final Guideline guidelineVerticalStart4;
    /**
     * Only bit 0x1 is ever set, by invalidateAll, and executeBindings clears it without acting on
     * it.
     */
    private long dirtyFlags;

    public ActivityForgotPasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // The -1 is replaced by 0x1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        // Builds a 27-entry array indexed by slot; each cast below assumes the layout keeps that
        // view type at that id.
        Object[] bindings = mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, once bind has already checked it.
        this.rootLayout.setTag(null);
        this.codeEditText = (EditText) bindings[23];
        this.newPasswordEditText = (EditText) bindings[24];
        this.confirmPasswordEditText = (EditText) bindings[25];
        this.phoneEditText = (EditText) bindings[21];
        this.backImage = (ImageView) bindings[19];
        this.confirmChangeImage = (ImageView) bindings[26];
        this.getCodeText = (TextView) bindings[22];
        this.titleText = (TextView) bindings[20];
        this.guidelineTop1 = (Guideline) bindings[6];
        this.guidelineTop10 = (Guideline) bindings[15];
        this.guidelineTop11 = (Guideline) bindings[16];
        this.guidelineTop12 = (Guideline) bindings[17];
        this.guidelineTop13 = (Guideline) bindings[18];
        this.guidelineTop2 = (Guideline) bindings[7];
        this.guidelineTop3 = (Guideline) bindings[8];
        this.guidelineTop4 = (Guideline) bindings[9];
        this.guidelineTop5 = (Guideline) bindings[10];
        this.guidelineTop6 = (Guideline) bindings[11];
        this.guidelineTop7 = (Guideline) bindings[12];
        this.guidelineTop8 = (Guideline) bindings[13];
        this.guidelineTop9 = (Guideline) bindings[14];
        this.guidelineVerticalEnd1 = (Guideline) bindings[5];
        this.guidelineVerticalStart1 = (Guideline) bindings[1];
        this.guidelineVerticalStart2 = (Guideline) bindings[2];
        this.guidelineVerticalStart3 = (Guideline) bindings[3];
        this.guidelineVerticalStart4 = (Guideline) bindings[4];
        // Tags the root view with this binding before the first pass is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the whole state: a pass is pending until executeBindings
            // zeroes it.
            this.dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any id and argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super receives 0), so every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock is the whole pass; there are no views to update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return (ActivityForgotPasswordBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityForgotPasswordBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not activity_forgot_password's tag, so only that layout
        // reaches the constructor.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }
    
}
