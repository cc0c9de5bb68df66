/*
 * Looks up a subject's item list by subject id: getSubjectInfo forwards subId to CourseApiService
 * and returns the ListItemResult Observable unsubscribed, a single pass-through with no state of
 * its own.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.SubjectListContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class SubjectListModule implements SubjectListContract.ISubjectListModule {
    @Override
    public Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String subId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getSubjectInfo(subId);
    }

}
