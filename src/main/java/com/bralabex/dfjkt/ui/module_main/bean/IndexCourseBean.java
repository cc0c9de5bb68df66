/*
 * Carries one course entry (id, title, prices, cover, counts, type and teacher) and turns its
 * price fields into a display string. @SerializedName maps the JSON keys min_price and max_price
 * onto minPrice and maxPrice. The Parcel constructor and writeToParcel move all ten fields in one
 * fixed order.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.utils.PriceUtil;
import com.google.gson.annotations.SerializedName;

import www.baijiayun.module_common.config.CommonConstant;

public class IndexCourseBean implements Parcelable {
    private int id;//课程id
    private String title;//课程标题
    private String price;//课程价格
    private String course_cover;//课程封面
    private int browse_num;//浏览量
    private int course_type;//课程类型
    private String teacher_name;//老师名称
    /**
     * Kept as a String, so it is passed through without parsing.
     */
    private String sales_num;//销量

    /**
     * These integer bounds feed the range branch of getPriceString. The String price feeds the
     * other branch.
     */
    @SerializedName("min_price")
    private int minPrice;

    @SerializedName("max_price")
    private int maxPrice;

    /**
     * Reads ints and strings in the exact sequence writeToParcel writes them, ending with minPrice
     * and maxPrice. A mismatch would misread every field after it.
     */
    protected IndexCourseBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        price = in.readString();
        course_cover = in.readString();
        browse_num = in.readInt();
        course_type = in.readInt();
        teacher_name = in.readString();
        sales_num = in.readString();
        minPrice = in.readInt();
        maxPrice = in.readInt();
    }

    public static final Creator<IndexCourseBean> CREATOR = new Creator<IndexCourseBean>() {
        @Override
        public IndexCourseBean createFromParcel(Parcel in) {
            return new IndexCourseBean(in);
        }

        @Override
        public IndexCourseBean[] newArray(int size) {
            return new IndexCourseBean[size];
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    /**
     * Empty constructor for building instances without a Parcel. Ints start at 0 and strings at
     * null.
     */
    public IndexCourseBean() {
    }

    /**
     * Live and public courses show the single price string. Every other type shows a range:
     * course_type 2 gives "¥" + formatted minPrice + "-" + formatted maxPrice, using the
     * no-decimal formatter.
     */
    public String getPriceString() {
        // Any type other than the two constants takes the range from the integer bounds and
        // ignores the price string. For example, bounds 100 and 300 yield "¥" + format(100) + "-"
        // + format(300).
        if (course_type != CommonConstant.COURSE_TYPE_LIVE && course_type != CommonConstant.COURSE_TYPE_PUBLIC) {
            return "¥" + PriceUtil.getCommonPriceNoDeciaml(minPrice) + "-" + PriceUtil.getCommonPriceNoDeciaml(maxPrice) ;
        }
        // Reached only when course_type equals one of the two constants. Here the String price is
        // passed to getCommonPrice instead of the integer bounds.
        return "¥" + PriceUtil.getCommonPrice(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must stay aligned with the Parcel constructor, with the two price bounds last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(course_cover);
        dest.writeInt(browse_num);
        dest.writeInt(course_type);
        dest.writeString(teacher_name);
        dest.writeString(sales_num);
        dest.writeInt(minPrice);
        dest.writeInt(maxPrice);
    }
}
