/*
 * Holds the payment fields the server sends back for an order, filled from JSON by Gson and passed
 * between Android components as a Parcelable. The parcel constructor reads the seven strings in
 * the same order writeToParcel writes them, so adding or moving a field means changing both
 * together. The class has getters only, so it never changes the values after they are set.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request the server prepares for an order (the "response" of api/order/wxpay).
 * The JSON key "package" is a Java keyword, so it is held as packageX.
 */
public class WxPayBean implements Parcelable {
    private String appid;
    private String noncestr;
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public WxPayBean() {
    }

    /**
     * Mirror of writeToParcel, string for string. If the two orders differ, every later value
     * lands in the wrong field without any error.
     */
    protected WxPayBean(Parcel in) {
        appid = in.readString();
        noncestr = in.readString();
        packageX = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        sign = in.readString();
        timestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(noncestr);
        dest.writeString(packageX);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(sign);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs this; Android uses it to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<WxPayBean> CREATOR = new Creator<WxPayBean>() {
        @Override
        public WxPayBean createFromParcel(Parcel in) {
            return new WxPayBean(in);
        }

        @Override
        public WxPayBean[] newArray(int size) {
            return new WxPayBean[size];
        }
    };

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Labels the value with the JSON key "package" instead of the field name packageX.
        return "WxPayBean{appid='" + appid + "', noncestr='" + noncestr + "', package='" + packageX
                + "', partnerid='" + partnerid + "', prepayid='" + prepayid + "', sign='" + sign
                + "', timestamp='" + timestamp + "'}";
    }
}
