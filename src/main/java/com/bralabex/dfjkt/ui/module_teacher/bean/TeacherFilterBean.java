/*
 * Holds the classify and filter lists that TeachDropMemuAdapter reads in its constructor, one list
 * for each menu panel. The getters return the stored references as they are.
 */
package com.bralabex.dfjkt.ui.module_teacher.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

public class TeacherFilterBean {

    private List<TeacherClassifyBean> classifyList;
    private List<? extends BaseAttributes> filterList;



    public void setClassifyList(List<TeacherClassifyBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<TeacherClassifyBean> getClassifyList() {
        return classifyList;
    }

    public void setFilterList(List<? extends BaseAttributes> filterList) {
        this.filterList = filterList;
    }

    public List<? extends BaseAttributes> getFilterList() {
        return filterList;
    }
}
