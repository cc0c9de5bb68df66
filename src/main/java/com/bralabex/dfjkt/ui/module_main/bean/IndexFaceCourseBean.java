/*
 * Describes one offline course entry, as held in IndexBean's faceCourseList: course, teacher and
 * location fields plus start and end times. getFullAddress joins the three location parts into one
 * string. The Parcel constructor and writeToParcel carry all fourteen fields in one shared order,
 * with end_play_date last.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexFaceCourseBean implements Parcelable {
    private int course_id;//课程ID
    private String title;//课程名称
    private int course_type;//课程类型
    private String course_cover;//封面图
    /**
     * The start time is kept as a String, while end_play_date below is an int. Comparing the two
     * needs a conversion first.
     */
    private String start_play_date;//课程开始时间
    /**
     * The price stays an unformatted String, and this class applies no currency formatting to it.
     */
    private String price;//课程价格
    private String teacher_id;//老师ID
    private String address;//地址
    private String sales_num;//销量
    private String province_name;//省份名
    private String city_name;//城市名
    private String teacher_name;//老师名
    private String teacher_avatar;//老师头像

    /**
     * Declared apart from the other fields, and parcelled last in both directions.
     */
    private int end_play_date; //结束时间

    public int getEnd_play_date() {
        return end_play_date;
    }

    public void setEnd_play_date(int end_play_date) {
        this.end_play_date = end_play_date;
    }

    /**
     * No-arg constructor. The strings start null, which affects what getFullAddress returns.
     */
    public IndexFaceCourseBean() {
    }

    /**
     * Reads the thirteen earlier fields in declaration order, then end_play_date. This sequence
     * must equal writeToParcel's, or later values land in the wrong fields.
     */
    protected IndexFaceCourseBean(Parcel in) {
        course_id = in.readInt();
        title = in.readString();
        course_type = in.readInt();
        course_cover = in.readString();
        start_play_date = in.readString();
        price = in.readString();
        teacher_id = in.readString();
        address = in.readString();
        sales_num = in.readString();
        province_name = in.readString();
        city_name = in.readString();
        teacher_name = in.readString();
        teacher_avatar = in.readString();
        end_play_date=in.readInt();
    }

    public static final Creator<IndexFaceCourseBean> CREATOR = new Creator<IndexFaceCourseBean>() {
        @Override
        public IndexFaceCourseBean createFromParcel(Parcel in) {
            return new IndexFaceCourseBean(in);
        }

        @Override
        public IndexFaceCourseBean[] newArray(int size) {
            return new IndexFaceCourseBean[size];
        }
    };

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(String start_play_date) {
        this.start_play_date = start_play_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    /**
     * Concatenates province, city and address with no separator: "A" + "B" + "C" gives "ABC". Java
     * string concatenation renders any null part as the text "null".
     */
    public String getFullAddress() {
        return province_name + city_name + address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor field for field, from course_id through end_play_date.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(course_id);
        dest.writeString(title);
        dest.writeInt(course_type);
        dest.writeString(course_cover);
        dest.writeString(start_play_date);
        dest.writeString(price);
        dest.writeString(teacher_id);
        dest.writeString(address);
        dest.writeString(sales_num);
        dest.writeString(province_name);
        dest.writeString(city_name);
        dest.writeString(teacher_name);
        dest.writeString(teacher_avatar);
        dest.writeInt(end_play_date);

    }
}
