/*
 * Builds the option lists that a course filter screen shows: the classify list, plus an ordered
 * list of filter groups. initWithSource and initWithoutCourseType use changeToAbstractAttributes
 * to turn the CourseOptBean's course type and price choices into CustomAttributes groups. Both
 * then append the caller's extra attribute groups. The order of the add calls fixes each group's
 * position in the filter list.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.bean.CustomAttributes;

public class CourseFilterSource {

    private List<? extends BaseAttributes> classify;

    private List<BaseAttributes> filter;

    public List<BaseAttributes> getClassify() {
        // An unchecked cast of the stored wildcard list, so the elements come back as stored.
        return (List<BaseAttributes>) classify;
    }

    public void setClassify(List<? extends BaseAttributes> classify) {
        this.classify = classify;
    }

    public List<BaseAttributes> getFilter() {
        return filter;
    }

    public void setFilter(List<BaseAttributes> filter) {
        this.filter = filter;
    }

    public static CourseFilterSource initWithSource(List<? extends BaseAttributes> classify,
                                                    CourseOptBean courseOptBean,
                                                    List<CustomAttributes> attrFilter) {
        CourseFilterSource courseFilterSource = new CourseFilterSource();
        courseFilterSource.setClassify(classify);
        List<BaseAttributes> filterList = new ArrayList<>();
        // The course type options become group 0, labelled "类别". Each entry pairs a name with its
        // course_type value.
        List<CustomAttributes> courseTypeList = changeToAbstractAttributes(courseOptBean.getCourseTypeList(), new Function<CourseOptBean.CourseTypeListBean, CustomAttributes>() {
            @Override
            public CustomAttributes apply(CourseOptBean.CourseTypeListBean courseTypeListBean) throws Exception {
                return new CustomAttributes(courseTypeListBean.getName(), courseTypeListBean.getCourse_type());
            }
        });
        filterList.add(new CustomAttributes("类别", courseTypeList));
        List<CustomAttributes> freeTypeList = changeToAbstractAttributes(courseOptBean.getFreeTypeList(), new Function<CourseOptBean.FreeTypeListBean, CustomAttributes>() {
            @Override
            public CustomAttributes apply(CourseOptBean.FreeTypeListBean freeTypeListBean) throws Exception {
                return new CustomAttributes(freeTypeListBean.getName(), freeTypeListBean.getFree_type());
            }
        });
        // The price group, labelled "价格", is added second and pairs each name with its free_type
        // value.
        filterList.add(new CustomAttributes("价格", freeTypeList));
        // The list is set before the extra groups are appended. This still works because the
        // source keeps this same list object, so the appended groups appear in getFilter.
        courseFilterSource.setFilter(filterList);
        filterList.addAll(attrFilter);
        return courseFilterSource;
    }

    public static CourseFilterSource initWithoutCourseType(List<? extends BaseAttributes> classify,
                                                           CourseOptBean courseOptBean,
                                                           List<CustomAttributes> attrFilter) {
        CourseFilterSource courseFilterSource = new CourseFilterSource();
        courseFilterSource.setClassify(classify);
        List<BaseAttributes> filterList = new ArrayList<>();
        // With no course type group, the price group labelled "价格" sits at index 0, and the extra
        // attribute groups follow it.
        List<CustomAttributes> freeTypeList = changeToAbstractAttributes(courseOptBean.getFreeTypeList(), new Function<CourseOptBean.FreeTypeListBean, CustomAttributes>() {
            @Override
            public CustomAttributes apply(CourseOptBean.FreeTypeListBean freeTypeListBean) throws Exception {
                return new CustomAttributes(freeTypeListBean.getName(), freeTypeListBean.getFree_type());
            }
        });
        filterList.add(new CustomAttributes("价格", freeTypeList));
        courseFilterSource.setFilter(filterList);
        filterList.addAll(attrFilter);
        return courseFilterSource;
    }

    /**
     * Maps every element through changeFunc in order. A conversion that throws is logged and
     * skipped, so the result can be shorter than the input. An empty input gives an empty list.
     */
    public static <T> List<CustomAttributes> changeToAbstractAttributes(List<T> originFilter, Function<T, CustomAttributes> changeFunc) {
        List<CustomAttributes> attributes = new ArrayList<>();
        for (T filterBean : originFilter) {
            try {
                attributes.add(changeFunc.apply(filterBean));
            } catch (Exception e) {
                Logger.e("the originFilter can not be change to " + BaseAttributes.class.getCanonicalName());
            }
        }
        return attributes;
    }
}
