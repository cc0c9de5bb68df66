/*
 * Holder filled once through its constructor and read-only afterwards; all four values, the date
 * included, are Strings.
 */
package com.bralabex.dfjkt.ui.module_user.bean;

/**
 * One answered question: the teacher's picture, name, answer time and answer.
 */
public class SolveBean {
    private String icon;
    private String teacherName;
    private String date;
    private String content;

    public SolveBean(String icon, String teacherName, String date, String content) {
        this.icon = icon;
        this.teacherName = teacherName;
        this.date = date;
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
