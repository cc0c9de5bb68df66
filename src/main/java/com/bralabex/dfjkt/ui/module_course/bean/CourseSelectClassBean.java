package com.bralabex.dfjkt.ui.module_course.bean;

import java.util.List;

/**
 * The course classes a user can filter by.
 */
public class CourseSelectClassBean {

    private List<CourseSelectClassData> list;

    public List<CourseSelectClassData> getList() {
        return list;
    }
}
