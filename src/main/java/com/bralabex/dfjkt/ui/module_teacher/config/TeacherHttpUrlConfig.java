/*
 * Relative endpoint paths used as Retrofit annotation values. Interface fields are implicitly
 * public static final, so they are compile-time constants that annotations accept.
 */
package com.bralabex.dfjkt.ui.module_teacher.config;

public interface TeacherHttpUrlConfig {

    String TEACHER_PROVINCE = "api/app/teacher/province";
    String TEACHER_CLASSIFY = "api/app/teacherClassify";
    String TEACHER_ATTR = "api/app/attribute/2";
    String TEACHER_LIST = "api/app/teacher";
    String TEACHER_DETAIL = "api/app/teacherinfo";
    String TEACHER_COURSE = "api/app/teacher/course";


}
