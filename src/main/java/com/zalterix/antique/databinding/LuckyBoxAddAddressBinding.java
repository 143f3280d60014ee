/*
 * Binds the layout activity_antique_lucky_box_add_address: it captures its views once, then gives
 * them a shared typeface and fixed drawables. The constructor pulls the views from the array that
 * mapBindings fills and clears their binding tags. It then calls invalidateAll, which sets bit 1
 * of mDirtyFlags and asks the framework for a rebind. executeBindings later reads and clears those
 * flags under the object lock. When bit 1 was set, it applies the typeface to three edit fields
 * and five labels and assigns images to the image views and the root background. The static
 * inflate and bind methods are the entry points, and bind rejects any view that lacks this
 * layout's root tag.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class LuckyBoxAddAddressBinding extends ViewDataBinding {

	/**
	 * No included layouts are bound, so mapBindings receives null for this argument.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Filled once by the static block below and shared by every instance.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final EditText nameEdit;
	@NonNull
	public final EditText phoneEdit;
	@NonNull
	public final EditText addressEdit;
	@NonNull
	public final ImageView nameBackground;
	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ImageView addressLargeBackground;
	@NonNull
	public final ImageView phoneBackground;
	@NonNull
	public final ImageView addressBackground;
	@NonNull
	public final ImageView saveButton;
	@NonNull
	public final TextView nameLabel;
	@NonNull
	public final TextView phoneLabel;
	@NonNull
	public final TextView addressLabel;
	@NonNull
	public final TextView detailLabel;
	@NonNull
	public final TextView tipLabel;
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
	@NonNull
	public final Guideline guidelineV3;
	@NonNull
	public final Guideline guidelineV4;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ImageView titleImage;
	@NonNull
	private final ImageView bottomTipImage;
	@NonNull
	private final ImageView addAddressImage;
	/**
	 * Only bit 1 is ever tested; outside the constructor it is read and written under synchronized
	 * (this).
	 */
	private long mDirtyFlags;

	// Views that have an id but no binding expressions, mapped to their slot in the bindings array
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gl_h_1, 18);
		sViewsWithIds.put(R.id.gl_h_2, 19);
		sViewsWithIds.put(R.id.gl_h_3, 20);
		sViewsWithIds.put(R.id.gl_h_4, 21);
		sViewsWithIds.put(R.id.gl_h_5, 22);
		sViewsWithIds.put(R.id.gl_v_1, 23);
		sViewsWithIds.put(R.id.gl_v_2, 24);
		sViewsWithIds.put(R.id.gl_v_3, 25);
		sViewsWithIds.put(R.id.gl_v_4, 26);
	}

	public LuckyBoxAddAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 0 passed up is the number of observable fields this binding watches, which is why
		// onFieldChange has nothing to handle.
		super(bindingComponent, root, 0);
		// Every bit set marks the binding as pending from the start, before invalidateAll narrows
		// the flags to 1 below.
		this.mDirtyFlags = -1L;
		// Walks the view tree into 27 slots: views carrying binding tags land at 0 to 17, and the
		// guideline ids from sViewsWithIds land at 18 to 26.
		Object[] views = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
		this.nameEdit = (EditText) views[15];
		// Each tagged view has its binding tag cleared once it is captured.
		this.nameEdit.setTag((Object) null);
		this.phoneEdit = (EditText) views[6];
		this.phoneEdit.setTag((Object) null);
		this.addressEdit = (EditText) views[9];
		this.addressEdit.setTag((Object) null);
		this.nameBackground = (ImageView) views[11];
		this.nameBackground.setTag((Object) null);
		this.closeButton = (ImageView) views[2];
		this.closeButton.setTag((Object) null);
		this.addressLargeBackground = (ImageView) views[14];
		this.addressLargeBackground.setTag((Object) null);
		this.phoneBackground = (ImageView) views[5];
		this.phoneBackground.setTag((Object) null);
		this.addressBackground = (ImageView) views[8];
		this.addressBackground.setTag((Object) null);
		this.saveButton = (ImageView) views[16];
		this.saveButton.setTag((Object) null);
		this.nameLabel = (TextView) views[10];
		this.nameLabel.setTag((Object) null);
		this.phoneLabel = (TextView) views[13];
		this.phoneLabel.setTag((Object) null);
		this.addressLabel = (TextView) views[4];
		this.addressLabel.setTag((Object) null);
		this.detailLabel = (TextView) views[7];
		this.detailLabel.setTag((Object) null);
		this.tipLabel = (TextView) views[12];
		this.tipLabel.setTag((Object) null);
		// No setTag call for the guidelines, because they were found by id rather than by a
		// binding tag.
		this.guidelineH1 = (Guideline) views[18];
		this.guidelineH2 = (Guideline) views[19];
		this.guidelineH3 = (Guideline) views[20];
		this.guidelineH4 = (Guideline) views[21];
		this.guidelineH5 = (Guideline) views[22];
		this.guidelineV1 = (Guideline) views[23];
		this.guidelineV2 = (Guideline) views[24];
		this.guidelineV3 = (Guideline) views[25];
		this.guidelineV4 = (Guideline) views[26];
		this.rootLayout = (ConstraintLayout) views[0];
		this.rootLayout.setTag((Object) null);
		this.titleImage = (ImageView) views[1];
		this.titleImage.setTag((Object) null);
		this.bottomTipImage = (ImageView) views[17];
		this.bottomTipImage.setTag((Object) null);
		this.addAddressImage = (ImageView) views[3];
		this.addAddressImage.setTag((Object) null);
		// Records this binding on the root view so DataBindingUtil can look it up again from that
		// view.
		setRootTag(root);
		// Must come last: it schedules executeBindings, which dereferences every field assigned
		// above.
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
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copies and clears the flags in one locked step, so an invalidateAll arriving during the
		// pass sets them again and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// With flags 1, 1 & 1 = 1 and everything below runs; afterwards the flags are 0, so a
		// second pass does nothing until invalidateAll.
		if ((dirtyFlags & 1L) != 0L) {
			// The typeface name comes from the string resource on each view's own resources and is
			// resolved by TypefaceUtils.
			this.nameEdit.setTypeface(TypefaceUtils.getTypeface(this.nameEdit.getResources().getString(R.string.typeface)));
			this.phoneEdit.setTypeface(TypefaceUtils.getTypeface(this.phoneEdit.getResources().getString(R.string.typeface)));
			this.addressEdit.setTypeface(TypefaceUtils.getTypeface(this.addressEdit.getResources().getString(R.string.typeface)));
			ImageUtils.setImageResource(this.nameBackground, R.drawable.antique_address_input_bg);
			ImageUtils.setImageResource(this.closeButton, R.drawable.antique_close_btn);
			ImageUtils.setImageResource(this.addressLargeBackground, R.drawable.antique_address_input_large_bg);
			ImageUtils.setImageResource(this.phoneBackground, R.drawable.antique_address_input_bg);
			ImageUtils.setImageResource(this.addressBackground, R.drawable.antique_address_input_bg);
			ImageUtils.setImageResource(this.saveButton, R.drawable.antique_address_save_btn);
			this.nameLabel.setTypeface(TypefaceUtils.getTypeface(this.nameLabel.getResources().getString(R.string.typeface)));
			this.phoneLabel.setTypeface(TypefaceUtils.getTypeface(this.phoneLabel.getResources().getString(R.string.typeface)));
			this.addressLabel.setTypeface(TypefaceUtils.getTypeface(this.addressLabel.getResources().getString(R.string.typeface)));
			this.detailLabel.setTypeface(TypefaceUtils.getTypeface(this.detailLabel.getResources().getString(R.string.typeface)));
			this.tipLabel.setTypeface(TypefaceUtils.getTypeface(this.tipLabel.getResources().getString(R.string.typeface)));
			// The root gets its drawable as a background rather than an image source, since it is
			// a ConstraintLayout and not an ImageView.
			ImageUtils.setBackground((View) this.rootLayout, R.drawable.antique_gamehall_bg);
			ImageUtils.setImageResource(this.titleImage, R.drawable.antique_luckybox_address_title);
			ImageUtils.setImageResource(this.bottomTipImage, R.drawable.antique_address_bottom_tip);
			ImageUtils.setImageResource(this.addAddressImage, R.drawable.antique_luckybox_add_address);
		}

	}

	@NonNull
	public static LuckyBoxAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	                                                @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and returns a generic binding, hence the cast.
		return (LuckyBoxAddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_antique_lucky_box_add_address, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static LuckyBoxAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and unattached, then hands the root view to bind, so the tag
		// check still applies.
		return bind(inflater.inflate(R.layout.activity_antique_lucky_box_add_address, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static LuckyBoxAddAddressBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LuckyBoxAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Any other tag, including none, throws, and the message carries the tag that was found
		// (for example "view:null").
		if (!"layout/activity_antique_lucky_box_add_address_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		} else {
			return new LuckyBoxAddAddressBinding(bindingComponent, view);
		}
	}
}
