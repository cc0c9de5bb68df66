package com.bralabex.dfjkt.ui.module_teacher.bean;

import java.util.List;

/**
 * A teacher's profile. The courses and their total are not part of the reply: the presenter fills
 * them in from the first course page.
 */
public class TeacherDetailBean {

    private String name;
    private String avatar;
    private String teacher_info;
    private int totalCount;
    private List<TeacherCourseBean> teacherCourses;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TeacherCourseBean> getTeacherCourses() {
        return teacherCourses;
    }

    public void setTeacherCourses(List<TeacherCourseBean> teacherCourses) {
        this.teacherCourses = teacherCourses;
    }
}
