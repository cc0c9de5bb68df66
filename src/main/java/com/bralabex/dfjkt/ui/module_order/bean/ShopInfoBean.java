/*
 * Holds one course or group-buy product as parsed from JSON. It carries the plain course fields,
 * the group-buy (拼课) state such as remaining slots, joined users and the spell and group ids, and
 * four more price strings (price4, price8, price12, price24). Every getter and setter passes
 * values through unchanged with no checks. Only isSpell, isVip and getPriceString derive anything:
 * the first two test int flags, and getPriceString chooses a single price or a min–max range by
 * course_type. Missing JSON keys leave the ints at 0 and the strings and the user list at null.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import com.baijiayun.basic.utils.PriceUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public class ShopInfoBean {
    /**
     * Codes 1 to 4. getPriceString compares course_type against literal numbers, not these names,
     * so renumbering these constants changes nothing there.
     */
    public static final int LEGNTH_4_MONTH = 1;
    public static final int LEGNTH_8_MONTH = 2;
    public static final int LEGNTH_12_MONTH = 3;
    public static final int LEGNTH_24_MONTH = 4;

    /**
     * Only these two fields are renamed for Gson, so JSON max_price and min_price land here as
     * strings. The unannotated fields below are matched by their own names under the Gson
     * instance's naming policy.
     */
    @SerializedName("max_price")
    private String maxPrice;
    @SerializedName("min_price")
    private String minPrice;

    private int id;
    private String title;
    private String subtitle;
    /**
     * 1 4个月网评课 2 8个月网评课 3 12个月网评课 4 24个月网评课  5 录播班
     */
    private int course_type;
    private int course_classify_id;
    /**
     * This price is an int and is formatted by PriceUtil.getCommonPrice in getPriceString, unlike
     * the string-typed min, max and per-length prices.
     */
    private int price;
    private int vip_price;
    private String course_cover;
    private String cover_video;
    /**
     * 提前进入播放器的时间（单位分钟）
     */
    private int advance_time;
    // 是否免费 1是 0不是
    private int is_free;
    /**
     * 有无回放
     * 0无回访 1有回访
     */
    private int is_playback;
    /**
     * 是否自动生成录播课 1是 0否
     */
    private int is_generated_class;
    /**
     * 是否vip专享
     *  1是 0否
     */
    private int is_vip_class;
    /**
     * 观看次数
     */
    private int watch_num;
    /**
     * 有效期
     */
    private int validity_date;
    /**
     * 开始播放日期
     */
    private int start_play_date;
    /**
     * 开始播放的年份
     */
    private int start_play_year;
    /**
     * 销量
     */
    private int sales_num;
    /**
     * 销量基数
     */
    private int sales_base;
    private int browse_base;
    /**
     * 浏览量
     */
    private int browse_num;

    /**
     * 状态 1显示   0不显示
     */
    private int states;
    private int created_at;
    private int updated_at;

    /***拼团详情的特异字段**/
    private int user_is_vip;//1.会员 0非会员
    private int vip_discout;//会员折扣
    private String teacher_name;//老师姓名
    private String img;
    private String name;
    private int spell_discout;//拼课折扣
    private int is_spell;//是否可拼课中 0不可拼 1 可拼
    private int residue_num;//剩余名额
    private int user_num;//已拼人数
    /**
     * Null when the response has no user list, so callers must check before iterating.
     */
    private List<GroupUserItem> userList;//拼课用户列表


    private int spell_id;//拼课id（生成订单前为0，生成了订单后创建拼课的为拼课id）
    private int group_id;//拼课订单id（未生成订单为0，生成后为结果值）

    private int is_setvip;

    /**
     * Kept as the raw strings from the response; nothing in this class parses or checks them.
     */
    private String price4;
    private String price8;
    private String price12;
    private String price24;

    /**
     * Returns true for is_spell 1 or 2 and false for any other value, including 0.
     */
    public boolean isSpell(){
       return is_spell==1||is_spell==2;
    }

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

    public int getCourse_classify_id() {
        return course_classify_id;
    }

    public void setCourse_classify_id(int course_classify_id) {
        this.course_classify_id = course_classify_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getCover_video() {
        return cover_video;
    }

    public void setCover_video(String cover_video) {
        this.cover_video = cover_video;
    }

    public int getAdvance_time() {
        return advance_time;
    }

    public void setAdvance_time(int advance_time) {
        this.advance_time = advance_time;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_playback() {
        return is_playback;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public int getIs_generated_class() {
        return is_generated_class;
    }

    public void setIs_generated_class(int is_generated_class) {
        this.is_generated_class = is_generated_class;
    }

    public int getIs_vip_class() {
        return is_vip_class;
    }

    public void setIs_vip_class(int is_vip_class) {
        this.is_vip_class = is_vip_class;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }

    public int getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(int validity_date) {
        this.validity_date = validity_date;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }

    public int getStart_play_year() {
        return start_play_year;
    }

    public void setStart_play_year(int start_play_year) {
        this.start_play_year = start_play_year;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getSales_base() {
        return sales_base;
    }

    public void setSales_base(int sales_base) {
        this.sales_base = sales_base;
    }

    public int getBrowse_base() {
        return browse_base;
    }

    public void setBrowse_base(int browse_base) {
        this.browse_base = browse_base;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getUser_is_vip() {
        return user_is_vip;
    }

    public void setUser_is_vip(int user_is_vip) {
        this.user_is_vip = user_is_vip;
    }

    public int getVip_discout() {
        return vip_discout;
    }

    public void setVip_discout(int vip_discout) {
        this.vip_discout = vip_discout;
    }

    public boolean isVip() {
        return user_is_vip == 1;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpell_discout() {
        return spell_discout;
    }

    public void setSpell_discout(int spell_discout) {
        this.spell_discout = spell_discout;
    }

    public int getResidue_num() {
        return residue_num;
    }

    public void setResidue_num(int residue_num) {
        this.residue_num = residue_num;
    }

    public int getIs_spell() {
        return is_spell;
    }

    public void setIs_spell(int is_spell) {
        this.is_spell = is_spell;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public List<GroupUserItem> getUserList() {
        return userList;
    }

    public void setUserList(List<GroupUserItem> userList) {
        this.userList = userList;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public String getPrice4() {
        return price4;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public String getPrice8() {
        return price8;
    }

    public void setPrice8(String price8) {
        this.price8 = price8;
    }

    public String getPrice12() {
        return price12;
    }

    public void setPrice12(String price12) {
        this.price12 = price12;
    }

    public String getPrice24() {
        return price24;
    }

    public void setPrice24(String price24) {
        this.price24 = price24;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setIs_setvip(int is_setvip) {
        this.is_setvip = is_setvip;
    }

    /**
     * Builds the display price behind a ¥ sign. For course_type 1 or 4 it formats the int price
     * field alone. Any other type, 0 included, gives a range, e.g. course_type 2 yields "¥" +
     * formatted minPrice + "-" + formatted maxPrice.
     */
    public String getPriceString(){
        if (course_type == 1 || course_type == 4) {
            return "¥" + PriceUtil.getCommonPrice(price);
        } else {
            // minPrice and maxPrice come straight from JSON, so a response without them hands null
            // strings to PriceUtil.
            return "¥" + PriceUtil.getCommonPriceNoDeciaml(minPrice) + "-" + PriceUtil.getCommonPriceNoDeciaml(maxPrice);
        }
    }



}
