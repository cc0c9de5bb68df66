/*
 * Models a coupon response as two lists of CouponBean and lets the whole structure pass between
 * Android components through a Parcel. Each Parcelable here writes its fields in a fixed sequence,
 * and its Parcel constructor reads them back in that same sequence. CouponInfoBean hands each list
 * element to CouponBean's CREATOR. The fields are matched to JSON keys by their own names, except
 * min_price and max_price, which @SerializedName maps onto camelCase fields.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponInfoBean implements Parcelable {

    private List<CouponBean> is_can__use;
    private List<CouponBean> is_notcan_use;

    /**
     * Both lists start null and stay null until a setter or a parser fills them.
     */
    public CouponInfoBean() {
    }

    public List<CouponBean> getIs_can__use() {
        return is_can__use;
    }

    public void setIs_can__use(List<CouponBean> is_can__use) {
        this.is_can__use = is_can__use;
    }

    public List<CouponBean> getIs_notcan_use() {
        return is_notcan_use;
    }

    public void setIs_notcan_use(List<CouponBean> is_notcan_use) {
        this.is_notcan_use = is_notcan_use;
    }

    /**
     * Reads the two lists in the order writeToParcel wrote them. A list that was null when written
     * comes back as null, not as an empty list, so readers must still check for null.
     */
    protected CouponInfoBean(Parcel in) {
        is_can__use = in.createTypedArrayList(CouponBean.CREATOR);
        is_notcan_use = in.createTypedArrayList(CouponBean.CREATOR);
    }

    public static final Creator<CouponInfoBean> CREATOR = new Creator<CouponInfoBean>() {
        @Override
        public CouponInfoBean createFromParcel(Parcel in) {
            return new CouponInfoBean(in);
        }

        @Override
        public CouponInfoBean[] newArray(int size) {
            return new CouponInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // is_can__use must go first to match the Parcel constructor; swapping these two lines
        // would put each list into the other field.
        parcel.writeTypedList(is_can__use);
        parcel.writeTypedList(is_notcan_use);
    }

    /**
     * Static nested, so CREATOR and other code can build it without an enclosing CouponInfoBean.
     */
    public static class CouponBean implements Parcelable {


        /**
         * These fields are matched to JSON keys by their own names. When a key is absent, the int
         * fields stay 0 and the String fields stay null.
         */
        private int coupon_user_id;
        private String name;
        private int type;
        private String classfiy_ids;
        private String classfiy_name;
        private int account;
        private int valid_type;
        private int valid_day;
        private int valid_start;
        private int valid_end;
        private int num;
        private int restrict_num;
        private int draw_num;
        private int finish_at;
        private int employ_at;
        private int expire_at;
        private int created_at;
        private String price4;
        private String price6;
        private String price12;
        private String price24;

        /**
         * Maps the snake_case key onto this camelCase field; without the annotation a name-based
         * parser would look for minPrice and leave the field null.
         */
        @SerializedName("min_price")
        private String minPrice;
        @SerializedName("max_price")
        private String maxPrice;

        /**
         * The field is static, so Gson neither reads nor writes it by default, and the parcel does
         * not carry it.
         */
        public static final int VALID_PERIOD = 2;

        public CouponBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, which is not the
         * declaration order: classfiy_name comes after created_at, and the prices follow it. A new
         * field must be added at the same position in both methods, or every later read returns a
         * value meant for another field.
         */
        protected CouponBean(Parcel in) {
            coupon_user_id = in.readInt();
            name = in.readString();
            type = in.readInt();
            classfiy_ids = in.readString();
            account = in.readInt();
            valid_type = in.readInt();
            valid_day = in.readInt();
            valid_start = in.readInt();
            valid_end = in.readInt();
            num = in.readInt();
            restrict_num = in.readInt();
            draw_num = in.readInt();
            finish_at = in.readInt();
            employ_at = in.readInt();
            expire_at = in.readInt();
            created_at = in.readInt();
            classfiy_name = in.readString();
            price4 = in.readString();
            price6 = in.readString();
            price12 = in.readString();
            price24 = in.readString();
            minPrice = in.readString();
            maxPrice = in.readString();
        }

        /**
         * Must mirror the Parcel constructor field for field: 14 ints and 9 Strings, interleaved,
         * with classfiy_name placed after created_at.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(coupon_user_id);
            dest.writeString(name);
            dest.writeInt(type);
            dest.writeString(classfiy_ids);
            dest.writeInt(account);
            dest.writeInt(valid_type);
            dest.writeInt(valid_day);
            dest.writeInt(valid_start);
            dest.writeInt(valid_end);
            dest.writeInt(num);
            dest.writeInt(restrict_num);
            dest.writeInt(draw_num);
            dest.writeInt(finish_at);
            dest.writeInt(employ_at);
            dest.writeInt(expire_at);
            dest.writeInt(created_at);
            dest.writeString(classfiy_name);
            dest.writeString(price4);
            dest.writeString(price6);
            dest.writeString(price12);
            dest.writeString(price24);
            dest.writeString(minPrice);
            dest.writeString(maxPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in CouponInfoBean uses this to rebuild each list element, and
         * Parcel uses newArray when it needs arrays.
         */
        public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
            @Override
            public CouponBean createFromParcel(Parcel in) {
                return new CouponBean(in);
            }

            @Override
            public CouponBean[] newArray(int size) {
                return new CouponBean[size];
            }
        };

        public int getCoupon_user_id() {
            return coupon_user_id;
        }

        public void setCoupon_user_id(int coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClassfiy_ids() {
            return classfiy_ids;
        }

        public void setClassfiy_ids(String classfiy_ids) {
            this.classfiy_ids = classfiy_ids;
        }

        public int getAccount() {
            return account;
        }

        public void setAccount(int account) {
            this.account = account;
        }

        public int getValid_type() {
            return valid_type;
        }

        public void setValid_type(int valid_type) {
            this.valid_type = valid_type;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public int getValid_start() {
            return valid_start;
        }

        public void setValid_start(int valid_start) {
            this.valid_start = valid_start;
        }

        public int getValid_end() {
            return valid_end;
        }

        public void setValid_end(int valid_end) {
            this.valid_end = valid_end;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getRestrict_num() {
            return restrict_num;
        }

        public void setRestrict_num(int restrict_num) {
            this.restrict_num = restrict_num;
        }

        public int getDraw_num() {
            return draw_num;
        }

        public void setDraw_num(int draw_num) {
            this.draw_num = draw_num;
        }

        public int getFinish_at() {
            return finish_at;
        }

        public void setFinish_at(int finish_at) {
            this.finish_at = finish_at;
        }

        public int getEmploy_at() {
            return employ_at;
        }

        public void setEmploy_at(int employ_at) {
            this.employ_at = employ_at;
        }

        public int getExpire_at() {
            return expire_at;
        }

        public void setExpire_at(int expire_at) {
            this.expire_at = expire_at;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public String getClassfiy_name() {
            return classfiy_name;
        }

        public void setClassfiy_name(String classfiy_name) {
            this.classfiy_name = classfiy_name;
        }

        public String getPrice4() {
            return price4;
        }

        public void setPrice4(String price4) {
            this.price4 = price4;
        }

        public String getPrice6() {
            return price6;
        }

        public void setPrice6(String price6) {
            this.price6 = price6;
        }

        public String getPrice12() {
            return price12;
        }

        public void setPrice12(String price12) {
            this.price12 = price12;
        }

        public String getPrice24() {
            return price24;
        }

        public void setPrice24(String price24) {
            this.price24 = price24;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }
    }
}
