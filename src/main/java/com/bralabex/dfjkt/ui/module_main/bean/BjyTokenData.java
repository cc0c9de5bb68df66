/*
 * Holds six string values: type, sub type, video id, room id, token and student code. It carries
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair and must handle the same fields in the same order, because a Parcel stores values by
 * position, not by name. Null strings pass through writeString and readString unchanged.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenData implements Parcelable{

    private String type;
    private String video_id;
    private String sub_type;
    private String room_id;
    private String token;
    private String student_code;

    public String getStudent_code() {
        return student_code;
    }

    public void setStudent_code(String student_code) {
        this.student_code = student_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public BjyTokenData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is type, sub_type, video_id, room_id, token, student_code, which differs
        // from the field declaration order. The reading constructor follows this write order.
        dest.writeString(this.type);
        dest.writeString(this.sub_type);
        dest.writeString(this.video_id);
        dest.writeString(this.room_id);
        dest.writeString(this.token);
        dest.writeString(this.student_code);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel wrote. Swapping two lines here would silently put one
     * field's value into another, because all six are strings and no type check catches it.
     */
    protected BjyTokenData(Parcel in) {
        this.type = in.readString();
        this.sub_type = in.readString();
        this.video_id = in.readString();
        this.room_id = in.readString();
        this.token = in.readString();
        this.student_code = in.readString();
    }

    public static final Creator<BjyTokenData> CREATOR = new Creator<BjyTokenData>() {
        @Override
        public BjyTokenData createFromParcel(Parcel source) {
            return new BjyTokenData(source);
        }

        @Override
        public BjyTokenData[] newArray(int size) {
            return new BjyTokenData[size];
        }
    };
}
