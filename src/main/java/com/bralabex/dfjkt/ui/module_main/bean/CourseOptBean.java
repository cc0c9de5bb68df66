package com.bralabex.dfjkt.ui.module_main.bean;

import java.util.List;

/**
 * Filter options of the course lists ("api/app/courseBasisOpts"): the course types and the price
 * (free) types, each with the value sent back as the filter parameter.
 */
public class CourseOptBean {
    private List<CourseTypeListBean> courseTypeList;
    private List<FreeTypeListBean> freeTypeList;

    public List<CourseTypeListBean> getCourseTypeList() {
        return courseTypeList;
    }

    public List<FreeTypeListBean> getFreeTypeList() {
        return freeTypeList;
    }

    public static class CourseTypeListBean {
        private String name;
        private int course_type;

        public String getName() {
            return name;
        }

        public int getCourse_type() {
            return course_type;
        }
    }

    public static class FreeTypeListBean {
        private String name;
        private int free_type;

        public String getName() {
            return name;
        }

        public int getFree_type() {
            return free_type;
        }
    }
}
