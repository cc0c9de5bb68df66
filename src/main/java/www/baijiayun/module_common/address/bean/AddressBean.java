/*
 * Carries one delivery address between the server, edit screens and intent extras, through getters
 * and setters plus a Parcel form. The region names are for display and the region ids are what
 * gets saved. The default flag is kept as an int, and the boolean accessors convert it.
 * getFullAddress joins the display parts into one string.
 */
package www.baijiayun.module_common.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address: receiver name and phone, the three region levels (names, and the ids sent on
 * save) and the detail line (consignee). is_default is 1 for the user's default address.
 */
public class AddressBean implements Parcelable {
    private int id;
    private String user_name;
    private String mobile;
    private String consignee;
    private String region_lv1;
    private String region_lv2;
    private String region_lv3;
    /**
     * The region ids are kept as strings, just as they are sent back on save, not as numbers.
     */
    private String region_lv1_id;
    private String region_lv2_id;
    private String region_lv3_id;
    private int is_default;

    public AddressBean() {
    }

    /**
     * The read order must match writeToParcel field for field: the id, then nine strings, then
     * is_default.
     */
    protected AddressBean(Parcel in) {
        id = in.readInt();
        user_name = in.readString();
        mobile = in.readString();
        consignee = in.readString();
        region_lv1 = in.readString();
        region_lv2 = in.readString();
        region_lv3 = in.readString();
        region_lv1_id = in.readString();
        region_lv2_id = in.readString();
        region_lv3_id = in.readString();
        // Read back as a raw int, so a value other than 0 or 1 from the server survives a round
        // trip unchanged.
        is_default = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(user_name);
        dest.writeString(mobile);
        dest.writeString(consignee);
        dest.writeString(region_lv1);
        dest.writeString(region_lv2);
        dest.writeString(region_lv3);
        dest.writeString(region_lv1_id);
        dest.writeString(region_lv2_id);
        dest.writeString(region_lv3_id);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getRegion_lv1() {
        return region_lv1;
    }

    public void setRegion_lv1(String region_lv1) {
        this.region_lv1 = region_lv1;
    }

    public String getRegion_lv2() {
        return region_lv2;
    }

    public void setRegion_lv2(String region_lv2) {
        this.region_lv2 = region_lv2;
    }

    public String getRegion_lv3() {
        return region_lv3;
    }

    public void setRegion_lv3(String region_lv3) {
        this.region_lv3 = region_lv3;
    }

    public String getRegion_lv1_id() {
        return region_lv1_id;
    }

    public void setRegion_lv1_id(String region_lv1_id) {
        this.region_lv1_id = region_lv1_id;
    }

    public String getRegion_lv2_id() {
        return region_lv2_id;
    }

    public void setRegion_lv2_id(String region_lv2_id) {
        this.region_lv2_id = region_lv2_id;
    }

    public String getRegion_lv3_id() {
        return region_lv3_id;
    }

    public void setRegion_lv3_id(String region_lv3_id) {
        this.region_lv3_id = region_lv3_id;
    }

    /**
     * True only for exactly 1; 0, 2 or any other number reads as not default.
     */
    public boolean isDefault() {
        return is_default == 1;
    }

    /**
     * Stores 1 or 0, the same encoding the server uses and the parcel carries.
     */
    public void setDefault(boolean isDefault) {
        this.is_default = isDefault ? 1 : 0;
    }

    /**
     * The region names followed by the detail line; parts not set yet are left out.
     */
    public String getFullAddress() {
        // Joins the parts with no separators. For example, "Guangdong", "Shenzhen", "Nanshan" and
        // "Road 1" give "GuangdongShenzhenNanshanRoad 1". With every part null, the result is "".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{region_lv1, region_lv2, region_lv3, consignee}) {
            // A null part is skipped, but an empty string is appended and adds nothing.
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
