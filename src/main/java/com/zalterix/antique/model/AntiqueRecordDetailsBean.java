/*
 * Holds the details of one recorded game: text fields sign, winner, note, gameScore, mvp and
 * earlyEnd, a single People in my, and a list of People. Gson reads the fields tagged with
 * @SerializedName from short JSON keys and the others by field name. The object can also pass
 * through a Parcel: writeToParcel and the protected Parcel constructor handle the fields in one
 * fixed order, and People supplies its own Parcelable CREATOR.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AntiqueRecordDetailsBean implements Parcelable {

    private String sign;
    private String winner;
    @SerializedName(value = "nt")
    private String note;
    @SerializedName(value = "gs")
    private String gameScore;
    private People my;
    @SerializedName(value = "l")
    private List<People> list = new ArrayList<>();
    private String mvp;
    @SerializedName(value = "ee")
    private String earlyEnd;

    public String getEarlyEnd() {
        return earlyEnd;
    }

    public void setEarlyEnd(String earlyEnd) {
        this.earlyEnd = earlyEnd;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGameScore() {
        return gameScore;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public People getMy() {
        return my;
    }

    public void setMy(People my) {
        this.my = my;
    }

    public List<People> getList() {
        return list;
    }

    public void setList(List<People> list) {
        this.list = list;
    }

    public String getMvp() {
        return mvp;
    }

    public void setMvp(String mvp) {
        this.mvp = mvp;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sign);
        dest.writeString(this.winner);
        dest.writeString(this.note);
        dest.writeString(this.gameScore);
        // writeParcelable stores the class name before the data, and readParcelable uses it with
        // People's class loader; a null my is read back as null.
        dest.writeParcelable(this.my, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.mvp);
        dest.writeString(this.earlyEnd);
    }


    /**
     * The class has no public constructor, so instances come only from this constructor, through
     * CREATOR or from subclasses and the package.
     */
    protected AntiqueRecordDetailsBean(Parcel in) {
        this.sign = in.readString();
        this.winner = in.readString();
        this.note = in.readString();
        this.gameScore = in.readString();
        this.my = in.readParcelable(People.class.getClassLoader());
        this.list = in.createTypedArrayList(People.CREATOR);
        this.mvp = in.readString();
        this.earlyEnd = in.readString();
    }

    public static final Creator<AntiqueRecordDetailsBean> CREATOR = new Creator<AntiqueRecordDetailsBean>() {
        @Override
        public AntiqueRecordDetailsBean createFromParcel(Parcel source) {
            return new AntiqueRecordDetailsBean(source);
        }

        @Override
        public AntiqueRecordDetailsBean[] newArray(int size) {
            return new AntiqueRecordDetailsBean[size];
        }
    };
}
