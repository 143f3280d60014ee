/*
 * Exposes the views of the pop_antique_system_setting_view layout as fields and holds an optional
 * SystemSettingPresenter. A root view with the expected tag is obtained through the bind or
 * inflate factories and handed to the constructor, which maps 17 slots into fields and then calls
 * invalidateAll. mDirtyFlags is the state shared under the instance lock by invalidateAll, which
 * sets it to 2 and requests a rebind, by executeBindings, which resets it to 0, and by
 * hasPendingBindings, which reports whether it is nonzero. The presenter arrives through
 * setViewModel or through setVariable with id 24.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.SystemSettingPresenter;

public class PopAntiqueSystemSettingViewBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives every non-root view in the layout a slot, 1 through 16, in the array filled by
     * mapBindings.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @android.support.annotation.NonNull
    public final ImageView antiqueExitEnd;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingBg;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingClose;

    @android.support.annotation.NonNull
    public final TextView antiqueSystemSettingGameMusic;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingGameMusicSwitch;

    @android.support.annotation.NonNull
    public final TextView antiqueSystemSettingGameSound;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingGameSoundSwitch;

    @android.support.annotation.NonNull
    public final TextView antiqueSystemSettingHideRole;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingHideRoleSwitch;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingTitle;

    @android.support.annotation.NonNull
    public final TextView antiqueSystemSettingVideo;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingVideoSwitch;

    @android.support.annotation.NonNull
    public final TextView antiqueSystemSettingVoice;

    @android.support.annotation.NonNull
    public final ImageView antiqueSystemSettingVoiceSwitch;

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    @android.support.annotation.NonNull
    public final LinearLayout videoSwitchLayout;

    @android.support.annotation.NonNull
    public final LinearLayout voiceSwitchLayout;

    // Bit flags of bindings that still need to be executed
    private long mDirtyFlags = -1L;

    /**
     * Null until a presenter is supplied, and setting null again is allowed.
     */
    @android.support.annotation.Nullable
    private SystemSettingPresenter mViewModel;

    static {
        // Each slot number here is the index the constructor reads, for example
        // R.id.antique_exit_end goes to slot 16, which becomes antiqueExitEnd.
        sViewsWithIds.put(R.id.antique_system_setting_bg, 1);
        sViewsWithIds.put(R.id.antique_system_setting_title, 2);
        sViewsWithIds.put(R.id.antique_system_setting_close, 3);
        sViewsWithIds.put(R.id.antique_system_setting_game_music, 4);
        sViewsWithIds.put(R.id.antique_system_setting_game_music_switch, 5);
        sViewsWithIds.put(R.id.antique_system_setting_game_sound, 6);
        sViewsWithIds.put(R.id.antique_system_setting_game_sound_switch, 7);
        sViewsWithIds.put(R.id.antique_system_setting_hide_role, 8);
        sViewsWithIds.put(R.id.antique_system_setting_hide_role_switch, 9);
        sViewsWithIds.put(R.id.video_switch_layout, 10);
        sViewsWithIds.put(R.id.antique_system_setting_video, 11);
        sViewsWithIds.put(R.id.antique_system_setting_video_switch, 12);
        sViewsWithIds.put(R.id.voice_switch_layout, 13);
        sViewsWithIds.put(R.id.antique_system_setting_voice, 14);
        sViewsWithIds.put(R.id.antique_system_setting_voice_switch, 15);
        sViewsWithIds.put(R.id.antique_exit_end, 16);
    }

    public PopAntiqueSystemSettingViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        // The 0 local-field count agrees with onFieldChange, which never reports a change.
        super(bindingComponent, view, 0);
        // 17 slots: the root in slot 0 and the 16 id-mapped views. This count must stay above the
        // largest slot number in the static table.
        Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
        // Each cast must match the view type for that id in the layout; the labels are TextViews
        // and the switches are ImageViews.
        this.antiqueExitEnd = (ImageView) bindings[16];
        this.antiqueSystemSettingBg = (ImageView) bindings[1];
        this.antiqueSystemSettingClose = (ImageView) bindings[3];
        this.antiqueSystemSettingGameMusic = (TextView) bindings[4];
        this.antiqueSystemSettingGameMusicSwitch = (ImageView) bindings[5];
        this.antiqueSystemSettingGameSound = (TextView) bindings[6];
        this.antiqueSystemSettingGameSoundSwitch = (ImageView) bindings[7];
        this.antiqueSystemSettingHideRole = (TextView) bindings[8];
        this.antiqueSystemSettingHideRoleSwitch = (ImageView) bindings[9];
        this.antiqueSystemSettingTitle = (ImageView) bindings[2];
        this.antiqueSystemSettingVideo = (TextView) bindings[11];
        this.antiqueSystemSettingVideoSwitch = (ImageView) bindings[12];
        this.antiqueSystemSettingVoice = (TextView) bindings[14];
        this.antiqueSystemSettingVoiceSwitch = (ImageView) bindings[15];
        // The root is the only view found by binding tag, so its tag is the only one cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoSwitchLayout = (LinearLayout) bindings[10];
        this.voiceSwitchLayout = (LinearLayout) bindings[13];
        // Stores the binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(view);
        // Called after every final field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @android.support.annotation.Nullable
    public SystemSettingPresenter getViewModel() {
        return this.mViewModel;
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root tag through
        // bind.
        return bind(layoutInflater.inflate(R.layout.pop_antique_system_setting_view, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which chooses the binding class for the layout; the cast
        // relies on that choice being this class.
        return (PopAntiqueSystemSettingViewBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.pop_antique_system_setting_view, viewGroup, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PopAntiqueSystemSettingViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this string is wrapped; any other tag, including null,
        // leads to the RuntimeException below.
        if ("layout/pop_antique_system_setting_view_0".equals(view.getTag())) {
            return new PopAntiqueSystemSettingViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setViewModel(@android.support.annotation.Nullable SystemSettingPresenter systemSettingPresenter) {
        // Only stores the presenter for getViewModel; this method neither changes mDirtyFlags nor
        // requests a rebind.
        this.mViewModel = systemSettingPresenter;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock means that once this runs,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after construction the flags are 2, so this returns true until
            // executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single value 2, which stays until the next
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object obj) {
        boolean variableSet = true;
        // Variable id 24 is the only one this binding accepts. A null passes the cast and clears
        // the presenter, and an object of another type throws ClassCastException.
        if (24 == variableId) {
            setViewModel((SystemSettingPresenter) obj);
        } else {
            // Other ids return false, which tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
