/*
 * Wraps one page of MessageBean results (a total, the current page as text and the item list) and
 * implements Parcelable so an Android Parcel can carry it. writeToParcel and the Parcel
 * constructor must keep the same order: the int total, then the current_page string, then the
 * list. CREATOR rebuilds instances through that constructor.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PageBean implements Parcelable {

    private int total;
    private String current_page;
    /**
     * The field is named data, but its accessors are getList and setList.
     */
    private List<MessageBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public List<MessageBean> getList() {
        return data;
    }

    public void setList(List<MessageBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeString(this.current_page);
        dest.writeList(this.data);
    }

    public PageBean() {
    }

    protected PageBean(Parcel in) {
        this.total = in.readInt();
        this.current_page = in.readString();
        // A new ArrayList is assigned before reading, so the rebuilt list is never null. The class
        // loader lets the Parcel recreate MessageBean items.
        in.readList(this.data = new ArrayList<>(), MessageBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<PageBean> CREATOR = new Parcelable.Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel source) {
            return new PageBean(source);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };
}
