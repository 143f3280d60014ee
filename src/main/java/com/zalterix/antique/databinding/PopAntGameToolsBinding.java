/*
 * Holds direct references to the views of the pop_ant_game_tools layout and applies its one
 * binding, which loads a background image. The static inflate and bind methods create instances.
 * The constructor fills the fields from the slot array that mapBindings returns, then marks the
 * binding dirty so the next executeBindings pass loads the image. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty-flag long and read and write it only
 * under the instance lock.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.SettingsSwitchViewModel;

public class PopAntGameToolsBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 asks for the full rebind that loads the background. The field starts at -1 (all bits
     * set), but the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView ivAlertBg;
    @android.support.annotation.NonNull
    public final Guideline horizontalLine1;
    @android.support.annotation.NonNull
    public final Guideline horizontalLine2;
    @android.support.annotation.NonNull
    public final Guideline horizontalLine3;
    @android.support.annotation.NonNull
    public final Guideline horizontalLine4;
    @android.support.annotation.NonNull
    public final Guideline horizontalLine5;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineBottom;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineTop;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final ImageView playToolsCloseBtn;
    @android.support.annotation.NonNull
    public final ImageView playToolsEffectBtn;
    @android.support.annotation.NonNull
    public final TextView playToolsEffectText;
    @android.support.annotation.NonNull
    public final ImageView playToolsHiddenCardBtn;
    @android.support.annotation.NonNull
    public final TextView playToolsHiddenCardText;
    @android.support.annotation.NonNull
    public final ImageView playToolsMusicBtn;
    @android.support.annotation.NonNull
    public final TextView playToolsMusicText;
    @android.support.annotation.NonNull
    public final ImageView playToolsQuitRoomBtn;
    @android.support.annotation.NonNull
    public final ImageView playToolsVideoBtn;
    @android.support.annotation.NonNull
    public final TextView playToolsVideoText;
    @android.support.annotation.NonNull
    public final ImageView playToolsVoiceBtn;
    @android.support.annotation.NonNull
    public final TextView playToolsVoiceText;
    @android.support.annotation.NonNull
    public final Guideline verticalLineLeft;
    @android.support.annotation.NonNull
    public final Guideline verticalLineLeft1;
    @android.support.annotation.NonNull
    public final Guideline verticalLineRight;
    /**
     * Stored by setViewModel, but executeBindings never reads it.
     */
    @android.support.annotation.Nullable
    private SettingsSwitchViewModel viewModel;

    static {
        // Slot numbers must match the casts in the constructor. For example,
        // R.id.play_tools_close_btn goes to slot 22, which the constructor casts to ImageView as
        // playToolsCloseBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_line_top, 2);
        sViewsWithIds.put(R.id.horizontal_line_1, 3);
        sViewsWithIds.put(R.id.horizontal_line_2, 4);
        sViewsWithIds.put(R.id.horizontal_line_3, 5);
        sViewsWithIds.put(R.id.horizontal_line_4, 6);
        sViewsWithIds.put(R.id.horizontal_line_5, 7);
        sViewsWithIds.put(R.id.horizontal_line_bottom, 8);
        sViewsWithIds.put(R.id.vertical_line_left, 9);
        sViewsWithIds.put(R.id.vertical_line_left_1, 10);
        sViewsWithIds.put(R.id.vertical_line_right, 11);
        sViewsWithIds.put(R.id.play_tools_music_text, 12);
        sViewsWithIds.put(R.id.play_tools_music_btn, 13);
        sViewsWithIds.put(R.id.play_tools_effect_text, 14);
        sViewsWithIds.put(R.id.play_tools_effect_btn, 15);
        sViewsWithIds.put(R.id.play_tools_hidden_card_text, 16);
        sViewsWithIds.put(R.id.play_tools_hidden_card_btn, 17);
        sViewsWithIds.put(R.id.play_tools_video_text, 18);
        sViewsWithIds.put(R.id.play_tools_video_btn, 19);
        sViewsWithIds.put(R.id.play_tools_voice_text, 20);
        sViewsWithIds.put(R.id.play_tools_voice_btn, 21);
        sViewsWithIds.put(R.id.play_tools_close_btn, 22);
        sViewsWithIds.put(R.id.play_tools_quit_room_btn, 23);
    }

    public PopAntGameToolsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View view) {
        super(bindingComponent, view, 0);
        // 24 is the slot count: root at 0, ivAlertBg at 1, and the 22 id-mapped views at 2 to 23.
        Object[] bindings = mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds);
        this.ivAlertBg = (ImageView) bindings[1];
        // The tag only served as the marker mapBindings used to find this view, so it is cleared
        // once the view is captured.
        this.ivAlertBg.setTag(null);
        this.horizontalLine1 = (Guideline) bindings[3];
        this.horizontalLine2 = (Guideline) bindings[4];
        this.horizontalLine3 = (Guideline) bindings[5];
        this.horizontalLine4 = (Guideline) bindings[6];
        this.horizontalLine5 = (Guideline) bindings[7];
        this.horizontalLineBottom = (Guideline) bindings[8];
        this.horizontalLineTop = (Guideline) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playToolsCloseBtn = (ImageView) bindings[22];
        this.playToolsEffectBtn = (ImageView) bindings[15];
        this.playToolsEffectText = (TextView) bindings[14];
        this.playToolsHiddenCardBtn = (ImageView) bindings[17];
        this.playToolsHiddenCardText = (TextView) bindings[16];
        this.playToolsMusicBtn = (ImageView) bindings[13];
        this.playToolsMusicText = (TextView) bindings[12];
        this.playToolsQuitRoomBtn = (ImageView) bindings[23];
        this.playToolsVideoBtn = (ImageView) bindings[19];
        this.playToolsVideoText = (TextView) bindings[18];
        this.playToolsVoiceBtn = (ImageView) bindings[21];
        this.playToolsVoiceText = (TextView) bindings[20];
        this.verticalLineLeft = (Guideline) bindings[9];
        this.verticalLineLeft1 = (Guideline) bindings[10];
        this.verticalLineRight = (Guideline) bindings[11];
        // Associates this binding with the root view so DataBindingUtil can return it for that
        // view later.
        setRootTag(view);
        // Sets flag 0x2 so the first executeBindings pass loads the background image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than OR-ed. 0x2 is the only bit this class uses, so
        // nothing else pending can be lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns false for any id other than 9, telling the caller the variable is not part of
        // this layout. For example, setVariable(9, vm) stores vm and returns true, while
        // setVariable(4, vm) stores nothing and returns false.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // A null variable passes the cast and clears the stored model. A non-null value of
            // another type throws ClassCastException here.
            setViewModel((SettingsSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable SettingsSwitchViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.viewModel = ViewModel;
    }

    @android.support.annotation.Nullable
    public SettingsSwitchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed local fields to super, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll arriving during the
        // pass is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the background image is applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
        	com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.ivAlertBg, "ant_shop_alert_bg");
        }
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root only supplies layout params unless attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding instance for it.
        return (PopAntGameToolsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_ant_game_tools, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.pop_ant_game_tools, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameToolsBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs, for example a root whose tag is null or says
        // layout/pop_ant_note_book_0.
        if (!"layout/pop_ant_game_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views from this root and schedules the first rebind.
        return new PopAntGameToolsBinding(bindingComponent, view);
    }
}
