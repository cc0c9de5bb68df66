/*
 * Wraps a single DownOrderData so it can be passed between Android components as a Parcelable. The
 * nested object is written with its class name and is read back through its own CREATOR.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.bean.DownOrderData;

public class DownOrderBean implements Parcelable {
    private DownOrderData order_data;

    public DownOrderData getOrder_data() {
        return order_data;
    }

    public void setOrder_data(DownOrderData order_data) {
        this.order_data = order_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.order_data, flags);
    }

    public DownOrderBean() {
    }

    protected DownOrderBean(Parcel in) {
        // The class loader of DownOrderData lets Parcel find its CREATOR. A null order_data
        // written by writeToParcel is read back as null.
        this.order_data = in.readParcelable(DownOrderData.class.getClassLoader());
    }

    public static final Parcelable.Creator<DownOrderBean> CREATOR = new Parcelable.Creator<DownOrderBean>() {
        @Override
        public DownOrderBean createFromParcel(Parcel source) {
            return new DownOrderBean(source);
        }

        @Override
        public DownOrderBean[] newArray(int size) {
            return new DownOrderBean[size];
        }
    };

}
