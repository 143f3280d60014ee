/*
 * Binds the activity_video layout, exposing its root, two LinearLayouts, a PLVideoTextureView and
 * two ImageViews, and holds an IntroPresenter set through setVariable with id 69. The two
 * ImageViews are the only views this binding writes to. invalidateAll sets bit 0x2, and the next
 * executeBindings takes the flags and, with that bit set, has ImageUtils.loadImage fill both
 * images by name. Storing the presenter sets no bit, so it causes no reload. The static inflate
 * and bind overloads build instances and refuse views not tagged as this layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zalterix.antique.R;
import com.zalterix.antique.viewmodel.IntroPresenter;

public class VideoBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 and 2 have no ids here: mapBindings fills them from the two ImageViews' binding
     * tags. Only slots 3 to 5 need ids.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.ll2_web, 3);
        viewIdToIndex.put(R.id.agent_web_ouline, 4);
        viewIdToIndex.put(R.id.pl_video_textureview, 5);
    }

    @android.support.annotation.NonNull
    public final RelativeLayout root;
    @android.support.annotation.NonNull
    public final LinearLayout agentWebOutline;
    @android.support.annotation.NonNull
    public final ImageView antiqueCloseBtn;
    @android.support.annotation.NonNull
    public final LinearLayout ll2Web;
    @android.support.annotation.NonNull
    public final PLVideoTextureView videoView;
    @android.support.annotation.NonNull
    public final ImageView antiqueTitle;
    @android.support.annotation.Nullable
    private IntroPresenter viewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in 0, the tagged ImageViews in 1 and 2, and the id-mapped views in 3
        // to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdToIndex);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.agentWebOutline = (android.widget.LinearLayout) bindings[4];
        this.antiqueCloseBtn = (android.widget.ImageView) bindings[2];
        // The tag that placed this view in slot 2 is no longer needed once mapping is done, so it
        // is cleared. antiqueTitle in slot 1 gets the same treatment.
        this.antiqueCloseBtn.setTag(null);
        this.ll2Web = (android.widget.LinearLayout) bindings[3];
        this.videoView = (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[5];
        this.antiqueTitle = (android.widget.ImageView) bindings[1];
        this.antiqueTitle.setTag(null);
        // Registers this binding on the root and then schedules the first pass, which loads both
        // images.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests, so each call here leads to exactly one
                // reload of both images on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 69 stores a value, which is cast to IntroPresenter; null is kept as is.
        // Every other id returns false.
        if (69 == variableId) {
            setViewModel((com.zalterix.antique.viewmodel.IntroPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and schedules nothing, so changing the presenter does not reload the
     * images.
     */
    public void setViewModel(@android.support.annotation.Nullable IntroPresenter ViewModel) {
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public IntroPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, and the image loads run on the copy
        // outside it, so loadImage is never called while the binding's lock is held.
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // The images are only applied on the first pass after invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
                // Each call passes an ImageView and a name string to ImageUtils.loadImage. With
                // flags 0x2 both calls run. A pass where invalidateAll was not called since the
                // last one has flags 0 and skips both.
                com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.antiqueCloseBtn, "antique_close_btn");
                com.zalterix.antique.utils.ui.ImageUtils.loadImage(this.antiqueTitle, "antique_title");
        }
    }
    @android.support.annotation.NonNull
    public static VideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VideoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent container, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_video, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VideoBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VideoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout fails this test and throws, with the tag
        // found in the message.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoBinding(bindingComponent, view);
    }
}
