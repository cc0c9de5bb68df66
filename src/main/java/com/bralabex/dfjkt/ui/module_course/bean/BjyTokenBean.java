/*
 * Wraps the chapter_info object of the room-code response so it can be passed between Android
 * components as a Parcelable; the nested BjyTokenData is written and read through its own
 * Parcelable logic.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenBean implements Parcelable {

    private BjyTokenData chapter_info;

    /**
     * The accessor pair is named getList and setList, but both read and write the chapter_info
     * field.
     */
    public BjyTokenData getList() {
        return chapter_info;
    }

    public void setList(BjyTokenData chapter_info) {
        this.chapter_info = chapter_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.chapter_info, flags);
    }

    public BjyTokenBean() {
    }

    protected BjyTokenBean(Parcel in) {
        // The BjyTokenData class loader is needed to rebuild the nested object, and a null written
        // by writeParcelable reads back as null.
        this.chapter_info = in.readParcelable(BjyTokenData.class.getClassLoader());
    }

    public static final Parcelable.Creator<BjyTokenBean> CREATOR = new Parcelable.Creator<BjyTokenBean>() {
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
