/*
 * Process-wide singleton bottom popup for picking a province, city and district step by step. init
 * must run before any other use: it inflates the city_select_view layout, creates an
 * AddressViewModel bound to it and the host, and anchors the popup to the root of the passed
 * address-form binding. show opens the popup at step 1 and loads provinces. setProvince, setCity
 * and setDistrict pass the chosen code to the view model, which loads the next level or submits
 * the address, while status records which step the views show. release tears all of this down and
 * drops the singleton.
 */
package com.zalterix.antique.utils;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BaseInfoContract;
import com.zalterix.antique.databinding.CitySelectViewBinding;
import com.zalterix.antique.databinding.LuckyBoxAddAddressBinding;
import com.zalterix.antique.viewmodel.AddressViewModel;

public class CitySelectPopup {
    private PopupWindow popupWindow;
    private CitySelectViewBinding binding;
    private AddressViewModel viewModel;
    private BaseInfoContract.View2 host;
    /**
     * Current step, 1 to 3; it changes through setStatus, which also updates the views.
     */
    private int status = 1;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile CitySelectPopup instance = null;
    private View anchorView;
    private CitySelectPopup() {

    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Step 1 marks the province tag, step 2 the city tag and step 3 the district tag; any
        // other value is stored but leaves the views unchanged.
        switch (status){
            case 1:
                // Step 1 resets the city and province labels and makes all three labels
                // unclickable.
                binding.cityText.setText("未选择");
                binding.cityTag.setVisibility(View.INVISIBLE);
                binding.provinceText.setText("未选择");
                binding.districtTag.setVisibility(View.INVISIBLE);
                binding.provinceTag.setVisibility(View.VISIBLE);
                binding.districtText.setClickable(false);
                binding.cityText.setClickable(false);
                binding.provinceText.setClickable(false);
                break;
            case 2:
                binding.provinceText.setText("未选择");
                binding.districtTag.setVisibility(View.INVISIBLE);
                binding.provinceTag.setVisibility(View.INVISIBLE);
                binding.cityTag.setVisibility(View.VISIBLE);
                binding.districtText.setClickable(true);
                binding.cityText.setClickable(false);
                binding.provinceText.setClickable(false);
                break;
            case 3:
                binding.districtTag.setVisibility(View.VISIBLE);
                binding.cityTag.setVisibility(View.INVISIBLE);
                binding.provinceTag.setVisibility(View.INVISIBLE);
                binding.districtText.setClickable(true);
                binding.cityText.setClickable(true);
                binding.provinceText.setClickable(false);
                break;
        }
    }

    public static CitySelectPopup getInstance(){
        if(instance == null) {
            synchronized (CitySelectPopup.class) {
                if (instance == null) {
                    instance = new CitySelectPopup();
                }
            }
        }
        return instance;
    }

    public void init(BaseInfoContract.View2 host, LuckyBoxAddAddressBinding binding){
        this.host = host;
        // The binding field holds the inflated popup view, while the binding parameter is the
        // address form, used only as the anchor.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(host.getContext()), R.layout.city_select_view, null, false);
        this.viewModel = new AddressViewModel(host, this.binding);
        // The popup spans the full width and is 600 pixels tall; it is focusable, so it takes
        // touch and key input.
        this.popupWindow = new PopupWindow(this.binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, 600, true);
        anchorView = binding.getRoot();
    }

    public void show(){
        // Calling show while the popup is already visible does nothing, so the step is not reset
        // in the middle of a selection.
        if(this.popupWindow != null && !this.popupWindow.isShowing()){
            this.popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            setStatus(1);
            viewModel.loadProvinces();
            this.binding.districtText.setText("未选择");
        }
    }

    public void dismiss(){
        if(this.popupWindow != null && this.popupWindow.isShowing()){
            this.popupWindow.dismiss();
        }
    }

    public void release(){
        if(instance!=null){
            // Dropping the singleton means the next getInstance builds a new object, which needs
            // init again.
            instance = null;
        }
        if(host != null){
            host = null;
        }
        if(this.binding != null){
            this.binding = null;
        }
        if(this.viewModel != null){
            this.viewModel.release();
            this.viewModel = null;
        }
        if(this.popupWindow != null){
            if(this.popupWindow.isShowing()){
                this.popupWindow.dismiss();
            }
            this.popupWindow = null;
        }
        if(anchorView!=null){
            anchorView = null;
        }
    }

    public void setProvince(String code){
        viewModel.loadCities(code);
    }
    public void setCity(String code){
        viewModel.loadDistricts(code);
    }
    public void setDistrict(String code){
        viewModel.submitAddress(code);
    }


}
