/*
 * Holds only the video token request: getBjyToken passes period id and user phone to
 * getBjyVideoToken on CourseApiService and returns the Observable unsubscribed. The same call
 * appears in the chapter and course info models.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseOutContranct;

import io.reactivex.Observable;

public class CourseOutTokenModel implements CourseOutContranct.CourseOutTokenModel {
    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(periodsId, userPhone);
    }
}
