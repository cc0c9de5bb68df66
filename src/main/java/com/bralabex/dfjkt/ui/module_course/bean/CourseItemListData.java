package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * One course row of a year group. start_play_date is a timestamp in seconds, as text.
 */
public class CourseItemListData {

    private int id;
    private String title;
    private String course_cover;
    private String start_play_date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getStart_play_date() {
        return start_play_date;
    }
}
