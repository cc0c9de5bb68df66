/*
 * Relative endpoint paths for the main module's HTTP requests. Parts in braces, such as {type} and
 * {chapter_id}, are placeholders that the caller must replace; they sit inside the path as
 * key=value, not in a query string.
 */
package com.bralabex.dfjkt.ui.module_main.config;

public interface MainHttpUrlConfig {
    String COURSELISTDATA = "api/app/courseBasis";
    String GETINDEXDATA = "api/index/type={type}";

    String GETTESTLISTITEMDATA="api/app/statistics";
    String GETLIVEMAINDATA = "api/app/getPlayList";
    String GETONECLASSFLY = "api/app/oneClassify";
    String GETBJYVIDEOTOKEN="api/app/getAppRoomCode/chapter_id={chapter_id}";
    String MY_COURSE = "api/app/myCourse/type={type}";
    String GET_COURSE_CLASSIFY = "api/app/courseClassify";
    String GET_COURSE_FACE_CLASSIFY = "api/app/faceCourseClassify";
    String GET_COURSE_OPT = "api/app/courseBasisOpts";
    String NOTICE_INFO = "api/app/message/getMessage/getNewMessage";
    String APP_CONFIG_INFO = "api/app/webConfig";

    String CLASSIFY_BANNER = "api/app/course/webclassbanner";

    /**
     * The trailing 3 is a literal path segment, not a placeholder, so this path never changes.
     */
    String COURSE_ATTRS = "api/app/attribute/3";
    String GET_TEACHAER_LIST = "api/app/teacher";
    String FACE_LIST = "api/app/faceCourseList";

    String COURSE_LIVE = "api/app/myCourse/apptype";
    String MY_FACE_COURSE = "api/app/myfaceCourse";
}
