/*
 * Carries one WxPayBean through an Android Parcel, for example inside an Intent extra or Bundle.
 * writeToParcel nests the bean with writeParcelable, and the protected constructor that CREATOR
 * calls reads it back with readParcelable. A null response round-trips as null.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WxPayWrapper implements Parcelable {

    public static final Creator<WxPayWrapper> CREATOR = new Creator<WxPayWrapper>() {
        @Override
        public WxPayWrapper createFromParcel(Parcel in) {
            return new WxPayWrapper(in);
        }

        @Override
        public WxPayWrapper[] newArray(int size) {
            return new WxPayWrapper[size];
        }
    };

    private WxPayBean response;

    public WxPayBean getResponse() {
        return response;
    }

    public void setResponse(WxPayBean response) {
        this.response = response;
    }

    protected WxPayWrapper(Parcel in) {
        // WxPayBean's class loader is passed so the nested bean's own CREATOR can be found while
        // unparceling.
        response = in.readParcelable(WxPayBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
