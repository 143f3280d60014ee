/*
 * Holds typed references to the views of the alert_ping_network layout: a network state ImageView,
 * a PLVideoTextureView for video playback, an AspectFrameLayout and a GLSurfaceView for a camera
 * preview. A static id table gives each view a slot. The constructor has the data binding library
 * fill the slots from the inflated tree and casts them into final fields. Unlike the other
 * bindings here, the root RelativeLayout is exposed as a public field. No variables are bound, so
 * rebinding only toggles a dirty flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.zalterix.antique.R;

public class AlertPingNetworkBinding extends ViewDataBinding {

    /**
     * Null means this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 for the mapped ids plus slot 0 for the root give the array size of 5 used
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_hall_network_state, 1);
        sViewsWithIds.put(R.id.test_play_video_textureview, 2);
        sViewsWithIds.put(R.id.test_cameraPreview_afl, 3);
        sViewsWithIds.put(R.id.test_cameraPreview_surfaceView, 4);
    }

    @NonNull
    public final AspectFrameLayout cameraPreviewLayout;
    @NonNull
    public final GLSurfaceView cameraSurfaceView;
    @NonNull
    public final ImageView networkStateIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PLVideoTextureView videoTextureView;
    /**
     * All bits set at first, so the binding is pending before invalidateAll and executeBindings
     * run.
     */
    private long mDirtyFlags = -1;

    public AlertPingNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each mapped view lands at its slot; test_cameraPreview_surfaceView maps to 4, so
        // bindings[4] is cast to GLSurfaceView for cameraSurfaceView. A view whose type differs
        // from the cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.networkStateIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root; its layout tag is cleared after mapping, while the field keeps the
        // view public for callers.
        this.rootLayout.setTag(null);
        this.cameraPreviewLayout = (AspectFrameLayout) bindings[3];
        this.cameraSurfaceView = (GLSurfaceView) bindings[4];
        this.videoTextureView = (PLVideoTextureView) bindings[2];
        // Ties the binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag value this binding uses; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, since executeBindings may clear it at the same
            // time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is reported as accepted, but nothing is kept.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags atomically, after which hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertPingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate alert_ping_network and create the binding; with
        // attachToRoot true the view is added to root.
        return (AlertPingNetworkBinding)DataBindingUtil.inflate(inflater, R.layout.alert_ping_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertPingNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind().
        return bind(inflater.inflate(R.layout.alert_ping_network, null, false), bindingComponent);
    }
    @NonNull
    public static AlertPingNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPingNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/alert_ping_network_0 is accepted; anything else throws with
        // the tag it saw.
        if (!"layout/alert_ping_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertPingNetworkBinding(bindingComponent, view);
    }
}
