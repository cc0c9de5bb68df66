/*
 * Carries a single integer purchase flag that can be parcelled between components.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyBean implements Parcelable {

    /**
     * Primitive int, so it reads 0 until it is set or parsed.
     */
    private int is_buy;

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one int is written, so the Parcel constructor must read exactly one int back.
        dest.writeInt(this.is_buy);
    }

    public BuyBean() {
    }

    protected BuyBean(Parcel in) {
        this.is_buy = in.readInt();
    }

    public static final Parcelable.Creator<BuyBean> CREATOR = new Parcelable.Creator<BuyBean>() {
        @Override
        public BuyBean createFromParcel(Parcel source) {
            return new BuyBean(source);
        }

        @Override
        public BuyBean[] newArray(int size) {
            return new BuyBean[size];
        }
    };
}
