/*
 * Holds a sign string and a list of AddressArrayBean entries, each an address record made only of
 * string fields. Entries extend BaseObservable so data binding can observe them, though only the
 * default flag notifies on change. They also implement Parcelable so they can travel in Intents
 * and Bundles. writeToParcel and the Parcel constructor must handle the same eighteen strings in
 * the same order, because a Parcel keeps values by position only. Gson's SerializedName links the
 * JSON key default to the field defaultX.
 */
package com.zalterix.antique.model;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyBoxAddressWrapBean {

    private String           sign;
    /**
     * The list is stored and returned by reference, so edits made through getAddressArray change
     * this bean's content.
     */
    private List<AddressArrayBean> addressArray;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<AddressArrayBean> getAddressArray() {
        return addressArray;
    }

    public void setAddressArray(List<AddressArrayBean> addressArray) {
        this.addressArray = addressArray;
    }

    /**
     * Each entry is both observable for data binding and Parcelable; parceling writes only the
     * eighteen string fields, so observers registered on an entry are not carried across.
     */
    public static class AddressArrayBean extends android.databinding.BaseObservable implements android.os.Parcelable {

        private String no;
        private String user_no;
        private String username;
        private String phone;
        private String district_id;
        private String city_id;
        private String province_id;
        private String addressdetail;
        private String delsign;
        private String nation;
        /**
         * default is a Java keyword and cannot name a field, so SerializedName makes Gson map the
         * JSON key default to defaultX both when reading and when writing.
         */
        @SerializedName("default")
        private String defaultX;
        private String Base_ProvincesID;
        private String Base_ProvincesName;
        private String Base_CitiesID;
        private String Base_CitiesName;
        private String Base_CitiesZipCode;
        private String Base_DistrictsID;
        private String Base_DistrictsName;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getAddressdetail() {
            return addressdetail;
        }

        public void setAddressdetail(String addressdetail) {
            this.addressdetail = addressdetail;
        }

        public String getDelsign() {
            return delsign;
        }

        public void setDelsign(String delsign) {
            this.delsign = delsign;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        @Bindable
        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
            // Only this setter notifies observers, with the literal id 32's sibling id 29,
            // matching the @Bindable getter above; the other setters notify nothing.
            notifyPropertyChanged(29);
        }

        public String getBase_ProvincesID() {
            return Base_ProvincesID;
        }

        public void setBase_ProvincesID(String base_ProvincesID) {
            // The parameter base_ProvincesID differs from the field Base_ProvincesID only in the
            // case of its first letter, so this bare assignment targets the field; the same holds
            // for the other Base_ setters below, and a parameter renamed to match its field would
            // turn the line into a self-assignment.
            Base_ProvincesID = base_ProvincesID;
        }

        public String getBase_ProvincesName() {
            return Base_ProvincesName;
        }

        public void setBase_ProvincesName(String base_ProvincesName) {
            Base_ProvincesName = base_ProvincesName;
        }

        public String getBase_CitiesID() {
            return Base_CitiesID;
        }

        public void setBase_CitiesID(String base_CitiesID) {
            Base_CitiesID = base_CitiesID;
        }

        public String getBase_CitiesName() {
            return Base_CitiesName;
        }

        public void setBase_CitiesName(String base_CitiesName) {
            Base_CitiesName = base_CitiesName;
        }

        public String getBase_CitiesZipCode() {
            return Base_CitiesZipCode;
        }

        public void setBase_CitiesZipCode(String base_CitiesZipCode) {
            Base_CitiesZipCode = base_CitiesZipCode;
        }

        public String getBase_DistrictsID() {
            return Base_DistrictsID;
        }

        public void setBase_DistrictsID(String base_DistrictsID) {
            Base_DistrictsID = base_DistrictsID;
        }

        public String getBase_DistrictsName() {
            return Base_DistrictsName;
        }

        public void setBase_DistrictsName(String base_DistrictsName) {
            Base_DistrictsName = base_DistrictsName;
        }

        @Override
        public int describeContents() {
            // Returns no flags: the parcel carries only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract: the Parcel constructor reads the same eighteen strings
            // in this exact order, since a Parcel stores values without names; a field added or
            // moved here must change there too.
            dest.writeString(this.no);
            dest.writeString(this.user_no);
            dest.writeString(this.username);
            dest.writeString(this.phone);
            dest.writeString(this.district_id);
            dest.writeString(this.city_id);
            dest.writeString(this.province_id);
            dest.writeString(this.addressdetail);
            dest.writeString(this.delsign);
            dest.writeString(this.nation);
            dest.writeString(this.defaultX);
            dest.writeString(this.Base_ProvincesID);
            dest.writeString(this.Base_ProvincesName);
            dest.writeString(this.Base_CitiesID);
            dest.writeString(this.Base_CitiesName);
            dest.writeString(this.Base_CitiesZipCode);
            dest.writeString(this.Base_DistrictsID);
            dest.writeString(this.Base_DistrictsName);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit one, so this empty constructor
         * keeps plain construction available; fields start null.
         */
        public AddressArrayBean() {
        }

        protected AddressArrayBean(Parcel in) {
            // Reads mirror writeToParcel line for line; readString returns null for a string
            // written as null, so null fields survive the round trip.
            this.no = in.readString();
            this.user_no = in.readString();
            this.username = in.readString();
            this.phone = in.readString();
            this.district_id = in.readString();
            this.city_id = in.readString();
            this.province_id = in.readString();
            this.addressdetail = in.readString();
            this.delsign = in.readString();
            this.nation = in.readString();
            this.defaultX = in.readString();
            this.Base_ProvincesID = in.readString();
            this.Base_ProvincesName = in.readString();
            this.Base_CitiesID = in.readString();
            this.Base_CitiesName = in.readString();
            this.Base_CitiesZipCode = in.readString();
            this.Base_DistrictsID = in.readString();
            this.Base_DistrictsName = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR to rebuild entries from
         * a Parcel, so the name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<AddressArrayBean> CREATOR = new Parcelable.Creator<AddressArrayBean>() {
            @Override
            public AddressArrayBean createFromParcel(Parcel source) {
                return new AddressArrayBean(source);
            }

            @Override
            public AddressArrayBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new AddressArrayBean[size];
            }
        };
    }
}
