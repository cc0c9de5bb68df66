/*
 * Holds one subject entry (image, id and name) of the kind kept in IndexBean's subjectList. The
 * Parcel constructor and writeToParcel exchange the id and the name in a fixed order through
 * CREATOR.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexSubjectData implements Parcelable {
    private String subject_img;//科目图片
    private int subject_id;//科目ID
    private String subject_name;//科目名
    /**
     * Reads subject_id and then subject_name, the two values writeToParcel writes, in the same
     * order.
     */
    protected IndexSubjectData(Parcel in) {
        subject_id = in.readInt();
        subject_name = in.readString();
    }



    public String getSubject_img() {
        return subject_img;
    }

    public void setSubject_img(String subject_img) {
        this.subject_img = subject_img;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * The no-arg constructor leaves subject_id at 0 and both strings null.
     */
    public IndexSubjectData() {

    }

    public static final Creator<IndexSubjectData> CREATOR = new Creator<IndexSubjectData>() {
        @Override
        public IndexSubjectData createFromParcel(Parcel in) {
            return new IndexSubjectData(in);
        }

        @Override
        public IndexSubjectData[] newArray(int size) {
            return new IndexSubjectData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of an int followed by a string must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subject_id);
        dest.writeString(subject_name);
    }
}
