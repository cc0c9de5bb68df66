/*
 * Holds two separate lists: ListBean course entries and a list of time strings. It is a plain
 * holder with getters and setters and no Parcel support. The only logic is ListBean's check of
 * course_type against COURSE_TYPE_PUBLIC.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;

public class LiveCourseBean {

    private List<ListBean> list;

    /**
     * Kept separate from list, and nothing in this class links a time string to a particular
     * entry.
     */
    private List<String> timeList;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    /**
     * Each entry carries shop_id and course_chapter_id, int start and end times, and title, name,
     * course_type, cover and teacher fields.
     */
    public static class ListBean {
        private int shop_id;
        private String title;
        private int course_chapter_id;
        /**
         * start_play and end_play are ints, and this class does no conversion of them.
         */
        private int start_play;
        private int end_play;
        private String name;
        private int course_type;
        private String course_cover;
        private String teacher_name;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCourse_chapter_id() {
            return course_chapter_id;
        }

        public void setCourse_chapter_id(int course_chapter_id) {
            this.course_chapter_id = course_chapter_id;
        }

        public int getStart_play() {
            return start_play;
        }

        public void setStart_play(int start_play) {
            this.start_play = start_play;
        }

        public int getEnd_play() {
            return end_play;
        }

        public void setEnd_play(int end_play) {
            this.end_play = end_play;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCourse_type() {
            return course_type;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        /**
         * A course_type of COURSE_TYPE_PUBLIC counts as a public class. The same type also selects
         * the single-price display in IndexCourseBean.getPriceString.
         */
        public boolean isPublicClass(){
            // Exact int equality, so every other course_type value gives false.
            return course_type==CommonConstant.COURSE_TYPE_PUBLIC;
        }
    }
}
