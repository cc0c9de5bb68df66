/*
 * Supplies the face list request: getFaceList takes no arguments and returns the CourseApiService
 * Observable, wrapped in a ListItemResult, for CourseFacePresenter to subscribe through
 * HttpManager.commonRequest.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseFaceContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFaceModel implements CourseFaceContract.ICourseFaceModule {


    @Override
    public Observable<ListItemResult<CourseFaceBean>> getFaceList() {
        return HttpManager.getInstance().getService(CourseApiService.class).getFaceList();
    }
}
