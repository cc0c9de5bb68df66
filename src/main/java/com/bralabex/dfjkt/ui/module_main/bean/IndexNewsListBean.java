/*
 * Holds one news group with its id, name and rows, and passes the whole group through a Parcel.
 * The rows are nested through IndexNewsBean.CREATOR, so that class's parcel format is part of this
 * one's.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group of news on the home page (IndexBean.newsList); the items come under "course_list".
 */
public class IndexNewsListBean implements Parcelable {
    private int id;
    private String name;
    private List<IndexNewsBean> course_list;

    public IndexNewsListBean() {
    }

    protected IndexNewsListBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Each row is rebuilt by IndexNewsBean's own Parcel constructor through its CREATOR. A
        // null list comes back as null.
        course_list = in.createTypedArrayList(IndexNewsBean.CREATOR);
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

    public static final Creator<IndexNewsListBean> CREATOR = new Creator<IndexNewsListBean>() {
        @Override
        public IndexNewsListBean createFromParcel(Parcel in) {
            return new IndexNewsListBean(in);
        }

        @Override
        public IndexNewsListBean[] newArray(int size) {
            return new IndexNewsListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndexNewsBean> getCourse_list() {
        return course_list;
    }
}
