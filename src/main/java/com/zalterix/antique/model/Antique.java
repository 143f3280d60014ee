/*
 * Represents one antique entry: an id, a precious value, a chip count, an image address and a map
 * of bets keyed by string. Gson maps the short JSON keys named in @SerializedName to these fields,
 * and Parcelable lets the same object pass through a Parcel. writeToParcel and the Parcel
 * constructor must stay in the same order: three ints, a string, then the map.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Antique implements Parcelable {
    @SerializedName(value = "ai")
    private int antiqueId;
    @SerializedName(value = "pc")
    private int precious;
    @SerializedName(value = "ch")
    private int chips;
    @SerializedName(value = "iu")
    private String img_url;
    @SerializedName(value = "bm")
    private Map<String, Integer> betMap;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.antiqueId);
        dest.writeInt(this.precious);
        dest.writeInt(this.chips);
        dest.writeString(this.img_url);
        // The map is written as a count, then key/value pairs. A null betMap is written as a
        // count of 0. writeValue also writes a type tag, which readValue uses.
        dest.writeInt(this.betMap == null ? 0 : this.betMap.size());
        if (this.betMap != null) {
            for (Map.Entry<String, Integer> entry : this.betMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
    }

    public Antique() {
    }

    protected Antique(Parcel in) {
        this.antiqueId = in.readInt();
        this.precious = in.readInt();
        this.chips = in.readInt();
        this.img_url = in.readString();
        int betsSize = in.readInt();
        // Rebuilding always produces a HashMap, so a betMap that was null when written comes back
        // as an empty map, not null. For example, {"x"=3} is written as count 1, key "x", then a
        // tagged 3, and is read back as a one-entry map.
        this.betMap = new HashMap<String, Integer>(betsSize);
        for (int i = 0; i < betsSize; i++) {
            String key = in.readString();
            // readValue picks the type from the tag that writeValue stored and returns an Object,
            // hence the cast to Integer.
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            betMap.put(key, value);
        }
    }

    public static final Creator<Antique> CREATOR = new Creator<Antique>() {
        @Override
        public Antique createFromParcel(Parcel source) {
            return new Antique(source);
        }

        @Override
        public Antique[] newArray(int size) {
            return new Antique[size];
        }
    };

    public int getAntiqueId() {
        return antiqueId;
    }

    public void setAntiqueId(int antiqueId) {
        this.antiqueId = antiqueId;
    }

    public int getPrecious() {
        return precious;
    }

    public void setPrecious(int precious) {
        this.precious = precious;
    }

    public int getChips() {
        return chips;
    }

    public void setChips(int chips) {
        this.chips = chips;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public Map<String, Integer> getBetMap() {
        return betMap;
    }

    public void setBetMap(Map<String, Integer> betMap) {
        this.betMap = betMap;
    }


}
