/*
 * Holds one record that Gson fills from short JSON keys and that Android can pass between
 * components as a Parcel. writeToParcel writes eighteen fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR calls that constructor when a Parcel
 * is unpacked. The field living_b has no SerializedName, so Gson maps it under its own name rather
 * than a short key. The public no-arg constructor leaves every field at its default of zero, false
 * or null until the setters or Gson set it.
 */
package com.zalterix.antique.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Value holder that can be written to and rebuilt from a Parcel. Each field's SerializedName key is a short
 * code such as "no" or "nm".
 */
public class RBean implements Parcelable {

    @SerializedName("no")
    private int no;
    @SerializedName("nm")
    private String name;
    @SerializedName("t")
    private int type;
    @SerializedName("gm")
    private int room_model;
    @SerializedName("lv")
    private String living;
    /**
     * The only field without a SerializedName annotation. It is still written to and read from the Parcel.
     */
    private String living_b;
    @SerializedName("pl")
    private String playaddress;
    /**
     * Stored as a boolean here but written to the Parcel as a single byte, 1 for true and 0 for
     * false.
     */
    @SerializedName("st")
    private boolean state;
    @SerializedName("nu")
    private int num;
    @SerializedName("cu")
    private int cur_num;
    @SerializedName("pw")
    private String password;
    @SerializedName("vi")
    private String voice_ip;
    @SerializedName("vp")
    private String voice_port;
    @SerializedName("vw")
    private String voice_password;
    @SerializedName("vr")
    private String voice_roomid;
    @SerializedName("vt")
    private String video_type;

    /**
     * A long, unlike the other numeric fields, so it travels through writeLong and readLong;
     * reading it with readInt would shift every read after it.
     */
    @SerializedName("gi")
    private long game_no;

    @SerializedName("sv")
    private int server_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoom_model() {
        return room_model;
    }

    public void setRoom_model(int room_model) {
        this.room_model = room_model;
    }


    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCur_num() {
        return cur_num;
    }

    public void setCur_num(int cur_num) {
        this.cur_num = cur_num;
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVoice_ip() {
        return voice_ip;
    }

    public void setVoice_ip(String voice_ip) {
        this.voice_ip = voice_ip;
    }

    public String getVoice_port() {
        return voice_port;
    }

    public void setVoice_port(String voice_port) {
        this.voice_port = voice_port;
    }

    public String getVoice_password() {
        return voice_password;
    }

    public void setVoice_password(String voice_password) {
        this.voice_password = voice_password;
    }

    public String getVoice_roomid() {
        return voice_roomid;
    }

    public void setVoice_roomid(String voice_roomid) {
        this.voice_roomid = voice_roomid;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public String getLiving_b() {
        return living_b;
    }

    public void setLiving_b(String living_b) {
        this.living_b = living_b;
    }

    public String getPlayaddress() {
        return playaddress;
    }

    public void setPlayaddress(String playaddress) {
        this.playaddress = playaddress;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public long getGame_no() {
        return game_no;
    }

    public void setGame_no(long game_no) {
        this.game_no = game_no;
    }

    public int getServer_type() {
        return server_type;
    }

    public void setServer_type(int server_type) {
        this.server_type = server_type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that the Parcel
        // must flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format. A field added, removed or moved here has
        // to change at the same position in the constructor below, or every later read picks up
        // the wrong bytes.
        dest.writeInt(this.no);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.room_model);
        dest.writeString(this.living);
        dest.writeString(this.living_b);
        dest.writeString(this.playaddress);
        // The boolean becomes one byte; the constructor turns any non-zero byte back into true.
        dest.writeByte(this.state ? (byte) 1 : (byte) 0);
        dest.writeInt(this.num);
        dest.writeInt(this.cur_num);
        dest.writeString(this.password);
        dest.writeString(this.voice_ip);
        dest.writeString(this.voice_port);
        dest.writeString(this.voice_password);
        dest.writeString(this.voice_roomid);
        dest.writeString(this.video_type);
        dest.writeLong(this.game_no);
        dest.writeInt(this.server_type);
    }

    public RBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; readString gives null for a
     * String that was null when written, so nulls survive the round trip.
     */
    protected RBean(Parcel in) {
        this.no = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.room_model = in.readInt();
        this.living = in.readString();
        this.living_b = in.readString();
        this.playaddress = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written for state.
        this.state = in.readByte() != 0;
        this.num = in.readInt();
        this.cur_num = in.readInt();
        this.password = in.readString();
        this.voice_ip = in.readString();
        this.voice_port = in.readString();
        this.voice_password = in.readString();
        this.voice_roomid = in.readString();
        this.video_type = in.readString();
        this.game_no = in.readLong();
        this.server_type = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one bean from a Parcel, and newArray when it needs
     * a typed array to hold several of them.
     */
    public static final Parcelable.Creator<RBean> CREATOR = new Parcelable.Creator<RBean>() {
        @Override
        public RBean createFromParcel(Parcel source) {
            return new RBean(source);
        }

        @Override
        public RBean[] newArray(int size) {
            return new RBean[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field in a brace-wrapped key:value form and wraps String values in single
        // quotes, so a name of A appears as name:'A' and a null name as name:'null'.
        return "{" +
                "no:" + no +
                ", name:'" + name + '\'' +
                ", type:" + type +
                ", room_model:" + room_model +
                ", living:'" + living + '\'' +
                ", living_b:'" + living_b + '\'' +
                ", playaddress:'" + playaddress + '\'' +
                ", state:" + state +
                ", num:" + num +
                ", cur_num:" + cur_num +
                ", password:'" + password + '\'' +
                ", voice_ip:'" + voice_ip + '\'' +
                ", voice_port:'" + voice_port + '\'' +
                ", voice_password:'" + voice_password + '\'' +
                ", voice_roomid:'" + voice_roomid + '\'' +
                ", video_type:'" + video_type + '\'' +
                ", game_no:" + game_no +
                ", server_type:" + server_type +
                '}';
    }
}
