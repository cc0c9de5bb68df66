/*
 * One news category, used for a tab of the news list. As a Parcelable it writes id and then name,
 * and the parcel constructor reads them back in that same order.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Description:资讯分类（资讯列表的标签页）
 * </p>
 */
public class NewsTypeBean implements Parcelable {

    /**
     * id : 81
     * name : 考试公告
     */

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Must match writeToParcel: the int id first, then the name string.
     */
    protected NewsTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsTypeBean> CREATOR = new Creator<NewsTypeBean>() {
        @Override
        public NewsTypeBean createFromParcel(Parcel in) {
            return new NewsTypeBean(in);
        }

        @Override
        public NewsTypeBean[] newArray(int size) {
            return new NewsTypeBean[size];
        }
    };
}
