/*
 * Binds one real-prize row to a RealPrizeBean and an AntiqueMinePrizeAdapter. setPrizeBean and
 * setAdapter store their value, set a dirty bit and request a rebind. executeBindings then reads
 * the bean's title, image URL, time, code and status, formats time, code and status through
 * AntiqueTools, and writes the results to the views. The first pass also loads the background,
 * sets typefaces and attaches the single click listener on the status icon. A click on that icon
 * hands the current bean to the adapter's onRealPrizeClick.
 */
package com.zalterix.antique.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueMinePrizeAdapter;
import com.zalterix.antique.model.RealPrizeBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class ItemLuckyBoxMineRealPrizeBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {



    @Nullable
             private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two guidelines are found by id at slots 7 and 8, after the bound views at slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.gl_v_start_1, 7);
        sViewsWithIds.put(R.id.gl_v_start_2, 8);
    }

    
    private final ImageView bgImage;

    /**
     * The only listener, with source id 1, attached to statusIcon during the setup pass.
     */
    private final View.OnClickListener clickListener;

    
    private final ConstraintLayout rootLayout;

    
    public final TextView codeText;

    
    public final Guideline guidelineVStart1;

    
    public final Guideline guidelineVStart2;

    
    /**
     * Read when the status icon is clicked; setting it changes no view.
     */
    private AntiqueMinePrizeAdapter adapter;
    
    public final ImageView prizeImage;

    
    private RealPrizeBean prizeBean;

    
    public final ImageView statusIcon;

    
    public final TextView timeText;

    
    public final TextView titleText;

    /**
     * Bit 0x1 marks the adapter, 0x2 the bean and 0x4 the setup. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    
    /**
     * Expects the inflated item_luckybox_mine_real_prize root. mapBindings returns 9 views, and
     * each cast assumes the view type the layout has at that slot.
     */
    public ItemLuckyBoxMineRealPrizeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
         super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.guidelineVStart1 = (Guideline) bindings[7];
        this.guidelineVStart2 = (Guideline) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Bound views have their layout tag cleared; the guidelines, found by id, keep theirs.
        this.rootLayout.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.prizeImage = (ImageView) bindings[2];
        this.prizeImage.setTag(null);
        this.statusIcon = (ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.codeText = (TextView) bindings[5];
        this.codeText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);

        setRootTag(view);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x4, which also passes the 0x6 bean check, so the row is
        // filled even before a bean arrives.
        invalidateAll();
    }

    

    

    

    

    

    
    @Nullable
    public AntiqueMinePrizeAdapter getAdapter() {
        return adapter;
    }
    
    @Nullable
    public RealPrizeBean getPrizeBean() {
        return prizeBean;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, including an adapter-only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the adapter and 52 the prize bean. Other ids return false, and a value of the
        // wrong class throws on the cast.
        if (5 == variableId) {
            setAdapter((AntiqueMinePrizeAdapter) variable);
        }
        else if (52 == variableId) {
            setPrizeBean((RealPrizeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setAdapter(@Nullable AntiqueMinePrizeAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x2 and notifies property 52. The next pass reads all five getters again, even if the
     * same bean is set twice.
     */
    public void setPrizeBean(@Nullable RealPrizeBean prizeBean) {
        this.prizeBean = prizeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs during the pass set its bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeBeanTitleNullJava = null;
        java.lang.String statusViewTextJava = null;
        // With a null bean these defaults stay: time 0, status 0 and null strings. They still go
        // through the AntiqueTools calls below.
        long prizeBeanTimeJava = 0;
        java.lang.String timeViewTextJava = null;
        java.lang.String prizeBeanCodeNullJava = null;
        int prizeBeanStatusJava = 0;
        com.zalterix.antique.adapter.AntiqueMinePrizeAdapter adapter = this.adapter;
        java.lang.String prizeBeanImgUrlNullJava = null;
        com.zalterix.antique.model.RealPrizeBean prizeBean = this.prizeBean;
        int statusViewResStatusJava = 0;

        // Example: after setPrizeBean alone the flags are 0x2, so this block and the view updates
        // run but the 0x4 setup block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            if (prizeBean != null) {
                // read prizeBean.title
                prizeBeanTitleNullJava = prizeBean.getTitle();
                // read prizeBean.imgUrl
                prizeBeanImgUrlNullJava = prizeBean.getImgUrl();
                // read prizeBean.time
                prizeBeanTimeJava = prizeBean.getTime();
                // read prizeBean.code
                prizeBeanCodeNullJava = prizeBean.getCode();
                // read prizeBean.status
                prizeBeanStatusJava = prizeBean.getStatus();
            }


            // read AntiqueTools.formatMillisDate(prizeBean.time)
            timeViewTextJava = AntiqueTools.formatMillisDate(prizeBeanTimeJava);
            // read AntiqueTools.formatExchangeCode(prizeBean.code)
            statusViewTextJava = AntiqueTools.formatExchangeCode(prizeBeanCodeNullJava);
            // read AntiqueTools.getPrizeStatusRes(prizeBean.status)
            statusViewResStatusJava = AntiqueTools.getPrizeStatusRes(prizeBeanStatusJava);
        }
        // Runs only on the first pass or after invalidateAll. It loads the background, attaches
        // the status icon listener and sets typefaces, none of which depend on the bean.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageUtils.loadImage(this.bgImage, R.drawable.antique_luckybox_item_bg);
            this.statusIcon.setOnClickListener(this.clickListener);
            this.codeText.setTypeface(TypefaceUtils.getTypeface(codeText.getResources().getString(R.string.typeface)));
            this.timeText.setTypeface(TypefaceUtils.getTypeface(timeText.getResources().getString(R.string.typeface)));
            this.titleText.setTypeface(TypefaceUtils.getTypeface(titleText.getResources().getString(R.string.typeface)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean gives loadImage a null URL and leaves the title text null.
            ImageUtils.loadImage(this.prizeImage, prizeBeanImgUrlNullJava);
            // The status icon comes from a resource id returned by getPrizeStatusRes and reloads with
            // each bean. Its click listener from the setup block stays.
            ImageUtils.loadImage(this.statusIcon,statusViewResStatusJava);
            // codeText shows formatExchangeCode(code), not the raw code.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, statusViewTextJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeViewTextJava);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, prizeBeanTitleNullJava);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // prizeBean
        com.zalterix.antique.model.RealPrizeBean prizeBean = this.prizeBean;
        // adapter
        com.zalterix.antique.adapter.AntiqueMinePrizeAdapter adapter = this.adapter;


        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists. Without an adapter the click
        // is dropped, and the bean reaches onRealPrizeClick even when it is null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.onRealPrizeClick(prizeBean);
        }

    }

    /**
     * The overloads differ only in whether a parent is given and which DataBindingComponent is
     * used. The ones without a parent inflate directly and go through bind.
     */
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable android.view.ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable android.view.ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLuckyBoxMineRealPrizeBinding)android.databinding.DataBindingUtil.inflate(inflater,
                com.zalterix.antique.R.layout.item_luckybox_mine_real_prize, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalterix.antique.R.layout.item_luckybox_mine_real_prize, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged as this layout's root, throwing otherwise before the constructor
     * casts any child.
     */
    @NonNull
    public static ItemLuckyBoxMineRealPrizeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_luckybox_mine_real_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLuckyBoxMineRealPrizeBinding(bindingComponent, view);
    }
}
