package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * One course class: its id (kept as text, it goes into a set of selected ids) and title.
 */
public class CourseSelectClassData {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
