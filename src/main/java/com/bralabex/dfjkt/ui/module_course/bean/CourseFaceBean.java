package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * One face-to-face course of the list. start_play_date is a timestamp in seconds as text and
 * end_play_date the end as seconds; prices are in fen.
 */
public class CourseFaceBean {

    private int id;
    private String course_cover;
    private String avatar;
    private String title;
    private int is_has_spell;
    private int is_has_coupon;
    private String teacher;
    private String start_play_date;
    private int end_play_date;
    private int sales_num;
    private String address;
    private int price;
    private int spell_price;

    public int getId() {
        return id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public int getEnd_play_date() {
        return end_play_date;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getAddress() {
        return address;
    }

    public int getPrice() {
        return price;
    }

    public int getSpell_price() {
        return spell_price;
    }
}
