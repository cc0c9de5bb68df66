/*
 * Holds one teacher's fields with getters only. teacher_id is text rather than a number, so
 * callers that need an int id must parse it, while course_count is already an int.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

/**
 * A teacher of "api/app/teacher".
 */
public class TeacherBean {
    private String teacher_id;
    private String name;
    private String avatar;
    private String teacher_info;
    private String level;
    private int course_count;

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public String getLevel() {
        return level;
    }

    public int getCourse_count() {
        return course_count;
    }
}
