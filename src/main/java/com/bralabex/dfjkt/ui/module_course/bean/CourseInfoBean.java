/*
 * Carries the course detail reply: the course data behind ICourseInfo, the outline whose lessons
 * also serve as VideoInfo, and related courses. The static priceString formats the price label for
 * both InfoBean and CourseItem, so the two show prices alike. Outline chapters, their lessons and
 * related courses are Parcelable, each writing and reading its fields in one fixed order so they
 * fit in an Intent or Bundle; InfoBean is not Parcelable. Fields marked @SerializedName are read
 * from the reply's snake_case keys.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.PriceUtil;
import com.bralabex.dfjkt.ui.module_course.helper.ICourseInfo;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

/**
 * Reply of the course detail request: the course itself (info), the coupons it offers, its group
 * buy (null when it has none), its outline (list: chapters with their lessons) and, for a system
 * course, its related courses (course). Prices are in fen.
 */
public class CourseInfoBean {

    /**
     * Live, public and face-to-face courses show their one price; the others, sold for several
     * terms, the range from the lowest to the highest.
     */
    static String priceString(int course_type, int price, String minPrice, String maxPrice) {
        // A single price is shown for live, public and face-to-face courses, and for any course
        // whose min_price and max_price strings are equal; in that case the int price is
        // formatted, not minPrice. String.valueOf turns a null minPrice into the text null, so
        // when both are null the range branch is taken.
        if (course_type == CommonConstant.COURSE_TYPE_LIVE || course_type == CommonConstant.COURSE_TYPE_PUBLIC || course_type == CommonConstant.COURSE_TYPE_FACE || String.valueOf(minPrice).equals(maxPrice)) {
            return "¥" + PriceUtil.getCommonPrice(price);
        }
        // Otherwise a range: for min_price "100" and max_price "300" the label is ¥, then
        // getCommonPriceNoDeciaml("100"), then a hyphen, then getCommonPriceNoDeciaml("300"),
        // formatted without decimals rather than by getCommonPrice.
        return "¥" + PriceUtil.getCommonPriceNoDeciaml(minPrice) + "-" + PriceUtil.getCommonPriceNoDeciaml(maxPrice);
    }

    private InfoBean info;
    private List<CouponBean> couponList;
    private GroupBuyBean spellGroup;
    /**
     * ArrayLists, since the outline and related-course fragments put them into a Bundle as they
     * are.
     */
    private ArrayList<ListBean> list;
    private ArrayList<CourseItem> course;

    public InfoBean getInfo() {
        return info;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    /**
     * getList and getCourse return the stored ArrayLists themselves, typed as List, so a caller
     * can cast back to ArrayList for a Bundle and sees any change made through them.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<CourseItem> getCourse() {
        return course;
    }

    /**
     * The course. Times are timestamps in seconds: start_play/end_play of a live course,
     * start_play_date/end_play of a public course, start_play_date/end_play_date of a
     * face-to-face course.
     */
    public static class InfoBean implements ICourseInfo {
        private int id;
        private String title;
        private String subtitle;
        private String course_cover;
        private int course_type;
        /**
         * Prices here are ints in fen, while min_price and max_price arrive as Strings;
         * priceString formats each kind through its own PriceUtil method.
         */
        private int price;
        @SerializedName("max_price")
        private String maxPrice;
        @SerializedName("min_price")
        private String minPrice;
        @SerializedName("del_price")
        private int delPrice;
        private int vip_price;
        /**
         * These flags are ints; isVip, isFree and isBuy test for exactly 1, so any other value
         * counts as false.
         */
        private int is_vip;
        private int is_setvip;
        private int is_free;
        private int is_buy;
        private int is_collect;
        @SerializedName("is_home_work")
        private int isHomeWork;
        private int store_num;
        private int need_address;
        private int chapter_id;
        private int chapter_count;
        private int sales_num;
        private int browse_num;
        /**
         * Play times come in mixed types: start_play, end_play and start_play_date are Strings but
         * end_play_date is an int, so the face-to-face start and end need different handling.
         */
        private String start_play;
        private String end_play;
        private String start_play_date;
        private int end_play_date;
        private String address;
        private String attachment_remark;
        private String appDetailUrl;
        @SerializedName("expire_time")
        private String expireTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public int getCourse_type() {
            return course_type;
        }

        public int getPrice() {
            return price;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public int getDelPrice() {
            return delPrice;
        }

        public int getVip_price() {
            return vip_price;
        }

        /**
         * Whether the user who asked is a VIP.
         */
        public boolean isVip() {
            return is_vip == 1;
        }

        public int getIs_setvip() {
            return is_setvip;
        }

        public boolean isFree() {
            return is_free == 1;
        }

        public int getIs_buy() {
            return is_buy;
        }

        /**
         * The same is_buy flag as getIs_buy.
         */
        public boolean isBuy() {
            return is_buy == 1;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIsHomeWork() {
            return isHomeWork;
        }

        public int getStore_num() {
            return store_num;
        }

        public int getNeed_address() {
            return need_address;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public int getSales_num() {
            return sales_num;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getStart_play() {
            return start_play;
        }

        public String getEnd_play() {
            return end_play;
        }

        public String getStart_play_date() {
            return start_play_date;
        }

        public int getEnd_play_date() {
            return end_play_date;
        }

        public String getAddress() {
            return address;
        }

        public String getAttachment_remark() {
            return attachment_remark;
        }

        public String getAppDetailUrl() {
            return appDetailUrl;
        }

        public String getPriceString() {
            return priceString(course_type, price, minPrice, maxPrice);
        }

        @Override
        public String getCourseId() {
            // ICourseInfo wants a String id, so the int id is converted; an id never set gives
            // "0".
            return String.valueOf(id);
        }

        @Override
        public String getCourseName() {
            return title;
        }

        @Override
        public String getCourseCover() {
            return course_cover;
        }

        /**
         * expire_time is carried only for ICourseInfo; nothing else in this class reads it.
         */
        @Override
        public String getExpireTime() {
            return expireTime;
        }
    }

    /**
     * A chapter of the outline with its lessons.
     */
    public static class ListBean implements Parcelable {
        private int id;
        private String title;
        /**
         * Kept as an ArrayList so writeTypedList and createTypedArrayList can move it through a
         * Parcel without conversion.
         */
        private ArrayList<ChildBean> child;

        public String getTitle() {
            return title;
        }

        /**
         * Hands out the stored ArrayList itself, so changes made through the returned List show in
         * the chapter.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A lesson. start_play/end_play are display times; play_type of a live lesson: 1 not
         * started, 2 live now, 3 ended without replay, 4 replay.
         */
        public static class ChildBean implements Parcelable, VideoInfo {
            private int id;
            private int parent_id;
            private String chapter_title;
            private String periods_title;
            private int course_type;
            private int type;
            private int play_type;
            private int is_free;
            private int is_download;
            private String start_play;
            private String end_play;
            @SerializedName("video_url")
            private String videoUrl;

            public int getId() {
                return id;
            }

            public String getPeriods_title() {
                return periods_title;
            }

            public int getCourse_type() {
                return course_type;
            }

            public int getType() {
                return type;
            }

            public int getPlay_type() {
                return play_type;
            }

            public int getIs_free() {
                return is_free;
            }

            public int getIs_download() {
                return is_download;
            }

            public String getStart_play() {
                return start_play;
            }

            public String getEnd_play() {
                return end_play;
            }

            @Override
            public String getChapterTitle() {
                return chapter_title;
            }

            @Override
            public String getChapterId() {
                // VideoInfo's chapter id is the lesson's parent_id, and its periods id below is
                // the lesson's own id, both as Strings.
                return String.valueOf(parent_id);
            }

            @Override
            public String getPeriodsTitle() {
                return periods_title;
            }

            @Override
            public String getPeriodsId() {
                return String.valueOf(id);
            }

            @Override
            public String getVideoUrl() {
                return videoUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Twelve values are written here and read back in the constructor below in exactly
                // this order; adding or moving a field means changing both, or every later field
                // is read from the wrong place.
                dest.writeInt(id);
                dest.writeInt(parent_id);
                dest.writeString(chapter_title);
                dest.writeString(periods_title);
                dest.writeInt(course_type);
                dest.writeInt(type);
                dest.writeInt(play_type);
                dest.writeInt(is_free);
                dest.writeInt(is_download);
                dest.writeString(start_play);
                dest.writeString(end_play);
                dest.writeString(videoUrl);
            }

            protected ChildBean(Parcel in) {
                // Mirrors writeToParcel field for field; a null String written there comes back as
                // null here.
                id = in.readInt();
                parent_id = in.readInt();
                chapter_title = in.readString();
                periods_title = in.readString();
                course_type = in.readInt();
                type = in.readInt();
                play_type = in.readInt();
                is_free = in.readInt();
                is_download = in.readInt();
                start_play = in.readString();
                end_play = in.readString();
                videoUrl = in.readString();
            }

            /**
             * Parcelable needs a static field named CREATOR; Android uses it to rebuild a
             * ChildBean, or an array of them, from a parcel.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel in) {
                    return new ChildBean(in);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The chapter's lessons are written as a typed list after id and title, and
            // ListBean(Parcel) reads them back with ChildBean.CREATOR; a null child list is
            // written as null and read back as null.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeTypedList(child);
        }

        protected ListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            child = in.createTypedArrayList(ChildBean.CREATOR);
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    /**
     * A course related to a system course.
     */
    public static class CourseItem implements Parcelable {
        private int id;
        private String title;
        private String course_cover;
        private String teacher_name;
        private int course_type;
        /**
         * price is used only for a single-price label, and min_price and max_price only for a
         * range, as priceString chooses.
         */
        private int price;
        @SerializedName("max_price")
        private String maxPrice;
        @SerializedName("min_price")
        private String minPrice;
        private int sales_num;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public int getSales_num() {
            return sales_num;
        }

        /**
         * A live related course with price 9900 shows a single price from 9900 even if its min and
         * max differ, because its type is checked before the prices are compared.
         */
        public String getPriceString() {
            return priceString(course_type, price, minPrice, maxPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine fields in this order, matched one for one by CourseItem(Parcel); the price
            // fields go as int price, then the Strings maxPrice and minPrice, and are read back in
            // that same order.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(course_cover);
            dest.writeString(teacher_name);
            dest.writeInt(course_type);
            dest.writeInt(price);
            dest.writeString(maxPrice);
            dest.writeString(minPrice);
            dest.writeInt(sales_num);
        }

        protected CourseItem(Parcel in) {
            id = in.readInt();
            title = in.readString();
            course_cover = in.readString();
            teacher_name = in.readString();
            course_type = in.readInt();
            price = in.readInt();
            maxPrice = in.readString();
            minPrice = in.readString();
            sales_num = in.readInt();
        }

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
    }
}
