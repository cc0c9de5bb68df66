/*
 * Retrofit endpoint definitions for the teacher module, each using a relative path from
 * TeacherHttpUrlConfig. Every call returns an RxJava Observable of the parsed response: ListResult
 * for lists and Result for the single teacher detail.
 */
package com.bralabex.dfjkt.ui.module_teacher.config;

import com.baijiayun.basic.bean.Result;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherClassifyBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public interface TeacherApiService {

    @GET(TeacherHttpUrlConfig.TEACHER_PROVINCE)
    Observable<ListResult<CustomAttributes>> getAreaInfo();

    @GET(TeacherHttpUrlConfig.TEACHER_CLASSIFY)
    Observable<ListResult<TeacherClassifyBean>> getTeacherClassify();

    @GET(TeacherHttpUrlConfig.TEACHER_ATTR)
    Observable<ListResult<CustomAttributes>> getCourseAttr();

    /**
     * Each entry in params is sent as one form-encoded body field, so the caller builds the full
     * query, such as paging and filters, as string pairs.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_LIST)
    Observable<ListResult<TeacherInfoBean>> getTeacherList(@FieldMap Map<String,String> params);


    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_DETAIL)
    Observable<Result<TeacherDetailBean>> getTeacherDetail(@Field("id") String id);

    /**
     * The paging values id, page and limit go out as three form fields in the request body.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_COURSE)
    Observable<ListResult<TeacherCourseBean>> getTeacherCourse(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);
}
