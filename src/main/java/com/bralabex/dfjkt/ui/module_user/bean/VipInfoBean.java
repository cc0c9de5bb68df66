/*
 * Holds one VIP tier as read from the server and moves it between screens through a Parcel. The
 * tier's options ride inside it as a typed list, and each option is parcelled through its own
 * CREATOR. Both types write and read their fields in one fixed order, so the writing side and the
 * reading side must always change together.
 */
package com.bralabex.dfjkt.ui.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One VIP tier of the vipList answer: its logo, name, remark, the discounts it gives and the
 * options (durations with prices) it is sold in. Parcelable, since the VIP gate hands tiers to the
 * member list and store screens as extras.
 */
public class VipInfoBean implements Parcelable {
    private int id;
    private String classify_name;
    private String remark;
    private String vip_logo;
    private String book_discount;
    private String article_discount;
    private String course_discount;
    private List<ChildBean> child;

    public VipInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: the id, then the six
     * strings, then the option list. Changing one side without the other shifts every later field
     * and reads wrong values.
     */
    protected VipInfoBean(Parcel in) {
        id = in.readInt();
        classify_name = in.readString();
        remark = in.readString();
        vip_logo = in.readString();
        book_discount = in.readString();
        article_discount = in.readString();
        course_discount = in.readString();
        // Rebuilds each option through ChildBean.CREATOR. When writeTypedList was given a null
        // list, it writes a marker that reads back here as null, not as an empty list.
        child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(classify_name);
        dest.writeString(remark);
        dest.writeString(vip_logo);
        dest.writeString(book_discount);
        dest.writeString(article_discount);
        dest.writeString(course_discount);
        // Must stay last, to match the read order in the Parcel constructor.
        dest.writeTypedList(child);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * The Parcelable framework looks up this static field to rebuild tiers from intent extras.
     * newArray supplies typed arrays for parcelled arrays of tiers.
     */
    public static final Creator<VipInfoBean> CREATOR = new Creator<VipInfoBean>() {
        @Override
        public VipInfoBean createFromParcel(Parcel in) {
            return new VipInfoBean(in);
        }

        @Override
        public VipInfoBean[] newArray(int size) {
            return new VipInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getVip_logo() {
        return vip_logo;
    }

    public String getBook_discount() {
        return book_discount;
    }

    public String getArticle_discount() {
        return article_discount;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    /**
     * May be null when the answer had no options, and it stays null after a parcel round trip.
     */
    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * One option of a tier: its id (the shop_id of the order), its duration name and its price in
     * fen.
     */
    public static class ChildBean implements Parcelable {
        private int id;
        private String classify_name;
        private int price;

        public ChildBean() {
        }

        /**
         * Reads the id, then the name, then the price; this must mirror writeToParcel below.
         */
        protected ChildBean(Parcel in) {
            id = in.readInt();
            classify_name = in.readString();
            price = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(classify_name);
            dest.writeInt(price);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public int getId() {
            return id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        /**
         * An int in fen, so 1990 stands for 19.90 yuan; no fractional fen can be held.
         */
        public int getPrice() {
            return price;
        }
    }
}
