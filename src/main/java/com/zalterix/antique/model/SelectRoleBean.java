package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One role offered in the role choice (the "rM" list of the socket message): the role number
 * (short key "rl", as in People and in the 999 reply), its price in diamonds and a state the
 * client sets from the player's balance (1 affordable, 0 locked).
 */
public class SelectRoleBean implements Parcelable {

    @SerializedName("rl")
    private int role;
    private int state;
    private int price;

    /**
     * Reads in exactly the order writeToParcel writes: role, state, price.
     */
    protected SelectRoleBean(Parcel in) {
        role = in.readInt();
        state = in.readInt();
        price = in.readInt();
    }

    public int getRole() {
        return role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(role);
        dest.writeInt(state);
        dest.writeInt(price);
    }

    public static final Creator<SelectRoleBean> CREATOR = new Creator<SelectRoleBean>() {
        @Override
        public SelectRoleBean createFromParcel(Parcel in) {
            return new SelectRoleBean(in);
        }

        @Override
        public SelectRoleBean[] newArray(int size) {
            return new SelectRoleBean[size];
        }
    };
}
