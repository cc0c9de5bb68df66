/*
 * Relative API paths for the course module; text in braces such as {basis_id} or {id} is a
 * placeholder that callers fill before sending a request, and paths without braces take no path
 * parameters.
 */
package com.bralabex.dfjkt.ui.module_course.config;

public interface CourseConfig {

    /**
     * The placeholder here is named type although the path segment it fills is classify_id, so
     * callers must bind the value under the name type.
     */
    String COURSELISTDATA = "api/app/courseBasis/classify_id={type}";

    String GETCOURSESXLIST = "api/app/courseClassify";
    //面授课程列表
    String FACE_LIST = "api/app/faceCourseList";
    // 获取房间码
    String GETBJYVIDEOTOKEN = "api/app/getAppRoomCode/chapter_id={chapter_id}";

    // 获取播放列表
    String GETLIVEMAINDATA = "api/app/getPlayList";
    /**
     * 获取课程详情
     */
    String COURSE_INFO = "api/app/courseInfo/basis_id={basis_id}/st={st}";
    /**
     * 获取章节信息
     */
    String CHAPTER_INFO = "api/app/myVideodetail/course_id={course_id}";
    /**
     * 收藏课程
     */
    String COLLECT = "api/app/collect";
    /**
     * 获取课程名单列表
     */
    String SUBJECT_LIST = "api/app/subjectCourseList/subject_id={subject_id}";

    //课程优惠券列表
    String COUPON_LIST = "api/app/courseCouponList/basis_id={basis_id}/user_id={user_id}";

    //领取优惠券
    String COLLECT_COUPON = "api/app/getUserCoupon/{id}";


    //用户课程状态校检
    String ISBUY = "api/app/course/checkBuy/basis_id={basis_id}";

    //创建下载订单
    String DOWNORDER = "api/down_order";
}
