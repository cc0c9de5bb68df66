/*
 * Holds one favorited item as plain mutable fields with getter and setter pairs, plus two boolean
 * views over integer flags. isInvalid and isHasSpell compare their flag against exactly 1, so any
 * other value, including the default 0, reads as false. The list fragment reads type and
 * course_basis_id to pick which detail screen to open, and it ignores taps on items for which
 * isInvalid is true.
 */
package com.bralabex.dfjkt.ui.module_favorites.bean;

public class CourseInfoBean {

    private int id;
    /**
     * Category code of the item: 2 routes to the library screen, 3 to the books screen, and any
     * other value to the course screen.
     */
    private int type;
    /**
     * Id handed to the detail screen: as an int extra for library and books, and as a String for
     * courses, for example 42 becomes "42".
     */
    private int course_basis_id;
    private String title;
    private String course_cover;
    private int price;
    private int course_type;
    private int start_play_date;
    private String teacher_name;
    private String teacher_id;
    private int is_buy;
    private int for_chapter_count;
    private int chapter_count;
    private int face_order_count;
    private int sale_nums;
    private int comment_num;
    private String address;
    private String avatar;
    private int grade;
    //是否开通拼团，1表示开通，其它值表示未开通
    private int is_has_spell;
    //拼团价格
    private int spell_price;
    //是否存在优惠券
    private int is_has_coupon;
    //是否删除，1表示删除，其它值表示未删除
    private int is_del;

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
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

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public int getFace_order_count() {
        return face_order_count;
    }

    public void setFace_order_count(int face_order_count) {
        this.face_order_count = face_order_count;
    }

    public int getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(int sale_nums) {
        this.sale_nums = sale_nums;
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

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    /**
     * No boolean helper exists for this flag, so callers must compare the int themselves.
     */
    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    /**
     * is_del has no getter or setter, so this is the only way it is read. Only the value 1 counts
     * as deleted. The fragment's tap handler returns early for such items, but the long-press menu
     * does not check this flag, so a deleted item can still be uncollected.
     */
    public boolean isInvalid(){
        return is_del == 1;
    }

    /**
     * Boolean form of getIs_has_spell: 1 gives true, while 0, 2 or -1 give false.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }
}
