/*
 * Carries one book as the server sends it, and is used both for list rows and inside the detail
 * response. Most fields keep their JSON key names. Flag fields are ints, and isVip and
 * isCollection turn them into booleans by comparing them with 1.
 */
package com.bralabex.dfjkt.ui.module_books.bean;

import com.google.gson.annotations.SerializedName;

public class BookInfoBean {

    private int id;
    private String name;
    private String img;
    /**
     * abstract is a Java keyword, so the JSON key of that name is mapped onto abstractX by this
     * annotation.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * Prices are stored as the ints received; this class does no unit conversion.
     */
    private int price;
    private String author;
    private int classify_id;
    private int grade;
    private int vip_price;
    private int inventory;
    private int is_buy;
    private int is_vip;
    private String details;
    /**
     * is_collect is read and written through two accessor pairs, Is_collect and Is_collection,
     * which share this one value.
     */
    private int is_collect;
    private int spell_price;
    private int is_has_spell;
    private int is_has_coupon;

    /**
     * Gson maps the del_price key here; the snake_case fields need no annotation because their
     * names already match their keys.
     */
    @SerializedName("del_price")
    private int delPrice;

    private int all_count;
    private int comment_num;
    /**
     * Sales and browse counts arrive as strings, so any caller that needs numbers must parse them.
     */
    @SerializedName("sales_num")
    private String salesNum;
    @SerializedName("browse_num")
    private String browseNum;
    private int is_setvip;
    /**
     * Without an annotation this is filled only from a key spelled exactly appDetailUrl.
     */
    private String appDetailUrl;

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(int classify_id) {
        this.classify_id = classify_id;
    }

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getVip_price() {
        return vip_price;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Returns the same field as getIs_collect, so a value set through either setter shows through
     * both getters.
     */
    public int getIs_collection() {
        return is_collect;
    }

    public void setIs_collection(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Only the value 1 counts as VIP; 0, 2 or any other value gives false.
     */
    public boolean isVip() {
        return is_vip == 1 ? true : false;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * True only when is_collect is 1, so after setIs_collection(0) or setIs_collect(2) it returns
     * false.
     */
    public boolean isCollection() {
        return is_collect == 1 ? true : false;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public void setIs_setvip(int is_setvip) {
        this.is_setvip = is_setvip;
    }

    public int getDelPrice() {
        return delPrice;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }
}
