/*
 * Holds one course card of the kind kept in IndexBean's todayDetonationList: id, title, cover,
 * type, and three count or grade strings. @SerializedName maps the JSON key browse_num onto
 * browseNum. The Parcel constructor and writeToParcel carry the seven fields in one shared order,
 * so an instance survives a Parcel round trip intact.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndexDetonationData implements Parcelable {
    private int id;//课程ID
    private String title;//课程名称
    private String course_cover;//封面图
    private int course_type;//课程类型
    /**
     * sales_num, comment_grade and browseNum are Strings, so this class does no numeric parsing or
     * formatting of them.
     */
    private String sales_num;//购买数量
    private String comment_grade;//评论
    @SerializedName("browse_num")
    private String browseNum;//浏览数量

    /**
     * The no-arg constructor leaves id and course_type at 0 and the strings null until their
     * setters run.
     */
    public IndexDetonationData() {
    }

    /**
     * Reads in writeToParcel order: int, string, string, int, then three strings. A field added to
     * one method must be added at the same position in the other.
     */
    protected IndexDetonationData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        course_type = in.readInt();
        sales_num = in.readString();
        comment_grade = in.readString();
        browseNum = in.readString();
    }

    public static final Creator<IndexDetonationData> CREATOR = new Creator<IndexDetonationData>() {
        @Override
        public IndexDetonationData createFromParcel(Parcel in) {
            return new IndexDetonationData(in);
        }

        @Override
        public IndexDetonationData[] newArray(int size) {
            return new IndexDetonationData[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getComment_grade() {
        return comment_grade;
    }

    public void setComment_grade(String comment_grade) {
        this.comment_grade = comment_grade;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the constructor above. browseNum is written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeInt(course_type);
        dest.writeString(sales_num);
        dest.writeString(comment_grade);
        dest.writeString(browseNum);
    }
}
