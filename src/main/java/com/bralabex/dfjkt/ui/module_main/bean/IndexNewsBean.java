/*
 * Holds one news row and moves it through a Parcel. writeToParcel writes the seven fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A news row on the home page. updated_at is epoch seconds as a string.
 */
public class IndexNewsBean implements Parcelable {
    private int id;
    private String picture;
    private String information_title;
    /**
     * The reply key is abstract, a Java keyword that cannot name a field. Gson maps that key onto
     * abstractX through this annotation, and the getter gives back the plain name as getAbstract.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * This stays text through parcelling as well, via writeString and readString. Anything that
     * formats it must parse it first and deal with non-numeric text.
     */
    private String updated_at;
    private int click_rate;
    private int comment_count;

    public IndexNewsBean() {
    }

    protected IndexNewsBean(Parcel in) {
        id = in.readInt();
        picture = in.readString();
        information_title = in.readString();
        abstractX = in.readString();
        updated_at = in.readString();
        // click_rate and comment_count are read last, after the five other fields. Reordering
        // either side would swap these counts or read a string's bytes as an int.
        click_rate = in.readInt();
        comment_count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(picture);
        dest.writeString(information_title);
        dest.writeString(abstractX);
        dest.writeString(updated_at);
        dest.writeInt(click_rate);
        dest.writeInt(comment_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IndexNewsBean> CREATOR = new Creator<IndexNewsBean>() {
        @Override
        public IndexNewsBean createFromParcel(Parcel in) {
            return new IndexNewsBean(in);
        }

        @Override
        public IndexNewsBean[] newArray(int size) {
            return new IndexNewsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getAbstract() {
        return abstractX;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public int getComment_count() {
        return comment_count;
    }
}
