/*
 * Holds one group's fields (ids, name, image, texts, counts, relation and flags) and flattens them
 * into an Android Parcel. The Parcel constructor and writeToParcel must list the fields in the
 * same order. GroupDetailBean nests this bean and HttpService returns it in group lists, so both
 * paths depend on this layout.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfoBean implements Parcelable {
    /**
     * id and group_id are kept and parcelled as separate values; nothing here ties one to the
     * other.
     */
    private int id;
    private int group_id;
    private String name;
    private String img;
    private String introduce;
    private String notice;
    private int user_count;
    private int question_count;
    private String relation;
    private int created_id;
    private int is_group;

    /**
     * A Parcel carries no field names, only a stream of values, so each read must match the write
     * at the same position. Swapping two int reads, for example user_count and question_count,
     * still succeeds but silently exchanges their values. A String read where an int was written
     * shifts every later field.
     */
    protected GroupInfoBean(Parcel in) {
        id = in.readInt();
        group_id = in.readInt();
        name = in.readString();
        img = in.readString();
        introduce = in.readString();
        notice = in.readString();
        user_count = in.readInt();
        question_count = in.readInt();
        relation = in.readString();
        created_id = in.readInt();
        is_group = in.readInt();
    }

    /**
     * Android and GroupDetailBean's readParcelable call createFromParcel to rebuild an instance
     * from a parcel; newArray supplies typed arrays when parcelled collections are read.
     */
    public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel in) {
            return new GroupInfoBean(in);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            return new GroupInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(group_id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(introduce);
        dest.writeString(notice);
        dest.writeInt(user_count);
        dest.writeInt(question_count);
        dest.writeString(relation);
        dest.writeInt(created_id);
        dest.writeInt(is_group);
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getCreated_id() {
        return created_id;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }
}
