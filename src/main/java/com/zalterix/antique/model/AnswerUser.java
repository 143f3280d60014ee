/*
 * Carries four answer-state values, two flags and two ints, and can pass through an Android
 * Parcel. A Parcel stores no field names, so writeToParcel and the protected Parcel constructor
 * must handle the fields in the same order. CREATOR is what the platform calls to rebuild single
 * instances and arrays.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerUser implements Parcelable {
    private boolean auth;
    private int optionsid;
    private int questionsIndex;
    private boolean extrallife;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.auth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.optionsid);
        dest.writeInt(this.questionsIndex);
        dest.writeByte(this.extrallife ? (byte) 1 : (byte) 0);
    }

    public AnswerUser() {
    }

    /**
     * Reads auth, optionsid, questionsIndex, extrallife, the exact order writeToParcel uses;
     * reordering only one side shifts every later value.
     */
    protected AnswerUser(Parcel in) {
        this.auth = in.readByte() != 0;
        this.optionsid = in.readInt();
        this.questionsIndex = in.readInt();
        this.extrallife = in.readByte() != 0;
    }

    public static final Creator<AnswerUser> CREATOR = new Creator<AnswerUser>() {
        @Override
        public AnswerUser createFromParcel(Parcel source) {
            return new AnswerUser(source);
        }

        @Override
        public AnswerUser[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new AnswerUser[size];
        }
    };

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public int getOptionsid() {
        return optionsid;
    }

    public void setOptionsid(int optionsid) {
        this.optionsid = optionsid;
    }

    public int getQuestionsIndex() {
        return questionsIndex;
    }

    public void setQuestionsIndex(int questionsIndex) {
        this.questionsIndex = questionsIndex;
    }

    public boolean isExtrallife() {
        return extrallife;
    }

    public void setExtrallife(boolean extrallife) {
        this.extrallife = extrallife;
    }
}
