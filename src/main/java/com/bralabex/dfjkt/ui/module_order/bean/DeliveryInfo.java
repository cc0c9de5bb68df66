/*
 * Holds one delivery event as two strings and can pass through a Parcel. writeToParcel writes
 * order_action and then created_at, and the Parcel constructor reads them back in that order.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery event of a book order: what happened and when (already formatted by the server).
 */
public class DeliveryInfo implements Parcelable {
    private String order_action;
    private String created_at;

    public DeliveryInfo() {
    }

    /**
     * Both fields are strings, so swapping the read order would not fail. It would instead show
     * the time as the action and the action as the time.
     */
    protected DeliveryInfo(Parcel in) {
        order_action = in.readString();
        created_at = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_action);
        dest.writeString(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds each event through this field, for example for each element when a list of
     * events is read with createTypedArrayList.
     */
    public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel in) {
            return new DeliveryInfo(in);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };

    public String getOrder_action() {
        return order_action;
    }

    public String getCreated_at() {
        return created_at;
    }
}
