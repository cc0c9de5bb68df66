/*
 * Declares the main module's HTTP endpoints for Retrofit, each returning an RxJava Observable that
 * performs the request when subscribed. Most responses are wrapped in Result, ListResult or
 * ListItemResult holders. getNoticeInfo instead hands back the raw JsonObject for the caller to
 * read. Path placeholders such as {type} are filled from @Path arguments, and the map-based
 * methods turn every entry into a form field or a query parameter.
 */
package com.bralabex.dfjkt.ui.module_main.api;

import com.baijiayun.basic.bean.Result;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;
import com.bralabex.dfjkt.ui.module_main.bean.MainBannerBean;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;
import com.bralabex.dfjkt.ui.module_main.bean.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.AppConfigBean;
import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface MainApiService {

    /**
     * The type value goes inside the path segment itself, so type 2 requests
     * api/app/myCourse/type=2 and sends no query parameter.
     */
    @GET("api/app/myCourse/type={type}")
    Observable<ListItemResult<MyLearnItemBean>> getMyLearnCourseList(@Path("type") int type);

    @GET("api/app/myCourse/apptype")
    Observable<Result<LiveCourseBean>> getLiveCourse(@Query("time") int time);

    @GET("api/app/message/getMessage/getNewMessage")
    Observable<JsonObject> getNoticeInfo();

    @GET("api/app/courseClassify")
    Observable<Result<List<CourseClassify>>> getCourseClassify();

    @GET("api/app/courseBasisOpts")
    Observable<Result<CourseOptBean>> getCourseOpt();

    @GET("api/app/faceCourseClassify")
    Observable<Result<List<CourseClassify>>> getCourseFaceClassify();

    /**
     * Sends the map as a form-encoded POST body. A map like the one
     * CourseFilterResult.getParamsMap builds, with classify_id, order_by, course_type and
     * free_type keys, fits this signature.
     */
    @FormUrlEncoded
    @POST("api/app/courseBasis")
    Observable<ListItemResult<CourseItem>> getCourseList(@FieldMap Map<String, String> map);

    @GET("api/app/course/webclassbanner")
    Observable<Result<List<MainBannerBean>>> getBannerInfo(
            @Query("classify_id") int classify_id,
            @Query("type") int type);

    @GET("api/app/webConfig")
    Observable<Result<AppConfigBean>> getAppConfigInfo();

    /**
     * Unlike getCourseList, this method puts the filter map into the URL query string.
     */
    @GET("api/app/faceCourseList")
    Observable<ListItemResult<CourseFaceBean>> getFaceList(@QueryMap Map<String, String> map);


    @GET("api/app/attribute/3")
    Observable<ListResult<CustomAttributes>> getCourseAttr();


    @GET("api/app/teacher")
    Observable<Result<List<TeacherBean>>> getTeacherList();

    /**
     * The type here is a String and is placed into the path the same way as in
     * getMyLearnCourseList.
     */
    @GET("api/index/type={type}")
    Observable<Result<IndexBean>> getIndexData(@Path("type") String type);

}
