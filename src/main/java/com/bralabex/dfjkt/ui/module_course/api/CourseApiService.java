/*
 * Declares the Retrofit endpoints of the course module, each returning an RxJava Observable that
 * emits the parsed response once it is subscribed. Most calls put their arguments into the URL
 * path as name=value segments, so Retrofit's @Path substitution fills a placeholder inside a
 * segment rather than a whole segment. Only the course list and the room token also send a query
 * parameter, and only the play list posts a form. Single objects come back wrapped in Result,
 * while the subject and face-to-face lists come back wrapped in ListItemResult.
 */
package com.bralabex.dfjkt.ui.module_course.api;

import com.baijiayun.basic.bean.Result;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemList;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassBean;
import com.bralabex.dfjkt.ui.module_course.bean.LiveMainBean;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Retrofit builds the implementation at runtime, so these relative paths resolve against the base
 * URL of the Retrofit instance that creates it.
 */
public interface CourseApiService {
    /**
     * 获取课程列表
     *
     * @return
     */
    @GET("api/app/courseBasis/classify_id={type}")
    Observable<Result<CourseItemList>> getCourseList(
            @Path("type") String type,
            @Query("page") String page
    );

    /**
     * 获取课程筛选选项
     *
     * @return
     */
    @GET("api/app/courseClassify")
    Observable<Result<CourseSelectClassBean>> getCourseSelectClass();


    /**
     * 获取课程详情数据
     */
    @GET("api/app/courseInfo/basis_id={basis_id}/st={st}")
    Observable<Result<CourseInfoBean>> getCourseInfo(
            @Path("basis_id") String basis_id,
            @Path("st") int st
    );


    /**
     * 获取课程章节信息
     */
    @GET("api/app/myVideodetail/course_id={course_id}")
    Observable<Result<CourseChapterInfo>> getChapterInfo(
            @Path("course_id") String course_id
    );

    @FormUrlEncoded
    @POST("api/app/getPlayList")
    Observable<Result<LiveMainBean>> getLiveMainData(@FieldMap Map<String, String> params);

    /**
     * 获取该课程的roomId和token等数据
     *
     * @return
     */
    @GET("api/app/getAppRoomCode/chapter_id={chapter_id}")
    Observable<Result<BjyTokenBean>> getBjyVideoToken(
            @Path("chapter_id") String chapter_id,
            @Query("mobile") String mobile
    );

    /**
     * 专题课程
     *
     * @param subject_id
     * @return
     */
    @GET("api/app/subjectCourseList/subject_id={subject_id}")
    Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(@Path("subject_id") String subject_id);


    /**
     * 面授课程列表
     * @return
     */
    @GET("api/app/faceCourseList")
    Observable<ListItemResult<CourseFaceBean>> getFaceList();


}
