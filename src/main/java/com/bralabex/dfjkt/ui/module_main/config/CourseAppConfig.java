/*
 * Shared constants: an int code named REGISTER, plus two string keys; COURSEINFO_ID is the extra
 * key under which a course id is passed when the course info route is opened.
 */
package com.bralabex.dfjkt.ui.module_main.config;

public interface CourseAppConfig {
    public static final int REGISTER = 2;

    String COURSEINFO_ID = "course_id";
    String COURSEITEMTYPE="courseitemtype";
}
