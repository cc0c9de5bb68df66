/*
 * Holds one entry of a promotion course list as plain fields with getters and setters, with names
 * that match the keys of the sample record above. Every numeric value is an int. Fields such as
 * states and is_has_coupon are kept as raw ints, and their meaning is left to callers. created_at
 * and course_cover stay as unparsed strings.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:分销列表
 * </p>
 *
 */
public class PromotionBean {

    /**
     * id : 1
     * created_at : 2018-08-16 11:48:30
     * title : 推广分销测试数据1
     * price : 100
     * states : 0
     * course_cover : http://localhost/ug-app/public/www/Uploads_pc_pic/2018-04-10/5acc4ce95c599.jpg
     * course_basis_id : 14
     * sales_num : 22
     * is_has_coupon : 0
     */

    private int proportion;

    /**
     * proportion and course_type do not appear in the sample record, so they stay 0 unless a
     * response includes them under these exact names.
     */
    private int course_type;

    private int id;
    private String created_at;
    private String title;
    private int price;
    private int states;
    /**
     * The cover is stored as the string given, and no URL checking happens here.
     */
    private String course_cover;
    /**
     * course_basis_id is separate from id. The sample gives id 1 and course_basis_id 14, so the
     * two are not interchangeable.
     */
    private int course_basis_id;
    private int sales_num;
    /**
     * This is an int, not a boolean, so callers compare it with a number. The sample holds 0.
     */
    private int is_has_coupon;

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }


    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }
}
