/*
 * Requests the class selection data, with no parameters, from CourseApiService and returns the
 * Observable wrapped in Result without subscribing; each call asks the service for a new
 * Observable, with nothing kept between calls.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseSelectClassContranct;

import io.reactivex.Observable;

public class CourseSelectClassModel implements CourseSelectClassContranct.CourseSelectClassModel {
    @Override
    public Observable<Result<CourseSelectClassBean>> getCourseSelectClassData() {
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseSelectClass();
    }
}
