/*
 * Wraps a list of MyFaceCourseBean so it can be sent through an Android Parcel. writeToParcel
 * writes the list as a typed list, and the Parcel constructor reads it back with
 * MyFaceCourseBean.CREATOR, so both sides must keep the same element type and order.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyFaceCourseListBean implements Parcelable {

    private List<MyFaceCourseBean> list;

    public List<MyFaceCourseBean> getList() {
        return list;
    }

    public void setList(List<MyFaceCourseBean> list) {
        this.list = list;
    }

    public MyFaceCourseListBean() {
    }



    protected MyFaceCourseListBean(Parcel in) {

        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.list = in.createTypedArrayList(MyFaceCourseBean.CREATOR);
    }

    public static final Creator<MyFaceCourseListBean> CREATOR = new Creator<MyFaceCourseListBean>() {
        @Override
        public MyFaceCourseListBean createFromParcel(Parcel in) {
            return new MyFaceCourseListBean(in);
        }

        @Override
        public MyFaceCourseListBean[] newArray(int size) {
            return new MyFaceCourseListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }
}
