/*
 * Holds the views of the item_ant_rank row: rank name and value texts, a player number text, and
 * head and frame images under a LinearLayout root. The layout declares no variables. The only
 * binding work is applying the font named by the typeface string resource to the rank name and
 * value, in the pass after each invalidateAll, including the one the constructor triggers.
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
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemAntRankBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are looked up by id only; their indices 3 to 5 follow the tagged views
        // 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_player_no, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_frame, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final ImageView ivFrame;
    @android.support.annotation.NonNull
    public final ImageView ivHead;
    @android.support.annotation.NonNull
    public final LinearLayout root;
    @android.support.annotation.NonNull
    public final TextView tvPlayerNo;
    @android.support.annotation.NonNull
    public final TextView tvRankName;
    @android.support.annotation.NonNull
    public final TextView tvRankValue;

    public ItemAntRankBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable fields, so onFieldChange never has anything to act on.
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 from binding tags, 3 to 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivFrame = (ImageView) bindings[5];
        this.ivHead = (ImageView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Tags are cleared only on the tagged views; ivFrame, ivHead and tvPlayerNo were found by
        // id and are left alone.
        this.root.setTag(null);
        this.tvRankName = (TextView) bindings[1];
        this.tvRankName.setTag(null);
        this.tvPlayerNo = (TextView) bindings[3];
        this.tvRankValue = (TextView) bindings[2];
        this.tvRankValue.setTag(null);
        // root here is the constructor parameter, not the field with the same name.
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and only invalidateAll sets it.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The typefaces are applied only in passes that follow invalidateAll, since nothing else
        // sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // The font is looked up through TypefaceUtils by the name in the typeface string
            // resource, read from the view's own resources.
            this.tvRankName.setTypeface(TypefaceUtils.getTypeface(this.tvRankName.getResources().getString(R.string.typeface)));
            this.tvRankValue.setTypeface(TypefaceUtils.getTypeface(this.tvRankValue.getResources().getString(R.string.typeface)));
        }
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAntRankBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ant_rank, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ant_rank, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAntRankBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view from another layout or one already bound, as the constructor clears the
        // root tag.
        if (!"layout/item_ant_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntRankBinding(bindingComponent, view);
    }
}
