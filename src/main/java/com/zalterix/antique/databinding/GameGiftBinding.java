/*
 * Binds the pop_ant_game_gift layout to typed fields and loads four images by resource name
 * through ImageUtils during a binding pass. The constructor fills an 11-slot array through
 * mapBindings. Slot 0 is the root, slots 1 to 4 are image views that have no entry in viewIdMap,
 * and slots 5 to 10 come from the mapped ids. invalidateAll sets dirty bit 0x2, and
 * executeBindings tests that bit before setting the images. A SettingsSwitchViewModel can be
 * stored through setVariable or its setter, but no binding pass reads it.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.viewmodel.SettingsSwitchViewModel;

public class GameGiftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Only slots 5 to 10 have ids here. mapBindings fills slots 1 to 4 from the views' binding
     * tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView downArrowImage;
    @NonNull
    public final ImageView leftGiftImage;
    @NonNull
    public final Guideline horizontalGuide2;
    @NonNull
    public final RecyclerView giftTopList;
    @NonNull
    public final RecyclerView giftTypeList;
    @NonNull
    public final Guideline verticalGuide1;
    @NonNull
    public final Guideline verticalGuide2;
    @NonNull
    public final Guideline verticalGuide3;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Kept only for the getter; setting it neither marks a flag nor requests a rebind.
     */
    @Nullable
    private SettingsSwitchViewModel giftViewModel;
    @NonNull
    public final ImageView rightGiftImage;
    @NonNull
    public final ImageView shopAlertImage;

    /**
     * Starts with every bit set, so the 0x2 test would pass even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.h_guide_line2, 5);
        viewIdMap.put(R.id.v_guide_line1, 6);
        viewIdMap.put(R.id.v_guide_line2, 7);
        viewIdMap.put(R.id.v_guide_line3, 8);
        viewIdMap.put(R.id.rl_gift_top, 9);
        viewIdMap.put(R.id.rl_gift_type, 10);
    }

    public GameGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 covers the root, the four tagged images and the six mapped ids.
        final Object[] views = mapBindings(bindingComponent, root, 11, bindingInfo, viewIdMap);
        this.downArrowImage = (ImageView) views[4];
        // Each of the four images has its binding tag cleared once captured, like the root below.
        this.downArrowImage.setTag(null);
        this.leftGiftImage = (ImageView) views[3];
        this.leftGiftImage.setTag(null);
        this.rightGiftImage = (ImageView) views[2];
        this.rightGiftImage.setTag(null);
        this.shopAlertImage = (ImageView) views[1];
        this.shopAlertImage.setTag(null);
        this.horizontalGuide2 = (Guideline) views[5];
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.giftTopList = (RecyclerView) views[9];
        this.giftTypeList = (RecyclerView) views[10];
        this.verticalGuide1 = (Guideline) views[6];
        this.verticalGuide2 = (Guideline) views[7];
        this.verticalGuide3 = (Guideline) views[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one executeBindings checks; a value without that bit would skip the
            // image loads.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the only id this binding accepts. Any other id returns false so the caller knows
        // the value was not applied.
        if (9 == variableId) {
            setGiftViewModel((SettingsSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGiftViewModel(@Nullable SettingsSwitchViewModel giftViewModel) {
        // No dirty bit is set and no rebind is requested, so storing the model changes no view.
        this.giftViewModel = giftViewModel;
    }

    @Nullable
    public SettingsSwitchViewModel getGiftViewModel() {
        return giftViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so an invalidateAll from elsewhere
            // either lands before the copy or leaves a new pending pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Passes on the first run (flags -1 or 2) and after every invalidateAll. The image names
        // are constants, not values from the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageUtils.setImageByName(this.downArrowImage, "ant_down_arrows");
            ImageUtils.setImageByName(this.leftGiftImage, "ant_gift_left");
            ImageUtils.setImageByName(this.rightGiftImage, "ant_gift_right");
            ImageUtils.setImageByName(this.shopAlertImage, "ant_shop_alert_bg");
        }
    }

    @NonNull
    public static GameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice, then casts
        // the result to this class.
        return (GameGiftBinding)DataBindingUtil.inflate(inflater, R.layout.pop_ant_game_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_ant_game_gift, null, false), bindingComponent);
    }

    @NonNull
    public static GameGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is bound. Any other view, including one with a null
        // tag, throws.
        if ("layout/pop_ant_game_gift_0".equals(view.getTag())) {
            return new GameGiftBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
