/*
 * Fetches the two requests for one teacher's detail screen: the teacher's profile and one page of
 * that teacher's courses. Each method gets the TeacherApiService from the shared HttpManager and
 * returns the Observable without subscribing, so TeacherDetailPresenter decides how to combine and
 * run them.
 */
package com.bralabex.dfjkt.ui.module_teacher.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;
import com.bralabex.dfjkt.ui.module_teacher.config.TeacherApiService;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherDetailContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherDetailModel implements TeacherDetailContract.ITeacherDetailModel {
    @Override
    public Observable<Result<TeacherDetailBean>> getTeacherDetail(String teacherId) {
        return HttpManager.getInstance().getService(TeacherApiService.class)
                .getTeacherDetail(teacherId);
    }

    @Override
    public Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String teacherId, int page) {
        return HttpManager.getInstance().getService(TeacherApiService.class)
                .getTeacherCourse(teacherId, page, 10);
    }
}
