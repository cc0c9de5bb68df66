/*
 * Builds the two network requests the chapter screen needs: the course's chapter data by course
 * id, and a video token by period id and user phone. Each method fetches CourseApiService from the
 * HttpManager singleton and returns its Observable unsubscribed, so the presenter decides when it
 * runs.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseChapterContract;

import io.reactivex.Observable;

public class CourseChapterModel implements CourseChapterContract.ICourseChapterModule {


    @Override
    public Observable<Result<CourseChapterInfo>> getChapterInfo(String courseId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getChapterInfo(courseId);
    }

    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(periodsId, userPhone);
    }
}
