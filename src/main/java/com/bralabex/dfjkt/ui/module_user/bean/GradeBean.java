package com.bralabex.dfjkt.ui.module_user.bean;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * One grade of the profile's grade picker: the id sent as grade_id and the name shown.
 */
public class GradeBean extends BaseAttributes {
    private int id;
    private String name;

    public GradeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
