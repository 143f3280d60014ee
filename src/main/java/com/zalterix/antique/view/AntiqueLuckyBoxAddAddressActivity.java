/*
 * Lets the user enter or edit a lucky-box delivery address. When the intent carries an
 * AddressArrayBean, the form is prefilled from it; a city popup sets the region through showInfo;
 * submit checks the fields and passes them to AddressEditViewModel.saveAddress. provinceId, cityId
 * and districtId are shared by loadAddress, showInfo and submit, and a save is only sent once
 * districtId is non-null. onCreate must inflate the binding before loading or wiring listeners,
 * since both read it.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BaseInfoContract;
import com.zalterix.antique.databinding.LuckyBoxAddAddressBinding;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean.AddressArrayBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.CitySelectPopup;
import com.zalterix.antique.utils.KeyboardUtils;
import com.zalterix.antique.viewmodel.AddressEditViewModel;

import rx.functions.Action1;

/**
 * 惊喜盲盒 - 添加地址
 *
 */
public class AntiqueLuckyBoxAddAddressActivity extends BaseAcivity implements BaseInfoContract.View2{
    /**
     * Intent extra key for a Parcelable AddressArrayBean; without this extra the form starts empty
     * and addressNo stays null.
     */
    public static final String EXTRA_ADDRESS = "KEY_ADDRESS";
    private LuckyBoxAddAddressBinding binding;
    private AddressEditViewModel viewModel;
    /**
     * Number of the address being edited; it is null when adding a new address and is passed to
     * saveAddress as it is.
     */
    private String addressNo;
    /**
     * The region ids come either from the intent's address or from showInfo; submit treats a null
     * districtId as no region chosen.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        loadAddress();
        bindListeners();

    }

    private void bindListeners() {
        AntiqueTools.setThrottledClickListenerBound(binding.closeButton, this, new Action1() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        AntiqueTools.setThrottledClickListenerBound(binding.saveButton, this, new Action1() {
            @Override
            public void call(Object o) {
                submit();
            }
        });
        // Tapping the region label first hides the keyboard, then re-initialises the shared
        // CitySelectPopup with this activity and binding before showing it; onDestroy releases
        // that popup.
        AntiqueTools.setThrottledClickListenerBound(binding.tipLabel, this, new Action1() {
            @Override
            public void call(Object o) {
                KeyboardUtils.hideSoftInput(AntiqueLuckyBoxAddAddressActivity.this);
                CitySelectPopup.getInstance().init(AntiqueLuckyBoxAddAddressActivity.this, binding);
                CitySelectPopup.getInstance().show();
            }
        });

        // the receiver name is cut to 25 characters
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 30 characters gives length 30, so the first 25 are kept and the
                // caret moves to position 25; setText re-enters this watcher with length 25, which
                // fails the check, so the trimming happens only once.
                if (s.length() > 25) {
                    CharSequence newCharSequence = s.subSequence(0, 25);
                    binding.phoneEdit.setText(newCharSequence);
                    binding.phoneEdit.setSelection(25);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The checks run in order and stop at the first failure with a toast: receiver name from
     * phoneEdit, phone from addressEdit (non-empty, then AntiqueTools.isPhoneNumber), a chosen
     * district, then the detail text from nameEdit. If nothing is stored, userNo falls back to
     * "none" and cookie to an empty string.
     */
    private void submit() {

        String userNo = mySharedPreferences.getString("userNo", "none");
        String cookie = mySharedPreferences.getString("cookie","");
        String name = binding.phoneEdit.getText().toString();
        if(name.length()<1){
            Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = binding.addressEdit.getText().toString();
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!AntiqueTools.isPhoneNumber(phone)){
            Toast.makeText(this, "请正确输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(districtId==null){
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String detail = binding.nameEdit.getText().toString();
        if(detail.length()<1){
            Toast.makeText(this, "请填写详细收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when every check above passed; addressNo may still be null for a new
        // address.
        viewModel.saveAddress(userNo,cookie,addressNo,name,phone,"1",provinceId,cityId,districtId,detail);

    }

    /**
     * Fills the form from the intent's address using the same field mapping as submit: username in
     * phoneEdit, phone in addressEdit, detail in nameEdit. The region label is the three names
     * joined with no separator.
     */
    private void loadAddress() {
        Intent intent = getIntent();
        AddressArrayBean address = intent.getParcelableExtra(EXTRA_ADDRESS);
        if(address!=null){
            addressNo = address.getNo();
            binding.tipLabel.setText(String.format("%s%s%s", address.getBase_ProvincesName(), address.getBase_CitiesName(), address.getBase_DistrictsName()));
            provinceId = address.getProvince_id();
            cityId = address.getCity_id();
            districtId = address.getDistrict_id();
            binding.phoneEdit.setText(address.getUsername());
            binding.addressEdit.setText(address.getPhone());
            binding.nameEdit.setText(address.getAddressdetail());
        }

    }

    private void initBinding() {
        // Inflates the layout and keeps the binding that every other method reads; the view model
        // receives this activity as its view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_antique_lucky_box_add_address);
        viewModel = new AddressEditViewModel(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseAcivity getActivity() {
        return this;
    }

    @Override
    public void showInfo(String provinceName, String cityName, String districtName, String provinceId, String cityId,String districtId) {
        binding.tipLabel.setText(String.format("%s%s%s", provinceName, cityName, districtName));
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is a singleton that was given this activity in init, so it is released here
        // when the activity is destroyed.
        CitySelectPopup.getInstance().release();
    }
}
