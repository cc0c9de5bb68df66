package com.bralabex.dfjkt.ui.module_course.bean;

import java.util.List;

/**
 * The courses of one year in a classify's course list.
 */
public class CourseItemListBean {

    private String year;
    private List<CourseItemListData> courseList;

    public String getYear() {
        return year;
    }

    public List<CourseItemListData> getCourseList() {
        return courseList;
    }
}
