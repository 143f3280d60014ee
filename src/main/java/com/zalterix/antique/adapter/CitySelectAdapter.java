/*
 * Drives a three-step province, city and district picker in CitySelectPopup through one
 * RecyclerView. Each setter stores its list, switches level and redraws, so the rows always come
 * from the list of the current level. A tap writes the chosen name into a text view of the shared
 * popup binding and tells CitySelectPopup the next status and the chosen id. A province tap sets
 * status 2, a city tap sets status 3, and a district tap stores the district id and dismisses the
 * popup. Before any setter runs, level is 0 and the list is empty.
 */
package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.BaseInfoContract;
import com.zalterix.antique.databinding.CitySelectViewBinding;
import com.zalterix.antique.model.CityAddressBean;
import com.zalterix.antique.model.DistrictAddressBean;
import com.zalterix.antique.model.ProvinceAddressBean;
import com.zalterix.antique.utils.CitySelectPopup;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.CityViewHolder> {

    private BaseInfoContract.View2 host;
    //1表示绑定省；2表示绑定市；3表示绑定县
    private int level;

    /**
     * The popup's layout binding, whose text views receive the chosen names.
     */
    private CitySelectViewBinding binding;

    private List<ProvinceAddressBean.ResultBean> provinces;
    private List<CityAddressBean.ResultBean> cities;
    private List<DistrictAddressBean.ResultBean> districts;

    /**
     * Counts the list for the current level; level 0, or a null list at the current level, gives 0
     * rows.
     */
    @Override
    public int getItemCount() {
        int result = 0;
        switch (level) {
            case 0:
                break;
            case 1:
                result = provinces == null ? 0 : provinces.size();
                break;
            case 2:
                result = cities == null ? 0 : cities.size();
                break;
            case 3:
                result = districts == null ? 0 : districts.size();
                break;
        }
        return result;
    }

    class CityViewHolder extends RecyclerView.ViewHolder
    {
        private TextView nameView;

        public CityViewHolder(View itemView)
        {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_city_select_name);
            nameView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        }
    }

    public CitySelectAdapter(BaseInfoContract.View2 host, CitySelectViewBinding binding)
    {
        this.host = host;
        this.binding = binding;
    }

    /**
     * Lists from earlier levels are kept, but only the list of the current level is read.
     */
    public void setProvinces(List<ProvinceAddressBean.ResultBean> provinces) {
        this.provinces = provinces;
        level = 1;
        notifyDataSetChanged();
    }

    public void setCities(List<CityAddressBean.ResultBean> cities) {
        this.cities = cities;
        level = 2;
        notifyDataSetChanged();
    }

    public void setDistricts(List<DistrictAddressBean.ResultBean> districts) {
        this.districts = districts;
        level = 3;
        notifyDataSetChanged();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        View view = LayoutInflater.from(host.getContext()).inflate(R.layout.item_city_select_view, parent, false);
        CityViewHolder cityViewHolder = new CityViewHolder(view);
        return cityViewHolder;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, final int position)
    {
        // The level at bind time picks both the list and the tap action, so rows are rebound
        // whenever a setter runs.
        switch (level) {
            case 1:
                holder.nameView.setText(provinces.get(position).getBase_ProvincesName());
                holder.nameView.setOnClickListener(
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // The province name goes into the binding's districtText view, and
                                // the province id is handed to the popup together with status 2.
                                binding.districtText.setText(provinces.get(position).getBase_ProvincesName());
                                CitySelectPopup.getInstance().setStatus(2);
                                CitySelectPopup.getInstance().setProvince(provinces.get(position).getBase_ProvincesID());
                            }
                        }
                );
                break;
            case 2:
                holder.nameView.setText(cities.get(position).getBase_CitiesName());
                holder.nameView.setOnClickListener(
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // The city name goes into cityText, and the city id is handed to
                                // the popup together with status 3.
                                binding.cityText.setText(cities.get(position).getBase_CitiesName());
                                CitySelectPopup.getInstance().setStatus(3);
                                CitySelectPopup.getInstance().setCity(cities.get(position).getBase_CitiesID());
                            }
                        }
                );
                break;
            case 3:
                holder.nameView.setText(districts.get(position).getBase_DistrictsName());
                holder.nameView.setOnClickListener(
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // The district name goes into provinceText; storing the district
                                // id and dismissing the popup finish the selection.
                                binding.provinceText.setText(districts.get(position).getBase_DistrictsName());
                                CitySelectPopup.getInstance().setDistrict(districts.get(position).getBase_DistrictsID());
                                CitySelectPopup.getInstance().dismiss();
                            }
                        }
                );
                break;
        }
    }
}
