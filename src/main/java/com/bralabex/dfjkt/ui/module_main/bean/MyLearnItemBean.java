/*
 * Holds one item of a learning list as plain fields with getters and setters, plus one derived
 * check, isInvalid, computed from is_del. The class does no validation, so every value is whatever
 * was stored in it. It has no conversion or formatting logic: the int fields such as price and
 * start_play_date are returned exactly as set.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

public class MyLearnItemBean {

    /**
     * Only the exact value 1 marks the item invalid; 0 and every other value, including negatives,
     * count as valid.
     */
    public boolean isInvalid() {
        return is_del == 1;
    }



    /**
     * is_del has no getter or setter, so isInvalid is the only way other code can read it, and
     * nothing in this class can change it after construction.
     */
    private int is_del;
    private int id;
    private String title;
    private String subtitle;
    private int course_type;
    /**
     * price is stored as a whole int with no unit conversion, and the getter returns it unchanged.
     */
    private int price;
    private String course_cover;
    private int start_play_date;
    private String teacher_name;
    private String address;
    private String avatar;
    /**
     * chapter_count and for_chapter_count are independent fields; nothing here keeps one below or
     * equal to the other.
     */
    private int chapter_count;
    private int for_chapter_count;
    private int sale_sum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSale_sum() {
        return sale_sum;
    }

    public void setSale_sum(int sale_sum) {
        this.sale_sum = sale_sum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
