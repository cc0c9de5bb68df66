package com.bralabex.dfjkt.ui.module_teacher.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * A teacher category of the filter menu, with its sub-categories (null for a leaf).
 */
public class TeacherClassifyBean extends BaseAttributes {

    private int id;
    private String name;
    private List<TeacherClassifyBean> child;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public List<TeacherClassifyBean> getChild() {
        return child;
    }
}
