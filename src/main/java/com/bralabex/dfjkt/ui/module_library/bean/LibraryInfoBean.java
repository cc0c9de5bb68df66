/*
 * Gson-mapped data for one library item, holding its descriptive text, prices, counters, int flags
 * and file list. The flag helpers isVip, isCollect and isBuy read an int as true only when it
 * equals 1, and setIsBuy writes back 1 or 0. Most fields use their snake-case names as JSON keys.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryInfoBean {

    private int id;
    private String name;
    private String img;
    /**
     * abstract is a Java keyword, so the field is named abstractX and mapped to the JSON key
     * "abstract" here.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String details;
    private int price;
    private int vip_price;
    /**
     * No annotation is present, so Gson maps this field from the key del_price even though its
     * accessors are named getDelPrice and setDelPrice.
     */
    private int del_price;

    private String author;
    private int classify_id;
    private int browse_num;
    private int sales_num;
    /**
     * These flags are ints, and any value other than 1 reads as false in the boolean helpers. For
     * example, 2 gives false.
     */
    private int is_buy;
    private int is_collect;
    private int is_vip;
    private int need_address;

    private String appDetailUrl;

    private List<LibraryFileBean> files;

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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public List<LibraryFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<LibraryFileBean> files) {
        this.files = files;
    }

    public boolean isVip() {
        return is_vip == 1;
    }
    public boolean isCollect() {
        return is_collect == 1;
    }

    /**
     * Writing 1 or 0 keeps the value consistent with isBuy, which tests for exactly 1.
     */
    public void setIsBuy(boolean isPurchase) { this.is_buy = isPurchase ? 1 : 0; }
    public boolean isBuy() {
        return is_buy == 1;
    }

    /**
     * Declared among the methods but still mapped by Gson from the key is_setvip. It is only
     * reachable through its raw int accessors.
     */
    private int is_setvip;
    public int getIs_setvip() {
        return is_setvip;
    }
    public void setIs_setvip(int is_setvip) {
        this.is_setvip = is_setvip;
    }

    public int getNeed_address() {
        return need_address;
    }

    public void setNeed_address(int need_address) {
        this.need_address = need_address;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    public int getDelPrice() {
        return del_price;
    }

    public void setDelPrice(int del_price) {
        this.del_price = del_price;
    }
}
