/*
 * Holds an order's number, price, shop type and id plus the zero-cost flag, and carries them
 * between components as a Parcelable.
 */
package com.baijiayun.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order the server made for a purchase; zeroBuy marks one that costs nothing and needs no
 * payment.
 */
public class DownOrderData implements Parcelable {
    private String order_number;
    private int order_price;
    private String shop_type;
    private int shop_id;
    private boolean zeroBuy;

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_price() {
        return order_price;
    }

    public String getShop_type() {
        return shop_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public boolean isZeroBuy() {
        return zeroBuy;
    }

    public DownOrderData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other garbles every field after the change.
     */
    protected DownOrderData(Parcel in) {
        order_number = in.readString();
        order_price = in.readInt();
        shop_type = in.readString();
        shop_id = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false.
        zeroBuy = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_number);
        dest.writeInt(order_price);
        dest.writeString(shop_type);
        dest.writeInt(shop_id);
        dest.writeByte((byte) (zeroBuy ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<DownOrderData> CREATOR = new Creator<DownOrderData>() {
        @Override
        public DownOrderData createFromParcel(Parcel in) {
            return new DownOrderData(in);
        }

        @Override
        public DownOrderData[] newArray(int size) {
            return new DownOrderData[size];
        }
    };
}
