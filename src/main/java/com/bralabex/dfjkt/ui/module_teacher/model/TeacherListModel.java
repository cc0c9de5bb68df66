/*
 * Fetches the teacher list and assembles the filter options for the teacher list screen. The list
 * request passes the caller's query map straight to TeacherApiService. The filter data comes from
 * three separate requests (classifications, areas, course attributes). getTeacherFilterBean zips
 * them and runs the result through HttpManager.commonRequest with the caller's observer. The three
 * private getters only build Observables; nothing is sent until that zip is subscribed.
 */
package com.bralabex.dfjkt.ui.module_teacher.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherClassifyBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherFilterBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;
import com.bralabex.dfjkt.ui.module_teacher.config.TeacherApiService;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherListContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public class TeacherListModel implements TeacherListContract.ITeacherListModel {

    @Override
    public Observable<ListResult<TeacherInfoBean>> getTeacherList(Map<String, String> params) {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherList(params);
    }

    private Observable<ListResult<TeacherClassifyBean>> getClassifyInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherClassify();
    }

    private Observable<ListResult<CustomAttributes>> getAreaInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getAreaInfo();
    }

    private Observable<ListResult<CustomAttributes>> getTeacherAttr() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getCourseAttr();
    }

    /**
     * Observable.zip waits for one result from each of the three requests before calling apply,
     * and an error from any one of them fails the whole request. The observer therefore gets
     * either one complete TeacherFilterBean or a failure, never partial filters.
     */
    @Override
    public void getTeacherFilterBean(BJYNetObserver<TeacherFilterBean> observer) {
        HttpManager.getInstance().commonRequest(Observable.zip(getClassifyInfo(), getAreaInfo(), getTeacherAttr(),
                new Function3<ListResult<TeacherClassifyBean>, ListResult<CustomAttributes>, ListResult<CustomAttributes>, TeacherFilterBean>() {
                    @Override
                    public TeacherFilterBean apply(ListResult<TeacherClassifyBean> teacherClassifyListResult, ListResult<CustomAttributes> areaListResult, ListResult<CustomAttributes> teacherAttrListResult) throws Exception {
                        TeacherFilterBean teacherFilterBean = new TeacherFilterBean();
                        teacherFilterBean.setClassifyList(teacherClassifyListResult.getList());
                        List<CustomAttributes> filters = new ArrayList<>();
                        // The area list is wrapped as a single filter group under a fixed label
                        // and placed first, ahead of the attribute groups, which keep the server's
                        // order. TeacherListPresenter reads the first selected filter id as
                        // province_id, so that mapping depends on the area group staying at index
                        // 0.
                        filters.add(new CustomAttributes("地区", areaListResult.getList()));
                        filters.addAll(teacherAttrListResult.getList());
                        teacherFilterBean.setFilterList(filters);
                        return teacherFilterBean;
                    }
                }), observer);
    }
}
