/*
 * Holds one course row of a subject's list as plain fields that only have getters. No method
 * converts or checks the values except isHasSpell, which turns the raw spell flag into a boolean.
 */
package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * One course of a subject's course list. Prices are in fen.
 */
public class SubjectItemBean {

    private int id;
    private String title;
    private String course_cover;
    private int course_type;
    private String teacher_name;
    private int sales_num;
    private int price;
    private int spell_price;
    private int is_has_spell;
    private int is_has_coupon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getPrice() {
        return price;
    }

    public int getSpell_price() {
        return spell_price;
    }

    /**
     * This raw flag and isHasSpell can disagree. A value of 2 is non-zero here but false from
     * isHasSpell, which accepts only 1, so callers should test through isHasSpell.
     */
    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    /**
     * Only is_has_spell 1 counts as a group-buy course.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }
}
