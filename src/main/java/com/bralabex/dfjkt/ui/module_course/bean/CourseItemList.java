package com.bralabex.dfjkt.ui.module_course.bean;

import java.util.List;

/**
 * One page of a classify's courses, grouped by year.
 */
public class CourseItemList {

    private List<CourseItemListBean> list;

    public List<CourseItemListBean> getList() {
        return list;
    }
}
