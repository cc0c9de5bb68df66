/*
 * Gathers the course detail screen's requests into one model: course details, a video token, and
 * sending and checking an SMS code. The course and token calls go to CourseApiService, while the
 * two code calls go to the shared CommonHttpService. Each method returns the service Observable
 * without subscribing.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseInfoContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.config.CommonHttpService;

/**
 * 课程详情模块Model
 */
public class CourseInfoModel implements CourseInfoContract.CourseInfoModule {

    @Override
    public Observable<Result<CourseInfoBean>> getCourseInfo(String id, int isLogin) {
        // isLogin is passed through unchanged. Its allowed values are set by the server, not
        // checked here.
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseInfo(id, isLogin);
    }

    /**
     * verifyCode and sendCode both return a Result with no type argument, unlike the course and
     * token calls.
     */
    @Override
    public Observable<Result> verifyCode(String phone, String code, String userId) {
        return HttpManager.getInstance().getService(CommonHttpService.class).verifyCode(phone, code, userId);
    }

    /**
     * This is the same token request as in CourseChapterModel and CourseOutTokenModel, so a change
     * to getBjyVideoToken reaches all three.
     */
    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(periodsId, userPhone);
    }

    @Override
    public Observable<Result> sendCode(String phone, String type) {
        return HttpManager.getInstance().getService(CommonHttpService.class).getSmsCode(phone, type);
    }

}
