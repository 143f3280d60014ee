/*
 * Inflates a single item cell containing an icon, a badge image, a down-arrow image, a title, a
 * price image and a loading view, and lets a list or adapter set its state through small setters.
 * An int `mode` decides what shows. Mode 0, the default, shows the price image and lets the badge
 * and down icon appear when asked. Any other mode hides all three. Purchase state comes in as
 * strings, and the two setters read it differently: setSelectIcon shows the badge only for "1",
 * while setPrice treats any non-empty value other than "0" as bought.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.garrevik.android.CircleLoadingView;

public class EffectAndFilterItemView extends LinearLayout {
    private ImageView priceView;
    private ImageView iconView;
    private ImageView selectIconView;
    private ImageView downIconView;
    private TextView titleText;
    /**
     * Public so callers can drive the loading indicator directly; this class only looks it up and
     * never changes it.
     */
    public CircleLoadingView loadingView;
    /**
     * Each setter reads this at the moment it is called, so changing it does not redo an earlier
     * setSelectIcon or setDownIconVisibility call.
     */
    private int mode = 0;

    public EffectAndFilterItemView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // the returned view is this object itself.
        View view = layoutInflater.inflate(R.layout.effect_and_filter_item_view,this,true);
        iconView = (ImageView)view.findViewById(R.id.item_icon);
        selectIconView = (ImageView) view.findViewById(R.id.item_select_icon);
        downIconView = (ImageView)view.findViewById(R.id.item_down_icon);
        titleText = (TextView)view.findViewById(R.id.item_text);
        loadingView = (CircleLoadingView)view.findViewById(R.id.item_circleLoadingView);
        priceView = (ImageView)view.findViewById(R.id.iv_price);
        // Must run after priceView is looked up; with the default mode 0 the price image starts
        // visible.
        updatePriceVisibility();
    }
    
    private void updatePriceVisibility() {
        if(mode == 0) {
            priceView.setVisibility(VISIBLE);
        }else {
            priceView.setVisibility(GONE);
        }
    }
    public void setNormalBackground() {
        if(mode==0) {
            iconView.setBackgroundResource(R.drawable.game_gift_item_bg);
        }else {
            iconView.setBackgroundResource(R.drawable.game_gift_item_bg);
        }
    }

    public void setSelectIcon(String isBuy) {
        if(mode == 0) {
            // TextUtils.isEmpty already returns true for null, so both null and "" end up showing
            // the translucent colour.
            if(isBuy == null || TextUtils.isEmpty(isBuy)) {
                selectIconView.setImageResource(R.color.colorTranslucent);
                return;
            }
            // Only the exact string "1" shows the bought badge. For example, "0", "2" or " 1" all
            // fall through to the translucent colour.
            if(isBuy.equals("1")) {
                selectIconView.setImageResource(R.drawable.ant_showvideo_buy);
            } else
            {
                selectIconView.setImageResource(R.color.colorTranslucent);
            }
        }else {
            selectIconView.setImageResource(R.color.colorTranslucent);
        }
    }

    public void setDownIconVisibility(int visibility) {
        if(mode == 0) {
            // 0 is the value of View.VISIBLE. Every other value hides the icon with GONE, so
            // passing INVISIBLE (4) yields GONE (8).
            if(visibility == 0) {
                downIconView.setVisibility(VISIBLE);
            }else {
                downIconView.setVisibility(GONE);
            }
        }else {
            downIconView.setVisibility(GONE);
        }
    }

    public int getDownIconVisibility() {
        // Reports the view's real state, so it can differ from the value passed to
        // setDownIconVisibility, e.g. 8 after a call with 4, or always 8 outside mode 0.
        return downIconView.getVisibility();
    }


    public void setSelectedBackground(){
       if(mode == 0) {
           iconView.setBackgroundResource(R.drawable.game_gift_select_item_bg);
       }else {
           iconView.setBackgroundResource(R.drawable.game_gift_select_item_bg);
       }
    }

    public void setIcon(String url) {
              // A null url shows the bundled delete-all image; any other string, including an
              // empty one, is handed to ImageUtils.loadImage.
              if(url==null) {
                  iconView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_delete_all));
              }else {
                  ImageUtils.loadImage(iconView, url);
              }
    }
       public void setIconResource(int resId) {

              iconView.setImageDrawable(getResources().getDrawable(resId));
       }

    public void setPrice(String price,String isBuy) {
        // Checks run in a fixed order. A missing price wins over any isBuy value and blanks the
        // title.
        if(price==null || TextUtils.isEmpty(price)){
            priceView.setVisibility(GONE);
            titleText.setText("");
            return;
        }

        // A null or empty isBuy counts as not bought. For example, price "12" with isBuy null or
        // "0" shows "12", while price "12" with isBuy "1" shows the fixed label instead.
        if(!TextUtils.isEmpty(isBuy)) {
            if (!isBuy.equals("0")){
                titleText.setText("已购买");
                priceView.setVisibility(GONE);
                return;
            }
        }
        // priceView visibility is not touched on this path, so it stays as the constructor,
        // setMode or an earlier setPrice call left it.
        titleText.setText(price);
    }

    public ImageView getSelectIconView() {
        return selectIconView;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Only the price image is refreshed here. Callers who switch modes must call setSelectIcon
        // and setDownIconVisibility again for those views to follow the new mode.
        updatePriceVisibility();
    }
}
