/*
 * Binds the local_notification layout, which has an image, a title text and a content text inside
 * a root LinearLayout, and keeps an EmptyViewModel reference. The constructor has mapBindings fill
 * a 4-slot array from the static id table and casts each slot into its field. Every inflate and
 * bind factory leads there. setVariable takes only id 43, and the dirty flags that invalidateAll
 * sets are cleared by executeBindings under the instance lock.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;

public class LocalNotificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    /**
     * Set only through setVariable with id 43 or through setViewModel, and null until then.
     */
    @Nullable
    private com.zalterix.antique.viewmodel.EmptyViewModel viewModel;

    private long mDirtyFlags = -1;

    static {
        // Slot 1 holds the image, 2 the title and 3 the content, matching the casts in the
        // constructor; slot 0 is left for the root.
        sViewsWithIds.put(R.id.local_ntf_imageView, 1);
        sViewsWithIds.put(R.id.local_ntf_title_textView, 2);
        sViewsWithIds.put(R.id.local_ntf_content_textView, 3);

    }

    public LocalNotificationBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // No observed fields are reserved, so the view model is held as a plain reference and
        // onFieldChange reports false.
        super(component, root, 0);
        // 4 slots: the root plus the three ids in the table.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.contentTextView = (TextView) bindings[3];
        this.imageView = (ImageView) bindings[1];

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 and drops the starting -1; any nonzero value counts as pending in
            // hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For id 43 the variable is stored and true comes back; for any other id nothing is stored
        // and false comes back.
        boolean variableSet = true;
        // 43 is the id of the view model variable
        if (43 == variableId) {
            // A non-null object of another type under id 43 throws ClassCastException; null is
            // accepted and clears the reference.
            setViewModel((com.zalterix.antique.viewmodel.EmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalterix.antique.viewmodel.EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Nullable
    public com.zalterix.antique.viewmodel.EmptyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so afterwards hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LocalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot) {
        return inflate(inflater, roo, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static LocalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roo, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LocalNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.local_notification, roo, attachToRoot, component);
    }

    @NonNull
    public static LocalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root's XML layout params are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.local_notification, null, false), component);
    }

    @NonNull
    public static LocalNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag also fails the test because equals is called on the literal, and the
        // exception message then ends in "null".
        if (!"layout/local_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalNotificationBinding(component, view);
    }
}
