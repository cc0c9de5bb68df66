/*
 * Gives the course-list contract a single request that forwards its filter map to the shared
 * course-list endpoint. The body matches getItemData in CourseMainModel and CourseFaceModel.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseContranct;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseItemModel implements CourseContranct.CourseItemModel {
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(map);
    }

}
