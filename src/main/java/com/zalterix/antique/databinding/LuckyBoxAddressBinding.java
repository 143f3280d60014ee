/*
 * Binds the layout activity_antique_lucky_box_address, which holds a RecyclerView between fixed
 * images and close and confirm buttons. The constructor maps the views into an array, clears their
 * binding tags and calls invalidateAll. executeBindings then assigns each fixed drawable while bit
 * 1 of mDirtyFlags is set. The RecyclerView is only captured: nothing here sets its adapter or
 * items.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;

public class LuckyBoxAddressBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Filled once by the static block below and shared by every instance.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ImageView confirmButton;
	@NonNull
	public final Guideline guidelineH1;
	@NonNull
	public final Guideline guidelineH2;
	@NonNull
	public final Guideline guidelineH3;
	@NonNull
	public final Guideline guidelineH4;
	@NonNull
	public final Guideline guidelineH5;
	@NonNull
	public final Guideline guidelineV1;
	@NonNull
	public final Guideline guidelineV2;
	/**
	 * Only captured here; no adapter or layout manager is set in this class.
	 */
	@NonNull
	public final RecyclerView addressList;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ImageView titleImage;
	@NonNull
	private final ImageView selectAddressImage;
	@NonNull
	private final ImageView bottomTipImage;
	/**
	 * Only bit 1 is tested; outside the constructor it is read and written under synchronized
	 * (this).
	 */
	private long mDirtyFlags;

	// Views that have an id but no binding expressions, mapped to their slot in the bindings array
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gl_h_1, 6);
		sViewsWithIds.put(R.id.gl_h_2, 7);
		sViewsWithIds.put(R.id.gl_h_3, 8);
		sViewsWithIds.put(R.id.gl_h_4, 9);
		sViewsWithIds.put(R.id.gl_h_5, 10);
		sViewsWithIds.put(R.id.gl_v_1, 11);
		sViewsWithIds.put(R.id.gl_v_2, 12);
		sViewsWithIds.put(R.id.rv_address, 13);
	}

	public LuckyBoxAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// All bits set, so the binding counts as pending until invalidateAll narrows it to 1.
		this.mDirtyFlags = -1L;
		// 14 slots: views carrying binding tags at 0 to 5, and id-only views (the guidelines and
		// the list) at 6 to 13.
		Object[] views = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.closeButton = (ImageView) views[2];
		this.closeButton.setTag((Object) null);
		this.confirmButton = (ImageView) views[4];
		this.confirmButton.setTag((Object) null);
		// Views found by id keep their tags; only tagged views get setTag(null).
		this.guidelineH1 = (Guideline) views[6];
		this.guidelineH2 = (Guideline) views[7];
		this.guidelineH3 = (Guideline) views[8];
		this.guidelineH4 = (Guideline) views[9];
		this.guidelineH5 = (Guideline) views[10];
		this.guidelineV1 = (Guideline) views[11];
		this.guidelineV2 = (Guideline) views[12];
		this.rootLayout = (ConstraintLayout) views[0];
		this.rootLayout.setTag((Object) null);
		this.titleImage = (ImageView) views[1];
		this.titleImage.setTag((Object) null);
		this.selectAddressImage = (ImageView) views[3];
		this.selectAddressImage.setTag((Object) null);
		this.bottomTipImage = (ImageView) views[5];
		this.bottomTipImage.setTag((Object) null);
		// Found by id like the guidelines, so its tag is left alone.
		this.addressList = (RecyclerView) views[13];
		setRootTag(root);
		// Called last because it schedules executeBindings, which uses every field assigned above.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending from construction until the first binding pass, and again after each
		// invalidateAll.
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so field changes never trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Takes and clears the flags in one locked step; an invalidateAll that lands after this
		// point queues a fresh pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Bit 1 is set on the first pass and after invalidateAll, and then all six drawables are
		// applied again.
		if ((dirtyFlags & 1L) != 0L) {
			ImageUtils.setImageResource(this.closeButton, R.drawable.antique_close_btn);
			ImageUtils.setImageResource(this.confirmButton, R.drawable.antique_address_confirm_btn);
			// The root receives a background drawable, while the other views get image sources.
			ImageUtils.setBackground((View) this.rootLayout, R.drawable.antique_gamehall_bg);
			ImageUtils.setImageResource(this.titleImage, R.drawable.antique_luckybox_address_title);
			ImageUtils.setImageResource(this.selectAddressImage, R.drawable.antique_luckybox_select_address);
			ImageUtils.setImageResource(this.bottomTipImage, R.drawable.antique_address_bottom_tip);
		}

	}

	@NonNull
	public static LuckyBoxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                             @Nullable DataBindingComponent bindingComponent) {
		// Attaches to the parent only when attachToRoot is true; the generic binding returned is
		// cast to this type.
		return (LuckyBoxAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_antique_lucky_box_address, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LuckyBoxAddressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated detached, then checked and wrapped by bind.
		return bind(inflater.inflate(R.layout.activity_antique_lucky_box_address, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static LuckyBoxAddressBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws for any view whose tag differs from this layout's root tag, a null tag included.
		if (!"layout/activity_antique_lucky_box_address_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		} else {
			return new LuckyBoxAddressBinding(bindingComponent, view);
		}
	}
}
