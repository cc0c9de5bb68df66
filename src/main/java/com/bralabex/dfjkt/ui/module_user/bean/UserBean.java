/*
 * The user's profile, filled from JSON by Gson and passed between components as a Parcelable. Gson
 * skips transient fields, so it fills neither allAttrs nor validAttrs. allAttrs comes in through
 * setAllAttrs, init() then builds validAttrs, getValidAttr reads it and addValidAttr adds to it.
 * The parcel writes grade and user_attr by hand with markers that record null. It also carries
 * allAttrs but not validAttrs, so after a bean is rebuilt from a parcel its map starts empty until
 * init() runs again.
 */
package com.bralabex.dfjkt.ui.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;

/**
 * The profile of the showone answer. Unset birthday, region and grade come as the text "0".
 * grade carries the grade row's label and the grades to pick from as a JSON object
 * ({"6":"初中",...}). user_attr holds the values the user chose for the custom attributes;
 * allAttrs, the attributes themselves, is set after loading, and init() pairs the two by position.
 */
public class UserBean implements Parcelable {
    private int user_id;
    private String avatar;
    private String user_nickname;
    private String tel;
    private int sex;
    private String birthday;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private int grade_id;
    private String grade_name;
    /**
     * May be null; the parcel records that with a leading 0.
     */
    private Grade grade;
    private int userType;
    private boolean vip;
    /**
     * null and empty stay different across a parcel: -1 is written for null and the size for a
     * list, 0 for an empty one.
     */
    private List<MyAttr> user_attr;

    /**
     * Transient, so Gson neither reads nor writes it, but the parcel still carries it.
     */
    private transient List<CustomAttributes> allAttrs;
    /** Position among allAttrs to the user's value for that attribute; built by init(). */
    private transient Map<Integer, MyAttr> validAttrs = new HashMap<>();

    public UserBean() {
    }

    protected UserBean(Parcel in) {
        user_id = in.readInt();
        avatar = in.readString();
        user_nickname = in.readString();
        tel = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        province_id = in.readString();
        province_name = in.readString();
        city_id = in.readString();
        city_name = in.readString();
        area_id = in.readString();
        area_name = in.readString();
        grade_id = in.readInt();
        grade_name = in.readString();
        // 1 means a Grade follows. Its list was written as JSON text and is parsed back into an
        // object; null text leaves list null.
        if (in.readInt() == 1) {
            grade = new Grade();
            grade.name = in.readString();
            String list = in.readString();
            grade.list = list == null ? null : JsonParser.parseString(list).getAsJsonObject();
        }
        userType = in.readInt();
        vip = in.readInt() == 1;
        // Only n >= 0 creates a list, because -1 was written for null; n = 0 gives an empty list.
        int n = in.readInt();
        if (n >= 0) {
            user_attr = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                // Java evaluates arguments left to right, so the two ints and the string are read
                // in the order writeToParcel wrote attrId, attrValId and attrValue.
                user_attr.add(new MyAttr(in.readInt(), in.readInt(), in.readString()));
            }
        }
        // Read last because it was written last; a null list written by writeTypedList comes back
        // as null.
        allAttrs = in.createTypedArrayList(CustomAttributes.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(avatar);
        dest.writeString(user_nickname);
        dest.writeString(tel);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(province_id);
        dest.writeString(province_name);
        dest.writeString(city_id);
        dest.writeString(city_name);
        dest.writeString(area_id);
        dest.writeString(area_name);
        dest.writeInt(grade_id);
        dest.writeString(grade_name);
        // Marker for grade: 0 for null, or 1 followed by its name and list.
        dest.writeInt(grade == null ? 0 : 1);
        if (grade != null) {
            dest.writeString(grade.name);
            // The JsonObject is written as its JSON text, and the reader parses it back.
            dest.writeString(grade.list == null ? null : grade.list.toString());
        }
        dest.writeInt(userType);
        dest.writeInt(vip ? 1 : 0);
        // A count comes first, -1 for a null list, so the reader can tell null from empty.
        dest.writeInt(user_attr == null ? -1 : user_attr.size());
        if (user_attr != null) {
            for (MyAttr attr : user_attr) {
                dest.writeInt(attr.attrId);
                dest.writeInt(attr.attrValId);
                dest.writeString(attr.attrValue);
            }
        }
        dest.writeTypedList(allAttrs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * Pairs each custom attribute (by its position in allAttrs) with the value the user chose for
     * it, if any.
     */
    public void init() {
        // A new map on each call, so positions from an earlier allAttrs do not remain.
        validAttrs = new HashMap<>();
        // If either list is missing the map stays empty, and getValidAttr returns null for every
        // index.
        if (allAttrs == null || user_attr == null) {
            return;
        }
        // Keyed by position in allAttrs, not by attribute id, so init() must run again after
        // allAttrs changes. If several user_attr entries share an attrId, the last one wins
        // because each put overwrites. Example: allAttrs ids [7, 9] and user_attr [attrId 9] give
        // {1 -> that entry}.
        for (int i = 0; i < allAttrs.size(); i++) {
            for (MyAttr attr : user_attr) {
                if (attr.attrId == allAttrs.get(i).getId()) {
                    validAttrs.put(i, attr);
                }
            }
        }
    }

    /** The user's value for the attribute at this position of allAttrs, or null when none. */
    public MyAttr getValidAttr(int index) {
        // null both for a position with no value and for a position outside allAttrs.
        return validAttrs == null ? null : validAttrs.get(index);
    }

    /** Records value as the user's choice for the attribute at this position of allAttrs. */
    public void addValidAttr(int index, CustomAttributes value) {
        // allAttrs must be set and index must be inside it, or this throws. value supplies the
        // chosen option's id and name.
        MyAttr attr = new MyAttr(allAttrs.get(index).getId(), value.getId(), value.getName());
        if (user_attr == null) {
            user_attr = new ArrayList<>();
        }
        // Appends without removing an earlier entry for the same attribute. That earlier entry
        // stays in user_attr, while validAttrs now points to the new one.
        user_attr.add(attr);
        if (validAttrs == null) {
            validAttrs = new HashMap<>();
        }
        validAttrs.put(index, attr);
    }

    /** Province, city and area names joined by single spaces. */
    public String getFullAddress() {
        // A null part prints as the text "null"; for example "A", "B", null gives "A B null".
        return province_name + " " + city_name + " " + area_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTel() {
        return tel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public Grade getGrade() {
        return grade;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isVip() {
        return vip;
    }

    public List<CustomAttributes> getAllAttrs() {
        return allAttrs;
    }

    public void setAllAttrs(List<CustomAttributes> allAttrs) {
        this.allAttrs = allAttrs;
    }

    /**
     * The grade row: its label and the grades to pick from, kept as the JSON object it came as.
     */
    public static class Grade {
        private String name;
        private JsonObject list;

        public String getName() {
            return name;
        }

        public JsonObject getList() {
            return list;
        }
    }

    /** The user's value of one custom attribute. */
    public static class MyAttr {
        /**
         * Matches the id of an entry in allAttrs; attrValId and attrValue are the chosen option's
         * id and name, as addValidAttr fills them.
         */
        private int attrId;
        private int attrValId;
        private String attrValue;

        public MyAttr(int attrId, int attrValId, String attrValue) {
            this.attrId = attrId;
            this.attrValId = attrValId;
            this.attrValue = attrValue;
        }

        public void setAttrValId(int attrValId) {
            this.attrValId = attrValId;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
