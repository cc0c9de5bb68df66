/*
 * Gson-mapped summary of a library the user owns, made Parcelable so it can be passed between
 * components. The Parcel constructor reads the fields in the same order writeToParcel writes them,
 * and the file list goes through LibraryFileBean.CREATOR.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLibraryBean implements Parcelable {

    private int shop_id;
    private String shop_name;
    private String author;
    private String img;
    /**
     * abstract is a Java keyword, so the JSON key is mapped onto abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;

    private List<LibraryFileBean> files;

    /**
     * Reads must follow the exact order of writeToParcel. A field added to one method and not the
     * other, or at a different position, misaligns every later read.
     */
    protected MyLibraryBean(Parcel in) {
        shop_id = in.readInt();
        shop_name = in.readString();
        author = in.readString();
        img = in.readString();
        abstractX = in.readString();
        // If a null list was written, createTypedArrayList gives back null, so files can be null
        // after unparcelling.
        files = in.createTypedArrayList(LibraryFileBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shop_id);
        dest.writeString(shop_name);
        dest.writeString(author);
        dest.writeString(img);
        dest.writeString(abstractX);
        dest.writeTypedList(files);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<MyLibraryBean> CREATOR = new Creator<MyLibraryBean>() {
        @Override
        public MyLibraryBean createFromParcel(Parcel in) {
            return new MyLibraryBean(in);
        }

        @Override
        public MyLibraryBean[] newArray(int size) {
            return new MyLibraryBean[size];
        }
    };

    public List<LibraryFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<LibraryFileBean> files) {
        this.files = files;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }
}
