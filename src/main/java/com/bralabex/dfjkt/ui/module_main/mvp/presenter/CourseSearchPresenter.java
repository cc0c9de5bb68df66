/*
 * Plugs a course-specific model into the generic search presenter. getSearchModel creates a new
 * CourseSearchModel on each call, and the rest of the search behaviour comes from the
 * SearchPresenter base class.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.mvp.module.CourseSearchModel;

import www.baijiayun.module_common.template.search.SearchContract;
import www.baijiayun.module_common.template.search.SearchPresenter;

public class CourseSearchPresenter extends SearchPresenter<CourseItem> {


    public CourseSearchPresenter(SearchContract.SearchView mView) {
        super(mView);
    }

    @Override
    protected SearchContract.SearchModel<CourseItem> getSearchModel() {
        return new CourseSearchModel();
    }

}
