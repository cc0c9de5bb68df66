/*
 * Holds one child entry of course detail data, keeping every value as a String, including ids,
 * serial number and play type, and passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor share a fixed order of thirteen strings that differs from the order the
 * fields are declared in. That order inside those two methods, not the layout of the class, is
 * what must stay aligned.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoChildData implements Parcelable {
    /**
     * Unlike CourseChapterItemInfo, id and parent_id are Strings here, so no numeric default
     * applies and they stay null when absent.
     */
    private String type;
    private String id;
    private String title;
    private String parent_id;

    public CourseInfoChildData() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These fields are declared between getters, and more fields follow further down; a field's
     * position in the class has no effect on parcelling order.
     */
    private String chapter_title;
    private String classify_title;
    private String basis_title;

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getClassify_title() {
        return classify_title;
    }

    public void setClassify_title(String classify_title) {
        this.classify_title = classify_title;
    }

    public String getBasis_title() {
        return basis_title;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public String getPeriods_title() {
        return periods_title;
    }

    public void setPeriods_title(String periods_title) {
        this.periods_title = periods_title;
    }

    public String getStart_play() {
        return start_play;
    }

    public void setStart_play(String start_play) {
        this.start_play = start_play;
    }

    public String getEnd_play() {
        return end_play;
    }

    public void setEnd_play(String end_play) {
        this.end_play = end_play;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    private String serial_num;
    private String periods_title;
    private String start_play;
    private String end_play;
    private String play_type;
    private String video_id;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order puts the ten core fields first and classify_title, basis_title and
        // chapter_title last; a new field must be appended here and read at the same position in
        // the constructor, or every later string shifts.
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.parent_id);
        dest.writeString(this.serial_num);
        dest.writeString(this.periods_title);
        dest.writeString(this.start_play);
        dest.writeString(this.end_play);
        dest.writeString(this.play_type);
        dest.writeString(this.video_id);
        dest.writeString(this.classify_title);
        dest.writeString(this.basis_title);
        dest.writeString(this.chapter_title);
    }

    protected CourseInfoChildData(Parcel in) {
        // Reads the same thirteen strings in the same order; nulls written by writeString come
        // back as null.
        this.type = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.parent_id = in.readString();
        this.serial_num = in.readString();
        this.periods_title = in.readString();
        this.start_play = in.readString();
        this.end_play = in.readString();
        this.play_type = in.readString();
        this.video_id = in.readString();
        this.classify_title = in.readString();
        this.basis_title = in.readString();
        this.chapter_title = in.readString();
    }

    /**
     * Creator resolves without an import because Parcelable.Creator is a member type inherited
     * through implements Parcelable.
     */
    public static final Creator<CourseInfoChildData> CREATOR = new Creator<CourseInfoChildData>() {
        @Override
        public CourseInfoChildData createFromParcel(Parcel source) {
            return new CourseInfoChildData(source);
        }

        @Override
        public CourseInfoChildData[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's typed-array reading.
            return new CourseInfoChildData[size];
        }
    };

}
