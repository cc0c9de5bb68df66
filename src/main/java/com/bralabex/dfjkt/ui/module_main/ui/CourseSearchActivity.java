/*
 * Course search screen on the "/course/search" route: it fills the generic SearchActivity template
 * for CourseItem results with a vertical list, a CourseMainAdapter for rows, a
 * CourseSearchPresenter for queries, a click handler that opens the course detail, and the SP file
 * and key names the template asks for.
 */
package com.bralabex.dfjkt.ui.module_main.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_main.adapter.CourseMainAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.CourseSearchPresenter;

import www.baijiayun.module_common.template.search.SearchActivity;

@Route(path = "/course/search")
public class CourseSearchActivity extends SearchActivity<CourseItem> {

    @Override
    protected void initRecyclerStyle(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new CourseMainAdapter(this);
    }

    @Override
    protected CourseSearchPresenter onCreatePresenter() {
        return new CourseSearchPresenter(this);
    }

    @Override
    protected void onListItemClick(int position, CourseItem data) {
        // Tapping a result opens the course detail route and passes the tapped item's id as the
        // "course_id" string extra; the position argument is not used.
        ARouter.getInstance().build("/course/info")
                .withString("course_id", data.getId())
                .navigation();
    }

    public static final String SP_NAME_SEARCH = "lsss";
    public static final String SP_SEARCH_HISTORY = "lsss";

    /**
     * The template reads its SP file name and SP name from these two overrides, so changing either
     * public constant above changes the names it receives.
     */
    @Override
    protected String getSPFileName() {
        return SP_NAME_SEARCH;
    }

    @Override
    protected String getSPName() {
        return SP_SEARCH_HISTORY;
    }
}
