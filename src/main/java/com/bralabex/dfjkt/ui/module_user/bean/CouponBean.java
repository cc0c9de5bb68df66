/*
 * Holds one coupon record as returned in the list from HttpApiService.getCoupon: its name,
 * account, validity settings, issue and claim counts, several int timestamps, category ids and
 * names, and a second id with a states value. It is a plain mutable holder with a getter and
 * setter for each instance field and no logic of its own. The static int codes at the top are for
 * callers to compare with int fields such as type.
 */
package com.bralabex.dfjkt.ui.module_user.bean;

import java.util.List;

public class CouponBean {
    /**
     * classfiy_ids is one String while classfiy_name is a List, so the ids arrive together in a
     * single string and the names as separate entries; nothing here checks that the two agree.
     */
    private String classfiy_ids;

    /**
     * The four TYPE_ codes are distinct ints, with TYPE_ALL at -1 set apart from the 0 to 2 range;
     * as plain ints nothing stops a field from holding any other value.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_USED = 1;
    public static final int TYPE_EXPIRED = 2;
    public static final int TYPE_ALL = -1;
    /**
     * VALID_PERIOD has the value 2, the same as TYPE_EXPIRED, so a check against 2 only means one
     * or the other by which field it is compared with.
     */
    public static final int VALID_PERIOD = 2;
    /**
     * Starts at 0, which equals TYPE_NORMAL, whenever no type is ever set.
     */
    private int type;
    /**优惠券名称*/
    private String name;
    private int account;
    /**
     * valid_type and valid_day default to 0; which of them, or of valid_start and valid_end,
     * applies is decided by the code that reads this bean.
     */
    private int valid_type;
    private int valid_day;
    /**有效期启始时间戳*/
    private int valid_start;
    /**有效期结束时间戳*/
    private int valid_end;
    /**发放份数*/
    private int num;
    /**限领份数*/
    private int restrict_num;
    /**已领取数量*/
    private int draw_num;
    /**
     * These, like created_at, are int, so a value in seconds fits but a millisecond epoch value
     * would overflow an int.
     */
    private int finish_at;
    private int employ_at;
    private int expire_at;
    /**创建时间戳*/
    private int created_at;

    /**
     * Starts null and the getter hands back the field itself, so callers must check for null.
     */
    private List<String> classfiy_name;

    /**
     * coupon_user_id and states are separate from coupon_id, so one bean carries two different
     * ids.
     */
    private int coupon_user_id;
    private int states;

    private int coupon_id;

    public int getCoupon_user_id() {
        return coupon_user_id;
    }

    public void setCoupon_user_id(int coupon_user_id) {
        this.coupon_user_id = coupon_user_id;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassfiy_ids() {
        return classfiy_ids;
    }

    public void setClassfiy_ids(String classfiy_ids) {
        this.classfiy_ids = classfiy_ids;
    }

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public int getValid_type() {
        return valid_type;
    }

    public void setValid_type(int valid_type) {
        this.valid_type = valid_type;
    }

    public int getValid_day() {
        return valid_day;
    }

    public void setValid_day(int valid_day) {
        this.valid_day = valid_day;
    }

    public int getValid_start() {
        return valid_start;
    }

    public void setValid_start(int valid_start) {
        this.valid_start = valid_start;
    }

    public int getValid_end() {
        return valid_end;
    }

    public void setValid_end(int valid_end) {
        this.valid_end = valid_end;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRestrict_num() {
        return restrict_num;
    }

    public void setRestrict_num(int restrict_num) {
        this.restrict_num = restrict_num;
    }

    public int getDraw_num() {
        return draw_num;
    }

    public void setDraw_num(int draw_num) {
        this.draw_num = draw_num;
    }

    public int getFinish_at() {
        return finish_at;
    }

    public void setFinish_at(int finish_at) {
        this.finish_at = finish_at;
    }

    public int getEmploy_at() {
        return employ_at;
    }

    public void setEmploy_at(int employ_at) {
        this.employ_at = employ_at;
    }

    public int getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(int expire_at) {
        this.expire_at = expire_at;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this bean.
     */
    public List<String> getClassfiy_name() {
        return classfiy_name;
    }

    public void setClassfiy_name(List<String> classfiy_name) {
        this.classfiy_name = classfiy_name;
    }

}
