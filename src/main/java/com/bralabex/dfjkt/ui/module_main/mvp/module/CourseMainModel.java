/*
 * Supplies CourseMainPresenter with the course list, classify, teacher, option and attribute
 * requests of MainApiService. Each method calls HttpManager.getInstance().getService and returns
 * the observable as-is, leaving schedulers and disposal to the presenter. In the shown presenter,
 * only getCourseClassify is subscribed.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.bean.TeacherBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseMainContranct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class CourseMainModel implements CourseMainContranct.ICourseMainModel {
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        // Paging and filter keys are whatever the caller put in the map.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(map);
    }

    @Override
    public Observable<Result<List<CourseClassify>>> getCourseClassify() {
        // Apart from the method name, this is the only body that differs from CourseFaceModel. It
        // reads the general classify list, which CourseMainPresenter matches by id to pick the
        // starting tab.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseClassify();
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
        return HttpManager.getInstance().getService(MainApiService.class).getCourseAttr();
    }

}
