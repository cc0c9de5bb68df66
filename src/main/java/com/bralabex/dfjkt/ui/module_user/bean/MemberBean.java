/*
 * Holds the result of HttpApiService.getMemberInfo: an int is_vip flag and a nested VipDataBean
 * with ids, type and status, int timestamps, classify details, discount strings, price and a logo.
 * Both classes are mutable holders with one getter and setter per field and no logic; the outer
 * bean only links to the nested one.
 */
package com.bralabex.dfjkt.ui.module_user.bean;

public class MemberBean {

    /**
     * is_vip is an int rather than a boolean, so callers compare it with numbers; it is 0 when
     * never set.
     */
    private int is_vip;
    /**
     * Starts null, so callers of getVip_data must check for null before reading its fields.
     */
    private VipDataBean vip_data;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public VipDataBean getVip_data() {
        return vip_data;
    }

    public void setVip_data(VipDataBean vip_data) {
        this.vip_data = vip_data;
    }

    /**
     * Static nested class, so instances can be created without an enclosing MemberBean.
     */
    public static class VipDataBean {
        private int id;
        private int user_id;
        private int vip_classify_id;
        /**
         * created_at, end_at and updated_at are int, so they hold whole numbers only and a
         * millisecond epoch value would not fit.
         */
        private int created_at;
        private int type;
        private int end_at;
        private int status;
        private int parent_id;
        private String classify_name;
        private String rule;
        /**
         * vip_logo is typed Object, so whatever value is stored is kept as-is and callers must
         * check or cast its type.
         */
        private Object vip_logo;
        /**
         * The three discount values are Strings, so any numeric use needs parsing, and a null or
         * non-numeric value must be handled by the caller.
         */
        private String course_discount;
        private String article_discount;
        private String book_discount;
        /**
         * classify_year is an int while classify_day is a String, so the two are read in different
         * ways.
         */
        private int classify_year;
        private String classify_day;
        /**
         * price is an int, so it holds whole units only and no fraction.
         */
        private int price;
        private int updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getVip_classify_id() {
            return vip_classify_id;
        }

        public void setVip_classify_id(int vip_classify_id) {
            this.vip_classify_id = vip_classify_id;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getEnd_at() {
            return end_at;
        }

        public void setEnd_at(int end_at) {
            this.end_at = end_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public Object getVip_logo() {
            return vip_logo;
        }

        public void setVip_logo(Object vip_logo) {
            this.vip_logo = vip_logo;
        }

        public String getCourse_discount() {
            return course_discount;
        }

        public void setCourse_discount(String course_discount) {
            this.course_discount = course_discount;
        }

        public String getArticle_discount() {
            return article_discount;
        }

        public void setArticle_discount(String article_discount) {
            this.article_discount = article_discount;
        }

        public String getBook_discount() {
            return book_discount;
        }

        public void setBook_discount(String book_discount) {
            this.book_discount = book_discount;
        }

        public int getClassify_year() {
            return classify_year;
        }

        public void setClassify_year(int classify_year) {
            this.classify_year = classify_year;
        }

        public String getClassify_day() {
            return classify_day;
        }

        public void setClassify_day(String classify_day) {
            this.classify_day = classify_day;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }
    }
}
