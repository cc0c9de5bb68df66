/*
 * One course on a teacher's profile, filled from JSON and read-only.
 */
package com.bralabex.dfjkt.ui.module_teacher.bean;

/**
 * One course of a teacher's profile. course_type is a number sent as text.
 */
public class TeacherCourseBean {

    private String id;
    private String title;
    private String course_cover;
    private String course_type;
    private int price;
    private int sales_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getCourse_type() {
        return course_type;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Free only when price is exactly 0; any other value, negative ones included, is not free.
     */
    public boolean isFree() {
        return price == 0;
    }

    public int getSales_num() {
        return sales_num;
    }
}
