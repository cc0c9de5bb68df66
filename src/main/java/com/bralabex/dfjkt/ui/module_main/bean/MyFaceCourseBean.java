/*
 * Holds the id, title, cover and address of a face course the user signed up for. All four pass
 * through a Parcel in a fixed order: the int id, then title, cover and address.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One face-to-face course the user signed up for (element of MyFaceCourseListBean).
 */
public class MyFaceCourseBean implements Parcelable {
    private int id;
    private String title;
    private String course_cover;
    private String address;

    public MyFaceCourseBean() {
    }

    /**
     * Must read in writeToParcel's order. The three strings are all read with readString, so a
     * reordering would silently swap title, cover and address rather than fail.
     */
    protected MyFaceCourseBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyFaceCourseBean> CREATOR = new Creator<MyFaceCourseBean>() {
        @Override
        public MyFaceCourseBean createFromParcel(Parcel in) {
            return new MyFaceCourseBean(in);
        }

        @Override
        public MyFaceCourseBean[] newArray(int size) {
            return new MyFaceCourseBean[size];
        }
    };

    /**
     * Only id and title have getters. course_cover and address are still written to and read from
     * the Parcel, so they travel with the bean even though no getter exposes them.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
