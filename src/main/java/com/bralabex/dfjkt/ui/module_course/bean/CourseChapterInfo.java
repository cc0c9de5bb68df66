/*
 * Models a course's chapter listing as parsed from JSON: counts, the last learned lesson, an
 * expiry time, a homework flag and a list of chapters, each holding its lesson items. It
 * implements ICourseInfo from its own fields, taking the cover from the nested last_learn object
 * and the name from basis_title. ChapterWrapper implements ExpandableRecyclerAdapter.ParentItem,
 * so each chapter becomes an expandable parent row whose children are its CourseChapterItemInfo
 * entries.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.google.gson.annotations.SerializedName;
import com.bralabex.dfjkt.ui.module_course.helper.ICourseInfo;

import java.util.List;

public class CourseChapterInfo implements ICourseInfo {

    private int for_chapter_count;
    private String courseId;
    private int chapter_count;
    private LastLearn last_learn;
    private List<ChapterWrapper> detail;
    /**
     * The annotations map the snake_case keys expire_time and is_home_work onto these camelCase
     * fields.
     */
    @SerializedName("expire_time")
    private String expireTime;
    private String basis_title;
    @SerializedName("is_home_work")
    private int isHomeWork;

    @Override
    public String getCourseCover() {
        // Precondition: last_learn must be non-null, otherwise this throws NullPointerException;
        // the cover is read directly from the nested field, not through its getter.
        return last_learn.course_cover;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String getCourseName() {
        // Returns basis_title, the same value that getBasis_title returns.
        return basis_title;
    }

    @Override
    public String getExpireTime() {
        return expireTime;
    }

    public LastLearn getLast_learn() {
        return last_learn;
    }

    public void setLast_learn(LastLearn last_learn) {
        this.last_learn = last_learn;
    }

    public List<ChapterWrapper> getDetail() {
        return detail;
    }

    public void setDetail(List<ChapterWrapper> detail) {
        this.detail = detail;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public String getBasis_title() {
        return basis_title;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }

    public int getIsHomeWork() {
        return isHomeWork;
    }

    public void setIsHomeWork(int isHomeWork) {
        this.isHomeWork = isHomeWork;
    }

    /**
     * Describes the lesson last learned in this course; the outer class reads only course_cover
     * from it.
     */
    public static class LastLearn {

        private String chapter_id;
        private String course_cover;
        private String title;
        private String video_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }
    }

    /**
     * One chapter row: title and the total start and end play strings describe the chapter, while
     * child holds its lessons.
     */
    public static class ChapterWrapper implements ExpandableRecyclerAdapter.ParentItem<CourseChapterItemInfo> {

        private String title;
        private int course_type;
        private String total_start_play;
        private String total_end_play;
        private int id;
        private List<CourseChapterItemInfo> child;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCourse_type() {
            return course_type;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public String getTotal_start_play() {
            return total_start_play;
        }

        public void setTotal_start_play(String total_start_play) {
            this.total_start_play = total_start_play;
        }

        public String getTotal_end_play() {
            return total_end_play;
        }

        public void setTotal_end_play(String total_end_play) {
            this.total_end_play = total_end_play;
        }

        public List<CourseChapterItemInfo> getChild() {
            return child;
        }

        public void setChild(List<CourseChapterItemInfo> child) {
            this.child = child;
        }

        @Override
        public List<CourseChapterItemInfo> getChildList() {
            // Returns the same list as getChild, so the adapter sees the parsed children directly;
            // a chapter whose response has no child key yields null here.
            return child;
        }
    }
}
