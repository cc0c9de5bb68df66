/*
 * Parcelable wrapper around a single BjyTokenData, stored in chapter_info and reached through
 * getList and setList. writeToParcel writes the nested object with writeParcelable, and the
 * constructor reads it back with BjyTokenData's class loader, so the inner type must stay
 * Parcelable.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenBean implements Parcelable{

    private BjyTokenData chapter_info;



    public BjyTokenData getList() {
        return chapter_info;
    }

    public void setList(BjyTokenData chapter_info) {
        this.chapter_info = chapter_info;
    }



    public BjyTokenBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.chapter_info, flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back the one field that writeToParcel wrote.
     */
    protected BjyTokenBean(Parcel in) {
        this.chapter_info = in.readParcelable(BjyTokenData.class.getClassLoader());
    }

    public static final Creator<BjyTokenBean> CREATOR = new Creator<BjyTokenBean>() {
        @Override
        public BjyTokenBean createFromParcel(Parcel source) {
            return new BjyTokenBean(source);
        }

        @Override
        public BjyTokenBean[] newArray(int size) {
            return new BjyTokenBean[size];
        }
    };
}
