/*
 * Models one lesson inside a chapter as parsed from JSON, with integer flags for playback, trial
 * viewing, VIP, free and download, play times as strings, and chapter, course and classify titles.
 * It implements VideoInfo by turning its numeric parent_id and id into string chapter and period
 * ids and by exposing the video_url key through getVideoUrl. Player code can therefore handle it
 * through that interface alone.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import com.google.gson.annotations.SerializedName;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;

public class CourseChapterItemInfo implements VideoInfo {

    private String start_play;
    private String end_play;
    /**
     * The is_* flags and the other counters are primitive ints, so a key missing from the response
     * leaves them at 0.
     */
    private int is_playback;
    private int is_try_see;
    private int is_vip_class;
    private int course_type;
    private int parent_id;
    /**
     * Maps the snake_case video_url key onto the camelCase field that getVideoUrl returns.
     */
    @SerializedName("video_url")
    private String videoUrl;
    private int serial_num;
    private int is_free;
    private String chapter_title;
    private String periods_title;
    private int type;
    private String basis_title;
    private String classify_title;
    private int play_type;
    private String video_id;
    private int id;
    private int try_see_time;
    private String total_start_play;
    private String total_end_play;
    private int is_download;

    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This camelCase getter is paired with a snake_case setter, and both touch classify_title;
     * getBasisTitle and setBasis_title follow the same pattern for basis_title.
     */
    public String getClassifyTitle() {
        return classify_title;
    }

    public void setClassify_title(String classify_title) {
        this.classify_title = classify_title;
    }

    public String getBasisTitle() {
        return basis_title;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(int serial_num) {
        this.serial_num = serial_num;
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

    public int getIs_playback() {
        return is_playback;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public int getIs_try_see() {
        return is_try_see;
    }

    public void setIs_try_see(int is_try_see) {
        this.is_try_see = is_try_see;
    }

    public int getTry_see_time() {
        return try_see_time;
    }

    public void setTry_see_time(int try_see_time) {
        this.try_see_time = try_see_time;
    }

    public int getIs_vip_class() {
        return is_vip_class;
    }

    public void setIs_vip_class(int is_vip_class) {
        this.is_vip_class = is_vip_class;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    @Override
    public String getChapterTitle() {
        return chapter_title;
    }

    @Override
    public String getChapterId() {
        // Derives the chapter id from parent_id: a lesson whose parent_id is 15 reports "15", and
        // a missing parent_id reports "0", never null.
        return String.valueOf(parent_id);
    }

    @Override
    public String getPeriodsId() {
        // Derives the period id from the lesson's own id: id 203 gives "203", and a missing id
        // gives "0".
        return String.valueOf(id);
    }

    @Override
    public String getVideoUrl() {
        // Returns null when the response has no video_url; unlike the ids, no default string is
        // substituted.
        return videoUrl;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    @Override
    public String getPeriodsTitle() {
        return periods_title;
    }

    public void setPeriods_title(String periods_title) {
        this.periods_title = periods_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotal_start_play() {
        return total_start_play;
    }

    public void setTotal_start_play(String total_start_play) {
        this.total_start_play = total_start_play;
    }

    public String getTotal_end_play() {
        return total_end_play;
    }

    public void setTotal_end_play(String total_end_play) {
        this.total_end_play = total_end_play;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
