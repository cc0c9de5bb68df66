/*
 * Shared keys for a course id route extra and a list-type Bundle argument used by course screens.
 */
package com.bralabex.dfjkt.ui.module_course.config;

public interface CourseAppConfig {

    String COURSEINFO_ID = "course_id";

    String COURSEITEMTYPE = "courseitemtype";

}
