/*
 * Course list entry, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Fields with @SerializedName take their values from snake_case JSON keys, while id,
 * title, price and stock match their keys by field name. The Parcel constructor and writeToParcel
 * handle sixteen fields in one fixed order. getPriceString turns the stored price strings into
 * display text, based on the course type.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.utils.PriceUtil;
import com.google.gson.annotations.SerializedName;

import www.baijiayun.module_common.config.CommonConstant;

public class CourseItem implements Parcelable {

    private String id;
    private String title;
    @SerializedName("course_cover")
    private String courseCover;
    /**
     * Price, min price and max price are kept as strings and formatted only for display, while del
     * price and spell price are ints.
     */
    private String price;
    @SerializedName("course_classify_id")
    private String courseClassifyId;
    @SerializedName("browse_num")
    private String browseNum;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("sales_num")
    private String salesNum;
    @SerializedName("course_type")
    private int courseType;
    @SerializedName("is_has_spell")
    private int isHasSpell;
    @SerializedName("spell_price")
    private int spellPrice;
    @SerializedName("is_has_coupon")
    private int isHasCoupon;
    @SerializedName("del_price")
    private int delPrice;
    @SerializedName("min_price")
    private String minPrice;
    @SerializedName("max_price")
    private String maxPrice;
    private int stock;


    /**
     * Reads fields in exactly the order writeToParcel writes them. delPrice comes right after
     * price here, not in declaration order. Both methods must change together when a field is
     * added.
     */
    protected CourseItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        courseCover = in.readString();
        price = in.readString();
        delPrice = in.readInt();
        courseClassifyId = in.readString();
        browseNum = in.readString();
        teacherName = in.readString();
        salesNum = in.readString();
        courseType = in.readInt();
        isHasSpell = in.readInt();
        spellPrice = in.readInt();
        isHasCoupon = in.readInt();
        minPrice = in.readString();
        maxPrice = in.readString();
        stock = in.readInt();
    }

    /**
     * Strings and ints go through separate Parcel calls. If a reordering put a string where the
     * reader expects an int, every value after that point would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(courseCover);
        dest.writeString(price);
        dest.writeInt(delPrice);
        dest.writeString(courseClassifyId);
        dest.writeString(browseNum);
        dest.writeString(teacherName);
        dest.writeString(salesNum);
        dest.writeInt(courseType);
        dest.writeInt(isHasSpell);
        dest.writeInt(spellPrice);
        dest.writeInt(isHasCoupon);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeInt(stock);
    }

    /**
     * Android uses this to rebuild items from a Parcel, for example when courses are put into an
     * Intent or Bundle.
     */
    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel in) {
            return new CourseItem(in);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSpellPrice() {
        return spellPrice;
    }

    public void setSpellPrice(int spellPrice) {
        this.spellPrice = spellPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(String courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getIsHasSpell() {
        return isHasSpell;
    }

    public void setIsHasSpell(int isHasSpell) {
        this.isHasSpell = isHasSpell;
    }

    public int getIsHasCoupon() {
        return isHasCoupon;
    }

    public void setIsHasCoupon(int isHasCoupon) {
        this.isHasCoupon = isHasCoupon;
    }

    public int getDelPrice() {
        return delPrice;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    /**
     * Any value other than 1, including 0 and 2, gives false.
     */
    public boolean isHasSpell() {
        return isHasSpell == 1;
    }

    /**
     * For a course that is neither live nor public, min "10" and max "50" produce the ¥ sign, the
     * formatted min, a "-", then the formatted max. Live and public courses use the price field
     * alone and ignore min and max.
     */
    public String getPriceString(){
        // Live and public courses show a single price. All other types show the min price and max
        // price joined by "-", both without decimals.
        if (courseType == CommonConstant.COURSE_TYPE_LIVE || courseType == CommonConstant.COURSE_TYPE_PUBLIC){
            return "\u00a5" + PriceUtil.getCommonPrice(price);
        } else {
            return "\u00a5" + PriceUtil.getCommonPriceNoDeciaml(minPrice)+"-"+PriceUtil.getCommonPriceNoDeciaml(maxPrice);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
