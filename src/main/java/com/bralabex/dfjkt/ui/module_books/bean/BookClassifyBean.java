package com.bralabex.dfjkt.ui.module_books.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One book category: a cell of the home grid and a tab of the books list. Parcelable so the home
 * can hand its list on in the "extra_classify" extra.
 */
public class BookClassifyBean implements Parcelable {

    private int id;
    private String title;
    private String img;

    protected BookClassifyBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookClassifyBean> CREATOR = new Creator<BookClassifyBean>() {
        @Override
        public BookClassifyBean createFromParcel(Parcel in) {
            return new BookClassifyBean(in);
        }

        @Override
        public BookClassifyBean[] newArray(int size) {
            return new BookClassifyBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
