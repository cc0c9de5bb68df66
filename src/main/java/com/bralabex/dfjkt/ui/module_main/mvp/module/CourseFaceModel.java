/*
 * Supplies CourseFacePresenter with five MainApiService requests: a paged course list, face-course
 * classifies, teachers, course options and course attributes. The presenter zips three of these
 * into one filter source. Each method gets the service from the HttpManager singleton and returns
 * its observable without scheduling, leaving threads and disposal to the presenter.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.bean.TeacherBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceListContranct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class CourseFaceModel implements CourseFaceListContranct.ICourseMainModel {
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        // Same course-list endpoint as the other models; paging and filter keys come only from the
        // caller's map.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(map);
    }

    @Override
    public Observable<Result<List<CourseClassify>>> getCourseFaceClassify() {
        // Uses the face-course classify endpoint, not the general getCourseClassify that
        // CourseMainModel calls.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseFaceClassify();
    }


    @Override
    public Observable<Result<List<TeacherBean>>> getTeacherList() {
        return  HttpManager.getInstance().getService(MainApiService.class).getTeacherList();
    }

    @Override
    public Observable<Result<CourseOptBean>> getCourseOpt() {
        return  HttpManager.getInstance().getService(MainApiService.class).getCourseOpt();
    }

    @Override
    public Observable<ListResult<CustomAttributes>> getCourseAttr() {
        // This returns a ListResult rather than a Result, and the zip in CourseFacePresenter reads
        // it through its own getData.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseAttr();
    }

}
