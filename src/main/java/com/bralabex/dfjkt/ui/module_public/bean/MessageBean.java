/*
 * One message of the message list, filled from JSON or rebuilt from a parcel; there is no public
 * constructor. The parcel constructor reads two ints and three strings in the same order
 * writeToParcel writes them, so both must change together. All getters are read-only.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Description:消息
 * </p>
 */
public class MessageBean implements Parcelable {

    /**
     * mess_id : 2
     * message_info : 充值数据充值是数据充值数据充值数据充值
     * created_at : 1535161191
     * classify_name : 系统消息
     * is_new : 1
     */

    private int mess_id;
    private String message_info;
    private String created_at;
    private String classify_name;
    private int is_new;

    public int getMess_id() {
        return mess_id;
    }

    public String getMessage_info() {
        return message_info;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getClassify_name() {
        return classify_name;
    }

    /**
     * 1 while the message is unread.
     */
    public int getIs_new() {
        return is_new;
    }

    /**
     * Must read in the order writeToParcel writes: mess_id, the three strings, then is_new.
     */
    protected MessageBean(Parcel in) {
        mess_id = in.readInt();
        message_info = in.readString();
        created_at = in.readString();
        classify_name = in.readString();
        is_new = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mess_id);
        dest.writeString(message_info);
        dest.writeString(created_at);
        dest.writeString(classify_name);
        dest.writeInt(is_new);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
