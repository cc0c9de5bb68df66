/*
 * Holds one banner entry's fields and lets it travel between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order that writeToParcel writes them, and
 * CREATOR uses that constructor to rebuild instances. The getters and setters only read and assign
 * fields, and the no-argument constructor leaves every field at its default, 0 or null.
 */
package www.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {

    private int id;
    private String title;
    private int sorc;
    private String link;
    private String banner_img;
    private int banner_type_id;
    private int status;
    private String states;
    private int link_type;
    private int link_style;

    /**
     * Reads must match writeToParcel's sequence of four ints and strings field by field; swapping
     * any two would shift every later value into the wrong field. A null string written by
     * writeString comes back as null from readString.
     */
    protected BannerBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        sorc = in.readInt();
        link = in.readString();
        banner_img = in.readString();
        banner_type_id = in.readInt();
        status = in.readInt();
        states = in.readString();
        link_type = in.readInt();
        link_style = in.readInt();
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor, or
     * unparceling misaligns every value after it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(sorc);
        dest.writeString(link);
        dest.writeString(banner_img);
        dest.writeInt(banner_type_id);
        dest.writeInt(status);
        dest.writeString(states);
        dest.writeInt(link_type);
        dest.writeInt(link_style);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, and newArray
     * gives typed arrays for parcelled arrays.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public int getLink_style() {
        return link_style;
    }

    public void setLink_style(int link_style) {
        this.link_style = link_style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSorc() {
        return sorc;
    }

    public void setSorc(int sorc) {
        this.sorc = sorc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getBanner_type_id() {
        return banner_type_id;
    }

    public void setBanner_type_id(int banner_type_id) {
        this.banner_type_id = banner_type_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    /**
     * Leaves ints at 0 and strings at null until setters fill them.
     */
    public BannerBean() {

    }

}
