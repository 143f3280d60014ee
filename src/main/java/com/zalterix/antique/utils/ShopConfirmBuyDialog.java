/*
 * Builds a shop purchase confirmation dialog through a fluent Builder, whose setters store the
 * item, an optional package list, the owned count, a buy-count flag and two listeners. create()
 * inflates the layout, applies the app font, shows the owned count and wires the close and confirm
 * icons. It then picks a view: a three-column package grid when props and packages are set and
 * buyCount is 1, or a single-item view when props is set and packages is null. In the single-item
 * view the minus and plus buttons and a text watcher keep the price equal to quantity times unit
 * price.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.ShopPackageAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.PropsBean;

import java.util.List;

/**
 * 商店道具购买确认弹出层
 */
public class ShopConfirmBuyDialog extends Dialog {

    private final static String TAG = "ShopConfirmBuyAlert";

    public ShopConfirmBuyDialog(Context context) {
        super(context);
    }

    public ShopConfirmBuyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter returns the same Builder, and create() works after any subset of them, with
     * unset fields left null or 0.
     */
    public static class Builder {

        private Context context;

        private View customView;

        private PropsBean.PropsInfoBean props;
        private List<PropsBean.PackageInfoBean> packages;

        private android.content.DialogInterface.OnClickListener closeListener;
        private android.content.DialogInterface.OnClickListener confirmListener;

        /**
         * This field is public so a confirm listener can read the chosen quantity, but it stays
         * null until create() assigns it.
         */
        public EditText inputText;

        private TextView priceText;
        //今有多少
        private int ownedCount;
        //为1时展示礼包内容
        private int buyCount = 0;

        private RecyclerView packageList;
        private ShopPackageAdapter packageAdapter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProps(PropsBean.PropsInfoBean props) {
            this.props = props;
            return this;
        }

        public Builder setPackages(List<PropsBean.PackageInfoBean> packages) {
            this.packages = packages;
            return this;
        }

        public Builder setOwnedCount(int ownedCount) {
            this.ownedCount = ownedCount;
            return this;
        }

        public Builder setBuyCount(int buyCount) {
            this.buyCount = buyCount;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public EditText getInputText() {
            return inputText;
        }

        public ShopConfirmBuyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog uses the Dialog style, and the inflated confirmation layout is added to
            // fill the whole window.
            final ShopConfirmBuyDialog dialog = new ShopConfirmBuyDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.alert_ant_prop_buy_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //获取控件
            inputText = (EditText) layout.findViewById(R.id.shop_confirm_input_text);
            // The price field is kept as a Builder field because decrement and increment update it
            // after create() has returned.
            priceText = (TextView) layout.findViewById(R.id.shop_confirm_price_text);
            TextView descText = (TextView) layout.findViewById(R.id.shop_confirm_desc_text);
            LinearLayout countLayout = (LinearLayout) layout.findViewById(R.id.shop_confirm_count_layout);
            LinearLayout descLayout = (LinearLayout) layout.findViewById(R.id.shop_confirm_desc_layout);
            LinearLayout packageInfoLayout = (LinearLayout) layout.findViewById(R.id.package_info_layout);
            LinearLayout picLayout = (LinearLayout) layout.findViewById(R.id.shop_confirm_pic_layout);
            LinearLayout textLayout = (LinearLayout) layout.findViewById(R.id.shop_confirm_text_layout);
            packageList = (RecyclerView) layout.findViewById(R.id.package_info_list);

            //设置字体
            inputText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            // The quantity field starts at 1, so confirming without changes buys one item.
            inputText.setText("1");
            ((TextView) layout.findViewById(R.id.shop_confirm_props_name)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.shop_confirm_buycount_text)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.shop_confirm_needpay_text)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            priceText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            descText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.shop_confirm_propscount_text)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.shop_confirm_currentcount_text)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.package_info_notice)).setTypeface(AntiqueApplication.getApp().getFontTypeface());
            ((TextView) layout.findViewById(R.id.package_info_title)).setTypeface(AntiqueApplication.getApp().getFontTypeface());

            //设置库存
            TextView currentCount = (TextView) layout.findViewById(R.id.shop_confirm_currentcount_text);
            // The owned count is shown as given, so the default of 0 appears when setOwnedCount
            // was never called.
            currentCount.setText(String.valueOf(ownedCount));

            packageAdapter = new ShopPackageAdapter(context);

            if (closeListener != null) {
                // The close icon is wired only when closeListener is set, and it reports
                // BUTTON_NEGATIVE. The empty error action stops RxJava from raising
                // OnErrorNotImplementedException on the click stream.
                com.jakewharton.rxbinding.view.RxView.clicks((ImageView) layout.findViewById(R.id.iv_close)).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        closeListener.onClick(dialog, BUTTON_NEGATIVE);
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });
            }
            if (confirmListener != null) {
                com.jakewharton.rxbinding.view.RxView.clicks((ImageView) layout.findViewById(R.id.shop_confirm_sure_btn)).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        // Only the exact text 0 is rejected: the field goes back to 1, a toast is
                        // shown and confirmListener is not called. Any other text calls the
                        // listener with BUTTON_POSITIVE.
                        if (inputText.getText().toString().equals("0")) {
                            inputText.setText("1");
                            Toast.makeText(context, context.getResources().getString(R.string.antique_gift_no_zero), Toast.LENGTH_SHORT).show();
                        } else {
                            confirmListener.onClick(dialog, BUTTON_POSITIVE);
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                    }
                });
            }
            //充值素材道具
            if (packages != null && props != null && buyCount == 1) {
                ((TextView) layout.findViewById(R.id.package_info_title)).setText(props.getPropsName());
                // In package mode the packages fill a three-column vertical grid titled with the
                // props name, and every single-item section is hidden.
                packageAdapter.setData(packages);
                packageList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                packageList.setAdapter(packageAdapter);
                packageInfoLayout.setVisibility(View.VISIBLE);
                //隐藏原来的界面
                ((TextView) layout.findViewById(R.id.shop_confirm_props_name)).setVisibility(View.GONE);
                picLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                countLayout.setVisibility(View.GONE);
                descLayout.setVisibility(View.GONE);
            }

            //充值普通道具
            if (props != null && packages == null) {
                // Single-item mode runs only when packages is null, so packages with a buyCount
                // other than 1 match neither branch and keep the layout's default visibility. The
                // image is loaded with the application context.
                Glide.with(context.getApplicationContext())
                        .load(props.getPropsImgUrl())
                        .into((ImageView) layout.findViewById(R.id.shop_confirm_title_pic));
                ((TextView) layout.findViewById(R.id.shop_confirm_props_name)).setText(props.getPropsName());

                // With a buyCount other than 1 the quantity controls appear and the price starts
                // at the unit price, matching the quantity of 1. With buyCount 1 only the image
                // and name are filled in.
                if (buyCount != 1) {
                    countLayout.setVisibility(View.VISIBLE);
                    descLayout.setVisibility(View.GONE);
                    packageInfoLayout.setVisibility(View.GONE);

                    priceText.setText(props.getPropsPrice());

                    //光标移到末尾
                    inputText.setSelection(inputText.getText().toString().length());
                    // The price is recomputed on every edit. Each setText inside onTextChanged
                    // fires this watcher again for the new text, so a corrected value is priced by
                    // the nested call and again by the outer one.
                    inputText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            String priceValue = "";
                            //为0时
                            if (s.length() <= 0) {
                                // An empty field becomes 0 with a price of 0. Confirming then
                                // triggers the zero check, which resets the quantity to 1.
                                inputText.setText("0");
                                priceValue = String.valueOf(Integer.valueOf(props.getPropsPrice()) * 0);
                            } else if (s.length() > 5) {
                                // Input longer than five digits is capped at 99999, the same
                                // ceiling increment uses. With a unit price of 20, typing 123456
                                // gives 99999 and a price of 1999980, computed in long.
                                inputText.setText("99999");
                                priceValue = String.valueOf(99999L * Integer.valueOf(props.getPropsPrice()));
                            } else {
                                //屏蔽开头的0
                                if (s.toString().substring(0, 1).contains("0") && s.length() > 1) {
                                    // A leading zero is dropped from multi-digit input, so with a
                                    // unit price of 20, 07 becomes 7 and the price shows 140.
                                    s = s.toString().substring(1, s.length());
                                    inputText.setText(s);
                                }
                                // The product is computed in long because five digits times the
                                // unit price can exceed the int range.
                                priceValue = String.valueOf(Long.valueOf(s.toString()) * Integer.valueOf(props.getPropsPrice()));
                            }
                            ((TextView) layout.findViewById(R.id.shop_confirm_price_text)).setText(priceValue);
                            // setText puts the cursor at the start, so it is moved back to the end
                            // so typing continues naturally.
                            inputText.setSelection(inputText.getText().toString().length());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }

            }

            //购买数量递减按钮
            com.jakewharton.rxbinding.view.RxView.clicks((ImageView) layout.findViewById(R.id.shop_confirm_left_btn))
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object aVoid) {
                            // The minus and plus buttons are wired in every mode, and both read
                            // the unit price from props.
                            decrement();
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object throwable) {

                        }
                    });
            //购买数量递增按钮
            com.jakewharton.rxbinding.view.RxView.clicks((ImageView) layout.findViewById(R.id.shop_confirm_right_btn))
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object aVoid) {
                            increment();
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object throwable) {

                        }
                    });

            return dialog;
        }

        /**
         * 购买数量递减
         */
        private void decrement() {
            // At a quantity of 1 or below this only shows the minimum-of-1 toast. Otherwise, for
            // example, quantity 3 at a unit price of 20 becomes 2 with a price of 40.
            long curprops = Integer.valueOf(inputText.getText().toString());
            if (curprops > 1) {
                inputText.setText(String.valueOf(curprops - 1));
                priceText.setText(String.valueOf((curprops - 1) * Integer.valueOf(props.getPropsPrice())));
            } else {
                Toast.makeText(context, "购买最少为1个", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 购买数量递增
         */
        private void increment() {
            // This raises the quantity by one until it reaches 99999, then shows the maximum toast
            // instead. For example, quantity 3 at a unit price of 20 becomes 4 with a price of 80.
            long curprops = Integer.valueOf(inputText.getText().toString());
            if (curprops < 99999) {
                inputText.setText(String.valueOf(curprops + 1));
                priceText.setText(String.valueOf((curprops + 1) * Integer.valueOf(props.getPropsPrice())));
            } else {
                Toast.makeText(context, "最多可购买99999个", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
