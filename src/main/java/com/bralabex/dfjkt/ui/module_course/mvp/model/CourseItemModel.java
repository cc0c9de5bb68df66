/*
 * Fetches one page of a class's course list from CourseApiService and returns the Observable
 * unsubscribed.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_course.api.CourseApiService;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemList;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseItemContranct;

import io.reactivex.Observable;

public class CourseItemModel implements CourseItemContranct.CourseItemModel {
    @Override
    public Observable<Result<CourseItemList>> getItemData(String classId, int page) {

        // The service takes the page as text, so the int is turned into a string; page 2 becomes
        // "2".
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseList(classId, page+"");
    }
}
