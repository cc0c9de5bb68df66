/*
 * Holds a category's id and title. writeToParcel writes them to a Parcel, and the Parcel
 * constructor, reached through CREATOR, reads them back as the int id first and then the title
 * string.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One library category: a tab of the library screen. Parcelable so the list can come in the
 * "extra_classify" extra.
 */
public class LibraryClassifyBean implements Parcelable {

    private int id;
    private String title;

    protected LibraryClassifyBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    /**
     * This order must mirror the Parcel constructor. If a field is added or moved on one side
     * only, every later read is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it rebuilds the
     * bean from a Parcel.
     */
    public static final Creator<LibraryClassifyBean> CREATOR = new Creator<LibraryClassifyBean>() {
        @Override
        public LibraryClassifyBean createFromParcel(Parcel in) {
            return new LibraryClassifyBean(in);
        }

        @Override
        public LibraryClassifyBean[] newArray(int size) {
            return new LibraryClassifyBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
