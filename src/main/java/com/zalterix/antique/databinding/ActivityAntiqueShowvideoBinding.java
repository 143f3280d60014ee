/*
 * Binds the activity_antique_showvideo layout, including a nested ShowVideoBinding for an included
 * layout that sits inside a FrameLayout. On a full rebind, executeBindings loads five button
 * images by resource name through ImageUtils; after that it always runs the nested binding.
 * invalidateAll and hasPendingBindings also pass through to the nested binding. When the nested
 * binding reports a change, only bit 0x1 is set, which does not reload the images. The static
 * inflate and bind factories end in the constructor after a root-tag check.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

public class ActivityAntiqueShowvideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        // There are 12 slots in total. The include inside slot 1 (the frame) takes tag
        // "include_antique_showvideo", and its binding is placed in slot 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[] {"include_antique_showvideo"}, new int[] {7}, new int[] {R.layout.include_antique_showvideo});
        // Only slots 8 to 11 are found by view id. Slots 2 to 6 are found through their binding
        // tags in the layout, which the constructor then clears.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.glsv, 8);
        viewIdToIndex.put(R.id.is_calibrating_text, 9);
        viewIdToIndex.put(R.id.iv_face_detect, 10);
        viewIdToIndex.put(R.id.tv_system_error, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView giftBtn;
    @NonNull
    public final ImageView otherBtn;
    @NonNull
    public final GLSurfaceView glSurface;
    /**
     * Holds the binding for the included layout, filled from slot 7 by mapBindings.
     */
    @Nullable
    public final ShowVideoBinding showVideo;
    @NonNull
    public final TextView calibratingText;
    @NonNull
    public final ImageView faceDetectImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView systemErrorText;

    @NonNull
	public final ImageView backBtn;
    @NonNull
	public final ImageView shareBtn;
    @NonNull
	public final ImageView sourceBtn;

    public ActivityAntiqueShowvideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local field 0, for the included binding. Its changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex);
        this.frame = ((FrameLayout) bindings[1]);
        this.frame.setTag(null);
        this.giftBtn = ((ImageView) bindings[5]);
        this.giftBtn.setTag(null);
        this.otherBtn = ((ImageView) bindings[6]);
        this.otherBtn.setTag(null);
        this.backBtn = ((ImageView) bindings[4]);
        this.backBtn.setTag(null);
        this.shareBtn = ((ImageView) bindings[3]);
        this.shareBtn.setTag(null);
        this.sourceBtn = ((ImageView) bindings[2]);
        this.sourceBtn.setTag(null);
        this.glSurface = ((GLSurfaceView) bindings[8]);
        this.showVideo = ((ShowVideoBinding) bindings[7]);
        // Registers the child so that its changes are reported to this binding under local field
        // 0, and so that executeBindingsOn can run it.
        setContainedBinding(this.showVideo);
        this.calibratingText = ((TextView) bindings[9]);
        this.faceDetectImage = ((ImageView) bindings[10]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.systemErrorText = ((TextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reacts only to BR._all, which means everything in the child changed. It ORs in bit 0x1 and
     * returns true. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onShowvideoChanged(ShowVideoBinding Showvideo, int fieldId) {
        if (fieldId == com.zalterix.antique.BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the flags to 0x2 discards a pending 0x1. This is harmless because the child is
     * invalidated directly on the next line.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        showVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, so this returns true even when this
        // binding's own flags are 0.
        if (showVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here. The method returns true for every id and does not keep the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            // Local field 0 is the included ShowVideoBinding registered in the constructor.
            case 0 :
                return onShowvideoChanged((ShowVideoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before doing any work, so an invalidation that
     * arrives during the pass schedules another one.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // button images are set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            ImageUtils.setImageByName(this.giftBtn, "ant_show_gift");
            ImageUtils.setImageByName(this.otherBtn, "ant_show_other");
            ImageUtils.setImageByName(this.backBtn, "ant_showvideo_back");
            ImageUtils.setImageByName(this.shareBtn, "ant_showvideo_share");
            ImageUtils.setImageByName(this.sourceBtn, "ant_showvideo_source");
        }

        // Runs on every pass, whatever the flags, so the child can apply its own pending changes
        // after this binding's.
        executeBindingsOn(showVideo);
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_antique_showvideo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAntiqueShowvideoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_antique_showvideo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAntiqueShowvideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind requires the layout's root tag. A view from another layout, or one already bound
        // and so with its tag cleared, throws here.
        if (!"layout/activity_antique_showvideo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntiqueShowvideoBinding(bindingComponent, view);
    }

}
