/*
 * Feeds the shared search template with course results by turning a keyword and a page number into
 * the course-list query.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_main.api.MainApiService;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFilterResult;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.search.SearchContract;

public class CourseSearchModel implements SearchContract.SearchModel<CourseItem> {
    @Override
    public Observable<ListItemResult<CourseItem>> getList(String keyword, int page) {
        // Starts from the default filter map built with argument 3, then sets title and page.
        // Every search therefore also carries the other default filter keys.
        Map<String, String> map = CourseFilterResult.defaultResult(3).getParamsMap();
        map.put("title",keyword);
        map.put("page", String.valueOf(page));
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(map);
    }
}
