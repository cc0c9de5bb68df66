/*
 * Bundles a group's info with its member list so both can travel between Android components as one
 * Parcelable. The Parcel constructor reads the group info first and the user list second, matching
 * the order writeToParcel writes them. Changing one order without the other would misread the
 * parcel.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupDetailBean implements Parcelable {

    /**
     * group_info : {}
     * user_list : []
     */
    private GroupInfoBean group_info;
    private List<GroupUserBean> user_list;

    protected GroupDetailBean(Parcel in) {
        // writeParcelable stores the class name with the object, which is why reading it back
        // needs a class loader that can load GroupInfoBean.
        group_info = in.readParcelable(GroupInfoBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element through GroupUserBean.CREATOR, so the list
        // written by writeTypedList must hold only GroupUserBean entries.
        user_list = in.createTypedArrayList(GroupUserBean.CREATOR);
    }

    public static final Creator<GroupDetailBean> CREATOR = new Creator<GroupDetailBean>() {
        @Override
        public GroupDetailBean createFromParcel(Parcel in) {
            return new GroupDetailBean(in);
        }

        @Override
        public GroupDetailBean[] newArray(int size) {
            return new GroupDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(group_info, flags);
        dest.writeTypedList(user_list);
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public List<GroupUserBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<GroupUserBean> user_list) {
        this.user_list = user_list;
    }
}
