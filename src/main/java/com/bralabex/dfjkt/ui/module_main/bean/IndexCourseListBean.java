/*
 * Carries a group's id, name and course cards, and is Parcelable so the group can pass through a
 * Parcel. The cards are nested through IndexCourseBean.CREATOR, so that class's parcel format is
 * part of this one's.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A titled group of course cards on the home page (IndexBean.todayCoursesList).
 */
public class IndexCourseListBean implements Parcelable {
    private int id;
    private String name;
    private List<IndexCourseBean> course_list;

    /**
     * Public no-arg constructor. The fields stay 0 and null until they are set.
     */
    public IndexCourseListBean() {
    }

    /**
     * Reads id, name and then the card list, in the order writeToParcel writes them. A null list
     * written by writeTypedList comes back as null.
     */
    protected IndexCourseListBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        course_list = in.createTypedArrayList(IndexCourseBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(course_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IndexCourseListBean> CREATOR = new Creator<IndexCourseListBean>() {
        @Override
        public IndexCourseListBean createFromParcel(Parcel in) {
            return new IndexCourseListBean(in);
        }

        @Override
        public IndexCourseListBean[] newArray(int size) {
            return new IndexCourseListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndexCourseBean> getCourse_list() {
        return course_list;
    }
}
