/*
 * Holds the user's course filter choices and turns them into request parameters. The choices are a
 * classify id, a sort id and one chosen value per filter group. defaultResult builds the no-filter
 * state, and getParamsMap converts any state into the string map sent with a course list request.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFilterResult {

    public static final int ALL_DEFAULT_VALUE = 0;



    /**
     * 无任何筛选的默认结果
     */
    public static CourseFilterResult defaultResult(int filterSize) {
        List<Integer> filters = new ArrayList<>();
        for (int i = 0; i < filterSize; i++) {
            filters.add(ALL_DEFAULT_VALUE);
        }
        // -1 marks that no classify is chosen, and getParamsMap leaves that key out.
        return new CourseFilterResult(-1, 0, filters);
    }

    private int classifyId;

    private int sortId;

    private List<Integer> filter;


    public CourseFilterResult() {
    }

    public CourseFilterResult(int classifyId, int sortId, List<Integer> filters) {
        this.classifyId = classifyId;
        this.sortId = sortId;
        this.filter = filters;
    }


    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }


    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public List<Integer> getFilter() {
        return filter;
    }

    public void setFilter(List<Integer> filters) {
        this.filter = filters;
    }



    /**
     * Needs a filter list with at least two entries: index 0 is the course type and index 1 the
     * free type. For defaultResult(2), the map holds only order_by=0 and free_type=0, because
     * classify -1 and course type 0 are both skipped.
     */
    public Map<String, String> getParamsMap() {
        Map<String, String> paramsMap = new HashMap<>();
        if (classifyId != -1)
            paramsMap.put("classify_id", String.valueOf(classifyId));
        paramsMap.put("order_by", String.valueOf(sortId));
        if (filter.get(0) != ALL_DEFAULT_VALUE)
            paramsMap.put("course_type", String.valueOf(filter.get(0)));
        paramsMap.put("free_type", String.valueOf(filter.get(1)));
        return paramsMap;
    }
}
