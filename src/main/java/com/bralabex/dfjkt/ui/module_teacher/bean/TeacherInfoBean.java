/*
 * One read-only row of the teacher list, filled from JSON; teacher_id is kept as a String.
 */
package com.bralabex.dfjkt.ui.module_teacher.bean;

/**
 * One row of the teacher list.
 */
public class TeacherInfoBean {

    private String teacher_id;
    private String name;
    private String avatar;
    private String teacher_info;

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
}
