/*
 * A group member's avatar and user name, Parcelable so members can travel in an Intent or Bundle;
 * the fields are read only through getters.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member of a group, an element of user_list in the group detail.
 */
public class GroupUserBean implements Parcelable {
    private String avatar;
    private String user_name;

    /**
     * Fields are read in the order writeToParcel writes them, avatar then user_name; the two
     * methods must change together.
     */
    protected GroupUserBean(Parcel in) {
        avatar = in.readString();
        user_name = in.readString();
    }

    public static final Creator<GroupUserBean> CREATOR = new Creator<GroupUserBean>() {
        @Override
        public GroupUserBean createFromParcel(Parcel in) {
            return new GroupUserBean(in);
        }

        @Override
        public GroupUserBean[] newArray(int size) {
            return new GroupUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(user_name);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }
}
