/*
 * Wraps a single response string so it can travel in a Parcel. writeToParcel writes only that
 * string and the protected Parcel constructor reads only that string, so any added field must go
 * into both in the same order. The public no-argument constructor gives an instance whose response
 * stays null until set.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfbPayBean implements Parcelable {


    public static final Creator<ZfbPayBean> CREATOR = new Creator<ZfbPayBean>() {
        @Override
        public ZfbPayBean createFromParcel(Parcel in) {
            return new ZfbPayBean(in);
        }

        @Override
        public ZfbPayBean[] newArray(int size) {
            return new ZfbPayBean[size];
        }
    };

    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ZfbPayBean() {
    }

    protected ZfbPayBean(Parcel in) {
        response = in.readString();
    }
}
